package Util;

/**
 * Starts a StringBuilder with the given pieces, for text that callers go on appending to.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
