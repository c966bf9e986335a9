package com.seldenor.common;

/**
 * Mobile number verification request: member id (memberId), number (mobileNumber), country code (countryCode), encId (encId) and token (tokenId).
 */
public final class MobileVerificationRequest {
    public static String memberId, mobileNumber, encId, tokenId;
    public static int countryCode;
}
