/*
 * Draws five evenly spaced dots centred in the view, with one of them enlarged. A self-reposting
 * Runnable moves the large dot every 250 ms while the view is shown, and hiding or detaching the
 * view stops it.
 */
package com.seldenor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** A row of dots in which a larger dot moves from left to right while the view is shown. */
public class HorizontalDottedProgress extends View {
    private static final int DOTS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int active;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // From the last dot, (4 + 1) % 5 gives 0, so the large dot jumps back to the left end.
            active = (active + 1) % DOTS;
            invalidate();
            postDelayed(this, 250);
        }
    };

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * DOTS * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        // At density 2 and width 240 px, radius is 6, gap is 24 and start is (240 - 96) / 2 = 72,
        // so the dots sit at 72 to 168 around the centre 120.
        float start = (getWidth() - gap * (DOTS - 1)) / 2;
        for (int i = 0; i < DOTS; i++) {
            canvas.drawCircle(start + i * gap, getHeight() / 2f, i == active ? radius * 1.6f : radius, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Clearing first stops a repeated visibility event from starting a second chain of posts,
        // which would double the speed.
        removeCallbacks(step);
        if (isShown()) postDelayed(step, 250);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
