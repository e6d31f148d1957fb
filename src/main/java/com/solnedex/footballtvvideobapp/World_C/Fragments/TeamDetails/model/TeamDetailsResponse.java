/*
 * Top-level Gson target for a team details reply: the body sits under "response", and "info" is
 * reached through getResponse().
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

import com.google.gson.annotations.SerializedName;

public class TeamDetailsResponse{

	@SerializedName("response")
	private Response response;

	@SerializedName("header")
	private Header header;

	public Response getResponse(){
		return response;
	}

	@Override
 	public String toString(){
		// Neither Response nor Header overrides toString, so both print as class name and hash.
		return 
			"TeamDetailsResponse{" + 
			"response = '" + response + '\'' + 
			",header = '" + header + '\'' + 
			"}";
		}
}
