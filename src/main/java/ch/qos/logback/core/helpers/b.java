package ch.qos.logback.core.helpers;

/**
 * Member id or login id of the current password or OTP request (M).
 */
public final class b {
    public static String M;
}
