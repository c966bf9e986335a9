package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import storage.PreferenceStore;

/**
 * Preference reads and image tint.
 */
public final class e {
    public static Object c(Object defaultValue, String key) {
        return PreferenceStore.getValue(defaultValue, key);
    }

    public static void d(Context context, int colorRes, ImageView view, PorterDuff.Mode mode) {
        view.setColorFilter(ContextCompat.getColor(context, colorRes), mode);
    }
}
