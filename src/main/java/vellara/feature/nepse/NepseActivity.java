/*
 * Drives the share market screen from tbl_nepse. onCreate sets up the list, the sort buttons and
 * the ad, draws the stored rows through loadStocks, then calls refreshStocks. refreshStocks
 * downloads the table on a single background thread, replaces the stored rows and posts loadStocks
 * back to the main thread. loadStocks splits each read into stocks, the rows shown and summed, and
 * history, every row, which showChart filters by company. Sorting reorders stocks in place until
 * the next loadStocks restores read order.
 */
package vellara.feature.nepse;

import app.dispatch2.ChoiceDialogListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belralia.nepalidatetime.databinding.ActivityNepseBinding;
import com.belralia.nepalidatetime.databinding.DialogNepseChartBinding;
import com.belralia.nepalidatetime.databinding.ListNepseHeaderBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.R;
import vellara.database.DAO;
import vellara.feature.nepse.ui.main.NepseAdapter;
import vellara.feature.nepse.ui.model.Nepse;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tools.ConnectionDetector;
import vellara.tools.UserFunctions;

/**
 * The day's share market table from tbl_nepse (rows marked current) with totals and date, fetched
 * from the server into tbl_nepse. The sort dialog is ChoiceDialogListener's NEPSE branch; a
 * tapped row charts that company's closing price over the dates the table holds.
 */
public class NepseActivity extends AppCompatActivity {

