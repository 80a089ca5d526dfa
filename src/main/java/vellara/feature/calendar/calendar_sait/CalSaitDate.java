/*
 * Holds one row of tbl_calendar_sait_dates as four immutable strings. Year, month and day stay as
 * text, and the sait name is the only field that ties a date back to a CalSait.
 */
package vellara.feature.calendar.calendar_sait;

/**
 * One BS date of a sait, linked to it by name (tbl_calendar_sait_dates).
 */
public class CalSaitDate {
    private final String year;
    private final String month;
    private final String day;
    private final String sait;

    public CalSaitDate(String year, String month, String day, String sait) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.sait = sait;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getSait() {
        return sait;
    }
}
