package animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

/**
 * Breaks a bitmap into coloured particles over bound and flies them outwards as the animation runs.
 */
public class ParticleAnimator extends ValueAnimator {
    private static final int GRID = 15;
    private final Paint paint = new Paint();
    private final View container;
    private final float[] startX, startY, endX, endY, radius;
    private final int[] colors;

    public ParticleAnimator(View container, Bitmap bitmap, Rect bound) {
        this.container = container;
        setFloatValues(0f, 1f);
        setInterpolator(new AccelerateInterpolator(0.6f));
        int count = GRID * GRID;
        startX = new float[count];
        startY = new float[count];
        endX = new float[count];
        endY = new float[count];
        radius = new float[count];
        colors = new int[count];
        Random random = new Random();
        float maxRadius = Math.max(bound.width(), bound.height()) / (float) GRID;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int k = i * GRID + j;
                colors[k] = bitmap == null ? Color.GRAY
                        : bitmap.getPixel((j + 1) * bitmap.getWidth() / (GRID + 2), (i + 1) * bitmap.getHeight() / (GRID + 2));
                startX[k] = bound.left + bound.width() * (j + 0.5f) / GRID;
                startY[k] = bound.top + bound.height() * (i + 0.5f) / GRID;
                endX[k] = startX[k] + (random.nextFloat() - 0.5f) * bound.width() * 1.5f;
                endY[k] = startY[k] + (random.nextFloat() - 0.3f) * bound.height() * 1.5f;
                radius[k] = maxRadius * (0.3f + random.nextFloat() * 0.4f);
            }
        }
    }

    /** Draws the particles at the current fraction; returns false once the animation is over. */
    public boolean draw(Canvas canvas) {
        if (!isStarted()) {
            return false;
        }
        float f = getAnimatedFraction();
        for (int k = 0; k < colors.length; k++) {
            paint.setColor(colors[k]);
            paint.setAlpha((int) (Color.alpha(colors[k]) * (1f - f)));
            canvas.drawCircle(startX[k] + (endX[k] - startX[k]) * f, startY[k] + (endY[k] - startY[k]) * f, radius[k] * (1f - f / 2), paint);
        }
        container.invalidate();
        return true;
    }

    @Override
    public void start() {
        super.start();
        container.invalidate();
    }
}
