package Util;

/**
 * String building.
 */
public final class StringAppender {
    public static String appendWithEnd(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
