/*
 * A TextureView whose measured size follows a ratio set through setAspectRatio. Until both ratio
 * parts are nonzero, it measures to the sizes in the parent's specs.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

  private int mRatioWidth = 0;
  private int mRatioHeight = 0;

  public AutoFitTextureView(Context context) {
    this(context, null);
  }

  public AutoFitTextureView(Context context,  AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoFitTextureView(Context context,  AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width =  View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    if (0 == mRatioWidth || 0 == mRatioHeight) {
      setMeasuredDimension(width, height);
    } else {
      // Fixes whichever side is larger relative to the ratio and derives the other with truncating
      // integer division. For example, with ratio 3:4 and specs 1080x1000, 1000*3/4 = 750 and 1080
      // > 750, so the size becomes 1080x1440.
      if (width > height * mRatioWidth / mRatioHeight) {
        setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
      } else {
        setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
      }
    }
  }

  /**
   * Zero for either part turns the ratio off. requestLayout makes onMeasure run again with the new
   * values.
   */
  public void setAspectRatio(int width, int height) {
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Size cannot be negative.");
    }
    mRatioWidth = width;
    mRatioHeight = height;
    requestLayout();
  }

}
