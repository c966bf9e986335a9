package Util;

/**
 * Labels built from numbers.
 */
public final class NumberLabel {
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
