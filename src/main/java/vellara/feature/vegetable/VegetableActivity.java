/*
 * Shows the vegetable price screen: a tabbed pager whose pages are VegFragment instances, a
 * progress bar, a subtitle and a banner ad. Each page gets this activity as its listener when it
 * attaches. It then reports the start of a download through onVegUpdateBegin and a finished load
 * through onVegUpdated, which set the subtitle date, relabel the page's tab with its row count and
 * hide the progress bar. The stored locale is applied before any title is set, both on creation
 * and on configuration changes.
 */
package vellara.feature.vegetable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aseem.versatileprogressbar.ProgBar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import vellara.R;
import vellara.feature.vegetable.ui.main.VegFragment;
import vellara.feature.vegetable.ui.main.VegPagerAdapter;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;

public class VegetableActivity extends AppCompatActivity
        implements VegFragment.OnVegUpdateListener {

    public TabLayout tabLayout;
    public TextView subtitleView;
    public ProgBar progressBar;

    public AdView adView;

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {

        if (fragment instanceof VegFragment) {
            ((VegFragment) fragment).setVegUpdateListener(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The saved locale is reapplied first, then the titles are set again in it, because the
        // configuration change may have switched the language.
        new LanguageChanger(this).setLocale();
        setTitle( getString(R.string.veg_title) );
        UpdateSubtitle.updateSubtitle( Objects.requireNonNull(getSupportActionBar()), this );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and setContentView so that the layout and
        // strings load in the chosen language.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veg);

        setTitle( getString(R.string.veg_title) );
        UpdateSubtitle.updateSubtitle( Objects.requireNonNull(getSupportActionBar()), this );

        progressBar = findViewById(R.id.pb);
        subtitleView = findViewById(R.id.subtitle);

        VegPagerAdapter sectionsPagerAdapter = new VegPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        // The tabs mirror the adapter's pages, so tab position n is page n; onVegUpdated relies on
        // this to pick the tab to relabel.
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        RelativeLayout adContainer = findViewById(R.id.adContainer);

        // The banner is created in code with the placement id from string resources and a 50dp
        // height, added to the container, then loaded; onDestroy releases it.
        adView = new AdView(this, getString(R.string.facebook_banner),
                AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.veg_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        try {
            // destroy runs whenever the ad view exists; any failure is printed so that
            // super.onDestroy still runs.
            if (adView != null)
                adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // No items are handled here; each selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onVegUpdateBegin() {
        // Shows the bar while a page downloads; onVegUpdated hides it again.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVegUpdated(int position, String vegDate, int vegSize) {
        // The date is shown only when the reporting page is the selected one.
        if (position == tabLayout.getSelectedTabPosition())
            subtitleView.setText(vegDate);

        // Labels the reporting page's tab with the item count, for example the tab title, " 12 "
        // and the item word when 12 rows are loaded.
        Objects.requireNonNull(tabLayout
                .getTabAt(position))
                .setText(getString(R.string.veg_tab_title)
                        + " "
                        + vegSize
                        + " "
                        + getString(R.string.veg_item));
        // Hidden after every update, whichever page reported it.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }
}
