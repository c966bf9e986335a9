package com.seldenor.ui.videocommunication;

import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

/**
 * Runs one deferred action chosen by kind: 0 calls
 * VideoCommunicationInitiationPopupFragment.sendEiAfterUndo on the target, 1 calls
 * ViewProfileViewModel.resetEIUndo on it.
 */
public final class CommunicationActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CommunicationActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no default branch, so any kind other than 0 or 1 makes run a no-op.
        switch (kind) {
            case 0:
                VideoCommunicationInitiationPopupFragment.sendEiAfterUndo((VideoCommunicationInitiationPopupFragment) target);
                return;
            case 1:
                ViewProfileViewModel.resetEIUndo((ViewProfileViewModel) target);
                return;
        }
    }
}
