/*
 * Flips the fragment's shared localTimeHidden flag and then has the fragment redraw the local time
 * through updateLocal.
 */
package app.home.listeners;

import android.view.View;

import com.belralia.nepalidatetime.R;

import vellara.feature.home.CoronaUpdateFragment;

/**
 * Tapping the local time hides it, or shows it again.
 */
public class LocalTimeClickListener implements View.OnClickListener {
    public final CoronaUpdateFragment fragment;

    public LocalTimeClickListener(CoronaUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.localTimeHidden = !fragment.localTimeHidden;
        // Only the hidden case sets text here; when the flag turns false, nothing is written
        // before updateLocal runs.
        if (fragment.localTimeHidden) {
            fragment.localTime.setText(R.string.show_local_time);
        }
        fragment.updateLocal();
    }
}
