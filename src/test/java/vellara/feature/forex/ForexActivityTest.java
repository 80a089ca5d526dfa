/*
 * Starts a local server before each test and stops it after, then checks that ForexActivity lists
 * the day's rates with flags and that clicking a currency opens a dialog charting its history. The
 * list loads asynchronously, so the test waits on the refresh indicator while idling the main
 * looper.
 */
package vellara.feature.forex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;

@RunWith(RobolectricTestRunner.class)
public class ForexActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTodaysRatesWithFlagsAndChartsACurrencysHistory() throws Exception {
        ForexActivity activity = Robolectric.buildActivity(ForexActivity.class).setup().get();
        // Polls up to 200 times at 25 ms, about 5 seconds, until the swipe refresh indicator
        // stops.
        for (int i = 0; i < 200 && activity.binding.swipeRefreshLayout.isRefreshing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, activity.adapter.getCount());
        int usd = -1;
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            // Rows are built straight from the adapter with no recycled view, so no layout pass is
            // needed.
            View row = activity.adapter.getView(i, null, activity.binding.listView);
            if (((TextView) row.findViewById(R.id.tvCurrency)).getText().toString().equals("U.S. Dollar")) {
                usd = i;
                assertEquals("136.93", ((TextView) row.findViewById(R.id.tvBuy)).getText().toString());
                assertEquals("137.53", ((TextView) row.findViewById(R.id.tvSell)).getText().toString());
                // getCreatedFromResId tells which drawable resource the flag image was loaded
                // from.
                assertEquals(R.drawable.ic_flag_usd, shadowOf(((ImageView) row.findViewById(R.id.ivFlag)).getDrawable()).getCreatedFromResId());
            }
        }

        // The header is list position 0.
        activity.binding.listView.performItemClick(null, usd + 1, usd + 1);
        Dialog chart = ShadowDialog.getLatestDialog();
        assertEquals("U.S. Dollar(USD)", ((TextView) chart.findViewById(R.id.tvChartTitle)).getText().toString());
        // Data set 0 holds the buy rates: three entries in date order, each carrying its date
        // string as entry data.
        LineDataSet buy = ((LineChart) chart.findViewById(R.id.reportingChart)).getData().getDataSetByIndex(0);
        assertEquals(3, buy.getEntryCount());
        assertEquals("2025-06-10", buy.getEntryForIndex(0).getData());
        assertEquals(136.85f, buy.getEntryForIndex(0).getY(), 0.001f);
        assertEquals("2025-06-12", buy.getEntryForIndex(2).getData());
    }
}
