/*
 * Seeds two calendar events into the database before MainActivity is set up, then checks the first
 * tab's dashboard. It checks the date, time, day-part and sun texts, today's event line, the
 * upcoming-events pager, the feature tile grid and its launches, and the notification bell. The
 * event pages arrive asynchronously, so the test sleeps and idles the main looper until the pager
 * reaches three pages. DashboardFragment.eventList and pagerAdapter are static and shared by every
 * dashboard instance. That is why the list is cleared first and why the final recreate step checks
 * that the page count stays at three.
 */
package vellara.feature.home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belralia.nepalidatetime.R;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import listeners.RefreshListener;
import vellara.MainActivity;
import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.dateConverter.DateTimeStrings;
import vellara.dateConverter.NepaliDate;
import vellara.feature.calendar.calendar_event.CalendarEvent;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    /**
     * Each row pairs the label a grid cell must show with the activity class it must start,
     * written relative to "vellara.feature."; row order must match grid positions, since row i is
     * checked against cell i.
     */
    static final String[][] TILES = {
            {"Calendar", "calendar.CalendarActivity"}, {"News", "news.NewsListActivity"},
            {"Horoscope", "horoscope.HoroscopeActivity"}, {"Vegetables", "vegetable.VegetableActivity"},
            {"Forex", "forex.ForexActivity"}, {"Gold & Silver", "goldSilver.GoldSilverActivity"},
            {"Share Market", "nepse.NepseActivity"}, {"Weather", "weather.WeatherActivity"},
            {"Videos", "video.VideoCategoryListActivity"}, {"AD ↔ BS", "adBs.AdBsActivity"}};

    /**
     * Throws ClassCastException if the id belongs to a non-TextView, and NullPointerException if
     * root has no view with that id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstTabShowsDatesSunEventsTilesAndBell() throws Exception {
        NepaliDate today = new Converter().getNepaliDateNow();
        // Ten days ahead of Kathmandu's local date, converted to a Nepali date, so the second
        // event's page must read "10 days later".
        LocalDate in10 = LocalDate.now(ZoneId.of("Asia/Kathmandu")).plusDays(10);
        NepaliDate later = Converter.getNepaliDate(in10.getYear(), in10.getMonthValue(), in10.getDayOfMonth());
        DashboardFragment.eventList.clear(); // a new process: no earlier dashboard has filled the shared list
        // Built without setup so the DAO below can write to the database before onCreate loads the
        // dashboard.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        DAO dao = new DAO(controller.get());
        dao.open();
        // Dated today, so it must appear both in d_events_text and as the "Today" pager page.
        dao.addCalendarEvent(new CalendarEvent("Ghode Jatra", today.getMahina(), today.getGatey(), today.getSaal(), 1, "", ""));
        dao.addCalendarEvent(new CalendarEvent("Buddha Jayanti", later.getMahina(), later.getGatey(), later.getSaal(), 1, "", ""));
        dao.close();
        MainActivity activity = controller.setup().get();
        DashboardFragment fragment = (DashboardFragment) activity.tabFragments.get(0);
        // At most 100 rounds of 20 ms sleep plus a looper idle, about two seconds; the loop ends
        // early once the pager holds its three pages.
        for (int i = 0; i < 100 && DashboardFragment.pagerAdapter.getItemCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = fragment.rootView;

        DateTimeStrings strings = new DateTimeStrings(activity);
        assertEquals(strings.getNepaliDateString(), text(root, R.id.d_date_textNep));
        assertEquals(strings.getEnglishDateString().toString(), text(root, R.id.d_date_textEng));
        // The time and day-part texts carry a leading space, e.g. " 06:45" and " Morning".
        assertTrue(text(root, R.id.d_time_text).matches(" \\d\\d:\\d\\d"));
        assertTrue(text(root, R.id.d_day_text).matches(" (Morning|Afternoon|Evening|Night)"));
        // The ranges only bound the hour: sunrise 05 to 07, sunset 17 to 19.
        assertTrue(text(root, R.id.d_sunrise_text).matches("0[5-7]:\\d\\d"));
        assertTrue(text(root, R.id.d_sunset_text).matches("1[7-9]:\\d\\d"));
        assertEquals("Ghode Jatra", text(root, R.id.d_events_text));

        // upcoming events: today's, the one ten days later, then the "view all" page
        assertEquals(3, DashboardFragment.pagerAdapter.getItemCount());
        assertEquals("Today", text(page(fragment, 0), R.id.events_daysLater_text));
        // A ViewPager2 page fragment exists only once the pager reaches it, so the test moves to
        // page 1 and idles before reading it.
        fragment.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buddha Jayanti", text(page(fragment, 1), R.id.events_event_text));
        assertEquals("10 days later", text(page(fragment, 1), R.id.events_daysLater_text));

        GridView grid = root.findViewById(R.id.cardItemGridView);
        assertEquals(TILES.length, grid.getCount());
        for (int i = 0; i < TILES.length; i++) {
            // A null convertView makes the adapter inflate a fresh cell for each position.
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(TILES[i][0], text(tile, R.id.dash_name));
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // launch from its own tile.
            grid.performItemClick(tile, i, i);
            assertEquals("vellara.feature." + TILES[i][1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        ImageView bell = root.findViewById(R.id.d_notification_item);
        // The bell starts off because POST_NOTIFICATIONS has not been granted yet.
        assertEquals(R.drawable.ic_notifications_off, shadowOf(bell.getDrawable()).getCreatedFromResId());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The bell only turns on after a pause and resume following the grant.
        controller.pause().resume();
        assertEquals(R.drawable.ic_notifications_on, shadowOf(bell.getDrawable()).getCreatedFromResId());

        ((TextView) root.findViewById(R.id.d_date_textNep)).setText("");
        // Blanking the Nepali date first shows that onRefresh writes it again rather than leaving
        // the old text.
        new RefreshListener(7, fragment).onRefresh();
        assertEquals(strings.getNepaliDateString(), text(root, R.id.d_date_textNep));

        // A recreated home (rotation) shows the same upcoming events once, not a second copy.
        controller.recreate();
        // Runs a fixed 50 rounds with no early exit, because the count must stay three; a second
        // copy of the events would push it above three.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, DashboardFragment.pagerAdapter.getItemCount());
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; requireView
     * throws if that page has no view yet.
     */
    static View page(DashboardFragment fragment, int position) {
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
        return page.requireView();
    }
}
