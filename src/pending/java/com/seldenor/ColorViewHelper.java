package com.seldenor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.exoplayer2.source.H;
import com.google.android.exoplayer2.trackselection.B;

import java.util.Collections;

public final class ColorViewHelper
        implements com.google.android.exoplayer2.util.s.a, com.google.android.exoplayer2.k.a {

    public static void setTextColorFromResource(
            Activity activity, final int textColorResourceId, TextView textView) {
        textView.setTextColor(androidx.core.content.b.b(activity.getApplicationContext(), textColorResourceId));
    }

    @Override
    public com.google.android.exoplayer2.k b(Bundle bundle) {
        // The getClass() calls throw early when the group bundle or index array is missing.
        Bundle trackGroupBundle = bundle.getBundle(B.O);
        trackGroupBundle.getClass();
        H trackGroup = (H) H.T.b(trackGroupBundle);
        int[] trackIndices = bundle.getIntArray(B.P);
        trackIndices.getClass();
        // An empty index array yields the shared empty list instead of a wrapper.
        return new B(trackGroup,
                trackIndices.length == 0 ? Collections.emptyList()
                : new com.google.common.primitives.a.a_2(0, trackIndices.length, trackIndices));
    }

    @Override
    public void invoke(Object o) {
        ((com.google.android.exoplayer2.analytics.b)o).getClass();
    }
}
