/*
 * Supplies the vegetable screen's pager with exactly one VegFragment page, titled from resources;
 * only the visible page is resumed.
 */
package vellara.feature.vegetable.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vellara.R;

public class VegPagerAdapter extends FragmentPagerAdapter {

    public final CharSequence[] titles = new CharSequence[1];

    public VegPagerAdapter(Context context, FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles[0] = context.getString(R.string.veg_tab_title);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 exists, matching getCount.
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Positions are zero-based but section numbers one-based, so position 0 creates section 1.
        return VegFragment.newInstance(position+1);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
