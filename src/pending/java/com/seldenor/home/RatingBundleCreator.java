package com.seldenor.home;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.exoplayer2.N0;
import com.google.android.exoplayer2.V0;

public final class RatingBundleCreator implements com.google.android.exoplayer2.k.a {
    public static void applyColorFilter(PPAwarenessPage page, int colorRes, ImageView view, PorterDuff.Mode mode) {
        view.setColorFilter(page.getResources().getColor(colorRes), mode);
    }

    @Override
    public com.google.android.exoplayer2.k b(Bundle bundle) {
        // Fails the check unless the bundle's type field equals 2.
        com.google.android.exoplayer2.util.a.b(bundle.getInt(N0.M, -1) == 2);
        // A missing count defaults to 5.
        int count = bundle.getInt(V0.Q, 5);
        float value = bundle.getFloat(V0.R, -1.0F);
        // A value of -1, which is also the default when absent, builds the instance without a
        // rating value.
        return value == -1.0F ? new V0(count) : new V0(value, count);
    }
}
