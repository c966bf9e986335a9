/*
 * Wraps a locale array in an Android LocaleList through one static factory method.
 */
package co.quarofen.livenesscheck;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
