package Util;

import android.content.Context;
import android.widget.TextView;

/**
 * Text from string resources.
 */
public final class ResourceText {
    public static void setText(Context context, int stringRes, TextView view) {
        view.setText(context.getString(stringRes));
    }
}
