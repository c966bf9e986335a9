/*
 * Lets the base spinner measure itself, then shrinks the width so that it fits only the selected
 * row at its natural size, plus the horizontal padding.
 */
package com.seldenor.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/** A spinner as wide as its selected item, rather than its widest item, unless its width is fixed. */
public class DynamicWidthSpinner extends AppCompatSpinner {

    public DynamicWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SpinnerAdapter adapter = getAdapter();
        // An exact width from the parent, a missing adapter or no selection all keep the base
        // measure.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || adapter == null || getSelectedItemPosition() < 0) return;
        View item = adapter.getView(getSelectedItemPosition(), null, this);
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int width = item.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        // The width is capped at the base width: a 120 px row with 8 px padding on each side gives
        // 136, unless the base width is smaller.
        setMeasuredDimension(Math.min(width, getMeasuredWidth()), getMeasuredHeight());
    }
}
