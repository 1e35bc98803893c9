// Stand-in for the ad SDK's interstitial ad (the SDK is not rebuilt): a load always succeeds;
// show() reports "shown" and then "dismissed", later, on the main looper, as a real ad does.
package r1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public final String adUnitId;
    public g1.q_2 callback;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial and hands it to the callback. */
    public static void a(Context context, String adUnitId, g1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new a_2(adUnitId)));
    }

    /** Sets the full-screen content callback. */
    public void b(g1.q_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void c(Activity activity) {
        shown = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.d();
            }
            handler.post(() -> {
                if (callback != null) {
                    callback.a();
                }
            });
        });
    }
}
