package com.seldenor.upgrade;

/**
 * Card number check (Luhn) used before a card is sent to the gateway.
 */
public class CheckValidation {

    public static boolean isValid(long number) {
        String digits = String.valueOf(number);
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
        return digits.length() >= 12 && sum % 10 == 0;
    }
}
