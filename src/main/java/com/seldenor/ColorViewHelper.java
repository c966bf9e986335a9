/*
 * Sets a TextView's text color from a color resource resolved through the activity's application
 * context. invoke only casts its argument to AnalyticsListener, so any other type throws
 * ClassCastException.
 */
package com.seldenor;

import android.app.Activity;
import android.widget.TextView;

public final class ColorViewHelper
        implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public static void setTextColorFromResource(
            Activity activity, final int textColorResourceId, TextView textView) {
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), textColorResourceId));
    }

    @Override
    public void invoke(Object o) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener)o).getClass();
    }
}
