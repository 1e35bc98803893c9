// Stand-in for the ad SDK's load error (the SDK is not rebuilt); c holds the message.
package g1;

public final class j_2 {
    public final Object c;

    public j_2(String message) {
        this.c = message;
    }
}
