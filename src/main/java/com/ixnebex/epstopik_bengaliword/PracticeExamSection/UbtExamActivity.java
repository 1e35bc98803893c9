/*
 * Lists thirty-two UBT model sets in a ListView via ResultAdapter, titles the screen from the
 * launching intent and forwards item taps to ItemClickListener. Set names, numbers and URLs are
 * parallel arrays indexed by list position.
 */
package com.ixnebex.epstopik_bengaliword.PracticeExamSection;

import androidx.core.content.ContextCompat;

import app.ui.ResultAdapter;
import app.ui.ItemClickListener;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixnebex.epstopik_bengaliword.R;

import base.BaseActivity;

public class UbtExamActivity extends BaseActivity {

    public ListView listView;
    public MaterialCardView timedCard,practiceCard;

    /**
     * Kept as a field, unlike the sibling screens, which use a local title view.
     */
    public TextView titleText;

    /**
     * Each of the three arrays holds thirty-two entries, and index i is one set in all of them;
     * for example, index 31 is "Set 32", "32" and the last URL.
     */
    public final String[] setNames = {"Set 1", "Set 2", "Set 3", "Set 4", "Set 5", "Set 6", "Set 7", "Set 8", "Set 9", "Set 10", "Set 11", "Set 12", "Set 13", "Set 14", "Set 15", "Set 16","Set 17", "Set 18", "Set 19", "Set 20", "Set 21", "Set 22", "Set 23", "Set 24", "Set 25", "Set 26", "Set 27", "Set 28", "Set 29", "Set 30", "Set 31", "Set 32"};
    public final String[] setNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16","17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32"};
    /**
     * Set n maps to the endpoint numbered n, so a new set needs an entry here and in both arrays
     * above at the same position.
     */
    public final String[] setUrls = {
            "https://www.exam-questions.example/question_json/modelset1.php",
            "https://www.exam-questions.example/question_json/modelset2.php",
            "https://www.exam-questions.example/question_json/modelset3.php",
            "https://www.exam-questions.example/question_json/modelset4.php",
            "https://www.exam-questions.example/question_json/modelset5.php",
            "https://www.exam-questions.example/question_json/modelset6.php",
            "https://www.exam-questions.example/question_json/modelset7.php",
            "https://www.exam-questions.example/question_json/modelset8.php",
            "https://www.exam-questions.example/question_json/modelset9.php",
            "https://www.exam-questions.example/question_json/modelset10.php",
            "https://www.exam-questions.example/question_json/modelset11.php",
            "https://www.exam-questions.example/question_json/modelset12.php",
            "https://www.exam-questions.example/question_json/modelset13.php",
            "https://www.exam-questions.example/question_json/modelset14.php",
            "https://www.exam-questions.example/question_json/modelset15.php",
            "https://www.exam-questions.example/question_json/modelset16.php",
            "https://www.exam-questions.example/question_json/modelset17.php",
            "https://www.exam-questions.example/question_json/modelset18.php",
            "https://www.exam-questions.example/question_json/modelset19.php",
            "https://www.exam-questions.example/question_json/modelset20.php",
            "https://www.exam-questions.example/question_json/modelset21.php",
            "https://www.exam-questions.example/question_json/modelset22.php",
            "https://www.exam-questions.example/question_json/modelset23.php",
            "https://www.exam-questions.example/question_json/modelset24.php",
            "https://www.exam-questions.example/question_json/modelset25.php",
            "https://www.exam-questions.example/question_json/modelset26.php",
            "https://www.exam-questions.example/question_json/modelset27.php",
            "https://www.exam-questions.example/question_json/modelset28.php",
            "https://www.exam-questions.example/question_json/modelset29.php",
            "https://www.exam-questions.example/question_json/modelset30.php",
            "https://www.exam-questions.example/question_json/modelset31.php",
            "https://www.exam-questions.example/question_json/modelset32.php",
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and window access, as the activity is not
        // set up until it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubt_exam);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        listView = findViewById(R.id.ubtListView);
        titleText = findViewById(R.id.titleOfActivity);
        // Adapter code 8 and click code 5 form this screen's pair, which differs from the other
        // list screens in the package.
        ResultAdapter adapter = new ResultAdapter(this,8);
        listView.setAdapter(adapter);
        // This is read without String.valueOf, so unlike the sibling screens a missing extra
        // reaches setText as null rather than as the text "null".
        String key = getIntent().getStringExtra("UBT Exam");
        titleText.setText(key);
        listView.setOnItemClickListener(new ItemClickListener(this,5));



    }
}
