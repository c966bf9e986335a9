package Util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

/**
 * Image tint.
 */
public final class ImageTint {
    public static void setTint(Context context, int colorRes, ImageView view, PorterDuff.Mode mode) {
        view.setColorFilter(ContextCompat.getColor(context, colorRes), mode);
    }
}
