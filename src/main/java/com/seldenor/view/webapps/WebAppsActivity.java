/*
 * Shows either a UPI hand-off or a WebAppsFragment, and onCreate picks between them by the upi_url
 * extra. A non-empty upi_url launches an ACTION_VIEW intent under request code 225, and
 * onActivityResult turns its outcome into a result intent, then finishes. Otherwise
 * WebAppsFragment is added, and results, permission callbacks and back presses are forwarded to
 * it. Static fields on HomeScreen and VideoTrimActivity carry signals between screens.
 */
package com.seldenor.view.webapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityWebAppsBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.videoprofile.VideoTrimActivity;

import java.util.List;

public class WebAppsActivity extends BaseActivityNew implements WebAppsFragment.WebAppsFragmentCallback {
    /**
     * Holds the most recent instance so other screens can reach it; it is overwritten on every
     * onCreate and cleared in onDestroy when it still refers to this instance.
     */
    public static Activity webAppsActivity;
    @Override
    public void onDestroy() {
        // Clears the static only if no newer instance has replaced it, so an older instance
        // destroyed late does not null out the live one.
        if (webAppsActivity == this) {
            webAppsActivity = null;
        }
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        ActivityWebAppsBinding actWebAppsBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_apps);

        // Only the presence of a FromReg extra is checked, not its value; without it the status
        // bar is made transparent.
        if (!getIntent().hasExtra("FromReg")) {
            Constants.transparentStatusbar(this);
        }
        webAppsActivity = this;

        String upiUrl = getIntent().getStringExtra("upi_url");
        // A null upi_url and an empty one both fall through to the fragment branch.
        if (upiUrl != null && !upiUrl.isEmpty()) {
            Intent upiIntent = new Intent(Intent.ACTION_VIEW);
            upiIntent.setData(Uri.parse(upiUrl));
            // resolveActivity is null when no installed activity handles the URI; the activity
            // then finishes at once, still reporting RESULT_OK, with status 0 and a message.
            if (upiIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(upiIntent, 225);
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("status", 0);
                returnIntent.putExtra("response", "No UPI app found.");
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        } else {
            Fragment mWebAppsFragment = WebAppsFragment.getInstance(this);
            // The fragment gets every launch extra as its arguments, including the keys this
            // activity read.
            mWebAppsFragment.setArguments(getIntent().getExtras());
            FragmentManager FMNLight = getSupportFragmentManager();
            FragmentTransaction FTLight = FMNLight.beginTransaction();
            FTLight.add(actWebAppsBinding.flWepApps.getId(), mWebAppsFragment, "WebAppsFragment");
            // commitAllowingStateLoss lets the add run even after state was saved, though the add
            // may then be lost if the activity is restored.
            FTLight.commitAllowingStateLoss();
        }
    }
    @Override
    public void finishActivity() {
        finish();
    }
    @Override
    public void changeBottomView() {
        // Sets HomeScreen's static fromWebAppsFinish before finishing.
        HomeScreen.fromWebAppsFinish = true;
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every outcome of request 225 is reported as RESULT_OK. The caller tells them apart by
        // the extras: a response alone on success, or status 0 with a message.
        if (requestCode == 225) {
            Util.LogAndResourceMatch.logCode(resultCode, "onActivityResult:web 225 ", "url");
            if (resultCode == RESULT_OK) {
                // data may be null, so it is checked before response is read; a missing response
                // counts as failure.
                String transactionResponse = data != null ? data.getStringExtra("response") : null;

                Util.PrefixedDebugLog.logWithPrefix("onActivityResult:transactionResponse ", transactionResponse, "razorpay");

                if (transactionResponse != null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("response", transactionResponse);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("status", 0);
                    returnIntent.putExtra("response", "Transaction failed or canceled");
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("status", 0);
                returnIntent.putExtra("response", "Transaction  canceled");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
        // Runs for every request code, 225 included; only the first WebAppsFragment found receives
        // the result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebAppsFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebAppsFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is reset before finishing, so it closes only the first instance to
        // resume after the flag was set.
        if (VideoTrimActivity.closeWebAppsIntermediate) {
            VideoTrimActivity.closeWebAppsIntermediate = false;
            finish();
        }
    }

    @Override
    public void permissonnDenied() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Unlike the other forwarders this loop has no break, so every WebAppsFragment present
        // gets permissonclose.
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebAppsFragment) {
                ((WebAppsFragment) fragment).permissonclose();
            }
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Back is consumed (returns true) whether or not a WebAppsFragment exists. The fragment's
        // onKeyDown result is ignored, and every WebAppsFragment found gets the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK )) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof WebAppsFragment) {
                    WebAppsFragment webapps = (WebAppsFragment) fragment;
                     webapps.onKeyDown(keyCode,msg);
                 }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, msg);
        }
    }
}
