package androidx.appcompat.view.menu;

/**
 * Labels built from numbers.
 */
public final class t {
    public static String b(int value, String suffix) {
        return value + suffix;
    }
}
