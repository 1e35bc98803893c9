package dialogs;

import android.app.Dialog;
import android.view.View;

/** A view inside a dialog that closes the dialog. */
public final class DialogViewClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DialogViewClickListener(Dialog dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
