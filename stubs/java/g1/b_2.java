// Stand-in for the ad SDK's banner listener (the SDK is not rebuilt); every event does nothing
// unless overridden.
package g1;

public abstract class b_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void b(j_2 error) {
    }

    /** Impression recorded. */
    public void e() {
    }

    /** Loaded. */
    public void i() {
    }

    /** Opened. */
    public void j() {
    }

    /** Clicked. */
    public void z() {
    }
}
