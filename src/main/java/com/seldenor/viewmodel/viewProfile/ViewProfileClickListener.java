/*
 * Forwards each dialog button click, with the dialog and button index unchanged, to
 * ViewProfileViewModel.onBlockIgnoreAlertClick.
 */
package com.seldenor.viewmodel.viewProfile;

import android.content.DialogInterface;

public final class ViewProfileClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ViewProfileViewModel.onBlockIgnoreAlertClick(dialogInterface, i);
    }
}
