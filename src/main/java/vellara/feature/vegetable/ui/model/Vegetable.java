package vellara.feature.vegetable.ui.model;

/**
 * One row of the vegetable market price list, as stored in tbl_vegetable.
 */
public class Vegetable {
    private final int id;
    private final String name;
    private final String unit;
    private final String min;
    private final String max;
    private final String avg;
    private final String date;
    private final String image;

    public Vegetable(int id, String name, String unit, String min, String max, String avg, String date, String image) {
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
