/*
 * Defers one of two calls, chosen by kind. Kind 0 calls VpCommonDetNew.requestRelationshipManager
 * with value, listener and task cast to String, VpCommonDetNew and NetRequestListenerNew. Any
 * other value wraps listener and task in a c and executes it on field M of value, cast to k.
 */
package com.seldenor.viewmodel;

import com.seldenor.model.api.NetRequestListenerNew;
import com.google.firebase.concurrent.c;
import com.google.firebase.concurrent.k;
import com.google.firebase.concurrent.l;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final Object listener;
    public final Object task;

    /**
     * kind comes last here, unlike the field order.
     */
    public DispatchRunnable(Object value, Object listener, Object task, int kind) {
        this.kind = kind;
        this.value = value;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VpCommonDetNew.requestRelationshipManager((String) value, (VpCommonDetNew) listener, (NetRequestListenerNew) task);
                return;
            default:
                k executorWrapper = (k) value;
                executorWrapper.getClass();
                l.b completion = (l.b) task;
                executorWrapper.M.execute(new c((Runnable) listener, (l.a) completion));
                return;
        }
    }
}
