/*
 * Starts VideoPlayer with the url, video type and video id as extras; VideoPlayer reads the
 * address under "url", so that key must match on both sides.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.content.Intent;

/**
 * VideoPlayerLauncher
*/

public class VideoPlayerLauncher {


    public static void startVideoPlayer(Context context,String category,String title,String url, String videoId, String video_type, String videoUrl, String description ) {

        Intent intent = new Intent(context, VideoPlayer.class);


        intent.putExtra("url", url);
        intent.putExtra("video_type", video_type);
        intent.putExtra("video_id", videoId);

        context.startActivity(intent);
    }


}
