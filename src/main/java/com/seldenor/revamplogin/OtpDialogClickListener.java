/*
 * Passes every dialog button click, with the dialog and the button id, to
 * LoginViaOtpFragment.cancelDialog.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

public final class OtpDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginViaOtpFragment.cancelDialog(dialogInterface, i);
    }
}
