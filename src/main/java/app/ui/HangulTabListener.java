package app.ui;

import com.ixnebex.epstopik_bengaliword.HangulActivity;

/**
 * tab.d is used directly as the pager index, so tab order must match page order.
 */
public final class HangulTabListener implements F2.d {
    public final HangulActivity activity;

    public HangulTabListener(HangulActivity activity) {
        this.activity = activity;
    }

    // Moves the pager to the position of the selected tab
    public final void a(F2.g tab) {
        activity.viewPager.setCurrentItem(tab.d);
    }
}
