package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.content.Context;
import android.view.View;

class SpotView extends View {

    private int travelWidth;

    public SpotView(Context context) {
        super(context);
    }

    public void setTravelWidth(int travelWidth) {
        this.travelWidth = travelWidth;
    }

    /**
     * The X position in pixels is travelWidth times value, so -1 puts the view one travelWidth left of
     * zero.
     */
    public void setXFactor(float value) {
        setX(travelWidth * value);
    }
}
