/*
 * Serves two kinds of list from one adapter, chosen by kind. Set-list screens take their row count
 * and texts from the screen's parallel number and name arrays. ResultActivity's grid (kind 14)
 * shows each cell's 1-based question number on a colour picked from its status string. Data is
 * read from the activity on every call rather than copied, so field changes appear after
 * notifyDataSetChanged. The activity must be of the type matching kind, or the casts fail.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixnebex.epstopik_bengaliword.ExamSection.ResultActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.BinkhanActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ChapterExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.GraphExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.PhotoExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.UbtExamActivity;
import com.ixnebex.epstopik_bengaliword.R;

import java.util.List;

/**
 * Rows of a set list (kind 4 Binkhan, 5 Chapter, 6 Graph, 7 Photo, 8 UBT: number and name), or,
 * for kind 14, one cell per question status of ResultActivity, coloured by the status.
 */
public final class ResultAdapter extends BaseAdapter {
    public final Activity activity;
    public final int kind;

    public ResultAdapter(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // The numbers and the names of the set list screen of this kind.
    private String[][] rows() {
        // Any kind other than 4 to 7 falls through to UbtExamActivity.
        switch (kind) {
            case 4:
                return new String[][]{((BinkhanActivity) activity).setNumbers, ((BinkhanActivity) activity).setNames};
            case 5:
                return new String[][]{((ChapterExamActivity) activity).chapterNumbers, ((ChapterExamActivity) activity).chapterNames};
            case 6:
                return new String[][]{((GraphExamActivity) activity).setNumbers, ((GraphExamActivity) activity).setNames};
            case 7:
                return new String[][]{((PhotoExamActivity) activity).setNumbers, ((PhotoExamActivity) activity).setNames};
            default:
                return new String[][]{((UbtExamActivity) activity).setNumbers, ((UbtExamActivity) activity).setNames};
        }
    }

    private List statuses() {
        return ((ResultActivity) activity).questionStatusList;
    }

    @Override
    public int getCount() {
        // A null status list counts as empty, so the grid shows no cells until ResultActivity sets
        // one.
        if (kind == 14) {
            return statuses() == null ? 0 : statuses().size();
        }
        // The row count is the numbers array's length, so the names array must be at least as long
        // for getView to read rows()[1][position].
        return rows()[0].length;
    }

    @Override
    public Object getItem(int position) {
        return kind == 14 ? statuses().get(position) : rows()[1][position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (kind == 14) {
            TextView cell = (TextView) (convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.item_status_cell, parent, false));
            // Numbers are 1-based: position 0 shows 1.
            cell.setText(String.valueOf(position + 1));
            String status = (String) getItem(position);
            // Example: "wrong" gives ErrorColor and "skipped" WarningColor; any other string than
            // right, wrong or skipped gets textColor.
            int color = status.equals("right") ? R.color.PassColor : status.equals("wrong") ? R.color.ErrorColor
                    : status.equals("skipped") ? R.color.WarningColor : R.color.textColor;
            cell.setBackgroundColor(ContextCompat.getColor(activity, color));
            return cell;
        }
        // Rows are reused when a convertView is handed back, so both texts are set every time to
        // overwrite the previous row's values.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_set_row, parent, false);
        ((TextView) row.findViewById(R.id.setNumber)).setText(rows()[0][position]);
        ((TextView) row.findViewById(R.id.setName)).setText(rows()[1][position]);
        return row;
    }
}
