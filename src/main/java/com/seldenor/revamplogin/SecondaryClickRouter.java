/*
 * Maps a click to one of five static handlers by the selector set in the constructor, handing over
 * the stored target cast to the handler's class together with the view. Selector and target must
 * belong together; otherwise the cast throws ClassCastException at click time rather than at
 * construction.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.TrustBadgeInputActivity;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;
import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class SecondaryClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public SecondaryClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 : ChangePasswordActivityNew.onCloseClick((ChangePasswordActivityNew) target, view); break;
            case 1 : TrustBadgeInputActivity.openCameraWithPermission((TrustBadgeInputActivity) target, view); break;
            case 2 : VideoCommunicationInitiationPopupFragment.onEiUndoClick((VideoCommunicationInitiationPopupFragment) target, view); break;
            case 3 : MailBoxItemAdapter.onAddPhotoClick((MailBoxItemAdapter) target, view); break;
            // Selectors outside 0 to 3, including negatives, fall through to this default.
            default : ViewProfileViewModel.rmDetailOnClick63((ViewProfileViewModel) target, view); break;
        }
    }
}
