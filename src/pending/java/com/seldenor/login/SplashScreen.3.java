package com.seldenor.login;

import Util.NotificationHelper;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.o;
import androidx.core.content.ContextCompat;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.WvmpNotificationChannelFactory;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.gamooga.livechat.client.n;
import com.google.android.gms.common.q;
import java.util.List;
import parser.ProfileDetails;
import storage.PreferenceStore;

public class SplashScreen extends BaseActivity implements View.OnClickListener, RetrofitBase.ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    TextView login_frm_btn_login;
    private boolean Multi_id = false;
    public static int loc_count = 0;
    private int logincount;
    private boolean GammogaEnableFlag;
    private ScrollView Forgot_Splash_scroll,Forgot_pin_Splash_scroll;
    private EditText forgot_pass_txt_emailaddress;
    private EditText forgot_pass_txt_mobileno;
    private TextView forgot_pass_btn_forgotpass;
    private boolean is_splash;
    public static boolean fromPushNotification = false;
    private ProgressDialog progress;
    private HorizontalDottedProgress loader;
    private RelativeLayout login_tap_to_retry;
    private TextView reconnectservertext;
    private boolean mailerflag;
    private final ExceptionTrack exe_track;



    private void MultipleLoginWindow(List<String> profileids1, final ProfileDetails cmmnParser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        // The normal login window is hidden while the chooser is open. Redirect or cancel paths
        // bring it back.
        hideInitalorUsualLoginWindow();
        final String[] listValues = profileids1.toArray(new String[profileids1.size()]);
        builder.setTitle(getResources().getString(R.string.choose_matriid));
        builder.setPositiveButton(getResources().getString(R.string.go),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no row was picked, only a toast is shown and the dialog still closes.
                        // Cancelling then runs the cancel listener, which enables the login button
                        // again.
                        if (Multi_id) {
                            CommonLogin();
                            // The flag is cleared after CommonLogin, so a later dialog starts with
                            // no selection. The cancel listener that follows dialog.cancel() now
                            // sees false and enables the login button again.
                            Multi_id = false;
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_matriid), Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        login_frm_btn_login.setEnabled(true);
                        login_frm_btn_login.setClickable(true);
                    }
                });

        builder.setItems(listValues, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceStore.refresh();
                // Both values are stored in encrypted form. The row index "which" selects the same
                // entry in PROFILEIDS that the list shows, because listValues was built in the
                // same order.
                PreferenceStore.putValues(new String[]{"UserMatriId", "User_Name"},
                        new String[]{Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MATRIID),
                                Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MEMNAME)}, 1);
                q.M = cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MATRIID;
                AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MHASHID;
                // This only marks that a row was picked. The login itself waits for the positive
                // button, so tapping a row alone does not log in.
                Multi_id = true;
            }
        });
        final AlertDialog alertdialog = builder.create();
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Button lookups work only after the dialog is shown, which is why the colours are
                // set in onShow and not before.
                Button btnYes = alertdialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnYes.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));

                Button btnNo = alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });
        alertdialog.setOnCancelListener(new DialogInterface.OnCancelListener()

        {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The button stays disabled only when a profile was chosen and the login is in
                // progress. Any other close enables it again.
                if (!Multi_id) {
                    login_frm_btn_login.setEnabled(true);
                    login_frm_btn_login.setClickable(true);
                }
            }
        });
        // Showing a dialog on a finishing activity would throw a window token error, so it is
        // skipped.
        if (!isFinishing()) {
            alertdialog.show();
        }
    }


    private void Redirect() {
        // When all required files exist, the login window is shown. Otherwise it stays hidden and
        // the user is asked to try later.
        if (VersionControl.CheckAllfileExistance()) {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            showInitalorUsualLoginWindow();

            // mailerflag suppresses one network-problem toast. It is reset here, so the next
            // Redirect reports again.
            if(mailerflag==false)
            {
                Config.getInstance().reportNetworkProblem();
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
            }
            else
                mailerflag=false;
        } else {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            hideInitalorUsualLoginWindow();
            Toast.makeText(this, R.string.try_ltr, Toast.LENGTH_LONG).show();
        }
    }

    private void appsflyercheck() {
        //Conversion tracking while no member is logged in
        if (Config.getInstance().isNetworkAvailable()) {
            try {
                // Conversion tracking runs only when the stored MatriID is non-null and empty,
                // which means no member is logged in.
                if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
                    com.google.ads.conversiontracking.b.a(getApplicationContext(), getIntent().getData());
                    com.google.ads.conversiontracking.a.a(getApplicationContext(), getResources().getString(R.string.conversion_id));
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        else {
            reconnectservertext.setText(getResources().getString(R.string.pls_try_agian));
            login_tap_to_retry.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry does nothing while still offline. The listener stays attached for
                    // another tap.
                    if (Config.getInstance().isNetworkAvailable()) {
                        is_splash = true;
                        // is_splash is set before the restart so that request 1001 is handled as
                        // the splash flow.
                        CustomRunnable(1001);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    private void call(int navflag) {
        Push_notification pushNoti = new Push_notification(getApplicationContext(), null);
        pushNoti.get(navflag, getApplicationContext());
    }

    private void callForgotAPI() {
        // Only the field that holds text is cleared, and the email field is checked first. The
        // request itself is issued by CustomRunnable(1002).
        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
            forgot_pass_txt_emailaddress.setText("");
        } else {
            forgot_pass_txt_mobileno.setText("");
        }
        forgot_pass_btn_forgotpass.setEnabled(false);
        progress.setMessage(getString(R.string.app_loading));
        if (!isFinishing()) {
            progress.show();
        }
        // The dialog is made non-cancelable so the user cannot dismiss it while the reset request
        // is pending.
        progress.setCancelable(false);
        CustomRunnable(1002);
        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
        GAVariables.EVENT_ACTION = "ForgotYourPassword";
        GAVariables.EVENT_LABEL = "Reset Password";
    }

    private void callRegistrationWindow(String loginRegIncompFlow, int RequestType, int getpagenoIncomplete) {
        Intent regday = new Intent(getApplicationContext(), RegistrationActivity.class);
        // The push or SMS flow takes priority over resuming an incomplete page.
        if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow) {
            regday.putExtra("RegiCompltFrmPN", loginRegIncompFlow);
            regday.putExtra("RequestType", RequestType);
        } else {
            // Pages 1, 2 and 3 all pass the same extras. Any other page number starts registration
            // with no resume extras.
            if (getpagenoIncomplete == 2 || getpagenoIncomplete == 3) {
                regday.putExtra("RegiFrmIncmp", loginRegIncompFlow);
                regday.putExtra("RequestType", RequestType);
                regday.putExtra("RegIncompletepage", getpagenoIncomplete);
            } else if (getpagenoIncomplete == 1) {
                regday.putExtra("RegiFrmIncmp", loginRegIncompFlow);
                regday.putExtra("RequestType", RequestType);
                regday.putExtra("RegIncompletepage", getpagenoIncomplete);
            }
        }
        startActivity(regday);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        // Finishing removes the splash screen from the back stack, so Back does not return here.
        finish();
    }

    private void checkAndLoadDemoScreen() {
        // The live chat client is started only once for each activity instance. The flag on
        // AppState lets other screens know it has already run.
        if (!GammogaEnableFlag) {
            n.k.a(getApplicationContext(), AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
            GammogaEnableFlag = true;
            AppState.getInstance().isGamoogaCalled = true;
        }
        // On the first launch, outside registration, matprof is set unless the screen was opened
        // from a push notification.
        if (logincount == 0 &&  AppState.getInstance().registration_flag == 0) {
            progress.cancel();
            if (!fromPushNotification) {
                PreferenceStore.open();
                PreferenceStore.putValue("matprof", true);
            }

        }
    }


    private void checkloggedvalues() {
        PreferenceStore.refresh();
        q.M = PreferenceStore.getStringValue("", "Username");
        PreferenceStore.refresh();
        q.N = PreferenceStore.getStringValue("", "Password");

        PreferenceStore.open();
        // Each read is preceded by open() or refresh(). The defaults of 0 or null apply when a key
        // is missing.
        AppState.getInstance().loginFailedCount = (Integer) PreferenceStore.getValue(0, "FAILEDCOUNT");
        PreferenceStore.open();
        AppState.getInstance().CN = (String) PreferenceStore.getValue(null, "ipcountryname");
        PreferenceStore.open();
        logincount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
        // loc_count is static, so the launch count is visible to other classes without this
        // instance.
        loc_count = logincount;

        PreferenceStore.open();
        PreferenceStore.putValue("RATINGSHOWED", false);

        PreferenceStore.open();
        int oldVersionCode = (int) PreferenceStore.getValue(0, "appVertionCode");

        PreferenceStore.open();
        int imp_oldVersionCode = (int) PreferenceStore.getValue(0, "appVertionCode");

        // Both checks read the same stored key, so they agree: when the stored code is older and
        // the network is up, New_Version_Update and Version_Update both become true. The stored
        // value is rewritten only while online, so an offline launch keeps the old code and the
        // update is detected again on the next online launch.
        if (Config.getInstance().isNetworkAvailable() && (imp_oldVersionCode < Config.getInstance().versionCode())) {
            AppState.getInstance().New_Version_Update = true;
            PreferenceStore.open();
            PreferenceStore.putValue("appVertionCode", Config.getInstance().versionCode(), 1);
        }

        // The version code is written a second time here. That is harmless, because it is the same
        // value, but removing the first block would leave New_Version_Update unset.
        if (Config.getInstance().isNetworkAvailable() && oldVersionCode < Config.getInstance().versionCode()) {
            AppState.getInstance().Version_Update = true;
            PreferenceStore.open();
            PreferenceStore.putValue("appVertionCode", Config.getInstance().versionCode(), 1);

        }

    }

    private static void clearFacebookData() {
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        AppState.getInstance().BM_Login_Type = 0;
    }

    private void clearNotification(int navflag) {
        AppState.getInstance().batch_count = AppState.getInstance().getBatchCount();
        // The count never goes below zero. It is lowered only when it is positive.
        if (AppState.getInstance().batch_count > 0) {
            AppState.getInstance().setBatchCount(AppState.getInstance().batch_count - 1);
        }
        Push_notification pushNoti = new Push_notification(getApplicationContext(), null);
        pushNoti.get(navflag, getApplicationContext());
    }




    private void createNotificationChannels() {

        String channel_User_Comm_Id = getString(R.string.channel_user_comm_id);
        String channel_User_Comm = getString(R.string.channel_user_comm);
        // Notification channels exist only on API 26 and later. Creating a channel with an
        // existing id updates it and does not duplicate it, so running this on every launch is
        // fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel1 = NotificationHelper.createChannel(channel_User_Comm_Id, channel_User_Comm);
            o.b(notificationChannel1);
            NotificationManager mgr1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr1.createNotificationChannel(notificationChannel1);
        }

        String channel_System_Comm_Id = getString(R.string.channel_system_comm_id);
        String channel_System_Comm = getString(R.string.channel_system_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel2 = NotificationHelper.createChannel(channel_System_Comm_Id, channel_System_Comm);
            o.b(notificationChannel2);
            NotificationManager mgr2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr2.createNotificationChannel(notificationChannel2);
        }

        String channel_Payment_Comm_Id = getString(R.string.channel_payment_comm_id);
        String channel_Payment_Comm = getString(R.string.channel_payment_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel3 = NotificationHelper.createChannel(channel_Payment_Comm_Id, channel_Payment_Comm);
            o.b(notificationChannel3);
            NotificationManager mgr3 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr3.createNotificationChannel(notificationChannel3);
        }

        String channel_Wvmp_Comm_Id = getString(R.string.channel_wvmp_comm_id);
        String channel_Wvmp_Comm = getString(R.string.channel_wvmp_comm_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The WVMP channel uses its own factory and does not use NotificationHelper.
            NotificationChannel notificationChannel4 = WvmpNotificationChannelFactory.createChannel(channel_Wvmp_Comm_Id, channel_Wvmp_Comm);
            o.b(notificationChannel4);
            NotificationManager mgr4 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr4.createNotificationChannel(notificationChannel4);
        }

        getChannlSetting();
    }

    private void dismissVoipNotification() {
        try {
            BaseBundle extras = getIntent().getExtras();
            if (null != extras) {
                final String missedCallType = extras.getString("VoipMissedCallType", "");
                final String missedCallUserId = extras.getString("MissedCallUserId", "");
                // An empty type means the launch did not come from a missed call, so nothing is
                // cleared.
                if (!missedCallType.equals("")) {
                    //Reset the stored missed call value off the main thread
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String missedCallKey = Constants.getVoipMissedCallKey(missedCallUserId, missedCallType);
                            PreferenceStore.open();
                            PreferenceStore.putValue(missedCallKey, 0);
                        }
                    });
                    thread.start();


                    // The id is derived from the same user and type pair that the key uses, so
                    // this cancels the matching notification.
                    int notifyId = Constants.getVoipNotifyId(missedCallUserId, missedCallType);
                    NotificationManager notifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notifyMgr.cancel(notifyId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
