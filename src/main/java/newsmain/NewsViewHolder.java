package newsmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vellara.R;

/** The views of one news row (layout news_list_item_block), looked up once and kept in the row's tag. */
public final class NewsViewHolder {
    /** The whole row, the click target. */
    public final View row;
    /** Intro. */
    public final TextView intro;
    /** Date. */
    public final TextView date;
    /** Title. */
    public final TextView title;
    /** Thumbnail. */
    public final ImageView thumbnail;
    /** "N views". */
    public final TextView visits;

    /**
     * Each view is looked up once per row; findViewById gives null for any id the inflated layout
     * lacks.
     */
    public NewsViewHolder(View itemView) {
        row = itemView;
        intro = itemView.findViewById(R.id.tvIntro);
        date = itemView.findViewById(R.id.tvDate);
        // The title is read from the view with id tvCatName.
        title = itemView.findViewById(R.id.tvCatName);
        thumbnail = itemView.findViewById(R.id.ivNewsImage);
        visits = itemView.findViewById(R.id.tvVisits);
    }
}
