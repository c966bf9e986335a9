/*
 * One click listener class serves five screens: the case index chosen at construction picks which
 * static handler receives the stored target and the clicked view. The target is typed as a
 * context-menu listener so the screens and the dialog in the default case can share one field, and
 * each branch casts it back to its own type.
 */
package com.seldenor.trustbadge;

import android.app.Dialog;
import android.view.View;

import com.seldenor.ui.ratingBar.RatingBarDialogActivity;
import com.seldenor.view.mailbox.MailBoxFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class ContextClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final View.OnCreateContextMenuListener target;

    public ContextClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.caseIndex = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 are explicit; every other value, including negatives, reaches the
        // dialog-dismiss branch, so the target must then be a Dialog.
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onSubmitClick((IdBadgeFragment) this.target, view);
                return;
            case 1:
                RatingBarDialogActivity.onSubmitClick((RatingBarDialogActivity) this.target, view);
                return;
            case 2:
                MailBoxFragment.onFilterClick((MailBoxFragment) this.target, view);
                return;
            case 3:
                ViewProfileNewFragment.onButtonClick((ViewProfileNewFragment) this.target, view);
                return;
            default:
                ViewProfileViewModel.dismissDialogOnClick((Dialog) this.target, view);
                return;
        }
    }
}
