/*
 * Holds a fragment and a case index and, on each click, passes the fragment and the clicked view
 * to one of three static handlers: ID badge back, mailbox view click, or profile icon click.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.view.mailbox.MailBoxFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class FragmentDispatchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public FragmentDispatchClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 2, and any value above 1 or below 0, lands in the profile branch.
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onBackClick((IdBadgeFragment) this.target, view);
                return;
            case 1:
                MailBoxFragment.onViewClicked((MailBoxFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.onIconClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
