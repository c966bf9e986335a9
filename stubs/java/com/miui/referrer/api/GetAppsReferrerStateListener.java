// Stand-in for the listener of the Xiaomi install-referrer library, which is not served: AppsFlyer's
// classes name it; the library's client is absent, so AppsFlyer skips that referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int code);

    void onGetAppsServiceDisconnected();
}
