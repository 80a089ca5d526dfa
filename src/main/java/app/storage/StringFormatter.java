/*
 * Only static helpers; the private constructor stops anyone making an instance.
 */
package app.storage;

/**
 * String joining helpers.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Appends each part's string form in order, so a null part adds the text "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
