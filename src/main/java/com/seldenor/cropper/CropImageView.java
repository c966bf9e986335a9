/*
 * Draws the image scaled to fill the view. Four translucent black rectangles then cover everything
 * around a centred square whose side is the shorter view dimension, and a white outline marks that
 * square.
 */
package com.seldenor.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows the picture to crop, with the area outside the centred square crop frame dimmed. */
public class CropImageView extends AppCompatImageView {
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        shade.setColor(0x88000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp, turned into pixels with the screen density.
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight(), side = Math.min(w, h);
        // These offsets centre the square. A 1080 by 1920 view gives a side of 1080, l of 0 and t
        // of 420, so only the top and bottom bands have any size.
        float l = (w - side) / 2f, t = (h - side) / 2f;
        canvas.drawRect(0, 0, w, t, shade);
        canvas.drawRect(0, t + side, w, h, shade);
        canvas.drawRect(0, t, l, t + side, shade);
        canvas.drawRect(l + side, t, w, t + side, shade);
        canvas.drawRect(l, t, l + side, t + side, frame);
    }
}
