/*
 * Immutable pairing of an integer key with a string value, both set once in the constructor.
 */
package com.seldenor.common;

public class ArrayClass {
    private final int key;
    private final String Value;

    public ArrayClass(int key, String answer) {
        this.key = key;
        this.Value = answer;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }

}
