package com.seldenor.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.gms.common.q;
import storage.PreferenceStore;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashScreen extends BaseActivity implements View.OnClickListener, RetrofitBase.ApiResponseListener,RegSearchSelectList.RegSearchListInterface{
    private ProgressDialog progress;
    private final ExceptionTrack exe_track;
    private static String EVENT_PRE_MAILER;
    public static boolean fromMailer = false;
    private BmAppstate appstate;
    private EditText loginUsername, loginPassword;
    private boolean mailerflag;
    private int dynamicpopulateflag;
    private boolean show_flag;
    private String mailer_src, mailer_ts, loggedid, mailerdelogid, mailerMSType,FRMMAILERID;
    private boolean PHOTO_MAILER_REDIRECT, HORO_MAILER_REDIRECT;
    private int MailerInvokeType;
    TextView login_frm_btn_login;

    private void LoginMe() {
        if (!VersionControl.CheckAllfileExistance()) {
            progress.setMessage(getString(R.string.prepare));
            PreferenceStore.load();
            if (((String) PreferenceStore.get("", "prefillUsername")).equalsIgnoreCase("")) {
                PreferenceStore.load();
                PreferenceStore.put("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                PreferenceStore.load();
                PreferenceStore.put("LoginPrefillEncrypted", true);
            }
             if(!isFinishing()) {
                 progress.show();
             }
            progress.setCancelable(false);
            if (AppState.getInstance().Version_Update) {
                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                AppState.getInstance().Version_Update = false;
            } else
                VersionControl.makeVertionRequestString();
            PreferenceStore.load();
            PreferenceStore.put("CHATBOTCACHEFLAG", 1);
            dynamicpopulateflag = 1;
            CustomRunnable(1126);
        }
        Config.getInstance().hideSoftKeyboard(this);
        q.O = android.support.v4.media.session.a.a(loginUsername);
        q.M = loginUsername.getText().toString().toUpperCase().trim();
        q.N = android.support.v4.media.session.a.a(loginPassword);
        if (validateLogin() && Config.getInstance().isNetworkAvailable()) {
            CommonLogin();
        } else if (!validateLogin()) {
            login_frm_btn_login.setClickable(true);
            login_frm_btn_login.setEnabled(true);

        }
    }

    private void MailerDeepLinking(){
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            String mailerID = "";
            if ((data != null) && (data.toString().contains("mailerintermediateview.php") || (data.toString().contains("bm.php")))) {
                mailerflag = true;
                fromMailer = true;

                if((data.toString().contains("bm.php"))){
                    AnalyticsManager.sendScreenViewFA(SplashScreen.this,"SharedProfileView");
                }
            }
            if (data != null) {
                String[] vals = data.toString().split("&");
                String[] mailerparams = data.toString().split("\\?");
                if (mailerparams.length > 2) {
                    AppState.getInstance().Mailerparameter = mailerparams[1] + "?" + mailerparams[2];
                } else if (mailerparams.length == 2) {
                    AppState.getInstance().Mailerparameter = mailerparams[1];
                }
                String host = data.getHost();
                if (data.getQueryParameter("logged") != null) {
                    loggedid = data.getQueryParameter("logged");
                }
                if (data.getQueryParameter("ID") != null) {
                    byte[] tdrcdata = Base64.decode(data.getQueryParameter("ID"), Base64.DEFAULT);
                    String s = new String(tdrcdata);
                    mailerdelogid = s;
                }
                if (data.getQueryParameter("dLT") != null) {
                    mailer_src = data.getQueryParameter("dLT");
                }
                if (data.getQueryParameter("dTV") != null) {
                    mailer_ts = data.getQueryParameter("dTV");
                }
                if (data.getQueryParameter("mhashid") != null) {
                    String mhashid = data.getQueryParameter("mhashid");
                    AppState.getInstance().MHASHID = mhashid;
                }
                if (data.getQueryParameter("mtype") != null && (data.getQueryParameter("mtype").equalsIgnoreCase("111"))) {
                    if (show_flag) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                        byte[] tdrcdata = Base64.decode(data.getQueryParameter("benc"), Base64.DEFAULT);
                        String mwmid = new String(tdrcdata);
                        tdrcdata = Base64.decode(data.getQueryParameter("bencdate"), Base64.DEFAULT);
                        String reqdate = new String(tdrcdata);
                        if (Config.getInstance().ValidMatriId(mwmid)) {
                            Locale loc = Locale.getDefault();
                            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", loc);
                            Date expiryDate, currentDate;
                            try {
                                long dttemp = Long.valueOf(reqdate);
                                String d7 = formatter.format(new Date(dttemp * 1000));
                                dttemp = System.currentTimeMillis() / 1000;
                                dttemp = dttemp * 1000;
                                String d8 = formatter.format(new Date(dttemp));
                                currentDate = formatter.parse(d8);
                                expiryDate = formatter.parse(d7);
                                int numberOfHours = (int) ((currentDate.getTime() - expiryDate.getTime()) / (1000 * 60 * 60));
                                if (numberOfHours < 24) {
                                    ch.qos.logback.core.helpers.b.M = mwmid;
                                    Context context1 = getApplicationContext();
                                    Intent pwdintent = new Intent(context1, ResetPasswordActivity.class);
                                    pwdintent.putExtra("FromPage", "MAIL");
                                    pwdintent.putExtra("fbd", data.getQueryParameter("fbd"));
                                    pwdintent.putExtra("mfp", data.getQueryParameter("mfp"));
                                    overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                    startActivity(pwdintent);
                                    finish();
                                    return;
                                } else {
                                    Toast.makeText(appstate, "Your request for temporary password has been expired.", Toast.LENGTH_SHORT).show();
                                    show_flag = false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                String mstype = "MWMMailer-";
                if (data.getQueryParameter("MSTYPE") != null) {
                    mstype = data.getQueryParameter("MSTYPE");
                    mstype = mstype + "Mailer-";
                }
                for (String s : vals) {
                    if (s.startsWith("gval")) {
                        String mailer_id = "";
                        for (String keyvalue : s.split("=")) {
                            mailer_id = keyvalue;
                        }
                        mailerID = mailer_id;
                    }
                }
                String utmcontent = "";
                if (data.getQueryParameter("fname") != null) {
                    String utm = data.getQueryParameter("fname");
                    String[] fname_parts = utm.split("~");
                    for (String s : fname_parts) {
                        if (s.contains("utm_source")) {
                            for (String keyvalue : (s.split("="))) {
                                EVENT_PRE_MAILER = keyvalue;
                                AnalyticsManager.sendEvent("Mailers", s, "LOGIN_FROM");
                            }
                        } else if (s.contains("utm_content")) {
                            for (String keyvalue : (s.split("="))) {
                                utmcontent = keyvalue;
                            }
                        }
                    }
                }

                GAVariables.EVENT_CATEGORY = "Mailers";
                GAVariables.EVENT_ACTION = mstype + utmcontent;
                if (data.getQueryParameter("MSTYPE") != null) {
                    HomeScreen.MSTYPE = data.getQueryParameter("MSTYPE");
                }
                String viewedid = "";
                if (data.getQueryParameter("viewedid") != null) {
                    String utm = data.getQueryParameter("viewedid");
                    viewedid = utm;
                    HomeScreen.pushNotifyMatriId = viewedid;
                }
                if (viewedid != null) {
                    FRMMAILERID = viewedid;
                    try {
                        String[] split = viewedid.split("~");
                        if (split.length > 1)
                            FRMMAILERID = viewedid.split("~")[0];
                    } catch (Exception e) {
                    }
                }
                if (!(data.toString().contains("viewprofile.php"))) {
                    if ((data.getQueryParameter("MSTYPE") != null) && (data.getQueryParameter("MSTYPE").equals("PHOTOREQMAILER"))) {
                        PHOTO_MAILER_REDIRECT = true;
                        mailerMSType = "PHOTOREQMAILER";
                        FRMMAILERID = "";
                    }
                    if ((data.getQueryParameter("MSTYPE") != null) && (data.getQueryParameter("MSTYPE").equals("HOROREQMAILER"))) {
                        HORO_MAILER_REDIRECT = true;
                        mailerMSType = "HOROREQMAILER";
                        FRMMAILERID = "";
                    }
                }
                AppState.getInstance().MAILER_ACTIONTYPE = mailerID;

                switch (mailerID) {
                    case "100":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-EI";
                        break;
                    case "101":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PM";
                        break;
                    case "102":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PayOnline-Click";
                        break;
                    case "103":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EIAccept-Click";
                        break;
                    case "104":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EIDecline-Click";
                        break;
                    case "105":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PMReply-Click";
                        break;
                    case "106":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PMDecline-Click";
                        break;
                    case "107":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "AddHoro-Click";
                        break;
                    case "108":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EISend-Click";
                        break;
                    case "109":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "AddPhoto-Click";
                        break;
                    case "110":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "InfoReq-Click";
                        break;
                    case "200":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-NAME_VP";
                        break;
                    case "201":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PHOTO_VP";
                        break;
                    case "202":
                        if ((data.toString()).contains("GoogleNowCard")){
                            AnalyticsManager.sendEvent("Google Now", "ViewProfile", "Click");
                        }
                        else
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_FULL";
                        break;
                    case "203":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_BASIC";
                        break;
                    case "300":
                        if ((data.toString()).contains("GoogleNowCard")){
                            AnalyticsManager.sendEvent("Google Now", "NewMatches", "Click");
                        }
                        else{
                            GAVariables.EVENT_CATEGORY = "Mailers";
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_" + mstype;
                        }

                        break;
                    case "301":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EDITPP-Clicked";
                        break;
                    case "302":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-MobileNotVerified";
                        break;
                    case "400":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWEXMMailer-MWEXM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWEXM";
                        break;
                    case "500":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWYTVMMailer-MWYTVM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWYTVM";
                        break;
                    case "600":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "WVMPMMailer-WVMPM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_WVMPM";
                        break;
                    case "700":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "PMWMMailer-PMWM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_PMWM";
                        break;
                    case "800":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MLFM";
                        break;
                    case "900":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_YTBV";
                        break;
                    case "1000":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-Matches_Count";
                        break;
                    case "1001":
                        GAVariables.EVENT_LABEL ="PremiumMembers";
                        break;
                    case "1002":
                        GAVariables.EVENT_LABEL = "HoroMatchWatchMailer";
                        break;
                    case "1003":
                        GAVariables.EVENT_LABEL = "SuggestedMatches";
                        break;
                    case "1004":
                        GAVariables.EVENT_LABEL = "Premium Matches";
                        break;
                    case "1005":
                        GAVariables.EVENT_LABEL = "YetToBeViewedMailer";
                        break;
                }


                if (!mailerID.equals(""))
                    MailerInvokeType = Integer.parseInt(mailerID);
                String utm_source = host.replaceAll("profile.", "").replaceAll("matrimony.com", "");
                if(!((data.toString()).contains("GoogleNowCard")))
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION + "-" + utm_source, GAVariables.EVENT_LABEL);
                if (data.getQueryParameter("MSTYPE") != null) {
                    if (!data.getQueryParameter("MSTYPE").equalsIgnoreCase("SHAREPROFILE")) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                    }
                } else {
                    if(!(data.toString().contains("MSTYPE"+"="+"SHAREPROFILE"))) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                    }
                }



                intent.setData(null);
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
            e.printStackTrace();
        }
    }

   }
