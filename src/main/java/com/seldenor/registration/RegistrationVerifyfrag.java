/*
 * Drives the mobile-number verification screen shown after registration. It fills in the member id
 * and number, gets a six-digit PIN into the input field, and opens the EditVierifyMob activity
 * with a "type" extra for PIN submission, number edits and missed-call requests. A PIN can be
 * typed, found by an inbox scan below Android M, read from SMS_RECEIVED after a number edit below
 * M, or taken from AppState.smscode when an "EDITMOBILE_SMSRECEIVED" broadcast arrives, which also
 * clicks verify. Much state is static and shared with classes such as RegistrationRequestValues,
 * RegistrationProfileDetails, MobilePinVerification, MobileVerificationRequest, EditVierifyMob and
 * AppState, so steps here read values set elsewhere and write values later screens read. Network
 * calls go through ApiClient with request codes 1249, 1026 and 1356, and their replies come back
 * to onReceiveResult.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.UiUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.databinding.RegistrationFourthBinding;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.HomeScreen;
import com.seldenor.photo.AddPhotoAfterRegistration;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.common.MobileVerificationRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.ContactDetails;
import parser.ResendPinResponse;
import parser.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * This is fourth step of registration
 */
public class RegistrationVerifyfrag extends Fragment implements ApiResponseListener {
    private final static String TAG = LogBuilder.makeLogTag("RegistrationVerifyfrag");
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; the delayed API calls and the one-second PIN check run there.
     */
    private final Handler handler = new Handler();
    /**
     * Bound to the layout as its content in onViewCreated; not otherwise used here.
     */
    private final RegisterController regcontent = new RegisterController();
    /**
     * Static, so the value survives across instances and is read by the dialogs in
     * RegVerifyActions. onViewCreated sets a fixed number on the normal path; for a held or
     * fraud-flagged phone it comes from the contact-details reply (code 1026), or a fixed number
     * when offline or when the reply has none.
     */
    public static String customer_mobile_number;
    /**
     * Set to 2 here only when the phone is fraud-flagged or registration is on hold.
     */
    public static int phone_verify = 0;
    /**
     * Shared by resendpin and the contact-details request; whichever dialog was shown last is the
     * one onReceiveResult or onReceiveError cancels.
     */
    private ProgressDialog progress;
    /**
     * Set in onAttach and again in onCreateView; used as the context for dialogs, receivers and
     * intents.
     */
    private Activity activity;
    private RegistrationFourthBinding regforubonding;

    private final ApiResponseListener mListener = this;
    /**
     * Each is unregistered before being replaced and again in onDestroy, so at most one instance
     * of each stays registered.
     */
    private BroadcastReceiver smsreceiver, otp_receiver;
    /**
     * Set by OTPSmsRead from the age of the newest PIN message; a PIN is only filled in when it is
     * true.
     */
    private boolean recent_sms = false;
    /**
     * Becomes true once EditVierifyMob reports a mobile edit; from then on skip and resend take
     * the number and country code from EditVierifyMob's new values instead of
     * MobilePinVerification and RegistrationProfileDetails.
     */
    private boolean EditVierifyMobflag = false;
    /**
     * Static and reset to 0 at the start of each OTPSmsRead scan.
     */
    private static int OTPFlag = 0;
    private ExceptionTrack exceptiontrack;

    /**
     * Opens EditVierifyMob for a result with request code 999. The argument picks the "type"
     * extra: 0 gives "editmobile", 1 "missedcall", 2 "resumeloading" (used once the PIN is stored
     * in MobilePinVerification.pin), and any other value "finish". The outcome is read in
     * onActivityResult from EditVierifyMob's static fields, not from the result intent.
     */
    private void InvokeVerifyDialog(int verifyType) {
        Intent intent =
                new Intent(getActivity().getApplicationContext(), EditVierifyMob.class);
        if (verifyType == 0) {
            intent.putExtra("type", "editmobile");
            // EditVierifyMob encrypts the number it is given when it sends it.
            intent.putExtra("mobileno", String.valueOf(RegistrationRequestValues.mobileNo));
            intent.putExtra("countrycode", String.valueOf(RegistrationProfileDetails.countryCode));
        } else if (verifyType == 1) {
            // The member's number is shown as the country code and mobile number joined by one
            // space, next to the customer care number.
            String Mobilerequest = RegistrationProfileDetails.countryCode + " " + RegistrationRequestValues.mobileNo;
            String textTitle = getResources().getString(R.string.missedcall_txt, customer_mobile_number, Mobilerequest);
            intent.putExtra("type", "missedcall");
            intent.putExtra("content", textTitle);
            intent.putExtra("customercare_number", customer_mobile_number);
        } else if (verifyType == 2) {
            intent.putExtra("type", "resumeloading");
        } else {
            intent.putExtra("type", "finish");
        }
        startActivityForResult(intent, 999);
    }

