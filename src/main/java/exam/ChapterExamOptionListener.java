package exam;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ChapterExamActivity;

/** The exam mode sheet's card for a set of ChapterExamActivity. */
public final class ChapterExamOptionListener extends ExamOptionListener {
    public ChapterExamOptionListener(ChapterExamActivity activity, BottomSheetDialog dialog, int position, int option) {
        super(activity, dialog, activity.chapterUrls[position], activity.chapterNames[position], option);
    }
}
