/*
 * Keeps a row's icon and title views in the row's tag, so a reused row skips the view lookups.
 */
package k;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView icon;

    public TextView title;
}
