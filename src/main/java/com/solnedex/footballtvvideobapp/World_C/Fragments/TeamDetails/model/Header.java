/*
 * Empty Gson target for the reply's "header" object, so any keys inside it are skipped.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

public class Header{
}
