/*
 * Inverts the stored 24-hour flag and then calls the fragment's updateBoth to redraw.
 */
package app.home.listeners;

import android.view.View;

import com.belralia.nepalidatetime.R;

import vellara.feature.home.CoronaUpdateFragment;

/**
 * Tapping Nepal's time switches between the 12- and 24-hour clock.
 */
public class TimeStringClickListener implements View.OnClickListener {
    public final CoronaUpdateFragment fragment;

    public TimeStringClickListener(CoronaUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String key = fragment.getString(R.string.key_24hr);
        // An unset key reads as false, so the first tap turns the 24-hour clock on; commit writes
        // before updateBoth runs.
        fragment.prefsEditor.putBoolean(key, !fragment.prefs.getBoolean(key, false)).commit();
        fragment.updateBoth();
    }
}
