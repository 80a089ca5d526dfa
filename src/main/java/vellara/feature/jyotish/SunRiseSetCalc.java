/*
 * Wraps a sunrise and sunset calculator built once for one place and zone. Each getter takes a
 * fresh Calendar in that zone, so "today" is the day at the moment of the call, not the day the
 * object was made.
 */
package vellara.feature.jyotish;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Today's official sunrise and sunset ("HH:mm") at a place, in the given zone.
 */
public class SunRiseSetCalc {
    public final SunriseSunsetCalculator calculator;
    public final TimeZone timeZone;

    public SunRiseSetCalc(String latitude, String longitude, TimeZone timeZone) {
        this.timeZone = timeZone;
        this.calculator = new SunriseSunsetCalculator(new Location(latitude, longitude), timeZone);
    }

    public String getSunRise() {
        return calculator.getOfficialSunriseForDate(Calendar.getInstance(timeZone));
    }

    public String getSunSet() {
        return calculator.getOfficialSunsetForDate(Calendar.getInstance(timeZone));
    }
}
