package com.seldenor.viewmodel;

import com.seldenor.model.api.NetRequestListenerNew;

/**
 * Runs one of two actions chosen by kind: 0 issues the relationship-manager request, any other
 * value submits a wrapped runnable to the executor.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final Object listener;
    public final Object task;

    /**
     * The argument order differs from the fields: kind comes last.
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
        }
    }
}
