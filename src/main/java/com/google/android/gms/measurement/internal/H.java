package com.google.android.gms.measurement.internal;

/**
 * Member id given at registration (N).
 */
public final class H {
    public static String N;
}
