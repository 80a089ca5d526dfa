/*
 * Hosts CoronaUpdateFragment inside MainActivity and checks its clock and its figures. open adds
 * the fragment and a tab title to the activity's tab lists before setup. The other helpers poll
 * the main looper, read a view's text, act on a popup menu item, and format a zone's current hours
 * and minutes. The first test needs the local server and a Wi-Fi network; the second needs neither
 * and walks through the zone picker, reset and hide.
 */
package vellara.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belralia.nepalidatetime.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CoronaUpdateFragmentTest {

    /**
     * Polls up to 150 times at 20 ms, about 3 seconds, idling the main looper each time; on
     * timeout it returns quietly and leaves the failure to the caller's assertions.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static CoronaUpdateFragment open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        CoronaUpdateFragment fragment = new CoronaUpdateFragment();
        // The lists are filled through get() before setup, so the fragment and its title are
        // already there when the activity is created.
        controller.get().tabFragments.add(fragment);
        controller.get().tabTitles.add("Clock");
        controller.setup();
        return fragment;
    }

    static void popup(CoronaUpdateFragment fragment, int item) {
        fragment.changeButton.performClick();
        // Acts on the item id in the latest popup menu, as a tap on that item would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    static String hhmm(String zone) {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone));
        // Hours above 12 are reduced, so hour 15 gives 03 and hour 12 stays 12.
        int hour = now.getHour() > 12 ? now.getHour() - 12 : now.getHour();
        return String.format("%02d:%02d", hour, now.getMinute());
    }

    @Test
    public void showsNepalTimeTickingAndTheServersFigures() throws Exception {
        StandInServer server = Backend.start();
        try {
            ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            // The active network is given Wi-Fi capabilities so that the fragment finds a Wi-Fi
            // connection.
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            CoronaUpdateFragment fragment = open();
            View root = fragment.rootView;
            // Waits for both the figures and the ticking time string, which is 8 characters long
            // in the HH:MM:SS form.
            await(() -> !text(root, R.id.tvTotalConfirmedNepal).isEmpty()
                    && text(root, R.id.tvTimeString).length() == 8);
            assertEquals("1003450", text(root, R.id.tvTotalConfirmedNepal));
            assertEquals("991419", text(root, R.id.tvTotalRecoveredNepal));
            assertEquals("12031", text(root, R.id.tvTotalDeathsNepal));
            assertEquals("704753890", text(root, R.id.tvTotalConfirmedGlobal));
            assertEquals("7010681", text(root, R.id.tvTotalDeathsGlobal));
            assertTrue(text(root, R.id.tvTimeString).matches("\\d\\d:\\d\\d:\\d\\d"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pickedZoneShowsItsTimeUntilResetOrHidden() throws Exception {
        CoronaUpdateFragment fragment = open();
        View root = fragment.rootView;
        // The first tap on the local time shows it; a later tap hides it again.
        fragment.localTime.performClick();
        popup(fragment, R.id.menu_change_zone);

        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.listView);
        ((TextView) picker.findViewById(R.id.et_search)).setText("tokyo");
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
        // The time is sampled before and after the pick, so a minute that changes in between
        // cannot fail the test.
        String before = hhmm("Asia/Tokyo");
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        String shown = text(root, R.id.tvLocalTime);

        assertEquals("Local time in Asia/Tokyo", text(root, R.id.tvLocalTimeHeader));
        assertTrue(shown, shown.equals(before) || shown.equals(hhmm("Asia/Tokyo")));

        popup(fragment, R.id.menu_reset_zone);
        // Reset returns the header to the device's default zone.
        assertEquals("Local time in " + TimeZone.getDefault().getID(), text(root, R.id.tvLocalTimeHeader));

        fragment.localTime.performClick();
        // A second tap hides the local time and brings back the prompt.
        assertEquals("Tap to show local time", text(root, R.id.tvLocalTime));
    }
}
