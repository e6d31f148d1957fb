/*
 * Holds the loading spots and reads how many to show from styled attributes during construction,
 * so the count is fixed before LoadingDialog asks for it.
 */
package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solnedex.footballtvvideobapp.AttrIds;

public class ProgressLayout extends FrameLayout {

    private int spotsCount;

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs,
                AttrIds.attrIds, defStyleAttr, defStyleRes);

        // Index 1 of AttrIds.attrIds is read as the count, and 5 is used when neither the layout
        // nor the theme sets it.
        spotsCount = attributes.getInt(1, 5);

        attributes.recycle();
    }

    public int getSpotsCount() {
        return spotsCount;
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }
}
