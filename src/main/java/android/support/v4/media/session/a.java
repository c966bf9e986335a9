package android.support.v4.media.session;

import android.widget.TextView;

/**
 * Text of a field.
 */
public final class a {
    public static String a(TextView view) {
        return view.getText().toString().trim();
    }
}
