/*
 * Immutable pair of a string key and its display value; both are set once in the constructor.
 */
package com.seldenor.revamplogin;

public class CountryArrayClass {
    private final String key;
    private final String Value;
    public CountryArrayClass(String key, String value) {
        this.key = key;
        Value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }


}
