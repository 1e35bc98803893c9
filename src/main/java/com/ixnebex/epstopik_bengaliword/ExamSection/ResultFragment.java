/*
 * Shows the summary of a finished exam from counts and a duration passed in the fragment
 * arguments. onCreateView binds the views, derives the total, percentage, score and elapsed time,
 * and picks a rating text and colour from the percentage. It then hands the fragment to the review
 * and retake button listeners. The answer maps and question list from the arguments are stored in
 * fields on the fragment that both listeners receive.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class ResultFragment extends Fragment {

    public View rootView;

    public TextView scoreText, percentText, timeText, resultText, skippedText, answeredText, rightText, wrongText, totalText;
    public AppCompatButton reviewButton, retakeButton;
    /**
     * These are filled only from the arguments and stay null when none are given.
     */
    public Map userResponses, correctAnswers;

    public ArrayList questionList;

    public double percentage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.result_fragment, container, false);

        // Initialize UI components
        scoreText = rootView.findViewById(R.id.scoreText);
        percentText = rootView.findViewById(R.id.percentText);
        timeText = rootView.findViewById(R.id.timeText);
        resultText = rootView.findViewById(R.id.resultText);
        skippedText = rootView.findViewById(R.id.skippedText);
        answeredText = rootView.findViewById(R.id.answeredText);
        rightText = rootView.findViewById(R.id.rightText);
        wrongText = rootView.findViewById(R.id.wrongText);
        totalText = rootView.findViewById(R.id.totalText);
        reviewButton = rootView.findViewById(R.id.reviewButton);
        retakeButton = rootView.findViewById(R.id.retakeButton);

        // Fetch data from arguments
        Bundle args = getArguments();
        // Without arguments no values are shown, but both buttons still get their listeners.
        if (args != null) {
            int skipped = args.getInt("skipped");
            int answered = args.getInt("answered");
            int right = args.getInt("right");
            int wrong = args.getInt("wrong");
            long takenTime = args.getLong("takenTime");  // Get raw time in milliseconds
            userResponses = (Map) args.getSerializable("USER_RESPONSES");
            correctAnswers = (Map) args.getSerializable("QUESTION_ANSWERED_CORRECTLY");
            questionList = args.getParcelableArrayList("QUESTION_List");

            // Format takenTime to minutes:seconds
            long totalSeconds = takenTime / 1000;  // Convert milliseconds to seconds
            // Integer division truncates: 125500 ms gives 125 s, then 2 min and 5 s, shown as
            // "02:05".
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;
            final String formattedTakenTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

            // Wrong is not added here; the total is skipped plus answered.
            int totalQuestions = skipped + answered;
            // The cast avoids integer division, so 14 right out of 20 gives 70.0. If both total
            // and right are 0, the result is NaN, which fails every comparison below and lands in
            // the last rating.
            percentage = ((double) right / totalQuestions) * 100;
            // Five points per right answer, so 14 right scores 70.
            int score = right * 5;

            scoreText.setText(score + "");
            skippedText.setText(skipped + "");
            answeredText.setText(answered + "");
            rightText.setText(right + "");
            wrongText.setText(wrong + "");
            totalText.setText(totalQuestions + "");
            // Two decimals plus a literal percent sign, for example "70.00%".
            percentText.setText(String.format("%.2f%%", percentage));

            String evaluation;
            // Bands are checked from the top: 80 and above, 70 to under 80, 60 to under 70, then
            // the rest. So 70.0 gives "Better" and 79.99 also gives "Better".
            if (percentage >= 80) {
                evaluation = "Excellent";
                resultText.setTextColor(requireContext().getColor(R.color.PassColor));
            } else if (percentage >= 70) {
                evaluation = "Better";
                resultText.setTextColor(requireContext().getColor(R.color.BetterColor));
            } else if (percentage >= 60) {
                evaluation = "Good";
                resultText.setTextColor(requireContext().getColor(R.color.WarningColor));
            } else {
                evaluation = "Need\nImprovement";
                resultText.setTextColor(requireContext().getColor(R.color.ErrorColor));
            }
            resultText.setText(evaluation);

            // Display the formatted time in minutes:seconds
            timeText.setText(formattedTakenTime);
        }

        // Review button click listener
        reviewButton.setOnClickListener(new ResultFragmentClickListener(this, 0));

        // Retake button click listener
        retakeButton.setOnClickListener(new ResultFragmentClickListener(this, 1));

        return rootView;
    }

}
