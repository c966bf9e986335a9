package Util;

import android.util.Log;

/**
 * Debug logging.
 */
public final class AppendedDebugLog {
    public static void logAppended(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
