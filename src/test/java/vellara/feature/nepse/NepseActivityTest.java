/*
 * Checks that NepseActivity loads the day's share table from the local test server started before
 * each test, then sorts it. The test waits until the stock list fills and checks the company order
 * and the summary lines. It then picks two entries from the sort dialog and checks how each
 * reorders the rows.
 */
package vellara.feature.nepse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
public class NepseActivityTest {
    /**
     * Replaced before each test and stopped after it, so no test sees another's server.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Joins the tvCompany text of every adapter row, each followed by a comma, e.g. "Nabil Bank
     * Limited,Nepal Telecom,".
     */
    private static String companies(NepseActivity activity) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            View row = activity.adapter.getView(i, null, activity.stockListView);
            names.append(((TextView) row.findViewById(R.id.tvCompany)).getText()).append(',');
        }
        return names.toString();
    }

    private static String text(NepseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the sort menu, then clicks entry which of the dialog's list, passing it as both
     * position and id with a null view.
     */
    private static void sort(NepseActivity activity, int which) {
        shadowOf(activity).clickMenuItem(R.id.action_sort);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    @Test
    public void showsTheDaysTableFromTheServerAndSortsIt() throws Exception {
        NepseActivity activity = Robolectric.buildActivity(NepseActivity.class).setup().get();
        // Polls for about five seconds until the background load fills the stocks list.
        for (int i = 0; i < 200 && activity.stocks.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Nabil Bank Limited,Nepal Telecom,Upper Tamakoshi Hydropower Limited,Nepal Life Insurance Company Limited,", companies(activity));
        assertEquals("As of 2025-06-12", text(activity, R.id.tv_date));
        assertEquals("Total transactions: 4934", text(activity, R.id.tv_total_transactions));
        assertEquals("Total traded shares: 233820", text(activity, R.id.tv_total_traded_shares));
        // The amount keeps two decimals.
        assertEquals("Total amount (Rs): 78834420.50", text(activity, R.id.tv_total_amount));

        sort(activity, 2); // minimum price, lowest first
        // Sorting by minimum price moves the hydropower company from third place to first.
        assertEquals("Upper Tamakoshi Hydropower Limited,Nabil Bank Limited,Nepal Life Insurance Company Limited,Nepal Telecom,", companies(activity));
        sort(activity, 6); // amount, highest first
        assertEquals("Upper Tamakoshi Hydropower Limited,Nabil Bank Limited,Nepal Telecom,Nepal Life Insurance Company Limited,", companies(activity));
    }
}
