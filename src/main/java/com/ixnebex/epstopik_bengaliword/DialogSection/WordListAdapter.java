/*
 * Feeds a list of word strings into an AdapterView, one item_draggable_word row per word, with the
 * list position as the item id. Words found in disabledWords are shown dimmed and take no clicks;
 * every other row gets a WordSelectListener built with this adapter, mode 3 and the word.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import listeners.WordSelectListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WordListAdapter extends BaseAdapter {
    public final Context context;
    public final List words;
    public final WordDataCallback listener;
    public final Set disabledWords;

    public WordListAdapter(Context context, ArrayList words, WordDataCallback listener, Set disabledWords) {
        this.context = context;
        this.words = words;
        this.listener = listener;
        this.disabledWords = disabledWords;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in; otherwise a new row is inflated without
        // a parent.
        View itemView = convertView != null ? convertView :
                View.inflate(context, R.layout.item_draggable_word, null);

        TextView wordView = itemView.findViewById(R.id.wordView);
        // The list must hold strings; the cast fails on any other element.
        String word = (String) words.get(position);

        wordView.setText(word);

        // Both branches set enabled state, alpha and the click listener because a reused row may
        // still carry the other state.
        if (disabledWords.contains(word)) {
            // Membership is by string equality, so when the same word appears twice, both rows are
            // disabled together.
            wordView.setEnabled(false);
            wordView.setAlpha(0.5f);
            itemView.setOnClickListener(null);
        } else {
            wordView.setEnabled(true);
            wordView.setAlpha(1f);
            itemView.setOnClickListener(new WordSelectListener(this, 3, word));
        }

        return itemView;
    }
}
