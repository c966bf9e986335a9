package Util;

import android.content.Context;
import android.content.Intent;

/**
 * Intent extras from string resources.
 */
public final class IntentExtras {
    public static void putStringResource(Context context, int stringRes, Intent intent, String key) {
        intent.putExtra(key, context.getString(stringRes));
    }
}
