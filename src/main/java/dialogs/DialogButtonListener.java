/*
 * Dismisses the dialog whose button was clicked, whatever the button; variant is stored but not
 * read in onClick.
 */
package dialogs;

import android.content.DialogInterface;

/** A dialog button that closes its dialog. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogButtonListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
