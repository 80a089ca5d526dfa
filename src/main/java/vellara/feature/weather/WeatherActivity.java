/*
 * Shows weather station readings in a list under a header, with a banner ad, and reloads them on
 * start, on swipe and from the menu. onCreate builds the views, binds the adapter to the shared
 * weathers list, creates the single-thread executor and main-looper handler, then calls
 * refreshWeather. When online, refreshWeather empties the list, shows the progress bar and queues
 * a RefreshTask given this activity, so its public fields are reachable from it. When offline, it
 * shows a toast and a dialog instead. Every way of closing goes through the overridden finish, so
 * a result is always set.
 */
package vellara.feature.weather;

import app.dispatch2.RefreshTask;

import listeners.DialogClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aseem.versatileprogressbar.ProgBar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.MainActivity;
import vellara.R;
import vellara.feature.weather.ui.main.WeatherAdapter;
import vellara.feature.weather.ui.model.Weather;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ConnectionDetector;

public class WeatherActivity extends AppCompatActivity {

    /**
     * Same instance the adapter gets below, so clearing or filling it and then calling
     * notifyDataSetChanged updates the ListView; final keeps that link fixed.
     */
    public final ArrayList<Weather> weathers = new ArrayList<>();
    public Handler handler;
    public SwipeRefreshLayout refreshLayout;
    public WeatherAdapter adapter;
    public ProgBar progressBar;
    public ListView listView;
    /**
     * One worker thread, so queued refresh tasks run one at a time in the order submitted.
     */
    public ExecutorService executor;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Calls the overridden finish, so the result extra is set, then opens MainActivity instead
        // of the default back behaviour.
        finish();
        startActivity(new Intent(WeatherActivity.this, MainActivity.class));
    }

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        (new LanguageChanger(WeatherActivity.this)).setLocale();
        // The locale call above runs before super.onCreate and setContentView, so whatever it
        // changes is in place before any view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        // Any exception during setup prints its trace, closes the screen and shows a short error
        // toast instead of crashing.
        try {
            RelativeLayout adContainer = findViewById(R.id.bannerContainer);
            adView = new AdView(this, getString(R.string.facebook_banner),
                    AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            new ShowFacebookAd(WeatherActivity.this).showBannerAd(adView);

            progressBar = findViewById(R.id.progressBar);
            // A TextView must be selected for a marquee to scroll.
            findViewById(R.id.tickerText).setSelected(true);
            setTitle(getString(R.string.title_weather));
            // requireNonNull throws when there is no action bar, which the catch turns into
            // closing the screen.
            UpdateSubtitle.updateSubtitle(Objects.requireNonNull(getSupportActionBar()), WeatherActivity.this);

            refreshLayout = findViewById(R.id.swipeRefreshLayout);
            // Swipe-to-refresh reloads the list.
            refreshLayout.setOnRefreshListener(() -> refreshWeather());

            listView = findViewById(R.id.listView);
            LayoutInflater inflater = LayoutInflater.from(WeatherActivity.this);
            // Inflated with a null parent, hence the lint suppression; the header is added before
            // setAdapter, which older ListView versions require.
            View header = inflater.inflate(R.layout.weather_header, null);

            listView.addHeaderView(header);
            adapter = new WeatherAdapter(WeatherActivity.this, R.layout.weather_item, weathers);
            listView.setAdapter(adapter);

            // Both must exist before refreshWeather below, because it submits to the executor; the
            // handler is bound to the main thread so background work can post UI updates.
            executor = Executors.newSingleThreadExecutor();
            handler = new Handler(Looper.getMainLooper());

            refreshWeather();
        } catch (Exception exp) {
            exp.printStackTrace();
            WeatherActivity.this.finish();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.islamic_error), Toast.LENGTH_SHORT).show();
        }
        // Outside the try, so it also runs when setup failed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Must only be called after onCreate has set refreshLayout, adapter, progressBar and executor,
     * since both branches use them.
     */
    public final void refreshWeather() {
        if ((new ConnectionDetector(WeatherActivity.this)).isConnectingToInternet()) {
            // The swipe spinner is stopped because the progress bar shows loading from here on.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // The list is emptied and the adapter notified first, so old rows vanish before new
            // data arrives.
            weathers.clear();
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.VISIBLE);

            executor.execute(new RefreshTask(5, WeatherActivity.this));
        } else {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            // Also stops the spinner when the refresh came from a swipe.
            refreshLayout.setRefreshing(false);
            // Not cancelable, so the dialog closes only through its positive button, handled by
            // DialogClickListener with code 1.
            AlertDialog.Builder builder = new AlertDialog.Builder(WeatherActivity.this);
            builder.setMessage(getString(R.string.no_internet))
                    .setTitle(getString(R.string.islamic_error))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.set), new DialogClickListener(
                            WeatherActivity.this, 1));
            builder.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.weather_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The banner is destroyed whenever it exists and the refresh thread ends after its queued
     * tasks; an exception here must not block super.onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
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
     * Zero, used both as the empty-list threshold for sorting and as the code given to
     * DialogClickListener for the sort dialog.
     */
    public static final int NONE = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate lands here.
        if (id == android.R.id.home) {
            WeatherActivity.this.finish();
            startActivity(new Intent(WeatherActivity.this, MainActivity.class));
        }

        if (id == R.id.action_settings) {
            WeatherActivity.this.finish();
            this.finish();
            startActivity(new Intent(WeatherActivity.this, MainActivity.class));
        }

        if (id == R.id.action_refresh) {
            this.refreshWeather();
        }

        // Sorting is offered only when at least one reading is loaded; with an empty list the item
        // does nothing here.
        if (id == R.id.action_sort && weathers.size() > NONE) {
            String byStation = "1. " + this.getString(R.string.station);
            String byMinTemp = "2. " + this.getString(R.string.min_temperature);
            String byMaxTemp = "3. " + this.getString(R.string.max_temperature);
            String byRainfall = "4. " + this.getString(R.string.rainfall);
            // setItems reports the tapped index, so this order maps station, minimum, maximum and
            // rainfall to 0 through 3.
            String[] sortOptions = {byStation, byMinTemp, byMaxTemp, byRainfall};
            (new AlertDialog.Builder(WeatherActivity.this))
                    .setTitle(R.string.world_sort)
                    .setIcon(R.drawable.ic_baseline_sort_24)
                    .setItems(sortOptions, new DialogClickListener(
                            WeatherActivity.this, NONE)).show();
        }
        // No branch returns early; every item also reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports RESULT_OK with a true flag under the LogBase key whenever the screen closes, set
     * before finish delivers the result.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.LogBase), true);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
