/*
 * Shows the outcome of a quiz from intent extras: the right and wrong counts, the total number of
 * questions and the per-question status list, which it stores before setting a ResultAdapter on
 * the status grid.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.ResultAdapter;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity {
    public TextView scoreText;
    public TextView rightText;
    public TextView wrongText;
    public TextView skippedText;
    public TextView answeredText;
    public GridView statusGrid;
    public ArrayList questionStatusList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.card_color_exam));
        scoreText = findViewById(R.id.scoreText);
        rightText = findViewById(R.id.rightText);
        wrongText = findViewById(R.id.wrongText);
        skippedText = findViewById(R.id.skippedText);
        answeredText = findViewById(R.id.answerdText);
        TextView reviewButton = findViewById(R.id.reviewButton);
        // Missing extras read as 0, so an empty intent shows a score and counts of 0.
        int right = getIntent().getIntExtra("right", 0);
        int wrong = getIntent().getIntExtra("wrong", 0);
        int totalQuestions = getIntent().getIntExtra("totalQuestion", 0);
        // Worked numbers: right 12, wrong 5 and 20 questions give answered 17, skipped 20 - 17 = 3
        // and score 12 × 5 = 60; wrong answers take no points off.
        int answered = right + wrong;
        int score = right * 5;
        scoreText.setText("Your Score:  " + score);
        rightText.setText("Right:  " + right);
        wrongText.setText("Wrong:  " + wrong);
        skippedText.setText("Skipped:  " + (totalQuestions - answered));
        answeredText.setText("Answerd:  " + answered);
        this.statusGrid = findViewById(R.id.statusGrid);
        // getStringArrayListExtra returns null when the extra is absent; the list is kept on the
        // field before the adapter is built.
        questionStatusList = getIntent().getStringArrayListExtra("questionStatusList");
        ResultAdapter adapter = new ResultAdapter(this, 14);
        statusGrid.setAdapter(adapter);
    }

}
