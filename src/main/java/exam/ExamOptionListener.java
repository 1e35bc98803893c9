package exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamActivity;
import com.ixnebex.epstopik_bengaliword.ExamSection.ExamPracticeActivity;

/**
 * A card of the exam mode sheet: option 0 starts the timed exam, any other option the practice,
 * on the chosen set; the sheet closes.
 */
public class ExamOptionListener implements View.OnClickListener {
    public final Activity activity;
    public final BottomSheetDialog dialog;
    public final String url;
    public final String name;
    public final int option;

    public ExamOptionListener(Activity activity, BottomSheetDialog dialog, String url, String name, int option) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
        this.name = name;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, option == 0 ? ExamActivity.class : ExamPracticeActivity.class);
        intent.putExtra("QUESTION_URL", url);
        intent.putExtra("SetName", name);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
