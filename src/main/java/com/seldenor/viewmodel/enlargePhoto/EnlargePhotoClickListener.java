/*
 * Forwards each dialog button click, with the dialog and button index unchanged, to
 * EnlargePhotoViewModel.onEmptyDialogClick.
 */
package com.seldenor.viewmodel.enlargePhoto;

import android.content.DialogInterface;

public final class EnlargePhotoClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EnlargePhotoViewModel.onEmptyDialogClick(dialogInterface, i);
    }
}
