/*
 * Gson model of one video entry. Each private field is filled from the JSON key named in its
 * SerializedName annotation and read through a getter. There are no setters, so values come only
 * from deserialization. All six fields are Strings, including the id and the duration, and any key
 * missing from the JSON leaves its field null.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

public class VideoItem {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private String videoId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("video_description")
    private String description;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("video_title")
    private String title;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("video_duration")
    private String duration;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("video_url")
    private String url;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_name")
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
