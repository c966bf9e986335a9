/*
 * Base for app screens. It wraps every context in an "en" locale, binds the toolbar right after
 * each setContentView and supplies toolbar title helpers. onCreate and onResume both compare
 * today's date with the stored LASTLOGINDATE for a logged-in member and restart at
 * SplashScreenActivity when the date has changed. onResume also builds the chat socket shared
 * through AppState when chat is enabled, and asks the LoginViewModel for a new session id once the
 * session value passes 60. Stop and low-memory callbacks clear Glide's memory cache.
 */
package com.seldenor.home;

import Util.UiUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.login.contextwrapper;
import com.seldenor.revamplogin.LoginViewModel;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.view.webapps.WebAppsFragment;

import storage.PreferenceStore;

public abstract class BaseActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public TextView mTitle;
    private LoginViewModel loginViewModel;
    @Override
    public void attachBaseContext(Context newBase) {
        // Attaching any screen moves WebAppsFragment.InterMediatePageStatus from 1 to 2 and leaves
        // other values alone.
        if (WebAppsFragment.InterMediatePageStatus==1)
        {
            WebAppsFragment.InterMediatePageStatus=2;
        }
        super.attachBaseContext(contextwrapper.wrap(newBase, "en"));
    }

    public BaseActivity() {
    }

    /**
     * Looks up R.id.toolbar once and caches it. If the layout has none, it returns null and looks
     * again on the next call. mTitle is set only when a toolbar is found, so the title setters
     * need a layout with both R.id.toolbar and R.id.toolbar_title.
     */
    public Toolbar getActionBarToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                mTitle = toolbar.findViewById(R.id.toolbar_title);
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true );
            }
        }
        return toolbar;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here means mTitle and the support action bar are ready as soon as a subclass
        // sets its layout.
        getActionBarToolbar();
    }

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        Constants.disableScreenshot(this);
        // ViewModelProvider scopes the model to this activity so it outlives configuration
        // changes, yet constructloginInput still runs on every onCreate.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.constructloginInput();

        // transparentLayout works as a one-shot skip. When it is false, this screen keeps its
        // normal status bar and the flag is set back to true, so later screens get the transparent
        // one.
        if (AppState.getInstance().transparentLayout) {
            Constants.transparentStatusbar(BaseActivity.this);
        }
        else
        {
            AppState.getInstance().transparentLayout=true;
        }

        // When the date changes while the app is open, redirect to the splash screen

        if (AppState.getInstance().getMemberName() != null && !AppState.getInstance().getMemberName().equalsIgnoreCase("")) {
            // Today's date comes from seconds since the epoch, formatted by Constants.convertDate.
            // It is compared with the stored LASTLOGINDATE, which defaults to "0".
            String lastLoginDateNew = Constants.convertDate(Long.valueOf(System.currentTimeMillis() / 1000).toString());
            PreferenceStore.getInstance();
            String lastLoginDate = (String) PreferenceStore.getValue("0", "LASTLOGINDATE");
            Log.d("TAG", "userStatusUpdate:lastLoginDateNew "+lastLoginDate.toString());
            if (lastLoginDate == "0") {
                lastLoginDate = "";
            }
            // Only a non-empty stored date that differs from today triggers the redirect. Today's
            // date is saved first, so the next check passes.
            if (!lastLoginDate.equals(lastLoginDateNew) && !lastLoginDate.equals("")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LASTLOGINDATE" , lastLoginDateNew);
                // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                // required to start the splash screen from it.
                Intent i = new Intent(BmAppstate.getInstance().getContext(), SplashScreenActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(i);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.setISAPPFOREGROUND(true);
        IntentFilter intent = new IntentFilter(BaseActivity.class.getName());
        intent.setPriority(1117);
        // The socket is stored in AppState, so it is built only while chat mode is 2 and none
        // exists yet. IO.socket only creates it and no connect is made here. On failure the error
        // is logged, mSocket stays null and the next resume tries again.
        if (AppState.getInstance().getChatEnable() == 2) {
            if (AppState.getInstance().mSocket == null) {
                try {
                    io.socket.client.IO.Options opts = new io.socket.client.IO.Options();
                    opts.forceNew = false;
                    // Reconnection is enabled with a one-second delay. Setting forceNew to false
                    // lets the Socket.IO client reuse a manager for the same URL.
                    opts.transports = new String[]{"websocket", "xhr-polling", "polling", "htmlfile", "flashsocket"};
                    opts.reconnection = true;
                    opts.upgrade = true;
                    opts.reconnectionDelay = 1000L;
                    PreferenceStore.getInstance();
                    // A missing or empty "ChatUrl" preference falls back to AppState.DEFAULTCHAT.
                    String url = (String) PreferenceStore.getValue("", "ChatUrl");
                    if (url == null || url.equals("")) {
                        url = AppState.getInstance().DEFAULTCHAT;
                    }
                    AppState.getInstance().mSocket = io.socket.client.IO.socket(url, opts);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }
        }

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

        // Repeats the date check from onCreate so that a date change while the app was in the
        // background is caught when the user returns.
        if (AppState.getInstance().getMemberName() != null && !AppState.getInstance().getMemberName().equalsIgnoreCase("")) {
            String lastLoginDateNew = Constants.convertDate(Long.valueOf(System.currentTimeMillis() / 1000).toString());
            PreferenceStore.getInstance();
            String lastLoginDate = (String) PreferenceStore.getValue("0", "LASTLOGINDATE");
            Log.d("TAG", "userStatusUpdate:lastLoginDateNew "+lastLoginDate.toString());
            if (lastLoginDate == "0") {
                lastLoginDate = "";
            }
            if (!lastLoginDate.equals(lastLoginDateNew) && !lastLoginDate.equals("")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LASTLOGINDATE" , lastLoginDateNew);
                Intent i = new Intent(BmAppstate.getInstance().getContext(), SplashScreenActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(i);
            }
        }


        // Refreshes the session id when the expiry value for getSessionCreatedAt in "min" units is
        // above 60. A value of 61 refreshes and 60 does not.
        if(UiUtils.getTokenExpiryTime(AppState.getInstance().getSessionCreatedAt(),"min")> 60){
            Log.d("TAG", "onResume: inside if session");
            loginViewModel.updateSessionId();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).clearMemory();
        com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).trimMemory(60);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        System.gc();
        com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).clearMemory();
        super.onLowMemory();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        // This passes the level actually received to the framework.
        super.onTrimMemory(level);
    }
    /**
     * Without a usable first extra argument, the call goes to the three-argument overload with
     * alpha 255, a fully opaque background, and no extras.
     */
    public void setToolbarTitle(String title, String... args) {

        if (args == null || args.length <= 0 || args[0] == null || args[0].equals(""))
            setToolbarTitle(title, 255);
        else {
            setToolbarTitle(title, 255, args);
        }
    }

    /**
     * height1 is ignored and height2 becomes the background alpha, in the range 0 to 255.
     */
    public void setToolbarTitle(int height1, int height2) {
        getActionBarToolbar().getBackground().setAlpha(height2);
    }

    /**
     * Clears the action bar's own title so that only mTitle shows text. The title is upper-cased
     * unless it contains args[0]. For example, title "ABC's profile" with args[0] "ABC" goes
     * through setNameWithBlurEffect with mode 2 and keeps its case.
     */
    public void setToolbarTitle(String title, int height, String... args) {

        getActionBarToolbar().getBackground().setAlpha(height);

        getSupportActionBar().setTitle(null);

        if (title != null)
            if (args == null || args.length <= 0 || args[0] == null || args[0].equals("")) {
                String actTitle=title.toUpperCase();
                mTitle.setText(actTitle);
            } else {
                if (title.contains(args[0])) {
                    mTitle.setText(Constants.setNameWithBlurEffect(args[0],title,2));
                } else {
                    String actTitle=title.toUpperCase();
                    mTitle.setText(actTitle);
                }

            }
        else {
            // This branch runs only when title is null, so the title text is cleared
            // here.
            String actTitle="";
            mTitle.setText(actTitle);
        }

    }

    /**
     * The int is used as a color, then alpha 0 makes the toolbar background fully transparent.
     */
    public void setToolbarTitle(int height) {
        getActionBarToolbar().setBackgroundColor(height);
        getActionBarToolbar().getBackground().setAlpha(0);

    }
}
