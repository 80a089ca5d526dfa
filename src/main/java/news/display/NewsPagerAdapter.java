/*
 * Supplies one NewsFragment page for each entry of the static NewsListActivity.sources array and
 * uses the same entry as the page title.
 */
package news.display;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vellara.feature.news.NewsListActivity;
import vellara.feature.news.ui.main.NewsFragment;

public final class NewsPagerAdapter extends FragmentPagerAdapter {

    public NewsPagerAdapter(final FragmentManager fm, final int behavior) {
        super(fm, behavior);
    }

    @Override
    public final int getCount() {
        // Reads the shared static array on each call, so the count follows whatever array
        // NewsSourceLoader last stored there; positions must stay within its length.
        return NewsListActivity.sources.length;
    }

    @Override
    public final Fragment getItem(final int position) {
        return new NewsFragment(NewsListActivity.sources[position]);
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return NewsListActivity.sources[position];
    }

}
