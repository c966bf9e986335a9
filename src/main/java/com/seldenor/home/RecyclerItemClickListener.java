/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks that carry the touched
 * row's layout position. The constructor builds a GestureDetector whose listener reports long
 * presses itself, while onInterceptTouchEvent feeds it every event and reports a tap when it
 * returns true. Interception never claims the gesture, so the list still scrolls and its children
 * still get their own touches.
 */
package com.seldenor.home;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context cxt, final RecyclerView recyclerView, final OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(cxt, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes mGestureDetector.onTouchEvent return true on the finger-up
                // of a single tap, which is the signal onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Hit-tests the press point against the rows on screen, so a press between rows
                // reports nothing.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    mListener.onItemLongClick(childView, recyclerView.getChildViewHolder(childView) != null ? recyclerView.getChildViewHolder(childView).getLayoutPosition() : -1);
                }
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, view.getChildViewHolder(childView)!=null?view.getChildViewHolder(childView).getLayoutPosition():-1);
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
