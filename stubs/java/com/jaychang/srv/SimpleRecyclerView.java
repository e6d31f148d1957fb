// Stand-in for the SimpleRecyclerView list library: a vertical RecyclerView showing cells, with section header rows.
package com.jaychang.srv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SimpleRecyclerView extends RecyclerView {

    private final Adapter cellAdapter = new Adapter();

    public SimpleRecyclerView(Context context) {
        this(context, null);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(cellAdapter);
    }

    /** Sets the section header provider; headers stand before the first cell of each section. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setSectionHeader(SimpleSectionHeaderProvider provider) {
        cellAdapter.header = provider;
        cellAdapter.rebuild();
    }

    /** Shows these cells in place of the earlier ones. */
    @SuppressWarnings("rawtypes")
    public void replaceAllCells(List<? extends SimpleCell> cells) {
        cellAdapter.cells.clear();
        if (cells != null) {
            cellAdapter.cells.addAll(cells);
        }
        cellAdapter.rebuild();
    }

    private static final int HEADER_TYPE = -1;

    private static final class HeaderHolder extends RecyclerView.ViewHolder {
        final FrameLayout box;

        HeaderHolder(FrameLayout box) {
            super(box);
            this.box = box;
        }
    }

    /** Rows: a header row (index of the cell it stands before, encoded as -1 - index) or a cell index. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<SimpleCell> cells = new ArrayList<>();
        final List<Integer> rows = new ArrayList<>();
        final Map<RecyclerView.ViewHolder, SimpleCell> bound = new IdentityHashMap<>();
        SimpleSectionHeaderProvider header;

        void rebuild() {
            rows.clear();
            for (int n = 0; n < cells.size(); n++) {
                if (header != null
                        && (n == 0 || !header.isSameSection(cells.get(n - 1).getItem(), cells.get(n).getItem()))) {
                    // Headers here are real adapter rows, so getItemCount and positions count them
                    // (three cells in two sections give five rows); the library draws section
                    // headers as an item decoration instead.
                    rows.add(-1 - n);
                }
                rows.add(n);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            int row = rows.get(position);
            return row < 0 ? HEADER_TYPE : cells.get(row).getLayoutRes();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_TYPE) {
                FrameLayout box = new FrameLayout(parent.getContext());
                box.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HeaderHolder(box);
            }
            SimpleCell cell = null;
            for (SimpleCell c : cells) {
                if (c.getLayoutRes() == viewType) {
                    cell = c;
                    break;
                }
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return cell.onCreateViewHolder(parent, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int row = rows.get(position);
            if (row < 0) {
                int index = -1 - row;
                FrameLayout box = ((HeaderHolder) holder).box;
                box.removeAllViews();
                View view = header.getSectionHeaderView(cells.get(index).getItem(), index);
                if (view != null) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    box.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return;
            }
            final SimpleCell cell = cells.get(row);
            final SimpleViewHolder cellHolder = (SimpleViewHolder) holder;
            bound.put(cellHolder, cell);
            cellHolder.itemView.setOnClickListener(v -> {
                if (cell.clickListener != null) {
                    cell.clickListener.onCellClicked(cell.getItem());
                }
            });
            cellHolder.itemView.setOnLongClickListener(v -> {
                if (cell.longClickListener == null) {
                    return false;
                }
                cell.longClickListener.onCellLongClicked(cell.getItem());
                return true;
            });
            cell.onBindViewHolder(cellHolder, row, cellHolder.itemView.getContext(), null);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            SimpleCell cell = bound.remove(holder);
            if (cell != null) {
                cell.onUnbindViewHolder((SimpleViewHolder) holder);
            } else if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).box.removeAllViews();
            }
        }
    }
}
