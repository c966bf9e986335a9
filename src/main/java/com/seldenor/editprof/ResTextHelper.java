package com.seldenor.editprof;

import android.content.Context;
import android.widget.TextView;

/**
 * Sets a text view's text from a string resource.
 */
public class ResTextHelper {
    public static void setResText(Context context, int stringRes, TextView view) {
        view.setText(context.getString(stringRes));
    }
}
