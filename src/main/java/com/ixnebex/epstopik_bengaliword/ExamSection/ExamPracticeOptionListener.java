/*
 * Forwards a tap on one of the four option rows of an ExamPracticeActivity to its static
 * checkAnswer, passing that row's layout, its text view and the text it shows.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.view.View;

/** Checks the option with the listener's index (0 to 3) on the practice screen. */
public final class ExamPracticeOptionListener
        implements View.OnClickListener
{
    public final int option;
    public final ExamPracticeActivity activity;

    public ExamPracticeOptionListener(ExamPracticeActivity activity, int option)
    {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ExamPracticeActivity h1 = activity;
        // 0 to 2 select the first three rows; any other value, not only 3, selects the fourth.
        switch (option)
        {
        case 0:
            // The text is read at tap time, so it is whatever the view shows at that moment.
            ExamPracticeActivity.checkAnswer(h1, h1.option1Layout, h1.option1Text.getText().toString(), h1.option1Text);
            return;

        case 1:
            ExamPracticeActivity.checkAnswer(h1, h1.option2Layout, h1.option2Text.getText().toString(), h1.option2Text);
            return;

        case 2:
            ExamPracticeActivity.checkAnswer(h1, h1.option3Layout, h1.option3Text.getText().toString(), h1.option3Text);
            return;

        default:
            ExamPracticeActivity.checkAnswer(h1, h1.option4Layout, h1.option4Text.getText().toString(), h1.option4Text);
            return;
        }
    }
}
