/*
 * Dispatches clicks for three screens: index 0 closes the PDF activity, index 1 runs the matches
 * fragment's undo action, and any other value runs the profile fragment's text handler.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.view.matches.MatchesFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class ObjectPairClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectPairClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                PdfActivity.closeActivity((PdfActivity) this.target, view);
                return;
            case 1:
                // This handler takes the view first and the fragment second, unlike the other
                // branches.
                MatchesFragment.setUndoActions2(view, (MatchesFragment) this.target);
                return;
            default:
                ViewProfileNewFragment.onTextClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
