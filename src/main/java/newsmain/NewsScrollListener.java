package newsmain;

import android.widget.AbsListView;

/** The news list's scroll listener; scrolling needs no work. */
public final class NewsScrollListener implements AbsListView.OnScrollListener {

    /**
     * Scroll state changes and positions are ignored; neither callback ever changes the list.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
