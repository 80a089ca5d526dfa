/*
 * Shows three gram prices and three tola prices stored in default SharedPreferences by
 * GoldSilverUpdate, together with the date of the last update. onCreate loads the saved values.
 * When none exist, it fetches them if online, or offers a dialog back to the main screen. The
 * refresh text, the refresh menu item and the swipe listener start fetchGoldSilverData. It runs
 * the update on a single background thread and, on success, posts loadSavedPrices back to the main
 * thread. Leaving always goes through finish, which returns RESULT_OK with the force-update extra,
 * and usually through goToMain, which also starts MainActivity.
 */
package vellara.feature.goldSilver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.RefreshListener;

import vellara.MainActivity;
import vellara.R;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.AnimationUtil;
import vellara.tools.ConnectionDetector;

public class GoldSilverActivity extends AppCompatActivity {
    /**
     * Result code before finish sets RESULT_OK.
     */
    public static final int defaultResult = Activity.RESULT_CANCELED;
    public AdView adView;
    public SharedPreferences preferences;
    /**
     * Created in onCreate and shut down in onDestroy. Because it has a single thread, repeated
     * refresh taps run one after another, never in parallel.
     */
    public ExecutorService executor;
    /**
     * Bound to the main looper, so the code posted after a background update may touch views.
     */
    public Handler handler;
    public SwipeRefreshLayout swipeRefresh;

    // Views
    public TextView goldPriceView1;
    public TextView goldPriceView2;
    public TextView goldPriceView3;
    public TextView tolaPriceView1;
    public TextView tolaPriceView2;
    public TextView tolaPriceView3;

    /**
     * Built during construction, before onCreate, and attached to swipeRefresh there.
     */
    public final RefreshListener refreshListener = new RefreshListener(6, this);


