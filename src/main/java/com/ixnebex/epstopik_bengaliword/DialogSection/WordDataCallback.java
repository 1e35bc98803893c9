package com.ixnebex.epstopik_bengaliword.DialogSection;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the word-list response. onResponse receives a JSON array of objects with "Korean" and "Bengali"
 * strings, and onErrorResponse receives the failure.
 */
public final class WordDataCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final WordBuilderActivity activity;

    public WordDataCallback(WordBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray result) {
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
    public void onErrorResponse(VolleyError error) {
        // When networkResponse is set, the words are fetched again. Otherwise the user only sees a connection
        // message and no retry happens.
        if (error.networkResponse != null) {
            activity.loadingView.setVisibility(View.GONE);
            activity.fetchWords();
        } else {
            activity.loadingView.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection and try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
