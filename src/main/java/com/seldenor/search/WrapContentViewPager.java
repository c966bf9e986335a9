/*
 * ViewPager that can block swipe gestures and, when the parent does not fix its height, sizes
 * itself to its tallest child.
 */
package com.seldenor.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {
    private int mCurrentPagePosition = 0;
    /**
     * When true, both touch handlers return false, so the pager neither intercepts nor consumes
     * touches and its child views still receive them.
     */
    private Boolean disable = false;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!disable) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!disable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int mode = MeasureSpec.getMode(heightMeasureSpec);

            // Only UNSPECIFIED and AT_MOST heights are recomputed; an EXACTLY height passes
            // through unchanged. The first super call sets up the children before they are
            // measured.
            if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // use the tallest child's height as the pager height
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Each child is measured with no height limit. For children of 300, 480 and
                    // 420 px the pager becomes exactly 480 px high, and with no children it
                    // becomes 0.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) {
                            height = h;
                    }
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void reMeasureCurrentPage(int position) {
        // Stores the position and requests a new layout, which runs onMeasure again.
        mCurrentPagePosition = position;
        requestLayout();
    }

    public void disableScroll(Boolean swipe){
        disable=swipe;
    }
    public Boolean swipedisabled(){
        return disable;
    }
}
