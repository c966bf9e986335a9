/*
 * Stateless dialog button listener that forwards the dialog and the pressed button index to
 * ForgotPasswordFragment.cancelDialog.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

public final class ForgotPasswordDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ForgotPasswordFragment.cancelDialog(dialog, which);
    }
}
