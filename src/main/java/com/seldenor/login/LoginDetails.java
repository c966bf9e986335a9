package com.seldenor.login;

/**
 * Login details being entered or replayed: user id (userId), password (password), the user id as typed (enteredUserId) and the OTP auto-login flag (otpAutoLogin).
 */
public final class LoginDetails {
    public static String userId, password, enteredUserId;
    public static int otpAutoLogin;
}
