/*
 * Darkens the whole overlay and clears a circular window through it. On each draw it also
 * recomputes five square boxes centred on that circle, each sized as a fraction of its radius.
 * FrameProcessor reads these RectF fields as hit areas, so they hold canvas coordinates from the
 * latest draw and are zero until the first draw.
 */
package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import co.quarofen.livenesscheck.R;

public final class ScrimGraphic extends GraphicOverlay.Graphic
{
    public final Paint scrimPaint;
    public final RectF outerBounds;
    public final RectF smallBounds;
    public final RectF tinyBounds;
    public final RectF largeBounds;
    public final RectF mediumBounds;
    public final Paint clearPaint;
    /**
     * Always true, so the window is centred at half the canvas height and never at a third.
     */
    public final boolean centered = true;


    public ScrimGraphic(GraphicOverlay graphicOverlay)
    {
        super(graphicOverlay);

        this.scrimPaint = new Paint();
        this.scrimPaint.setColor(
                ContextCompat.getColor(
                        context,
                        R.color.invoid_overlay_scrim_background));

        this.outerBounds  = new RectF();
        this.smallBounds  = new RectF();
        this.tinyBounds   = new RectF();
        this.largeBounds  = new RectF();
        this.mediumBounds = new RectF();

        // CLEAR mode makes the filled circle erase the scrim to transparent pixels.
        this.clearPaint = new Paint();

        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setAntiAlias(true);
        this.clearPaint.setXfermode(new
                PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * context.
                getResources().
                getDisplayMetrics()
                .scaledDensity);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // The scrim is drawn first and the clear circle over it; swapping the order would leave
        // the window covered.
        canvas.drawRect(0, 0,
                canvas.getWidth(),
                canvas.getHeight(),
                this.scrimPaint);

        float centerX = canvas.getWidth()  / 2f;
        float centerY = canvas.getHeight() / 3f;

        if (centered)
            centerY = canvas.getHeight() / 2f;

        // The radius is 2/5 of the width, so a 1080x1920 canvas gives radius 432 at centre (540,
        // 960).
        float radius  = canvas.getWidth()  / 2.5f;

        RectF textRect = new RectF
                (0, (centerY - radius) / 2f,
                        canvas.getWidth(),
                        centerY - radius);

        // Each box is a square of half-side k times the radius around the centre, with k of 1,
        // 0.35, 0.75, 0.2 and 0.5. With radius 432, outer spans x 108 to 972 and y 528 to 1392,
        // small spans x 388.8 to 691.2, and tiny spans x 453.6 to 626.4.
        this.outerBounds.left  = centerX - radius;
        this.smallBounds.left  = centerX - (0.35f * radius);
        this.largeBounds.left  = centerX - (0.75f * radius);
        this.tinyBounds.left   = centerX - (0.2f  * radius);
        this.mediumBounds.left = centerX - (0.5f  * radius);

        this.outerBounds.top   = centerY - radius;
        this.smallBounds.top   = centerY - (0.35f * radius);
        this.largeBounds.top   = centerY - (0.75f * radius);
        this.tinyBounds.top    = centerY - (0.2f  * radius);
        this.mediumBounds.top  = centerY - (0.5f  * radius);

        this.outerBounds.right = centerX   + radius;
        this.smallBounds.right = centerX   + (0.35f * radius);
        this.largeBounds.right = centerX   + (0.75f * radius);
        this.tinyBounds.right  = centerX   + (0.2f  * radius);
        this.mediumBounds.right = centerX  + (0.5f  * radius);

        this.outerBounds.bottom = centerY  + radius;
        this.smallBounds.bottom = centerY  + (0.35f * radius);
        this.largeBounds.bottom = centerY  + (0.75f * radius);
        this.tinyBounds.bottom  = centerY  + (0.2f  * radius);
        this.mediumBounds.bottom =  centerY  + (0.5f  * radius);

        canvas.drawCircle(centerX, centerY,
                radius, this.clearPaint);
    }
}
