package com.google.android.gms.internal.measurement;

/**
 * Registration values sent to the server.
 */
public final class W2 {
    public static int N, P, Q, R, S, U, V, W, X, Z, b0, f0, h0;
    public static String O, T, Y, a0, c0, d0, e0, g0;
}
