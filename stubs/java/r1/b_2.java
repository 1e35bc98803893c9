// Stand-in for the ad SDK's interstitial load callback (the SDK is not rebuilt).
package r1;

public abstract class b_2 {
    /** An interstitial was loaded. */
    public void a(a_2 ad) {
    }

    /** The load failed. */
    public void b(g1.j_2 error) {
    }
}
