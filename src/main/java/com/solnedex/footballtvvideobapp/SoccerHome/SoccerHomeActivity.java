/*
 * Hosts the main screens behind a bottom navigation bar, swapping one fragment at a time into
 * R.id.container and setting the toolbar title to match. Settings read from MainPrefStore decide
 * which screens open. The content status gates Home at start, Matches and Chat, and the live TV
 * status gates Media; notice text is shown instead for the blocking values. Opening a tab asks
 * AdManager for an ad and, for every tab except More, lets showInterstitialIfDue count toward a
 * MoPub interstitial. When the back stack is empty, back exits only on a second press within the
 * exit window.
 */
package com.solnedex.footballtvvideobapp.SoccerHome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.solnedex.footballtvvideobapp.GroupChat.ChatFragment;
import com.solnedex.footballtvvideobapp.MatchDetails.Fragments.LeagesMatchDetailsFragment;
import com.solnedex.footballtvvideobapp.PlayerModel.MessageDetails;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.fixtures.FixturesFragment;
import com.solnedex.footballtvvideobapp.ads.AdCounter;
import com.solnedex.footballtvvideobapp.ads.AdManager;
import com.solnedex.footballtvvideobapp.more.MoreFragment;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

public class SoccerHomeActivity extends AppCompatActivity implements com.solnedex.footballtvvideobapp.SoccerHome.live.matches.LiveMatchFragment.OnLiveMatchDetailsInteractionListener,
        com.solnedex.footballtvvideobapp.SoccerHome.livematch.LiveMatchFragment.LiveMatchListener,
        FixturesFragment.OnFixturesInteractionListener,
        ChatFragment.OnMatchInteractionListener,
        LeagesMatchDetailsFragment.OnLeaguesMatchDetailsInteractionListener, MoPubInterstitial.InterstitialAdListener {


    private MainPrefStore appSettings;
    AdManager adManager;
    /**
     * Window in milliseconds, 10000 ms, within which a second back press exits.
     */
    private static long exitIntervalMs = 10000;
    /**
     * Static, so it outlives this activity instance within the process. Because it starts at 0,
     * the first press never exits.
     */
    private static long lastBackPressTime;
    private int currentTabIndex = 0;
    private BottomNavigationView bottomNav;
    private TextView titleView;
    private MoPubInterstitial interstitial;

    @Override
    public void onBackPressed() {


        // Fragments here are swapped with replace and never added to the back stack, so this
        // branch handles back in normal use. The else branch pops any entry pushed elsewhere.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            // Example: a press at time T stores T. A second press at T+4000 falls inside the 10000
            // ms window and exits, while one at T+12000 shows another ad and the toast again and
            // restarts the window.
            if (lastBackPressTime + exitIntervalMs > System.currentTimeMillis()) {
                super.onBackPressed();
                return;
            } else {
                adManager.showNextAd();
            }
            // Runs on every press that does not exit, after the AdManager ad, and advances the
            // shared MoPub counter.
            showInterstitialIfDue();

            Toast.makeText(getBaseContext(), "Press once again to exit!",
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();

        } else
            getSupportFragmentManager().popBackStack();

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_home);

        appSettings = new MainPrefStore(this);
        adManager = new AdManager(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

         titleView = toolbar.findViewById(R.id.tv_toolbar_title);

        bottomNav = findViewById(R.id.bottom_nav_id);
        final ProgressBar progressbar = findViewById(R.id.progress_add_id);

        titleView.setText("Home");


        // The content status decides the start screen. "both" loads the home live-match fragment,
        // "off" passes the stored notice to the f.b.a.a.a.c helper, and any other value places no
        // fragment.
        if (appSettings.getInfo().getContentStatus().equals("both")) {
            @SuppressLint("CommitTransaction") FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // This LiveMatchFragment comes from the livematch package; the Matches tab uses a
            // different class of the same name from live.matches.
            transaction.replace(R.id.container, new com.solnedex.footballtvvideobapp.SoccerHome.livematch.LiveMatchFragment());
            transaction.commit();

        } else if (appSettings.getInfo().getContentStatus().equals("off")) {
            f.b.a.a.a.c dialog = new f.b.a.a.a.c(SoccerHomeActivity.this);
            dialog.g("Important Notice");
            dialog.c(appSettings.getInfo().getNotice());
            dialog.e("OK");
            dialog.d(R.color.colorPrimary);
            dialog.f(android.R.color.black);
            dialog.h();

        }

        setupBottomNav();

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }


    private void setupBottomNav() {

        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Each case runs its handler before setting the toolbar title, except More. The
                // title therefore changes even when the handler only shows a notice.
                switch (menuItem.getItemId()) {
                    case R.id.bottom_home:
                        openHomeTab();
                        titleView.setText("Home");
                        break;

                    case R.id.bottom_match:
                        handleMatchTap();
                        titleView.setText("Matches");
                        break;

                    case R.id.bottom_live_tv:
                        handleLiveTap();
                        titleView.setText("Media");

                        break;

                    case R.id.bottom_chat:
                        handleChatTap();
                        titleView.setText("Chat");
                        break;

                    case R.id.bottom_more:
                        titleView.setText("More");
                        openMoreTab();
                        break;
                }
                // Returning true marks the tapped item as selected in every case, including taps
                // that show a notice instead of switching the fragment.
                return true;
            }
        });

    }

    private void openMoreTab() {
        adManager.showNextAd();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new MoreFragment());
        transaction.commit();

    }

    private void handleMatchTap() {
        // Same gate as in onCreate. "both" shows an ad, swaps in the match list and checks the
        // MoPub interval; "off" shows the notice; any other value does nothing.
        if (appSettings.getInfo().getContentStatus().equals("both")) {
            adManager.showNextAd();
            showFragment(currentTabIndex, "match");
            showInterstitialIfDue();

        } else if (appSettings.getInfo().getContentStatus().equals("off")) {
            f.b.a.a.a.c dialog = new f.b.a.a.a.c(SoccerHomeActivity.this);
            dialog.g("Important Notice");
            dialog.c(appSettings.getInfo().getNotice());
            dialog.e("OK");
            dialog.d(R.color.colorPrimary);
            dialog.f(android.R.color.black);
            dialog.h();

        }
    }

    private void openChatTab() {
        adManager.showNextAd();
        showFragment(currentTabIndex, "chat");
        showInterstitialIfDue();

    }

    private void handleChatTap() {
        if (appSettings.getInfo().getContentStatus().equals("both")) {
            openChatTab();

        } else if (appSettings.getInfo().getContentStatus().equals("off")) {
            f.b.a.a.a.c dialog = new f.b.a.a.a.c(SoccerHomeActivity.this);
            dialog.g("Important Notice");
            dialog.c(appSettings.getInfo().getNotice());
            dialog.e("OK");
            dialog.d(R.color.colorPrimary);
            dialog.f(android.R.color.black);
            dialog.h();

        }
    }

    private void openHomeTab() {
        // Home skips the content-status check, so it loads even when the status is "off". Here the
        // fragment is swapped before the ad is requested.
        showFragment(currentTabIndex, "home");
        adManager.showNextAd();
        showInterstitialIfDue();

    }

    // Shows a MoPub interstitial every N-th call when MoPub is the configured network
    private void showInterstitialIfDue() {
        // Returns before touching the counter unless the network is exactly "moPub", so other
        // networks never advance AdCounter.count.
        if (!appSettings.getInfo().getAdNetwork().equals("moPub")) return;
        // The counter is pre-incremented and shared with other users of AdCounter; with an
        // interval of "3", the calls that bring it to 3, 6, 9 qualify. The interval is parsed on
        // each call, so a non-numeric value throws NumberFormatException and "0" throws
        // ArithmeticException.
        if (++AdCounter.count % Integer.parseInt(appSettings.getInfo().getAdInterval()) == 0) {
            // Each time the interval is reached, a new interstitial with the stored unit id
            // replaces the previous one, with this activity as its listener.
            interstitial = new MoPubInterstitial(this,  appSettings.getInfo().getMoPubInterstitialId());
            interstitial.setInterstitialAdListener(this);
            interstitial.load();
            if (interstitial.isReady()) {
                interstitial.show();
            }

        }
    }

    private void showFragment(int index, String tab) {

        // Maps the tab name to a fresh fragment that replaces whatever is in the container. An
        // unknown name changes nothing, and nothing is added to the back stack.
        if (tab.equals("home")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new com.solnedex.footballtvvideobapp.SoccerHome.livematch.LiveMatchFragment());
            transaction.commit();


        } else if (tab.equals("chat")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new ChatFragment());
            transaction.commit();

        } else if (tab.equals("live")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new com.solnedex.footballtvvideobapp.PlayerModel.VideoListFragment());
            transaction.commit();

        } else if(tab.equals("match")) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new com.solnedex.footballtvvideobapp.SoccerHome.live.matches.LiveMatchFragment());
            transaction.commit();
        }

    }

    private void handleLiveTap() {
        // The live TV status has three handled values: "notice" shows the live TV notice in place,
        // "noticedetails" opens MessageDetails with it, and "ok" opens the video list. Any other
        // value does nothing.
        if (appSettings.getInfo().getLiveTvStatus().equals("notice")) {
            f.b.a.a.a.c dialog = new f.b.a.a.a.c(SoccerHomeActivity.this);
            dialog.g("Important Notice");
            dialog.c(appSettings.getInfo().getLiveTvNotice());
            dialog.e("OK");
            dialog.d(R.color.colorPrimary);
            dialog.f(android.R.color.white);
            dialog.h();

        } else if (appSettings.getInfo().getLiveTvStatus().equals("noticedetails")) {
            Intent intent = new Intent(this, MessageDetails.class);
            // The "id" extra is filled from the general notice text, while "message" carries the
            // live TV notice and "title" comes from a string resource.
            intent.putExtra("id", appSettings.getInfo().getNotice());
            intent.putExtra("title", getResources().getString(R.string.importantnotice));
            intent.putExtra("message", appSettings.getInfo().getLiveTvNotice());

            startActivity(intent);

        } else if (appSettings.getInfo().getLiveTvStatus().equals("ok")) {

            adManager.showNextAd();
            // The ad is requested before the fragment swap and the MoPub check runs after it, the
            // same order as the Matches and Chat tabs.
            showFragment(currentTabIndex, "live");
            showInterstitialIfDue();

        }

    }


    @Override
    protected void onResume() {

        super.onResume();


    }


    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    @Override
    protected void onPause() {
        super.onPause();


    }
}
