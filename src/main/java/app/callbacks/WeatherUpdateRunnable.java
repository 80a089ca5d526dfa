package app.callbacks;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vellara.R;
import vellara.feature.weather.WeatherActivity;

/**
 * Posted on the main thread by RefreshTask kind 5 once the weather fetch ends: shows the rows read
 * and the report's date, source and note in the ticker, or an error when nothing was read.
 */
public class WeatherUpdateRunnable implements Runnable {
    public final WeatherActivity activity;
    public final boolean isItWeather;
    public final String source;
    public final String date;
    public final String note;

    public WeatherUpdateRunnable(WeatherActivity activity, boolean isItWeather, String source,
                                 String date, String note) {
        this.activity = activity;
        this.isItWeather = isItWeather;
        this.source = source;
        this.date = date;
        this.note = note;
    }

    @Override
    public void run() {
        // The progress bar is hidden and the list refreshed in both outcomes, before the ticker or
        // the error is shown.
        activity.progressBar.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
        TextView ticker = activity.findViewById(R.id.tickerText);
        // When nothing was read the ticker keeps its old text; only a toast appears.
        if (isItWeather) {
            ticker.setText(activity.getString(R.string.weather_ticker, date, source, note));
        } else {
            Toast.makeText(activity, activity.getString(R.string.islamic_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
