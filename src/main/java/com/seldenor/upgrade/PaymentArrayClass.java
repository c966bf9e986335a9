/*
 * Holds one immutable pair of strings, a key and a value, set once in the constructor and read
 * through two getters.
 */
package com.seldenor.upgrade;

/**
 * Object Class to hold the Payment Details
 */
public class PaymentArrayClass {

    private final String key;
    private final String Value;

    public PaymentArrayClass(String key, String Value) {

        this.key = key;
        this.Value = Value;

    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }
}
