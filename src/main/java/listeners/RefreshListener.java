/*
 * One pull-to-refresh listener for two screens. target is cast to GoldSilverActivity or
 * DashboardFragment according to kind, so the kind and target passed to the constructor must
 * match, or the cast throws ClassCastException.
 */
package listeners;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vellara.R;
import vellara.feature.goldSilver.GoldSilverActivity;
import vellara.feature.home.dashboard.DashboardFragment;
import vellara.tools.ConnectionDetector;

/**
 * Pull-to-refresh handler whose target type depends on kind: 6 fetches the gold and silver prices
 * again, 7 redraws the dashboard's dates.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Kinds other than 6 and 7 do nothing, so the spinner is not stopped for them.
        switch (kind) {
            case 6:
                GoldSilverActivity activity = (GoldSilverActivity) target;
                // Online, the fetch runs; offline, a toast is shown and the spinner is stopped
                // here, because no fetch will end it.
                if (new ConnectionDetector(activity).isConnectingToInternet()) {
                    activity.fetchGoldSilverData();
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
                    activity.swipeRefresh.setRefreshing(false);
                }
                break;
            // The dashboard path only calls updateDateViews and does not clear the spinner here.
            case 7:
                ((DashboardFragment) target).updateDateViews();
                break;
        }
    }
}
