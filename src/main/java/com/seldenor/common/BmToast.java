/*
 * Shows a short or long toast on the application context, choosing the length from a numeric
 * duration code.
 */
package com.seldenor.common;

import android.app.Activity;
import android.widget.Toast;

public class BmToast {

    public static void DisplayToast(Activity activity, CharSequence msg, int duration) {

        createToast(activity, msg, duration);
    }

    private static void createToast(Activity activity, CharSequence msg, int duration) {
        // Codes 1, 2 and 5 map to a short toast and 6 to a long one; any other code shows nothing.
        switch (duration) {
            case 1:
            case 2:
            case 5:
                // The message is converted to a String and passed through Constants.fromAppHtml
                // before it is displayed.
                Toast.makeText(activity.getApplicationContext(), Constants.fromAppHtml(String.valueOf(msg)), Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Toast.makeText(activity.getApplicationContext(), Constants.fromAppHtml(String.valueOf(msg)), Toast.LENGTH_LONG).show();
                break;

        }
    }
}
