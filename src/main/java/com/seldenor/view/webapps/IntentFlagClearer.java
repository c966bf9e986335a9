/*
 * Removes only the bit with value 128 from the given Intent's flags, in place.
 */
package com.seldenor.view.webapps;

import android.content.Intent;

public final class IntentFlagClearer{
    public static void clearFlag(Intent intent){
        intent.removeFlags(128);
    }
}
