/*
 * Moves a QuestionFragment's shared currentIndex one step forward or back, then redraws through
 * showQuestion. The index is written first because showQuestion takes the displayed question
 * number from currentIndex.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.view.View;

// Type 0 moves to the next question, any other type to the previous one
public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionFragment fragment;

    public NavClickListener(QuestionFragment questionFragment, int i) {
        this.type = i;
        this.fragment = questionFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QuestionFragment questionFragment = this.fragment;
                // Steps forward only while below the last index; with 5 questions, index 4 stays
                // put and nothing is redrawn.
                if (questionFragment.currentIndex < questionFragment.questions.size() - 1) {
                    questionFragment.currentIndex++;
                    questionFragment.showQuestion(questionFragment.currentIndex);
                    break;
                }
                break;
            default:
                QuestionFragment owner = this.fragment;
                int i = owner.currentIndex;
                // At index 0 a back press does nothing, so the index never goes negative.
                if (i > 0) {
                    int previousIndex = i - 1;
                    owner.currentIndex = previousIndex;
                    owner.showQuestion(previousIndex);
                    break;
                }
                break;
        }
    }
}
