/*
 * Stateless dialog button listener that hands the dialog and pressed button index to
 * LoginFragment.onCancelClick.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        LoginFragment.onCancelClick(dialog, which);
    }
}
