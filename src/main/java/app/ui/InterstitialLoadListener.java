/*
 * Sends an interstitial load result back to the screen that asked for it. Success and failure both
 * go through store, so after a failed load the screen's interstitialAd is null rather than holding
 * an older ad.
 */
package app.ui;

import com.ixnebex.epstopik_bengaliword.ExamSection.ExamActivity;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamFragment;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamPracticeActivity;

/**
 * Keeps a loaded interstitial on its screen (11 ExamActivity, 12 ExamFragment, 13
 * ExamPracticeActivity) and clears it when the load fails.
 */
public final class InterstitialLoadListener extends r1.b_2 {
    public final Object target;
    public final int variant;

    public InterstitialLoadListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void a(r1.a_2 ad) {
        store(ad);
    }

    @Override
    public final void b(g1.j_2 error) {
        store(null);
    }

    private void store(r1.a_2 ad) {
        switch (variant) {
            case 11:
                ((ExamActivity) target).interstitialAd = ad;
                return;
            case 12:
                ((ExamFragment) target).interstitialAd = ad;
                return;
            // Any variant other than 11 or 12 is taken as ExamPracticeActivity; a target of
            // another type fails here with ClassCastException.
            default:
                ((ExamPracticeActivity) target).interstitialAd = ad;
        }
    }
}
