/*
 * Builds a ViewPager that, in both constructors, swaps its private scroller for a
 * FixedSpeedScroller through reflection and then sets a page margin, matching side padding and a
 * card page transformer. A disable flag set through disableScroll makes both touch handlers return
 * false, so swipes are neither intercepted nor handled; swipedisabled reports the same flag.
 */
package com.seldenor.enlarge;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager with a fixed-speed scroller, card page transform and optional swipe disabling.
 */
public class SmoothViewpager extends ViewPager {

    /**
     * These three constants are passed, in this order, as the CardsPagerTransformerBasic
     * constructor arguments.
     */
    private final int baseElevation = 0;
    private final int raisingElevation = 1;
    private final float smallerScale = (float) 0.6;
    /**
     * Read by both touch handlers through auto-unboxing, so it must hold a non-null value; it
     * starts as false.
     */
    private Boolean disable = false;

    public SmoothViewpager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SmoothViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * Runs after ViewPager's own constructor, so the mScroller field already exists when it is
     * replaced.
     */
    private void postInitViewPager() {
        try {
            // replace ViewPager's private scroller to get a fixed scroll duration
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));

        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            Log.w("SmoothViewpager", "Fixed-speed scroller could not be installed", e);
        }
        // Sits outside the try, so the margin, padding and transformer are applied even if
        // the field lookup fails.
        transform_viewPager();
    }

    /**
     * Converts 5 dp and 8 dp to pixels with the display density; at density 2 they give 10 px and
     * 16 px, so the margin is 16 px and each side gets 26 px of padding.
     */
    private void transform_viewPager() {
        Resources r = getResources();

        float px1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5,
                r.getDisplayMetrics());
        float px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8,
                r.getDisplayMetrics());

        setPageMargin((int) px2);
        setPadding((int) px1 + (int) px2, 0, (int) px1 + (int) px2, 0);
        // false keeps the normal child drawing order rather than reversing it.
        setPageTransformer(false, new CardsPagerTransformerBasic(baseElevation, raisingElevation, smallerScale));

    }

    public void disableScroll(Boolean disable1) {
        this.disable = disable1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while disabled means the pager never takes a gesture away from its child
        // views.
        if (disable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also refuses touches that reach the pager directly, so pages cannot be
        // dragged.
        if (disable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public Boolean swipedisabled() {
        return disable;
    }

}
