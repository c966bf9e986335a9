package com.google.android.gms.measurement.internal;

import java.util.LinkedHashMap;

/**
 * Registration choices carried between the registration steps.
 */
public final class G {
    public static int O, P, Q, R, S;
    public static LinkedHashMap<String, String> T, U, V;
    public static LinkedHashMap<String, LinkedHashMap<String, String>> W, X;
}
