/*
 * Concatenates three strings into a StringBuilder that callers can keep extending, and offers a
 * Bundle string helper.
 */
package RetrofitBase;

import android.os.Bundle;

public final class StringUtils {

    public static StringBuilder concatStrings(final String str1, final String str2, final String str3) {
        return new StringBuilder(str1).append(str2).append(str3);
    }

    public static void putBundleString(final String key, final String value) {
        new Bundle().putString(key, value);
    }
}
