/*
 * Feeds the dashboard event slider from the static DashboardFragment.eventList. The page count is
 * the list size, and each page is a new EventSliderFragment given the event at that index and its
 * position. DashboardFragment refills the list and calls notifyDataSetChanged.
 */
package vellara.feature.home.dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return new DashboardFragment.EventSliderFragment(DashboardFragment.eventList.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return DashboardFragment.eventList.size();
    }

    public DashboardPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
