/*
 * Checks the connection first; online, it runs the fragment's NewsUpdateTask, and offline, it
 * shows a toast and ends the spinner itself.
 */
package app.home.listeners;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;

import vellara.feature.home.BreakingNewsFragment;
import vellara.tools.ConnectionDetector;

/** Pull to refresh on the breaking-news tab: fetch from the server when online, else say so. */
public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BreakingNewsFragment fragment;

    public NewsRefreshListener(BreakingNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (new ConnectionDetector(fragment.getContext()).isConnectingToInternet()) {
            fragment.new NewsUpdateTask().execute();
        } else {
            Toast.makeText(fragment.getContext(), R.string.message_no_connection, Toast.LENGTH_SHORT).show();
            // No task runs on this path to stop the swipe spinner, so it is cleared here.
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
