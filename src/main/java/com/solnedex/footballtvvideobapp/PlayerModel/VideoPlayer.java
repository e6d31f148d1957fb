/*
 * Plays one stream full screen with ExoPlayer, showing a progress spinner while loading or
 * buffering and keeping the screen on while frames play. onCreate sets playbackType to "url" and
 * reads the stream address from the "url" extra. initViews must run before initPlayer, because
 * initPlayer uses the player view and progress bar that initViews looks up. playbackType picks
 * both the layout (live label or seek bar) and the media source builder. onStart wires the resize
 * and fullscreen buttons, onStop pauses, and releasePlayer frees the player on back or destroy.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.solnedex.footballtvvideobapp.R;

public class VideoPlayer extends androidx.appcompat.app.AppCompatActivity {

    private SimpleExoPlayer player;
    private PlayerView playerView;
    private ImageView fullscreenButton, resizeButton;
    /**
     * Starts false, so the first press of the fullscreen button enters fullscreen.
     */
    private boolean isFullscreen = false;
    private boolean isPlaying;

    private LinearLayout seekbarLayout;
    private TextView liveTvText;
    private ProgressBar progressBar;
    String playbackType;

    private MediaSource mediaSource;

    /**
     * Holds the last visibility the controller reported; it starts at 0, which equals
     * View.VISIBLE, so a back press before any report exits at once.
     */
    private int controlsVisibility;
    private String videoId,url;

    /**
     * Index 0 to 4 of the resize mode that the next press of the resize button applies, wrapping
     * from 4 back to 0.
     */
    int resizeMode=0;

    /**
     * Builds an HLS source whose data source uses a user agent from Util.getUserAgent and a fresh
     * bandwidth meter on each call. DefaultDataSourceFactory also serves local file, asset and
     * content URIs besides http(s).
     */
    private MediaSource buildHlsMediaSource(Uri uri, Context context) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                context, Util.getUserAgent(context, "ExoPlayer2"), bandwidthMeter);
        return new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    /**
     * Builds a progressive, non-adaptive source read over HTTP only with the user agent
     * "exoplayer"; the extractor picks the container format from the data.
     */
    private MediaSource buildDefaultMediaSource(Uri uri, Context context) {
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer");
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);

        return factory.createMediaSource(uri);
    }

    /**
     * Builds the same kind of progressive source through the older constructor, passing a handler
     * on the current thread and a null event listener, so no load events are reported.
     */
    private MediaSource buildExtractorMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), "ExoplayerDemo");
        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();
        Handler mainHandler = new Handler();
        return new ExtractorMediaSource(uri,
                dataSourceFactory, extractorsFactory, mainHandler, null);
    }

    private MediaSource buildRtmpMediaSource(Uri uri) {
        RtmpDataSourceFactory dataSourceFactory = new RtmpDataSourceFactory();
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);
        return factory.createMediaSource(uri);
    }

    private void initViews() {

        if (player != null) {
            player.release();
        }

        playerView = findViewById(R.id.player_view);
        fullscreenButton = findViewById(R.id.imageView_full_video_play);
        resizeButton = findViewById(R.id.imageView_resize_mode);
        seekbarLayout = findViewById(R.id.seekbar_layout);
        liveTvText = findViewById(R.id.live_tv);

        progressBar = findViewById(R.id.progresbar_video_play);
        // The spinner shows from the start; the state listener in initPlayer hides it once the
        // player reports ready, idle or ended.
        progressBar.setVisibility(View.VISIBLE);

        // "url" streams are treated as live, so the seek bar is hidden and the live label shown;
        // every other type gets the seek bar.
        if (playbackType.equals("url")) {
            seekbarLayout.setVisibility(View.GONE);
            liveTvText.setVisibility(View.VISIBLE);
        } else {
            seekbarLayout.setVisibility(View.VISIBLE);
            liveTvText.setVisibility(View.GONE);
        }
    }


    public void initPlayer(String url,String videoId) {

        // Each call builds a new player, so the previous one is released first.
        if (player != null) {
            player.release();
        }

        progressBar.setVisibility(View.VISIBLE);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive track selection lets the player switch between the quality variants a stream
        // offers, based on bandwidth estimates.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        // With playWhenReady set, playback starts as soon as enough is buffered after prepare,
        // with no separate play call.
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);



        Uri uri = Uri.parse(url);

        // The comparisons are exact: "url" gives HLS, "rtmp" gives RTMP, "mp3" gives an extractor
        // source, and any other value gives the HTTP progressive source. A null playbackType would
        // throw at the first equals.
        if (playbackType.equals("url")) {
            mediaSource = buildHlsMediaSource(uri, this);
        } else if (playbackType.equals("rtmp")) {
            mediaSource = buildRtmpMediaSource(uri);
        } else if (playbackType.equals("mp3")) {
            mediaSource = buildExtractorMediaSource(uri);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getApplicationContext());
            new DefaultLoadControl();
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
            player.prepare(mediaSource);
        } else {
            mediaSource = buildDefaultMediaSource(uri, this);
        }


        // resetPosition true starts from the stream's default position; resetState false leaves
        // the timeline and track state uncleared.
        player.prepare(mediaSource, true, false);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Ready with playWhenReady true means frames are playing, so the spinner hides and
                // the screen is kept on. Ready while paused only hides the spinner and leaves the
                // keep-on flag as it was.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    // media actually playing
                    isPlaying = true;
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(true);

                } else if (playbackState == Player.STATE_READY) {
                    // media playing but user pause the video
                    isPlaying = false;
                    progressBar.setVisibility(View.GONE);

                } else if (playbackState == Player.STATE_BUFFERING) {
                    isPlaying = false;
                    progressBar.setVisibility(View.VISIBLE);
                    // While buffering, the spinner shows and playWhenReady is forced back to true,
                    // so playback resumes once enough is buffered even if it was paused.
                    player.setPlayWhenReady(true);

                } else {
                    // player paused
                    isPlaying = false;
                    // The remaining states are idle and ended; both hide the spinner and let the
                    // screen turn off.
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(false);
                }
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                controlsVisibility = visibility;
            }
        });

    }

    @Override
    public void onBackPressed() {

        // A first back press while the controls are hidden brings them up; a press while they show
        // releases the player and leaves.
        if (this.controlsVisibility == View.GONE) {
            playerView.showController();
        } else {
            releasePlayer();
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to come before setContentView, which would otherwise throw;
        // together these calls remove the title and the status bar for the whole activity.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exoplayer);

        Intent intent = getIntent();

        playbackType = "url";
        intent.getStringExtra("id");
        url = intent.getStringExtra("url");


        initViews();
        initPlayer(url,videoId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releasePlayer checks for null, so it does nothing here if a back press already released
        // the player.
        releasePlayer();
    }

    private void releasePlayer() {

        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            // Clearing the field makes onStop, onStart and any later release skip the player.
            player = null;
            playerView.setPlayer(null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses while the player is out of sight and goes on in onStart.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player != null) {
            player.setPlayWhenReady(true);
        }

        // cycle through the player's resize modes
        resizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press applies the mode at resizeMode and moves the index on: 0 FIXED_WIDTH,
                // 1 FIXED_HEIGHT, 2 FILL, 3 FIT, 4 ZOOM, then back to 0.
                if (resizeMode == 0) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    resizeMode = 1;
                } else if (resizeMode == 1) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    resizeMode = 2;
                } else if (resizeMode == 2) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    resizeMode = 3;
                } else if (resizeMode == 3) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    resizeMode = 4;
                } else if (resizeMode == 4) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    resizeMode = 0;
                }

            }
        });
        // Both branches keep a MATCH_PARENT size and an unspecified orientation; they differ in
        // the icon, the system UI flags and whether the action bar shows. The cast needs
        // playerView's parent to be a RelativeLayout, or it throws ClassCastException.
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isFullscreen) {
                    fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(VideoPlayer.this, R.drawable.exo_controls_fullscreen_enter));
                    VideoPlayer.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);
                    isFullscreen = false;

                } else {
                    fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(VideoPlayer.this, R.drawable.exo_controls_fullscreen_exit));
                    // Immersive sticky mode with fullscreen and hide-navigation hides the status
                    // and navigation bars; a swipe from the edge shows them briefly before they
                    // hide again.
                    VideoPlayer.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);
                    isFullscreen = true;
                }

            }
        });


    }
}
