/*
 * Checks that choosing the second Hangul tab moves the pager there, and that tapping a letter in
 * that page's list is passed to text-to-speech.
 */
package com.ixnebex.epstopik_bengaliword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import speech.ItemSpeechFragment;

@RunWith(RobolectricTestRunner.class)
public class HangulTest {
    @Test
    public void theSecondTabShowsItsPageAndATappedLetterIsSpoken() {
        HangulActivity hangul = Robolectric.buildActivity(HangulActivity.class).setup().get();
        ((TabLayout) hangul.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idling lets the tab selection reach the pager before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hangul.viewPager.getCurrentItem());
        ItemSpeechFragment page = null;
        // The loop keeps the last ItemSpeechFragment found among the attached fragments.
        for (Fragment fragment : hangul.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ItemSpeechFragment) {
                page = (ItemSpeechFragment) fragment;
            }
        }
        ListView letters = (ListView) page.getView();
        letters.performItemClick(letters.getAdapter().getView(2, null, letters), 2, 2);
        // The engine is static on the fragment class, so it is read there rather than from the
        // page.
        assertEquals("다", shadowOf(ItemSpeechFragment.textToSpeech).getLastSpokenText());
    }
}
