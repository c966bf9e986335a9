/*
 * Forwards a click, with its view, to a static handler that receives the fragment captured at
 * construction; the fixed case index picks which of two fragment types the target is cast to.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public FragmentClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any index but 0 is treated as the profile fragment.
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onUploadClick((IdBadgeFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.onItemClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
