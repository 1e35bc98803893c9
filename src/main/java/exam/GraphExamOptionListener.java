package exam;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.GraphExamActivity;

/** The exam mode sheet's card for a set of GraphExamActivity. */
public final class GraphExamOptionListener extends ExamOptionListener {
    public GraphExamOptionListener(GraphExamActivity activity, BottomSheetDialog dialog, int position, int option) {
        super(activity, dialog, activity.setUrls[position], activity.setNames[position], option);
    }
}
