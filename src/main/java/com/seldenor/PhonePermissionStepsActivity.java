/*
 * Shows the steps a user follows to let the app keep running in the background, with the app name
 * filled into the intro lines. Step texts are swapped for OPPO or vivo devices based on the
 * reported manufacturer, and other makers keep the texts the layout already has. Back, whether
 * from the toolbar or the system, closes the screen with a slide animation.
 */
package com.seldenor;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityPhonePermissionBinding;
import com.seldenor.home.BaseActivity;

public class PhonePermissionStepsActivity extends BaseActivity {


    /**
     * Data-binding handle for the layout, set once in onCreate and used to reach every step view.
     */
    private ActivityPhonePermissionBinding mBinding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish() so the left-slide pair replaces the default exit transition.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout as content and returns its generated binding, so views are reached
        // through fields rather than findViewById.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_permission);
        setToolbarTitle(getString(R.string.phone_permission));

        // Formats the app name into the string's placeholder, so the instructions name the app.
        mBinding.useFollowSteps.setText(getResources().getString(R.string.use_following_steps, getResources().getString(R.string.app_name)));
        mBinding.needToEnable.setText(getResources().getString(R.string.you_need_to_enable, getResources().getString(R.string.app_name)));
        // The manufacturer is compared case-insensitively, and the two checks cannot both match
        // one string.
        String manufacturer = Build.MANUFACTURER;
        if ("oppo".equalsIgnoreCase(manufacturer)) {
            mBinding.powerNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no1)));
            mBinding.powerNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no2)));
            mBinding.powerNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no3, getResources().getString(R.string.app_name))));
            mBinding.powerNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no4)));
            mBinding.autoNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no1)));
            mBinding.autoNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no2)));
            mBinding.autoNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no3)));
            mBinding.autoNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no4, getResources().getString(R.string.app_name))));
        }
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            mBinding.powerNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no1)));
            mBinding.powerNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no2)));
            mBinding.powerNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no3)));
            mBinding.powerNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no4, getResources().getString(R.string.app_name))));
            mBinding.autoNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no1)));
            mBinding.autoNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no2)));
            mBinding.autoNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no3)));
            mBinding.autoNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no4)));
            // Only the vivo steps have a fifth item, so it is made visible here; on other devices
            // it keeps the layout's visibility.
            mBinding.autoNo5Txt.setVisibility(View.VISIBLE);
            mBinding.autoNo5Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no5, getResources().getString(R.string.app_name))));
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button runs the same back path, then still falls through to the base
        // handler, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
