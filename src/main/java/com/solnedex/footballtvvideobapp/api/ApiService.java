/*
 * Declares the Retrofit endpoints the app calls: video lists, World Cup tables and fixtures, the
 * ad configuration, match feeds, a country list and team profiles. Each method returns a Call that
 * the caller must enqueue or execute. Paths resolve against the base URL of the client in use, so
 * the answering host depends on that client, except for endpoints declared with a full URL, which
 * ignore the base. getVideoInfo returns the AdConfig type that MainPrefStore stores.
 */
package com.solnedex.footballtvvideobapp.api;

import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.PlayerModel.VideoListResponse;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.TeamDetailsResponse;
import com.solnedex.footballtvvideobapp.World_C.fixtures.model.Fixture;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;
import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

/**
 * Paths starting with "/" keep only the host of the base URL, while the others append to its path.
 * Retrofit leaves a query parameter out of the URL when its argument is null.
 */
public interface ApiService {

    //Latest videos
    @GET("/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/api.php?")
    Call<VideoListResponse> getLatestVideos(
            @Query("latest") String latest
    );

    //WC standings
    @GET("tables/WorldCupBrazil2014.json")
    Call<WorldCupTables> getWorldCupTables(
            @Query("lang") String language
    );

    //WC fixtures
    @GET("fixtures/WorldCupBrazil2014_small.json?lang")
    Call<ArrayList<Fixture>> getFixtures(
            @Query("lang") String language
    );



    //Get Ad Config
    @GET("/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/db/footvideobap.json")
    Call<AdConfig> getVideoInfo();




    //Get Live Feed
    @GET("fixtures/feed_matches_aggregated_short.json")
    Call<ArrayList<LiveMatchResponse>> getMatchFeed(
            @Query("lang") String language,
            @Query("date") String date,
            @Query("tzoffset") String timezone
    );



    //Get Country List
    @GET("http://videoapp.example/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/includes/counrtyname.json")
    Call<TeamList> getCountries();


    //Get Team Details
    @GET("http://server.thelivescoreapp.com/api/v1/android/team/getProfile")
    Call<TeamDetailsResponse> getTeamProfile(
            @Query("id") String id,
            @Query("language") String language
    );

    //Get Live Matches
    @GET("fixtures/feed_livenow.json")
    Call<ArrayList<LiveMatchResponse>> getLiveMatches(
            @Query("lang") String language
    );

}
