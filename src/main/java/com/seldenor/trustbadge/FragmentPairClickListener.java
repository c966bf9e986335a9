/*
 * Lets one listener type serve two fragments: index 0 runs the ID badge fragment's help handler,
 * and any other index runs the profile fragment's layout handler.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class FragmentPairClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    /**
     * The index is fixed for the listener's life, so the fragment's type must match it when the
     * listener is constructed.
     */
    public FragmentPairClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onHelpClick((IdBadgeFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.onLayoutClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
