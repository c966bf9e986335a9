/*
 * Reserves space under each item equal to the divider's intrinsic height. On each draw pass it
 * paints the divider into that gap across the list's padded width. A null divider reserves no
 * space and draws nothing.
 */
package com.seldenor.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable below every item of a vertical list.
 */
public class RecyclerviewItenDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public RecyclerviewItenDecorator(Drawable divider) {
        this.mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is zero when no divider was given, so the items then sit without a gap.
        outRect.bottom = mDivider == null ? 0 : mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so each pass draws dividers just for the rows that
        // are currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }
}
