/*
 * Draws a radar display: concentric guide circles and a sweep line turning clockwise with a fading
 * trail. Each onDraw moves angle back half a degree and shifts trailPoints one slot, so older
 * positions are drawn with dimmer paints. invalidateRunnable, once posted, keeps redrawing by
 * reposting itself.
 */
package Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.seldenor.R;

public class RadarView extends View {

    /**
     * Slot 0 holds the newest sweep end point; empty slots stay null until enough frames have
     * passed and are skipped when drawing.
     */
    public final Point[] trailPoints = new Point[25];
    /**
     * Paint i has alpha 255 - 10 * i, so slot 0 is opaque and slot 24 falls to 15.
     */
    public final Paint[] trailPaints = new Paint[25];
    public final Paint[] circlePaints = new Paint[25];
    public final Handler handler = new Handler();
    public int frameRate = 1000;
    public boolean showCircles = true;
    public boolean paused = false;
    public float angle = 0;
    public final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Redraws every 1000 / frameRate ms, 1 ms at the default of 1000; above 1000 the delay
            // is 0, and a frameRate of 0 makes this division throw ArithmeticException.
            handler.postDelayed(this, 1000 / frameRate);
        }
    };
    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }
    public void setShowCircles(boolean showCircles) {
        this.showCircles = showCircles;
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint trailBasePaint = new Paint();
        trailBasePaint.setColor(Color.GREEN);
        trailBasePaint.setAntiAlias(true);
        trailBasePaint.setStyle(Paint.Style.STROKE);
        trailBasePaint.setStrokeWidth(4f);
        trailBasePaint.setAlpha(0);

        Paint circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context, R.color.profileanalyzerstrip));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2f);
        circlePaint.setAlpha(0);

        for (int i = 0; i < trailPaints.length; i++) {
            trailPaints[i] = new Paint(trailBasePaint);
            circlePaints[i] = new Paint(circlePaint);
            trailPaints[i].setAlpha(255 - i * 10);
            circlePaints[i].setAlpha(255 - i * 10);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int centerX;
        int centerY;
        // The center sits at half the smaller side on both axes, so a 400 by 300 view gets center
        // (150, 150) and radius 149, drawn in its top-left square.
        if (width < height) {
            centerX = centerY = width / 2;
        } else {
            centerX = centerY = height / 2;
        }

        int radius = Math.min(width, height) / 2 - 1;

        // Circles use the fully opaque first paint.
        Paint circlePaint = circlePaints[0];

        // Radii are the full radius, three quarters, half and a quarter.
        if (showCircles) {
            canvas.drawCircle(centerX, centerY, radius, circlePaint);
            canvas.drawCircle(centerX, centerY, 3*radius/4, circlePaint);
            canvas.drawCircle(centerX, centerY, 3*radius/4, circlePaint);
            canvas.drawCircle(centerX, centerY, radius >> 1, circlePaint);
            canvas.drawCircle(centerX, centerY, radius >> 2, circlePaint);
        }

        // While paused the angle and trail stay put and only the circles are drawn.
        if (!paused) {
            float rotationSpeed = 0.5f;
            angle -= rotationSpeed;

            // Starting from 0 the angle reaches -360 after 720 frames and jumps back to 0 on the
            // 721st.
            if (angle < -360f) angle = 0f;

            double radians = Math.toRadians(angle);

            // The sweep line reaches out to the center distance, not to the circle radius
            int x = (int) ((float) (Math.cos(radians) * centerX) + centerX);
            int y = (int) (centerY - (float) (Math.sin(radians) * centerY));

            Point newPoint = new Point(x, y);

            trailPoints[0] = newPoint;

            // With new points p1, p2 and p3 over three frames the slots read p3, p3, p2, p1, then
            // nulls.
            System.arraycopy(trailPoints, 0, trailPoints, 1, trailPoints.length - 1);

            for (int i = 0; i < trailPoints.length; i++) {
                Point p = trailPoints[i];
                if (p != null) {
                    canvas.drawLine(centerX, centerY, p.x, p.y, trailPaints[i]);
                }
            }
            for (Point p : trailPoints) {
                if (p != null) {
                }
            }
        }
    }
}
