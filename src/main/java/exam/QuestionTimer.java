/*
 * Dispatches a tap on a practice-exam home card by its index, using two parallel arrays of screens
 * and titles.
 */
package exam;

import android.content.Intent;
import android.view.View;

import com.ixnebex.epstopik_bengaliword.ExamSection.ExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.BinkhanActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ChapterExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.GraphExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.PhotoExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.UbtExamActivity;

/**
 * A card of the practice-exam home: 0 UBT, 1 Chapter, 2 Binkhan, 3 Photo, 4 Graph set lists, each
 * with the title extra its screen reads; any other index a timed exam on the home's resultUrl.
 */
public final class QuestionTimer implements View.OnClickListener {
    public final ExamPHomeActivity activity;
    public final int index;

    public QuestionTimer(ExamPHomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // screens and titles are parallel, so a new set list needs an entry in both at the same
        // index.
        Class<?>[] screens = {UbtExamActivity.class, ChapterExamActivity.class, BinkhanActivity.class, PhotoExamActivity.class, GraphExamActivity.class};
        String[] titles = {"UBT Exam", "Chapter Based Exam", "Binkhan Exam", "Photo Exam", "Graph Exam"};
        Intent intent;
        // Example: index 3 opens PhotoExamActivity with the extra "Photo Exam", and index 5 or
        // above opens ExamActivity.
        if (index < screens.length) {
            intent = new Intent(activity, screens[index]);
            // The title serves as both key and value, so the receiving screen must use that same
            // title string as the key.
            intent.putExtra(titles[index], titles[index]);
        } else {
            intent = new Intent(activity, ExamActivity.class);
            // resultUrl is read at click time, so the value current then is sent.
            intent.putExtra("QUESTION_URL", activity.resultUrl);
        }
        activity.startActivity(intent);
    }
}
