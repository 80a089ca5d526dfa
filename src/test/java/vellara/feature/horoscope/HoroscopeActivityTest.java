/*
 * Starts the local test server through Backend, opens HoroscopeActivity, and waits until both the
 * Daily and Weekly pages list signs from it. It then stops the server, drops the network and
 * refreshes, expecting a "No connection" dialog while the Daily page keeps its rows. A second test
 * checks that the close menu item finishes the activity with RESULT_OK and a true boolean extra.
 */
package vellara.feature.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeActivityTest {

    /**
     * Casts every fragment to PlaceholderFragment. For the first page with the given section
     * number that has rows, it returns its date, row count and first title, e.g. "2082-02-29 | 12
     * | मेष". It returns "" while no such page has rows, which the wait loop relies on.
     */
    private static String shown(HoroscopeActivity activity, int section) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            HoroscopeActivity.PlaceholderFragment page = (HoroscopeActivity.PlaceholderFragment) fragment;
            if (page.sectionNumber == section && page.adapter.getCount() > 0) {
                ListView list = page.getView().findViewById(R.id.listView_horoscope);
                View first = page.adapter.getView(0, null, list);
                return page.dateView.getText() + " | " + page.adapter.getCount() + " | "
                        + ((TextView) first.findViewById(R.id.horoscope_title)).getText();
            }
        }
        return "";
    }

    @Test
    public void dailyAndWeeklyTabsListTheTwelveSignsFromTheServer() throws Exception {
        StandInServer server = Backend.start();
        try {
            HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
            // At most 200 rounds of 25 ms, about five seconds, ending once both sections show
            // rows.
            for (int i = 0; i < 200 && (shown(activity, 1).isEmpty() || shown(activity, 2).isEmpty()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            TabLayout tabs = activity.findViewById(R.id.tabs);
            assertEquals("Daily", tabs.getTabAt(0).getText().toString());
            assertEquals("2082-02-29 | 12 | मेष", shown(activity, 1));
            assertEquals("Weekly", tabs.getTabAt(1).getText().toString());
            assertEquals("2082-02-25 - 2082-02-31 | 12 | मेष", shown(activity, 2));

            // Offline, refresh shows what the database holds and says why.
            server.stop();
            // A null active network makes the activity see no connection, so the refresh must not
            // reach the server.
            shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            shadowOf(activity).clickMenuItem(R.id.refresh_seasonal);
            shadowOf(Looper.getMainLooper()).idle();
            // The title is looked up by appcompat's alertTitle id.
            TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals("No connection", title.getText().toString());
            // After the failed refresh, the Daily page still shows the rows it already had.
            assertEquals("2082-02-29 | 12 | मेष", shown(activity, 1));
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void closeMenuHandsTheCallerOkAndItsFlag() throws Exception {
        StandInServer server = Backend.start();
        try {
            HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
            shadowOf(activity).clickMenuItem(R.id.close_button);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The extra's key is the any_value_returned string resource, and false is the default,
            // so a missing extra fails the check.
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(activity.getString(R.string.any_value_returned), false));
        } finally {
            server.stop();
        }
    }
}
