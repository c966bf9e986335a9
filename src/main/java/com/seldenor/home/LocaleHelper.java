/*
 * Looks up the first entry of the given LocaleList without returning it.
 */
package com.seldenor.home;

import android.os.LocaleList;

public final class LocaleHelper {
    public static void readFirst(android.os.LocaleList list) {
        list.get(0);
    }
}