    /**
     * Back does not simply pop this screen: it finishes this activity and starts a new
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        goToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so any locale it sets is in effect when
        // the layout and strings load.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_silver);

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(refreshListener);

        // Initialize views
        goldPriceView1 = findViewById(R.id.gold_price_1);
        goldPriceView2 = findViewById(R.id.gold_price_2);
        goldPriceView3 = findViewById(R.id.gold_price_3);
        tolaPriceView1 = findViewById(R.id.tola_price_1);
        tolaPriceView2 = findViewById(R.id.tola_price_2);
        tolaPriceView3 = findViewById(R.id.tola_price_3);

        TextView refreshText = findViewById(R.id.text_goldSilver_refresh);
        refreshText.setOnClickListener(v -> {
            if (new ConnectionDetector(GoldSilverActivity.this).isConnectingToInternet()) {
                fetchGoldSilverData();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
            }
        });

        // Must be assigned before loadSavedPrices below, which reads it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);


        setTitle(getString(R.string.goldsilver_label));

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if there is no action bar, instead of passing null to
        // updateSubtitle.
        Objects.requireNonNull(actionBar);
        UpdateSubtitle.updateSubtitle(actionBar, this);

        // Both are created before loadSavedPrices, because with no saved data that method calls
        // fetchGoldSilverData, which needs the executor and the handler.
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(getMainLooper());

        // An exception while loading is swallowed so that the banner set-up below still runs.
        try {
            loadSavedPrices();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Banner Ad Showing
        RelativeLayout bannerContainer = findViewById(R.id.banner_container_goldSilver);
        adView = new AdView(this, getString(R.string.fb_banner_placement_id), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        ShowFacebookAd showFacebookAd = new ShowFacebookAd(this);
        showFacebookAd.showBannerAd(adView);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_gold_silver, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        try {
            // Destroy is called whenever the ad view exists and the refresh thread ends after its
            // queued work; any exception here is swallowed so super.onDestroy always runs.
            if (adView != null) {
                adView.destroy();
            }
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }


    /**
     * The ids are tested with separate ifs and the item is always passed on to super afterwards.
     * Both home and exit end in goToMain.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            goToMain();
        }

        if (id == R.id.item_click_goldsilver_exit) {
            this.finish();
            goToMain();
        }

        if (id == R.id.item_click_goldsilver_refresh) {
            if (new ConnectionDetector(GoldSilverActivity.this).isConnectingToInternet()) {
                fetchGoldSilverData();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Any close, not only exit, reports RESULT_OK with the force-update flag to the caller; it
        // is set here, before finish delivers the result.
        Intent showForcedRefresh = new Intent();
        showForcedRefresh.putExtra(getString(R.string.extra_key_name_force_notification_update), true);
        setResult(Activity.RESULT_OK, showForcedRefresh);
        super.finish();
    }

    /**
     * Marks the date label as refreshing, then runs the network update off the main thread. On
     * failure nothing is posted back, so the label keeps the refreshing text and loadSavedPrices
     * does not clear the swipe indicator.
     */
    public final void fetchGoldSilverData() {
        Toast.makeText(getApplicationContext(), getString(R.string.goldSilver_refreshing), Toast.LENGTH_SHORT).show();
        TextView updateDate = findViewById(R.id.text_goldSilver_date);
        updateDate.setText(getString(R.string.goldSilver_refreshing));

        executor.execute(() -> {
            // Stays false when constructing or running the update throws, so views are reloaded
            // only when it reports success.
            boolean isUpdateSuccess = false;  // Initialize update status

            try {

                // Process the data and update the database
                GoldSilverUpdate goldSilverUpdate = new GoldSilverUpdate(GoldSilverActivity.this);
                isUpdateSuccess = goldSilverUpdate.getGoldSilverDataAndUpdateDB();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda below needs an effectively final value, and isUpdateSuccess is reassigned
            // above.
            boolean finalIsUpdateSuccess = isUpdateSuccess;
            // loadSavedPrices sets text and starts animations, so it must run on the main thread.
            handler.post(() -> {
                if (finalIsUpdateSuccess) {
                    loadSavedPrices();
                }
            });
        });
    }

    /**
     * The last-update key decides whether saved prices exist. GoldSilverUpdate puts that key in
     * the same edit as the six prices, so once the key is present the prices were written as well.
     * Missing price keys show as empty text.
     */
    public final void loadSavedPrices() {
        if (preferences.contains(getString(R.string.pref_key_last_gold_silver_data_update))) {

            String gmPrice1 = preferences.getString(getString(R.string.pref_key_gold_price_first_value), "");
            String gmPrice2 = preferences.getString(getString(R.string.pref_key_gold_price_second_value), "");
            String gmPrice3 = preferences.getString(getString(R.string.pref_key_gold_price_third_value), "");

            String tolaPrice1 = preferences.getString(getString(R.string.pref_key_tola_price_first_value), "");
            String tolaPrice2 = preferences.getString(getString(R.string.pref_key_tola_price_second_value), "");
            String tolaPrice3 = preferences.getString(getString(R.string.pref_key_tola_price_third_value), "");


            goldPriceView1.setText(gmPrice1);
            goldPriceView2.setText(gmPrice2);
            goldPriceView3.setText(gmPrice3);

            tolaPriceView1.setText(tolaPrice1);
            tolaPriceView2.setText(tolaPrice2);
            tolaPriceView3.setText(tolaPrice3);

            TextView updateDate = findViewById(R.id.text_goldSilver_date);
            updateDate.setText(getString(R.string.lang_data_updated) + " " +
                    preferences.getString(getString(R.string.pref_key_last_gold_silver_data_update), ""));

            AnimationUtil.animateView(findViewById(R.id.card_gold_price_1));
            AnimationUtil.animateView(findViewById(R.id.card_gold_price_2));
            AnimationUtil.animateView(findViewById(R.id.card_gold_price_3));
            AnimationUtil.animateView(findViewById(R.id.card_tola_price_1));
            AnimationUtil.animateView(findViewById(R.id.card_tola_price_2));
            AnimationUtil.animateView(findViewById(R.id.card_tola_price_3));

            // Stops the indicator started by a swipe once fresh values are on screen.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        } else {
            // With no saved data, a successful fetch posts this method again, and it then finds
            // the key. For example, on a first launch while offline, the only way forward is the
            // dialog, whose Ok returns to the main screen.
            if (new ConnectionDetector(this).isConnectingToInternet()) {
                fetchGoldSilverData();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(this.getString(R.string.alert_exit))
                        .setMessage(this.getString(R.string.internet_not_available))
                        .setPositiveButton("Ok", (dialog, which) -> goToMain())
                        .show();
            }
        }
    }

    /**
     * finish runs first, so the RESULT_OK result with the force-update extra is set, and then
     * MainActivity is started.
     */
    public final void goToMain() {
        this.finish();
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

}
