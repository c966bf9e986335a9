/*
 * Screen where the user types a new password twice. onClick validates the pair and, with network
 * available, shows a loading dialog and hands the trimmed password to
 * LoginViewModel.changePassword. The result returns through the LiveData observed in
 * handleLiveData, which closes the dialog and, on SUCCESS, schedules a delayed jump to
 * SplashScreenActivity on the shared Handler. finish and onDestroy both empty that Handler, so
 * leaving early drops the pending jump, while back, the close button and the home action return to
 * SplashScreenActivity directly.
 */
package com.seldenor.login;

import Util.UiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.ResetPasswordFormBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.LoginViewModel;
import com.seldenor.revamplogin.SplashScreenActivity;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");

    private static final int page_type = 3;

    private String mfp;
    private String fbd;
    private String PINNO;
    private String FromPage;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LoginViewModel loginViewModel;
    private ResetPasswordFormBinding mBinding;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.reset_password_form);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The observer is attached before handler is created; LiveData only delivers once the
        // activity is started, after onCreate has assigned handler.
        handleLiveData();
        handler = new Handler();

        mBinding.changepassAction.setOnClickListener(this);
        // The close button takes the same route as the back key.
        mBinding.closeBtn.setOnClickListener(v -> onBackPressed());

        // Extras are read only when FromPage is present: "SMS" keeps PINNO, "MAIL" keeps fbd and
        // mfp, and any other value keeps nothing else.
        if (getIntent().getStringExtra("FromPage") != null) {
            FromPage = getIntent().getStringExtra("FromPage");

            if (FromPage.equals("SMS")) {
                PINNO = getIntent().getStringExtra("PINNO");
            } else if (FromPage.equals("MAIL")) {
                fbd = getIntent().getStringExtra("fbd");
                mfp = getIntent().getStringExtra("mfp");
            }
        }

    }

    private void handleLiveData() {
        loginViewModel.getChangePasswordData().observe(ResetPasswordActivity.this, verifyPasswordData -> {
            // The dialog opened in onClick is closed first, whatever the outcome.
            UiUtils.dismissLoadingDialog();
            switch (verifyPasswordData.getChangePassword()) {
                case SUCCESS:
                    UiUtils.showToast(ResetPasswordActivity.this,
                            ResetPasswordActivity.this.getResources().getString(R.string.fgt_pwd_reset_success));

                    // The jump waits 3000 ms after the success toast; removing the handler's
                    // callbacks in finish or onDestroy cancels it if the screen closes first.
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            // finish clears the handler queue here, but this runnable is already
                            // running, so the splash screen below still starts.
                            ResetPasswordActivity.this.finish();
                            Intent in = new Intent(ResetPasswordActivity.this, SplashScreenActivity.class);
                            in.putExtra("From","reset");
                            in.putExtra("url", AppState.getInstance().homeScreenUrl);
                            startActivity(in);
                            ResetPasswordActivity.this.finish();
                        }
                    }, 3000);
                    break;
                default:
                    UiUtils.showToast(ResetPasswordActivity.this,verifyPasswordData.getChangePassword().toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens the splash screen with no extras, unlike the success path, which adds
        // From=reset and the home URL.
        Intent intent = new Intent(ResetPasswordActivity.this, SplashScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        ResetPasswordActivity.this.finish();
    }

    @Override
    public void onClick(View view) {

        // These analytics fields are set for any click and replaced below once a reset request is
        // sent.
        GAVariables.EVENT_ACTION = "Splash Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (view.getId()) {
            case R.id.changepass_action:
                Log.d(TAG, "onClick: 123");

                Config.getInstance().hideSoftKeyboard(ResetPasswordActivity.this);

               // validatePass runs first and shows its own toast on failure; if it passes but the
               // network is down, the click ends here without a request.
               if (validatePass() && Config.getInstance().isNetworkAvailable()) {
                        UiUtils.showLoadingDialog(ResetPasswordActivity.this, getResources().getString(R.string.processing));
                        // The trimmed text is sent, so surrounding spaces are not part of the new
                        // password.
                        loginViewModel.changePassword(mBinding.newpasswordTxt.getText().toString().trim());

                        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
                        GAVariables.EVENT_ACTION = "ResetPassword";
                        GAVariables.EVENT_LABEL = "Reset Password";
                    }
                break;

        }
    }

    /**
     * Returns true only when both fields are non-empty and at least 8 characters after trimming
     * and the raw texts are identical; each failing case shows one toast. For example "pass1234"
     * in both fields passes, while "pass123" triggers the minimum-length toast.
     */
    private boolean validatePass() {
        boolean flag = false;

        if (!mBinding.newpasswordTxt.getText().toString().trim().equals("") && !mBinding.confirmpasswordTxt.getText().toString().trim().equals("")) {
            if (mBinding.newpasswordTxt.getText().toString().trim().length() < 8 || mBinding.confirmpasswordTxt.getText().toString().trim().length() < 8) {
                Toast.makeText(ResetPasswordActivity.this, Constants.fromAppHtml(getResources().getString(R.string.password_min_eight_msg)), Toast.LENGTH_SHORT).show();
                flag = false;
            } else if (!mBinding.newpasswordTxt.getText().toString().equals(mBinding.confirmpasswordTxt.getText().toString())) {
                flag = false;
                Toast.makeText(ResetPasswordActivity.this, Constants.fromAppHtml(getResources().getString(R.string.fgt_pwd_did_match)), Toast.LENGTH_SHORT).show();
            } else {
                flag = true;
            }
        } else {
            if (mBinding.newpasswordTxt.getText().toString().trim().equals("") || mBinding.confirmpasswordTxt.getText().toString().trim().equals("")) {
                Toast.makeText(ResetPasswordActivity.this, Constants.fromAppHtml(getResources().getString(R.string.fgt_pwd_warning)), Toast.LENGTH_SHORT).show();
            }
        }

        return flag;
    }

    @Override
    public void finish() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        System.gc();
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                Intent intent = new Intent(ResetPasswordActivity.this, SplashScreenActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Covers destruction that does not pass through finish, such as the system tearing the
        // activity down.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
