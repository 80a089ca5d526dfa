package misc.internal.listeners;

import androidx.viewpager.widget.ViewPager;

import vellara.feature.news.NepaliNewsListActivity;

/** Keeps the source spinner on the source of the page shown. */
public final class NewsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NepaliNewsListActivity activity;

    public NewsPageChangeListener(NepaliNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Page and spinner positions must index sources in the same order.
        activity.sourcesSpinner.setSelection(position);
    }
}
