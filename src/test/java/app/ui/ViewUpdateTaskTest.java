/*
 * Runs ViewUpdateTask in its two forms. With a flag and an image it sets one of two drawables, and
 * with a text field it raises the soft keyboard.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewUpdateTaskTest {
    @Test
    public void swapsTheImageByFlagAndShowsTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        // The flag alone chooses the drawable, so true and false on the same view must give two
        // different resource ids.
        new ViewUpdateTask(true, image).run();
        assertEquals(0x7f08009a, shadowOf(image.getDrawable()).getCreatedFromResId());
        new ViewUpdateTask(false, image).run();
        assertEquals(0x7f0800bc, shadowOf(image.getDrawable()).getCreatedFromResId());

        EditText field = new EditText(activity);
        // The field is made the content view so it is attached to a window, which the keyboard
        // check needs.
        activity.setContentView(field);
        new ViewUpdateTask(field).run();
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
