package horoscopeholder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one horoscope row, kept on the row's tag by HoroscopeAdapter.
 */
public class HoroscopeViewHolder {
    /**
     * A plain holder; its fields stay null until assigned.
     */
    public TextView title;
    public TextView description;
    public ImageView image;
}
