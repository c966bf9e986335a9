/*
 * Draws a faint full ring with a white arc over it whose sweep follows the progress, which is
 * clamped to 0–100.
 */
package com.seldenor.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top to show a percentage. */
public class CircleProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels for the screen's density.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x55FFFFFF);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        // Values are clamped, so 150 becomes 100 and -5 becomes 0; invalidate triggers a redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are inset by half the stroke so the ring stays inside the square fitted to
        // the smaller side.
        float inset = track.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, track);
        // -90 degrees starts at the top, and 25 percent sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arc);
    }
}
