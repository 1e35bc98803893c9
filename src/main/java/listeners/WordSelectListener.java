/*
 * Adds a tapped word-bank word to the sentence being built in WordBuilderActivity, which is
 * reached through the adapter's listener.
 */
package listeners;

import android.view.View;

import com.ixnebex.epstopik_bengaliword.DialogSection.WordBuilderActivity;
import com.ixnebex.epstopik_bengaliword.DialogSection.WordListAdapter;

/** A word of the word bank: adds it and a space to the answer and dims it. */
public final class WordSelectListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int variant;
    public final String word;

    public WordSelectListener(WordListAdapter adapter, int variant, String word) {
        this.adapter = adapter;
        this.variant = variant;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        WordBuilderActivity activity = adapter.listener.activity;
        // The trailing space separates the next word and trim drops it for display, so after "저는"
        // and "학생" the answer reads "저는 학생".
        activity.answerBuilder.append(word).append(" ");
        activity.answerText.setText(activity.answerBuilder.toString().trim());
        // wordBank is a set, so a word that appears twice in the sentence is recorded once; the
        // refresh redraws the grid with the word dimmed.
        activity.wordBank.add(word);
        adapter.notifyDataSetChanged();
    }
}
