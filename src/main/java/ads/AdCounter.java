package ads;

/** Back presses counted while an interstitial is ready; shared by the exam screens. */
public final class AdCounter {
    public static int count;
}
