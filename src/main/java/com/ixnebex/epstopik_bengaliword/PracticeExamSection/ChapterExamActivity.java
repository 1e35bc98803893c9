/*
 * Lists twenty-two chapter-pair exams in a ListView via ResultAdapter, titles the screen from the
 * launching intent and sends item taps to ItemClickListener. Chapter names, numbers and URLs are
 * parallel arrays read by position, so entry i of each describes the same exam.
 */
package com.ixnebex.epstopik_bengaliword.PracticeExamSection;

import androidx.core.content.ContextCompat;

import app.ui.ResultAdapter;
import app.ui.ItemClickListener;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import base.BaseActivity;

import com.ixnebex.epstopik_bengaliword.R;

public class ChapterExamActivity extends BaseActivity {

    public ListView listView;

    /**
     * Each name covers two chapters, and its URL carries both chapter numbers joined, for example
     * "Chapter 41-42" goes with the endpoint ending in 4142.
     */
    public final String[] chapterNames = {"Chapter 6-7", "Chapter 8-9", "Chapter 10-11", "Chapter 12-13", "Chapter 14-15", "Chapter 16-17", "Chapter 18-19", "Chapter 20-21", "Chapter 22-23", "Chapter 24-25", "Chapter 26-27", "Chapter 28-29", "Chapter 30-31", "Chapter 32-33", "Chapter 34-35", "Chapter 36-37", "Chapter 38-39", "Chapter 41-42", "Chapter 43-44", "Chapter 45-46", "Chapter 47-48", "Chapter 49-50"};
    /**
     * These are the 1-based list positions, not chapter numbers; there are twenty-two, matching
     * the name and URL arrays.
     */
    public final String[] chapterNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"};
    /**
     * One endpoint per chapter pair, in the same order as the names; a new exam needs an entry
     * here and in both arrays above at the same index.
     */
    public final String[] chapterUrls = {
            "https://www.exam-questions.example/question_json/chap67.php",
            "https://www.exam-questions.example/question_json/chap89.php",
            "https://www.exam-questions.example/question_json/chap1011.php",
            "https://www.exam-questions.example/question_json/chap1213.php",
            "https://www.exam-questions.example/question_json/chap1415.php",
            "https://www.exam-questions.example/question_json/chap1617.php",
            "https://www.exam-questions.example/question_json/chap1819.php",
            "https://www.exam-questions.example/question_json/chap2021.php",
            "https://www.exam-questions.example/question_json/chap2223.php",
            "https://www.exam-questions.example/question_json/chap2425.php",
            "https://www.exam-questions.example/question_json/chap2627.php",
            "https://www.exam-questions.example/question_json/chap2829.php",
            "https://www.exam-questions.example/question_json/chap3031.php",
            "https://www.exam-questions.example/question_json/chap3233.php",
            "https://www.exam-questions.example/question_json/chap3435.php",
            "https://www.exam-questions.example/question_json/chap3637.php",
            "https://www.exam-questions.example/question_json/chap3839.php",
            "https://www.exam-questions.example/question_json/chap4142.php",
            "https://www.exam-questions.example/question_json/chap4344.php",
            "https://www.exam-questions.example/question_json/chap4546.php",
            "https://www.exam-questions.example/question_json/chap4748.php",
            "https://www.exam-questions.example/question_json/chap4950.php"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_exam);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        listView = findViewById(R.id.chapterListView);
        // Adapter code 5 and click code 2 form this screen's pair, which differs from every other
        // list screen in the package.
        ResultAdapter adapter = new ResultAdapter(this,5);
        listView.setAdapter(adapter);

        TextView title = findViewById(R.id.titleOfActivity);
        // If the "Chapter Based Exam" extra is absent, String.valueOf yields the text "null", so
        // the title still gets a non-null string.
        String key = String.valueOf(getIntent().getStringExtra("Chapter Based Exam"));
        title.setText(key+"");

        listView.setOnItemClickListener(new ItemClickListener(this,2));


    }
}
