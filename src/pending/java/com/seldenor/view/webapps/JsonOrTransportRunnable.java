/*
 * Defers one of two calls, chosen by kind. Kind 0 passes target as a WebAppsFragment and argument
 * as a JSONObject to WebAppsFragment.handleJsonPayload. Any other value casts target to g and
 * argument to b, then calls d with that b's fields a and b.
 */
package com.seldenor.view.webapps;

import com.google.firebase.perf.transport.b;
import com.google.firebase.perf.transport.g;

import org.json.JSONObject;

public final class JsonOrTransportRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public JsonOrTransportRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebAppsFragment.handleJsonPayload((WebAppsFragment) target, (JSONObject) argument);
                return;
            // Every non-zero kind takes this branch.
            default:
                g transport = (g) target;
                transport.getClass();
                b pendingEvent = (b) argument;
                transport.d(pendingEvent.a, pendingEvent.b);
                return;
        }
    }
}
