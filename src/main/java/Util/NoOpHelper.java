/*
 * Holds an empty static method that the notifier calls before creating a channel; calling it does
 * nothing.
 */
package Util;

public final class NoOpHelper {
    public static void prepare() {
    }
}
