package com.google.android.gms.measurement.internal;

/**
 * Interest or message being sent: receiver id (M), message (N), interest id (O) and whether it goes with a message (P).
 */
public final class j0 {
    public static String M, N, O;
    public static boolean P;
}
