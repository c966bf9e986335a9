/*
 * Wraps RecyclerView's LinearLayoutManager so that layout cannot crash the list: predictive item
 * animations are turned off and an IndexOutOfBoundsException thrown while laying out children is
 * dropped.
 */
package Util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearlayoutManager extends LinearLayoutManager {

    public LinearlayoutManager(Context context) {
        super(context);
    }

    // Always horizontal; the given value is not used
    public LinearlayoutManager(Context context, int ignoredOrientation) {
        // HORIZONTAL, and the layout is never reversed.
        super(context, HORIZONTAL, false);
    }

    // Same as the single-argument constructor; the extra values are not used
    public LinearlayoutManager(Context context, int ignoredFirst, int ignoredSecond) {
        super(context);
    }

    /**
     * Unlike the two-int constructor, this one honours the given orientation and reverse flag.
     */
    public LinearlayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearlayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // rely on.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A null recycler skips the layout pass; an index error inside it is caught, so that
            // pass ends without finishing.
            if (recycler != null) {
                super.onLayoutChildren(recycler, state);
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
