/*
 * Sends a click to the profile badge fragment's selfie handler when the case index is 0, and
 * otherwise to the profile fragment's card handler, passing the captured fragment and the clicked
 * view.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class FragmentProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public FragmentProfileClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // All non-zero indices share the card branch.
        switch (this.caseIndex) {
            case 0:
                ProfileBadgeFragment.onSelfieClicked((ProfileBadgeFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.onCardClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
