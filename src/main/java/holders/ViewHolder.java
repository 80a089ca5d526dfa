package holders;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one vegetable row, kept on the row's tag by VegetableListViewAdapter.
 */
public class ViewHolder {
    /**
     * A plain holder; its fields stay null until assigned.
     */
    public TextView name;
    public TextView min;
    public TextView max;
    public TextView avg;
    public TextView unit;
    public ImageView image;
}
