/*
 * A Runnable posted on the view's own queue rewrites the text and reposts itself every 300 ms
 * while running is true.
 */
package com.seldenor.dashboard.loadingdots;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A loading marker: one to three dots that cycle while the animation runs. */
public class AnimatedDotsView extends AppCompatTextView {
    private int dots = 0;
    private boolean running = false;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Counts 1, 2, 3, then 3 % 3 + 1 wraps back to 1.
            dots = dots % 3 + 1;
            setText(".".concat(dots > 1 ? "." : "").concat(dots > 2 ? "." : ""));
            if (running) postDelayed(this, 300);
        }
    };

    public AnimatedDotsView(Context context) {
        super(context);
    }

    public AnimatedDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // Prevents a second tick chain, which would double the rate.
        if (running) return;
        running = true;
        post(tick);
    }

    public void stopAnimation() {
        running = false;
        // The text keeps its last dot count.
        removeCallbacks(tick);
    }
}
