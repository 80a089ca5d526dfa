/*
 * Turns the static source list of NepaliNewsListActivity into pager pages. Count, fragment and
 * title all index the same array, so they stay in step.
 */
package vellara.feature.news.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vellara.feature.news.NepaliNewsListActivity;

/** One PlaceholderFragment page per news source, titled by the source. */
public class NepaliViewPagerAdapter extends FragmentPagerAdapter {

    public NepaliViewPagerAdapter(FragmentManager fm) {
        // Only the visible page's fragment is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return NepaliNewsListActivity.sources.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PlaceholderFragment.newInstance(NepaliNewsListActivity.sources[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return NepaliNewsListActivity.sources[position];
    }
}
