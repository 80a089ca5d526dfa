/*
 * Holds one video's id, title, description, video id, category and view count as strings; every
 * field is set in the constructor and only views can change afterwards, through setViews, while
 * toString lists all six fields.
 */
package vellara.feature.video;

public class Video {
    public final String id;
    public final String title;
    public final String description;
    public final String videoId;
    public final String category;
    /**
     * Not final, unlike the other fields, and kept as text, so adapters print it as given with no
     * number formatting.
     */
    public String views;

    public Video(String id, String title, String description, String videoId, String category, String views) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.videoId = videoId;
        this.category = category;
        this.views = views;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    @Override
    public String toString() {
        return "Video{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", videoId='" + videoId + '\'' +
                ", category='" + category + '\'' +
                ", views='" + views + '\'' +
                '}';
    }
}
