package Util;

import android.app.Activity;

/**
 * Permission requests.
 */
public final class PermissionRequest {
    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
