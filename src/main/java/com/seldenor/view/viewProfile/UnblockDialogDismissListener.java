/*
 * Forwards a dialog button press, with the dialog and button index unchanged, to
 * ShowCommonAlertDialog.dismissUnblockDialog; it holds no state.
 */
package com.seldenor.view.viewProfile;

import android.content.DialogInterface;

public final class UnblockDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShowCommonAlertDialog.dismissUnblockDialog(dialogInterface, i);
    }
}
