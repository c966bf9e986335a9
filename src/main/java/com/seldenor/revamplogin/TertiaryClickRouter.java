/*
 * Forwards a click to one of four static handlers chosen by the constructor's selector, with the
 * stored target cast to that handler's class and the clicked view. A target that does not match
 * the selector throws ClassCastException when the click arrives.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.TrustBadgeInputActivity;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class TertiaryClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public TertiaryClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 : ChangePasswordActivityNew.onSubmitClick((ChangePasswordActivityNew) target, view); break;
            case 1 : TrustBadgeInputActivity.openGalleryPicker((TrustBadgeInputActivity) target, view); break;
            case 2 : VideoCommunicationInitiationPopupFragment.onEiSubmitClick((VideoCommunicationInitiationPopupFragment) target, view); break;
            // Every selector other than 0, 1 or 2 takes this default branch.
            default : ViewProfileViewModel.onRmDetailClick((ViewProfileViewModel) target, view); break;
        }
    }
}
