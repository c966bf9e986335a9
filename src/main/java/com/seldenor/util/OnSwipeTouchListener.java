/*
 * Turns touch events on a view into four-direction swipe events. onTouch feeds every event to a
 * GestureDetector, whose listener checks each fling against distance and speed thresholds on its
 * dominant axis. The listener then calls the matching swipe hook on the outer listener.
 */
package com.seldenor.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Threshold units are pixels for distance and pixels per second for velocity. onFling
         * compares against the literal 100.0f.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Private, so only the enclosing listener creates it, in its constructor.
         */
        private GestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning true on the down event makes onTouch return true, so the view keeps
            // sending the rest of the gesture and flings can be detected.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
            try {
                float y = endEvent.getY() - startEvent.getY();
                float x = endEvent.getX() - startEvent.getX();
                // The axis with the larger absolute displacement wins, and a tie goes to vertical.
                // Distance and velocity must both exceed 100. For example, dx 150, dy -40 and vx
                // 300 make a right swipe, while dx -80 is too short and returns false.
                if (Math.abs(x) > Math.abs(y)) {
                    if (Math.abs(x) > 100.0f && Math.abs(velocityX) > 100.0f) {
                        if (x > 0.0f) {
                            OnSwipeTouchListener.this.onSwipeRight();
                        } else {
                            OnSwipeTouchListener.this.onSwipeLeft();
                        }
                        return true;
                    }
                    return false;
                } else if (Math.abs(y) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    if (y > 0.0f) {
                        OnSwipeTouchListener.this.onSwipeBottom();
                    } else {
                        OnSwipeTouchListener.this.onSwipeTop();
                    }
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public OnSwipeTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    private void onSwipeBottom() {
    }

    private void onSwipeLeft() {
    }

    private void onSwipeRight() {
    }

    private void onSwipeTop() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
