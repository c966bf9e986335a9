/*
 * Animates a panel open or closed by scaling its measured height with a fraction from 0 (hidden)
 * to 1 (full content height). The panel starts at 0 and GONE; expand and collapse only change
 * where the animation heads, and onMeasure applies the current fraction on each layout pass.
 */
package com.seldenor.newviewprofile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel that opens and closes by animating its height between zero and its content's height. */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        animateTo(true);
    }

    public void collapse() {
        animateTo(false);
    }

    /**
     * Cancelling first stops an earlier animation from overwriting expansion; starting from the
     * current value lets a reversal mid-way continue smoothly. VISIBLE is set before the animation
     * so that measuring runs from its first frame.
     */
    private void animateTo(boolean open) {
        expanded = open;
        if (animator != null) animator.cancel();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(expansion, open ? 1f : 0f);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            expansion = (Float) a.getAnimatedValue();
            // Reaching 0 marks the panel GONE, so a closed panel takes no space and gets no
            // touches.
            setVisibility(expansion == 0f ? GONE : VISIBLE);
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content is measured at full size, then cut to the fraction: content 200 px tall at
        // expansion 0.5 gives 100 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
