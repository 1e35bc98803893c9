/*
 * Shows one question of a finished exam at a time, with the correct option and the user's chosen
 * option coloured. onCreateView binds the views, reads the question list and response map from the
 * arguments, draws the first question and hands both navigation buttons to NavClickListener.
 * Navigation runs through the shared currentIndex: the listener changes it and calls showQuestion,
 * which fills the question area, counters and options and then enables or disables the buttons for
 * the new position.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;
import java.util.Map;

import com.squareup.picasso.Picasso;

public class QuestionFragment extends Fragment {

    public View rootView;
    public TextView optionOneText, optionTwoText, optionThreeText, optionFourText,questionTextView,questionLabel,currentIndexText,totalCountText;
    public CardView option1Card, option2Card, option3Card, option4Card;
    public AppCompatButton nextButton, previousButton;

    public ImageView questionImage;

    public ArrayList questions;
    /**
     * Read with the boxed question index as key, and each value is cast to String.
     */
    public Map userResponses;
    /**
     * Zero-based position of the shown question; NavClickListener changes it before each redraw.
     */
    public int currentIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.question_fragment, container, false);

        // Initialize UI components

        optionOneText = rootView.findViewById(R.id.optionOneText);
        optionTwoText = rootView.findViewById(R.id.optionTwoText);
        optionThreeText = rootView.findViewById(R.id.optionThreeText);
        optionFourText = rootView.findViewById(R.id.optionFourText);

        option1Card = rootView.findViewById(R.id.option1);
        option2Card = rootView.findViewById(R.id.option2);
        option3Card = rootView.findViewById(R.id.option3);
        option4Card = rootView.findViewById(R.id.option4);

        nextButton = rootView.findViewById(R.id.nextBtn);
        previousButton = rootView.findViewById(R.id.preBtn);

        questionTextView = rootView.findViewById(R.id.questionTextView);
        questionLabel = rootView.findViewById(R.id.questionLabel);
        currentIndexText = rootView.findViewById(R.id.curentQuestion);
        totalCountText = rootView.findViewById(R.id.totalCount);
        questionImage = rootView.findViewById(R.id.questionImage);

        // Fetch data from arguments
        Bundle args = getArguments();
        if (args != null) {
            userResponses = (Map) args.getSerializable("USER_RESPONSES");
            Map correctAnswers = (Map) args.getSerializable("QUESTION_ANSWERED_CORRECTLY");
            // Each key must match what the sender stored; a missing key leaves the matching field
            // null.
            questions = args.getParcelableArrayList("QUESTION_List");

        }

        // Display the first question if available
        if (questions != null && !questions.isEmpty()) {
            // Without a non-empty list, no question is drawn and the views keep what the layout
            // was inflated with.
            showQuestion(currentIndex);
        }

        // Set listeners for navigation buttons
        nextButton.setOnClickListener(new NavClickListener(this, 0));

        // Both listeners hold this same fragment, so next and previous act on one shared
        // currentIndex.
        previousButton.setOnClickListener(new NavClickListener(this, 1));

        return rootView;
    }

    // Function to display question details and highlight options
    public final void showQuestion(int index) {
        // Out-of-range indexes are ignored, leaving the previous question on screen.
        if (index < 0 || index >= questions.size()) return;

        ExamModel question = (ExamModel) questions.get(index);
        int totalQuestions = questions.size();  // Total number of questions
        // The number comes from currentIndex, not from the index argument, so callers set
        // currentIndex first; for example, currentIndex 0 shows "Current Question 1".
        int currentQuestionNumber = currentIndex + 1;  // Adjust index to show (1-based)

        // Display content based on content_type (text or image)
        String contentType = question.getContentType();
        // A null or unknown content type takes neither branch, so the text view, the image view
        // and their visibility stay as the previous question left them.
        if (contentType != null) {
            switch (contentType) {
                case "image":
                    questionTextView.setVisibility(View.GONE);
                    questionImage.setVisibility(View.VISIBLE);
                    // For image questions, getQuestion holds the image address, which Picasso
                    // loads asynchronously into questionImage.
                    String imageUrl = question.getQuestion();
                    Picasso.get().load(imageUrl).into(questionImage);
                    break;

                case "text":
                    questionTextView.setVisibility(View.VISIBLE);
                    questionImage.setVisibility(View.GONE);
                    questionTextView.setText(question.getQuestion());
                    break;
            }
        }

        // Display the total number of questions and the current question number
        totalCountText.setText("Total Question: \n" + String.valueOf(totalQuestions));
        currentIndexText.setText("Current Question \n" + String.valueOf(currentQuestionNumber));

        // Display question and options
        questionLabel.setText(question.getQuestionText());
        optionOneText.setText(question.getOption1());
        optionTwoText.setText(question.getOption2());
        optionThreeText.setText(question.getOption3());
        optionFourText.setText(question.getOption4());

        // Correctly define answer and selectedAnswer
        String answer = question.getAnswer();
        // The map must be keyed by Integer positions; when there is no entry the result is null,
        // which equals no option and marks nothing red.
        String selectedAnswer = (String) userResponses.get(index); // Retrieve user's selected answer

        styleOption(option1Card, optionOneText, question.getOption1(), answer, selectedAnswer);  // Highlight option 1
        styleOption(option2Card, optionTwoText, question.getOption2(), answer, selectedAnswer);  // Highlight option 2
        styleOption(option3Card, optionThreeText, question.getOption3(), answer, selectedAnswer); // Highlight option 3
        styleOption(option4Card, optionFourText, question.getOption4(), answer, selectedAnswer);  // Highlight option 4

        // Enable or disable navigation buttons based on the current index
        previousButton.setEnabled(currentIndex > 0);
        // For example, with 10 questions and currentIndex 9, next is disabled and previous is
        // enabled.
        nextButton.setEnabled(currentIndex < questions.size() - 1);
    }

    // Function to style options based on correctness and selected answer
    public final void styleOption(CardView optionCard, TextView optionText, String option, String answer, String selectedAnswer) {
        // Green wins over red, so a correctly chosen option shows only green. Matching is exact
        // string equality, so the answer must equal an option's text. For example, answer "B" with
        // selection "C" gives B green, C red and the other two white.
        if (option.equals(answer)) {
            // Correct answer - Green background and white text
            optionCard.setCardBackgroundColor(requireContext().getColor(R.color.PrimaryColcGreen));
            optionText.setTextColor(Color.WHITE);
        } else if (option.equals(selectedAnswer)) {
            // Incorrect selected answer - Red background and white text
            optionCard.setCardBackgroundColor(requireContext().getColor(R.color.ErrorColor));
            optionText.setTextColor(Color.WHITE);
        } else {
            // Default styling - White background and black text
            optionCard.setCardBackgroundColor(Color.WHITE);
            optionText.setTextColor(Color.BLACK);
        }
    }
}
