/*
 * Turns raw touch events on a RecyclerView into item click and long-click callbacks.
 * onInterceptTouchEvent feeds events to a GestureDetector and, when it reports a single tap over a
 * child view, calls onItemClick with that child's adapter position and consumes the event. Long
 * presses are reported from the detector's own callback, which finds the child under the press
 * point.
 */
package com.solnedex.footballtvvideobapp.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {

        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true is what makes gestureDetector.onTouchEvent report a completed tap
                // in onInterceptTouchEvent, which triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && listener != null) {
                    // getChildAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data
                    // is changing, and the listener receives that value unchanged.
                    listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());

        // Because && short-circuits, the detector is fed only when a child lies under the touch
        // and a listener exists, so events over empty space never reach it.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            // Returning true intercepts the gesture, so the child view does not also handle the
            // tap.
            return true;
        }
        return false;
    }

    /**
     * Left empty because clicks are handled entirely at intercept time.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

}
