/*
 * Middle layer of a team details reply, holding only its "info" object.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("info")
	private Info info;

	public Info getInfo(){
		return info;
	}
}
