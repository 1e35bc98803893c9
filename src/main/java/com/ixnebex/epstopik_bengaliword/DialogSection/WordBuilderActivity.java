/*
 * Runs a sentence-building drill. fetchWords requests the sentence list with Volley, with
 * WordDataCallback instances taking both the response and the error. displayWords offers to resume
 * at the saved index. showWord then resets the answer, hint, result and used-word state and deals
 * the current sentence's Korean words in random order. goToNextWord advances or ends the run. The
 * check, hint and remove buttons each get a WordBuilderButtonListener, with variants 0, 1 and 2.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Shows a Bengali sentence; the user builds its Korean sentence from the shuffled words below it.
 * The position is kept in "DialogPrefs" under "currentTranslationIndex".
 */
public class WordBuilderActivity extends AppCompatActivity {
    public static final String WORDS_URL = "https://www.exam-questions.example/dialog_json/sentences.php";

    /**
     * Index into wordItems of the sentence on screen; showWord persists it on every show.
     */
    public int currentIndex = 0;
    public final ArrayList wordItems = new ArrayList<>();
    /**
     * The answer built so far, each word followed by a space; WordSelectListener appends to it and
     * showWord empties it.
     */
    public final StringBuilder answerBuilder = new StringBuilder();
    // The words already used in the answer; the word bank shows them dimmed.
    public final Set wordBank = new HashSet<>();
    public WordListAdapter wordAdapter;
    public TextView questionText, answerText, hintText, resultView;
    public View hintButton, contentView, loadingView;
    public GridView wordGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_builder);
        questionText = findViewById(R.id.questionText);
        answerText = findViewById(R.id.answerText);
        hintText = findViewById(R.id.hintText);
        resultView = findViewById(R.id.resultView);
        hintButton = findViewById(R.id.hintButton);
        contentView = findViewById(R.id.contentView);
        loadingView = findViewById(R.id.loadingView);
        wordGrid = findViewById(R.id.wordGrid);
        findViewById(R.id.checkButton).setOnClickListener(new WordBuilderButtonListener(this, 0));
        hintButton.setOnClickListener(new WordBuilderButtonListener(this, 1));
        findViewById(R.id.removeButton).setOnClickListener(new WordBuilderButtonListener(this, 2));
        fetchWords();
    }

    public void fetchWords() {
        loadingView.setVisibility(View.VISIBLE);
        // A new request queue is made on every call, and the loading view shown above is not
        // hidden anywhere in this class.
        Volley.newRequestQueue(this).add(new JsonArrayRequest(WORDS_URL, new WordDataCallback(this), new WordDataCallback(this)));
    }

    // Offers a saved position, else starts at the first sentence.
    public void displayWords() {
        int saved = getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE).getInt("currentTranslationIndex", 0);
        // A saved 0 needs no prompt, and an index at or past the list size, such as 12 when only
        // 10 sentences load, is ignored so get stays in bounds; the prompt is 1-based, so a saved
        // 4 reads "sentence 5".
        if (saved > 0 && saved < wordItems.size()) {
            new AlertDialog.Builder(this)
                    .setTitle("Continue?")
                    .setMessage("Resume from sentence " + (saved + 1) + "?")
                    .setPositiveButton("Resume", new WordIndexSelectListener(this, saved))
                    .setNegativeButton("Start over", new DialogChoiceListener(this, 1))
                    .setCancelable(false)
                    .show();
        } else {
            showWord();
        }
    }

    public void showWord() {
        WordItem item = (WordItem) wordItems.get(currentIndex);
        // Saved before the screen is filled, so leaving at any point resumes at this sentence;
        // apply writes in the background.
        getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE).edit().putInt("currentTranslationIndex", currentIndex).apply();
        questionText.setText(item.bengali);
        answerBuilder.setLength(0);
        answerText.setText("");
        answerText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        // Drops any background the answer view was given earlier.
        answerText.setBackground(null);
        wordBank.clear();
        hintText.setVisibility(View.GONE);
        hintButton.setEnabled(true);
        hintButton.setAlpha(1f);
        resultView.setVisibility(View.GONE);
        // Splits on runs of whitespace, so a three-word answer gives three tiles, which are then
        // shuffled.
        ArrayList words = new ArrayList<>(Arrays.asList(item.answer.split("\\s+")));
        Collections.shuffle(words);
        // A new adapter per sentence shares wordBank by reference, so words that
        // WordSelectListener marks as used show dimmed in this grid.
        wordAdapter = new WordListAdapter(this, words, new WordDataCallback(this), wordBank);
        wordGrid.setAdapter(wordAdapter);
    }

    // Moves to the next sentence; after the last one offers to restart or close.
    public void goToNextWord() {
        // Example: with 10 sentences, index 8 moves to 9; at index 9 the end dialog shows instead.
        if (currentIndex + 1 < wordItems.size()) {
            currentIndex++;
            showWord();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Well done!")
                    .setMessage("You have built every sentence.")
                    .setPositiveButton("Restart", new DialogChoiceListener(this, 0))
                    .setNegativeButton("Close", new DialogChoiceListener(this, 2))
                    .setCancelable(false)
                    .show();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
