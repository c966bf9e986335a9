/*
 * Makes every scroll started through either startScroll overload last the same 1500 ms, whatever
 * duration the caller asks for; the constructors only pass their arguments on to Scroller.
 */
package com.seldenor.enlarge;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that always scrolls over a fixed duration.
 */
public class FixedSpeedScroller extends Scroller {

    /**
     * Scroll duration in milliseconds given to Scroller on every call.
     */
    private final int mDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is dropped in favour of mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
