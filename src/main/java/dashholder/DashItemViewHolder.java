package dashholder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the title and logo views of one dashboard grid cell (card_item).
 */
public class DashItemViewHolder {
    /**
     * A plain holder with no logic; its fields stay null until assigned.
     */
    public TextView title;
    public ImageView logo;
}
