/*
 * Runs one of three deferred calls picked by kind, casting payload and extra to the types that
 * branch expects, so a mismatched pair throws when run. Kind 0 hands the extra string to
 * RetroConnectNew.runCaptureErrorLT. Kind 1 passes payload's fields a and b to G on extra. Any
 * other kind works through the transport in payload's field h, then counts down a CountDownLatch
 * in extra.
 */
package com.seldenor.model.api;

import android.util.Log;

import com.google.android.datatransport.e;
import com.google.android.datatransport.h;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.v;
import com.google.android.datatransport.runtime.x;
import com.google.android.exoplayer2.drm.i;
import com.google.android.exoplayer2.source.p;
import com.google.firebase.crashlytics.internal.model.F;
import com.google.firebase.crashlytics.internal.send.c;

import java.util.concurrent.CountDownLatch;

// Shared runnable; kind selects which task runs.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public DispatchRunnable(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: RetroConnectNew.runCaptureErrorLT((RetroConnectNew) payload, (String) extra); break;
            case 1: { i.a dispatcher = (i.a) payload; int index = dispatcher.a; p.b period = dispatcher.b; ((i) extra).G(index, period); } break;
            default: { c sender = (c) payload;
                                // Exceptions in the try are swallowed and countDown follows the
                                // catch, so a waiting thread is released even when this branch
                                // throws.
                                try {
                                    h<F> transport = sender.h;
                                    e priority = e.HIGHEST;
                                    // Only a v transport proceeds: its a.d result for HIGHEST
                                    // priority is handed, with 1, to x.a().d.a; any other type
                                    // just logs.
                                    if (transport instanceof v) {
                                        j event = ((v) transport).a.d(priority);
                                        x.a().d.a(event, 1);
                                    } else {
                                        String tag = com.google.android.datatransport.runtime.logging.a.c("ForcedSender");
                                        // Level 5 equals Log.WARN, so the warning is formatted
                                        // only when that level is enabled for the tag.
                                        if (Log.isLoggable(tag, 5)) {
                                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                                        }
                                    }
                                } catch (Exception ignored) {

                                } ((CountDownLatch) extra).countDown(); } break;
        }
    }
}
