package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.content.Context;
import android.view.View;

class SpotView extends View {

    private int spotSize;

    public SpotView(Context context) {
        super(context);
    }

    public void setSpotSize(int spotSize) {
        this.spotSize = spotSize;
    }

    /**
     * The X position in pixels is spotSize times value, so -1 puts the view one spotSize left of
     * zero.
     */
    public void setXFactor(float value) {
        setX(spotSize * value);
    }
}
