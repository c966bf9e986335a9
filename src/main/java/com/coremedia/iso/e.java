package com.coremedia.iso;

/**
 * Profile being shortlisted: member id (N) and the shortlist state (O).
 */
public final class e {
    public static String N, O;
}
