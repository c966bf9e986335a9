/*
 * Receives LiveData values and hands them to one of two screens chosen by kind: kind 0 passes the
 * value as a CommonResponse to RatingBarDialogActivity.onRatingResponse, and any other kind passes
 * it as an Integer to MailBoxFragment.onRequestTypeResult.
 */
package com.seldenor.ui.ratingBar;

import androidx.lifecycle.Observer;

import com.seldenor.view.mailbox.MailBoxFragment;

import parser.CommonResponse;

public final class RatingBarResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public RatingBarResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The target and the emitted value must both match the branch; a wrong pairing throws
        // ClassCastException inside onChanged.
        switch (kind) {
            case 0:
                RatingBarDialogActivity.onRatingResponse((RatingBarDialogActivity) target, (CommonResponse) obj);
                return;
            default:
                MailBoxFragment.onRequestTypeResult((MailBoxFragment) target, (Integer) obj);
                return;
        }
    }
}
