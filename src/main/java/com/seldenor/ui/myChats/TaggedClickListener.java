/*
 * Routes a view click to one of two static handlers, chosen by kind, passing along the stored
 * target and the clicked view.
 */
package com.seldenor.ui.myChats;

import android.view.View;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 expects a MyChatActivity target; every other value expects a
        // ViewProfileNewFragment, so a mismatched pair only fails, with a ClassCastException, when
        // the click happens.
        switch (kind) {
            case 0:
                MyChatActivity.openOnlineMembers((MyChatActivity) target, view);
                return;
            default:
                ViewProfileNewFragment.onViewClick((ViewProfileNewFragment) target, view);
                return;
        }
    }
}
