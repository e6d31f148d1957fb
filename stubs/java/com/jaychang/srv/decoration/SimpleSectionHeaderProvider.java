// Stand-in for the SimpleRecyclerView list library: the section header provider.
package com.jaychang.srv.decoration;

import android.view.View;

public abstract class SimpleSectionHeaderProvider<T> {

    /**
     * The header view for the section that starts with this item (position: the item's cell
     * index).
     */
    public abstract View getSectionHeaderView(T item, int position);

    /** True when both items belong to the same section. */
    public abstract boolean isSameSection(T item, T nextItem);

    /** Whether the header should stick at the top; kept, but not used for display here. */
    public abstract boolean isSticky();
}
