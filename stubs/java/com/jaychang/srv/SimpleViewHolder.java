// Stand-in for the SimpleRecyclerView list library: the base view holder of a cell.
package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class j_2 extends RecyclerView.ViewHolder {

    public j_2(View itemView) {
        super(itemView);
    }
}
