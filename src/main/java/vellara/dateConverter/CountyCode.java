/*
 * Matches a code, in any letter case, against Locale's list of ISO country codes.
 */
package vellara.dateConverter;

import java.util.Arrays;
import java.util.Locale;

/**
 * Checks two-letter ISO 3166 country codes.
 */
public class CountyCode {
    public boolean isValidCode(String code) {
        return Arrays.asList(Locale.getISOCountries()).contains(code.toUpperCase(Locale.ROOT));
    }
}
