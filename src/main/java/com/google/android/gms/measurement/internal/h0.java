package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes in pixels.
 */
public final class h0 {
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
