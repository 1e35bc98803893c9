// Stand-in for the ad SDK's banner view (the SDK is not rebuilt): a load always succeeds and is
// reported to the listener on the main looper.
package g1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g extends i_2 {
    public String adUnitId;
    public f_2 adSize;
    public b_2 listener;

    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) {
                listener.i();
                listener.e();
            }
        });
    }
}
