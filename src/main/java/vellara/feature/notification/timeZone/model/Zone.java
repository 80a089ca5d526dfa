/*
 * Carries a time zone's country, name, offset and display text. The six-argument constructor
 * leaves id at 0, and the static helper formats any zone's current offset.
 */
package vellara.feature.notification.timeZone.model;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A time zone of the zone list (assets/timezones.txt) or a saved clock (tbl_clocks).
 */
public class Zone {
    private int id;
    private final String countryCode;
    private final String countryName;
    private final String zoneName;
    private final String gmtOffset;
    private final String timestamp;
    private final String displayname;

    public Zone(int id, String countryCode, String countryName, String zoneName, String gmtOffset, String timestamp, String displayname) {
        // Delegates the shared fields, then sets the id; id cannot be final because it is assigned
        // after the delegated call.
        this(countryCode, countryName, zoneName, gmtOffset, timestamp, displayname);
        this.id = id;
    }

    public Zone(String countryCode, String countryName, String zoneName, String gmtOffset, String timestamp, String displayname) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.zoneName = zoneName;
        this.gmtOffset = gmtOffset;
        this.timestamp = timestamp;
        this.displayname = displayname;
    }

    public int getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getZoneName() {
        return zoneName;
    }

    /**
     * The zone's current offset as "GMT+05:45", a custom id TimeZone.getTimeZone accepts.
     */
    public static String getGMTValueFromZone(String zoneId) {
        // The offset is taken at the current instant, so daylight saving is included; an unknown
        // id falls back to GMT and yields GMT+00:00.
        int minutes = TimeZone.getTimeZone(zoneId).getOffset(System.currentTimeMillis()) / 60000;
        // Hours and minutes use the absolute value, with the sign in front: -210 minutes gives
        // GMT-03:30 and 345 gives GMT+05:45.
        return String.format(Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }
}
