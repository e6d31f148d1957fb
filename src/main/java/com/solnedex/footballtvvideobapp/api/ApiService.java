package com.solnedex.footballtvvideobapp.api;

import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;
import com.solnedex.footballtvvideobapp.Main.data.feed.LiveMatches;
import com.solnedex.footballtvvideobapp.PlayerModel.VideoListResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.live.data.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.TeamDetailsResponse;
import com.solnedex.footballtvvideobapp.World_C.standings.fixtures.model.Fixture;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;
import com.solnedex.footballtvvideobapp.World_C.standings.tables.model.WorldCupTables;

import java.util.ArrayList;

import l.a0.f_2;
import l.a0.t;
import l.d_2;

/**
 * Retrofit-style service whose methods each return a call for one endpoint. Paths starting with a
 * slash resolve from the host root, relative ones append to the base URL, and full URLs ignore the
 * base entirely.
 */
public interface ApiService {

    //Latest videos
    @f_2("/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/api.php?")
    d_2<VideoListResponse> getLatestVideos(
            @t("latest") String popular
    );

    //WC standings
    @f_2("tables/WorldCupBrazil2014.json")
    d_2<WorldCupTables> getWorldCupTables(
            @t("lang") String language
    );

    //WC fixtures
    @f_2("fixtures/WorldCupBrazil2014_small.json?lang")
    d_2<ArrayList<Fixture>> getFixtures(
            @t("lang") String language
    );



    //Get Ad Config
    @f_2("/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/db/footvideobap.json")
    d_2<AdConfig> getVideoInfo();




    //Get Live Feed
    @f_2("fixtures/feed_matches_aggregated_short.json")
    d_2<ArrayList<LiveMatches>> getMatchFeed(
            @t("lang") String language,
            @t("date") String date,
            @t("tzoffset") String timezone
    );



    //Get Country List
    @f_2("http://videoapp.example/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/includes/counrtyname.json")
    d_2<TeamList> getCountries();


    //Get Team Details
    @f_2("http://server.thelivescoreapp.com/api/v1/android/team/getProfile")
    d_2<TeamDetailsResponse> getTeamProfile(
            @t("id") String id,
            @t("language") String language
    );

    //Get Live Matches
    @f_2("fixtures/feed_livenow.json")
    d_2<ArrayList<LiveMatchResponse>> getLiveMatches(
            @t("lang") String language
    );

}
