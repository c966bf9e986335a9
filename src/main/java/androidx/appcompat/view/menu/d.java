package androidx.appcompat.view.menu;

import android.content.Context;
import android.content.Intent;

/**
 * Intent extras from string resources.
 */
public final class d {
    public static void c(Context context, int stringRes, Intent intent, String key) {
        intent.putExtra(key, context.getString(stringRes));
    }
}
