/*
 * Holds a dashboard item's display name and logo drawable resource id, both fixed at construction.
 */
package vellara.feature.home.dashboard.model;

public class DashItem {
    // Class for a dashboard item.
    public final String name;
    public final int logo;

    public DashItem(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
