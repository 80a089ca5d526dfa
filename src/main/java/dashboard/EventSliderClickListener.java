package dashboard;

import android.content.Intent;
import android.view.View;

import vellara.feature.calendar.CalendarActivity;
import vellara.feature.home.dashboard.DashboardFragment;

/**
 * Clicks on the upcoming-events pages: 0 is the "view all" page, which opens the calendar; 1 is an
 * event page, which shows that event's details.
 */
public class EventSliderClickListener implements View.OnClickListener {
    public final DashboardFragment.EventSliderFragment fragment;
    public final int kind;

    public EventSliderClickListener(DashboardFragment.EventSliderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every other kind is an event page, so fragment.event must be set for it.
        if (kind == 0) {
            // requireContext and requireActivity throw if the fragment is no longer attached.
            fragment.startActivity(new Intent(fragment.requireContext(), CalendarActivity.class));
        } else {
            fragment.event.showEventDetailsDialog(fragment.requireActivity());
        }
    }
}
