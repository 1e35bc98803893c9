package exam;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.PhotoExamActivity;

/** The exam mode sheet's card for a set of PhotoExamActivity. */
public final class PhotoExamOptionListener extends ExamOptionListener {
    public PhotoExamOptionListener(PhotoExamActivity activity, BottomSheetDialog dialog, int position, int option) {
        super(activity, dialog, activity.setUrls[position], activity.setNames[position], option);
    }
}
