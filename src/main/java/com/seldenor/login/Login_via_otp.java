package com.seldenor.login;

/**
 * State of the old OTP login, read by SplashScreen; the OTP form itself is LoginViaOtpFragment
 * in SplashScreenActivity.
 */
public final class Login_via_otp {
    /** "1" sends SplashScreen from the forgot-password view back to the login form. */
    public static String landsplashscreen;
}
