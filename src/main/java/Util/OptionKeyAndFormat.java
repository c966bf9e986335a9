package Util;

import android.widget.TextView;
import java.util.Map;

/**
 * Keys of option maps and formatted text.
 */
public final class OptionKeyAndFormat {
    public static int intKey(Map.Entry<?, ?> entry) {
        return Integer.parseInt(entry.getKey().toString());
    }

    public static void setFormattedText(String format, Object[] args, TextView view) {
        view.setText(String.format(format, args));
    }
}
