/*
 * Checks the home-screen widgets and the date notification against a calendar event stored for
 * today. The @Before step fixes the default locale, takes today's date in the Asia/Kathmandu zone,
 * converts it to a Nepali date, and keeps both the Nepali date in words and the English "MMM d,
 * yyyy" form as expected texts. It then stores one event on that Nepali date in the app database.
 * The tests read the texts the medium and large widgets render and the notification the job
 * service posts, and check that the notification's cancel button, routed through a started
 * service, removes it.
 */
package vellara.feature.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vellara.R;
import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.feature.notification.MyNotification;
import vellara.services.MyJobService;
import vellara.services.MyNotificationService;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String bs;
    private String ad;

    @Before
    public void storeTodaysEvent() {
        // The US locale keeps month names and digits in the English form the expected strings use.
        Locale.setDefault(Locale.US);
        // Today is taken in the Kathmandu zone, so near midnight it can differ by a day from the
        // machine's local date.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Kathmandu"));
        NepaliDate today = Converter.getNepaliDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        bs = today.intoEnglishWords();
        ad = now.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
        // The event's month, day and year come from the Nepali date, so it falls on today; the DAO
        // is opened only around the single insert.
        DAO dao = new DAO(context);
        dao.open();
        dao.addCalendarEvent(new CalendarEvent("Ghode Jatra", today.getMahina(), today.getGatey(), today.getSaal(), 1, "", ""));
        dao.close();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mediumAndLargeWidgetsShowTodaysDatesTimeAndEvent() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // createWidget builds the provider and a widget with the given layout, and getViewFor
        // returns the view rendered for it.
        View medium = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(MyWidgetProviderMedium.class, R.layout.widgetdefault));
        assertEquals(bs, text(medium, R.id.nepaliDate));
        assertEquals(ad, text(medium, R.id.englishDate));
        // The clock is checked only for an HH:mm shape, since its value changes with time.
        assertTrue(text(medium, R.id.timeTextClock).matches("\\d\\d:\\d\\d"));
        assertEquals("Ghode Jatra", text(medium, R.id.eventViewCustomInfoRv));

        View large = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(MyWidgetProviderLarge.class, R.layout.widgetlarge));
        assertEquals(bs, text(large, R.id.tvDateStringNepal));
        assertEquals("Ghode Jatra", text(large, R.id.tvEvent));
    }

    @Test
    public void jobPostsTheNotificationWhoseCancelButtonRemovesIt() throws Exception {
        MyJobService job = Robolectric.buildService(MyJobService.class).create().get();
        job.onStartJob(null);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // the job refreshes on its worker thread, then schedules its next run through the main thread
        for (int i = 0; i < 200 && scheduler.getAllPendingJobs().isEmpty(); i++) {
            // Polls for up to 200 × 50 ms = 10 s, idling the main looper so the job's hand-over
            // can run, until a pending job exists.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one pending job, so the next run is scheduled once and not twice.
        assertEquals(1, scheduler.getAllPendingJobs().size());

        // bigContentView holds the expanded layout; applying it with a throwaway FrameLayout as
        // parent inflates views the test can read.
        View view = shadowOf(notifications).getNotification(MyNotification.NOTI_ID_DATETIME)
                .bigContentView.apply(context, new FrameLayout(context));
        assertEquals(bs, text(view, R.id.nepaliDate));
        assertEquals(ad, text(view, R.id.englishDate));
        assertEquals("Ghode Jatra", text(view, R.id.eventViewCustomInfoRv));

        // The button's pending intent starts a service, which Robolectric only records, so the
        // test builds MyNotificationService with that intent and runs its start command itself.
        view.findViewById(R.id.cancelExpandedMode).performClick();
        Intent cancel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MyNotificationService.class, cancel).create().startCommand(0, 1);
        assertNull(shadowOf(notifications).getNotification(MyNotification.NOTI_ID_DATETIME));
    }
}
