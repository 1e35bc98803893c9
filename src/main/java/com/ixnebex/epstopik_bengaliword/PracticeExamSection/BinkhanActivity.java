/*
 * Lists ten Binkhan question sets in a ListView through ResultAdapter, titles the screen from the
 * launching intent and routes item taps to ItemClickListener. The three arrays are parallel by
 * position: entry i of names, numbers and URLs belongs to the same set.
 */
package com.ixnebex.epstopik_bengaliword.PracticeExamSection;

import androidx.core.content.ContextCompat;

import app.ui.ResultAdapter;
import app.ui.ItemClickListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import base.BaseActivity;

import com.ixnebex.epstopik_bengaliword.R;

public class BinkhanActivity extends BaseActivity {

    public ListView listView;

    /**
     * All three arrays hold 10 entries; adding a set means adding to each at the same index.
     */
    public final String[] setNames = {"Set 1", "Set 2", "Set 3", "Set 4", "Set 5", "Set 6", "Set 7", "Set 8", "Set 9", "Set 10"};
    public final String[] setNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public final String[] setUrls = {
            "https://www.exam-questions.example/question%20file/binSet1.php",
            "https://www.exam-questions.example/question%20file/binSet2.php",
            "https://www.exam-questions.example/question%20file/binSet3.php",
            "https://www.exam-questions.example/question%20file/binSet4.php",
            "https://www.exam-questions.example/question%20file/binSet5.php",
            "https://www.exam-questions.example/question%20file/binSet6.php",
            "https://www.exam-questions.example/question%20file/binSet7.php",
            "https://www.exam-questions.example/question%20file/binSet8.php",
            "https://www.exam-questions.example/question%20file/binSet9.php",
            "https://www.exam-questions.example/question%20file/binSet10.php"

    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binkhan);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        // Unlike the sibling list screens, this one sets the orientation explicitly, leaving the
        // choice to the system.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        listView = findViewById(R.id.binkhanListView);
        // Adapter code 4 and click code 1 are this screen's pair; each other list screen in the
        // package passes a different pair.
        ResultAdapter adapter = new ResultAdapter(this,4);
        listView.setAdapter(adapter);

        TextView title = findViewById(R.id.titleOfActivity);
        // String.valueOf turns a missing extra into the text "null" instead of a null reference.
        String key = String.valueOf(getIntent().getStringExtra("Binkhan Exam"));
        title.setText(key+"");

        listView.setOnItemClickListener(new ItemClickListener(this,1));

    }
}
