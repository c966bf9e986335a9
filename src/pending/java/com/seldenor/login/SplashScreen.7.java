package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import parser.ProfileDetailsResponse;

import retrofit2.Call;
import storage.PreferenceStore;
import webservice.RequestParamsBuilder;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    private TextInputLayout layout_forgot_pin_txt;
    private ScrollView Splash_scroll, Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private LinearLayout logo, linearbottom, splashInitialMainlayout, splash_toolbar;
    private RelativeLayout resend_layout, content_fragment, login_container;
    private String queryString;
    private boolean deeplinkingWithLoginflag, deeplinkingWithLoginDeatflag;
    private TextView forgot_pass_btn_forgotpass, err_text, err_forgot_text, reconnectservertext, login_error_text;
    private RelativeLayout getBuildPathRelativeLayout, login_tap_to_retry;
    TextView mobileno_err, matriId_err, reset_password, login_frm_btn_login, login_frm_splash_txt_forgotpass;
    private TextView title_substring, matriIdText, mobileNtext;
    private EditText loginUsername, loginPassword, forgot_pass_txt_mobileno, forgot_pass_countrycode, forgot_pass_txt_emailaddress, forgot_pass_txt_pin;
    private TextInputLayout loginUsername_hint, loginPassword_hint;
    private TextView forgot_pass_btn_continue;
    private FrameLayout rhtFrame;
    private final List<Call> mCallList;
    private DrawerLayout mDrawLayout;
    private ApiResponseListener mListener;
    private BmApiInterface RetroApiCall;

    private HorizontalDottedProgress loader;

    private void smsDeepLinking() {
        try {
            Intent launchIntent = getIntent();
            Uri data = launchIntent.getData();
            if ((data != null)) {
                if (data.toString().contains("index.php")) {

                    String prurlparam = data.getQueryParameter("pr");
                    if ((prurlparam != null) && (prurlparam.length() > 0)) {
                        String ParaSplit[] = prurlparam.split("~");
                        if (ParaSplit.length > 2) {
                            String[] requestParam = new String[3];
                            requestParam[0] = ParaSplit[0];
                            requestParam[1] = ParaSplit[1];
                            requestParam[2] = ParaSplit[2];

                            AppState.getInstance().smsPRcaseFlow = true;

                            Call<ProfileDetailsResponse> profileDetails = RetroApiCall.getRegistrationCompletePushAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                    new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", requestParam));
                            mCallList.add(profileDetails);
                            ApiClient.getInstance().enqueueRequest(profileDetails, mListener, 1260);
                        }
                    }
                    launchIntent.setData(null);
                } else if (data.toString().contains("/c/e.php")) {
                    queryString = data.getQueryParameter("m");
                    deeplinkingWithLoginflag = true;
                    launchIntent.setData(null);
                } else if (data.toString().contains("/c/l.php")) {
                    queryString = data.getQueryParameter("m");
                    deeplinkingWithLoginDeatflag = true;
                    launchIntent.setData(null);
                }
            }
        } catch (Exception e) {
        }
    }

    private void splashinitview() {
        AppState.getInstance().horomatchMatridIDs.clear();
        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();
        login_container = (RelativeLayout) findViewById(R.id.login_container);
        forgot_pass_txt_emailaddress = (EditText) findViewById(R.id.forgot_pass_txt_emailaddress);
        forgot_pass_btn_forgotpass = (TextView) findViewById(R.id.forgot_pass_btn_forgotpass);
        reconnectservertext = (TextView) findViewById(R.id.reconnectservertext);
        TextView forgot_pass_loginviaotp = (TextView) findViewById(R.id.forgot_pass_loginviaotp);
        layout_forgot_pin_txt = (TextInputLayout) findViewById(R.id.layout_forgot_pin_txt);
        forgot_pass_btn_continue = (TextView) findViewById(R.id.forgot_pass_btn_continue);
        TextView forgot_pin_resend = (TextView) findViewById(R.id.forgot_pin_resend);
        forgot_pass_txt_pin = (EditText) findViewById(R.id.forgot_pass_txt_pin);
        resend_layout = (RelativeLayout) findViewById(R.id.resend_layout);
        forgot_pass_btn_forgotpass.setOnClickListener(this);
        forgot_pass_loginviaotp.setOnClickListener(this);
        forgot_pass_btn_continue.setOnClickListener(this);
        forgot_pin_resend.setOnClickListener(this);
        splashInitialMainlayout = (LinearLayout) findViewById(R.id.splash_main_initial_layout);
        content_fragment = (RelativeLayout) findViewById(R.id.content_fragment);
        content_fragment.setOnClickListener(null);
        splash_toolbar = (LinearLayout) findViewById(R.id.splash_toolbar);
        logo = (LinearLayout) findViewById(R.id.logo);
        linearbottom = (LinearLayout) findViewById(R.id.linearbottom);
        if (AppState.getInstance().registration_flag == 1) {
            linearbottom.setVisibility(View.GONE);
        }
        linearbottom.setVisibility(View.GONE);
        login_tap_to_retry = (RelativeLayout) findViewById(R.id.login_tap_to_retry);
        getBuildPathRelativeLayout = (RelativeLayout) findViewById(R.id.getBuildPathRelativeLayout);
        err_text = (TextView) findViewById(R.id.err_text);
        err_forgot_text = (TextView) findViewById(R.id.err_forgot_text);
        loader = (HorizontalDottedProgress) findViewById(R.id.loader);
        LinearLayout signup = (LinearLayout) findViewById(R.id.btn_signup);
        signup.setOnClickListener(this);
        Button splash_frm_btn_prelogin = (Button) findViewById(R.id.login_frm_btn_inital_login);
        Button login_frm_btn_prereg = (Button) findViewById(R.id.login_frm_btn_inital_registration);
        TextView splash_frm_btn_id_register = (TextView) findViewById(R.id.splash_frm_btn_id_register);
        TextView registertop = (TextView) findViewById(R.id.registertop);
        TextView tv_login = (TextView) findViewById(R.id.btn_login);
        tv_login.setOnClickListener(this);
        loginUsername = (EditText) findViewById(R.id.login_frm_txt_splash_login);
        loginUsername.setSingleLine(true);
        loginPassword = (EditText) findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = (TextInputLayout) findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = (TextInputLayout) findViewById(R.id.login_frm_txt_splash_password_hint);
        forgot_pass_txt_mobileno = (EditText) findViewById(R.id.fp_mobileno);
        forgot_pass_countrycode = (EditText) findViewById(R.id.fp_mobile_no_code);
        matriId_err = (TextView) findViewById(R.id.errmatriidTxt);
        mobileno_err = (TextView) findViewById(R.id.errmblnoTxt);
        mDrawLayout = (DrawerLayout) findViewById(R.id.splash_frm_splashscreen);
        rhtFrame = (FrameLayout) findViewById(R.id.register_right_menu_frame);
        matriIdText = (TextView) findViewById(R.id.fp_matri_id_hint);
        title_substring = (TextView) findViewById(R.id.title_substring);
        login_error_text = (TextView) findViewById(R.id.login_error_text);
        mobileNtext = (TextView) findViewById(R.id.fp_mobile_no_hint);
        int splash_Screen_width = Config.getInstance().getDeviceWidth(SplashScreen.this);
        rhtFrame.getLayoutParams().width = splash_Screen_width;
        mDrawLayout.x(rhtFrame);
        if (AppState.getInstance().getMatriIdRestrictedFlag() == true) {
            forgot_pass_txt_emailaddress.setHint(R.string.remove_matriid);
            matriIdText.setText(R.string.matri_id_email_id_removal);
            title_substring.setText(R.string.fgt_pwd_str_matriId_removal);
        } else {
            forgot_pass_txt_emailaddress.setHint(R.string.enter_matri_id);
            matriIdText.setText(R.string.matri_id_email_id);
            title_substring.setText(R.string.fgt_pwd_str);
        }
        PreferenceStore.open();
        String value = (String) PreferenceStore.getValue(null, "ipcountry_code");
        if (value != null && !value.equals("")) {
            String CountryCodeval = value.substring(value.indexOf("(") + 1, value.indexOf(")"));
            forgot_pass_countrycode.setText(CountryCodeval);
        } else {
            forgot_pass_countrycode.setText("+91");
        }
        ActionBarDrawerToggle actionBarDrawerToggle;
        actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawLayout,
                R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null && SplashScreen.this.getCurrentFocus() != null) {
                        inputManager.hideSoftInputFromWindow(SplashScreen.this.getCurrentFocus().getWindowToken(), 0);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };
        mDrawLayout.a(actionBarDrawerToggle);
        mDrawLayout.y();

        loginUsername.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginUsername_hint.setError(null);
                err_text.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        loginPassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPassword_hint.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        login_frm_btn_login = (TextView) findViewById(R.id.login_frm_btn_new_login);
        login_frm_splash_txt_forgotpass = (TextView) findViewById(R.id.login_frm_splash_txt_forgotpass);
        reset_password = (TextView) findViewById(R.id.reset_password);
        TextView login_frm_splash_txt_loginviaotp = (TextView) findViewById(R.id.login_frm_splash_txt_loginviaotp);
        TextView need_help_contact = (TextView) findViewById(R.id.need_help_contact);
        reset_password.setOnClickListener(this);
        splash_frm_btn_id_register.setOnClickListener(this);
        registertop.setOnClickListener(this);
        need_help_contact.setOnClickListener(this);
        forgot_pass_countrycode.setOnClickListener(this);
        loginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                if (id == EditorInfo.IME_ACTION_GO) {
                    LoginMe();
                    return true;
                }
                return false;
            }
        });

        Splash_scroll = (ScrollView) findViewById(R.id.Splash_scroll);
        Forgot_Splash_scroll = (ScrollView) findViewById(R.id.Forgot_Splash_scroll);
        Forgot_pin_Splash_scroll = (ScrollView) findViewById(R.id.Forgot_pin_Splash_scroll);
        loginPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_emailaddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(View.GONE);
                matriId_err.setText(" ");
                if (mobileno_err != null) {
                    mobileno_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_mobileno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(View.GONE);
                mobileno_err.setText(" ");
                if (matriId_err != null) {
                    matriId_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Forgot_pin_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        login_frm_btn_login.setOnClickListener(this);
        login_frm_splash_txt_forgotpass.setOnClickListener(this);
        login_frm_splash_txt_loginviaotp.setOnClickListener(this);
        splash_frm_btn_prelogin.setOnClickListener(this);
        login_frm_btn_prereg.setOnClickListener(this);

        forgot_pass_txt_emailaddress.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() > 0) {
                    forgot_pass_countrycode.setEnabled(false);
                    forgot_pass_txt_mobileno.setEnabled(false);
                    mobileNtext.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_countrycode.setEnabled(true);
                    forgot_pass_txt_mobileno.setEnabled(true);
                    mobileNtext.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        forgot_pass_txt_mobileno.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_mobileno.getText().toString().trim().length() > 0) {
                    forgot_pass_txt_emailaddress.setEnabled(false);
                    matriIdText.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_txt_emailaddress.setEnabled(true);
                    matriIdText.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        forgot_pass_txt_pin.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout_forgot_pin_txt.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });
        getCountryCode();
    }

    public static boolean timecalc(String time) {
        if (time != null && !time.equals("") && !time.equals("0")) {
            boolean edatStatusCheck = false;
            String edatTime = "";
            DateFormat dateFormat = null;
            dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());

            try {
                long edatCreatetime = Long.valueOf(time);
                edatTime = dateFormat.format(new Date(edatCreatetime * 1000L));

                long currentDateTime = System.currentTimeMillis() / 1000L;
                String currentDate = dateFormat.format(new Date(currentDateTime * 1000L));

                Date currentDateDate = dateFormat.parse(currentDate);
                Date edatCreateDate = dateFormat.parse(edatTime);

                // in milliseconds
                long diff = currentDateDate.getTime() - edatCreateDate.getTime();

                int diffHours = (int) (diff / (60 * 60 * 1000));

                if (diffHours < 24) {
                    edatStatusCheck = true;
                }

            } catch (Exception e) {
            }
            return edatStatusCheck;
        } else
            return false;
    }

    private void updateLoginDetailsOnAccountLock(Integer loginFailCount, Integer resetTimeOut, String editUserName, String editPassword) {

        AppState.getInstance().loginFailedCount = loginFailCount;
        AppState.getInstance().RESETIMEOUT = resetTimeOut;
        if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR
                || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            PreferenceStore.open();
            PreferenceStore.putValue("user_name", editUserName);
            PreferenceStore.open();
            PreferenceStore.putValue("pass_word", editPassword);
        }
        PreferenceStore.open();
        PreferenceStore.putValue("FAILEDCOUNT", AppState.getInstance().loginFailedCount);
        PreferenceStore.open();
        PreferenceStore.putValue("timeOutCount", AppState.getInstance().RESETIMEOUT);
        AppState.getInstance().retryLogin = false;
        loginFailedUpdate(14);
    }

}
