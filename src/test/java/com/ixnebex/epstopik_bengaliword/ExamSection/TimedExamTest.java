/*
 * Tests the timed exam. It runs as fragments swapped into R.id.root: an exam fragment, then a
 * result fragment, then a review fragment. Answers are picked with radio buttons and counted when
 * the user moves on, and changing an answer must replace its earlier vote rather than add one. The
 * result must survive activity recreation. A failed load shows a dialog and leaves the question
 * list empty.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import ads.FinishedExamCounter;

import com.ixnebex.epstopik_bengaliword.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Host;

@RunWith(RobolectricTestRunner.class)
public class TimedExamTest {
    private static final String SET = "https://www.exam-questions.example/question_json/modelset1.php";

    @Before
    public void online() throws Exception {
        Host.online();
        FinishedExamCounter.count = 0;
    }

    private ActivityController<ExamActivity> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class).putExtra("QUESTION_URL", url);
        return Robolectric.buildActivity(ExamActivity.class, intent).setup();
    }

    private static Fragment shown(ExamActivity activity) {
        // Returns whichever fragment R.id.root holds at that moment, so the same helper sees the
        // exam, the result and the review.
        return activity.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    @Test
    public void answersCountAndTheResultAndReviewShow() throws Exception {
        ActivityController<ExamActivity> controller = start(SET);
        ExamFragment exam = (ExamFragment) shown(controller.get());
        // currentIndex turns 0 once the questions have loaded.
        Host.waitUntil(() -> exam.currentIndex == 0);
        assertEquals("Question \n1/3", exam.questionCountText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one simulated second the countdown text starts with "Time Left: 24:5", for
        // instance "24:59".
        assertTrue(exam.timerText.getText().toString().startsWith("Time Left: 24:5"));
        exam.option1.setChecked(true); // Apple, right
        exam.nextButton.performClick();
        exam.option1.setChecked(true); // Fire, wrong
        exam.nextButton.performClick();
        // On the last question the next button becomes Submit.
        assertEquals("Submit", exam.nextButton.getText().toString());
        exam.nextButton.performClick(); // the last one is skipped
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating the activity mimics a rotation, and the result fragment must come back with
        // its values.
        ExamActivity activity = controller.recreate().get(); // a rotation keeps the result
        ResultFragment result = (ResultFragment) shown(activity);
        assertEquals("5", result.scoreText.getText().toString());
        // One right answer out of three questions gives 33.33%, and the score is 5.
        assertEquals("33.33%", result.percentText.getText().toString());
        assertEquals("1", result.skippedText.getText().toString());
        assertEquals("2", result.answeredText.getText().toString());
        // This percentage gets the "Need Improvement" label.
        assertEquals("Need\nImprovement", result.resultText.getText().toString());

        result.reviewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuestionFragment review = (QuestionFragment) shown(activity);
        // Review opens on the first question, so one next shows question 2, the one answered
        // wrong.
        review.nextButton.performClick();
        assertEquals("Current Question \n2", review.currentIndexText.getText().toString());
        int green = RuntimeEnvironment.getApplication().getColor(R.color.PrimaryColcGreen);
        int red = RuntimeEnvironment.getApplication().getColor(R.color.ErrorColor);
        // The picked wrong option is red, the correct one green, and an untouched one white.
        assertEquals(red, review.option1Card.getCardBackgroundColor().getDefaultColor()); // Fire, picked
        assertEquals(green, review.option2Card.getCardBackgroundColor().getDefaultColor()); // Water, the answer
        assertEquals(Color.WHITE, review.option3Card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void aChangedAnswerKeepsOneVoteAndShowsChecked() throws Exception {
        ExamFragment exam = (ExamFragment) shown(start(SET).get());
        Host.waitUntil(() -> exam.currentIndex == 0);
        exam.option2.setChecked(true); // Banana, wrong
        exam.nextButton.performClick();
        exam.previousButton.performClick();
        // Going back restores the option chosen earlier.
        assertTrue(exam.option2.isChecked());
        exam.option1.setChecked(true); // Apple, right
        exam.nextButton.performClick();
        // Switching from Banana to Apple moves the vote, leaving one right and no wrong.
        assertEquals(1, exam.rightCount);
        assertEquals(0, exam.wrongCount);
        exam.option2.setChecked(true); // Water, right
        exam.nextButton.performClick();
        exam.previousButton.performClick();
        exam.previousButton.performClick();
        exam.nextButton.performClick();
        exam.nextButton.performClick();
        // Walking back over answered questions and forward again does not count them twice.
        assertEquals(2, exam.rightCount);
        assertEquals(0, exam.wrongCount);
    }

    @Test
    public void aLoadErrorShowsTheDataDialog() throws Exception {
        ExamFragment exam = (ExamFragment) shown(start("https://www.exam-questions.example/question_json/missing.php").get());
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data is not coming!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // After a load error the question list stays empty.
        assertTrue(exam.questions.isEmpty());
    }
}
