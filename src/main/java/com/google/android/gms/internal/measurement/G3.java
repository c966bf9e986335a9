package com.google.android.gms.internal.measurement;

/**
 * Start index of the next page of a list (N).
 */
public final class G3 {
    public static int N;
}
