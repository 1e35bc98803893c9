package com.ixnebex.epstopik_bengaliword.ExamSection;

import ads.FinishedExamCounter;
import g1.q_2;

/** Interstitial callback of the practice screen; opens the result when the ad is closed. */
public final class ExamPracticeAdCallback extends q_2
{

    public final int type;
    public final ExamPracticeActivity activity;

    public ExamPracticeAdCallback(ExamPracticeActivity activity, int type)
    {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a()
    {
        // Both types reload questions, count the finish in FinishedExamCounter.count and open the result.
        ExamPracticeActivity h1 = this.activity;
        switch (type)
        {
        case 0:
        {
            String questionUrl = ExamPracticeActivity.questionUrl;
            h1.loadQuestions();
            FinishedExamCounter.count++;
            h1.openResult();
            return;
        }
        default:
        {
            String questionUrl = ExamPracticeActivity.questionUrl;
            h1.loadQuestions();
            FinishedExamCounter.count++;
            h1.openResult();
            return;
        }
        }
    }

    @Override
    public final void d()
    {
        switch (type)
        {
        case 0:
            // With the ad dropped, the next finish skips the ad branch and the counter increment
            // and goes straight to openResult.
            activity.interstitialAd = null;
            return;

        default:
            activity.interstitialAd = null;
            return;
        }
    }
}
