package com.google.android.gms.common;

/**
 * Login details being entered or replayed: user id (M), password (N), the user id as typed (O) and the password-changed flag (P).
 */
public final class q {
    public static String M, N, O;
    public static int P;
}
