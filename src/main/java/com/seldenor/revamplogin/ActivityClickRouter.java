/*
 * Routes a click to one of five static handlers chosen by the selector fixed at construction. It
 * passes the stored target, cast to the handler's owning class, along with the clicked view. The
 * caller must pair each selector with a matching target, because a wrong target type fails the
 * cast with ClassCastException only when the click happens.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.TrustBadgeInputActivity;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;
import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ActivityClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0 : ChangePasswordActivityNew.onResendClick((ChangePasswordActivityNew) target, view); break;
            case 1 : TrustBadgeInputActivity.submitDocumentNumber((TrustBadgeInputActivity) target, view); break;
            case 2 : VideoCommunicationInitiationPopupFragment.onSkipClick((VideoCommunicationInitiationPopupFragment) target, view); break;
            case 3 : MailBoxItemAdapter.onUpgradePromoClick((MailBoxItemAdapter) target, view); break;
            // Any selector other than 0 to 3, negatives included, lands here, so such a router
            // needs a ViewProfileViewModel target.
            default : ViewProfileViewModel.rmDetailOnClick62((ViewProfileViewModel) target, view); break;
        }
    }
}
