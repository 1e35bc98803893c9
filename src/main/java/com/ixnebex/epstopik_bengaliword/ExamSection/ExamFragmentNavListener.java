package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.ArrayList;

import ads.FinishedExamCounter;
import app.ui.AdDismissCallback;

/**
 * Click listener of the exam fragment: type 0 moves to the next question
 * (or submits after the last one), any other type moves back.
 */
public final class ExamFragmentNavListener
        implements View.OnClickListener
{
    /**
     * Only 0 means Next; every other value, not just 1, acts as Previous.
     */
    public final int type;
    public final ExamFragment fragment;

    public ExamFragmentNavListener( ExamFragment fragment, int type )
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view )
    {
        switch (type)
        {
        case 0:
        {
            ExamFragment exam = this.fragment;
            // While no questions are loaded, Next shows the error dialog instead of moving.
            if (exam.questions.isEmpty())
            {
                exam.showDataError();
            } else
            {
                int checkedRadioButtonId = exam.optionGroup.getCheckedRadioButtonId();
                // -1 means no option is checked; the question is then left unrecorded and counts
                // as skipped in openResult.
                if (checkedRadioButtonId != -1)
                {
                    String selected = ((RadioButton) exam.rootView.findViewById(checkedRadioButtonId)).getText().toString();
                    int index = exam.currentIndex;
                    if (index >= 0 && index < exam.questions.size())
                    {
                        String answer = ((ExamModel) exam.questions.get(exam.currentIndex)).getAnswer();
                        String previous = (String) exam.userResponses.get(exam.currentIndex);
                        boolean correct = selected.equals(answer);
                        // Undo the score of an earlier answer to the same question
                        if (previous != null)
                        {
                            if (previous.equals(answer))
                                exam.rightCount--;
                            else
                                exam.wrongCount--;
                        }
                        // Counting after the undo keeps one vote per question: answering wrong,
                        // then coming back and choosing right, moves wrongCount from 1 to 0 and
                        // rightCount from 0 to 1.
                        exam.userResponses.put(exam.currentIndex, selected);
                        if (correct)
                            exam.rightCount++;
                        else
                            exam.wrongCount++;
                    } else
                    {
                        Log.e("ExamActivity", "Position out of bounds: " + exam.currentIndex);
                    }
                }
                // The index advances even when nothing was recorded, so Next also works as skip.
                if (++exam.currentIndex < exam.questions.size())
                {
                    exam.showQuestion();
                    // On the last index the button is relabelled; the next press takes the else
                    // branch and finishes the exam.
                    if (exam.currentIndex == exam.questions.size() - 1)
                    {
                        exam.nextButton.setText("Submit");
                    }
                } else
                {
                    // Show an interstitial every few finished exams before the result
                    if (exam.app.showAds && FinishedExamCounter.count >= 3)
                    {
                        r1.a_2 interstitialAd = exam.interstitialAd;
                        if (interstitialAd != null)
                        {
                            FinishedExamCounter.count = 0;
                            interstitialAd.c(exam.requireActivity());
                            exam.interstitialAd.b(new AdDismissCallback(exam, 13));
                            // On this path openResult is not called here.
                            return;
                        }
                    }
                    // The count rises only when ads are on and an ad is loaded. Starting from 0
                    // with an ad ready each time, finishes one to three raise it to 3 and the
                    // fourth shows the ad. The practice screen uses the same FinishedExamCounter.count, so both
                    // screens share one count.
                    if (exam.app.showAds && exam.interstitialAd != null)
                    {
                        FinishedExamCounter.count++;
                    }
                    exam.openResult();
                }
            }
            return;
        }
        default:
        {
            ExamFragment exam = this.fragment;
            ArrayList questions = exam.questions;
            if (questions.isEmpty())
            {
                exam.showDataError();
            } else
            {
                int index = exam.currentIndex;
                // At index 0 Previous does not move; it only shows the toast. Counting stays with Next.
                if (index > 0)
                {
                    if (--exam.currentIndex >= 0)
                    {
                        exam.showQuestion();
                        return;
                    }
                    // Clamped so currentIndex stays a valid position.
                    exam.currentIndex = 0;
                }
                Toast.makeText(exam.requireContext(), "This is the first question", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        }
    }
}
