package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vellara.feature.home.dashboard.DashboardFragment;

/**
 * Pull-to-refresh handler whose target type depends on kind: 7 redraws the dashboard's dates.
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
        switch (kind) {
            case 7:
                ((DashboardFragment) target).updateDateViews();
                break;
        }
    }
}
