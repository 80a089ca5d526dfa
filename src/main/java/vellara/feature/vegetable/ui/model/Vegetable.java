/*
 * Immutable holder for one vegetable row: a numeric id plus name, unit, the min, max and average
 * values, a date and an image reference, all kept as the strings they arrive as, with no parsing
 * or checks. The fields are public and final, so the getters and direct field reads always return
 * the same values.
 */
package vellara.feature.vegetable.ui.model;

/** One vegetable market row as tbl_vegetable holds it. */
public class Vegetable {
    public final int id;
    public final String name;
    public final String unit;
    public final String min;
    public final String max;
    public final String avg;
    public final String date;
    public final String image;

    public Vegetable(int id, String name, String unit, String min, String max, String avg,
                     String date, String image) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.date = date;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
