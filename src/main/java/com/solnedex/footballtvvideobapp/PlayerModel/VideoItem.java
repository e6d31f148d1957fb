package com.solnedex.footballtvvideobapp.PlayerModel;

/**
 * Gson model for one video entry; only fields marked with the expose annotation are read, each
 * mapped from the named JSON key.
 */
public class VideoItem {

    /**
     * All fields are strings as sent by the server, including id and duration; missing keys leave
     * them null.
     */
    @f.c.d.x.a
    @f.c.d.x.c("id")
    private String videoId;
    @f.c.d.x.a
    @f.c.d.x.c("video_description")
    private String description;
    @f.c.d.x.a
    @f.c.d.x.c("video_title")
    private String title;
    @f.c.d.x.a
    @f.c.d.x.c("video_duration")
    private String duration;
    @f.c.d.x.a
    @f.c.d.x.c("video_url")
    private String url;
    @f.c.d.x.a
    @f.c.d.x.c("category_name")
    private String categoryName;

    public String getVideoId() {
        return videoId;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCategoryName() {
        return categoryName;
    }

}
