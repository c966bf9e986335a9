/*
 * Turns a cancel event into a call to ViewProfileNewFragment.onDialogCancel, passing the dialog
 * and fragment captured at construction plus the cancelled interface. The constructor takes the
 * fragment first, but the static handler takes the dialog first.
 */
package com.seldenor.view.viewProfile;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ViewProfileCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final ViewProfileNewFragment fragment;

    public ViewProfileCancelListener(ViewProfileNewFragment viewProfileNewFragment, Dialog dialog) {
        this.dialog = dialog;
        this.fragment = viewProfileNewFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ViewProfileNewFragment.onDialogCancel(this.dialog, this.fragment, dialogInterface);
    }
}
