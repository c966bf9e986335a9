/*
 * Wraps Android verbose and error logging under one fixed tag, with both methods gated by the
 * IS_LOG constant.
 */
package com.seldenor.videoprofile.trimlib.utils;

import android.util.Log;

public class LogMessage {

    public static final boolean IS_LOG = true;

    public static void v(String msg) {
        if (IS_LOG) {
            Log.v("VIDEO_TRIMMER ::", msg);
        }
    }

    public static void e(String msg) {
        if (IS_LOG) {
            Log.e("VIDEO_TRIMMER ::", msg);
        }
    }
}
