package vellara.dateConverter;

import vellara.AppConstants;

/**
 * A Bikram Sambat date (saal = year, mahina = month 1-12, gatey = day) with its names in English
 * and Nepali.
 */
public class NepaliDate {
    /**
     * The array is indexed by digit value, so NEPALI_DIGITS[c - '0'] is the Devanagari form of the
     * ASCII digit c.
     */
    private static final char[] NEPALI_DIGITS = {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};

    private final int saal;
    private final int mahina;
    private final int gatey;
    // 0 = Sunday, as AppConstants' week arrays
    private final int baar;

    /**
     * Throws IllegalArgumentException for a date the month table does not hold.
     */
    public NepaliDate(int saal, int mahina, int gatey) {
        // baar comes from the epoch day. Day 0 gives (0 + 4) mod 7 = 4, which is Thursday.
        // floorMod keeps earlier dates in 0..6, so day -1 gives 3, Wednesday.
        this.saal = saal;
        this.mahina = mahina;
        this.gatey = gatey;
        // 1970-01-01 was a Thursday
        this.baar = (int) Math.floorMod(Converter.toEpochDay(saal, mahina, gatey) + 4, 7L);
    }

    public int getSaal() {
        return saal;
    }

    public int getMahina() {
        return mahina;
    }

    public int getGatey() {
        return gatey;
    }

    public String getBaarInEngLang() {
        return AppConstants.WEEK_NAME_ENGLISH[baar];
    }

    public String getBaarInNepaliLang() {
        return AppConstants.WEEK_NAME_NEPALI[baar];
    }

    public String getGateyInEnglishLang() {
        return String.valueOf(gatey);
    }

    public String getGateyInNepaliLang() {
        return getNumberInNepaliType(String.valueOf(gatey));
    }

    public String getMahinaInEnglishLang() {
        // mahina runs 1-12 but the month arrays start at 0.
        return AppConstants.MONTHS_ENGLISH[mahina - 1];
    }

    public String getMahinaInNepaliLang() {
        return AppConstants.MONTHS_NEPALI[mahina - 1];
    }

    public String getSaalInEnglishLang() {
        return String.valueOf(saal);
    }

    public String getSaalInNepaliLang() {
        return getNumberInNepaliType(String.valueOf(saal));
    }

    /**
     * ASCII digits to Devanagari digits; other characters stay.
     */
    public static String getNumberInNepaliType(String number) {
        StringBuilder builder = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            // Only '0'-'9' are mapped, so "2081" becomes "२०८१". A sign or any other character
            // passes through as it is.
            builder.append(c >= '0' && c <= '9' ? NEPALI_DIGITS[c - '0'] : c);
        }
        return builder.toString();
    }

    /**
     * e.g. "2081 Baishak 1, Saturday"
     */
    public String intoEnglishWords() {
        return getSaalInEnglishLang() + " " + getMahinaInEnglishLang() + " " + getGateyInEnglishLang() + ", " + getBaarInEngLang();
    }

    /**
     * e.g. "२०८१ बैशाख १, शनिबार"
     */
    @Override
    public String toString() {
        return getSaalInNepaliLang() + " " + getMahinaInNepaliLang() + " " + getGateyInNepaliLang() + ", " + getBaarInNepaliLang();
    }
}
