package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Removes a finished explosion from the field that draws it.
 */
public class ExplosionAnimatorListener extends AnimatorListenerAdapter {
    private final ExplosionField field;

    public ExplosionAnimatorListener(ExplosionField field) {
        this.field = field;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        field.explosions.remove(animation);
    }
}
