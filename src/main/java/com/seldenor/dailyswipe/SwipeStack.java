/*
 * Shows up to three of the adapter's views, starting at currentIndex, and lets the user drag the
 * top one away. fill() rebuilds every child from the adapter whenever the data changes, the index
 * moves or the child count no longer matches at measure time. A touch is intercepted once it moves
 * past the touch slop, and onTouchEvent then moves the top card. On release, the card either
 * animates off through swipeOut, which notifies the listener and then advances the index, or
 * springs back. Both touch methods share downX and downY, and dragging marks whether the current
 * gesture moved.
 */
package com.seldenor.dailyswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A pile of the adapter's views, the first unswiped one on top. The top card follows a drag and
 * leaves to the left, right or top when dragged past a third of the stack, or goes back.
 */
public class SwipeStack extends FrameLayout {
    private static final int STACK_SIZE = 3;
    private final int touchSlop;
    private Adapter adapter;
    /**
     * The adapter position of the top card; cards before it are gone until resetStack sets it back
     * to zero.
     */
    private int currentIndex;
    private View topView;
    private SwipeStackListener listener;
    private SwipeProgressListener progressListener;
    private float downX, downY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change rebuilds the children but keeps currentIndex, so the top card stays
            // at the same adapter position.
            fill();
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter must stop refilling this stack once it is replaced.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        resetStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public void setSwipeProgressListener(SwipeProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public View getTopView() {
        return topView;
    }

    public void resetStack() {
        currentIndex = 0;
        fill();
    }

    /** Drops the top card without a swipe callback; an empty stack is reported. */
    public void removeTopView() {
        if (topView == null) return;
        currentIndex++;
        fill();
        if (topView == null && listener != null) listener.onStackEmpty();
    }

    public void swipeTopViewToLeft() {
        swipeOut(-1, 0);
    }

    public void swipeTopViewToRight() {
        swipeOut(1, 0);
    }

    public void swipeTopViewToTop() {
        swipeOut(0, -1);
    }

    /** Cards the adapter gained (or lost) without a notification are picked up at the next measure. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Counts how many cards fill() would show: with 5 items and currentIndex 4 it is 1, and
        // with currentIndex past the count it is 0.
        int shown = adapter == null ? 0 : Math.max(0, Math.min(STACK_SIZE, adapter.getCount() - currentIndex));
        if (getChildCount() != shown) fill();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fill() {
        removeAllViews();
        int end = adapter == null ? 0 : Math.min(currentIndex + STACK_SIZE, adapter.getCount());
        // Adds views from the highest index down, so the lowest index is added last and drawn on
        // top; with currentIndex 2 and 10 items it adds 4, 3, 2.
        for (int i = end - 1; i >= currentIndex; i--) addView(adapter.getView(i, null, this));
        topView = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void swipeOut(final int x, final int y) {
        if (topView == null) return;
        // Captures the position so the callback reports the card that was animated, even if the
        // index changes during the animation.
        final int position = currentIndex;
        // x and y are -1, 0 or 1, so the card moves off by one full width or height over 300 ms.
        topView.animate().translationX(x * getWidth()).translationY(y * getHeight()).setDuration(300).withEndAction(() -> {
            if (listener != null) {
                if (x < 0) listener.onViewSwipedToLeft(position);
                else if (x > 0) listener.onViewSwipedToRight(position);
                else listener.onViewSwipedToTop(position);
            }
            // Advances only if currentIndex still equals the captured position, so a card dropped
            // during the animation is not skipped twice.
            if (position == currentIndex) removeTopView();
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || topView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        }
        // Steals the gesture from the children only on a move farther than the slop from the
        // recorded down point; taps still reach the card.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || topView == null) return false;
        // Raw screen coordinates are used, so the card's own translation does not shift the
        // measured distance.
        float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    // Keeps the parent from taking over the gesture, for example to scroll, once a
                    // drag has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (progressListener != null) progressListener.onSwipeStart(currentIndex);
                }
                topView.setTranslationX(dx);
                topView.setTranslationY(dy);
                // Progress is dx over the width, clamped to [-1, 1]; with a width of 900 and dx of
                // 450 it is 0.5.
                if (progressListener != null) progressListener.onSwipeProgress(currentIndex, Math.max(-1f, Math.min(1f, dx / getWidth())), topView);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // A gesture that never moved counts as a click, but only on UP and not on
                    // CANCEL.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) listener.OnViewClicked(currentIndex);
                    return true;
                }
                dragging = false;
                if (progressListener != null) progressListener.onSwipeEnd(currentIndex);
                // With a width of 900, |dx| over 300 swipes sideways; the horizontal check comes
                // first, so a diagonal past both thresholds goes sideways, and CANCEL always
                // springs back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) swipeOut(dx < 0 ? -1 : 1, 0);
                else if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy < -getHeight() / 3f) swipeOut(0, -1);
                else topView.animate().translationX(0).translationY(0).setDuration(200);
                return true;
        }
        return false;
    }

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onViewSwipedToTop(int position);

        void onStackEmpty();

        void OnViewClicked(int position);
    }

    public interface SwipeProgressListener {
        void onSwipeStart(int position);

        void onSwipeProgress(int position, float progress, View view);

        void onSwipeEnd(int position);
    }
}
