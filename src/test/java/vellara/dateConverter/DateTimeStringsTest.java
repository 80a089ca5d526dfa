/*
 * Checks that DateTimeStrings reports Kathmandu's date and time even when the device's default
 * zone and locale are different, comparing its results with java.time values. The test changes the
 * global defaults, so each instance saves them when it is created and restores them after each
 * test.
 */
package vellara.dateConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateTimeStringsTest {
    private final Locale locale = Locale.getDefault();
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    /**
     * Uses Locale.US so the digits are ASCII; for example, hour 13 gives 01, hour 12 stays 12 and
     * hour 0 stays 00.
     */
    private static String clock(ZonedDateTime t) {
        // 12-hour clock by default: only hours above 12 are reduced
        return String.format(Locale.US, "%02d:%02d", t.getHour() > 12 ? t.getHour() - 12 : t.getHour(), t.getMinute());
    }

    @Test
    public void nepalDateAndTimeStringsOnADeviceInAnotherZone() {
        Locale.setDefault(Locale.US);
        // A device zone far from Kathmandu means a result computed in the device zone would not
        // match the expected one.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"));
        // Kathmandu time is sampled before and after the calls, so a minute that changes during
        // them cannot fail the test.
        ZonedDateTime before = ZonedDateTime.now(ZoneId.of("Asia/Kathmandu"));
        DateTimeStrings strings = new DateTimeStrings(RuntimeEnvironment.getApplication());
        String nepali = strings.getNepaliDateString();
        String english = strings.getEnglishDateString("Asia/Kathmandu").toString();
        String time = strings.getTimeHrMin("Asia/Kathmandu");
        String amPm = strings.getAmPmStringEng("Asia/Kathmandu");
        ZonedDateTime after = ZonedDateTime.now(ZoneId.of("Asia/Kathmandu"));

        // The sample whose clock string matches the reported time is used for every check; if
        // neither sample matches, the before sample is used and the assertion below fails.
        ZonedDateTime t = clock(after).equals(time) ? after : before;
        assertEquals(clock(t), time);
        assertEquals(t.getHour() < 12 ? "AM" : "PM", amPm);
        assertEquals(t.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)), english);
        assertEquals(Converter.getNepaliDate(t.getYear(), t.getMonthValue(), t.getDayOfMonth()).intoEnglishWords(), nepali);
        // Also checks the shape of the English words: a year starting with 20, a month word, a day
        // number and a weekday.
        assertTrue(nepali.matches("20\\d\\d \\w+ \\d+, \\w+day"));
    }
}
