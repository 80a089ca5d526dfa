package vellara.feature.swissEphLib.main.calc;

/**
 * Supplies configuration settings for chart calculations.  This base
 * implementation makes no choice and returns null for each setting.
 */
public class ChartCalcPrefsAdapter {

    /**
     * Returns a string representing the zodiac being used.
     *
     * @return The zodiac choice, or null.
     */
    public String getZodiacChoice() {
        // Callers must treat null as "no choice made" and supply their own default.
        return null;
    }


    /**
     * Returns the ayanamsa system being utilized.
     *
     * @return The ayanamsa system choice, or null.
     */
    public String getAyanamsaSystemChoice() {
        return null;
    }


    /**
     * Returns the house system for the chart.
     *
     * @return The house system, expressed as a string, or null.
     */
    public String getHouseSystemChoice() {
        return null;
    }

}
