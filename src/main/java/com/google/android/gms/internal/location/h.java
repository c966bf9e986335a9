package com.google.android.gms.internal.location;

/**
 * Communication id of the call being placed (O).
 */
public final class h {
    public static String O;
}
