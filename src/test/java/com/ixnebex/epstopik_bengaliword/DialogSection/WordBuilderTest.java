/*
 * Drives the sentence-building screen, where the user taps Korean words to match a Bengali prompt.
 * start builds the activity and waits until its adapter exists, and tap clicks a fresh row for a
 * given word. The tests cover a correct order that passes and saves progress, a wrong order, the
 * remove and hint buttons, and the resume dialog shown when a saved position is found in
 * DialogPrefs.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Host;

@RunWith(RobolectricTestRunner.class)
public class WordBuilderTest {
    private WordBuilderActivity builder;

    @Before
    public void start() throws Exception {
        Host.online();
        builder = Robolectric.buildActivity(WordBuilderActivity.class).setup().get();
        // The adapter is set some time after setup, so every test waits here before touching the
        // grid.
        Host.waitUntil(() -> builder.wordAdapter != null);
    }

    private void tap(String word) {
        // tap finds the word's position in the adapter's list and clicks a new row view built for
        // it.
        builder.wordAdapter.getView(builder.wordAdapter.words.indexOf(word), null, builder.wordGrid).performClick();
    }

    @Test
    public void wordsInOrderPassAndMoveOn() {
        assertEquals("আমি ছাত্র", builder.questionText.getText().toString());
        int first = builder.wordAdapter.words.indexOf("저는");
        View row = builder.wordAdapter.getView(first, null, builder.wordGrid);
        row.performClick();
        // Tapping a used row again must not add the word twice, since the answer below holds it
        // once.
        builder.wordAdapter.getView(first, row, builder.wordGrid).performClick(); // the same row, now dimmed
        tap("학생입니다");
        assertEquals("저는 학생입니다", builder.answerText.getText().toString());
        // wordBank collects the words already placed, which is how a used row is told apart.
        assertTrue(builder.wordBank.contains("저는"));
        builder.findViewById(com.ixnebex.epstopik_bengaliword.R.id.checkButton).performClick();
        assertEquals("Wow! Your Answer is correct", ShadowToast.getTextOfLatestToast());
        assertEquals(1, builder.currentIndex);
        assertEquals("এটা বই", builder.questionText.getText().toString());
        // A pass stores the next index, here 1, so a later visit can offer to resume there.
        assertEquals(1, builder.getSharedPreferences("DialogPrefs", 0).getInt("currentTranslationIndex", -1));
    }

    @Test
    public void aWrongOrderFailsAndRemoveTakesTheLastWordOff() {
        tap("학생입니다");
        tap("저는");
        builder.findViewById(com.ixnebex.epstopik_bengaliword.R.id.checkButton).performClick();
        assertEquals("Oh No! Your Answer is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, builder.resultView.getVisibility());
        assertEquals(0, builder.currentIndex);
        // Remove takes off the last placed word, so "저는" leaves both the answer and wordBank.
        builder.findViewById(com.ixnebex.epstopik_bengaliword.R.id.removeButton).performClick();
        assertEquals("학생입니다", builder.answerText.getText().toString());
        assertFalse(builder.wordBank.contains("저는"));
        builder.hintButton.performClick();
        assertEquals("저는 학생입니다", builder.hintText.getText().toString());
        // The hint shows the full sentence once and then disables its button.
        assertFalse(builder.hintButton.isEnabled());
    }

    @Test
    public void aSavedPositionIsOfferedOnReturn() throws Exception {
        // commit writes at once, so the next activity's read sees the saved index.
        builder.getSharedPreferences("DialogPrefs", 0).edit().putInt("currentTranslationIndex", 1).commit();
        WordBuilderActivity again = Robolectric.buildActivity(WordBuilderActivity.class).setup().get();
        // The dialog appears only after both items have loaded, so the test waits for the count of
        // two.
        Host.waitUntil(() -> again.wordItems.size() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button click before the question is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("এটা বই", again.questionText.getText().toString());

        WordBuilderActivity over = Robolectric.buildActivity(WordBuilderActivity.class).setup().get();
        Host.waitUntil(() -> over.wordItems.size() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("আমি ছাত্র", over.questionText.getText().toString());
        // Starting over removes the saved key rather than resetting it to zero.
        assertFalse(over.getSharedPreferences("DialogPrefs", 0).contains("currentTranslationIndex"));
    }
}
