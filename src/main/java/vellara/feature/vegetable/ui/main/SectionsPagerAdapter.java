/*
 * Supplies the pages of a tabbed pager from a fixed title list. The page count is the list's
 * length, so each position has a title.
 */
package vellara.feature.vegetable.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belralia.nepalidatetime.R;

/**
 * The pages of VegMarketActivity: one PlaceholderFragment per title.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * One title means a single page; adding a string here adds a page.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Fragments are numbered from 1, so position 0 becomes section 1.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
