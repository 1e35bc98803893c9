/*
 * Serves three buttons of WordBuilderActivity through one click handler whose mode is set when it
 * is built: mode 0 checks the assembled answer, mode 1 reveals the correct answer as a hint, and
 * any other mode removes the last word from the answer. All three read and change the activity's
 * fields directly: wordItems and currentIndex pick the current item, answerBuilder holds the
 * answer built so far, and answerText, wordBank and wordAdapter display it.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;

public final class WordBuilderButtonListener implements View.OnClickListener {
    public final WordBuilderActivity activity;
    public final int mode;

    public WordBuilderButtonListener(WordBuilderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                ArrayList list = activity.wordItems;
                if (list != null && !list.isEmpty()) {
                    String userAnswer = activity.answerBuilder.toString().trim();
                    String cleanedUserAnswer = userAnswer.replaceAll("\\p{Punct}", "");

                    // currentIndex must lie inside wordItems here; only null and emptiness are
                    // checked.
                    WordItem correctItem = (WordItem) list.get(activity.currentIndex);
                    String correctAnswer = correctItem.answer.replaceAll("\\p{Punct}", "");

                    boolean isCorrect = cleanedUserAnswer.equals(correctAnswer);

                    if (isCorrect) {
                        activity.showMessage("Wow! Your Answer is correct");
                        activity.resultView.setVisibility(View.GONE);
                        activity.answerText.setTextColor(ContextCompat.getColor(activity, R.color.correct_number));
                        activity.answerText.setBackground(ContextCompat.getDrawable(activity, R.drawable.edit_text_background_green));
                        activity.goToNextWord();
                    } else {
                        activity.showMessage("Oh No! Your Answer is wrong");
                        activity.answerText.setTextColor(ContextCompat.getColor(activity, R.color.correct_number));
                        activity.answerText.setBackground(ContextCompat.getDrawable(activity, R.drawable.edit_text_background_red));
                        // currentIndex is not changed on a wrong answer, so the same item stays up
                        // for another try.
                        activity.resultView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.showMessage("No Data is available. Please check your internet or try again later");
                }
            }

            case 1 -> {
                activity.hintText.setVisibility(View.VISIBLE);
                ArrayList list = activity.wordItems;
                if (list != null && !list.isEmpty()) {
                    WordItem currentItem = (WordItem) list.get(activity.currentIndex);
                    String correctAnswer = currentItem.answer;
                    activity.hintText.setText(correctAnswer + "");
                    // The hint button is disabled and dimmed after one use; nothing in this
                    // handler turns it back on.
                    activity.hintButton.setEnabled(false);
                    activity.hintButton.setAlpha(0.5f);
                } else {
                    Toast.makeText(activity, "No Data is available. Please check your internet or try again later", Toast.LENGTH_SHORT).show();
                }
            }

            default -> {
                StringBuilder builder = activity.answerBuilder;

                String currentAnswer = builder.toString().trim();
                if(currentAnswer.isEmpty()){
                    activity.showMessage("No words to remove!");
                }else{
                    String[] words = currentAnswer.split("\\s+");
                    String lastWord = words[words.length - 1];

                    builder.setLength(builder.length() - lastWord.length() - 1);
                    activity.answerText.setText(builder.toString().trim());

                    // The word is taken out of wordBank and the adapter is told to redraw, so its
                    // rows reflect the change.
                    activity.wordBank.remove(lastWord);
                    activity.wordAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
