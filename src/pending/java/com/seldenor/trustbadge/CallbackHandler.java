/*
 * Wraps a single target object and serves three callback interfaces, each casting the target to
 * the type its call needs. One instance is therefore usable only through the interface whose type
 * matches the target.
 */
package com.seldenor.trustbadge;

import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.G0;
import com.google.android.exoplayer2.I0;
import com.google.firebase.components.d;
import com.google.firebase.components.y;

import java.util.concurrent.Executor;

public final class CallbackHandler implements DismissCallBackInterface, com.google.android.exoplayer2.util.s.a, d {
    public final Object target;

    public CallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public Object c(y container) {
        return new com.google.firebase.heartbeatinfo.e(container.a(Context.class), container.a(com.google.firebase.f.class).d(),
                container.h(com.google.firebase.heartbeatinfo.f.class), container.c(com.google.firebase.platforminfo.f.class),
                (Executor) container.e((com.google.firebase.components.x) this.target));
    }

    @Override
    public void dismissCallBack(Dialog dialog) {
        // Passes the dismissed dialog, together with the target fragment, to the fragment's
        // gesture handler.
        ProfileBadgeFragment.onGestureConfirmed((ProfileBadgeFragment) this.target, dialog);
    }

    @Override
    public void invoke(Object obj) {
        ((I0.c) obj).onPlaybackStateChanged(((G0) this.target).e);
    }
}
