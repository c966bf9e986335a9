package com.seldenor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the store page of the app for a rating.
 */
public final class AppRate {
    private AppRate() {
    }

    /** Starts the intent; false when no app on the device handles it. */
    public static boolean MyStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
