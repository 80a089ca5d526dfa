/*
 * One listener class serves two dashboard views, told apart by the kind set at construction. Kind
 * 0 starts CalendarActivity. Any other kind shows an AlertDialog whose Allow button is handled by
 * ChoiceDialogListener kind 5 with the fragment, while Later only closes it.
 */
package dashboard;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dispatch2.ChoiceDialogListener;

import vellara.R;
import vellara.feature.calendar.CalendarActivity;
import vellara.feature.home.dashboard.DashboardFragment;

/**
 * Dashboard clicks: 0 is today's events, which opens the calendar; 1 is the bell, which offers to
 * allow the notification.
 */
public class DashboardClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int kind;

    public DashboardClickListener(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested, so every value other than 0 takes the dialog path.
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), CalendarActivity.class));
        } else {
            // requireContext throws if the fragment has detached before the click is handled.
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.enable_notification_to_see_datetime_in_your_lockscreen)
                    .setPositiveButton(R.string.allow, new ChoiceDialogListener(5, fragment))
                    .setNegativeButton(R.string.later, null)
                    .show();
        }
    }
}
