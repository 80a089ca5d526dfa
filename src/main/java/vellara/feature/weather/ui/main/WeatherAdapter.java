/*
 * Binds each weather reading to a recycled row showing station, minimum and maximum temperature,
 * rainfall, and a tinted rain or sun icon. Row views are inflated once and reused. Their child
 * views are looked up once and kept in a holder stored as the view's tag, so later binds skip
 * findViewById.
 */
package vellara.feature.weather.ui.main;

import holder.WeatherViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.weather.ui.model.Weather;

public class WeatherAdapter extends ArrayAdapter<Weather> {

    public final Context context;
    /**
     * The same list passed to super, so the count kept by ArrayAdapter and the get below read the
     * same data.
     */
    public final ArrayList<Weather> weathers;
    public final int layoutId;

    public WeatherAdapter(@NonNull Context context, @LayoutRes int resource,
                          @NonNull ArrayList<Weather> weathers) {
        super(context, resource, weathers);
        this.context = context;
        this.layoutId = resource;
        this.weathers = weathers;
    }

    @SuppressLint({"ViewHolder", "SetTextI18n"})
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is; inflation happens only when the list has none to offer.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(layoutId, parent, false);
        }

        // A freshly inflated row has no tag, so this is null exactly once per row view; the cast
        // relies on the tag being set only below.
        WeatherViewHolder holder = (WeatherViewHolder) view.getTag();

        if (holder == null) {
            holder = new WeatherViewHolder();
            holder.icon = view.findViewById(R.id.imageId);
            holder.station = view.findViewById(R.id.station);
            holder.minTemp = view.findViewById(R.id.minTemp);
            holder.maxTemp = view.findViewById(R.id.maxTemp);
            holder.rainFall = view.findViewById(R.id.rainFall);
            view.setTag(holder);
        }

        Weather weather = weathers.get(position);
        holder.station.setText(weather.getStation());
        // Double.toString prints 12 as "12.0" and 12.5 as "12.5", with no unit or localisation,
        // hence the SetTextI18n suppression.
        holder.minTemp.setText(Double.toString(weather.getMinTemp()));
        holder.maxTemp.setText(Double.toString(weather.getMaxTemp()));
        holder.rainFall.setText(Double.toString(weather.getRainFall()));

        // Rain only when rainfall is strictly above zero; 0.0 shows the sun. Both branches set
        // image and tint, because a recycled row still carries the previous reading's icon.
        if (weather.getRainFall() > 0) {
            holder.icon.setImageResource(R.drawable.rain);
            holder.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.rain),
                    PorterDuff.Mode.MULTIPLY);
        } else {
            holder.icon.setImageResource(R.drawable.sun);
            holder.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.sun),
                    PorterDuff.Mode.MULTIPLY);
        }
        return view;
    }
}
