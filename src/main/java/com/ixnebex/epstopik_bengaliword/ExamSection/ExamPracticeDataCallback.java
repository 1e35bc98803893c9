/*
 * Fills an ExamPracticeActivity's question list from the server's JSON array and shows the first
 * question. When the request fails, it hides the progress bar and shows the data error instead.
 * Each question becomes a HashMap of its eight string fields, and a matching "unanswered" entry
 * goes into questionStatusList, so both lists share indexes. Unlike the fragment's callback, it
 * starts no timer.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Receives the question list of the practice screen and its load errors. */
public final class ExamPracticeDataCallback
        implements Response.ErrorListener, Response.Listener<JSONArray>
{
    public final ExamPracticeActivity activity;

    public ExamPracticeDataCallback(ExamPracticeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray obj)
    {
        JSONArray jsonarray = (JSONArray)obj;
        ExamPracticeActivity a = this.activity;
        a.progressBar.setVisibility(8);
        try
        {
            ArrayList questions = a.questions;
            for (int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                String contentType = jsonObject.getString("content_type");
                String questionText = jsonObject.getString("question_text");
                String question = jsonObject.getString("question");
                String option1 = jsonObject.getString("option1");
                String option2 = jsonObject.getString("option2");
                String option3 = jsonObject.getString("option3");
                String option4 = jsonObject.getString("option4");
                String answer = jsonObject.getString("answer");
                // A fresh map per entry is needed; reusing one map would make every list element
                // the same object, holding the last question. The activity's field ends up holding
                // the last map.
                a.unusedMap = new HashMap<>();
                a.unusedMap.put("contentType", contentType);
                a.unusedMap.put("questionText", questionText);
                a.unusedMap.put("question", question);
                a.unusedMap.put("option1", option1);
                a.unusedMap.put("option2", option2);
                a.unusedMap.put("option3", option3);
                a.unusedMap.put("option4", option4);
                a.unusedMap.put("answer", answer);
                questions.add(a.unusedMap);
                // Status and question are added together, so each question added from this
                // response has a status at the same index.
                a.questionStatusList.add("unanswered");
            }
            if (!questions.isEmpty())
            {
                a.currentIndex = 0;
                a.showQuestion();
            } else
            {
                Toast.makeText(a, "No questions found", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e)
        {
            // A missing key ends the loop; entries added before it stay in both lists.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        ExamPracticeActivity a = this.activity;
        a.progressBar.setVisibility(8);
        a.showDataError();
    }
}
