/*
 * Moves the news pager to the page whose index equals the position picked in the sources spinner.
 * NewsPageChangeListener does the reverse.
 */
package misc.internal.listeners;

import android.view.View;
import android.widget.AdapterView;

import vellara.feature.news.NepaliNewsListActivity;

/** Shows the page of the source chosen in the spinner. */
public final class NewsSourceSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NepaliNewsListActivity activity;

    public NewsSourceSelectedListener(NepaliNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the spinner position directly as the page index, so the spinner items and the pager
        // pages must be in the same order.
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
