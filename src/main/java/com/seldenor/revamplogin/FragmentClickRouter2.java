/*
 * Sends a click to one of three static handlers picked by the constructor's selector, casting the
 * stored target to that handler's class. A target of the wrong type throws ClassCastException at
 * click time.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.TrustBadgeGallery;
import com.seldenor.view.matches.MatchesFragment;

public final class FragmentClickRouter2 implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public FragmentClickRouter2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 : BuildConfigFragment.onContinueClick((BuildConfigFragment) target, view); break;
            case 1 : TrustBadgeGallery.onTakePictureClick((TrustBadgeGallery) target, view); break;
            // Every selector except 0 and 1 reaches this branch, and unlike the other calls it
            // passes the view first.
            default : MatchesFragment.loadMatchesResponse(view, (MatchesFragment) target); break;
        }
    }
}
