package com.coremedia.iso;

/**
 * Mobile verification: member id (N), mobile number (O) and PIN (P).
 */
public final class f {
    public static String N, O;
    public static int P;
}
