package androidx.concurrent.futures;

import android.content.Context;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * Text colour from a colour resource.
 */
public final class a {
    public static void c(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
