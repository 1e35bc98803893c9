// Stand-in for the ad SDK's ad size (the SDK is not rebuilt).
package g1;

import android.content.Context;

public final class f_2 {
    public final int widthDp;

    public f_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
