/*
 * Checks when the interstitial ad interrupts an exam. The finished-exam and back-press counters
 * are static, so each test resets them and then sets the value that makes the next event trigger
 * the ad. Each test asserts that the ad is shown first and that the next step, the result screen
 * or leaving, happens only after the main looper is idled.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ads.AdCounter;
import ads.FinishedExamCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Host;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void online() throws Exception {
        Host.online();
        // Static counters outlive a test, so leftover values would change when the ad appears.
        FinishedExamCounter.count = 0;
        AdCounter.count = 0;
    }

    @Test
    public void theFourthFinishedExamShowsTheAdBeforeTheResult() throws Exception {
        // Starting at 3 makes this exam the fourth finished one.
        FinishedExamCounter.count = 3;
        ExamPracticeActivity exam = PracticeExamTest.start(PracticeExamTest.SET);
        r1.a_2 ad = exam.interstitialAd;
        for (int i = 0; i < 3; i++) {
            exam.skipButton.performClick();
        }
        assertTrue(ad.shown);
        // While the ad is up, no result screen has been started yet.
        assertNull(shadowOf(exam).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        // After the ad, the finished-exam counter ends at 1.
        assertEquals(1, FinishedExamCounter.count);
    }

    @Test
    public void theFifthBackPressShowsTheAdAndThenGoesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("QUESTION_URL", PracticeExamTest.SET);
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        Host.waitUntil(() -> exam.interstitialAd != null);
        r1.a_2 ad = exam.interstitialAd;
        AdCounter.count = 4; // four presses counted before, each with an ad ready
        exam.onBackPressed();
        assertTrue(ad.shown);
        // The activity stays open until the ad's follow-up runs on the main looper.
        assertFalse(exam.isFinishing());
        // Showing the ad resets the back-press counter to 0.
        assertEquals(0, AdCounter.count);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exam.isFinishing());
    }
}
