package com.seldenor.common;

/**
 * Mobile verification: member id (memberId), mobile number (mobileNumber) and PIN (pin).
 */
public final class MobilePinVerification {
    public static String memberId, mobileNumber;
    public static int pin;
}
