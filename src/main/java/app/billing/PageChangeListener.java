/*
 * Connects a ViewPager to the activity so that each newly selected page refreshes the activity's
 * tab time; scroll position and scroll state events are ignored.
 */
package app.billing;

import androidx.viewpager.widget.ViewPager;

import vellara.MainActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTabTime();
    }
}
