/*
 * Lists ten photo question sets in a ListView via ResultAdapter, titles the screen from the
 * launching intent and forwards taps to ItemClickListener. Set names, numbers and URLs are held as
 * parallel arrays.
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

public class PhotoExamActivity extends BaseActivity {

    public ListView listView;

    /**
     * Ten entries per array, and one index names, numbers and locates one set; for example, index
     * 0 is "Set 1", "1" and the first URL.
     */
    public final String[] setNames = {"Set 1", "Set 2", "Set 3", "Set 4", "Set 5", "Set 6", "Set 7", "Set 8", "Set 9", "Set 10"};
    public final String[] setNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public final String[] setUrls = {
            "https://www.exam-questions.example/question%20file/imgJsson1.php",
            "https://www.exam-questions.example/question%20file/imgJsson2.php",
            "https://www.exam-questions.example/question%20file/imgJsson3.php",
            "https://www.exam-questions.example/question%20file/imgJsson4.php",
            "https://www.exam-questions.example/question%20file/imgJsson5.php",
            "https://www.exam-questions.example/question%20file/imgJsson6.php",
            "https://www.exam-questions.example/question%20file/imgJsson7.php",
            "https://www.exam-questions.example/question%20file/imgJsson8.php",
            "https://www.exam-questions.example/question%20file/imgJsson9.php",
            "https://www.exam-questions.example/question%20file/imgJsson10.php"

    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_exam);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        listView = findViewById(R.id.photoListView);
        // Adapter code 7 with click code 4; each list screen in the package passes its own
        // distinct pair.
        ResultAdapter adapter = new ResultAdapter(this,7);
        listView.setAdapter(adapter);

        TextView title = findViewById(R.id.titleOfActivity);
        // String.valueOf turns an absent "Photo Exam" extra into the text "null" instead of a null
        // reference.
        String key = String.valueOf(getIntent().getStringExtra("Photo Exam"));
        title.setText(key+"");

        listView.setOnItemClickListener(new ItemClickListener(this,4));



    }
}
