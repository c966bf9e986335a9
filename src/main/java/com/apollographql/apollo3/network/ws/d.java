package com.apollographql.apollo3.network.ws;

import android.content.Context;
import android.widget.TextView;

/**
 * Text from string resources.
 */
public final class d {
    public static void b(Context context, int stringRes, TextView view) {
        view.setText(context.getString(stringRes));
    }
}
