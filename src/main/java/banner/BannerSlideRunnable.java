package banner;

import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;

/** Moves the banner to the next page, from the last back to the first, and again in 3 s. */
public final class BannerSlideRunnable implements Runnable {
    public final ExamPHomeActivity activity;
    public final int variant;

    public BannerSlideRunnable(ExamPHomeActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void run() {
        int next = activity.bannerPosition + 1 < activity.bannerUrls.size() ? activity.bannerPosition + 1 : 0;
        activity.bannerPager.setCurrentItem(next, true);
        activity.handler.postDelayed(this, 3000);
    }
}
