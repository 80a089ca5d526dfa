/*
 * Shows the stored exchange rates and keeps them up to date. onCreate sets up the list, the swipe
 * gesture and the ad, then calls loadForex to draw what tbl_forex already holds before
 * refreshForex asks ForexUpdate for new data. When ForexUpdate reports back through
 * onForexDataUpdate, the spinner stops and loadForex reads the table again, so both lists are
 * rebuilt together from a single read. forexList is the list the adapter wraps; it is refilled in
 * place and never replaced.
 */
package vellara.feature.forex;

import app.dispatch2.ListItemClickListener;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belralia.nepalidatetime.databinding.ActivityForexBinding;
import com.belralia.nepalidatetime.databinding.ListHeaderForexBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Objects;

import vellara.R;
import vellara.database.DAO;
import vellara.feature.forex.ui.main.ForexAdapter;
import vellara.feature.forex.ui.main.ForexUpdate;
import vellara.feature.forex.ui.model.Forex;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tools.ConnectionDetector;

/**
 * Today's exchange rates from tbl_forex (rows marked current), refreshed from the server through
 * ForexUpdate. chartData holds every stored row; a tapped row charts its currency's history.
 */
public class ForexActivity extends AppCompatActivity implements ForexUpdate.OnForexDataUpdateListener {

    /**
     * Backs ForexAdapter, so it is cleared and refilled in place and the adapter keeps its
     * reference.
     */
    public final ArrayList<Forex> forexList = new ArrayList<>();
    /**
     * Every stored row, current or not, refilled by each loadForex.
     */
    public final ArrayList<Forex> chartData = new ArrayList<>();
    public ActivityForexBinding binding;
    public ForexAdapter adapter;
    public ForexUpdate forexUpdate;
    public DAO dao;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        binding = ActivityForexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.activity_title_forex);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);

        // The header takes list position 0, which ListItemClickListener kind 2 allows for.
        binding.listView.addHeaderView(ListHeaderForexBinding.inflate(getLayoutInflater()).getRoot());
        adapter = new ForexAdapter(this, forexList);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new ListItemClickListener(2, this));
        // A pull to refresh runs the same path as the menu's refresh item.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshForex);

        dao = new DAO(this);
        forexUpdate = new ForexUpdate(this);
        // Stored rows are shown first, so the screen is filled while the network request is under
        // way.
        loadForex();
        refreshForex();
    }

    /** Reads tbl_forex: every row feeds the chart, the current ones are listed. */
    public void loadForex() {
        dao.open();
        ArrayList<Forex> history = dao.getForexHistory();
        chartData.clear();
        chartData.addAll(history);
        forexList.clear();
        for (Forex forex : history) {
            // Only rows whose current flag is 1 are listed; older rows stay in chartData alone.
            if (forex.getCurrent() == 1) {
                forexList.add(forex);
            }
        }
        // The first current row's date goes into the header; with no current rows the header keeps
        // whatever text it had.
        if (!forexList.isEmpty()) {
            binding.tvHeader.setText(getString(R.string.forex_rates_as_of, forexList.get(0).getDate()));
        }
        adapter.notifyDataSetChanged();
    }

    public void refreshForex() {
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            // The spinner is switched on here too, because the first call, from onCreate, does not
            // come from a swipe.
            binding.swipeRefreshLayout.setRefreshing(true);
            forexUpdate.getForexDataAndUpdateDB();
        } else {
            // Stops a spinner that a swipe started, since no update will arrive to stop it.
            binding.swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, R.string.internet_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Listener callback from ForexUpdate; it stops the spinner and redraws from the table.
     */
    @Override
    public void onForexDataUpdate() {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadForex();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_forex, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_refresh) {
            refreshForex();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
