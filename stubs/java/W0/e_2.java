// Stand-in for the ad SDK's ad request builder (the SDK is not rebuilt); a request has no options.
package W0;

public final class e_2 {
}
