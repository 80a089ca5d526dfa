package vellara.feature.vegetable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Backend.waitFor;

import android.content.Context;
import android.net.ConnectivityManager;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;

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

    private static String firstRow(ListView list) {
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.txtName)).getText() + " " + ((TextView) row.findViewById(R.id.txtAvg)).getText();
    }

    @Test
    public void vegetableActivityListsTheServersPricesWithItsDate() throws Exception {
        VegetableActivity a = Robolectric.buildActivity(VegetableActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> a.subtitleView.getText().length() > 0);
        assertEquals("2082-02-29", a.subtitleView.getText().toString());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("गोलभेडा ठूलो (नेपाली) 65", firstRow(list));
        assertEquals("Daily prices 5 fruits and vegetables", a.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void vegMarketActivityListsTheServersPricesAndTellsWhenRefreshFails() throws Exception {
        VegMarketActivity a = Robolectric.buildActivity(VegMarketActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        waitFor(() -> a.updatedDateView.getText().length() > 0);
        assertEquals("2082-02-29", a.updatedDateView.getText().toString());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("गोलभेडा ठूलो (नेपाली) 65", firstRow(list));

        server.stop();
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        waitFor(() -> "Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineWithNothingStoredBothScreensSaySo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VegetableActivity veg = Robolectric.buildActivity(VegetableActivity.class).setup().get();
        assertEquals(View.VISIBLE, veg.findViewById(R.id.noNetworkNotice).getVisibility());
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(VegMarketActivity.class).setup();
        waitFor(() -> "Internet required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Internet required", ShadowToast.getTextOfLatestToast());
    }
}
