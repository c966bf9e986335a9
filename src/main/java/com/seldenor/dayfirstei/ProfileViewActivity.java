/*
 * Hosts a single profile-view fragment: selected string extras from the launching intent become
 * its arguments, and the fragment is added to daily6_content_frame on first creation only. The
 * activity also sends a one-time screen view when a static analytics flag is set, titles the
 * toolbar with the MatriId extra, and replaces the image of the platform up arrow. When a result
 * comes back with action "Success", the activity relays selected result codes to its own caller
 * and closes. Custom slide animations play on both entry and exit.
 */
package com.seldenor.dayfirstei;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public class ProfileViewActivity extends BaseActivity {

    /**
     * Shared tracker; every exception caught in this activity is handed to it instead of
     * propagating.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.daily6_viewprofile);

            // Looks up the platform's own up-button id at runtime; getIdentifier returns 0 when no
            // such id exists, and the check below skips that case.
            int resId = Resources.getSystem().getIdentifier("up", "id", "android");

            if (resId > 0) {
                ImageView up = findViewById(resId);
                if (up != null)
                    up.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ProfileViewActivity.this, R.drawable.left));
            }

            overridePendingTransition(R.anim.left_right, R.anim.right_left);

            // The static field is a one-shot flag: the event fires only while the field holds this
            // exact string, and blanking it afterwards stops later creations from reporting again
            // until something sets it back.
            if (GAVariables.RegProf_SameDay_Profile.equals("RegProf_SameDay_Profile")) {
                GAVariables.EVENT_PRE_ACTION = GAVariables.RegProf_SameDay_Profile;
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION + "/ViewProfile";
                GAVariables.RegProf_SameDay_Profile = "";
            }

            Bundle args = new Bundle();
            if(getIntent().getStringExtra("MatriId") != null)
                args.putString("MatriId", getIntent().getStringExtra("MatriId"));
            if(getIntent().getStringExtra("Member_Name") != null)
                args.putString("Member_Name", getIntent().getStringExtra("Member_Name"));
            if(getIntent().getStringExtra("MatriId") != null)
                setToolbarTitle(getIntent().getStringExtra("MatriId"));
            if(getIntent().getStringExtra("Member_Photo") != null)
                args.putString("Member_Photo", getIntent().getStringExtra("Member_Photo"));
            // Only the presence of DAILY6_YETTOVIEW matters; a fixed marker is stored instead of
            // its value, and position defaults to 0 when the intent lacks it.
            if(getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                args.putString("DAILY6_YETTOVIEW", "DAILY6_YETTOVIEW");
                args.putInt("position", getIntent().getIntExtra("position", 0));
            }
            args.putString("viewprofile_prev_next" ,"viewprofile_prev_next");
            if (getIntent().getStringExtra("viewprof") != null)
                args.putString("viewprof", getIntent().getStringExtra("viewprof"));

            args.putString("fromswipelay", "1");

            // On recreation the fragment manager restores the existing fragment, so adding it
            // again here would stack a second copy.
            if (savedInstanceState == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ViewProfileNewFragment mFragment = ViewProfileNewFragment.Companion.newInstance(args);
                // Custom animations are set before add in this transaction; exceptions anywhere in
                // onCreate are logged and leave the screen without a fragment.
                transaction.setCustomAnimations(R.anim.slide_in_from_bottom, 0, 0, 0);
                transaction.add(R.id.daily6_content_frame, mFragment, null);
                transaction.commit();
            }

        }catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataOnActivity) {
        try {
            super.onActivityResult(requestCode, resultCode, dataOnActivity);
            // Results are handled only when the returned intent carries the action "Success";
            // anything else, including a null intent, is ignored and the activity stays open.
            if(dataOnActivity != null && dataOnActivity.getAction() != null && dataOnActivity.getAction().equals("Success")) {
                Intent intent = new Intent();
                intent.setAction("Success");
                // Only result codes 17, 1032 and 1148 are relayed; other codes match no case and
                // leave the activity as it is.
                switch (resultCode) {
                    case 17:
                        if (GAVariables.RegProf_SameDay_EI.equalsIgnoreCase("RegProf_SameDay_EI")) {
                            AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest");
                            GAVariables.RegProf_SameDay_EI = "";
                        }
                        // setResult must run before finish for the caller to receive the code and
                        // the fresh Success intent.
                        setResult(resultCode, intent);
                        finish();
                        break;
                    case 1032:
                    case 1148:
                        if (GAVariables.RegProf_SameDay_SKIP.equalsIgnoreCase("RegProf_SameDay_SKIP")) {
                            AnalyticsManager.sendEvent("EI", AppState.screenname, "Skip");
                            GAVariables.RegProf_SameDay_SKIP = "";
                        }
                        setResult(resultCode, intent);
                        finish();
                        break;
                }
            }
        }catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }
    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after finishing so it replaces the default close
        // transition.
        System.gc();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
