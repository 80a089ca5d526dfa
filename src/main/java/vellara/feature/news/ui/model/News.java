/*
 * Holds one news item as a mutable, serializable record. The constructor fills all nine public
 * fields at once, and each field also has a getter and setter pair. Because the fields are public,
 * callers can read or change them without going through the accessors. toString prints every field
 * for logging.
 */
package vellara.feature.news.ui.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field stops older serialized instances from being read back.
 */
public class News implements Serializable {

    public int id;
    public String title;
    public String url;
    public String intro;
    public String image;
    public int visits;
    public String source_name;
    public String source_url;
    public String date;

    /**
     * All arguments are positional and most are Strings, so swapping two of them (for example
     * title and intro) compiles and is stored without complaint.
     */
    public News(int id, String title, String url, String intro, String image, int visits, String source_name, String source_url, String date) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.intro = intro;
        this.image = image;
        this.visits = visits;
        this.source_name = source_name;
        this.source_url = source_url;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVisits() {
        return visits;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    @Override
    public String toString() {
        // id is printed inside quotes even though it is an int, while visits is not. A null String
        // field prints as null, so id 7 with no image gives id='7' and image='null'.
        return "News{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", intro='" + intro + '\'' +
                ", image='" + image + '\'' +
                ", visits=" + visits +
                ", source_name='" + source_name + '\'' +
                ", source_url='" + source_url + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

}
