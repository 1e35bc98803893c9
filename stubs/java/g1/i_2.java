// Stand-in for the ad SDK's base ad view (the SDK is not rebuilt): holds a banner's life cycle.
package g1;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }

    /** Pauses the ad. */
    public void c() {
    }

    /** Resumes the ad. */
    public void d() {
    }
}
