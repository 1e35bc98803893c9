package com.ixnebex.epstopik_bengaliword.DialogSection;

import W0.l_2;
import W0.m_2;
import W0.n_2;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the word-list response. a receives a JSON array of objects with "Korean" and "Bengali"
 * strings, and b receives the failure.
 */
public final class WordDataCallback implements l_2, m_2 {
    public final WordBuilderActivity activity;

    public WordDataCallback(WordBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        JSONArray response = (JSONArray) result;
        activity.contentView.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        try {
            int jsonLength = response.length();
            ArrayList list = activity.wordItems;

            for (int i = 0; i < jsonLength; i++) {
                JSONObject jsonObject = response.getJSONObject(i);
                String koreanWord = jsonObject.getString("Korean");
                String bengali = jsonObject.getString("Bengali");
                list.add(new WordItem(koreanWord, bengali));
            }

            // An empty array shows the content area but no word.
            if (!list.isEmpty()) {
                activity.displayWords();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingView.setVisibility(View.GONE);
            activity.fetchWords();
        }
    }

    @Override
    public void b(n_2 error) {
        // When h is set, the words are fetched again. Otherwise the user only sees a connection
        // message and no retry happens.
        if (error.h != null) {
            activity.loadingView.setVisibility(View.GONE);
            activity.fetchWords();
        } else {
            activity.loadingView.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection and try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
