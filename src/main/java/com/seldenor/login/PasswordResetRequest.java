package com.seldenor.login;

/**
 * Member id or login id of the current password or OTP request (loginId).
 */
public final class PasswordResetRequest {
    public static String loginId;
}
