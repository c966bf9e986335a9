package com.google.android.gms.internal.clearcut;

/**
 * Horoscope access: horoscope id (M) and password (N).
 */
public final class K1 {
    public static String M, N;
}
