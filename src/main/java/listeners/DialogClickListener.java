/*
 * Shared by two WeatherActivity dialogs, told apart by code. For the sort list, which is the
 * picked row index; it sorts the activity's weathers list in place with a SortComparator kind,
 * then refreshes the adapter.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import java.util.Comparator;

import app.dispatch.SortComparator;
import vellara.feature.weather.WeatherActivity;
import vellara.feature.weather.ui.model.Weather;

/**
 * WeatherActivity's dialogs. Code 0 is the sort list (station, min, max, rainfall); code 1 is the
 * offline dialog's button, which opens the network settings.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final WeatherActivity activity;
    public final int code;

    public DialogClickListener(WeatherActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code == 0) {
            // An index outside 0 to 3 matches no case, so the order is left as it is but the
            // adapter is still notified.
            switch (which) {
                case 0:
                    activity.weathers.sort(new SortComparator(2));
                    break;
                case 1:
                    // The min and max rows sort on the extracted temperature using SortComparator
                    // kind 3, while kinds 2 and 1 compare whole Weather rows.
                    activity.weathers.sort(Comparator.comparing(Weather::getMinTemp, new SortComparator(3)));
                    break;
                case 2:
                    activity.weathers.sort(Comparator.comparing(Weather::getMaxTemp, new SortComparator(3)));
                    break;
                case 3:
                    activity.weathers.sort(new SortComparator(1));
                    break;
            }
            // The in-place sort does not touch the views; this notify redraws the list in its new
            // order.
            activity.adapter.notifyDataSetChanged();
        } else {
            // Any code other than 0 opens the wireless settings screen, whichever button was
            // pressed.
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
