package app.news;

import android.view.View;

import vellara.feature.news.ui.main.NewsFragment;

/**
 * NewsFragment's deferred steps. Kind 1 starts the server fetch; kind 0 (posted by TaskRunner kind
 * 10 after the database read) shows the list and ends the busy indicators.
 */
public final class NewsUpdateTask implements Runnable {
    public final NewsFragment fragment;
    public final int kind;

    public NewsUpdateTask(NewsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 1 is treated as the finish step.
        if (kind == 1) {
            fragment.newsUpdate.getNepaliNewsDataAndUpdateDB();
        } else {
            // The list is redrawn first, then both the progress bar and the pull-to-refresh
            // spinner are stopped.
            fragment.adapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
