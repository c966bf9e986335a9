package com.seldenor.videoprofile.cameralib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the camera preview in a portrait 3:4 frame: its height is four thirds of its width. */
public class PortraitFrameLayout extends FrameLayout {

    public PortraitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 4 / 3, MeasureSpec.EXACTLY));
    }
}
