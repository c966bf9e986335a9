package androidx.fragment.app;

import android.util.Log;

/**
 * Debug logging.
 */
public final class p {
    public static void c(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }
}
