/*
 * Gson fills each field from the JSON key named in its SerializedName; a missing key leaves the
 * field null, and each getter returns the stored value unchecked.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Team info of a team details reply: founded, city, country, coach and the squad.
 */
public class Info{

	@SerializedName("founded")
	private String founded;

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("coach")
	private String coach;

	/**
	 * Parsed from the JSON array of squad entries: null when the key is absent, an empty list when
	 * the array is empty.
	 */
	@SerializedName("squad")
	private List<SquadItem> squad;

	public String getFounded(){
		return founded;
	}

	public String getCity(){
		return city;
	}

	public String getCountry(){
		return country;
	}

	public String getCoach(){
		return coach;
	}

	public List<SquadItem> getSquad(){
		return squad;
	}
}
