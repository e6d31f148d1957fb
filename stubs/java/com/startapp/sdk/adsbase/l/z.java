// Stand-in for StartApp's helper z: object equality and hashing; a(int[]) decodes nothing.
package com.startapp.sdk.adsbase.l;

import java.util.Arrays;
import java.util.Objects;

public final class z {
    private z() {
    }

    /** Stands where the SDK unhides a string; it decodes nothing and gives an empty string. */
    public static String a(int[] hidden) {
        return "";
    }

    /** Objects.equals. */
    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Arrays.hashCode. */
    public static int a(Object[] values) {
        return Arrays.hashCode(values);
    }
}
