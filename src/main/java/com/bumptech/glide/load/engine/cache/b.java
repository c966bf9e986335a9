package com.bumptech.glide.load.engine.cache;

/**
 * Location search: start index (M), latitude and longitude of the searched place (N, O) and of the device (P, Q).
 */
public final class b {
    public static int M;
    public static double N, O, P, Q;
}
