/*
 * Runs one of two UI updates, chosen by the constructor that built the task. The ImageView
 * constructor sets mode 0 and switches a toggle image according to flag. The View constructor sets
 * mode 1 with flag false and asks for the soft keyboard on that view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixnebex.epstopik_bengaliword.R;

public final class ViewUpdateTask
        implements Runnable {
    public final View view;


    /**
     * 0 selects the image swap; any other value reaches the default keyboard branch.
     */
    public final int mode;
    public final boolean flag;


    public ViewUpdateTask(View view) {
        this.mode = 1;
        this.view = view;
        this.flag = false;
    }

    public ViewUpdateTask(boolean flag, ImageView imageView) {
        this.mode = 0;
        this.flag = flag;
        this.view = imageView;
    }

    @Override
    public final void run() {
        View view = this.view;
        boolean flag = this.flag;

        switch (this.mode) {
            default:
                // Shows the soft keyboard, through the window's insets controller when one is found
                WindowInsetsControllerCompat controller = null;
                // The insets-controller path is tried only when flag is true; otherwise run() goes
                // straight to InputMethodManager.
                if (flag) {
                    if (Build.VERSION.SDK_INT < 30) {
                        // Below API 30 the view's context may be a wrapper, so the loop unwraps
                        // base contexts until it finds an Activity. A chain with no Activity
                        // leaves controller null.
                        for (Context each = view.getContext(); each instanceof ContextWrapper; each = ((ContextWrapper)each).getBaseContext()) {
                            if (each instanceof Activity) {
                                Window window = ((Activity) each).getWindow();
                                if (window != null) {
                                    controller = new WindowInsetsControllerCompat(window, view);
                                }
                                // Stops at the first Activity even when its window is null, so no
                                // deeper Activity is searched.
                                break;
                            }
                        }
                    } else {
                        controller = ViewCompat.getWindowInsetsController(view);
                    }
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // Fallback used when flag is false or no controller was found.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 0:
                ImageView imageView = (ImageView)view;
                // true shows ic_toggle_on and false shows ic_toggle_off.
                imageView.setImageResource(flag ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
                return;
        }

    }
}
