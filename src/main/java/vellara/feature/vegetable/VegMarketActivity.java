package vellara.feature.vegetable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import vellara.feature.vegetable.ui.main.PlaceholderFragment;
import vellara.feature.vegetable.ui.main.SectionsPagerAdapter;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;

/**
 * Hosts the vegetable price pages and shows, for the current tab, the update date and item count
 * that each page reports through onVegUpdate.
 */
public class VegMarketActivity extends AppCompatActivity implements PlaceholderFragment.vegUpdateListener {
    public AdView adView;
    public TextView updatedDateView;
    public SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Wires the listener as each page fragment attaches, so a fragment has this activity as its
     * listener before its load task can report back.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Each attached vegetable fragment reports its updates back to this activity
        if (fragment instanceof PlaceholderFragment) {
            ((PlaceholderFragment) fragment).setVegUpdateListener(this);
        }
    }

    /**
     * After a configuration change the saved locale is reapplied so the app language stays as
     * chosen, then title and subtitle are set again in that language.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
        setTitle(getString(R.string.title_activity_veg_market));
        UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and setContentView so the layout and strings are
        // resolved in the chosen language.
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veg_market);
        setTitle(getString(R.string.title_activity_veg_market));
        UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
        updatedDateView = findViewById(R.id.tvDateUpdated);

        // Create an adapter that knows which fragment should be shown on each page
        sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);

        // The tabs take their titles from the adapter once linked to the pager; onVegUpdate later
        // rewrites the selected tab's text.
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Adding the banner ad to its container
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // Instantiate an AdView view
        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        ShowFacebookAd facebookAd = new ShowFacebookAd(this);
        facebookAd.showBannerAd(adView);
    }

    /**
     * The banner is destroyed before super.onDestroy; any exception from the ad library is logged
     * so it cannot stop the activity from finishing its teardown.
     */
    @Override
    public void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Called on the main thread from a page's load task, with that page's position. The count goes
     * to that page's tab, and the date is shown only when that page is the selected one.
     */
    @Override
    public void onVegUpdate(int position, String date, int total) {
        if (position == tabLayout.getSelectedTabPosition()) {
            updatedDateView.setText(date);
        }
        tabLayout.getTabAt(position).setText(getString(R.string.daily_prices) + " " + total + " " + getString(R.string.fruits_and_vegetables));
    }
}
