/*
 * Forwards a view click to ViewProfileNewFragment.onDialogViewClick, so the static handler
 * receives the dialog and fragment given to the constructor, dialog first, plus the clicked view.
 */
package com.seldenor.view.viewProfile;

import android.app.Dialog;
import android.view.View;

public final class ViewProfileClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ViewProfileNewFragment fragment;

    public ViewProfileClickListener(ViewProfileNewFragment viewProfileNewFragment, Dialog dialog) {
        this.dialog = dialog;
        this.fragment = viewProfileNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewProfileNewFragment.onDialogViewClick(this.dialog, this.fragment, view);
    }
}
