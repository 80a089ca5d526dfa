/*
 * Checks the date converter in both directions against known BS and AD pairs, in its English and
 * Devanagari renderings, and checks that NepaliDate refuses a day past the end of its month.
 */
package vellara.dateConverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterTest {
    @Test
    public void bsToAd() {
        // getEnglishDate takes BS year, month and day with one-based months and days, so (2080, 1,
        // 1) is the first day of the first BS month.
        assertEquals("Wednesday, 14 April 1943", Converter.getEnglishDate(2000, 1, 1));
        assertEquals("Friday, 14 April 2023", Converter.getEnglishDate(2080, 1, 1));
        assertEquals("Saturday, 13 April 2024", Converter.getEnglishDate(2081, 1, 1));
        assertEquals("Monday, 14 April 2025", Converter.getEnglishDate(2082, 1, 1));
        // the constitution of Nepal: Asoj 3, 2072 = 20 September 2015
        assertEquals("Sunday, 20 September 2015", Converter.getEnglishDate(2072, 6, 3));
    }

    @Test
    public void adToBs() {
        // getNepaliDate takes AD year, month and day, also one-based; intoEnglishWords gives the
        // English form and toString the Devanagari one.
        assertEquals("2000 Baishak 1, Wednesday", Converter.getNepaliDate(1943, 4, 14).intoEnglishWords());
        assertEquals("२०८१ बैशाख १, शनिबार", Converter.getNepaliDate(2024, 4, 13).toString());
        // Vijaya Dashami 2081: 12 October 2024 = Asoj 26
        assertEquals("2081 Ashwin 26, Saturday", Converter.getNepaliDate(2024, 10, 12).intoEnglishWords());
        // the first AD year the converter offers starts in BS 1999
        assertEquals("1999 Poush 17, Friday", Converter.getNepaliDate(1943, 1, 1).intoEnglishWords());
    }

    /**
     * The constructor checks the day against the month's length and throws instead of rolling over
     * into the next month.
     */
    @Test(expected = IllegalArgumentException.class)
    public void dayPastMonthEndIsRefused() {
        // Chaitra 2080 has 30 days
        new NepaliDate(2080, 12, 31);
    }
}
