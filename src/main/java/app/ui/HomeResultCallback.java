/*
 * Serves HomeFragment in two roles. As an activity result callback it logs how a launched flow
 * ended. Through b() it inspects a J2.a_2 value and either tells the fragment that a download is
 * done or starts a flow through J2.e_2.c with the fragment's updateLauncher.
 */
package app.ui;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

/**
 * kind only changes b(): 0 checks b == 11 and then a == 3; others check a == 2. onActivityResult()
 * ignores kind.
 */
public final class HomeResultCallback implements b2.e_2, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult updateResult) {
        // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancelled flow, goes to the
        // failure log with its number.
        int resultCode = updateResult.getResultCode();
        if (resultCode == -1)
            Log.d("HomeFragment", "Update flow completed successfully.");
        else
            Log.d("HomeFragment", "Update flow failed! Result code: " + resultCode);
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0: {
                J2.a_2 updateInfo = (J2.a_2) obj;
                HomeFragment homeFragment = this.fragment;
                // b equal to 11 is checked first, so a value with b == 11 and a == 3 only calls
                // onUpdateDownloaded() and starts no flow.
                if (updateInfo.b == 11)
                    homeFragment.onUpdateDownloaded();
                else if (updateInfo.a == 3) {
                    ActivityResultLauncher<IntentSenderRequest> launcher = homeFragment.updateLauncher;
                    J2.n_2 options = J2.n_2.a().a();
                    J2.e_2.c(updateInfo, launcher, options);
                }
                return;
            }
            default: {
                J2.a_2 updateInfo = (J2.a_2)obj;
                HomeFragment homeFragment = this.fragment;
                // Starts the flow only when a is 2 and a(...), given freshly built options,
                // returns non-null; a new options object is built again for the launch call.
                if (updateInfo.a == 2 && updateInfo.a(J2.n_2.a().a()) != null) {
                    ActivityResultLauncher<IntentSenderRequest> launcher = homeFragment.updateLauncher;
                    J2.n_2 options = J2.n_2.a().a();
                    J2.e_2.c(updateInfo, launcher, options);
                }
            }
        }
    }
}
