/*
 * Removes only the bit with value 1 from the given Intent's flags, in place.
 */
package com.seldenor.view.webapps;

import android.content.Intent;

public final class IntentReadFlagClearer {
    public static void clearReadFlag(Intent payloadIntent) {
        payloadIntent.removeFlags(1);
    }
}
