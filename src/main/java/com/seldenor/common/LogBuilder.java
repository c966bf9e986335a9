/*
 * Builds log tags with a common prefix and forwards messages unchanged to android.util.Log.
 */
package com.seldenor.common;

import android.util.Log;

public class LogBuilder {
    private static final String LOG_PREFIX = "BMApp_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;

    private LogBuilder() {
    }

    public static String makeLogTag(String str) {
        // LOG_PREFIX_LENGTH is 6, so names over 17 characters are cut to their first 16, giving a
        // 22-character tag within the 23-character limit. A 17-character name is kept whole and
        // yields exactly 23. A null str throws NullPointerException.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Tags a class by its simple name, shortened by the rule above.
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void LOGD(final String tag, String message) {
            Log.d(tag, message);
    }

    public static void LOGE(final String tag, String message) {
            Log.e(tag, message);
    }

    public static void LOGV(final String tag, String message) {
            Log.v(tag, message);
    }

    public static void LOGD(final String tag, String message, Throwable cause) {
            Log.d(tag, message, cause);
    }

    public static void LOGE(final String tag, String message, Throwable cause) {
            Log.e(tag, message, cause);
    }

    public static void LOGV(final String tag, String message, Throwable cause) {
            Log.v(tag, message, cause);
    }

}
