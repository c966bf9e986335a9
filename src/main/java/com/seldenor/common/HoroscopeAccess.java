package com.seldenor.common;

/**
 * Horoscope access: id of the member whose horoscope is viewed (memberId) and the horoscope password (password).
 */
public final class HoroscopeAccess {
    public static String memberId, password;
}
