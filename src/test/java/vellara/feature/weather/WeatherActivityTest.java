/*
 * Checks the weather screen against the server's default data: the stations in the order the
 * server lists them, the first row's maximum temperature, the start of the ticker text, and the
 * order that each of the four entries in the sort dialog produces. A server is started before each
 * test and stopped after it. stations() joins the station names of the adapter's rows, each
 * followed by a comma, so a whole order can be compared as one string.
 */
package vellara.feature.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class WeatherActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String stations(WeatherActivity activity) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            View row = activity.adapter.getView(i, null, activity.listView);
            names.append(((TextView) row.findViewById(R.id.station)).getText()).append(',');
        }
        return names.toString();
    }

    @Test
    public void listsTheServersStationsAndEachSortOrdersThem() throws Exception {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // Polls for up to 200 × 25 ms = 5 s, idling the main looper each round, until the progress
        // bar is gone, which is taken as the sign that the loaded data is on screen.
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Kathmandu,Pokhara,Biratnagar,Nepalgunj,Dhangadhi,", stations(activity));
        View first = activity.adapter.getView(0, null, activity.listView);
        assertEquals("29.5", ((TextView) first.findViewById(R.id.maxTemp)).getText().toString());
        String ticker = ((TextView) activity.findViewById(R.id.tickerText)).getText().toString();
        // Only the ticker's prefix is fixed; the text after it is not checked.
        assertTrue(ticker, ticker.startsWith("2082-02-29 · Department of Hydrology and Meteorology · Partly cloudy"));

        // orders[which] is the station list expected right after choosing entry which of the sort
        // dialog.
        String[] orders = {"Biratnagar,Dhangadhi,Kathmandu,Nepalgunj,Pokhara,",
                "Kathmandu,Pokhara,Biratnagar,Dhangadhi,Nepalgunj,",
                "Pokhara,Kathmandu,Biratnagar,Dhangadhi,Nepalgunj,",
                "Biratnagar,Nepalgunj,Dhangadhi,Kathmandu,Pokhara,"};
        for (int which = 0; which < orders.length; which++) {
            shadowOf(activity).clickMenuItem(R.id.action_sort);
            // The sort menu item opens a dialog, which is then the latest dialog; clickOnItem
            // picks its entry by index.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(which);
            assertEquals(orders[which], stations(activity));
        }
    }
}
