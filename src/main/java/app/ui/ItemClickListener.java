/*
 * Routes a list click to one of seven behaviours chosen by kind, casting target to the screen that
 * kind expects, so a mismatched pair throws ClassCastException on the first click. Kind 0 checks
 * storage or audio permissions, then offers a view or download dialog for the URL at
 * fileUrls[position]. Kinds 1 to 5 open the same exam-mode bottom sheet and hand the clicked
 * position to that screen's option listener. Kind 6 and every other value speak
 * speechTexts[position] through a static textToSpeech. Each kind uses position directly as an
 * array index, so the adapter's rows must line up with those arrays.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.ixnebex.epstopik_bengaliword.GrammarMainActivity;
import com.ixnebex.epstopik_bengaliword.R;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.BinkhanActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ChapterExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.GraphExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.PhotoExamActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.UbtExamActivity;

import dialogs.DialogButtonListener;
import dialogs.DialogViewClickListener;
import dialogs.FileOptionListener;
import exam.BinkhanOptionListener;
import exam.ChapterExamOptionListener;
import exam.GraphExamOptionListener;
import exam.PhotoExamOptionListener;
import exam.UbtExamOptionListener;
import speech.ItemSpeechFragment;
import speech.TextSpeechFragment;
import util.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Handles list item clicks; kind selects which screen the target belongs to.
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Held as Object and cast on each click, so its class must match kind; for example, kind 2
     * needs a ChapterExamActivity.
     */
    public final Object target;
    public final int kind;

    /**
     * Neither value is checked here, and an out-of-range kind falls to the default branch, which
     * treats target as an ItemSpeechFragment.
     */
    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Created on every click, even when the permission check returns early, and passed
                // to whichever FileOptionListener is attached below.
                FileHelper fileHelper = new FileHelper(9);
                GrammarMainActivity grammarMainActivity = (GrammarMainActivity)obj;
                // Read before permissions are checked. A position past the array's end throws
                // ArrayIndexOutOfBoundsException, and a null entry leads to the server-error
                // dialog.
                String packerData = grammarMainActivity.fileUrls[position];

                // Android 13+ এর জন্য আলাদা permission codes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Only the audio permission is checked on these versions, and no write
                    // permission is requested.
                    int mediaAudio = ContextCompat.checkSelfPermission(grammarMainActivity, "android.permission.READ_MEDIA_AUDIO");

                    List<String> neededPermissions = new ArrayList<>();
                    // READ_MEDIA_AUDIO exists only from API 33, which is why this check sits
                    // inside the TIRAMISU branch.
                    if (mediaAudio != PackageManager.PERMISSION_GRANTED)
                        neededPermissions.add("android.permission.READ_MEDIA_AUDIO");

                    if (!neededPermissions.isEmpty()) {
                        // Request code 1005 is shared by both version branches. This click then
                        // returns without showing any file dialog.
                        ActivityCompat.requestPermissions(grammarMainActivity, neededPermissions.toArray(new String[0]), 1005);
                        Toast.makeText(grammarMainActivity, "Storage permission is required to download PDF and Audio files.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Android 12 এবং নিচের জন্য পুরানো Storage Permissions
                    int storagePermission = ContextCompat.checkSelfPermission(grammarMainActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    // The two permissions are checked separately so that only the missing ones are
                    // requested. With write already granted, the request holds just
                    // READ_EXTERNAL_STORAGE.
                    int readPermission = ContextCompat.checkSelfPermission(grammarMainActivity, "android.permission.READ_EXTERNAL_STORAGE");

                    List<String> neededPermissions = new ArrayList<>();
                    if (storagePermission != PackageManager.PERMISSION_GRANTED)
                        neededPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    if (readPermission != PackageManager.PERMISSION_GRANTED)
                        neededPermissions.add("android.permission.READ_EXTERNAL_STORAGE");

                    if (!neededPermissions.isEmpty()) {
                        ActivityCompat.requestPermissions(grammarMainActivity, neededPermissions.toArray(new String[0]), 1005);
                        Toast.makeText(grammarMainActivity, "Storage permission is required to download PDF and Audio files.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Storage permission গ্রান্ট করা থাকলে পরবর্তী কাজ করবে
                if (packerData != null && !packerData.isEmpty() && (
                        packerData.startsWith("http://") ||
                                packerData.startsWith("https://"))) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(grammarMainActivity);
                    // Inflated with a null parent, so layout parameters on the layout's root
                    // element are not applied.
                    View dialogView = grammarMainActivity.getLayoutInflater().inflate(R.layout.dialog_file_option, null);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    // Cancelable, so back dismisses the dialog without choosing an option.
                    dialog.setCancelable(true);
                    TextView titlem = dialogView.findViewById(R.id.dialog_title);
                    TextView convert = dialogView.findViewById(R.id.dialog_message);
                    ImageView icon = dialogView.findViewById(R.id.file_icon);
                    LinearLayout download = dialogView.findViewById(R.id.action_layout);
                    // listener and download point to the same layout, so either branch wires the
                    // one action row. Only the mode given to FileOptionListener differs: 0 for an
                    // existing file and 1 for a download.
                    View listener = download;
                    // The download saves under this same file, so the existence check matches it.
                    File file = FileHelper.getFile(grammarMainActivity, packerData);
                    // An already downloaded file is offered for viewing instead of downloading
                    if (file.exists()) {
                        // The title and icon are replaced only in this branch, so the download
                        // branch keeps whatever the layout sets.
                        titlem.setText((CharSequence)"View");
                        icon.setImageDrawable(ContextCompat.getDrawable(grammarMainActivity, R.drawable.ic_view_file));
                        // The message view's visibility is changed only here, so in the download
                        // branch it stays as inflated.
                        convert.setVisibility(8);
                        listener.setOnClickListener(new FileOptionListener(fileHelper, grammarMainActivity, packerData, dialog, 0));
                    } else {
                        download.setOnClickListener(new FileOptionListener(fileHelper, grammarMainActivity, packerData, dialog, 1));
                    }

                    // The close button is wired in both branches and closes the same dialog
                    // instance as the action row.
                    dialogView.findViewById(R.id.close_button).setOnClickListener(new DialogViewClickListener(dialog, 1));
                    dialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(grammarMainActivity);
                    builder.setTitle("Server error");
                    builder.setMessage("Please stay connected. We will be fixed this issue very soon.");
                    builder.setPositiveButton("OK", new DialogButtonListener(2));
                    // Not cancelable, so back does not close it; the only way out is the OK
                    // button, which has DialogButtonListener(2).
                    builder.setCancelable(false);
                    builder.show();
                }
                // Both dialog branches reach this return, and no case falls through into the next
                // one.
                return;
            case 1:
                // Cases 1 to 5 inflate the same layout and give the dialog and position to a
                // per-screen listener: option 0 for the timed card, 1 for the practice card.
                BinkhanActivity binkhanActivity = (BinkhanActivity)obj;
                BottomSheetDialog binkhanDialog = new BottomSheetDialog(binkhanActivity);
                // This case inflates through the dialog's context, while cases 2 to 5 use the
                // activity. The layout is the same; only the inflation context differs.
                View binkhanView = LayoutInflater.from(binkhanDialog.getContext()).inflate(R.layout.bottom_sheet_exam_mode, null);
                binkhanDialog.setContentView(binkhanView);
                MaterialCardView timedCard = binkhanView.findViewById(R.id.timedCard);
                MaterialCardView practiceCard = binkhanView.findViewById(R.id.practiceCard);
                // position is passed unchanged, so the option listener must look up the exam for
                // the same row index the adapter showed.
                timedCard.setOnClickListener(new BinkhanOptionListener(binkhanActivity, binkhanDialog, position, 0));
                practiceCard.setOnClickListener(new BinkhanOptionListener(binkhanActivity, binkhanDialog, position, 1));
                binkhanDialog.show();
                // clearFlags runs after show(), once the dialog window exists. getWindow() is
                // still null-checked, so the flag change is skipped instead of throwing.
                if (binkhanDialog.getWindow() != null) {
                    binkhanDialog.getWindow().clearFlags(2);
                }
                return;
            case 2:
                ChapterExamActivity chapterExamActivity = (ChapterExamActivity)obj;
                BottomSheetDialog chapterDialog = new BottomSheetDialog(chapterExamActivity);
                View chapterView = LayoutInflater.from(chapterExamActivity).inflate(R.layout.bottom_sheet_exam_mode, null);
                chapterDialog.setContentView(chapterView);
                MaterialCardView timedCard2 = chapterView.findViewById(R.id.timedCard);
                MaterialCardView practiceCard2 = chapterView.findViewById(R.id.practiceCard);
                timedCard2.setOnClickListener(new ChapterExamOptionListener(chapterExamActivity, chapterDialog, position, 0));
                practiceCard2.setOnClickListener(new ChapterExamOptionListener(chapterExamActivity, chapterDialog, position, 1));
                chapterDialog.show();
                if (chapterDialog.getWindow() != null) {
                    chapterDialog.getWindow().clearFlags(2);
                }
                return;
            case 3:
                GraphExamActivity graphExamActivity = (GraphExamActivity)obj;
                BottomSheetDialog decision1 = new BottomSheetDialog(graphExamActivity);
                View graphView = LayoutInflater.from(graphExamActivity).inflate(R.layout.bottom_sheet_exam_mode, null);
                decision1.setContentView(graphView);
                MaterialCardView timedCard3 = graphView.findViewById(R.id.timedCard);
                MaterialCardView practiceCard3 = graphView.findViewById(R.id.practiceCard);
                timedCard3.setOnClickListener(new GraphExamOptionListener(graphExamActivity, decision1, position, 0));
                practiceCard3.setOnClickListener(new GraphExamOptionListener(graphExamActivity, decision1, position, 1));
                decision1.show();
                if (decision1.getWindow() != null) {
                    decision1.getWindow().clearFlags(2);
                }
                return;
            case 4:
                PhotoExamActivity photoExamActivity = (PhotoExamActivity)obj;
                BottomSheetDialog decision2 = new BottomSheetDialog(photoExamActivity);
                View photoView = LayoutInflater.from(photoExamActivity).inflate(R.layout.bottom_sheet_exam_mode, null);
                decision2.setContentView(photoView);
                MaterialCardView timedCard4 = photoView.findViewById(R.id.timedCard);
                MaterialCardView practiceCard4 = photoView.findViewById(R.id.practiceCard);
                timedCard4.setOnClickListener(new PhotoExamOptionListener(photoExamActivity, decision2, position, 0));
                practiceCard4.setOnClickListener(new PhotoExamOptionListener(photoExamActivity, decision2, position, 1));
                decision2.show();
                if (decision2.getWindow() != null) {
                    decision2.getWindow().clearFlags(2);
                }
                return;
            case 5:
                UbtExamActivity ubtExamActivity = (UbtExamActivity)obj;
                BottomSheetDialog decision3 = new BottomSheetDialog(ubtExamActivity);
                View dialog5 = LayoutInflater.from(ubtExamActivity).inflate(R.layout.bottom_sheet_exam_mode, null);
                decision3.setContentView(dialog5);
                // Unlike cases 1 to 4, the cards are stored on the activity, so each click
                // replaces the references left by the previous sheet.
                ubtExamActivity.timedCard = dialog5.findViewById(R.id.timedCard);
                ubtExamActivity.practiceCard = dialog5.findViewById(R.id.practiceCard);
                ubtExamActivity.timedCard.setOnClickListener(new UbtExamOptionListener(ubtExamActivity, decision3, position, 0));
                ubtExamActivity.practiceCard.setOnClickListener(new UbtExamOptionListener(ubtExamActivity, decision3, position, 1));
                decision3.show();
                if (decision3.getWindow() != null) {
                    decision3.getWindow().clearFlags(2);
                }
                return;
            case 6:
                TextSpeechFragment speechFragment = (TextSpeechFragment)obj;
                // requireContext() throws IllegalStateException if the fragment is detached,
                // because this case has no isAdded() guard.
                view.startAnimation(AnimationUtils.loadAnimation(speechFragment.requireContext(), R.anim.click_anim));
                // textToSpeech is a static field shared by all TextSpeechFragment instances and is
                // called without a null check, so it must be set before any row is clicked. It
                // speaks with queue mode 0, no params and no utterance id.
                TextSpeechFragment.textToSpeech.speak(speechFragment.speechTexts[position], 0, null, null);
                return;
            default:
                ItemSpeechFragment itemFragment = (ItemSpeechFragment)obj;
                // Speaks only when itemFragment.isAdded() is true; otherwise the click does nothing.
                // Case 6 has no such check.
                if(itemFragment.isAdded()) {
                    view.startAnimation(AnimationUtils.loadAnimation(itemFragment.getContext(), R.anim.click_anim));
                    // getContext() is used here after isAdded() returned true. The static
                    // textToSpeech must be ready, as in case 6.
                    ItemSpeechFragment.textToSpeech.speak(itemFragment.speechTexts[position], 0, null, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
