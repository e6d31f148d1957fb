/*
 * Holds a static counter AdManager increments to space out interstitials.
 */
package com.solnedex.footballtvvideobapp.ads;

import java.io.Serializable;

public class AdCounter implements Serializable {

    //Default Ad Counter
    public static int count;

}
