package holder;

import android.widget.ImageView;
import android.widget.TextView;

/** Row views of weather_item, kept as the row's tag by WeatherAdapter. */
public class WeatherViewHolder {
    /**
     * A plain holder; its fields stay null until assigned.
     */
    public ImageView icon;
    public TextView station;
    public TextView minTemp;
    public TextView maxTemp;
    public TextView rainFall;
}
