/*
 * Carries one live match: a LeagueHeader for grouping, plus the match's text and numeric fields,
 * which are named for Gson by their JSON keys. LiveMatchFragment builds each instance through the
 * public constructor, sorts the list with compareTo on the header order, and hands one instance to
 * LiveMatchTabsFragment through a Bundle. writeToParcel writes the fields in a fixed sequence and
 * the Parcel constructor reads them back in the same sequence, so the two must change together.
 * The header is set only by the public constructor and is not part of the Parcel data.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveMatchData implements Comparable<LiveMatchData>, Parcelable {
    /**
     * Section identity for this row; compareTo and the fragment's section provider dereference it,
     * so rows made by the public constructor must receive a non-null header.
     */
    LeagueHeader leagueHeader;

    public LeagueHeader getLeagueHeader() {
        return leagueHeader;
    }

    /**
     * Parameter order differs from the field declaration order, and several names differ:
     * highlight fills highlightCount, localTeamID fills localTeamId and hasOdd fills hasOdds.
     * Callers must match arguments by position against this list, not against the fields or the
     * Parcel sequence.
     */
    public LiveMatchData(LeagueHeader leagueHeader,String league, String date, int highlight, String localTeamID, String visitorTeamID, String visitorTeamGSId, String visitorTeam, String visitorCoach, String matchId,
                         String visitorCoachId, String stageId, String localTeamGSId, String leagueName, String leagueKey, String visitorTeamOrg, String localCoachId,
                         String scoreTime, String localTeamOrg, String localTeam, int hasOdd, String leagueId, String fileGroup, String localCoach,
                         String time, int isOvertime, String status) {
        this.leagueHeader=leagueHeader;
        this.league = league;
        this.date = date;
        this.highlightCount = highlight;
        this.localTeamId = localTeamID;
        this.visitorTeam = visitorTeam;
        this.visitorTeamId = visitorTeamID;
        this.visitorTeamGsId = visitorTeamGSId;
        this.visitorCoach = visitorCoach;
        this.matchId = matchId;
        this.stageId = stageId;
        this.visitorCoachId = visitorCoachId;
        this.localTeamGsId = localTeamGSId;
        this.leagueName = leagueName;
        this.leagueKey = leagueKey;
        this.visitorTeamOrg = visitorTeamOrg;
        this.localCoachId = localCoachId;
        this.scoreTime = scoreTime;
        this.localTeamOrg = localTeamOrg;
        this.localTeam = localTeam;
        this.hasOdds = hasOdd;
        this.leagueId = leagueId;
        this.fileGroup = fileGroup;
        this.localCoach = localCoach;
        this.time = time;
        this.isOvertime = isOvertime;
        this.status = status;

    }

    public String getDate() {
        return date;
    }

    @SerializedName("date")
    private String date;

    public String getLocalTeamGsId() {
        return localTeamGsId;
    }

    /**
     * The gs_ ids, not localteamid or visitorteamid, are the values LiveMatchItem builds the team
     * image addresses from.
     */
    @SerializedName("gs_localteamid")
    private String localTeamGsId;

    @SerializedName("visitorteamid")
    private String visitorTeamId;

    public String getVisitorTeamGsId() {
        return visitorTeamGsId;
    }

    @SerializedName("gs_visitorteamid")
    private String visitorTeamGsId;

    @SerializedName("coachVisitor")
    private String visitorCoach;

    @SerializedName("visitorteam")
    private String visitorTeam;

    @SerializedName("coachVisitorId")
    private String visitorCoachId;

    @SerializedName("stageId")
    private String stageId;

    /**
     * The JSON key "id" holds the match identifier that getMatchId returns.
     */
    @SerializedName("id")
    private String matchId;


    public String getMatchId() {
        return matchId;
    }



    public String getLeagueId() {
        return leagueId;
    }

    @SerializedName("leaguename")
    private String leagueName;

    @SerializedName("leagueKey")
    private String leagueKey;

    @SerializedName("visitorteam_org")
    private String visitorTeamOrg;

    @SerializedName("status")
    private String status;

    @SerializedName("coachLocalId")
    private String localCoachId;

    @SerializedName("scoretime")
    private String scoreTime;

    @SerializedName("localteam_org")
    private String localTeamOrg;

    @SerializedName("leagueid")
    private String leagueId;

    public String getLeagueName() {
        return leagueName;
    }

    @SerializedName("filegroup")
    private String fileGroup;

    @SerializedName("coachLocal")
    private String localCoach;

    @SerializedName("time")
    private String time;

    /**
     * Kept as an int, as are hi and hasOdd, so the Parcel methods move these three with readInt
     * and writeInt rather than as strings.
     */
    @SerializedName("isOT")
    private int isOvertime;

    /**
     * Gson reads the short JSON key "hi" into this count.
     */
    @SerializedName("hi")
    private int highlightCount;

    @SerializedName("localteamid")
    private String localTeamId;

    public String getLocalTeam() {
        return localTeam;
    }

    @SerializedName("localteam")
    private String localTeam;

    @SerializedName("hasOdd")
    private int hasOdds;

    @SerializedName("league")
    private String league;

    /**
     * Lists every field except leagueHeader, labelled with the JSON key names under the prefix
     * MatchesItem, so log output reads like the raw response item.
     */
    @Override
    public String toString() {
        return
                "MatchesItem{" +
                        "date = '" + date + '\'' +
                        ",hi = '" + highlightCount + '\'' +
                        ",localteamid = '" + localTeamId + '\'' +
                        ",visitorteamid = '" + visitorTeamId + '\'' +
                        ",gs_visitorteamid = '" + visitorTeamGsId + '\'' +
                        ",visitorteam = '" + visitorTeam + '\'' +
                        ",coachVisitor = '" + visitorCoach + '\'' +
                        ",id = '" + matchId + '\'' +
                        ",coachVisitorId = '" + visitorCoachId + '\'' +
                        ",stageId = '" + stageId + '\'' +
                        ",gs_localteamid = '" + localTeamGsId + '\'' +
                        ",leaguename = '" + leagueName + '\'' +
                        ",leagueKey = '" + leagueKey + '\'' +
                        ",visitorteam_org = '" + visitorTeamOrg + '\'' +
                        ",coachLocalId = '" + localCoachId + '\'' +
                        ",scoretime = '" + scoreTime + '\'' +
                        ",localteam_org = '" + localTeamOrg + '\'' +
                        ",localteam = '" + localTeam + '\'' +
                        ",hasOdd = '" + hasOdds + '\'' +
                        ",leagueid = '" + leagueId + '\'' +
                        ",filegroup = '" + fileGroup + '\'' +
                        ",coachLocal = '" + localCoach + '\'' +
                        ",time = '" + time + '\'' +
                        ",isOT = '" + isOvertime + '\'' +
                        ",status = '" + status + '\'' +

                        "}";
    }

    public String getTime() {
        return time;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Compares the order ranks of the two headers. The `liveMatchData` argument must have a
     * non-null header, so copies rebuilt from a Parcel cannot be compared.
     */
    @Override
    public int compareTo(LiveMatchData liveMatchData) {
        // Integer.compare returns a negative, zero or positive value without the overflow that
        // subtraction could give; headers with orders 2 and 5 give a negative value, so the
        // order-2 row sorts first.
        return Integer.compare(this.getLeagueHeader().getOrder(), liveMatchData.getLeagueHeader().getOrder());
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; the framework calls
     * createFromParcel to rebuild an object and newArray to allocate typed arrays.
     */
    public static final Creator<LiveMatchData> CREATOR = new Creator<LiveMatchData>() {
        @Override
        public LiveMatchData createFromParcel(Parcel in) {
            return new LiveMatchData(in);
        }

        @Override
        public LiveMatchData[] newArray(int size) {
            return new LiveMatchData[size];
        }
    };

    public String getVisitorTeam() {
        return visitorTeam;
    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them. Parcel data carries no field
     * names, so moving, adding or removing one line here without the matching line there shifts
     * every later value into the wrong field. leagueHeader is not read and stays null.
     */
    protected LiveMatchData(Parcel in) {

        league = in.readString();
        date = in.readString();
        // The three ints sit at fixed places in the 26-value sequence (third, twentieth and
        // twenty-fifth); each readInt must line up with the writeInt at the same place.
        highlightCount = in.readInt();
        localTeamId = in.readString();
        visitorTeamId = in.readString();
        visitorTeamGsId = in.readString();
        visitorTeam = in.readString();
        visitorCoach = in.readString();
        matchId = in.readString();
        visitorCoachId = in.readString();
        stageId = in.readString();
        localTeamGsId = in.readString();
        leagueName = in.readString();
        leagueKey = in.readString();
        visitorTeamOrg = in.readString();
        localCoachId = in.readString();
        scoreTime = in.readString();
        localTeamOrg = in.readString();
        localTeam = in.readString();
        hasOdds = in.readInt();
        leagueId = in.readString();
        fileGroup = in.readString();
        localCoach = in.readString();
        time = in.readString();
        isOvertime = in.readInt();
        this.status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // Writes 26 values and leaves out leagueHeader; flags is not consulted. Any new field must
        // be added here and in the Parcel constructor at the same position.
        dest.writeString(league);
        dest.writeString(date);
        dest.writeInt(highlightCount);
        dest.writeString(localTeamId);
        dest.writeString(visitorTeamId);
        dest.writeString(visitorTeamGsId);
        dest.writeString(visitorTeam);
        dest.writeString(visitorCoach);
        dest.writeString(matchId);
        dest.writeString(visitorCoachId);
        dest.writeString(stageId);
        dest.writeString(localTeamGsId);
        dest.writeString(leagueName);
        dest.writeString(leagueKey);
        dest.writeString(visitorTeamOrg);
        dest.writeString(localCoachId);
        dest.writeString(scoreTime);
        dest.writeString(localTeamOrg);
        dest.writeString(localTeam);
        dest.writeInt(hasOdds);
        dest.writeString(leagueId);
        dest.writeString(fileGroup);
        dest.writeString(localCoach);
        dest.writeString(time);
        dest.writeInt(isOvertime);
        dest.writeString(status);
    }



    @Override
    public int describeContents() {
        // Zero declares that the Parcel holds no file descriptors, which fits because only strings
        // and ints are written.
        return 0;
    }
}
