/*
 * Lists three graph question sets in a ListView via ResultAdapter, titles the screen from the
 * launching intent and sends taps to ItemClickListener.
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

public class GraphExamActivity extends BaseActivity {


    public ListView listView;

    /**
     * Entries at the same index of the three arrays describe one set, so all three must grow
     * together.
     */
    public final String[] setNames = {"Set 1","Set 2","Set 3" };
    public final String[] setNumbers = {"1", "2", "3"};
    public final String[] setUrls = {
            "https://www.exam-questions.example/question%20file/graphset1.php",
            "https://www.exam-questions.example/question%20file/graphset2.php",
            "https://www.exam-questions.example/question%20file/graphset3.php",


    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph_exam);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        listView = findViewById(R.id.graphListView);
        // Adapter code 6 and click code 3 are this screen's own pair; the other list screens pass
        // different ones.
        ResultAdapter adapter = new ResultAdapter(this,6);
        listView.setAdapter(adapter);

        TextView title = findViewById(R.id.titleOfActivity);
        // A missing extra becomes the text "null" through String.valueOf.
        String key = String.valueOf(getIntent().getStringExtra("Graph Exam"));
        title.setText(key+"");

        listView.setOnItemClickListener(new ItemClickListener(this,3));



    }
}
