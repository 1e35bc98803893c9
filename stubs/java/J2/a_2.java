// Stand-in for the app store's update info (the store's update service is not rebuilt): a is the
// update availability (1 none, 2 available, 3 an update in progress), b the install status
// (11 downloaded).
package J2;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public final PendingIntent flow;

    public a_2(int availability, int installStatus, PendingIntent flow) {
        this.a = availability;
        this.b = installStatus;
        this.flow = flow;
    }

    /** The store's update flow for the options, or null when it is not allowed. */
    public PendingIntent a(n_2 options) {
        return flow;
    }
}
