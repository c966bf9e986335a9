/*
 * Draws a stroked ring on the overlay, recomputing its size from the canvas on each draw and
 * recording the circle's square bounds.
 */
package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import co.quarofen.livenesscheck.R;

public final class CircleGraphic extends GraphicOverlay.Graphic {
    public final Paint strokePaint;
    public final RectF bounds;

    public final boolean centered;

    public CircleGraphic(GraphicOverlay graphicOverlay, boolean centered) {
        super(graphicOverlay);
        int selectedColor = Color.parseColor("#008577");
        bounds = new RectF();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(graphicOverlay.getContext().getResources().getDimension(R.dimen.invoid_face_detected_stroke_width));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(selectedColor);

        this.centered = centered;
    }

    @Override
    public final void draw(Canvas canvas) {
        // getWidth()/2 is integer division, so an odd width such as 1081 centres at 540.
        float centerX = canvas.getWidth() / 2;
        float centerY = canvas.getHeight() / 3f;
        // centered puts the ring at half the height instead of a third. The radius is width/2.5,
        // so a width of 1080 gives 432.
        if (centered) {
            centerY = canvas.getHeight() / 2;
        }
        float radius = canvas.getWidth() / 2.5f;
        // bounds is overwritten on every draw and stays empty until the first one.
        bounds.left = centerX - radius;
        bounds.top = centerY - radius;
        bounds.right = centerX + radius;
        bounds.bottom = centerY + radius;
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }
}
