package com.solnedex.footballtvvideobapp.World_C.standings.data;

import f.c.d.x.c;

import java.util.List;

/**
 * The top-level standings response; only the groups list is read.
 */
public class WorldCupTables{

	@c("lastUpdated")
	private String lastUpdated;

	@c("useLiveTableCalculation")
	private boolean useLiveTableCalculation;

	@c("leaguename")
	private String leagueName;

	@c("feed_timestamp")
	private String feedTimestamp;

	/**
	 * These int fields stay 0 when their keys are missing.
	 */
	@c("updatedFromFeed")
	private int updatedFromFeed;

	/**
	 * The element type is left as Object, so its entries are not parsed into a model.
	 */
	@c("groupsInfo")
	private List<Object> groupsInfo;

	@c("updated_from_feed_at")
	private int updatedFromFeedAt;

	@c("filegroup")
	private String fileGroup;

	@c("groups")
	private List<GroupItem> groups;

	/**
	 * May be null or empty; showTables checks both before reading it.
	 */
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
