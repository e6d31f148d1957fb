package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

public class Response{

	/**
	 * This getter always throws a NullPointerException and never returns a value.
	 */
	public Info getInfo(){
		throw null;
	}
}