    /**
     * Shows an indeterminate progress dialog, then half a second later sends the resend-PIN
     * request. The dialog stays until onReceiveResult (code 1249) or onReceiveError cancels it.
     * RegVerifyActions copies the member id and number into MobileVerificationRequest before
     * calling this.
     */
    private void resendpin() {
        progress = ProgressDialog.show(activity, "",
                getResources().getString(R.string.generate_pin), true);
        progress.setContentView(R.layout.custom_progress_bar);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The host must be RegistrationActivity; otherwise the cast throws
                // ClassCastException.
                BmApiInterface bmApiInterface = ((RegistrationActivity) activity).RetroApiCall;

                // The auth value is what AnalyticsConsumer.appendMatriId writes with "~" as
                // separator, followed by the app version code; every request in this class builds
                // it the same way.
                StringBuilder buildauth = new StringBuilder();
                AnalyticsConsumer.appendMatriId(buildauth, "~");
                buildauth.append(Constants.APPVERSIONCODE);
                Call<ResendPinResponse> resendpinCall = bmApiInterface.getResendpinAPI(buildauth.toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin", new String[0])));

                // The call is also kept in ApiClient.pendingCalls so that ApiClient.cancelAll in
                // onDestroy can stop it.
                ApiClient.getInstance().enqueueRequest(resendpinCall, mListener, 1249);
                ApiClient.pendingCalls.add(resendpinCall);
            }
        }, 500);
    }

    /**
     * Scans the SMS inbox, newest first, for an earlier PIN message. Its PIN goes into the field
     * only when the message is under ten minutes old and newer than the stored CurrentTime.
     * Without READ_SMS permission it does nothing. onViewCreated calls it only below Android M.
     */
    public void OTPSmsRead(Context context) {
        OTPFlag = 0;
        if (Constants.checkPermission(activity.getApplicationContext(), android.Manifest.permission.READ_SMS)) {
            final String SMS_URI_INBOX = "content://sms/inbox";
            String[] COLUMN_NAMES = new String[]{
                    "_id",
                    "address",
                    "person",
                    "body",
                    "date",
                    "type"
            };
            // The selection keeps only senders whose address contains "BM" (SQLite LIKE ignores
            // ASCII case), sorted by date descending so the first match is the newest.
            Cursor cur = context.getContentResolver().query(Uri.parse(SMS_URI_INBOX), COLUMN_NAMES, "address LIKE '%BM%'", null, "date desc");
            if (cur != null) {
                if (cur.getCount() > 0) {
                    if (cur.moveToFirst()) {
                        do {
                            // The body is found by column name, but the date is read by position
                            // 4, which is "date" in COLUMN_NAMES.
                            for (int idx = 0; idx < cur.getColumnCount(); idx++) {
                                if (cur.getColumnName(idx).equalsIgnoreCase("body")) {
                                    String bodyText = cur.getString(idx);

                                    if (bodyText.indexOf("Greetings from matchsite.example! Your PIN Number is") > 0 && OTPFlag == 0) {
                                        String smscontent = cur.getString(idx);
                                        // The PIN is the run of word characters after "Your PIN
                                        // Number is"; it is used only if it is all digits, checked
                                        // below.
                                        Pattern pattern = Pattern.compile("Your PIN Number is (\\w+).*");
                                        Matcher matcher = pattern.matcher(smscontent);
                                        matcher.find();
                                        String otpnumber = matcher.group(1);

                                        // The inbox date column holds epoch milliseconds.
                                        long smsdate = Long.parseLong(cur.getString(4));
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTimeInMillis(smsdate);
                                        String smstime = dateFormat.format(cal.getTime());
                                        try {
                                            // Both times are formatted to ddMMyyyyHHmmss and
                                            // parsed back, which drops milliseconds, so the
                                            // difference is in whole seconds.
                                            String finaldate = dateFormat.format(smsdate);
                                            long unixTime = System.currentTimeMillis() / 1000L;

                                            Date Currentdate = dateFormat.parse(dateFormat.format(new Date(unixTime * 1000)));
                                            Date smsntime = dateFormat.parse(finaldate);

                                            long difference = Currentdate.getTime() - smsntime.getTime();
                                            // Integer division truncates: 599 seconds gives 9
                                            // minutes and counts as recent, 600 seconds gives 10
                                            // and does not. A message dated after now gives a
                                            // negative value and is not recent.
                                            long timediffrence = (difference / 1000) / 60;

                                            // Only an SMS under 10 whole minutes old counts as
                                            // recent; one under a minute old gives 0 and counts.
                                            if (timediffrence >= 0 && timediffrence < 10) {
                                                recent_sms = true;
                                            } else {
                                                recent_sms = false;
                                            }
                                            // The ddMMyyyyHHmmss text is reordered to
                                            // yyyyMMddHHmmss before it is read as a number, so
                                            // later times compare as larger.
                                            long smsreceiveTime = sortableTime(smstime);
                                            // The stored CurrentTime, in the same ddMMyyyyHHmmss
                                            // form, is reordered the same way; the caller removes
                                            // it after this read.
                                            long currTime = sortableTime((String) PreferenceStore.getValue("0", "CurrentTime"));
                                            // All three must hold: the message is newer than the
                                            // stored CurrentTime, the PIN is digits only, and the
                                            // message is recent.
                                            if ((smsreceiveTime > currTime) && otpnumber.matches("[0-9]+") && recent_sms) {
                                                regforubonding.mobilePinno.setText(otpnumber);
                                            }
                                            // After the first matching PIN message, newest first,
                                            // the flag stops any further message in this scan
                                            // from being handled.
                                            OTPFlag = 1;
                                            // This break leaves only the column loop; the do-while
                                            // still steps through the remaining rows.
                                            break;
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } while (cur.moveToNext());
                    }
                }
                cur.close();
            }
        }
    }

    /**
     * Turns a ddMMyyyyHHmmss string into a number that orders by time by moving the year first:
     * "DDMMYYYYhhmmss" becomes "YYYYMMDDhhmmss". In day-first order, day 20 of one month would
     * compare above day 09 of the next month. A string that is not 14 characters long is parsed
     * unchanged.
     */
    private static long sortableTime(String time) {
        if (time.length() == 14) {
            time = time.substring(4, 8) + time.substring(2, 4) + time.substring(0, 2) + time.substring(8);
        }
        // Fourteen digits fit in a long, whose maximum has 19 digits.
        return Long.parseLong(time);
    }

    /**
     * Click handler bound through regforubonding.setAction(this); the view id picks the action.
     */
    public void RegVerifyActions(View view) {
        switch (view.getId()) {
            // Skip stores the member's id, gender, token, profile-for value and chosen number into
            // AppState, marks the verify step as no longer incomplete, and moves on without
            // verifying.
            case R.id.skipnow:
                AppState.getInstance().setMemberMatriID(RegisteredMember.matriId);
                AppState.getInstance().setMemberGender(RegistrationFirstStepValues.gender);
                AppState.getInstance().setMemberTokenID(MobileVerificationRequest.tokenId);
                AppState.getInstance().MemProfilecreatedfor = RegistrationFirstStepValues.profileFor;
                AppState.getInstance().frommobverifyskip = 1;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
                // After an edit, the new number from EditVierifyMob is used; Integer.parseInt
                // throws if new_countrycode is not numeric.
                if (EditVierifyMobflag) {
                    AppState.getInstance().MOBILENO = String.valueOf(EditVierifyMob.new_mobileno);
                    AppState.getInstance().COUNTYCODE = Integer.parseInt(EditVierifyMob.new_countrycode);
                } else {
                    AppState.getInstance().MOBILENO = com.seldenor.common.MobilePinVerification.mobileNumber;
                    AppState.getInstance().COUNTYCODE = RegistrationProfileDetails.countryCode;
                }
                // For profileFor 8 or 9, or for RegistrationProfileDetails.country other than 98,
                // the upgrade screen is also started, before the profile screens below.
                if (RegistrationFirstStepValues.profileFor == 8 || RegistrationFirstStepValues.profileFor == 9 || RegistrationProfileDetails.country != 98) {
                    Intent upgradeIntent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                    upgradeIntent.putExtra("parentreg", true);
                    upgradeIntent.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
                    upgradeIntent.putExtra("ENABLEGAMOOGA", 0);
                    upgradeIntent.putExtra("source", "86");
                    startActivity(upgradeIntent);
                }
                Intent intent = null;
                // Both branches start ProfileComplete, then AddPhotoAfterRegistration, and finish
                // the host; they differ only in the context given to the first intent.
                // AddPhotoAfterRegistration is started last, so it opens above ProfileComplete.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppState.getInstance().transparentLayout = false;
                    intent = new Intent(activity.getApplicationContext(), ProfileComplete.class);
                    startActivity(intent);
                    intent = new Intent(activity, AddPhotoAfterRegistration.class);
                    startActivity(intent);
                    activity.finish();
                } else {
                    AppState.getInstance().transparentLayout = false;
                    intent = new Intent(activity, ProfileComplete.class);
                    startActivity(intent);
                    intent = new Intent(activity, AddPhotoAfterRegistration.class);
                    startActivity(intent);
                    activity.finish();
                }
                break;
            case R.id.editMobile:
                InvokeVerifyDialog(0);
                break;
            case R.id.mobileVerify:
                Config.getInstance().hideSoftKeyboard(activity);
                String mobilepinnumber = regforubonding.mobilePinno.getText().toString().trim();
                // Empty input, or input that is not exactly six characters, shows a toast and
                // stops; only a six-character value reaches parseInt.
                if (mobilepinnumber.length() == 0) {
                    Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.enter_pin_no)), Toast.LENGTH_SHORT).show();
                } else if (mobilepinnumber.length() != 6) {
                    Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.enter_six_digit_pin)), Toast.LENGTH_SHORT).show();
                } else {
                    // parseInt drops leading zeros, so "012345" is stored as 12345.
                    com.seldenor.common.MobilePinVerification.pin = Integer.parseInt(mobilepinnumber);
                    InvokeVerifyDialog(2);
                }

                break;
            case R.id.verifyMissedcall:
                // If opening EditVierifyMob throws, the exception is logged and the call-now
                // dialog for customer_mobile_number is shown instead.
                try {
                    InvokeVerifyDialog(1);
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                    Show_Common_Alert_Dialog.CallNow(activity, customer_mobile_number);
                }
                break;
            case R.id.veryfy_callmobno:
            case R.id.veryfy_callmobno1:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:05550100100"));
                startActivity(callIntent);
                break;
            case R.id.verify_call_now:
                try {
                    // The positive button dials customer_mobile_number and the negative button
                    // closes the dialog; any exception while building it falls back to
                    // Show_Common_Alert_Dialog.CallNow.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    Spanned message = Constants.fromAppHtml(getResources().getString(R.string.missedcallverify_txt, customer_mobile_number));
                    builder.setMessage(message);
                    builder.setPositiveButton(activity.getResources().getString(R.string.contextual_callnow_btn), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + customer_mobile_number));
                            activity.startActivity(callIntent);
                        }
                    });
                    builder.setNegativeButton(activity.getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    final AlertDialog alertdialog = builder.create();
                    // Button colours are set in onShow because the buttons exist only once the
                    // dialog is shown; -1 and -2 are DialogInterface.BUTTON_POSITIVE and
                    // BUTTON_NEGATIVE.
                    alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alertdialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.theme_orange));
                            alertdialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                        }
                    });
                    alertdialog.show();
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                    Show_Common_Alert_Dialog.CallNow(activity, customer_mobile_number);
                }
                break;
            case R.id.resend_pin:
                // Offline, the tap does nothing: no request is sent and no message is shown.
                if (Config.getInstance().isNetworkAvailable()) {
                    // These static assignments feed the resend request. The number and country
                    // code come from EditVierifyMob when the number was edited, otherwise from
                    // MobilePinVerification and RegistrationProfileDetails.
                    AppState.getInstance().setMemberMatriID(com.seldenor.common.MobilePinVerification.memberId);
                    com.seldenor.login.LoginDetails.password = RegistrationProfileDetails.password;
                    MobileVerificationRequest.memberId = com.seldenor.common.MobilePinVerification.memberId;
                    if (EditVierifyMobflag) {
                        MobileVerificationRequest.mobileNumber = String.valueOf(EditVierifyMob.new_mobileno);
                        MobileVerificationRequest.countryCode = Integer.parseInt(EditVierifyMob.new_countrycode);
                    } else {
                        MobileVerificationRequest.mobileNumber = com.seldenor.common.MobilePinVerification.mobileNumber;
                        MobileVerificationRequest.countryCode = RegistrationProfileDetails.countryCode;
                    }
                    resendpin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs for every result, whatever requestCode or resultCode, and acts only on EditVierifyMob's
     * static flags. A successful edit copies the new number into MobilePinVerification,
     * RegistrationRequestValues and the screen, shows or hides the missed-call option by country
     * code, clears the PIN, and sets up PIN capture again for the new number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EditVierifyMob.mobile_editflag) {
            EditVierifyMobflag = true;
            if (EditVierifyMob.edit_success) {
                // The chained assignment writes the same new number to both
                // MobilePinVerification.mobileNumber and RegistrationRequestValues.mobileNo.
                com.seldenor.common.MobilePinVerification.mobileNumber = RegistrationRequestValues.mobileNo = EditVierifyMob.new_mobileno;
                regforubonding.memMobile.setText(getResources().getString(R.string.regsmsmobile_new, EditVierifyMob.new_mobileno));
                RegistrationProfileDetails.countryCode = Integer.parseInt(EditVierifyMob.new_countrycode);
                // Only country code "91" keeps the missed-call option and its separator visible.
                if (!EditVierifyMob.new_countrycode.equalsIgnoreCase("91")) {
                    regforubonding.verifyMissedcall.setVisibility(View.GONE);
                    activity.findViewById(R.id.or_view).setVisibility(View.GONE);
                } else {
                    regforubonding.verifyMissedcall.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.or_view).setVisibility(View.VISIBLE);
                }
                // Both the field and AppState.smscode are cleared, so any PIN for the old number
                // is gone from both places.
                regforubonding.mobilePinno.setText("");
                AppState.getInstance().smscode = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // sendotp_topage is set, and the SMS receiver is restarted if it had timed
                    // out; these AppState flags are read outside this class.
                    AppState.getInstance().sendotp_topage = true;
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(getActivity());
                    }
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("EDITMOBILE_SMSRECEIVED");
                    // The previous receiver is unregistered before a new one is made, so a second
                    // edit does not leave two receivers that both click verify.
                    if (otp_receiver != null) {
                        activity.unregisterReceiver(otp_receiver);
                    }
                    otp_receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // On the broadcast, the PIN comes from AppState.smscode, not from the
                            // intent, and verify is clicked at once, so the PIN goes through the
                            // same length checks as a typed one.
                            regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                            regforubonding.fetchcode.setVisibility(View.GONE);
                            regforubonding.mobileVerify.performClick();
                        }
                    };
                    // From Android O on, the receiver is registered with the not-exported flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        activity.registerReceiver(otp_receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    else
                        activity.registerReceiver(otp_receiver, intentFilter);
                } else {
                    // Below Android M, the platform SMS_RECEIVED broadcast is read directly
                    // instead.
                    try {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
                        if (smsreceiver != null) {
                            activity.unregisterReceiver(smsreceiver);
                        }
                        smsreceiver = new BroadcastReceiver() {
                            public void onReceive(Context context, Intent intent) {
                                Bundle bundle = intent.getExtras();
                                SmsMessage[] msgs;
                                if (bundle != null) {
                                    try {
                                        // Each PDU is one SMS part, and its body is searched for
                                        // "Your PIN is", which differs from the inbox scan's "Your
                                        // PIN Number is".
                                        Object[] pdus = (Object[]) bundle.get("pdus");
                                        msgs = new SmsMessage[pdus.length];
                                        for (int i = 0; i < msgs.length; i++) {
                                            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                            String smsbody = msgs[i].getMessageBody();

                                            if (smsbody.indexOf("matchsite.example! Your PIN is") > 0) {
                                                regforubonding.fetchcode.setVisibility(View.VISIBLE);
                                                Pattern pattern = Pattern.compile("Your PIN is (\\w+).*");
                                                Matcher matcher = pattern.matcher(smsbody);
                                                matcher.find();
                                                String otp = matcher.group(1);

                                                // The PIN is copied only if it is all digits;
                                                // fetchcode is shown and then hidden in the same
                                                // pass, and any parse error is logged by the inner
                                                // catch.
                                                if (otp.matches("[0-9]+")) {
                                                    regforubonding.mobilePinno.setText(otp);
                                                }
                                                regforubonding.fetchcode.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception e) {
                                        exceptiontrack.TrackLog(e);
                                    }
                                }
                            }
                        };

                        // Registered without export flags, as in the pre-O branch above.
                        activity.registerReceiver(smsreceiver, filter);
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                }
            }
        }
    }

    // Dismisses the loading dialog when a request fails
    @Override
    public void onReceiveError(int requestCode, String errormsg) {
        // progress may belong to either request; the request code is not checked.
        if (progress != null)
            progress.cancel();
    }

    /**
     * Handles the resend-PIN (1249) and contact-details (1026) replies. Other codes, such as the
     * registration-tracking call 1356, fall through the switch with nothing done, and a null
     * result is ignored.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result, String res) {
        if (result == null)
            return;
        switch (requestCode) {
            case 1249:
                try {
                    progress.cancel();
                    ResendPinResponse response = (ResendPinResponse)
                            ApiClient.getInstance().parseResponseBody(result, ResendPinResponse.class);
                    // Success needs RESPONSECODE 1 and ERRCODE 0; otherwise the server's ERRMSG is
                    // shown if present, and nothing is shown if it is null.
                    if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                        Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.reg_pin_verify_content)), Toast.LENGTH_LONG).show();
                    } else if (response.ERRMSG != null) {
                        Toast.makeText(activity, Constants.fromAppHtml("" + response.ERRMSG), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;
            case 1026:
                try {
                    ContactDetails responseData = (ContactDetails)
                            ApiClient.getInstance().parseResponseBody(result, ContactDetails.class);
                    progress.cancel();
                    // The fraud text is filled in whatever the response code.
                    regforubonding.fraudnumberTxt.setText(getResources().getString(R.string.fraud_txt, RegistrationProfileDetails.countryCode, RegistrationRequestValues.mobileNo));
                    // The first listed phone number, trimmed, becomes customer_mobile_number. A
                    // null or empty list, or a failed response, uses the fixed number, and a
                    // failed response also reports its ERRCODE.
                    if (responseData.RESPONSECODE == 1 && responseData.ERRCODE == 0) {
                        if (responseData.PHONENO != null && !responseData.PHONENO.isEmpty())
                            customer_mobile_number = responseData.PHONENO.get(0).trim();
                        else
                            customer_mobile_number = "05550100100";
                    } else {
                        customer_mobile_number = "05550100100";
                        AnalyticsManager.sendErrorCode(responseData.ERRCODE, Constants.str_ExURL, TAG);
                    }

                    // Filled in once customer_mobile_number is settled, so the text shows the
                    // number the call dialogs will dial.
                    regforubonding.callmetxt.setText(getResources().getString(R.string.callmetxt, customer_mobile_number));
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; otherwise the cast throws.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (activity == null)
            activity = getActivity();

        // exceptiontrack is set here, so the click and receiver handlers that log through it
        // depend on the view having been created.
        exceptiontrack = ExceptionTrack.getInstance();
        // Two cached API outputs are removed from preferences each time the view is created.
        PreferenceStore.remove("HOBBIESAPIOUTPUT");
        PreferenceStore.remove("DESCRIPEAPIOUTPUT");
        regforubonding = DataBindingUtil.inflate(inflater, R.layout.registration_fourth, container, false, null);
        final View viewid = regforubonding.getRoot();
        // activity is set again from getActivity, to the same host that onAttach stored.
        activity = getActivity();
        AnalyticsManager.sendScreenViewFA(activity, "MobileVerificationScreen");
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // When REGISTERTRACKFLAG is 1, REGTRACK_LOGOUT is set to 1 and a registration-tracking
        // call is sent with the action string from Constants.registration_track(5,5); a null or
        // empty string sends nothing.
        if ((int) PreferenceStore.getValue(0, "REGISTERTRACKFLAG") == 1) {
            AppState.getInstance().setMemberMatriID(com.seldenor.common.MobilePinVerification.memberId);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("REGTRACK_LOGOUT", 1);
            String exitaction = Constants.registration_track(5,5);
            if (exitaction != null && !exitaction.equals("")) {
                BmApiInterface bmApiInterface = ((RegistrationActivity) activity).RetroApiCall;
                StringBuilder buildauth = new StringBuilder();
                AnalyticsConsumer.appendMatriId(buildauth, "~");
                buildauth.append(Constants.APPVERSIONCODE);
                Call<BaseResponse> regtracking = bmApiInterface.Registrationtracking(buildauth.toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{exitaction})));
                // Its reply arrives as code 1356, which onReceiveResult does not act on.
                ApiClient.pendingCalls.add(regtracking);
                ApiClient.getInstance().enqueueRequest(regtracking, mListener, 1356);
            }
        }
        PreferenceStore.getInstance();
        // REG_VERIFY_INCOMPLETE stays "1" until the skip action sets it to "0"; REG_UNIQUEID is
        // reset to "0".
        PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "1");
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_UNIQUEID", "0");
        return viewid;
    }

    /**
     * This is called when view is created
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // content and action are the layout's binding variables; setAction(this) lets the layout
        // send clicks to RegVerifyActions.
        regforubonding.setContent(regcontent);
        regforubonding.setAction(this);
        // Hides the missed-call option and its separator when RegistrationStepChoices.countryId is not 98, as onActivityResult
        // does for country codes other than 91.
        if (RegistrationStepChoices.countryId != 98) {
            regforubonding.verifyMissedcall.setVisibility(View.GONE);
            activity.findViewById(R.id.or_view).setVisibility(View.GONE);
        }
        // From Android M on, when the phone is neither fraud-flagged nor on hold, one second later
        // a PIN already in AppState.smscode is submitted; otherwise a receiver is set up to submit
        // it when it arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (RegistrationRequestValues.fraudPhone != 1 && RegistrationProfileDetails.registrationOnHold != 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty smscode is put in the field and verify is clicked, as if the
                        // member had typed it.
                        if (!AppState.getInstance().smscode.equalsIgnoreCase("")) {
                            regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                            regforubonding.mobileVerify.performClick();
                        } else {
                            // The same set-up as in onActivityResult, here for the number first
                            // registered.
                            AppState.getInstance().sendotp_topage = true;
                            if (AppState.getInstance().receiver_timedout) {
                                AppState.getInstance().receiver_timedout = false;
                                Config.getInstance().startSmsReceiver(getActivity());
                            }
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("EDITMOBILE_SMSRECEIVED");
                            // Any earlier otp_receiver is unregistered first, as in
                            // onActivityResult.
                            if (otp_receiver != null) {
                                activity.unregisterReceiver(otp_receiver);
                            }
                            otp_receiver = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                                    regforubonding.fetchcode.setVisibility(View.GONE);
                                    regforubonding.mobileVerify.performClick();
                                }
                            };

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                activity.registerReceiver(otp_receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                            else
                                activity.registerReceiver(otp_receiver, intentFilter);

                        }
                    }
                }, 1000);
            }
        } else {
            // Below Android M, the inbox is scanned once for a recent PIN, then the stored
            // CurrentTime that the scan compares against is removed.
            HomeScreen.completepermissioncheck = true;
            OTPSmsRead(getActivity().getApplicationContext());//used to read already received otp
            PreferenceStore.remove("CurrentTime");
        }
        PreferenceStore.getInstance();
        // The user id is stored encrypted for login prefill, and the login details are saved
        // encrypted along with the password.
        PreferenceStore.putValue("prefillUsername", Constants.getEncryptText(com.seldenor.login.LoginDetails.userId));
        PreferenceStore.getInstance();
        PreferenceStore.putValue("LoginPrefillEncrypted", Boolean.TRUE);
        PreferenceStore.putValue("check", Boolean.TRUE);
        Constants.saveEncryptedLoginDetails(com.seldenor.login.LoginDetails.userId, com.seldenor.login.LoginDetails.password);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("RegCampaignTypeCustom", "");
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_MATRIID", Constants.getEncryptText(com.seldenor.login.LoginDetails.userId));
        // A fraud-flagged phone or a registration on hold switches the screen to the hold view:
        // verification and help are hidden, the fraud notice is shown and phone_verify becomes 2.
        if (RegistrationRequestValues.fraudPhone == 1 || RegistrationProfileDetails.registrationOnHold == 1) {
            phone_verify = 2;
            regforubonding.needhelp.setVisibility(View.GONE);
            regforubonding.domainPromo.setVisibility(View.GONE);
            regforubonding.fraudNumber.setVisibility(View.VISIBLE);
            regforubonding.mobileVerification.setVisibility(View.GONE);
            regforubonding.fraudnumberTxt.setVisibility(View.VISIBLE);
            // Online, the contact number is fetched after half a second with code 1026, and
            // onReceiveResult closes the loading dialog; offline, the fraud text and the fixed
            // number are set right away.
            if (Config.getInstance().isNetworkAvailable()) {
                progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                progress.setContentView(R.layout.custom_progress_bar);
                // The Thread object is used only as a Runnable: postDelayed runs its run method on
                // the handler's looper, and the thread is never started.
                handler.postDelayed(new Thread() {
                    @Override
                    public void run() {
                        BmApiInterface bmApiInterface = ((RegistrationActivity) activity).RetroApiCall;
                        StringBuilder buildauth = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(buildauth, "~");
                        buildauth.append(Constants.APPVERSIONCODE);
                        Call<ContactDetails> getCpuntary= bmApiInterface.getcountrycode(buildauth.toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetCountry", new String[0])));
                        ApiClient.getInstance().enqueueRequest(getCpuntary, mListener, 1026);
                        ApiClient.pendingCalls.add(getCpuntary);
                    }
                }, 500);
            } else {
                regforubonding.fraudnumberTxt.setText(getResources().getString(R.string.fraud_txt, RegistrationProfileDetails.countryCode, RegistrationRequestValues.mobileNo));
                customer_mobile_number = "05550100100";
            }

        } else {
            // Outside the hold path, customer_mobile_number is always this fixed number.
            customer_mobile_number = "+915550100200";
        }
        // The normal path sets the success title and shows the helpline and skip option; the hold
        // path only sets its title.
        if (RegistrationRequestValues.fraudPhone != 1 && RegistrationProfileDetails.registrationOnHold != 1) {
            ((RegistrationActivity) activity).setToolbarTitle(getString(R.string.registration_frm_txt_registersuccess), new String[0]);
            regforubonding.helpline.setVisibility(View.VISIBLE);
            regforubonding.skipverify.setVisibility(View.VISIBLE);
            regforubonding.needhelp.setVisibility(View.GONE);

        } else
            ((RegistrationActivity) activity).setToolbarTitle("Profile On Hold", new String[0]);

        // The host's toolbar height is set to the _70sdp dimension; its layout params must be
        // LinearLayout.LayoutParams, or the cast throws.
        Toolbar toolbar = ((RegistrationActivity) activity).findViewById(R.id.toolbar);
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        int height = (int) getResources().getDimension(R.dimen._70sdp);
        mParams.height = height;
        toolbar.setLayoutParams(mParams);

        // The literal "Matrimony" is removed from app_name before it goes into the promo text.
        String result = getString(R.string.app_name).replace("Matrimony", "");
        regforubonding.domainPromo.setText(getResources().getString(R.string.reg_sucesscont, result));
        regforubonding.memMatriid.setText(Constants.fromAppHtml(getResources().getString(R.string.regmemid, com.seldenor.login.LoginDetails.userId)));
        regforubonding.memMobile.setText(getResources().getString(R.string.regsmsmobile_new, RegistrationRequestValues.mobileNo));
    }

    @Override
    public void onDestroy() {
        // Cancels every pending ApiClient call, then unregisters whichever receivers were
        // registered; the fields are not set back to null.
        super.onDestroy();
        ApiClient.cancelAll();
        if (smsreceiver != null)
            activity.unregisterReceiver(smsreceiver);
        if (otp_receiver != null)
            activity.unregisterReceiver(otp_receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // verifyrequest is reset to 0 first, so the routing below runs once per request. A
        // non-empty FMS_STATUS opens the FMS web app. Mother tongue 10 or 11 with caste other than
        // 3 finishes the host and opens Reg_mtongue_changes. Otherwise the member is marked
        // verified and goes on to ProfileComplete and AddPhotoAfterRegistration.
        if (EditVierifyMob.verifyrequest == 1) {
            EditVierifyMob.verifyrequest = 0;
            // The member's gender, as "Skip for now" stores it, for the screens that follow (onboarding's lists).
            AppState.getInstance().setMemberGender(RegistrationFirstStepValues.gender);
            if(!AppState.FMS_STATUS.isEmpty()){
                UiUtils.launchFmsWebApp();
            }
            else if ((RegistrationStepChoices.motherTongue == 10 || RegistrationStepChoices.motherTongue == 11) && RegistrationStepChoices.caste != 3) {
                activity.finish();
                Intent intent = new Intent(activity, Reg_mtongue_changes.class);
                startActivity(intent);
            } else {
                RegistrationActivity.mobilenumberverifyed = true;
                PreferenceStore.getInstance();
                // REG_INCOMPLETE_ADDPHOTO is set to "1" only on this route, before the photo
                // screen opens.
                PreferenceStore.putValue("REG_INCOMPLETE_ADDPHOTO", "1");
                Intent intent = null;
                AppState.getInstance().transparentLayout = false;
                intent = new Intent(activity, ProfileComplete.class);
                startActivity(intent);
                intent = new Intent(activity, AddPhotoAfterRegistration.class);
                startActivity(intent);
                activity.finish();
                // Secureconnectenable is set after finish is called, and only on this route.
                AppState.getInstance().Secureconnectenable = true;
            }
        }
    }

}
