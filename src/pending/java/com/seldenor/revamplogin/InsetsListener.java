/*
 * Combines a window-insets callback with an ExoPlayer listener event and a static size helper. The
 * callback hands each view and insets pair to BuildConfigActivity.onApplyWindowInsets and returns
 * its result. The event only casts its argument and calls getClass on it.
 */
package com.seldenor.revamplogin;

import android.view.View;

import androidx.core.view.C0;
import androidx.core.view.H;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public final class InsetsListener implements H, ListenerSet.Event {
    // Encoded size of the varint value plus the three given sizes
    public static int addUInt32Size(int value, int first, int second, int third) {
        // Example: computeUInt32SizeNoTag(300) is 2, since 300 needs two varint bytes, so
        // addUInt32Size(300, 1, 2, 3) returns 8.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    @Override // androidx.core.view.H
    public C0 a(View view, C0 insets) {
        return BuildConfigActivity.onApplyWindowInsets(view, insets);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object o) {
        ((com.google.android.exoplayer2.analytics.b) o).getClass();
    }
}
