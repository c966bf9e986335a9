package Util;

/**
 * String building.
 */
public final class StringWrapper {
    public static String wrap(String start, String value, String end) {
        return start + value + end;
    }
}
