package androidx.appcompat.widget;

/**
 * Touched by the application class when it loads.
 */
public final class w0 {
    public static int a;
}
