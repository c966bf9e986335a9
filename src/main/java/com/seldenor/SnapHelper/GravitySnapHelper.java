package com.seldenor.SnapHelper;

/**
 * Holds the callback told which item a snapping list has settled on.
 */
public class GravitySnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }
}
