// Stand-in for ChipsLayoutManager (com.beloo), which is not served: lays the items out left to
// right in rows that wrap at the right edge, aligned in each row by the child gravity, and
// scrolls vertically when scrolling is enabled.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    private int scrollOffset;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        /**
         * Ignored here, so every layout is rows; the library also lays items out in columns for
         * its vertical orientation.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * Ignored here, so rows stay packed from the left; the library spreads a row's items by
         * the chosen strategy.
         */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowStart = 0;
        int rowHeight = 0;
        // Unlike the library, which recycles views scrolled out of sight, this stub binds and
        // keeps every item, so layout cost grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            if (x > getPaddingLeft() && x + w > right) {
                alignRow(rowStart, getChildCount() - 1, rowHeight);
                rowStart = getChildCount() - 1;
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x, y, x + w, y + getDecoratedMeasuredHeight(child));
            x += w;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(child));
        }
        alignRow(rowStart, getChildCount(), rowHeight);
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    private void alignRow(int from, int to, int rowHeight) {
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(child)) : childGravity;
            int free = rowHeight - getDecoratedMeasuredHeight(child);
            int dy = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? free / 2
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? free : 0;
            child.offsetTopAndBottom(dy);
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
