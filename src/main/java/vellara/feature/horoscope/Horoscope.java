package vellara.feature.horoscope;

/**
 * One sign's reading: the sign's name and its text.
 */
public class Horoscope {
    /**
     * Both fields are fixed at construction, and there are no setters.
     */
    private final String name;
    private final String value;

    public Horoscope(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