    /**
     * The rows on screen. NepseAdapter wraps this list, so it is only ever changed in place.
     */
    public final ArrayList<Nepse> stocks = new ArrayList<>();
    /**
     * Every stored row, current or not, kept for the charts.
     */
    public final ArrayList<Nepse> history = new ArrayList<>();
    public ActivityNepseBinding binding;
    public NepseAdapter adapter;
    public ListView stockListView;
    public DAO dao;
    /**
     * One thread serves all refreshes, so two downloads never run at the same time.
     */
    public ExecutorService executor;
    /**
     * Bound to the main looper so background work can hand loadStocks back to the UI thread.
     */
    public Handler handler;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        binding = ActivityNepseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.share_market);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);

        stockListView = binding.listView;
        stockListView.addHeaderView(ListNepseHeaderBinding.inflate(getLayoutInflater()).getRoot());
        adapter = new NepseAdapter(this, stocks);
        stockListView.setAdapter(adapter);
        stockListView.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 is the header, so list position n maps to stocks index n − 1.
            if (position > 0) {
                showChart(stocks.get(position - 1).getCompany());
            }
        });
        // Gainers first, or losers first.
        binding.btnTrendingUp.setOnClickListener(v -> sortStocks(Comparator.comparingDouble(Nepse::getDifference).reversed()));
        // Ascending difference, so the largest fall comes first.
        binding.btnTrendingDown.setOnClickListener(v -> sortStocks(Comparator.comparingDouble(Nepse::getDifference)));

        dao = new DAO(this);
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        // Stored rows show at once; the download may replace them moments later.
        loadStocks();
        refreshStocks();
    }

    public void sortStocks(Comparator<Nepse> order) {
        // Sorts the adapter's own list, so notifyDataSetChanged is enough to redraw.
        stocks.sort(order);
        adapter.notifyDataSetChanged();
        stockListView.smoothScrollToPosition(0);
    }

    /** Reads tbl_nepse: the current rows fill the table and the totals, all rows feed the chart. */
    public void loadStocks() {
        dao.open();
        history.clear();
        history.addAll(dao.getNepseHistory());
        stocks.clear();
        // Totals cover current rows only; tradedShares is a long, so the sum can go past the int
        // range.
        int transactions = 0;
        long tradedShares = 0;
        double amount = 0;
        for (Nepse nepse : history) {
            if (nepse.getCurrent() == 1) {
                stocks.add(nepse);
                transactions += nepse.getNo_transactions();
                tradedShares += nepse.traded_shares;
                amount += nepse.getAmount();
            }
        }
        // The first current row supplies the date. With no current rows the date text keeps what
        // it had, while the totals still show 0 and 0.00.
        if (!stocks.isEmpty()) {
            binding.tvDate.setText(getString(R.string.nepse_as_of, stocks.get(0).getDate_scraped()));
        }
        binding.tvTotalTransactions.setText(getString(R.string.total_no_of_transactions, String.valueOf(transactions)));
        binding.tvTotalTradedShares.setText(getString(R.string.total_traded_shares, String.valueOf(tradedShares)));
        // Locale.US keeps '.' as the decimal mark; rows of 1200.5 and 300.25 give 1500.75.
        binding.tvTotalAmount.setText(getString(R.string.total_amount_rs, String.format(Locale.US, "%.2f", amount)));
        adapter.notifyDataSetChanged();
    }

    /** Fetches the table from the server into tbl_nepse, then reloads the screen. */
    public void refreshStocks() {
        // Offline, only a toast is shown and the stored rows stay on screen.
        if (!new ConnectionDetector(this).isConnectingToInternet()) {
            Toast.makeText(this, R.string.internet_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        executor.execute(() -> {
            // Runs on the executor thread, so the network call stays off the UI thread.
            JSONObject json = new UserFunctions().getAllNepse();
            try {
                // A null reply or any status other than "pass" leaves tbl_nepse untouched. A
                // missing status key throws JSONException, which is caught below.
                if (json != null && json.getString("status").contentEquals("pass")) {
                    JSONArray data = json.getJSONArray("data");
                    dao.open();
                    // The downloaded set replaces every stored row rather than adding to them.
                    dao.deleteAllNepse();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject row = data.getJSONObject(i);
                        // Each key is read with a typed getter, which throws JSONException if the
                        // key is missing or has the wrong type. The loop then stops, and the rows
                        // written so far remain.
                        dao.addNepseItem(new Nepse(row.getInt("id"), row.getString("company"),
                                row.getInt("no_transactions"), row.getDouble("max_price"),
                                row.getDouble("min_price"), row.getDouble("closing_price"),
                                row.getInt("traded_shares"), row.getDouble("amount"),
                                row.getDouble("previous_closing"), row.getDouble("difference"),
                                row.getInt("current"), row.getString("date_scraped"),
                                row.getString("date_created")));
                    }
                    dao.close();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Posted whatever the outcome, so the screen is redrawn on the main thread from
            // whatever tbl_nepse now holds.
            handler.post(this::loadStocks);
        });
    }

    /** A dialog charting one company's closing price over the dates tbl_nepse holds. */
    public void showChart(String company) {
        DialogNepseChartBinding chart = DialogNepseChartBinding.inflate(getLayoutInflater());
        chart.tvChartTitle.setText(company);
        ArrayList<Nepse> rows = new ArrayList<>();
        for (Nepse nepse : history) {
            if (nepse.getCompany().equals(company)) {
                rows.add(nepse);
            }
        }
        // Dates are compared as strings; x is the index in that order, and each point carries its
        // date.
        rows.sort(Comparator.comparing(Nepse::getDate_scraped));
        ArrayList<Entry> closing = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // The closing price is narrowed to float for the chart entry.
            closing.add(new Entry(i, (float) rows.get(i).getClosing_price(), rows.get(i).getDate_scraped()));
        }
        LineDataSet set = new LineDataSet(closing, getString(R.string.closing_price_rs));
        set.setColor(ContextCompat.getColor(this, R.color.green));
        chart.reportingChart.setData(new LineData(set));
        new AlertDialog.Builder(this).setView(chart.getRoot()).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_nepse, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_refresh) {
            refreshStocks();
        } else if (id == R.id.action_sort) {
            // setItems reports the tapped label by its index in this array, so reordering the
            // array changes which sort each label triggers.
            String[] orders = {getString(R.string.sort_by_company), getString(R.string.sortByHighShare),
                    getString(R.string.sortByLowShare), getString(R.string.sortByClosingPrice),
                    getString(R.string.sortByLastClosingPrice), getString(R.string.sortByVolume),
                    getString(R.string.sortByAmount), getString(R.string.sortByDifference),
                    getString(R.string.sortByTransactionsCount)};
            new AlertDialog.Builder(this).setTitle(R.string.sortOptions)
                    .setItems(orders, new ChoiceDialogListener(6, this)).show();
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
