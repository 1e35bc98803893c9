/*
 * Runs one of the two FileHelper actions on the lesson's url and then closes the dialog the option
 * sits in.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import util.FileHelper;

/** The grammar file dialog's action: option 0 views the saved file, 1 downloads it; the dialog closes. */
public final class FileOptionListener implements View.OnClickListener {
    public final FileHelper helper;
    public final Activity activity;
    public final String url;
    public final Dialog dialog;
    public final int option;

    public FileOptionListener(FileHelper helper, Activity activity, String url, Dialog dialog, int option) {
        this.helper = helper;
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // Option 0 views and any other value downloads; either way the dialog is dismissed once
        // the helper call returns.
        if (option == 0) {
            helper.view(activity, url);
        } else {
            helper.download(activity, url);
        }
        dialog.dismiss();
    }
}
