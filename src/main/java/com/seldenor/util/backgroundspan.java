/*
 * Draws a run of text on a rounded rectangle in its own colours. getSize reports the span's width
 * as the measured text width. draw fills a rectangle of that width over the full line height, from
 * top to bottom, and then draws the text on the baseline.
 */
package com.seldenor.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class backgroundspan extends ReplacementSpan {
    private final int backgroundColor;
    private final int cornerRadius;
    private final int textColor;

    /**
     * The colours are ARGB ints, and the radius is applied to both corner axes.
     */
    public backgroundspan(int backgroundColor, int textColor, int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
    }

    private float measureText(Paint paint, CharSequence charSequence, int start, int end) {
        return paint.measureText(charSequence, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The width is measured as a float here but rounded in getSize, so the rectangle can
        // differ from the reserved space by under a pixel.
        RectF rectF = new RectF(x, top, measureText(paint, charSequence, start, end) + x, bottom);
        paint.setColor(this.backgroundColor);
        int radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The shared Paint is left set to the text colour after drawing.
        paint.setColor(this.textColor);
        canvas.drawText(charSequence, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The font metrics are not changed, so the span does not alter the line height.
        return Math.round(paint.measureText(charSequence, start, end));
    }
}
