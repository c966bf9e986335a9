/*
 * Serves three callbacks, and the meaning of delegate depends on the callback used: an F0 for
 * invoke, a crashlytics a for a, and a ViewProfileNewFragment for voiceCallBack. Each method casts
 * delegate to the type it needs, so an instance works only for the callback that matches the
 * object it was built with.
 */
package com.seldenor.view.viewProfile;

import Util.VoiceCallback;

import android.app.Dialog;

import com.google.android.exoplayer2.F0;
import com.google.android.exoplayer2.util.s;
import com.google.firebase.crashlytics.internal.breadcrumbs.a;
import com.google.firebase.crashlytics.internal.breadcrumbs.c;

import java.io.UnsupportedEncodingException;

public final class ViewProfileDelegate implements VoiceCallback, s.a,
        com.google.firebase.crashlytics.internal.breadcrumbs.b {
    public final Object delegate;

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.analytics.b listener = (com.google.android.exoplayer2.analytics.b) obj;
        final F0 error = (F0) this.delegate;
        listener.onPlayerError(error);
    }

    public ViewProfileDelegate(com.google.android.exoplayer2.analytics.b.a eventInfo, F0 error) {
        this.delegate = error;
    }

    public ViewProfileDelegate(Object obj) {
        this.delegate = obj;
    }

    /**
     * Runs under the delegate's lock; the breadcrumb is added to list c only while field b is an
     * instance of c, and it is passed on to b.a in every case.
     */
    @Override
    public void a(a breadcrumb) {
        com.google.firebase.crashlytics.a crashlytics = (com.google.firebase.crashlytics.a) this.delegate;
        synchronized (crashlytics) {
            if (crashlytics.b instanceof c) {
                crashlytics.c.add(breadcrumb);
            }
            crashlytics.b.a(breadcrumb);
        }
    }

    @Override
    public void voiceCallBack(Dialog dialog) throws UnsupportedEncodingException {
        ViewProfileNewFragment.handleVoiceCallBack((ViewProfileNewFragment) this.delegate, dialog);
    }
}
