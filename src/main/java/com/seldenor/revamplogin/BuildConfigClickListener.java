/*
 * Routes a click to one of three static handlers chosen by classId: 0 goes to
 * BuildConfigActivity.onViewUrlClick, 1 goes to ProfileBadgeFragment.openAddPhoto, and any other
 * value goes to ViewProfileNewFragment.handleClick.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.ProfileBadgeFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class BuildConfigClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public BuildConfigClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // target is cast to the type that matches classId, so a mismatched pair throws
        // ClassCastException on click.
        switch (this.classId) {
            case 0:
                BuildConfigActivity.onViewUrlClick((BuildConfigActivity) this.target, view);
                return;
            case 1:
                ProfileBadgeFragment.openAddPhoto((ProfileBadgeFragment) this.target, view);
                return;
            default:
                ViewProfileNewFragment.handleClick((ViewProfileNewFragment) this.target, view);
                return;
        }
    }
}
