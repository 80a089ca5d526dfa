/*
 * Holds one row of tbl_calendar_sait as an immutable id and name pair, and toString prints both,
 * with the name in single quotes, for logging.
 */
package vellara.feature.calendar.calendar_sait;

/**
 * A sait (auspicious occasion) of tbl_calendar_sait.
 */
public class CalSait {
    private final int id;
    private final String sait;

    public CalSait(int id, String sait) {
        this.id = id;
        this.sait = sait;
    }

    public int getId() {
        return id;
    }

    public String getSait() {
        return sait;
    }

    @Override
    public String toString() {
        return "CalSait{id=" + id + ", sait='" + sait + "'}";
    }
}
