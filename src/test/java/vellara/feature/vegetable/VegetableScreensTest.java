/*
 * Exercises VegetableActivity and VegMarketActivity against the local test server started before
 * each test. It checks that both screens list the server's five prices and date, and what toast or
 * notice each shows when the server is down or the device is offline. It also covers a row tapped
 * while a refresh reloads the list, and a screen destroyed while its download runs. waitFor polls
 * a condition, so each check runs only once the asynchronous load has reached the screen.
 */
package vellara.feature.vegetable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Backend.waitFor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;
import vellara.database.DAO;
import vellara.feature.vegetable.ui.main.PlaceholderFragment;
import vellara.feature.vegetable.ui.model.Vegetable;

@RunWith(RobolectricTestRunner.class)
public class VegetableScreensTest {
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
     * Returns the first row's name and average price joined by a space, e.g. "गोलभेडा ठूलो
     * (नेपाली) 65".
     */
    private static String firstRow(ListView list) {
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.txtName)).getText() + " " + ((TextView) row.findViewById(R.id.txtAvg)).getText();
    }

    @Test
    public void vegetableActivityListsTheServersPricesWithItsDate() throws Exception {
        VegetableActivity activity = Robolectric.buildActivity(VegetableActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The subtitle is filled only once the prices have loaded, so a non-empty subtitle marks
        // the list as ready.
        waitFor(() -> activity.subtitleView.getText().length() > 0);
        assertEquals("2082-02-29", activity.subtitleView.getText().toString());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("गोलभेडा ठूलो (नेपाली) 65", firstRow(list));
        // The first tab's label includes the row count, five here.
        assertEquals("Daily prices 5 fruits and vegetables", activity.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void vegMarketActivityListsTheServersPricesAndTellsWhenRefreshFails() throws Exception {
        VegMarketActivity activity = Robolectric.buildActivity(VegMarketActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        waitFor(() -> activity.updatedDateView.getText().length() > 0);
        assertEquals("2082-02-29", activity.updatedDateView.getText().toString());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("गोलभेडा ठूलो (नेपाली) 65", firstRow(list));

        // With the server stopped, the refresh must fail and the screen reports it with a toast.
        server.stop();
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        waitFor(() -> "Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vegMarketRowTappedWhileARefreshReloadsYesterdaysPrices() throws Exception {
        // Stores one row dated the day before the server's date before the screen opens, so the
        // stored price is shown first.
        DAO dao = new DAO(RuntimeEnvironment.getApplication());
        dao.open();
        dao.addVeg(new Vegetable(1, "आलु", "के.जी.", "40", "50", "45", "2082-02-28", ""));
        dao.close();
        VegMarketActivity activity = Robolectric.buildActivity(VegMarketActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        waitFor(() -> "2082-02-28".contentEquals(activity.updatedDateView.getText()));
        // Measuring and laying out the list gives it child views, without which getChildAt(0)
        // would be null and the touches would hit nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // The user taps the shown row while the refresh runs and the list reloads.
        float y = list.getChildAt(0).getHeight() / 2f;
        // Each round sleeps 50 ms, taps the row, and runs a single main-looper task, so taps
        // interleave with the reload's steps. It stops once the list holds the server's five rows,
        // or after 200 rounds.
        for (int i = 0; i < 200 && list.getCount() != 5; i++) {
            Thread.sleep(50);
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, y, 0));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // After taps during the reload, the screen shows the server's date and rows instead of the
        // stored ones.
        assertEquals("2082-02-29", activity.updatedDateView.getText().toString());
        assertEquals("गोलभेडा ठूलो (नेपाली) 65", firstRow(list));
    }

    @Test
    public void leavingVegMarketWhileItsDownloadRunsStopsQuietly() throws Exception {
        ActivityController<VegMarketActivity> controller = Robolectric.buildActivity(VegMarketActivity.class).setup();
        // Grabbed before destruction so its refresh spinner can be checked afterwards.
        PlaceholderFragment page = (PlaceholderFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> controller.get().updatedDateView.getText().length() > 0);
        shadowOf(controller.get()).clickMenuItem(R.id.action_refresh);
        // Destroyed while the refresh started above still runs; the test passes once the spinner
        // stops without the test throwing.
        controller.pause().stop().destroy();
        waitFor(() -> !page.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void vegetableActivityWithItsServerDownSaysSo() throws Exception {
        // Stopped before the screen opens, so its first load fails.
        server.stop();
        VegetableActivity veg = Robolectric.buildActivity(VegetableActivity.class).setup().get();
        String networkError = veg.getString(R.string.network_error);
        waitFor(() -> networkError.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, veg.findViewById(R.id.noNetworkNotice).getVisibility());
    }

    @Test
    public void offlineWithNothingStoredBothScreensSaySo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No network and nothing stored in the database.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VegetableActivity veg = Robolectric.buildActivity(VegetableActivity.class).setup().get();
        // Checked right after setup without waiting; the notice and the network_error toast must
        // already be in place.
        assertEquals(View.VISIBLE, veg.findViewById(R.id.noNetworkNotice).getVisibility());
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(VegMarketActivity.class).setup();
        // VegMarketActivity reports the same case with its own toast text.
        waitFor(() -> "Internet required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Internet required", ShadowToast.getTextOfLatestToast());
    }
}
