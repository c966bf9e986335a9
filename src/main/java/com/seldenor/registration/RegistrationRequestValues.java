/*
 * These static fields are shared app-wide and kept until overwritten or the process ends; ints
 * start at 0 and strings at null.
 */
package com.seldenor.registration;

/**
 * Registration values sent to the server.
 */
public final class RegistrationRequestValues {
    public static int byWhom, age, dobDay, dobMonth, dobYear, religion, motherTongue, country, caste, residingState, mobileCountryCode, residentStatus, fraudPhone;
    public static String name, gender, casteFreeText, residingStateText, mobileNo, email, password, source;
}
