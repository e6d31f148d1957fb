/*
 * Shows a two-column grid of video items with a pull-to-refresh spinner and a toolbar back arrow,
 * and shows full-screen interstitial ads as soon as they load. onCreate wires the grid, toolbar
 * and refresh layout, then creates the AppLovin interstitial dialog and sets its privacy flags
 * before loadInterstitialAd requests an ad, because the load callback and the listeners all use
 * that dialog. A second, AdMob interstitial is set up only when the stored ad status equals
 * "wrong". The back key and the toolbar home arrow both end the activity through exitActivity.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.InterstitialAd;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.listener.RecyclerItemClickListener;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

public class VideoActList extends androidx.appcompat.app.AppCompatActivity {

    Context context;
    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    private InterstitialAd admobInterstitial;

    private Toolbar toolbar;
    private androidx.appcompat.app.ActionBar actionBar;


    private AppLovinAd loadedAd;
    private AppLovinInterstitialAdDialog interstitialDialog;
    private MainPrefStore settingsHelper;

    private View rootView;
    private SwipeRefreshLayout swipeRefresh;



    /**
     * Converts density-independent pixels to whole screen pixels, rounding to nearest; for example
     * 10 dp is 30 px at density 3.0 and 15 px at density 1.5.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void initSwipeRefresh() {
        rootView = findViewById(android.R.id.content);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // A pull gesture routes to refreshVideos, the same method onCreate calls once to show the
        // spinner at start.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshVideos();
            }
        });

    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // Up-arrow presses arrive in onOptionsItemSelected as android.R.id.home; the empty title
        // keeps any activity label from being drawn in the bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");

    }


    private void loadInterstitialAd() {

        // loadNextAd answers through adReceived or failedToReceiveAd; on success the ad is kept in
        // loadedAd and shown at once, with no separate show step.
        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd ad) {
                Log.d("LoadADS","Interstitial Loaded");
                loadedAd = ad;
                // runOnUiThread makes the dialog show on the main thread, whatever thread delivers
                // adReceived.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("LoadADS","Interstitial Loaded");
                        if (loadedAd != null) {
                            interstitialDialog.showAndRender(loadedAd);
                        }

                    }
                });

            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.d("LoadADS","Interstitial failed to load with error code " + errorCode);
            }

        });

        // The display, click and video listeners only log under the "LoadADS" tag and change no
        // state.
        interstitialDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                Log.d("LoadADS","Interstitial Displayed");
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                Log.d("LoadADS","Interstitial Hidden");
            }
        });

        interstitialDialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad) {
                Log.d("LoadADS","Interstitial Clicked");
            }
        });

        interstitialDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {
                Log.d("LoadADS","Video Started");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                Log.d("LoadADS","Video Ended");
            }
        });


    }



    /**
     * finish marks the activity to close and super.onBackPressed runs the default back handling;
     * calling super rather than this.onBackPressed keeps the override below from calling back into
     * itself.
     */
    private void exitActivity() {
        finish();
        super.onBackPressed();
    }

    private void refreshVideos() {
        // Turns the spinner on through setRefreshing(true); the handler posts its runnable to the
        // main looper one second later.
        setRefreshing(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    private void setRefreshing(final boolean isRefreshing) {
        // Stopping applies at once, while starting is posted to the view's queue so it runs after
        // the current main-thread work, such as onCreate, has finished; refreshVideos calls this
        // during onCreate, before the first layout.
        if (!isRefreshing) {
            // Stop the refresh spinner
            swipeRefresh.setRefreshing(isRefreshing);
        } else {
            // Start the refresh spinner
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(isRefreshing);
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsHelper = new MainPrefStore(this);


        setContentView(R.layout.activity_video_act_list);

        recyclerView = findViewById(R.id.vieolistrecylerview);
        // Spacing is given in dp and converted by dpToPx; includeEdge true makes the outer margins
        // as wide as the gaps between columns.
        int spacing = 10;
        boolean includeEdge = true;


        // The span count 2 here must equal the one passed to GridSpacingItemDecoration, since the
        // decoration works out each item's column from position % spanCount.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new VideoActList.GridSpacingItemDecoration(2, dpToPx(spacing), includeEdge));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        initToolbar();
        initSwipeRefresh();
        refreshVideos();

        // The dialog has to exist before loadInterstitialAd, which attaches listeners to it and
        // shows the loaded ad through it; the privacy flags are set first so they are in place
        // when the request is made.
        interstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
        AppLovinPrivacySettings.setHasUserConsent(false, this);

        loadInterstitialAd();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The comparison is exact and case-sensitive, so only the string "wrong" sets up the AdMob
        // interstitial.
        if (settingsHelper.getInfo().getAdStatus().equals("wrong")) {

            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId(settingsHelper.getInfo().getInterstitialId());
            admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdLoaded() {
                    admobInterstitial.show();
                }
            });


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow exits like the back key; the result of super.onOptionsItemSelected is
        // still returned.
        if (id == android.R.id.home) {
            exitActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 30 px, column 0 gets left 30 and right 1*30/2 = 15,
                // and column 1 gets left 30 - 30/2 = 15 and right 2*30/2 = 30, so each outer edge
                // is 30 px and the middle gap is 15 + 15 = 30 px. Integer division can round, but
                // one column's right and the next column's left still add up to spacing: with 25
                // px, column 0's right is 12 and column 1's left is 25 - 12 = 13.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row (positions below spanCount, here 0 and 1) gets a top margin,
                // while every item gets a bottom one, so rows are separated by a single spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing and the inner sides share spacing:
                // with spanCount 2 and 30 px, column 0 gets left 0 and right 15, and column 1 gets
                // left 15 and right 0. Only rows after the first get a top margin.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
