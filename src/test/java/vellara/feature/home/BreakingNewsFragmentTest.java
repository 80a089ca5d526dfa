/*
 * Drives the breaking news tab and the news screens it leads to, against a local server. The first
 * test follows one path across activities: the tab's list, a bottom menu switch, an article, its
 * exit to the source list, the spinner and pager kept in step, and a share button that opens a
 * search. The second test runs background tasks inline and checks that a reload finding no stored
 * news empties the shown lists only once the main looper runs, then checks the result the source
 * list returns. Both tests use waitFor and titles, static helpers from other test classes.
 */
package vellara.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vellara.feature.news.NewsListActivityTest.titles;
import static testsupport.Backend.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.database.DAO;
import vellara.feature.news.NepaliNewsListActivity;
import vellara.feature.news.NepaliNewsSourceActivity;
import vellara.feature.news.NepaliNewsViewActivity;

@RunWith(RobolectricTestRunner.class)
public class BreakingNewsFragmentTest {

    @Test
    public void tabListsServerNewsAndLeadsToTheSourceListAndASearch() throws Exception {
        StandInServer server = Backend.start();
        try {
            // A bare AppCompatActivity hosts the fragment so that only the fragment's own behavior
            // is under test; commitNow attaches it synchronously.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            BreakingNewsFragment tab = new BreakingNewsFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // The tab's first load gives four rows.
            waitFor(() -> tab.newsList.getAdapter().getCount() == 4);
            assertEquals("Kalimati market: tomato prices fall as supply rises", titles(tab.newsList).get(2));
            // Switching the bottom menu to top reloads the list; the wait ends when row 2 holds a
            // title starting with NEPSE.
            tab.bottomNav.setSelectedItemId(R.id.menu_navbottom_top);
            waitFor(() -> titles(tab.newsList).size() > 2 && titles(tab.newsList).get(2).startsWith("NEPSE"));

            // A row opens the article; its exit opens the source list.
            tab.newsList.performItemClick(null, 2, 2);
            Intent article = shadowOf(host).getNextStartedActivity();
            assertEquals(NepaliNewsViewActivity.class.getName(), article.getComponent().getClassName());
            NepaliNewsViewActivity view = Robolectric.buildActivity(NepaliNewsViewActivity.class, article).setup().get();
            // A RoboMenuItem with the exit id goes through the same handler as a tap on that menu
            // item.
            view.onOptionsItemSelected(new RoboMenuItem(R.id.action_exit));
            Intent list = shadowOf(view).getNextStartedActivity();
            assertEquals(NepaliNewsListActivity.class.getName(), list.getComponent().getClassName());
            assertNull(shadowOf(view).getNextStartedActivity()); // one source list, not two

            NepaliNewsListActivity sources = Robolectric.buildActivity(NepaliNewsListActivity.class, list).setup().get();
            Spinner spinner = sources.findViewById(R.id.spinnerNewsSources);
            ViewPager pager = sources.findViewById(R.id.pager);
            waitFor(() -> spinner.getCount() == 2);
            // Choosing spinner item 1 moves the pager to page 1, and moving the pager back to 0
            // moves the spinner back, so each control follows the other.
            spinner.setSelection(1);
            waitFor(() -> pager.getCurrentItem() == 1);
            pager.setCurrentItem(0);
            waitFor(() -> spinner.getSelectedItemPosition() == 0);
            assertEquals("Kathmandu Daily", spinner.getSelectedItem());

            // A row's share button opens the news matching its title.
            ListView daily = pager.getChildAt(0).findViewById(R.id.listView);
            waitFor(() -> daily.getAdapter().getCount() == 2);
            // Row 1's share button is clicked on a view built straight from the adapter; the
            // search it starts must find exactly one item.
            daily.getAdapter().getView(1, null, daily).findViewById(R.id.btnShare).performClick();
            Intent search = shadowOf(sources).getNextStartedActivity();
            assertEquals(NepaliNewsSourceActivity.class.getName(), search.getComponent().getClassName());
            NepaliNewsSourceActivity found = Robolectric.buildActivity(NepaliNewsSourceActivity.class, search).setup().get();
            ListView matches = found.findViewById(R.id.listView);
            waitFor(() -> matches.getAdapter().getCount() == 1);
            assertEquals(List.of("NEPSE gains 12 points in Sunday trading"), titles(matches));
            // The empty-state layout stays hidden when there is a match.
            assertEquals(View.GONE, found.findViewById(R.id.llEmpty).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFirstOpenFetchesTheNewsAndAReloadThatFindsNoneEmptiesTheShownLists() throws Exception {
        StandInServer server = Backend.start();
        // Background work runs when handed over; its result reaches the screen when the main thread runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            // Nothing stored yet: the source list asks the server, then shows its sources.
            NepaliNewsListActivity.sources = null;
            NepaliNewsListActivity sources = Robolectric.buildActivity(NepaliNewsListActivity.class).setup().get();
            Spinner spinner = sources.findViewById(R.id.spinnerNewsSources);
            ViewPager pager = sources.findViewById(R.id.pager);
            waitFor(() -> spinner.getCount() == 2 && pager.getChildCount() > 0);
            ListView daily = pager.getChildAt(0).findViewById(R.id.listView);
            assertEquals(2, daily.getCount());

            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            BreakingNewsFragment tab = new BreakingNewsFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // Idling delivers the fragment's load result to its list.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, tab.newsList.getCount());

            DAO dao = new DAO(host);
            dao.open();
            // Emptying the stored news makes both of the following reloads find no rows.
            dao.deleteAllNews();
            dao.close();
            // Both bottom menus are set to top, which starts reloads of the tab and of the first
            // pager page.
            tab.bottomNav.setSelectedItemId(R.id.menu_navbottom_top);
            ((BottomNavigationView) pager.getChildAt(0).findViewById(R.id.bottomNav)).setSelectedItemId(R.id.bm_top);
            // The loads have run; until the main thread takes their results the list views and
            // their adapters still agree on the old rows (a ListView that disagrees throws on layout).
            assertEquals(4, tab.newsList.getAdapter().getCount());
            assertEquals(2, daily.getAdapter().getCount());
            // Running the main looper delivers the empty results: both lists drop to zero and the
            // tab shows its empty layout.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, tab.newsList.getCount());
            assertEquals(View.VISIBLE, tab.emptyLayout.getVisibility());
            assertEquals(0, daily.getCount());

            // Leaving the source list (back finishes it before it stops) hands the caller its flag.
            sources.finish();
            // finish() has recorded RESULT_OK with the backFromActivity extra set to true.
            assertEquals(Activity.RESULT_OK, shadowOf(sources).getResultCode());
            assertTrue(shadowOf(sources).getResultIntent().getBooleanExtra(sources.getString(R.string.backFromActivity), false));
        } finally {
            // reset restores the normal task executor so later tests are not affected by the
            // inline one.
            ShadowPausedAsyncTask.reset();
            server.stop();
        }
    }
}
