package androidx.exifinterface.media;

import android.content.Context;
import android.util.Log;

/**
 * Logging and comparisons with string resources.
 */
public final class a {
    public static void a(int code, String message, String tag) {
        Log.d(tag, message + code);
    }

    public static boolean b(Context context, int stringRes, String value) {
        return value.equalsIgnoreCase(context.getString(stringRes));
    }
}
