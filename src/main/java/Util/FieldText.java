package Util;

import android.widget.TextView;

/**
 * Text of a field.
 */
public final class FieldText {
    public static String trimmedText(TextView view) {
        return view.getText().toString().trim();
    }
}
