package vellara.feature.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Backend.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.database.DAO;
import vellara.feature.news.ui.main.NewsFragment;
import vellara.tools.UserFunctions;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    /** The titles the list's rows show, top to bottom. */
    public static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvCatName)).getText().toString());
        }
        return titles;
    }

    /** The server's view count of a news item. */
    static int visits(int newsId) {
        try {
            // Asks the server afresh on each call, so a later call sees new visits. A failed fetch
            // throws AssertionError; an unknown id gives -1.
            JSONArray news = new UserFunctions().getAllNews().getJSONArray("data");
            for (int i = 0; i < news.length(); i++) {
                if (news.getJSONObject(i).getInt("news_id") == newsId) return news.getJSONObject(i).getInt("visits");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }

    @Test
    public void tabsPerSourceListTheServersNewsAndAnArticleViewIsCounted() throws Exception {
        StandInServer server = Backend.start();
        // A static field, so a value left by another test in the same JVM would otherwise carry
        // over.
        NewsListActivity.sources = null;
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Kathmandu Daily", tabs.getTabAt(0).getText());
        assertEquals("Sagarmatha Times", tabs.getTabAt(1).getText());

        NewsFragment daily = (NewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> daily.listView.getAdapter().getCount() == 2);
        assertEquals(List.of("Kalimati market: tomato prices fall as supply rises", "NEPSE gains 12 points in Sunday trading"), titles(daily.listView));
        ((BottomNavigationView) daily.getView().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_navbottom_top);
        // Top order puts the NEPSE item first; its id, 104, is used below.
        waitFor(() -> titles(daily.listView).get(0).startsWith("NEPSE"));

        // The row opens the article, which tells the server it was viewed.
        int before = visits(104);
        // Clicking the row starts the article screen, and the intent is read back instead of
        // launched.
        daily.listView.getAdapter().getView(0, null, daily.listView).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(104, article.getIntExtra("news_id", 0));
        // Only building the article activity counts the view, and it does so asynchronously, hence
        // the wait.
        Robolectric.buildActivity(NewsViewActivity.class, article).setup();
        waitFor(() -> visits(104) == before + 1);

        // Server down: a refresh says so and shows again what was stored.
        server.stop();
        // The network is still reported up, so the refresh fails on the request itself.
        daily.refreshNews();
        waitFor(() -> activity.getString(R.string.message_no_connection).equals(ShadowToast.getTextOfLatestToast())
                && daily.listView.getAdapter().getCount() == 2 && daily.progressBar.getVisibility() == View.GONE);

        // A tab switch reads the rows off the main thread; the list on screen keeps its rows until
        // the main thread takes the new ones (here: none, the stored news being gone).
        DAO dao = new DAO(activity);
        dao.open();
        dao.deleteAllNews();
        dao.close();
        ((BottomNavigationView) daily.getView().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_navbottom_latest);
        // The fixed sleep gives the background read time to finish. The adapter still holding 2
        // rows shows it was not changed off the main thread.
        Thread.sleep(500);
        assertEquals(2, daily.listView.getAdapter().getCount());
        // The count reaches 0 only once the main thread takes the empty result.
        waitFor(() -> daily.listView.getCount() == 0);

        // Leaving (back finishes the screen before it stops) hands the caller its flag.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(activity.getString(R.string.news_removed), false));
    }
}
