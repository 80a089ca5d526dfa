package holders;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the flag, index, name and GMT offset views of one zone picker row.
 */
public class ZoneViewHolder {
    /**
     * A plain holder; its fields stay null until assigned.
     */
    public ImageView flagView;
    public TextView indexView;
    public TextView nameView;
    public TextView gmtView;
}
