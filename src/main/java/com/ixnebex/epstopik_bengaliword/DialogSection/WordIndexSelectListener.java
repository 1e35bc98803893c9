/*
 * Binds one list index to a dialog choice: a click sets WordBuilderActivity's currentIndex to that
 * stored index and calls showWord, ignoring the which argument.
 */
package com.ixnebex.epstopik_bengaliword.DialogSection;

import android.content.DialogInterface;

public final class WordIndexSelectListener implements DialogInterface.OnClickListener {
    public final WordBuilderActivity activity;
    public final int index;

    public WordIndexSelectListener(WordBuilderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.currentIndex = index;
        this.activity.showWord();
    }
}
