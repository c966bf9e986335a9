/*
 * Holds three small callbacks. One sets a button's text colour from a colour resource. One reports
 * the app's minimum SDK version as text for Firebase. One is an ExoPlayer listener event that
 * casts its argument and does nothing else with it.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AppInfoHelper implements com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, ListenerSet.Event {

    public static void setButtonTextColor(Activity activity, int color, Button button) {
        // The colour argument is a resource id, resolved against the application context rather
        // than against the activity itself.
        button.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), color));
    }

    // Reports the app's minimum SDK version, or an empty string below API 24
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so the SDK check must come
        // before the field is read.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public void invoke(Object obj) {
        // A ClassCastException is thrown if the event is given any other kind of listener.
        com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
        listener.getClass();
    }
}
