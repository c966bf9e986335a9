/*
 * Small adapters: a version extractor that reports the app's target SDK as text, an event callback
 * that only casts its argument, and static helpers that begin a fragment transaction and build a
 * Retrofit service from the shared client.
 */
package Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;

public final class AppHelper implements com.google.android.exoplayer2.util.ListenerSet.Event, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context> {
    @Override
    public String extract(Context context) {
        // Gives the targetSdkVersion as a decimal string, so 34 becomes "34"; a null
        // ApplicationInfo yields an empty string.
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null) {
            return String.valueOf(info.targetSdkVersion);
        }
        return "";
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
    }

    public static androidx.fragment.app.FragmentTransaction createTransaction(FragmentManager fragmentManager, FragmentManager otherFragmentManager) {
        // Calling getClass() on the first manager only makes a null argument throw
        // NullPointerException. The transaction always comes from the second manager.
        fragmentManager.getClass();
        return otherFragmentManager.beginTransaction();
    }

    public static <T> T createService(Class<T> serviceClass) {
        return RetrofitBase.ApiClient.getInstance().getAppsRetrofit().create(serviceClass);
    }
}
