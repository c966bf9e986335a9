package com.seldenor.view.mailbox;

import android.view.View;

import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

/**
 * Routes one click by selector; target must be the object that case expects, or the cast throws
 * ClassCastException.
 */
public final class RmChatNowClickListener implements View.OnClickListener {
    public final Object target;
    public final int selector;

    public RmChatNowClickListener(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0 : MailBoxItemAdapter.onUpgradePromoClick((MailBoxItemAdapter) target, view); break;
            default : ViewProfileViewModel.rmDetailOnClick61((ViewProfileViewModel) target, view); break;
        }
    }
}
