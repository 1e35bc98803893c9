// Stand-in for the ad SDK's ad request (the SDK is not rebuilt).
package g1;

public final class e_2 {
    public final W0.e_2 builder;

    public e_2(W0.e_2 builder) {
        this.builder = builder;
    }
}
