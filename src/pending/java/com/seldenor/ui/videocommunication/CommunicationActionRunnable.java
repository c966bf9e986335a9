package com.seldenor.ui.videocommunication;

import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;
import com.google.android.exoplayer2.mediacodec.k;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.i;
import com.google.firebase.perf.v1.n;

/**
 * Kinds 0 and 1 finish an expression-of-interest undo flow, 2 drains one pending codec flush and
 * any higher value records app start.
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
        switch (kind) {
            case 0:
                VideoCommunicationInitiationPopupFragment.sendEiAfterUndo((VideoCommunicationInitiationPopupFragment) target);
                return;
            case 1:
                ViewProfileViewModel.resetEIUndo((ViewProfileViewModel) target);
                return;
            case 2:
                k codecCallback = (k) target;
                // The count is changed under the callback's lock so that concurrent flushes cannot
                // lose a decrement.
                synchronized (codecCallback.a) {
                    if (!codecCallback.l) {
                        long pendingCount = codecCallback.k - 1;
                        codecCallback.k = pendingCount;
                        // A count of zero means every pending flush is done and the callback
                        // resumes; below zero, more completions arrived than were queued, which is
                        // reported as an IllegalStateException.
                        if (pendingCount <= 0) {
                            if (pendingCount < 0) {
                                codecCallback.b(new IllegalStateException());
                            } else {
                                codecCallback.a();
                            }
                        }
                    }
                }
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                // The null check records the timestamp only once; later runs do nothing.
                if (appStartTrace.a0 == null) {
                    appStartTrace.O.getClass();
                    appStartTrace.a0 = new i();
                    long startTime = appStartTrace.c().M;
                    n.a metric = appStartTrace.Q;
                    metric.n(startTime);
                    metric.o(appStartTrace.c().b(appStartTrace.a0));
                    appStartTrace.e(metric);
                }
                return;
        }
    }
}
