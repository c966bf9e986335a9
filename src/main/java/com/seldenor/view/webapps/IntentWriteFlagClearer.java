/*
 * Removes only the bit with value 2 from the given Intent's flags, in place.
 */
package com.seldenor.view.webapps;

import android.content.Intent;

public final class IntentWriteFlagClearer {
    public static void clearWriteFlag(Intent intent) {
        intent.removeFlags(2);
    }
}
