/*
 * Jitters a view on every animation frame by giving it a new random translation, scaled to its
 * current width and height.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Random;

/**
 * Shakes the view a little on every frame before it explodes.
 */
public class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Random random = new Random();
    private final View view;

    public ViewUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // nextFloat() - 0.5 is in [-0.5, 0.5), so a 400 px wide view moves up to 10 px either way;
        // each frame replaces the offset and never adds to the last one.
        view.setTranslationX((random.nextFloat() - 0.5f) * view.getWidth() * 0.05f);
        view.setTranslationY((random.nextFloat() - 0.5f) * view.getHeight() * 0.05f);
    }
}
