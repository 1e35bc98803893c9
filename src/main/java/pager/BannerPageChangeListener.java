/*
 * Copies each selected page index into bannerPosition, for swipes and programmatic moves alike, so
 * BannerSlideRunnable advances from the page actually shown.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;

/** Keeps the practice-exam home's bannerPosition on the page shown. */
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExamPHomeActivity activity;
    public final int variant;

    public BannerPageChangeListener(ExamPHomeActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onPageSelected(int position) {
        activity.bannerPosition = position;
    }
}
