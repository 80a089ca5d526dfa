/*
 * Builds one pager page per entry in NewsListActivity.sources, each a NewsFragment for that entry
 * and titled with the same string.
 */
package vellara.feature.news.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vellara.feature.news.NewsListActivity;

public class NewsPagerAdapter extends FragmentPagerAdapter {

    public NewsPagerAdapter(FragmentManager fm) {
        // Only the visible page's fragment is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return NewsListActivity.sources.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the manager holds no fragment for this position.
        return new NewsFragment(NewsListActivity.sources[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return NewsListActivity.sources[position];
    }
}
