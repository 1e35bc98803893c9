/*
 * Lists the grammar lessons by name, and a tap goes to ItemClickListener kind 0 with this
 * activity. lessonNames and fileUrls are parallel arrays: row i's name is lessonNames[i] and its
 * file is fileUrls[i], so the two must keep the same length and order.
 */
package com.ixnebex.epstopik_bengaliword;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ItemClickListener;

/** Grammar lessons; a tapped lesson offers its file for download or viewing. */
public class GrammarMainActivity extends AppCompatActivity {
    public final String[] lessonNames = {"Lesson 1: Particles", "Lesson 2: Verb endings"};
    public final String[] fileUrls = {
            "https://www.exam-questions.example/grammar/lesson1.pdf",
            "https://www.exam-questions.example/grammar/lesson2.pdf"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_main);
        ListView listView = findViewById(R.id.grammarListView);
        // The platform's single-line row layout shows each lesson name.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lessonNames));
        listView.setOnItemClickListener(new ItemClickListener(this, 0));
    }
}
