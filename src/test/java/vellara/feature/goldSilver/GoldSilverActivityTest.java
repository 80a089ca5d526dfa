/*
 * Checks GoldSilverActivity in two situations. With the local server running, it shows six prices
 * and an update date. With no active network and nothing stored, it shows a dialog whose positive
 * button finishes the activity.
 */
package vellara.feature.goldSilver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;

@RunWith(RobolectricTestRunner.class)
public class GoldSilverActivityTest {

    @Test
    public void showsTheSixPricesAndTheDateFromTheServer() throws Exception {
        StandInServer server = Backend.start();
        try {
            GoldSilverActivity activity = Robolectric.buildActivity(GoldSilverActivity.class).setup().get();
            TextView date = activity.findViewById(R.id.text_goldSilver_date);
            // Polls about 5 seconds for the date label to switch to its loaded text.
            for (int i = 0; i < 200 && !date.getText().toString().startsWith("Updated on"); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Updated on 2082-02-29", date.getText().toString());
            // The six views are read in a fixed order, the three goldPriceView views and then the
            // three tolaPriceView views, and joined with a trailing space that the expected string
            // includes.
            TextView[] prices = {activity.goldPriceView1, activity.goldPriceView2, activity.goldPriceView3, activity.tolaPriceView1, activity.tolaPriceView2, activity.tolaPriceView3};
            StringBuilder shown = new StringBuilder();
            for (TextView price : prices) {
                shown.append(price.getText()).append(' ');
            }
            assertEquals("170600 169920 1715 199000 198200 2000 ", shown.toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withNothingSavedAndNoNetworkItOffersToExit() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the active network info to null makes the activity find no connection at launch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GoldSilverActivity activity = Robolectric.buildActivity(GoldSilverActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's click handling run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
