package Util;

import android.util.Log;

/**
 * Debug logging.
 */
public final class PrefixedDebugLog {
    public static void logWithPrefix(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }
}
