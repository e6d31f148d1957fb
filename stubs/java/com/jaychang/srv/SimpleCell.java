// Stand-in for the SimpleRecyclerView list library: one cell (an item, its layout and its binding).
package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class h_2<T, VH extends j_2> {

    /** Click listener. */
    public interface a<T> {
        void a(T item);
    }

    /** Long-click listener. */
    public interface b<T> {
        void a(T item);
    }

    private final T item;
    a<T> clickListener;
    b<T> longClickListener;

    public h_2(T item) {
        this.item = item;
    }

    /** The item this cell shows. */
    public T a() {
        return item;
    }

    /** Layout resource id of the cell's row. */
    protected abstract int c();

    /** Makes the holder for a row view inflated from c(). */
    protected abstract VH h(ViewGroup parent, View view);

    /** Binds the item into the holder. */
    protected abstract void g(VH holder, int position, Context context, Object payload);

    /** Called when the row is recycled. */
    protected void i(VH holder) {
    }

    public void j(a<T> listener) {
        this.clickListener = listener;
    }

    public void k(b<T> listener) {
        this.longClickListener = listener;
    }
}
