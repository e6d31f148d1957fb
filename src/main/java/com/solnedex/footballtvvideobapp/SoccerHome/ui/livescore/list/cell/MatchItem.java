package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell;

/**
 * One match row as read from JSON; the annotations give the JSON key for each field, so renaming a
 * field must keep its annotation.
 */
public class MatchItem implements Comparable<MatchItem> {

    @f.c.d.x.c("date")
    private String date;
    @f.c.d.x.c("hi")
    private int hi;
    @f.c.d.x.c("localteamid")
    private String localTeamId;
    @f.c.d.x.c("visitorteamid")
    private String visitorTeamId;
    @f.c.d.x.c("gs_visitorteamid")
    private String gsVisitorTeamId;
    @f.c.d.x.c("visitorteam")
    private String visitorTeam;
    @f.c.d.x.c("coachVisitor")
    private String visitorCoach;
    @f.c.d.x.c("id")
    private String matchId;
    @f.c.d.x.c("coachVisitorId")
    private String visitorCoachId;
    @f.c.d.x.c("stageId")
    private String stageId;
    @f.c.d.x.c("gs_localteamid")
    private String gsLocalTeamId;
    @f.c.d.x.c("leaguename")
    private String leagueName;
    @f.c.d.x.c("leagueKey")
    private String leagueKey;
    @f.c.d.x.c("visitorteam_org")
    private String visitorTeamOrg;
    @f.c.d.x.c("coachLocalId")
    private String localCoachId;
    @f.c.d.x.c("scoretime")
    private String scoreTime;
    @f.c.d.x.c("localteam_org")
    private String localTeamOrg;
    @f.c.d.x.c("localteam")
    private String localTeam;
    @f.c.d.x.c("hasOdd")
    private int hasOdd;
    @f.c.d.x.c("leagueid")
    private String leagueId;
    @f.c.d.x.c("filegroup")
    private String fileGroup;
    @f.c.d.x.c("coachLocal")
    private String localCoach;
    @f.c.d.x.c("time")
    private String time;
    @f.c.d.x.c("isOT")
    private int isOt;
    @f.c.d.x.c("status")
    private String status;

    /**
     * Not mapped from JSON, so it is only set through the constructor.
     */
    LabelCount label;

    // extra is accepted but not stored
    public MatchItem(LabelCount label, String extra, String date, int hi, String localTeamId, String visitorTeamId, String gsVisitorTeamId, String visitorTeam, String visitorCoach, String matchId, String visitorCoachId, String stageId, String gsLocalTeamId, String leagueName, String leagueKey, String visitorTeamOrg, String localCoachId, String scoreTime, String localTeamOrg, String localTeam, int hasOdd, String leagueId, String fileGroup, String localCoach, String time, int isOt, String status){
        // The label is stored by reference; the caller's LabelCount object is shared, not copied.
        this.label = label;
        this.date = date;
        this.hi = hi;
        this.localTeamId = localTeamId;
        this.visitorTeamId = visitorTeamId;
        this.gsVisitorTeamId = gsVisitorTeamId;
        this.visitorTeam = visitorTeam;
        this.visitorCoach = visitorCoach;
        this.matchId = matchId;
        this.visitorCoachId = visitorCoachId;
        this.stageId = stageId;
        this.gsLocalTeamId = gsLocalTeamId;
        this.leagueName = leagueName;
        this.leagueKey = leagueKey;
        this.visitorTeamOrg = visitorTeamOrg;
        this.localCoachId = localCoachId;
        this.scoreTime = scoreTime;
        this.localTeamOrg = localTeamOrg;
        this.localTeam = localTeam;
        this.hasOdd = hasOdd;
        this.leagueId = leagueId;
        this.fileGroup = fileGroup;
        this.localCoach = localCoach;
        this.time = time;
        this.isOt = isOt;
        this.status = status;
    }
    /**
     * Orders items by the text of their labels; a null label on either side throws.
     */
    @Override
    public int compareTo(MatchItem matchesDatesItem) {
        // LabelCount has no own toString, so this compares default object strings, which reflect
        // identity rather than label text or count.
        return this.getLabel().toString().compareTo(matchesDatesItem.getLabel().toString().toString());
    }
    public LabelCount getLabel() {
        return label;
    }
    public String getDate() {
        return date;
    }
    public String getGsLocalTeamId() {
        return gsLocalTeamId;
    }
    public String getGsVisitorTeamId() {
        return gsVisitorTeamId;
    }
    public String getLocalTeam() {
        return localTeam;
    }
    public String getScoreTime() {
        return scoreTime;
    }
    public String getStatus() {
        return status;
    }
    public String getTime() {
        return time;
    }
    public String getVisitorTeam() {
        return visitorTeam;
    }
    /**
     * Keys in this text follow the JSON names, not the field names.
     */
    @Override
    public String toString(){
        return "MatchesItem{" +
                "date = '" + date + '\'' +
                ",hi = '" + hi + '\'' +
                ",localteamid = '" + localTeamId + '\'' +
                ",visitorteamid = '" + visitorTeamId + '\'' +
                ",gs_visitorteamid = '" + gsVisitorTeamId + '\'' +
                ",visitorteam = '" + visitorTeam + '\'' +
                ",coachVisitor = '" + visitorCoach + '\'' +
                ",id = '" + matchId + '\'' +
                ",coachVisitorId = '" + visitorCoachId + '\'' +
                ",stageId = '" + stageId + '\'' +
                ",gs_localteamid = '" + gsLocalTeamId + '\'' +
                ",leaguename = '" + leagueName + '\'' +
                ",leagueKey = '" + leagueKey + '\'' +
                ",visitorteam_org = '" + visitorTeamOrg + '\'' +
                ",coachLocalId = '" + localCoachId + '\'' +
                ",scoretime = '" + scoreTime + '\'' +
                ",localteam_org = '" + localTeamOrg + '\'' +
                ",localteam = '" + localTeam + '\'' +
                ",hasOdd = '" + hasOdd + '\'' +
                ",leagueid = '" + leagueId + '\'' +
                ",filegroup = '" + fileGroup + '\'' +
                ",coachLocal = '" + localCoach + '\'' +
                ",time = '" + time + '\'' +
                ",isOT = '" + isOt + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
