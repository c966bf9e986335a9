package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.widget.Button;

import androidx.core.content.b;

import com.google.android.exoplayer2.util.s;

public final class AppInfoHelper implements com.google.firebase.platforminfo.e.a, s.a {

    public static void setButtonTextColor(Activity activity, int color, Button button) {
        button.setTextColor(b.b(activity.getApplicationContext(), color));
    }

    // Reports the app's minimum SDK version, or an empty string below API 24
    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24
                ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.analytics.b listener = (com.google.android.exoplayer2.analytics.b) obj;
        listener.getClass();
    }
}
