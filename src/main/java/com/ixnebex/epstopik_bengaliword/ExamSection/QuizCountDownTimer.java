/*
 * Counts down an exam's time for either an ExamFragment or an ExamPracticeActivity, chosen by
 * type. It writes the remaining time each second and opens the result when time runs out. The
 * target is held as Object and cast in each callback, so the type must match the object passed in.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.Locale;

/**
 * 25 minute exam timer; type 0 drives an {@link ExamFragment},
 * any other type an {@link ExamPracticeActivity}.
 */
public final class QuizCountDownTimer extends CountDownTimer {

    public final int type;
    public final Object target;

    public QuizCountDownTimer(Object target, int type) {
        // 1,500,000 ms is 25 minutes, with a tick every 1,000 ms.
        super(1500000L, 1000L);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFinish()
    {
        Object target = this.target;
        switch (type)
        {
        case 0:
        {
            ExamFragment fragment = (ExamFragment) target;
            // A detached fragment is skipped, since requireContext would throw; the result then
            // does not open.
            if (fragment.isAdded())
            {
                Toast.makeText(fragment.requireContext(), "Time's up! Quiz has ended.", Toast.LENGTH_SHORT).show();
                fragment.openResult();
            }
            return;
        }
        default:
        {
            ExamPracticeActivity activity = (ExamPracticeActivity) target;
            Toast.makeText(activity, "Time's up! Quiz has ended.", Toast.LENGTH_SHORT).show();
            String questionUrl = ExamPracticeActivity.questionUrl;
            activity.openResult();
            return;
        }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        Object target = this.target;
        switch (type)
        {
        case 0:
        {
            ExamFragment fragment = (ExamFragment) target;
            // Integer division drops partial seconds: 754,321 ms gives 754 s, which is 12 minutes
            // and 34 seconds, shown as Time Left: 12:34.
            long seconds = millisUntilFinished / 1000L;
            long minutes = seconds / 60L;
            long remainder = seconds % 60L;
            String time = String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(remainder));
            fragment.timerText.setText("Time Left: ".concat(time));
            return;
        }
        default:
        {
            // Same format; the practice screen shows it in titleText.
            long seconds = millisUntilFinished / 1000L;
            long minutes = seconds / 60L;
            long remainder = seconds % 60L;
            String time = String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(remainder));
            ((ExamPracticeActivity) target).titleText.setText("Time Left: ".concat(time));
            return;
        }
        }
    }
}
