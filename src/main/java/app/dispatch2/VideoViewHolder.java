/*
 * Plain holder for one video row's button, text and image views, letting a list adapter keep them
 * instead of looking them up again.
 */
package app.dispatch2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class VideoViewHolder {
    public Button shareButton;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView thumbnailView;
    public TextView viewsView;
}
