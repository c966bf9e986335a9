package com.seldenor.registration;

/**
 * First registration step: profile for (profileFor, profileForText), name, age, birth day, month and year (dobDay, dobMonth, dobYear), gender, religion (religion, religionText), mother tongue (motherTongue, motherTongueText) and birth country (birthCountry).
 */
public final class RegistrationFirstStepValues {
    public static int profileFor, age, dobDay, dobMonth, dobYear, religion, motherTongue, birthCountry;
    public static String profileForText, name, gender, religionText, motherTongueText;
}
