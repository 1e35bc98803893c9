package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.HashMap;

/** Click listener of the result screen: type 0 opens the review, any other type closes the screen. */
public final class ResultFragmentClickListener
        implements View.OnClickListener
{
    public final int type;
    public final ResultFragment fragment;

    public ResultFragmentClickListener(ResultFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
        case 0:
        {
            ResultFragment s1 = fragment;
            Fragment reviewFragment = new QuestionFragment();
            Bundle bundle1 = new Bundle();
            // The maps are copied, so the review gets its own snapshot of the responses.
            bundle1.putSerializable("USER_RESPONSES", new HashMap<>(s1.userResponses));
            bundle1.putSerializable("QUESTION_ANSWERED_CORRECTLY", new HashMap<>(s1.correctAnswers));
            bundle1.putParcelableArrayList("QUESTION_List", s1.questionList);
            reviewFragment.setArguments(bundle1);
            FragmentManager manager = s1.getParentFragmentManager();
            // The result screen stays on the back stack, so Back returns to it from the review.
            manager.beginTransaction().replace(R.id.root, reviewFragment).addToBackStack(null).commit();
            return;
        }
        default:
            // Any other type finishes the activity instead of changing fragments.
            fragment.requireActivity().finish();
            return;
        }
    }
}
