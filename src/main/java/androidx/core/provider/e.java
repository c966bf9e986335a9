package androidx.core.provider;

import android.util.Log;

/**
 * Debug logging.
 */
public final class e {
    public static void b(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
