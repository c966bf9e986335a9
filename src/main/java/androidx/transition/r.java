package androidx.transition;

import android.widget.TextView;
import java.util.Map;

/**
 * Keys of option maps and formatted text.
 */
public final class r {
    public static int c(Map.Entry<?, ?> entry) {
        return Integer.parseInt(entry.getKey().toString());
    }

    public static void d(String format, Object[] args, TextView view) {
        view.setText(String.format(format, args));
    }
}
