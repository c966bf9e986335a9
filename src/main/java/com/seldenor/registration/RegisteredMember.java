package com.seldenor.registration;

/**
 * Member id given at registration (matriId).
 */
public final class RegisteredMember {
    public static String matriId;
}
