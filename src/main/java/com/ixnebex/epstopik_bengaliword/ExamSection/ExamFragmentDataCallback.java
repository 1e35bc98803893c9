/*
 * Turns the server's JSON array into ExamModel entries for an ExamFragment and starts the exam, or
 * shows the data error dialog when the request fails. On success it records startTime, starts the
 * 25-minute timer, hides the progress bar, appends each parsed question and shows the first one.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Receives the question list of the exam fragment and its load errors. */
public final class ExamFragmentDataCallback
        implements Response.ErrorListener, Response.Listener<JSONArray>
{
    public final ExamFragment fragment;

    public ExamFragmentDataCallback(ExamFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray obj)
    {
        JSONArray jsonarray = (JSONArray)obj;
        ExamFragment s = fragment;
        // The start time and timer begin before parsing, so they run even when the array is empty
        // or a field is missing.
        s.startTime = System.currentTimeMillis();
        s.timer = new QuizCountDownTimer(s, 0).start();
        // 8 is View.GONE.
        s.progressBar.setVisibility(8);
        try
        {
            ArrayList questions = s.questions;
            for (int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                // getString throws JSONException for a missing key. The exception is rethrown
                // unchecked and ends the loop, and entries added before it stay in the list.
                String contentType = jsonObject.getString("content_type");
                String questionText = jsonObject.getString("question_text");
                String question = jsonObject.getString("question");
                String option1 = jsonObject.getString("option1");
                String option2 = jsonObject.getString("option2");
                String option3 = jsonObject.getString("option3");
                String option4 = jsonObject.getString("option4");
                String answer = jsonObject.getString("answer");
                questions.add(new ExamModel(question, option1, option2, option3, option4, answer, contentType, questionText));
            }
            if (!questions.isEmpty())
            {
                // Only a non-empty list moves the index off -1.
                s.currentIndex = 0;
                s.showQuestion();
            } else
            {
                Toast.makeText(s.requireContext(), "No questions found", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        ExamFragment s = fragment;
        s.progressBar.setVisibility(8);
        s.showDataError();
    }
}
