/*
 * Routes a click to one of three static handlers according to the index set at construction: the
 * trust badge input activity's finish handler, the video popup's primary action, or the profile
 * fragment's banner handler.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class ObjectInputClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectInputClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Indices other than 0 and 1 all reach the banner branch.
        switch (this.caseIndex) {
            case 0:
                TrustBadgeInputActivity.finishOnClick((TrustBadgeInputActivity) this.target, view);
                return;
            case 1:
                VideoCommunicationInitiationPopupFragment.onPrimaryActionClick((VideoCommunicationInitiationPopupFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.onBannerClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
