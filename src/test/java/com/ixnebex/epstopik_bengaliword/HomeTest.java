/*
 * Tests the home screen: each card starts its own screen, and the in-app update info drives either
 * the update flow or a toast. The tests set the static J2.e_2.info before building MainActivity,
 * which receives the info through a callback posted to the main looper, so each test idles before
 * checking.
 */
package com.ixnebex.epstopik_bengaliword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.ixnebex.epstopik_bengaliword.DialogSection.WordBuilderActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void noUpdate() {
        // info is static, so it is put back to the value e_2 starts with before the next test
        // runs.
        J2.e_2.info = new J2.a_2(1, 0, null);
    }

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.examCard, R.id.wordBuilderCard, R.id.grammarCard, R.id.hangulCard};
        Class<?>[] screens = {ExamPHomeActivity.class, WordBuilderActivity.class, GrammarMainActivity.class, HangulActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes each start, so each click is checked against its own
            // screen.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndADownloadedOneIsAnnounced() {
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        J2.e_2.info = new J2.a_2(2, 0, flow);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // e_2.a posts the callback, so nothing happens until the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(home).getLastIntentSenderRequest());
        // The launched request must carry the flow's intent sender, passed on by e_2.c.
        assertEquals(flow.getIntentSender(), shadowOf(home).getLastIntentSenderRequest().intentSender);

        // A value of 11 with no flow must lead to the restart toast instead of an update flow.
        J2.e_2.info = new J2.a_2(1, 11, null);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("An update has been downloaded. Restart the app to install it.", ShadowToast.getTextOfLatestToast());
    }
}
