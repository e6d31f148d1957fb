/*
 * The whole standings response as Gson reads it: feed metadata plus the list of groups. Only the
 * group list has a getter. The fragment walks it in order, and each group's place in that list
 * becomes the section index of its teams.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorldCupTables{

	@SerializedName("lastUpdated")
	private String lastUpdated;

	@SerializedName("useLiveTableCalculation")
	private boolean useLiveTableCalculation;

	@SerializedName("leaguename")
	private String leagueName;

	@SerializedName("feed_timestamp")
	private String feedTimestamp;

	@SerializedName("updatedFromFeed")
	private int updatedFromFeed;

	/**
	 * Declared with Object elements, so Gson gives each element the generic form its JSON takes,
	 * such as maps, lists, strings or doubles.
	 */
	@SerializedName("groupsInfo")
	private List<Object> groupsInfo;

	@SerializedName("updated_from_feed_at")
	private int updatedFromFeedAt;

	@SerializedName("filegroup")
	private String fileGroup;

	/**
	 * Null when the key is absent; the fragment then leaves its rows as they were.
	 */
	@SerializedName("groups")
	private List<GroupItem> groups;

	public List<GroupItem> getGroups(){
		return groups;
	}

	@Override
 	public String toString(){
		return 
			"WorlCupPointTableRes{" + 
			"lastUpdated = '" + lastUpdated + '\'' + 
			",useLiveTableCalculation = '" + useLiveTableCalculation + '\'' + 
			",leaguename = '" + leagueName + '\'' +
			",feed_timestamp = '" + feedTimestamp + '\'' + 
			",updatedFromFeed = '" + updatedFromFeed + '\'' +
			",groupsInfo = '" + groupsInfo + '\'' +
			",updated_from_feed_at = '" + updatedFromFeedAt + '\'' +
			",filegroup = '" + fileGroup + '\'' +
			",groups = '" + groups + '\'' +
			"}";
		}
}
