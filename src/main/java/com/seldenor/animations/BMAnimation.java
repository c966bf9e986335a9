/*
 * Animates a view's height from its height at construction to targetHeight, rewriting the layout
 * height on every frame.
 */
package com.seldenor.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or shrinks a view's height from its current height to targetHeight.
 */
public class BMAnimation extends Animation {
	private final View view;
	private final int startHeight;
	private final int targetHeight;

	public BMAnimation(View view, int targetHeight) {
		this.view = view;
		// Read at construction, so a view that has not been laid out yet starts from 0.
		this.startHeight = view.getHeight();
		this.targetHeight = targetHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// With a start of 100 and a target of 300, interpolatedTime 0.5 gives 200; the cast drops
		// any fraction.
		view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
