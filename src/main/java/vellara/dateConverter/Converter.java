/*
 * Converts between BS and AD by counting days. Each BS date maps to a day number since 1970-01-01:
 * start from FIRST_DAY, the AD day on which BS 1999 begins, and add up month lengths from the
 * table. An AD date is turned back into BS by walking the same table. getNepaliDate and toEpochDay
 * are inverses over the table's range, and both throw IllegalArgumentException outside it. AD
 * dates go through UTC calendars, so day numbers do not depend on the device time zone; only the
 * today helpers read Nepal time.
 */
package vellara.dateConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import vellara.feature.calendar.calendar_event.CalendarEvent;

/**
 * Bikram Sambat (BS) and Gregorian (AD) conversion, counted in days over the table of BS month
 * lengths below.
 */
public class Converter {
    /**
     * Year of row 0 of MONTH_DAYS. A BS year's row index is year - FIRST_YEAR, so the last year
     * that can be converted is FIRST_YEAR + MONTH_DAYS.length - 1.
     */
    public static final int FIRST_YEAR = 1999;

    /**
     * Days in Baishakh..Chaitra for BS 1999 to 2090, as published in the BS calendar tables that
     * open-source converters carry (e.g. calendar_bs.csv of the nepali-datetime Python package).
     * Rows for the years still to come are the provisional ones those tables give.
     */
    public static final int[][] MONTH_DAYS = {
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 1999
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2000
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2001
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2002
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2003
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2004
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2005
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2006
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2007
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2008
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2009
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2010
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2011
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2012
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2013
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2014
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2015
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2016
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2017
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2018
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2019
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2020
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2021
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2022
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2023
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2024
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2025
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2026
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2027
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2028
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2029
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2030
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2031
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2032
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2033
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2034
            {30, 32, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2035
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2036
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2037
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2038
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2039
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2040
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2041
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2042
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2043
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2044
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2045
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2046
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2047
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2048
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2049
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2050
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2051
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2052
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2053
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2054
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2055
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2056
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2057
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2058
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2059
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2060
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2061
            {31, 31, 31, 32, 31, 31, 29, 30, 29, 30, 29, 31}, // 2062
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2063
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2064
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2065
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2066
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2067
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2068
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2069
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2070
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2071
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2072
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2073
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2074
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2076
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2077
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2082
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2083
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2084
            {31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2085
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2086
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 30, 30, 30}, // 2087
            {30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2088
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2089
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30} // 2090
    };

    /**
     * BS year -> month lengths, in year order; its key set is the BS year list.
     */
    public static final Map<Integer, int[]> bsMonthDays = new LinkedHashMap<>();

    static {
        // Must run after MONTH_DAYS is set. The LinkedHashMap keeps insertion order, so keys run
        // upward from 1999, and each value is the table row array itself, not a copy.
        for (int i = 0; i < MONTH_DAYS.length; i++) {
            bsMonthDays.put(FIRST_YEAR + i, MONTH_DAYS[i]);
        }
    }

    // BS 2000-01-01 is AD 1943-04-14; BS 1999, the table's first year, has 366 days.
    public static final long FIRST_DAY = epochDay(1943, 4, 14) - 366;

    /**
     * Today in BS, taken in Nepal time.
     */
    public NepaliDate getNepaliDateNow() {
        // Calendar.MONTH is zero-based, hence the + 1. The Nepal time zone decides the date, so
        // near midnight the result can differ by a day from the device's local date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kathmandu"));
        return getNepaliDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * AD year, month (1-12) and day to the BS date.
     */
    public static NepaliDate getNepaliDate(int year, int month, int day) {
        // Day offset from the first day of BS 1999. For AD 1943-04-14 it is 366, the length of BS
        // 1999; the loops below use it up exactly and land on BS 2000-01-01.
        long days = epochDay(year, month, day) - FIRST_DAY;
        // A negative offset is a date before BS 1999 and falls through to the exception.
        if (days >= 0) {
            for (int i = 0; i < MONTH_DAYS.length; i++) {
                for (int m = 0; m < 12; m++) {
                    // Once the remainder fits inside month m of year i, it is the zero-based day.
                    // Otherwise that month's length is subtracted and the walk goes on, so a date
                    // past the last row also reaches the throw.
                    if (days < MONTH_DAYS[i][m]) {
                        return new NepaliDate(FIRST_YEAR + i, m + 1, (int) days + 1);
                    }
                    days -= MONTH_DAYS[i][m];
                }
            }
        }
        throw new IllegalArgumentException("AD date out of range: " + year + "-" + month + "-" + day);
    }

    /**
     * BS year, month (1-12) and day to the AD date, as "EEEE, dd LLLL yyyy".
     */
    public static String getEnglishDate(int saal, int mahina, int gatey) {
        // LLLL is the stand-alone month name, and Locale.US keeps the day and month names in
        // English whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.US);
        // The instant below is UTC midnight; formatting it in a zone west of UTC would show the
        // previous day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 86400000 milliseconds per day turns the day number into the instant of that UTC
        // midnight.
        return format.format(new Date(toEpochDay(saal, mahina, gatey) * 86400000L));
    }

    /**
     * Days from today (Nepal time) to the event's BS date: 0 today, positive ahead, negative past.
     */
    public static long getDaysBetween(CalendarEvent event) {
        // Reads the clock on every call, so a caller that compares many events works out today
        // again each time.
        NepaliDate today = new Converter().getNepaliDateNow();
        // Both dates go through toEpochDay, so the difference stays exact across month and year
        // ends. For example, an event on BS 2081-02-01 seen on 2081-01-31 gives 1, because
        // Baishakh 2081 has 31 days.
        return toEpochDay(event.getEvent_year(), event.getEvent_month(), event.getEvent_day())
                - toEpochDay(today.getSaal(), today.getMahina(), today.getGatey());
    }

    /**
     * Days since 1970-01-01 of a BS date; throws for a date the table does not hold.
     */
    public static long toEpochDay(int saal, int mahina, int gatey) {
        // Row index of the year. The check also rejects day 0 and any day beyond that month's
        // length: Jestha 32 is accepted for 2081 but not for 2078.
        int i = saal - FIRST_YEAR;
        if (i < 0 || i >= MONTH_DAYS.length || mahina < 1 || mahina > 12 || gatey < 1 || gatey > MONTH_DAYS[i][mahina - 1]) {
            throw new IllegalArgumentException("BS date out of range: " + saal + "-" + mahina + "-" + gatey);
        }
        // Starts from the first day of BS 1999, adds every full year before saal, then the full
        // months before mahina.
        long days = FIRST_DAY;
        for (int y = 0; y < i; y++) {
            for (int m = 0; m < 12; m++) {
                days += MONTH_DAYS[y][m];
            }
        }
        for (int m = 0; m < mahina - 1; m++) {
            days += MONTH_DAYS[i][m];
        }
        // gatey is one-based, so day 1 adds nothing. For example, BS 2000-01-01 gives FIRST_DAY +
        // 366, the day number of AD 1943-04-14.
        return days + gatey - 1;
    }

    /**
     * Takes an AD date with month 1-12 and gives its day number on the same scale the methods
     * above use.
     */
    static long epochDay(int year, int month, int day) {
        // A UTC calendar has no daylight-saving gaps, so each date maps to an exact midnight.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // The calendar starts at the current moment; clear() drops that time of day, which would
        // otherwise be kept.
        calendar.clear();
        // Calendar months are zero-based, hence month - 1. The calendar is lenient by default, so
        // an out-of-range day such as February 30 rolls over into March.
        calendar.set(year, month - 1, day);
        // floorDiv rounds toward negative infinity, so dates before 1970, such as 1943, get the
        // right negative day number.
        return Math.floorDiv(calendar.getTimeInMillis(), 86400000L);
    }
}
