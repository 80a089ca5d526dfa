package newsmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vellara.R;

/** The views of one news row (layout news_list_item_block), looked up once and kept in the row's tag. */
public final class NewsViewHolder {
    /** The whole row, the click target. */
    public final View a;
    /** Intro. */
    public final TextView b;
    /** Date. */
    public final TextView c;
    /** Title. */
    public final TextView d;
    /** Thumbnail. */
    public final ImageView e;
    /** "N views". */
    public final TextView f;

    public NewsViewHolder(View itemView) {
        a = itemView;
        b = itemView.findViewById(R.id.tvIntro);
        c = itemView.findViewById(R.id.tvDate);
        d = itemView.findViewById(R.id.tvCatName);
        e = itemView.findViewById(R.id.ivNewsImage);
        f = itemView.findViewById(R.id.tvVisits);
    }
}
