/*
 * Tests the practice exam, where each option is judged the moment it is tapped. start opens the
 * exam on a set URL and waits for its three questions and the ad, and AdsTest reuses it. One
 * question is answered right, one wrong and one skipped, and the result screen's counts and
 * per-question colours are checked. A URL with no data must show a dialog.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import ads.AdCounter;
import ads.FinishedExamCounter;

import com.ixnebex.epstopik_bengaliword.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Host;

@RunWith(RobolectricTestRunner.class)
public class PracticeExamTest {
    static final String SET = "https://www.exam-questions.example/question_json/modelset1.php";

    @Before
    public void online() throws Exception {
        Host.online();
        FinishedExamCounter.count = 0;
        AdCounter.count = 0;
    }

    /**
     * Package-visible and static so AdsTest can open an exam the same way.
     */
    static ExamPracticeActivity start(String url) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPracticeActivity.class)
                .putExtra("QUESTION_URL", url).putExtra("SetName", "Set 1");
        ExamPracticeActivity exam = Robolectric.buildActivity(ExamPracticeActivity.class, intent).setup().get();
        Host.waitUntil(() -> exam.questions.size() == 3 && exam.interstitialAd != null);
        return exam;
    }

    /**
     * The view's background is assumed to be a plain ColorDrawable, otherwise the cast throws.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void optionsAreJudgedAtOnceAndTheResultShowsEachStatus() throws Exception {
        ExamPracticeActivity exam = start(SET);
        // Colours are read from resources, so the test holds whatever values the theme defines.
        int right = exam.getColor(R.color.right_option);
        int wrong = exam.getColor(R.color.wrong_option);
        assertEquals("1/3", exam.questionCounterText.getText().toString());
        exam.option1Layout.performClick(); // Apple, right
        assertEquals(right, color(exam.option1Layout));
        exam.option2Layout.performClick(); // ignored: the question is judged
        // rightCount stays at 1, showing that the second tap on a judged question counted for
        // nothing.
        assertEquals(1, exam.rightCount);
        exam.skipButton.performClick();
        exam.option1Layout.performClick(); // Fire, wrong: Water turns green
        assertEquals(wrong, color(exam.option1Layout));
        assertEquals(right, color(exam.option2Layout));
        exam.skipButton.performClick();
        exam.skipButton.performClick(); // the image question is skipped

        // Skipping the last question ends the exam, starting the result screen and finishing this
        // one.
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertTrue(exam.isFinishing());
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // One right and one wrong answer give a score of 5; answered counts both, and skipped
        // counts the third.
        assertEquals("Your Score:  5", screen.scoreText.getText().toString());
        assertEquals("Wrong:  1", screen.wrongText.getText().toString());
        assertEquals("Skipped:  1", screen.skippedText.getText().toString());
        assertEquals("Answerd:  2", screen.answeredText.getText().toString());
        GridView grid = screen.statusGrid;
        // Per-question colours in order: pass for right, error for wrong, warning for skipped.
        int[] expected = {R.color.PassColor, R.color.ErrorColor, R.color.WarningColor};
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            // Cells are labelled from 1, so position 0 shows "1".
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            assertEquals(screen.getColor(expected[i]), color(cell));
        }
    }

    @Test
    public void theTimerEndsTheExam() throws Exception {
        ExamPracticeActivity exam = start(SET);
        // Calling onFinish directly ends the exam without waiting out the countdown.
        exam.timer.onFinish();
        assertEquals(ResultActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOptionWithNoQuestionsShowsTheDataDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPracticeActivity.class)
                .putExtra("QUESTION_URL", "https://www.exam-questions.example/question_json/missing.php");
        ExamPracticeActivity exam = Robolectric.buildActivity(ExamPracticeActivity.class, intent).setup().get();
        // Tapping an option before any question has loaded shows the data dialog instead of
        // judging.
        exam.option3Layout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data is not Coming !", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
