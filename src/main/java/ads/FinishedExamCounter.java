package ads;

/** Finished exams counted while an interstitial is ready; shared by the exam screens. */
public final class FinishedExamCounter {
    public static int count;
}
