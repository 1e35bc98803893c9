/*
 * Moves an ExamPracticeActivity between questions. When the activity's answered flag is false,
 * Next marks an unanswered question as skipped. It then clears the flag, advances currentIndex,
 * and either shows the next question or, after the last one, opens the result, possibly after an
 * ad. Previous steps back and clamps at index 0. Both directions show the data error when the list
 * is empty.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ads.FinishedExamCounter;

/**
 * Click listener of the practice screen: type 0 moves to the next question
 * (or to the result after the last one), any other type moves back.
 */
public final class ExamPracticeNavListener
        implements View.OnClickListener
{
    public final int type;
    public final ExamPracticeActivity activity;

    public ExamPracticeNavListener(ExamPracticeActivity activity, int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view)
    {
        switch (type)
        {
            case 0:
            {
                ExamPracticeActivity k = this.activity;
                if (k.questions.isEmpty())
                {
                    k.showDataError();
                } else
                {
                    int index = k.currentIndex;
                    // A question already answered, or with a status other than unanswered, keeps
                    // its status; only an out-of-range index stops the move.
                    if (index >= 0 && index < k.questionStatusList.size() && !k.answered)
                    {
                        if (((String)k.questionStatusList.get(k.currentIndex)).equals("unanswered"))
                        {
                            k.questionStatusList.set(k.currentIndex, "skipped");
                        }
                    } else
                    {
                        int position = k.currentIndex;
                        if (position < 0 || position >= k.questionStatusList.size())
                        {
                            // Returns without touching answered or currentIndex.
                            Log.e("ExamPracticeActivity", "Invalid position: " + k.currentIndex);
                            return;
                        }
                    }
                    // Reset before moving, so the flag covers only the question being left.
                    k.answered = false;
                    if (++k.currentIndex < k.questions.size())
                    {
                        k.showQuestion();
                    } else
                    {
                        // Show an interstitial every few finished exams before the result
                        if (k.app.showAds && FinishedExamCounter.count >= 3)
                        {
                            r1.a_2 interstitialAd = k.interstitialAd;
                            if (interstitialAd != null)
                            {
                                // The count is reset before the ad is shown.
                                // ExamPracticeAdCallback, registered on the ad next, holds the
                                // code that opens the result, so this path returns instead of
                                // opening it here.
                                FinishedExamCounter.count = 0;
                                interstitialAd.c(k);
                                k.interstitialAd.b(new ExamPracticeAdCallback(k, 0));
                                return;
                            }
                        }
                        // The count rises only when ads are on and an ad is loaded. The exam
                        // fragment uses the same FinishedExamCounter.count.
                        if (k.app.showAds && k.interstitialAd != null)
                        {
                            FinishedExamCounter.count++;
                        }
                        // Reached when ads are off, when no ad is loaded, or when fewer than three
                        // finishes have been counted.
                        k.openResult();
                    }
                }
                return;
            }
            default:
            {
                ExamPracticeActivity k = this.activity;
                if (k.questions.isEmpty())
                {
                    k.showDataError();
                } else if (--k.currentIndex >= 0)
                {
                    k.showQuestion();
                } else
                {
                    // From index 0 the decrement gives -1, which is set back to 0 before the
                    // toast; unlike the fragment, Previous here always decrements first.
                    k.currentIndex = 0;
                    Toast.makeText(k.getApplicationContext(), "This is the first question", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
