/*
 * Handles a button of a dialog shown over WordBuilderActivity, picked by the mode fixed at
 * construction: mode 0 restarts the words from the first item, mode 1 does the same and also
 * clears a saved position from preferences, and every other mode dismisses the dialog and closes
 * the activity.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final WordBuilderActivity activity;
    public final int mode;

    public DialogChoiceListener(WordBuilderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 -> {
                activity.currentIndex = 0;
                activity.showWord();
            }

            case 1 -> {
                activity.currentIndex = 0;
                activity.showWord();
                // apply updates the in-memory preferences at once and writes the removal to disk
                // in the background.
                activity.getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE)
                        .edit()
                        .remove("currentTranslationIndex")
                        .apply();
            }
            default -> {
                dialog.dismiss();
                activity.finish();
            }
        }
    }
}
