package exam;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.BinkhanActivity;

/** The exam mode sheet's card for a set of BinkhanActivity. */
public final class BinkhanOptionListener extends ExamOptionListener {
    public BinkhanOptionListener(BinkhanActivity activity, BottomSheetDialog dialog, int position, int option) {
        super(activity, dialog, activity.setUrls[position], activity.setNames[position], option);
    }
}
