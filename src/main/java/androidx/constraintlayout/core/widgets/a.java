package androidx.constraintlayout.core.widgets;

/**
 * String building.
 */
public final class a {
    public static String b(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
