package M3;

/** f counts finished exams while an interstitial is ready; shared by the exam screens. */
public final class b_2 {
    public static int f;
}
