package com.google.android.gms.internal.measurement;

/**
 * Mobile number verification request: member id (M), number (N), country code (O), encId (P) and token (Q).
 */
public final class c3 {
    public static String M, N, P, Q;
    public static int O;
}
