package com.google.android.gms.measurement.internal;

/**
 * First registration step: profile for (M, N), name (O), age (P), birth day, month and year (Q, R, S), gender (T), religion (U, V), mother tongue (W, X) and birth country (Y).
 */
public final class k0 {
    public static int M, P, Q, R, S, U, W, Y;
    public static String N, O, T, V, X;
}
