/*
 * Wraps the base context of a plain Activity with the "en" locale and, on attach, moves the shared
 * intermediate-page status from 1 to 2.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Context;

import com.seldenor.login.contextwrapper;
import com.seldenor.view.webapps.WebAppsFragment;

public class BaseExtendActivity extends Activity {

    @Override
    public void attachBaseContext(Context base) {
        contextwrapper wrapper = contextwrapper.wrap(base, "en");
        if(WebAppsFragment.InterMediatePageStatus == 1) {
            WebAppsFragment.InterMediatePageStatus = 2;
        }
        super.attachBaseContext(wrapper);
    }
}
