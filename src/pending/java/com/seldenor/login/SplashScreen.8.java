package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import RetrofitBase.RequestPathHelper;

import Util.AppHelper;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.gms.common.q;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import parser.BaseResponse;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;

/**
 * Login and forgot-password screen shown after the splash image. Holds its own Retrofit calls in
 * mCallList and receives results through ApiResponseListener, and it also serves as the listener
 * for the country-code picker in the right drawer.
 */
public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {
    private BmApiInterface RetroApiCall;
    private ApiResponseListener mListener;
    private final List<Call> mCallList;
    private ProgressDialog progress;
    private List<ArrayClass> countrycodeArray = null;
    private EditText forgot_pass_txt_mobileno, forgot_pass_txt_emailaddress, forgot_pass_txt_pin, forgot_pass_countrycode;
    private EditText loginUsername, loginPassword;
    private TextInputLayout loginUsername_hint, loginPassword_hint;
    private boolean showPassword = true;
    /**
     * page_type and reset_type are static, so their values outlive this activity instance.
     * onBackPressed resets reset_type to 1 when it leaves the forgot-password view.
     */
    private static int page_type = 0;
    private static int reset_type = 1;
    private TextView err_text, err_forgot_text;
    TextView matriId_err, mobileno_err;
    private ScrollView Forgot_Splash_scroll , Forgot_pin_Splash_scroll;
    private boolean afternetworklost = false;
    private boolean matriIdFilled;
    private boolean forgotFlagVisibility;
    private boolean forgotFlagVisibility_homeCheck;
    private boolean fromsplashlogin;
    private boolean is_otp_received;
    private LinearLayout logo; private LinearLayout splash_toolbar;
    private LinearLayout linearbottom;
    private LinearLayout splashInitialMainlayout;
    private RelativeLayout content_fragment;
    private RelativeLayout login_container;
    private DrawerLayout mDrawLayout;
    private FrameLayout rhtFrame;
    private String pin_sent;
    private TextInputLayout layout_forgot_pin_txt;
    private final Handler weakHandler;


    /**
     * Returns true only when the entered Matri ID, e-mail or mobile number passes its format
     * check. A Matri ID also needs the network to be available. On the failure paths that set an
     * error, the message goes into matriId_err or mobileno_err, not into err_forgot_text.
     */
    private boolean validateForgotPass() {
        if ((forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0) && (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0)) {
            // This repeats the check above in another form, so when both fields are blank this
            // branch always runs. The line after it that also returns false is never reached.
            if(forgot_pass_txt_emailaddress.getText().toString().trim().equals("") && forgot_pass_txt_mobileno.getText().toString().trim().equals("")){
                err_forgot_text.setVisibility(View.GONE);
                if (AppState.getInstance().getMatriIdRestrictedFlag()){
                matriId_err.setText("Enter E-Mail ID");}
                else {matriId_err.setText("Enter Matri ID / E-Mail ID");}
                mobileno_err.setText(getResources().getString(R.string.mbl_empty_msg));
                AnalyticsManager.sendEvent("ForgotPassword-Eng","ForgotYourPassword-TryAgain","Reset Password");
                return false;
            }
            return false;
        } else {
            // The e-mail field takes priority. The mobile number is validated only when the e-mail
            // field is blank.
            if (forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0)
            {   if (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0) {
                return false;
            }
                if (!Config.getInstance().ValidMobileNumber(forgot_pass_txt_mobileno.getText().toString().trim())) {
                    mobileno_err.setText(getResources().getString(R.string.mblno_invalid_msg));
                    // The bad mobile number is cleared three seconds after the error is shown, so
                    // the user sees it before it disappears.
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forgot_pass_txt_mobileno.setText("");
                        }
                    }, 3000);
                    return false;
                }
            } else {
                // A value that passes ValidMatriId is accepted without an e-mail check. Anything
                // else must pass ValidEmailId.
                if (Config.getInstance().ValidMatriId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                    if (!Config.getInstance().isNetworkAvailable())
                        return false;
                } else {
                    if (!Config.getInstance().ValidEmailId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                            matriId_err.setText(getResources().getString(R.string.Invalid_email_id_matriId_removal));
                        } else {
                            matriId_err.setText(getResources().getString(R.string.Invalid_email_id));
                        }
                        err_forgot_text.setVisibility(View.GONE);
                        weakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                forgot_pass_txt_emailaddress.setText("");
                            }
                        }, 3000);
                        return false;
                    }
                }
            }
            return true;
        }
    }


    /**
     * Validates the stored username q.M and password q.N, not the text fields directly. A Matri ID
     * needs a valid password and the network. An e-mail or mobile username is accepted without the
     * password rule, and then only the four-character minimum applies.
     */
    private boolean validateLogin() {

        if (q.M.equals("") ||
                q.N.equals("")) {
            // When both values are empty, only the username error is set and focused.
            if (q.M.equals(""))
            {
                if (AppState.getInstance().getMatriIdRestrictedFlag()){
                    System.out.println("1840"+AppState.getInstance().getMatriIdRestrictedFlag());
                loginUsername_hint.setError(getResources().getString(R.string.matri_id_removal));}
                else{
                    loginUsername_hint.setError(getResources().getString(R.string.email_empty_msg));
                }
                loginUsername.requestFocus();
            }
            else {
                loginPassword_hint.setError(getResources().getString(R.string.password_empty_msg));
                loginPassword.requestFocus();
            }
            err_text.setVisibility(View.GONE);
            return false;

        } else {
            boolean flag = false;
            if (Config.getInstance().ValidMatriId(q.M) && Config.getInstance().ValidPassword(q.N)){
                if(Config.getInstance().isNetworkAvailable()) {
                    flag =  true;
                }
            } else if(Config.getInstance().ValidEmailId(q.M) || Config.getInstance().ValidMobileNumber(q.M)){
                flag =  true;
            } else {
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    loginUsername_hint.setError(getResources().getString(R.string.removalmatri_invalid_msg));
                }else{
                    loginUsername_hint.setError(getResources().getString(R.string.email_invalid_msg));
                }
            }
            // The minimum length is checked only after the username has been accepted. Passwords
            // of zero to three characters are rejected here even if ValidPassword accepted them.
            if(flag && q.N.length() < 4){
                loginPassword_hint.setError(getResources().getString(R.string.password_minlength_msg));
                return false;
            }
            return flag;
        }
    }


    /**
     * Hides the keyboard and opens the right drawer. When mID is 1, the drawer frame is filled
     * with the country-code list.
     */
    public void Call_CC_Fragment(int mID) {
        Config.getInstance().hideSoftKeyboard(this);
        mDrawLayout.u(rhtFrame);
        if (mID == 1) {


            FragmentManager fm1 = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction tran1 = AppHelper.createTransaction(fm1,fm1);
            tran1.f(R.id.register_right_menu_frame, new RegSearchSelectList(), null);
            tran1.j(false);
        }
    }
    @Override
    public void getUserSelectedVal(ArrayClass mArr) {
        // Closes the drawer and keeps only the text between the first "(" and the first ")". For
        // example, "India (+91)" gives "+91". The value must contain both brackets with "(" before
        // ")", or substring throws.
        mDrawLayout.d(rhtFrame, true);
        forgot_pass_countrycode.setText(mArr.getValue().substring(mArr.getValue().indexOf("(") + 1, mArr.getValue().indexOf(")")));
    }
    TextView login_frm_splash_txt_forgotpass;


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // The request code is 1, matching startActivityForResult in the OTP login case. Result
            // 1001 means the OTP login screen has placed a password in q.N, which is then filled
            // in here before login continues.
            if (requestCode == 1 && resultCode == 1001) {
                loginPassword.setText(q.N);
                CustomRunnable(1001);
            }
        }


    @Override
    public void onBackPressed() {
        // While the forgot-password view is open, Back returns to the login form instead of
        // leaving. Both scroll views are hidden, so the PIN step is dismissed as well.
        if(forgotFlagVisibility) {
            setToolbarTitle("LOGIN");
            getSupportActionBar().f();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            reset_type = 1;
            invalidateOptionsMenu();
            login_container.setVisibility(View.VISIBLE);
            loginFailedUpdate(2);
            forgotFlagVisibility = false;
            forgotFlagVisibility_homeCheck = false;
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);


        }
         else if (fromsplashlogin){
            AppState.getInstance().IsInitialLoginFromRegistration = false;
            callRegistrationWindow(null,0,0);
        }
        else  {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The GA action and label are set before the switch so every case below reports under
        // "Splash Screen".
        GAVariables.EVENT_ACTION = "Splash Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (v.getId()) {
            case R.id.splash_frm_splashscreenimg:
                AppState instance = AppState.getInstance();
                // The store is closed before the read. This mirrors the REGTRACK_LOGOUT read
                // below, which is also done after close.
                PreferenceStore.close();
                instance.CN = (String) PreferenceStore.getValue((String) null, "ipcountryname");
                loadVersionCheck();
                break;
            case R.id.btn_login:
                AnalyticsManager.sendScreenViewFA(this,"Login Screen");
                PreferenceStore.open();
                // REGISTERTRACKFLAG is read while the store is open. REGTRACK_LOGOUT is read after
                // it is closed.
                int registerTrackFlag = (int)PreferenceStore.getValue(0, "REGISTERTRACKFLAG");
                PreferenceStore.close();
                int logout_user = (int)PreferenceStore.getValue(0, "REGTRACK_LOGOUT");
                // Send the pending registration tracking before login
                if(registerTrackFlag == 1 && logout_user ==0)
                {
                    String regtrack = Constants.registration_track(1,1);
                    if(regtrack!=null && !regtrack.equals(""))
                    {
                        StringBuilder builder = new StringBuilder();
                        RequestPathHelper.appendPrefix(builder, "~");
                        Call<BaseResponse> call = RetroApiCall.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{regtrack})));
                        mCallList.add(call);
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356);

                    }
                }
                if (Config.getInstance().isNetworkAvailable()) {
                    pre_marshmallow();
                    // The login step is skipped and the version check reruns only when local files
                    // exist, the login type is not 1135, and a password is already stored.
                    // Otherwise the login form is shown.
                    if (VersionControl.CheckAllfileExistance() && AppState.getInstance().BM_Login_Type != 1135
                            && q.N != null && !q.N.equals("")) {
                        // This marks the version check as a retry after the network came back.
                        afternetworklost = true;
                        loadVersionCheck();

                    } else {
                        linearbottom.setVisibility(View.GONE);
                        content_fragment.setVisibility(View.GONE);
                        splash_toolbar.setVisibility(View.VISIBLE);
                        login_container.setVisibility(View.VISIBLE);
                        loginFailedUpdate(3);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fp_mobile_no_code:
                // The -99 and 99 values, along with loadType 7, are read by the shared list
                // adapter and the picker fragment, which use them to select the country-code list.
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(SplashScreen.this, countrycodeArray, -99, 99);
                AppState.getInstance().loadType = 7;
                Call_CC_Fragment(1);
                break;
            case R.id.forgot_pass_btn_continue:
                Config.getInstance().hideSoftKeyboard(this);
                page_type = 2;
                reset_type = 1;

                pin_sent = forgot_pass_txt_pin.getText().toString().trim();
                // The PIN must be non-empty and digits only before it is submitted with code 1002.
                if (pin_sent.equals("") || !TextUtils.isDigitsOnly(pin_sent)) {
                    layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                } else {
                    if (Config.getInstance().isNetworkAvailable() ) {
                        progress.setMessage(getString(R.string.app_loading));
                        // The dialog is not shown on a finishing activity, because showing it
                        // there would fail with a window error.
                        if (!isFinishing())
                            progress.show();
                        progress.setCancelable(false);
                        CustomRunnable(1002);
                        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
                        GAVariables.EVENT_ACTION = "EnterPin";
                        GAVariables.EVENT_LABEL = "Continue";
                    } else {
                        // When there is no network, the PIN error text is reused as the only
                        // feedback.
                        layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                    }
                }
                break;
            case R.id.forgot_pass_btn_forgotpass:
                Config.getInstance().hideSoftKeyboard(this);
                // The e-mail or Matri ID is stored in preference to the mobile number. This is the
                // same priority validateForgotPass applies.
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
                    ch.qos.logback.core.helpers.b.M = forgot_pass_txt_emailaddress.getText().toString().trim();
                    matriIdFilled = true;
                } else {
                    ch.qos.logback.core.helpers.b.M = forgot_pass_txt_mobileno.getText().toString().trim();
                }
                // page_type 1 marks the request step. The PIN cases set it to 2.
                page_type = 1;
                if (validateForgotPass()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        callForgotAPI();
                    }
                }
                break;
            case R.id.registertop:
            case R.id.splash_frm_btn_id_register:
                Config.getInstance().hideSoftKeyboard(this);
                GAVariables.EVENT_CATEGORY = "Normal Registration Button";
                AnalyticsManager.sendEvent("Normal Registration Button",GAVariables.EVENT_ACTION,GAVariables.EVENT_LABEL);
                AppState.getInstance().IsInitialLoginFromRegistration = false;
                callRegistrationWindow(null,0,0);
                break;
            case R.id.login_frm_splash_txt_loginviaotp:
            case R.id.forgot_pass_loginviaotp:
                Intent i = new Intent(getApplicationContext(), Login_via_otp.class);
                i.putExtra("fromsplashscreen", "1");
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                // Request code 1 is matched in onActivityResult to pick up a successful OTP login.
                startActivityForResult(i, 1);
                if (v.getId() == R.id.login_frm_splash_txt_loginviaotp) {
                    AnalyticsManager.sendEvent("LoginViaOTP","Login Screen", "Click");
                } else {
                    AnalyticsManager.sendEvent("LoginViaOTP","Forgot Pwd","Click");
                }
                break;


            case R.id.forgot_pin_resend:
                Config.getInstance().hideSoftKeyboard(this);
                page_type = 2;
                // reset_type 2 marks a PIN resend. It clears the old PIN and OTP state so that a
                // stale SMS code is not applied.
                reset_type = 2;
                pin_sent = "";
                AppState.getInstance().smscode = "";
                AppState.getInstance().sendotp_topage = false;
                is_otp_received = false;
                if (Config.getInstance().isNetworkAvailable() ) {
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing())
                        progress.show();
                    progress.setCancelable(false);
                    CustomRunnable(1002);
                    GAVariables.EVENT_CATEGORY = "Forgot Password";
                }else{
                    layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                }
                break;
            case R.id.login_frm_btn_inital_registration:
                GAVariables.EVENT_CATEGORY = "Initial Registration Button";
                AnalyticsManager.sendEvent("Initial Registration Button", GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                AppState.getInstance().IsInitialLoginFromRegistration = true;
                callRegistrationWindow(null,0,0);
                break;
            case R.id.login_frm_btn_inital_login:
                GAVariables.EVENT_CATEGORY = "Initial Login Button";
                AnalyticsManager.sendEvent("Initial Login Button", GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                splashInitialMainlayout.setVisibility(View.GONE);
                content_fragment.setVisibility(View.VISIBLE);
                linearbottom.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                break;
            case R.id.need_help_contact:
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.feedback_assistance_number)));
                startActivity(intent);
                break;
            case R.id.login_frm_btn_new_login:
                loginBtnClick();
                break;
            case R.id.login_frm_img_show_password:
                ImageView im = (ImageView) findViewById(R.id.login_frm_img_show_password);
                // showPassword is true while the text is hidden. Each tap switches the input type
                // and the icon together.
                if (showPassword) {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    showPassword = false;
                    im.setImageResource(R.drawable.icn_eye_1);
                } else {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPassword = true;
                    im.setImageResource(R.drawable.eye);
                }
                break;
            case R.id.login_frm_splash_txt_forgotpass:
                Forgot_Splash_scroll.setVisibility(View.VISIBLE);
                setToolbarTitle(getResources().getString(R.string.reset_pwd_caps));
                getSupportActionBar().z();
                logo.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                forgotFlagVisibility = true;
                forgotFlagVisibility_homeCheck = true;
                login_container.setVisibility(View.GONE);
                AnalyticsManager.sendEvent("ForgotPassword-Eng", "Login Forgot Password", "Click");
                break;
            case R.id.reset_password:
                // This reuses the forgot-password click path so both entry points show the same
                // view.
                login_frm_splash_txt_forgotpass.performClick();
                break;
        }
    }

}
