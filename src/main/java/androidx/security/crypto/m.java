package androidx.security.crypto;

import android.app.Activity;

/**
 * Permission requests.
 */
public final class m {
    public static void b(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
