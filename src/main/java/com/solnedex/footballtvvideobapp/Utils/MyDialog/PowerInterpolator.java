/*
 * Eases progress with a square-root curve mirrored about the middle, so it is fast at both ends
 * and slower near 0.5; input 0.125 gives 0.5 × √0.25 = 0.25.
 */
package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.view.animation.Interpolator;

class PowerInterpolator implements Interpolator {
    private static double exponent = 0.5D;

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) {
            return 0.5f * (float) Math.pow(input * 2, exponent);
        } else {
            return 0.5f * -(float) Math.pow((1 - input) * 2, exponent) + 1f;
        }
    }
}
