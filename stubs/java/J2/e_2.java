// Stand-in for the app store's update manager (the store's update service is not rebuilt). It
// answers "no update" unless a test's own call sets info.
package J2;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public final class e_2 {
    public static a_2 info = new a_2(1, 0, null);

    /** Hands the current update info to the listener on the main looper. */
    public static void a(b2.e_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(info));
    }

    /** Starts the update flow of info through the launcher; false when there is none. */
    public static boolean c(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, n_2 options) {
        if (info.a(options) == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(info.a(options)).build());
        return true;
    }
}
