/*
 * One final class implements several library callbacks. apply turns a crash report into UTF-8
 * bytes, b rebuilds an object from a Bundle using the branch chosen by kind, and onComplete passes
 * a finished task to AppState.a. For kind 1, b reads a nested bundle and two flag arrays; any
 * other kind reads an index, a type and an int array.
 */
package com.seldenor;

import android.os.Bundle;

import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.source.H;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.F;

import java.nio.charset.Charset;

public final class BundleRestorer
        implements com.google.android.gms.tasks.d, com.google.android.exoplayer2.k.a,
        com.google.android.datatransport.g {
    public final int kind;

    public BundleRestorer(int x) {
        this.kind = x;
    }


    @Override
    public Object apply(Object o) {
        F report = (F) o;
        com.google.firebase.crashlytics.internal.send.a.b.getClass();
        return com.google.firebase.crashlytics.internal.model.serialization.d.a_4.a(report)
                .getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public com.google.android.exoplayer2.k b(Bundle bundle) {
        switch (this.kind) {
            case 1: {
                Bundle trackBundle = bundle.getBundle(a1.a.R);
                // A missing nested bundle throws NullPointerException here, before any decoding.
                trackBundle.getClass();
                H track = (H) H.T.b(trackBundle);
                int[] defaultSelectedFlags =
                        bundle.getIntArray(a1.a.S);
                // Missing flag arrays are replaced by arrays of zeros or false values, sized by
                // the decoded track's M value.
                if (defaultSelectedFlags == null) {
                    defaultSelectedFlags = new int[track.M];
                }
                boolean[] defaultSelectedFlags_Bool=bundle.getBooleanArray(a1.a.T);
                if(defaultSelectedFlags_Bool==null){
                    defaultSelectedFlags_Bool=new boolean[track.M];
                }
                // The boolean flag reads as false when its key is absent.
                boolean defaultFlags=bundle.getBoolean(a1.a.U_2,false);
                return new a1.a(
                        track,
                        defaultFlags,defaultSelectedFlags,defaultSelectedFlags_Bool);

            }
            default:
        }

        // Both ints default to -1, so a missing key makes the condition passed on the next line
        // false.
        int trackGroupIndex = bundle.getInt(com.google.android.exoplayer2.trackselection.m.d.P, /* defaultValue= */ -1);
        int[] tracks = bundle.getIntArray(com.google.android.exoplayer2.trackselection.m.d.Q);
        int trackType = bundle.getInt(com.google.android.exoplayer2.trackselection.m.d.R, /* defaultValue= */ -1);
        com.google.android.exoplayer2.util.a.b(trackGroupIndex >= 0 && trackType >= 0);
        // A missing int array throws NullPointerException here, before construction.
        tracks.getClass();
        return new com.google.android.exoplayer2.trackselection.m.d(trackGroupIndex, trackType, tracks);

    }

    @Override
    public void onComplete(Task task) {
        AppState.a(task);
    }
}
