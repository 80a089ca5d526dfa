/*
 * Stores three events through DAO and checks that a new CalendarEvent finds today's events and
 * joins their names with a comma and a space. Only two of the events are dated to today's BS date;
 * the third is dated to a fixed BS day.
 */
package vellara.feature.calendar.calendar_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventTest {
    @Test
    public void todaysEventStringIsReadFromStoredEvents() {
        Context context = RuntimeEnvironment.getApplication();
        // Today is taken from the converter, so the two events match whatever BS date the test
        // runs on.
        NepaliDate today = new Converter().getNepaliDateNow();
        DAO dao = new DAO(context);
        dao.open();
        dao.addCalendarEvent(new CalendarEvent("Bisket Jatra", 1, 1, 2081, 1, "", ""));
        dao.addCalendarEvent(new CalendarEvent("Event A", today.getMahina(), today.getGatey(), today.getSaal(), 0, "", ""));
        dao.addCalendarEvent(new CalendarEvent("Event B", today.getMahina(), today.getGatey(), today.getSaal(), 1, "", ""));
        dao.close();

        CalendarEvent calendarEvent = new CalendarEvent(context);
        assertTrue(calendarEvent.hasCalendarEventsToday());
        // Event A comes before Event B, in the order they were added.
        assertEquals("Event A, Event B", calendarEvent.getEventStringToday().toString());
    }
}
