/*
 * Listens for dialog clicks and passes each dialog and button index straight to the
 * CommonAlertDialog companion's ignoreDialogClick.
 */
package com.seldenor.common;

import android.content.DialogInterface;

public final class AlertDialogClickHandler implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonAlertDialog.Companion companionVar = CommonAlertDialog.Companion;
        companionVar.ignoreDialogClick(dialog, which);
    }
}
