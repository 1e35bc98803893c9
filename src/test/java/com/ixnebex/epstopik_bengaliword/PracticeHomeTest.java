/*
 * Tests the practice home screen and its set lists. A card opens a chapter list of 22 rows, and
 * the banner pager moves on by itself and stops when the screen is destroyed. In a set list,
 * tapping a row opens a sheet whose two cards start the timed or the practice exam with that row's
 * URL and set name.
 */
package com.ixnebex.epstopik_bengaliword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixnebex.epstopik_bengaliword.ExamSection.ExamActivity;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamPracticeActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.BinkhanActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ChapterExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Host;

@RunWith(RobolectricTestRunner.class)
public class PracticeHomeTest {
    @Before
    public void online() throws Exception {
        Host.online();
    }

    @Test
    public void aCardOpensItsListAndTheBannerMovesOn() {
        ActivityController<ExamPHomeActivity> controller = Robolectric.buildActivity(ExamPHomeActivity.class).setup();
        ExamPHomeActivity home = controller.get();
        home.cardTwo.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChapterExamActivity.class.getName(), intent.getComponent().getClassName());
        ChapterExamActivity list = Robolectric.buildActivity(ChapterExamActivity.class, intent).setup().get();
        assertEquals("Chapter Based Exam", ((TextView) list.findViewById(R.id.titleOfActivity)).getText().toString());
        // The chapter list has 22 rows.
        assertEquals(22, list.listView.getAdapter().getCount());

        assertEquals(0, home.bannerPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds the banner moves from page 0 to page 1, and bannerPosition follows
        // it.
        assertEquals(1, home.bannerPager.getCurrentItem());
        assertEquals(1, home.bannerPosition);
        controller.destroy();
        // Destroying the screen removes the slide callback, so it cannot run on a dead activity.
        assertFalse(home.handler.hasCallbacks(home.slideRunnable));
    }

    @Test
    public void aRowsCardsStartTheExamScreensOnThatSet() {
        BinkhanActivity list = Robolectric.buildActivity(BinkhanActivity.class).setup().get();
        Class<?>[] screens = {ExamActivity.class, ExamPracticeActivity.class};
        int[] cards = {R.id.timedCard, R.id.practiceCard};
        for (int i = 0; i < cards.length; i++) {
            // The sheet closes after each choice, so every pass taps the row again to reopen it.
            list.listView.performItemClick(null, 2, 2);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Row position 2 maps to set 3 in both the URL and the name, with the URL's space
            // encoded as %20.
            assertEquals("https://www.exam-questions.example/question%20file/binSet3.php", intent.getStringExtra("QUESTION_URL"));
            assertEquals("Set 3", intent.getStringExtra("SetName"));
            // Choosing a card also dismisses the sheet.
            assertFalse(sheet.isShowing());
        }
    }
}
