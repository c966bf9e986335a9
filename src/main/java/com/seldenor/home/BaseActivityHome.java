/*
 * Base for home screens, built on the mailbox MainActivity. It has the same "en" locale wrapping,
 * toolbar lookup, title helpers and shared chat-socket creation as BaseActivity, but no login view
 * model, date check or session refresh. setContentView does not bind the toolbar, so the toolbar
 * is found on the first getActionBarToolbar or setToolbarTitle call. Memory callbacks pass Glide a
 * matching trim, and onStop guards its Glide calls so a failure is only logged.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.login.contextwrapper;
import com.seldenor.view.webapps.WebAppsFragment;

import storage.PreferenceStore;

public class BaseActivityHome extends com.seldenor.view.mailbox.MainActivity {
    private Toolbar toolbar;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public TextView mTitle;

    @Override
    public void attachBaseContext(Context newBase) {
        // Moves WebAppsFragment.InterMediatePageStatus from 1 to 2 when a home screen attaches.
        if (WebAppsFragment.InterMediatePageStatus==1)
        {
            WebAppsFragment.InterMediatePageStatus=2;
        }
        super.attachBaseContext(contextwrapper.wrap(newBase, "en"));
    }

    public BaseActivityHome() {
    }

    /**
     * Cached after the first successful lookup. While the layout has no R.id.toolbar this returns
     * null and mTitle stays unset, so the title setters would throw a NullPointerException.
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

        // The toolbar is not bound here. It is looked up lazily on first use.
        Log.d("BGtoFG", "setContentView: "+BmAppstate.getInstance().getContext().getApplicationContext());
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

    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.setISAPPFOREGROUND(true);
        IntentFilter intent = new IntentFilter(BaseActivity.class.getName());
        intent.setPriority(1117);
        // The socket is built only when chat mode is 2 and AppState holds none yet. A failure is
        // logged and retried on the next resume.
        if (AppState.getInstance().getChatEnable() == 2) {
            if (AppState.getInstance().mSocket == null) {
                try {
                    io.socket.client.IO.Options opts = new io.socket.client.IO.Options();
                    opts.forceNew = false;
                    opts.transports = new String[]{"websocket", "xhr-polling", "polling", "htmlfile", "flashsocket"};
                    opts.reconnection = true;
                    opts.upgrade = true;
                    opts.reconnectionDelay = 1000L;
                    PreferenceStore.getInstance();
                    String url = (String) PreferenceStore.getValue("", "ChatUrl");
                    // An empty or missing "ChatUrl" preference falls back to AppState.DEFAULTCHAT.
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

    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception from Glide here is logged under "GlideError" instead of escaping onStop.
        try {
            com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).clearMemory();
            com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).trimMemory(60);
        } catch (Exception e) {
            Log.e("GlideError", "Error clearing/trimming Glide memory", e);
        }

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
        // Asks for a collection, then empties Glide's memory cache before the framework handles
        // the event.
        System.gc();
        com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).clearMemory();
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);// Pass the original level
        // The running levels and the hidden, background and moderate levels all pass the same
        // level to Glide, so it trims as far as that level asks. TRIM_MEMORY_COMPLETE empties the
        // cache, and any other level leaves Glide untouched.
        if (level == TRIM_MEMORY_RUNNING_MODERATE ||
                level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            com.bumptech.glide.Glide.get(this).trimMemory(level); // Trims as much as needed
        } else if (level == TRIM_MEMORY_UI_HIDDEN ||
                level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE) {
            com.bumptech.glide.Glide.get(this).trimMemory(level);
        } else if (level == TRIM_MEMORY_COMPLETE) {
            com.bumptech.glide.Glide.get(this).clearMemory(); // Fully clear memory cache
        }
    }
    /**
     * Without a usable first extra argument, the title is set with full opacity 255 and no extras.
     */
    public void setToolbarTitle(String title, String... args) {

        if (args == null || args.length <= 0 || args[0] == null || args[0].equals(""))
            setToolbarTitle(title, 255);
        else {
            setToolbarTitle(title, 255, args);
        }
    }

    /**
     * Only height2 is used, as the toolbar background alpha.
     */
    public void setToolbarTitle(int height1, int height2) {
        getActionBarToolbar().getBackground().setAlpha(height2);
    }

    public void setToolbarTitle(String title, int height, String... args) {

        getActionBarToolbar().getBackground().setAlpha(height);

        getSupportActionBar().setTitle(null);

        // Same title rules as in BaseActivity. A null title reaches the else branch, which
        // clears the title text.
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
            String actTitle="";
            mTitle.setText(actTitle);
        }

    }

    /**
     * The int is taken as the background color and then made fully transparent with alpha 0.
     */
    public void setToolbarTitle(int height) {
        getActionBarToolbar().setBackgroundColor(height);
        getActionBarToolbar().getBackground().setAlpha(0);

    }
}
