package com.google.android.gms.common;

/**
 * Save-search request: the search parameters (N) and the save type (O).
 */
public final class J {
    public static String N;
    public static int O;
}
