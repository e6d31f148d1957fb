// Stand-in for the SimpleRecyclerView list library: one cell (an item, its layout and its binding).
package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleCell<T, VH extends SimpleViewHolder> {

    public interface OnCellClickListener<T> {
        void onCellClicked(T item);
    }

    public interface OnCellLongClickListener<T> {
        void onCellLongClicked(T item);
    }

    private final T item;
    OnCellClickListener<T> clickListener;
    OnCellLongClickListener<T> longClickListener;

    public SimpleCell(T item) {
        this.item = item;
    }

    /** The item this cell shows. */
    public T getItem() {
        return item;
    }

    /** Layout resource id of the cell's row. */
    protected abstract int getLayoutRes();

    /** Makes the holder for a row view inflated from getLayoutRes(). */
    protected abstract VH onCreateViewHolder(ViewGroup parent, View view);

    /** Binds the item into the holder. */
    protected abstract void onBindViewHolder(VH holder, int position, Context context, Object payload);

    /** Called when the row is recycled. */
    protected void onUnbindViewHolder(VH holder) {
    }

    public void setOnCellClickListener(OnCellClickListener<T> listener) {
        this.clickListener = listener;
    }

    public void setOnCellLongClickListener(OnCellLongClickListener<T> listener) {
        this.longClickListener = listener;
    }
}
