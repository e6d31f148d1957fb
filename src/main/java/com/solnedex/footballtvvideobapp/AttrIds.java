/*
 * Exposes one shared array of four integer constants.
 */
package com.solnedex.footballtvvideobapp;

public final class AttrIds {
  public static final int[] attrIds =
      new int[] {
          2130968580, 2130968581, 2130968582, 2130968583
      };
}
