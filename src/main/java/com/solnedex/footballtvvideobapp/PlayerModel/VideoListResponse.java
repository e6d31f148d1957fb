/*
 * Gson model whose videos field is filled from the JSON array under "YourVideosChannel"; the field
 * stays null if that key is absent.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import java.util.List;

/**
 * VideoListResponse.java - list of videos as a response
 */
public class VideoListResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("YourVideosChannel")
    private List<VideoItem> videos;

    public List<VideoItem> getVideos() {
        return videos;
    }

   }
