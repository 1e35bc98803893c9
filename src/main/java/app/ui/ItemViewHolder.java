/*
 * Holds one row's icon and label views, null until assigned.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {

        public ImageView icon;
        public TextView label;

}
