package app.ui;

import com.ixnebex.epstopik_bengaliword.ExamSection.ExamActivity;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamFragment;

/**
 * Interstitial callback of the timed exam: when the ad closes, 12 goes back in ExamActivity and 13
 * opens ExamFragment's result. The shown ad is dropped.
 */
public final class AdDismissCallback extends g1.q_2 {
    public final Object target;
    public final int variant;

    public AdDismissCallback(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void a() {
        if (variant == 12) {
            ExamActivity.performBack((ExamActivity) target);
        } else {
            ((ExamFragment) target).openResult();
        }
    }

    @Override
    public final void d() {
        if (variant == 12) {
            ((ExamActivity) target).interstitialAd = null;
        } else {
            ((ExamFragment) target).interstitialAd = null;
        }
    }
}
