package Util;

import android.content.Context;
import android.util.Log;

/**
 * Logging and comparisons with string resources.
 */
public final class LogAndResourceMatch {
    public static void logCode(int code, String message, String tag) {
        Log.d(tag, message + code);
    }

    public static boolean equalsResourceIgnoreCase(Context context, int stringRes, String value) {
        return value.equalsIgnoreCase(context.getString(stringRes));
    }
}
