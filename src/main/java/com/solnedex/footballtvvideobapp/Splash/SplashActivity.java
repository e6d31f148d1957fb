/*
 * Start screen that checks the network on each resume, fetches a remote AdConfig and decides where
 * the user goes next. onCreate clears the stored config and sets up a full-screen layout. onResume
 * calls checkConnection, which either shows a no-internet dialog or calls fetchConfig. A good
 * config reply is saved to MainPrefStore and is followed either by a dialog pointing to a store
 * page or by the home screen. In the home case the team list is also fetched and saved through
 * PrefsManager, and the listener given to each dialog finishes the activity.
 */
package com.solnedex.footballtvvideobapp.Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;
import com.solnedex.footballtvvideobapp.api.ApiClient;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;
import com.solnedex.footballtvvideobapp.utils.NetworkChecker;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Holds the last AdConfig body; the same object is also written to settings, which
     * showRateDialog reads back.
     */
    private AdConfig config;
    private MainPrefStore settings;
    PrefsManager preferences;

    /**
     * Any failure to reach the server, or an error reply, ends in a dialog that closes the app.
     */
    private void fetchConfig() {
        ApiClient.createServiceForUrl("http://config.example")
                .getVideoInfo()
                .enqueue(new Callback<AdConfig>() {
                    @Override
                    public void onFailure(Call<AdConfig> call, Throwable t) {
                        Log.d(" Error", t.toString());
                        showServerBusyDialog();
                    }

                    @Override
                    public void onResponse(Call<AdConfig> call, Response<AdConfig> response) {
                        // A response that arrives but fails this check ends in the server busy
                        // dialog, as a failure does.
                        if (response.isSuccessful()) {
                            // Saving before branching is what lets showRateDialog later read the
                            // store id back through settings.getInfo.
                            SplashActivity.this.config = response.body();
                            SplashActivity.this.settings.saveInfo(SplashActivity.this.config);
                            // Only a live visibility of exactly "rate" stops the user at the
                            // dialog; any other value opens home.
                            if (SplashActivity.this.config.getLiveVisibility().equals("rate")){
                                showRateDialog();
                            }else {
                                SplashActivity.this.openHome();
                                // This runs after openHome has already called finish; its callback
                                // still writes through the preferences field set in onCreate.
                                loadWorldData();
                            }

                        } else {
                            showServerBusyDialog();
                        }
                    }
                });
    }

    private void loadWorldData(){
        ApiClient.createDefaultService().getCountries()
                .enqueue(new Callback<TeamList>() {
                    @Override
                    public void onFailure(Call<TeamList> call, Throwable t) {
                        Log.d("onFailed", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onResponse(Call<TeamList> call, Response<TeamList> response) {
                        // A failed reply, or one whose points list is empty, leaves any team list
                        // saved earlier in place; a network failure is only logged.
                        if (response.isSuccessful() && response.body().getPoints().size() > 0){
                            preferences.saveTeamList(response.body());
                        }
                    }
                });
    }

    private void openHome() {
        Intent intent = new Intent(this, SoccerHomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on every resume; the splash finishes once home opens, so back from home leaves the app.
     */
    private void checkConnection() {
        // Only this connectivity check guards fetchConfig; a connection that drops mid-request
        // ends in the server busy dialog through onFailure.
        if (!NetworkChecker.isConnected(this)) {
            showNoInternetDialog();
        } else {
            fetchConfig();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, since window features must be
        // set before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen);
        settings = new MainPrefStore(this);
        // Clearing here means settings.getInfo sees only what fetchConfig saves during this
        // launch.
        settings.clearInfo();
        preferences = PrefsManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkConnection();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void showNoInternetDialog() {
        f.b.a.a.a.c popup = new f.b.a.a.a.c(this);
        popup.g("NO INTERNET !");
        popup.c("Please Reconnect With Working Internet");
        popup.e("OK");
        popup.d(R.color.colorPrimary);
        popup.f(android.R.color.white);
        // The listener's a method finishes the splash, so after reconnecting the user has to start
        // the app again.
        popup.b(new f.b.a.a.a.d_2() {
            @Override
            public void a(f.b.a.a.a dialog) {
                SplashActivity.this.finish();
            }
        });
        popup.h();
    }

    public void showServerBusyDialog() {
        // A splash the user has already left has no window to show the dialog in.
        if (isFinishing()) return;
        f.b.a.a.a.c popup = new f.b.a.a.a.c(this);
        popup.g("SERVER BUSY !");
        popup.c("Please try sometimes later");
        popup.e("OK");
        popup.d(R.color.colorPrimary);
        popup.f(android.R.color.white);
        popup.b(new f.b.a.a.a.d_2() {
            @Override
            public void a(f.b.a.a.a dialog) {
                SplashActivity.this.finish();
            }
        });
        popup.h();
    }
    
    private void showRateDialog() {
        f.b.a.a.a.c popup = new f.b.a.a.a.c(this);
        popup.g("IMPORTANT NOTICE !");
        popup.c("Please Download Our New Cricket ApplicationWith Lots Of New Features");
        popup.e("DOWNLOAD");
        popup.d(R.color.colorPrimary);
        popup.f(android.R.color.white);
        popup.b(new f.b.a.a.a.d_2() {
            @Override
            public void a(f.b.a.a.a dialog) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The package id comes from the stored config's details content, read back from
                // settings rather than from the config field.
                intent.setData(Uri.parse("market://details?id=" + settings.getInfo().getDetailsContent()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app on the device: the splash closes all the same.
                }
                finish();
            }
        });
        popup.h();
    }
}
