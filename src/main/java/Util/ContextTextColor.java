package Util;

import android.content.Context;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * Text colour from a colour resource.
 */
public final class ContextTextColor {
    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
