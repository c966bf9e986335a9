package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent overlay that draws the running particle explosions.
 */
public class ExplosionField extends View {
    /** How far, in pixels, particles may fly beyond the exploded view's bounds (x, y). */
    public final int[] expandInset = new int[2];
    public final List<ParticleAnimator> explosions = new ArrayList<>();

    public ExplosionField(Context context) {
        super(context);
        int inset = (int) (32 * getResources().getDisplayMetrics().density);
        expandInset[0] = inset;
        expandInset[1] = inset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ParticleAnimator explosion : explosions) {
            explosion.draw(canvas);
        }
    }
}
