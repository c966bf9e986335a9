package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

/**
 * Image tint.
 */
public final class e {
    public static void d(Context context, int colorRes, ImageView view, PorterDuff.Mode mode) {
        view.setColorFilter(ContextCompat.getColor(context, colorRes), mode);
    }
}
