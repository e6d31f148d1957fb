// Stand-in for the SimpleRecyclerView list library: the section header provider.
package com.jaychang.srv.m;

import android.view.View;

public interface f_2<T> {

    /** The header view for the section that starts with this item (position: the item's cell index). */
    View b(T item, int position);

    /** True when both items belong to the same section. */
    boolean c(T a, T b);

    /** Whether the header should stick at the top; kept, but not used for display here. */
    boolean d();
}
