/*
 * Shows a two-column grid of videos fetched through ApiClient, with pull-to-refresh, and opens a
 * tapped video in the player. onCreateView builds the grid and the swipe layout, then starts
 * loading. Each successful response replaces both the video list and the adapter. A non-2xx
 * response or an uncancelled failure stops the spinner and shows a message chosen by connectivity.
 * A tap reads the item at its position, launches VideoPlayerLauncher and, depending on the stored
 * video ad mode, asks AdManager for an ad. The handler and pendingCall tie pending work to the
 * view, and onDestroyView clears both.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.ads.AdManager;
import com.solnedex.footballtvvideobapp.api.ApiClient;
import com.solnedex.footballtvvideobapp.listener.RecyclerItemClickListener;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;
import com.solnedex.footballtvvideobapp.utils.NetworkChecker;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListFragment extends Fragment {

    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    /**
     * Backing list for openVideo. It is swapped together with the adapter on each successful
     * response, so a clicked position indexes the same list the grid shows.
     */
    private ArrayList<VideoItem> videos;
    private VideoListResponse response;
    private MainPrefStore appSettings;
    private SwipeRefreshLayout swipeRefreshLayout;
    Context context;
    AdManager adManager;
    private AppLovinInterstitialAdDialog interstitialAd;
    private View contentView;
    /**
     * Holds only the most recently enqueued request, since each loadVideos call overwrites it.
     */
    private Call<VideoListResponse> pendingCall = null;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * fragment; refreshVideos uses it for the delayed load.
     */
    private final Handler handler = new Handler();
    private int clickCount = 0;
    private View rootView;
    String categoryName;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed load and the latest request end with the view they were meant for.
        handler.removeCallbacksAndMessages(null);
        pendingCall.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_video_act, container, false);

        appSettings = new MainPrefStore(Objects.requireNonNull(getContext()));
        adManager = new AdManager(getContext());
        videos = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.vieolistrecylerview);
        // Two columns. The spacing decoration is given the same span count, with 10 dp converted
        // to pixels for the current screen.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new VideoActList.GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        setupSwipeRefresh();
        // refreshVideos shows the spinner and schedules a load one second later, while loadVideos
        // below starts one at once. Two requests therefore go out on creation, and whichever
        // answers last sets the list.
        refreshVideos();

        loadVideos();

        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(getContext()), getContext());
        // Marks the user as age-restricted and as not having given consent for the AppLovin SDK,
        // applied on every view creation.
        AppLovinPrivacySettings.setIsAgeRestrictedUser( true, getContext() );
        AppLovinPrivacySettings.setHasUserConsent( false, getContext() );

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Counter cycles 1 -> 2 -> 1
                if (clickCount == 2){
                    clickCount = 1;
                } else {
                    clickCount++;
                }

                // position comes from the touch listener and is used directly as an index into
                // videos.
                openVideo(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Log.d("VideoActFragment", "onLongItemClick: ");
            }
        }));
        return rootView;
    }

    private int dpToPx(int dp) {
        // Converts density-independent pixels using the display metrics and rounds to the nearest
        // pixel; at density 2.0, dpToPx(10) yields 20.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void setupSwipeRefresh() {
        contentView = rootView.findViewById(android.R.id.content);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // A pull takes the same path as the first load: spinner on, then a load after one second.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshVideos();
            }
        });
    }

    private void openVideo(int position) {
        // Every value is read from the item at the tapped position; a position outside videos
        // throws IndexOutOfBoundsException.
        String category = videos.get(position).getCategoryName();
        String link = videos.get(position).getUrl();
        String videoId = videos.get(position).getVideoId();
        String duration = videos.get(position).getDuration();
        String videoTitle = videos.get(position).getTitle();
        String desc= videos.get(position).getDescription();

        VideoPlayerLauncher.startVideoPlayer(getContext(), categoryName,category,link, videoId, duration, videoTitle, desc);

        // The ad decision comes after the player is launched. Only the mode "livetv" shows an ad;
        // "no" or any other value shows none.
        if (appSettings.getInfo().getVideoAdMode().equals("livetv")) {
            adManager.showNextAd();
        } else if (appSettings.getInfo().getVideoAdMode().equals("no")) {
            // no ad in this mode
        }
    }

    private void showErrorDialog() {
        // Stops the spinner first so it does not keep turning behind the message.
        setRefreshing(false);
        // Connectivity picks the message: offline gets the no-internet text, otherwise the
        // server-busy text. The two branches differ only in those strings.
        if (NetworkChecker.isOffline(getActivity())) {
            f.b.a.a.a.c dialogCustom = new f.b.a.a.a.c(getActivity());
            dialogCustom.g("No internet!");
            dialogCustom.c("Please try with a working internet");
            dialogCustom.h();
        } else {
            f.b.a.a.a.c dialogCustom = new f.b.a.a.a.c(getActivity());
            dialogCustom.g("Error!");
            dialogCustom.c("Server Is Too Much Buzy. Please Try Again After A while");
            dialogCustom.h();
        }
    }

    private void refreshVideos() {
        setRefreshing(true);
        // The one-second delay runs on the fragment's handler, so removeCallbacksAndMessages in
        // onDestroyView drops it if the view goes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        }, 1000);
    }

    private void loadVideos() {
        // Each call builds a fresh service and request and replaces pendingCall.
        pendingCall = ApiClient.createService("https://mediafeed.example").getLatestVideos("350");
        pendingCall.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                Log.e("onFailure", String.valueOf(t.getMessage()));
                // Retrofit also reports a cancelled call through onFailure; this check keeps the
                // cancellation from onDestroyView from raising the error message.
                if (!call.isCanceled()) {
                    showErrorDialog();
                }

            }

            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // Only a 2xx status counts as success. Any other HTTP status goes to
                // showErrorDialog below, the same as a network failure.
                if (response.isSuccessful()) {
                    VideoListFragment.this.response = response.body();

                    // The cast holds only when getVideos returns an ArrayList instance. A new
                    // adapter is then built over that list and attached, replacing the previous
                    // one.
                    VideoListFragment.this.videos = (ArrayList<VideoItem>) VideoListFragment.this.response.getVideos();
                    VideoListFragment.this.adapter = new VideoAdapter(VideoListFragment.this.getActivity(), VideoListFragment.this.videos);
                    VideoListFragment.this.adapter.notifyDataSetChanged();
                    VideoListFragment.this.recyclerView.setAdapter(VideoListFragment.this.adapter);
                    VideoListFragment.this.setRefreshing(false);
                    return;
                }
                showErrorDialog();
            }
        });
    }

    private void setRefreshing(final boolean refreshing) {
        // Turning the spinner off is applied at once. Turning it on is posted to the layout's
        // message queue, so it runs after the current pass, such as the onCreateView that first
        // calls it.
        if (!refreshing) {
            swipeRefreshLayout.setRefreshing(refreshing);
        } else {
            swipeRefreshLayout.post(new Runnable() {
                public void run() {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
            });
        }
    }

}
