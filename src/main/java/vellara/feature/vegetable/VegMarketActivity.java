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
            PlaceholderFragment f = (PlaceholderFragment) fragment;
            f.setVegUpdateListener(this);
        }
    }

    /**
     * Title and subtitle are set again after a configuration change, then the saved locale is
     * reapplied so the app language stays as chosen.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setTitle(getString(R.string.title_activity_veg_market));
        UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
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
        TabLayout tabs = findViewById(R.id.tabs);
        tabLayout = tabs;
        tabs.setupWithViewPager(viewPager);
        // Adding the banner ad to its container
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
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
     * Called on the main thread from a page's load task. The text goes to whichever tab is
     * selected now, which may not be the page that sent the update.
     */
    @Override
    public void onVegUpdate(String date, int total) {
        updatedDateView.setText(date);
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setText(getString(R.string.daily_prices) + " " + total + " " + getString(R.string.fruits_and_vegetables));
    }
}
