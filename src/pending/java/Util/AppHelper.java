package Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.L;

public final class AppHelper implements com.google.android.exoplayer2.util.s.a, com.google.firebase.platforminfo.e.a {
    @Override
    public String a(Context context) {
        // getApplicationInfo can yield null here, in which case an empty string is reported
        // instead of a version.
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null) {
            return String.valueOf(info.targetSdkVersion);
        }
        return "";
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.analytics.b) obj).getClass();
    }

    /**
     * Only otherFragmentManager backs the transaction; the first argument is only checked for null
     * by getClass.
     */
    public static androidx.fragment.app.a createTransaction(L fragmentManager, L otherFragmentManager) {
        fragmentManager.getClass();
        return new androidx.fragment.app.a(otherFragmentManager);
    }

    /**
     * Every call goes through the shared client's apps Retrofit instance, so all services share
     * its base URL and configuration.
     */
    public static Object createService(Class serviceClass) {
        return RetrofitBase.ApiClient.getInstance().getAppsRetrofit().create(serviceClass);
    }
}
