package vellara.feature.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aseem.versatileprogressbar.ProgBar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import vellara.MainActivity;
import vellara.R;
import vellara.database.DAO;
import vellara.firebase.MyFirebaseMessagingService;
import vellara.firebase.SendTokenToServer;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ConnectionDetector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public AdView adView;
    public InterstitialAd interstitialAd = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView so the layout and strings
        // inflate in the chosen language.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope);
        // Title
        setTitle(getString(R.string.horoscope));

        // subtitle
        UpdateSubtitle.updateSubtitle(Objects.requireNonNull(getSupportActionBar()), this);

        // Go back to home activity
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // view pager and tab layout
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Keeps one page on each side alive, so swiping to a neighbour does not recreate its
        // fragment and reload from the database.
        viewPager.setOffscreenPageLimit(1);

        TabLayout tabs = findViewById(R.id.tabs);
        // hook the view pager to it
        tabs.setupWithViewPager(viewPager);

        // show ad after 15 seconds
        showFullScreenAdDelayed();

        // Banner ad
        RelativeLayout horoscopeLayout = findViewById(R.id.layout_horoscope);
        // A new ad view for the banner
        adView = new AdView(this, getString(R.string.ads_fb_placement_id_horoscope_banner), AdSize.BANNER_HEIGHT_50);
        // adding the banner
        horoscopeLayout.addView(adView);
        // The banner view is added to the layout before the ad is requested, so it has a parent to
        // render into.
        ShowFacebookAd showFacebookAd = new ShowFacebookAd(this);
        showFacebookAd.showBannerAd(adView);

        // update notification token
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            // The token is sent only when a connection is detected. Offline launches skip it
            // without retrying.
            new SendTokenToServer(this, MyFirebaseMessagingService.getStoredToken(this));
        }
    }

    @Override
    public void onDestroy() {
        // Teardown errors are caught so super.onDestroy always runs. Without that the activity
        // lifecycle would break.
        try {
            // Ad
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // banner
            if (adView != null) {
                adView.destroy();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Whenever the activity closes, the caller receives RESULT_OK with this flag set, whether
        // or not anything changed. It is set here, before finish delivers the result.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.any_value_returned), true);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Number of default horoscope available.
         */
        private static final int NUM_PAGES = 4;

        public SectionsPagerAdapter(FragmentManager fm) {
            // Only the visible fragment reaches RESUMED. Offscreen pages stay STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a Placeholder Fragment object (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // number of pages
            return NUM_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Context context = HoroscopeActivity.this;
            // Positions 0 to 3 match NUM_PAGES. Any other position yields a null title.
            switch (position) {
                case 0:
                    return context.getString(R.string.general);
                case 1:
                    return context.getString(R.string.love);
                case 2:
                    return context.getString(R.string.sex);
                case 3:
                    return context.getString(R.string.career);
            }
            return null;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment implements HoroscopeUpdate.OnHoroscopeUpdate {
        /**
         * One listener per fragment, bound to this fragment's list and date view.
         */
        public final HoroscopeShareListener shareListener = new HoroscopeShareListener(this);
        public SwipeRefreshLayout swipeRefresh;
        public ProgBar progressBar;
        public DAO dao;
        public JSONObject horoscopeJson;
        public int sectionNumber;
        public HoroscopeUpdate update;
        public final ArrayList horoscopes = new ArrayList();
        public HoroscopeAdapter adapter;
        public TextView dateView;

        public PlaceholderFragment() {
            // This requires a public empty constructor
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes in the arguments bundle, not a field, so it survives when
            // the system recreates the fragment.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public final void loadHoroscope(int horoNumber, boolean fetchIfEmpty) {
            // The list is cleared first, so on every failure path it ends up empty, never holding
            // stale items.
            horoscopes.clear();

            dao = new DAO(getContext());
            dao.open();
            horoscopeJson = dao.getHoroscope(horoNumber);

            ArrayList receivedHoroscope = new ArrayList();
            if (horoscopeJson != null) {
                JSONObject js_horoscope = null;
                try {
                    // Parses a copy of the stored object. If parsing fails, js_horoscope stays
                    // null and no items are added.
                    js_horoscope = new JSONObject(horoscopeJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // Items are read only when "msg" is "success". A missing key throws and is
                    // caught, leaving the list empty.
                    if (js_horoscope != null && js_horoscope.getString("msg").contentEquals("success")) {
                        JSONArray jsArr_horo = js_horoscope.getJSONArray("horoscope");
                        for (int i = 0; i < jsArr_horo.length(); i++) {
                            JSONObject js_singleHoro = jsArr_horo.getJSONObject(i);

                            receivedHoroscope.add(new Horoscope(js_singleHoro.getString("name"), js_singleHoro.getString("value")));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            dao.close();
            if (!receivedHoroscope.isEmpty()) {
                horoscopes.addAll(receivedHoroscope);
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            // Empty after loading means nothing is cached, so a server fetch starts. Its callback
            // calls this method again without fetching, so a server that stored nothing usable
            // leaves the list empty instead of fetching again and again.
            if (horoscopes.size() > 0) {
                // setting the text in the date view
                try {
                    // Reached only when items were parsed, so horoscopeJson is non-null here.
                    dateView.setText(horoscopeJson.getString("date"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // update the adapter
                adapter.notifyDataSetChanged();

                Log.i("HoroscopeActivity", "View Updated");
            } else if (fetchIfEmpty) {
                // load from server

                getDataServer();

            }
        }

        /**
         * Clears the items and reloads them from the server, or from the database
         * when there is no internet connection.
         */
        public final void refresh() {
            horoscopes.clear();
            // The list is cleared and the adapter notified right away, so the view never shows
            // items that are being replaced.
            adapter.notifyDataSetChanged();
            if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
                getDataServer();
            } else {
                // Offline, cached data is reloaded and the user is prompted. If the cache is
                // empty, loadHoroscope still calls getDataServer.
                loadHoroscope(sectionNumber, true);

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(R.string.promption)
                        .setMessage(R.string.please_turn_on_internet)
                        .setPositiveButton(getContext().getString(R.string.ok), null);
                builder.show();
            }
            // The spinner is stopped straight away. Progress during a server fetch is shown by
            // progressBar instead.
            swipeRefresh.setRefreshing(false);
        }

        /**
         * <p>gets new horoscope and stores it in the database</p>
         */
        public void getDataServer() {
            // progressBar and update are assigned in onCreateView, so this must not run before the
            // view exists.
            progressBar.setVisibility(View.VISIBLE);
            update.getHoroscopeAndUpdateDB();
        }

        @Override
        public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.menu_seasonal, menu);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_horoscope, container, false);
            dao = new DAO(getActivity());
            progressBar = rootView.findViewById(R.id.spin_kit_horoscope);

            // components for listView
            ListView listView = rootView.findViewById(R.id.listView_horoscope);
            listView.setOnItemLongClickListener(shareListener);

            // adapter
            adapter = new HoroscopeAdapter(getContext(), R.layout.list_item_horoscope, horoscopes);
            listView.setAdapter(adapter);

            // components for date
            dateView = rootView.findViewById(R.id.horoscope_date);

            // Swipe to refresh
            swipeRefresh = rootView.findViewById(R.id.pull_to_refresh_horoscope);

            swipeRefresh.setOnRefreshListener(this::refresh);

            // enable menu items
            setHasOptionsMenu(true);

            // getting arguments passed to this fragment
            sectionNumber = requireArguments().getInt("section_number");

            // get the last horoscope
            update = new HoroscopeUpdate(getContext());
            update.setOnHoroscopeUpdateListener(this);

            loadHoroscope(sectionNumber, true);

            return rootView;
        }


        @Override
        public void onHoroscopeReceived() {
            // new data arrived, then reload horoscope, unless the page was left while it came
            Log.i("HoroscopeActivity", "Update Received");
            if (getContext() != null) {
                loadHoroscope(sectionNumber, false);
            }
        }

        @Override
        public boolean onOptionsItemSelected(@NonNull MenuItem item) {

            // Handle item selection
            int id = item.getItemId();
            // Home
            if (id == android.R.id.home){
                // Up navigation starts MainActivity as a new activity and does not finish this
                // one.
                requireContext().startActivity(new Intent(getContext(), MainActivity.class));
            }
            // Close
            if (id == R.id.close_button) {

                ((Activity) requireContext()).finish();
            }
            // Refresh Horoscope
            if (id == R.id.refresh_seasonal){
                refresh();
            }

            // Returns true for every item, so no other handler sees the selection.
            return true;
        }


    }

    public void showFullScreenAdDelayed(){
        // Then display Full Screen Ad

       new Handler().postDelayed(() -> {
           interstitialAd = new InterstitialAd(this, getString(R.string.placement_id_interstitial));
           new ShowFacebookAd(this).showFullScreenAd(interstitialAd);
       }, 15000); // after 15 seconds.
    }
}
