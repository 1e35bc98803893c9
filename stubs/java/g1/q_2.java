// Stand-in for the ad SDK's full-screen content callback (the SDK is not rebuilt).
package g1;

public abstract class q_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
