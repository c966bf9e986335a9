/*
 * Runs one deferred task chosen by kind: kind 0 calls CallHistoryLogActivity.invokeLoadMore on the
 * target, and any other kind calls b on it.
 */
package com.seldenor.ui.videocallhistory;

import android.view.KeyEvent;

public final class CallHistoryRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so both the activity and the view used by the default branch fit
     * in one field; each branch casts it back.
     */
    public final KeyEvent.Callback target;

    public CallHistoryRunnable(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CallHistoryLogActivity.invokeLoadMore((CallHistoryLogActivity) target);
                return;
            default:
                ((com.google.android.exoplayer2.ui.h) target).b();
                return;
        }
    }
}
