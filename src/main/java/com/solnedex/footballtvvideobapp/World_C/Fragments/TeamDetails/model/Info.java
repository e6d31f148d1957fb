package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

/**
 * Placeholder model for team info; it declares no fields of its own.
 */
public class Info{
}
