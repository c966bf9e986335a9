package com.seldenor.upgrade;

/**
 * Card number check (Luhn) used before a card is sent to the gateway.
 */
public class CheckValidation {

    public static boolean isValid(long number) {
        return isValid(String.valueOf(number));
    }

    /** A card number as typed, without spaces: 12 to 19 digits that pass the Luhn check. */
    public static boolean isValid(String digits) {
        if (!digits.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
