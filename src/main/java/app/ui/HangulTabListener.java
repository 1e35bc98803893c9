package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.ixnebex.epstopik_bengaliword.HangulActivity;

/**
 * tab.getPosition() is used directly as the pager index, so tab order must match page order.
 */
public final class HangulTabListener implements TabLayout.OnTabSelectedListener {
    public final HangulActivity activity;

    public HangulTabListener(HangulActivity activity) {
        this.activity = activity;
    }

    // Moves the pager to the position of the selected tab
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
