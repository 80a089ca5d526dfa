/*
 * Holds a video category's id, display name and logo as fixed strings; being Serializable lets it
 * travel as an Intent extra, as VideoItemListActivity reads it under the key "category".
 */
package vellara.feature.video;

import java.io.Serializable;

public class VideoCategory implements Serializable {
    public final String id;
    public final String name;
    public final String logo;

    public VideoCategory(String id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Category{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
