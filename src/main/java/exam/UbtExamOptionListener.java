package exam;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.UbtExamActivity;

/** The exam mode sheet's card for a set of UbtExamActivity. */
public final class UbtExamOptionListener extends ExamOptionListener {
    public UbtExamOptionListener(UbtExamActivity activity, BottomSheetDialog dialog, int position, int option) {
        super(activity, dialog, activity.setUrls[position], activity.setNames[position], option);
    }
}
