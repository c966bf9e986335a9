/*
 * Serves as a shared base for screens built on AppCompatActivity. It wraps each attached context
 * with the "en" locale, blocks screenshots and creates a LoginViewModel scoped to the activity. On
 * create, and again on each resume, it compares today's date with the stored last-login date for a
 * logged-in member and relaunches the splash screen when the day has changed. On resume it also
 * asks the view model to refresh the session once the session is over 60 minutes old, which relies
 * on onCreate having built the view model first.
 */
package com.seldenor.home;

import Util.UiUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.Constants;
import com.seldenor.login.contextwrapper;
import com.seldenor.revamplogin.LoginViewModel;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.view.webapps.WebAppsFragment;

import storage.PreferenceStore;

public abstract class BaseActivityNew extends AppCompatActivity {
    /**
     * Created in onCreate and used in onResume; the lifecycle always runs onCreate first, so it is
     * set before the session check reads it.
     */
    private LoginViewModel loginViewModel;

    /**
     * Sets or clears the given bits in the window's layout flags. For example, flags 0x3 with bits
     * 0x2 and on=false gives 0x1. Any exception is swallowed.
     */
    public static void setWindowFlagBase(Activity activity, final int bits,
                                         boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception e) {
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        contextwrapper wrapper = contextwrapper.wrap(base, "en");
        // Moves the shared intermediate-page status from 1 to 2 whenever a subclass gets its base
        // context; other values are left as they are.
        if (WebAppsFragment.InterMediatePageStatus == 1) {
            WebAppsFragment.InterMediatePageStatus = 2;
        }
        super.attachBaseContext(wrapper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constants.disableScreenshot(this);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.constructloginInput();

        // Restart from the splash screen once the stored login date differs from today
        if (AppState.getInstance().getMemberName() != null && !AppState.getInstance().getMemberName().equalsIgnoreCase("")) {
            // Seconds since the epoch, as a string, are turned into today's date in the format
            // stored under LASTLOGINDATE.
            String lastLoginDateNew = Constants.convertDate(Long.valueOf(System.currentTimeMillis() / 1000).toString());
            PreferenceStore.getInstance();
            String lastLoginDateOld = (String) PreferenceStore.getValue("0", "LASTLOGINDATE");
            Log.d("TAG", "userStatusUpdate:lastLoginDateNew "+lastLoginDateOld.toString());

            // A stored "0" or an empty date never triggers a restart, so only a saved date that
            // differs from today relaunches the splash screen.
            String date = lastLoginDateOld == "0" ? "" : lastLoginDateOld;
            if (!date.equals(lastLoginDateNew) && !date.equals("")) {
                PreferenceStore.getInstance();
                // Today's date is saved before launching, so the next create or resume sees a
                // match and does not relaunch again.
                PreferenceStore.putValue("LASTLOGINDATE", lastLoginDateNew);
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), SplashScreenActivity.class);
                // The intent is started from the context held by BmAppstate rather than this
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when that context is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restart from the splash screen once the stored login date differs from today
        if (AppState.getInstance().getMemberName() != null && !AppState.getInstance().getMemberName().equalsIgnoreCase("")) {
            // Same date check as in onCreate, run each time the screen returns to the foreground.
            String lastLoginDateNew = Constants.convertDate(Long.valueOf(System.currentTimeMillis() / 1000).toString());
            PreferenceStore.getInstance();
            String lastLoginDateOld = (String) PreferenceStore.getValue("0", "LASTLOGINDATE");
            Log.d("TAG", "userStatusUpdate:lastLoginDateNew "+lastLoginDateOld.toString());
            String date = lastLoginDateOld == "0" ? "" : lastLoginDateOld;
            if (!date.equals(lastLoginDateNew) && !date.equals("")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LASTLOGINDATE", lastLoginDateNew);
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), SplashScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(intent);
            }
        }

        // Session age is measured in minutes from the stored creation time; past 60 minutes the
        // view model issues a session-id update.
        if (UiUtils.getTokenExpiryTime(AppState.getInstance().getSessionCreatedAt(), "min") > 60) {
            Log.d("TAG", "onResume: inside if session");
            loginViewModel.updateSessionId();
        }

    }


    /**
     * Enables Transparent Status bar
     */
    public void statusbartransparentBase()
    {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // The status bar colour only takes effect while FLAG_TRANSLUCENT_STATUS is cleared, so
            // the flag is removed before the colour is set to transparent.
            setWindowFlagBase(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e){}
    }


}
