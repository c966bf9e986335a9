/*
 * Dispatches a click by classId: 0 goes to BuildConfigFragment.onViewUrlClick, 1 goes to
 * TrustBadgeGallery.onEnableStorageClick, and any other value goes to
 * MatchesFragment.onLoadMatchesRespSecondClick, which takes the view first and the fragment
 * second.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.TrustBadgeGallery;
import com.seldenor.view.matches.MatchesFragment;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public FragmentClickRouter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each target must match the type for its classId, or the cast throws when the view is
        // clicked.
        switch (this.classId) {
            case 0:
                BuildConfigFragment.onViewUrlClick((BuildConfigFragment) this.target, view);
                return;
            case 1:
                TrustBadgeGallery.onEnableStorageClick((TrustBadgeGallery) this.target, view);
                return;
            default:
                MatchesFragment.onLoadMatchesRespSecondClick(view, (MatchesFragment) this.target);
                return;
        }
    }
}
