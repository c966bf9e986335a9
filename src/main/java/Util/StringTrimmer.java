package Util;

/**
 * String trimming.
 */
public final class StringTrimmer {
    /** The text without its first start and last end characters. */
    public static String dropEnds(int start, String value, int end) {
        return value.substring(start, value.length() - end);
    }
}
