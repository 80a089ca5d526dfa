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
            GoldSilverActivity a = Robolectric.buildActivity(GoldSilverActivity.class).setup().get();
            TextView date = a.findViewById(R.id.text_goldSilver_date);
            for (int i = 0; i < 200 && !date.getText().toString().startsWith("Updated on"); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Updated on 2082-02-29", date.getText().toString());
            TextView[] prices = {a.goldPriceView1, a.goldPriceView2, a.goldPriceView3, a.tolaPriceView1, a.tolaPriceView2, a.tolaPriceView3};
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
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GoldSilverActivity a = Robolectric.buildActivity(GoldSilverActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
