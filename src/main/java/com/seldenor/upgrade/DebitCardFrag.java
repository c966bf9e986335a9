/*
 * Runs a debit-card payment form whose views belong to the host activity. The user picks the
 * expiry month and year from dialogs, and as the number is typed it is regrouped and the matching
 * brand logo is highlighted. onAttach runs first and stores the activity and the progress dialog
 * that the other methods use; onActivityCreated wires the views and works out the current month
 * and year. The text watcher keeps cardNum and cardType up to date, and onClick, basicValidation
 * and gotoPaymentGateWay read them. On Pay, the input is checked and then either sent as a
 * form-encoded post string to WebViewActivity or JusPayActivity, or stopped when isCitrusFlag is
 * set.
 */
package com.seldenor.upgrade;

import RetrofitBase.AnalyticsConsumer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.search.SearchResultFragment;
import com.gamooga.livechat.client.LiveChatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import request_type.PaymentConfig;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Handles clicks for the radio buttons, the chat link, both pay buttons and the helpline number
 * through one shared onClick.
 */
public class DebitCardFrag extends Fragment implements View.OnClickListener {
    /**
     * Card digits parsed in onClick from the number field with its spaces removed. It is 0 when
     * the field is empty, and it is sent as vpc_CardNum.
     */
    private Long debitCardNum;
    /**
     * cardNum is the spaceless text, written by both the watcher and onClick. cardType comes from
     * Config.validateCard in the watcher and may be null, so every use checks for null first.
     */
    private String cardNum, debitCardCVV, cBinNo, cardType;
    /**
     * The expiry month is 1 to 12 and the expiry year is the last two digits; both stay 0 until a
     * dialog sets them. current_year is four digits and current_month is 1-based; both come from
     * the login time or the device clock.
     */
    private int debitCardMonth, debitCardYear, current_year, current_month;
    public static final String TAG = LogBuilder.makeLogTag("DebitCardFrag");
    private TextView pay_btn_rupay, maestro_alert;
    private EditText dbt_num_edt,edtxt_card_name, dbt_cvv_edt, expiry_month, expiry_year;
    private LinearLayout layout_debit_option,layout_rupay_option;
    private RadioButton radio_debit,radio_rupay;
    /**
     * Set to true when the number field is empty. The first recognised cardType then restyles the
     * logos and sets it back to false, so the logos change once per entry rather than on every
     * keystroke.
     */
    private boolean isTrans = true;
    private String str_name_on_card="";
    /**
     * These alpha values run from 0 to 255. A full-alpha logo marks the detected brand; a logo at
     * 85 is shown at one third opacity.
     */
    private static final int IMAGE_ALPHA_FULL = 255;
    private static final int IMAGE_ALPHA_HALF = 85;
    private Activity mActivity;
    private ProgressDialog dialog;
    private ArrayAdapter<String> yearAdapter;
    /**
     * Set in onCreateView. When true, and the package id is outside the listed set, the post data
     * gets a bmck parameter.
     */
    private boolean ADDON_PACKAGE_FLAG = false;
    /**
     * Years offered in the expiry-year dialog, from current_year to current_year + 20 (21
     * entries). The index of the chosen dialog item is used directly as the index into this list.
     */
    private List<String> card_year;
    private ImageView visa_card,america_masestro_card,master_card,Rupay;
    /**
     * Sent as the tabtype parameter: 3 after the RuPay button, 2 otherwise.
     */
    private int Tabtype;
    /**
     * Set to 1 only by the RuPay pay button and cleared to 0 once the post data is built, so a
     * later card payment sends 0.
     */
    private int rupay_flag;
    private RadioGroup debit_rupay_option;
    /**
     * Shared logger for exceptions that are caught here instead of being thrown.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Looks up every view on mActivity, not on the fragment's own root, so these ids must already
     * be in the activity's view hierarchy. Runs after onAttach, which sets mActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new UpgradeCommon(mActivity);
        TextView tv_chatBtn = mActivity.findViewById(R.id.tv_chatnow);
        TextView pay_btn = mActivity.findViewById(R.id.pay_btn);
        TextView membership_toll_number = mActivity.findViewById(R.id.membership_toll_number);
        maestro_alert = mActivity.findViewById(R.id.maestro_alert);
        pay_btn_rupay = mActivity.findViewById(R.id.pay_btn_rupay);
        visa_card = mActivity.findViewById(R.id.visa_card);
        master_card = mActivity.findViewById(R.id.master_card);
        america_masestro_card = mActivity.findViewById(R.id.america_masestro_card);
        Rupay = mActivity.findViewById(R.id.Rupay);
        dbt_num_edt = mActivity.findViewById(R.id.credit_debit_number);
        edtxt_card_name = mActivity.findViewById(R.id.credit_debit_name);
        dbt_cvv_edt = mActivity.findViewById(R.id.crd_dbt_cvv);
        expiry_month = mActivity.findViewById(R.id.exp_month);
        expiry_year = mActivity.findViewById(R.id.exp_year);
        radio_debit= mActivity.findViewById(R.id.radio_debit);
        radio_rupay= mActivity.findViewById(R.id.radio_rupay);
        layout_debit_option= mActivity.findViewById(R.id.layout_debit_option);
        layout_rupay_option= mActivity.findViewById(R.id.layout_rupay_option);
        debit_rupay_option=mActivity.findViewById(R.id.debit_rupay_option);
        // Package ids 101, 54 and 270 hide the debit/RuPay selector. The same three ids pick a
        // fixed redirect URL in onClick and turn isCitrusFlag off in gotoPaymentGateWay.
        if(PaymentConfig.packageId==101||PaymentConfig.packageId==54||PaymentConfig.packageId==270) {
            debit_rupay_option.setVisibility(View.GONE);
        }else {
            debit_rupay_option.setVisibility(View.VISIBLE);
        }
        radio_rupay.setOnClickListener(this);
        radio_debit.setOnClickListener(this);
        // A transparent button drawable removes the radio circle, so only the button's label and
        // background remain visible.
        radio_rupay.setButtonDrawable(android.R.color.transparent);
        radio_debit.setButtonDrawable(android.R.color.transparent);
        // If debit is not checked at start, the RuPay panel is shown instead; otherwise the
        // layout's initial visibility is kept.
        if(!radio_debit.isChecked()){
            layout_debit_option.setVisibility(View.GONE);
            layout_rupay_option.setVisibility(View.VISIBLE);
        }
        tv_chatBtn.setOnClickListener(this);
        pay_btn_rupay.setOnClickListener(this);
        Constants.openGamooga(mActivity.getApplicationContext(), "0", null);

        // Appending to "" turns a null login time into the text "null", which the check below
        // catches. The parse expects text shaped like "w,dd:MMM:yyyy hh:mm": after the comma, the
        // first space-separated token is split on colons, giving the month name at index 1 and the
        // year at index 2.
        String login_time = "" + AppState.getInstance().login_time();
        if (!login_time.contains("null") && login_time.length() > 0) {
            String[] dateandtime = login_time.split(",");
            String maintenancedate = dateandtime[1];
            String[] dateandtime2 = maintenancedate.split(" ");
            String maintimedate = dateandtime2[0];
            String[] Year = maintimedate.split(":");
            int curr_year = Integer.parseInt(Year[2]);
            String curr_month = String.valueOf(Year[1]);

            Calendar now = Calendar.getInstance();
            try {
                // Parses only the month name, using the device locale. The parsed date is used
                // just to read Calendar.MONTH. If parsing fails, now keeps the device's current
                // date, so the month falls back to the device month while the year still comes
                // from the string.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM",Locale.getDefault());
                now.setTime(sdf.parse(curr_month));
            } catch (ParseException e) {
                exe_track.TrackLog(e);
            }
            // Calendar months start at 0, so adding 1 gives 1 to 12; for example, "Mar" gives 2 +
            // 1 = 3.
            int cur_month = now.get(Calendar.MONTH) + 1;

            current_year = curr_year;
            current_month = cur_month;

        } else {
            // With no usable login time, both values come from the device clock.
            if(login_time.contains("null") || login_time.length() == 0){
                Calendar now = Calendar.getInstance();
                current_year = now.get(Calendar.YEAR);
                current_month = now.get(Calendar.MONTH) + 1; // Note: zero based!
            }
        }
        card_year = new ArrayList<>();
        // The bound is inclusive, so 21 years are listed, starting with the current one.
        for (int i = current_year; i <= current_year + 20; i++) {
            card_year.add(String.valueOf(i));
        }
        yearAdapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1,
                card_year);
        membership_toll_number.setText(String.valueOf(PaymentConfig.helplinePhone));

        // Each entry must begin with a two-digit month such as "01", because the click handler
        // parses its first two characters as the month number.
        final String month[] = getResources().getStringArray(R.array.exp_month);
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1, month);
        // TYPE_NULL and a null key listener stop the keyboard from editing this field, so it works
        // only as a button that opens the picker.
        expiry_month.setInputType(InputType.TYPE_NULL);
        expiry_month.setKeyListener(null);
        expiry_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);
                alertBuilder.setTitle("Expiry Month");
                // -1 means no item starts selected.
                alertBuilder.setSingleChoiceItems(monthAdapter, -1,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                // An entry starting "07" gives "07" and sets debitCardMonth to 7.
                                // The field shows "07", but the post data later sends 7 with no
                                // padding.
                                String selectedMonth = month[item].substring(0, 2);
                                debitCardMonth = Integer.parseInt(selectedMonth);
                                expiry_month.setText(selectedMonth);
                                dialog.cancel();
                                expiry_year.requestFocus(View.FOCUS_FORWARD);
                                // If no year is chosen yet, the year dialog opens straight after
                                // the month dialog. If a year is already set, only the month
                                // changes.
                                if (expiry_year.length() == 0) {
                                    AlertDialog.Builder alertBuilder1 = new AlertDialog.Builder(mActivity);
                                    alertBuilder1.setTitle("Expiry Year");
                                    alertBuilder1.setSingleChoiceItems(
                                            yearAdapter, -1,new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int item) {
                                                    expiry_year.setText(card_year.get(item));

                                                    dialog.dismiss();
                                                    // Keeps only the last two digits (year % 100), which
                                                    // is what cardExpiryYear sends and what
                                                    // basicValidation compares against current_year %
                                                    // 100.
                                                    debitCardYear = Integer.parseInt(card_year.get(item))%100;
                                                    dbt_cvv_edt.requestFocus();
                                                    // Showing the keyboard is posted 200 ms later, so it
                                                    // runs after the dialog has been dismissed and focus
                                                    // has moved to the CVV field.
                                                    dbt_cvv_edt.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dbt_cvv_edt, 0);
                                                        }
                                                    }, 200);
                                                }
                                            });
                                    AlertDialog alertDialog1 = alertBuilder1.create();
                                    alertDialog1.show();
                                }
                            }
                        });
                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.show();

            }
        });

        expiry_year.setInputType(InputType.TYPE_NULL);
        expiry_year.setKeyListener(null);
        // Picking a year on its own follows the same steps as the chained dialog: set the text,
        // store the two-digit year, then move focus and the keyboard to the CVV field.
        expiry_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                        mActivity);
                alertBuilder.setTitle("Expiry Year");
                alertBuilder.setSingleChoiceItems(
                        yearAdapter, -1,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                expiry_year.setText(card_year.get(item));
                                dialog.dismiss();
                                debitCardYear = Integer.parseInt(card_year.get(item))%100;
                                dbt_cvv_edt.requestFocus();
                                dbt_cvv_edt.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dbt_cvv_edt, 0);
                                    }
                                }, 200);

                            }
                        });
                alertBuilder.setCancelable(true);
                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.show();
            }
        });

        membership_toll_number.setOnClickListener(this);
        pay_btn.setOnClickListener(this);
        // This watcher regroups the digits and sets cardNum and cardType on every edit.
        dbt_num_edt.addTextChangedListener(new customTextChanger());
        dbt_num_edt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pressing delete on an empty field restores all four logos to full opacity.
                // Returning false lets the key event continue to the field as normal.
                if (keyCode == KeyEvent.KEYCODE_DEL && dbt_num_edt.getText().toString().trim().length()==0) {
                    visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    Rupay.setImageAlpha(IMAGE_ALPHA_FULL);
                }
                return false;
            }
        });

        // Shows the cursor again after onClick hid it on a valid number. Returning false keeps the
        // normal touch handling.
        dbt_num_edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dbt_num_edt.setCursorVisible(true);
                return false;
            }
        });
        america_masestro_card.setImageDrawable(ContextCompat.getDrawable(mActivity,R.drawable.img_maestro));
    }

    /**
     * Captures the activity and creates the progress dialog. These must exist before onCreateView,
     * onActivityCreated and gotoPaymentGateWay run, since all of them use mActivity or dialog.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        dialog = new ProgressDialog(mActivity);
    }

    @Override
    public void onClick(View v) {
        // Sets the default analytics action and label on every click. The pay_btn path may
        // overwrite them before gotoPaymentGateWay sends the event.
        if(GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")){
            GAVariables.EVENT_ACTION = "PaymentFailure-UpgradeStrip-"+SearchResultFragment.currentScreen;
            GAVariables.EVENT_LABEL = "Submit-CreditDebit";
        }else{
            GAVariables.EVENT_ACTION = "DebitCard";
            GAVariables.EVENT_LABEL = "Click";
        }
        switch (v.getId()) {
            case R.id.radio_rupay:
                layout_debit_option.setVisibility(View.GONE);
                layout_rupay_option.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_debit:
                layout_debit_option.setVisibility(View.VISIBLE);
                layout_rupay_option.setVisibility(View.GONE);
                break;
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(mActivity.getApplicationContext(), "2", null, "DebitCard");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            // The RuPay path skips card-number parsing and validation. It sets rupay_flag so the
            // post data carries tabtype 3 and rupay_flag=1.
            case R.id.pay_btn_rupay:
                rupay_flag=1;
                String paymentUrl = new ApiUrlBuilder().buildUrl("PAYMENT_GATEWAY", new String[0]);
                gotoPaymentGateWay(paymentUrl);
                break;
            case R.id.pay_btn:
                // Closes any live-chat activity held in the static LiveChatActivity.n0 before the
                // payment flow starts. A failure here is logged and does not stop the payment.
                LiveChatActivity livechatact = LiveChatActivity.n0;
                if (livechatact != null) {
                    try {
                        livechatact.finish();
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                }
                if(GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")){
                    GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
                }else {
                    GAVariables.EVENT_CATEGORY = "Pay Now Button";
                }
                Config.getInstance().hideSoftKeyboard(mActivity);
                ApiUrlBuilder urlBuilder = new ApiUrlBuilder();
                // The watcher inserts spaces for display, so they are removed before the text is
                // parsed as a number.
                cardNum =dbt_num_edt.getText().toString();
                str_name_on_card = edtxt_card_name.getText().toString();
                if (!cardNum.equals("")) {
                    if(cardNum.contains(" ")){
                        cardNum = cardNum.replaceAll(" ","");
                    }
                    if (cBinNo != null && cBinNo.length() >= 6)
                        cBinNo = cardNum.substring(0, 6);
                    // A long holds up to 19 digits, so a 16- or 19-digit card number fits.
                    debitCardNum = Long.parseLong(cardNum);
                } else {
                    // An empty field becomes 0, which leads to the "enter your card number" toast
                    // below.
                    debitCardNum = Long.valueOf("0");
                }
                debitCardCVV = dbt_cvv_edt.getText().toString();
                // A value of 0 here means the field was empty.
                if (debitCardNum.toString().length() != 0 && debitCardNum != 0l) {
                    // CheckValidation.isValid must accept the number before the expiry and CVV
                    // checks in basicValidation run.
                    if (CheckValidation.isValid(debitCardNum)) {
                        dbt_num_edt.setCursorVisible(false);
                        if (basicValidation()) {
                            int check_value =0;
                            check_value = PaymentConfig.packageId;
                            // The same three package ids use a fixed redirect URL; every other
                            // package builds the URL from the PAYMENT_GATEWAY key.
                            if(check_value == 101 || check_value == 54 || check_value == 270){
                                paymentUrl = "https://seldenor.com/payments/appaddoninrpaymentredirect.php";
                            }else{
                                paymentUrl = urlBuilder.buildUrl("PAYMENT_GATEWAY", new String[0]);
                            }
                            AppState appState = AppState.getInstance();
                            // Records tab type 2 in the shared app state before leaving for the
                            // gateway.
                            appState.sTabTypeCitrus = 2;
                            if(GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")){
                                GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
                            }else if (getArguments().getString("GA_track") != null &&
                                    getArguments().getString("GA_track").equals("FromInApp_Payment")) {
                                GAVariables.EVENT_CATEGORY = "UpgradeMembership";
                                GAVariables.EVENT_ACTION = "InApp-Payment";
                                GAVariables.EVENT_LABEL = "upgradmemship-credit-debit-paynow";
                            } else{
                                GAVariables.EVENT_CATEGORY = "Pay Now Button";
                            }

                            gotoPaymentGateWay(paymentUrl);
                        }
                    } else {
                        Config.getInstance().showToast(mActivity, "Please enter a valid card number");
                    }
                } else {
                    Config.getInstance().showToast(mActivity, "Please enter your card number");
                }
                break;
            // ACTION_DIAL opens the dialer with the helpline number filled in but does not place
            // the call. Failures, such as no dialer being available, are logged.
            case R.id.membership_toll_number:
                try {
                    Intent dialIntent = new Intent(
                            Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(dialIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
        }
    }

    /**
     * Returns true only when every check passes, showing a toast for the first one that fails. If
     * cardType is null or Maestro, the expiry and CVV checks are skipped entirely and only the
     * card-number check applies. The checks run in order: month chosen, month not already past
     * this year, year chosen, CVV present, then CVV length.
     */
    private boolean basicValidation() {
        if (debitCardNum.toString().length() == 0) {
            Config.getInstance().showToast(mActivity, "Please enter your card number");
            return false;
        }
        if ((cardType!=null) && (!cardType.equalsIgnoreCase("Maestro"))) {
            // An unchosen month fails first, so "select the expiry month/year" shows even when
            // only the month is missing.
            if (debitCardMonth == 0) {
                Config.getInstance().showToast(mActivity, "Please select the expiry month/year");
                return false;
            }
            // A month before the current one in the current year is rejected. For example, in
            // month 6 of the current year, month 5 fails and month 6 passes. The current_year > 0
            // guard skips this when no current year was found.
            if (current_year > 0 && debitCardYear == current_year % 100 && debitCardMonth < current_month) {
                Toast.makeText(mActivity, "Please select valid expiry month", Toast.LENGTH_SHORT).show();
                return false;
            }
            // When a month is set but no year is, debitCardYear is 0, which normally differs from
            // current_year % 100, so the check above passes and this one catches the missing year.
            if (debitCardYear == 0) {
                Toast.makeText(mActivity, "Please select the expiry year", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (debitCardCVV.length() == 0) {
                Config.getInstance().showToast(mActivity, "Please enter your card's verification number");
                return false;
            }
            // Non-Maestro CVVs must be exactly three characters long, or four for AmeX.
            if ( (cardType!=null) && (!cardType.equalsIgnoreCase("Maestro")) &&  (debitCardCVV.length()!=(cardType.equals("AmeX") ? 4 : 3))) {
                dbt_cvv_edt.setCursorVisible(true);
                Config.getInstance().showToast(mActivity, "Please enter a valid CVV");
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a progress dialog that cannot be cancelled, which every branch below dismisses.
     * Decides isCitrusFlag from the package and brand flags; when the flag is false, builds the
     * post data and opens the payment activity. When it is true, it only dismisses the dialog, or
     * asks for the name on the card if that is empty.
     */
    private void gotoPaymentGateWay(String paymentUrl) {
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(mActivity.getString(R.string.load_pls_w));
        dialog.show();
        boolean isCitrusFlag = false;

        // Ids 101, 54 and 270, or 237 with tum_upselling_enable set, read the PaymentConfig flags;
        // other packages read the static ChooseUpgradePackages flags. A brand sets the flag only
        // when the gateway flag, the debit flag and that brand's own flag all equal 1.
        if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 270 || (PaymentConfig.packageId == 237 && AppState.getInstance().tum_upselling_enable)) {
            if (cardType != null && PaymentConfig.citrusGatewayStatus == 1 && PaymentConfig.citrusDebitCardStatus == 1) {
                if ((PaymentConfig.mastercardDebitStatus == 1 && cardType.equals("MasterCard")) || (PaymentConfig.visaDebitStatus == 1 && cardType.equals("visa")) ||
                        (PaymentConfig.mastercardoDebitStatus == 1 && cardType.equals("Maestro")) || (PaymentConfig.amexDebitStatus == 1 && cardType.equals("AmeX")) || (PaymentConfig.discoverDebitStatus == 1 && cardType.equals("Discover"))) {
                    isCitrusFlag = true;
                } else if (cardType.equals("Rupay")) {
                    isCitrusFlag = false;
                }

            }
        } else if (cardType != null && ChooseUpgradePackages.int_citrus_gateway == 1 && ChooseUpgradePackages.int_citrus_debit == 1) {

            // The same brand test as above, using the ChooseUpgradePackages fields.
            if ((ChooseUpgradePackages.citrus_debit_master == 1 && cardType.equals("MasterCard")) || (ChooseUpgradePackages.citrus_debit_visa == 1 && cardType.equals("visa")) ||
                    (ChooseUpgradePackages.citrus_debit_maestro == 1 && cardType.equals("Maestro")) || (ChooseUpgradePackages.citrus_debit_amex == 1 && cardType.equals("AmeX")) ||
                    (ChooseUpgradePackages.citrus_debit_discover == 1 && cardType.equals("Discover"))) {
                isCitrusFlag = true;
            } else if (cardType.equals("Rupay")) {
                isCitrusFlag = false;
            }
        }

        // Whatever the brand test decided, these three package ids always take the post path.
        if (PaymentConfig.packageId == 54 || PaymentConfig.packageId == 101 || PaymentConfig.packageId == 270) {
            isCitrusFlag = false;
        }
        // Sends the event with whatever category, action and label onClick last set.
        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                GAVariables.EVENT_LABEL);
        // With the flag set, nothing is opened here. The progress dialog is only dismissed, along
        // with a toast when the name on the card is blank.
        if (isCitrusFlag && str_name_on_card.trim().length() != 0) {
            dialog.dismiss();

        } else if (isCitrusFlag && str_name_on_card.trim().length() == 0) {
            dialog.dismiss();
            Config.getInstance().showToast(mActivity, "Please enter name on the card");
        }else if (!isCitrusFlag) {
            // WebViewActivity is the default target. Either juspay debit flag switches to
            // JusPayActivity, which also gets PaymentUrlData; both targets get HoroUrlData.
            Intent intent = new Intent(mActivity.getApplicationContext(), WebViewActivity.class);
            if(ChooseUpgradePackages.int_juspay_debit ==1 || PaymentConfig.juspayDebitStatus == 1){
                intent = new Intent(mActivity.getApplicationContext(), JusPayActivity.class);
                intent.putExtra("PaymentUrlData", paymentUrl);
            }
            intent.putExtra("HoroType", 0);
            intent.putExtra("HoroUrlData", paymentUrl);
            intent.putExtra("WebViewTymlivepe", 1223);
            String astro_check_val = "";
            // bmck is added only when ADDON_PACKAGE_FLAG is set and the package id is none of the
            // eight listed. It is 9 when astro_checkout is set and 4 otherwise.
            if (ADDON_PACKAGE_FLAG && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
                if (AppState.getInstance().astro_checkout) {
                    astro_check_val = "&bmck=9";
                } else
                    astro_check_val = "&bmck=4";
            }
            if(rupay_flag==1){
                Tabtype = 3;
            }else{
                Tabtype = 2;
            }

            String PH ="";
            // Each of the three special ids adds one extra flag parameter (PH, AM or TP set to 1).
            // Any other id adds nothing.
            if (PaymentConfig.packageId == 101) {
                PH="&PH=1";
            } else if (PaymentConfig.packageId == 54) {
                PH = "&AM=1";
            } else if (PaymentConfig.packageId == 270) {
                PH = "&TP=1";
            }

            // The string starts with "matriId=", and AnalyticsConsumer.appendMatriId is given
            // "&category=", so the package id appended next follows that separator. A debit
            // payment in month 7 of a year ending in 31 sends
            // "...&tabtype=2&vpc_CardNum=<digits>&cardExpiryMonth=7&cardExpiryYear=31..." with the
            // month unpadded.
            StringBuilder postDataBuilder = new StringBuilder("matriId=");
            AnalyticsConsumer.appendMatriId(postDataBuilder, "&category=");
            String postData = postDataBuilder.append(PaymentConfig.packageId)
                    .append("&CN=").append(PaymentConfig.countryCode)
                    .append("&map=").append(Constants.APPTYPE)
                    .append("&tabtype=").append(Tabtype)
                    .append("&vpc_CardNum=").append(debitCardNum)
                    .append("&cardExpiryMonth=").append(debitCardMonth)
                    .append("&cardExpiryYear=").append(debitCardYear)
                    .append("&vpc_CardSecurityCode=").append(debitCardCVV)
                    .append("&APPVERSION=").append(Constants.APPVERSION)
                    .append("&APPVERSIONCODE=").append(Constants.APPVERSIONCODE).append(astro_check_val)
                    .append(PH).append("&rupay_flag=").append(rupay_flag).toString();
            // Cleared after use, so the next Pay Now click on the card form sends rupay_flag=0 and
            // tabtype 2.
            rupay_flag=0;
            dialog.dismiss();
            // The full form string travels to the opened activity as the PAY_POST_DATA extra.
            intent.putExtra("PAY_POST_DATA", postData);
            startActivity(intent);
        }

    }

    /**
     * The add-on flag is true when either the "addon_package" intent extra or the stored
     * ADDONCHECKFLAG preference is true. Also starts analytics with a screen view and custom
     * dimensions 3 and 4. This uses mActivity, so it depends on onAttach having run.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ADDON_PACKAGE_FLAG = getActivity().getIntent().getBooleanExtra("addon_package", false);
        PreferenceStore.getInstance();
        if ((Boolean) PreferenceStore.getValue(Boolean.FALSE, "ADDONCHECKFLAG")) {
            ADDON_PACKAGE_FLAG = true;
        }
        View rootView = inflater.inflate(R.layout.credit_debit_card, container, false);
        AnalyticsManager.initializeAnalyticsTracker(mActivity);
        AnalyticsManager.sendScreenViewFA(getActivity(),"DebitCard");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        return rootView;
    }

    /**
     * If a chat was flagged as pending and the fragment is attached, opens the chat and clears
     * both chat flags. Then empties the CVV field, so the CVV has to be typed again after
     * returning, for example from the payment screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AppState.getInstance().gamooga_check && isAdded()) {
            Constants.openGamoogaChat(mActivity.getApplicationContext(), "3", null, "DebitCard");
            AppState.getInstance().gamoogaSendMsg = false;
            AppState.getInstance().gamooga_check = false;
        }
        if(dbt_cvv_edt.getText().toString().length()>0)
            dbt_cvv_edt.setText("");
    }

    /**
     * Regroups the card number in place while it is typed and updates the brand logos.
     * setCardNumber removes this watcher before calling setText, so that the watcher's own edit
     * does not trigger it again, then restores it and moves the cursor to the end.
     */
    public class customTextChanger implements TextWatcher {
        String modified_card = "";
        String input = "";

        private void setCardNumber() {
            dbt_num_edt.removeTextChangedListener(this);
            dbt_num_edt.setText(modified_card);
            dbt_num_edt.setSelection(modified_card.length());
            dbt_num_edt.addTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable string) {
            // Spaces are stripped before cardType is worked out, so the grouping inserted for
            // display does not affect detection.
            if(dbt_num_edt.getText().toString().contains(" ")){
                cardNum = dbt_num_edt.getText().toString().replaceAll(" ","").trim();
            }else {
                cardNum = dbt_num_edt.getText().toString().trim();
            }

            cardType = Config.getInstance().validateCard(cardNum);
            modified_card = "";

            // AmeX is grouped 4-6-5: "378282246310005" becomes "3782 82246310005", then the first
            // run of six digits, "822463", gets a space, giving "3782 822463 10005" (17
            // characters). Longer text is left as typed.
            if (cardType!=null && cardType.equals("AmeX")) {
                try {
                    if(string.toString().length()<= 17){
                        input = string.toString().replaceAll(" ", "");
                        modified_card = input.replaceFirst("\\d{4}", "$0 ").
                                replaceFirst("\\d{6}", "$0 ").
                                trim();
                        setCardNumber();
                    }
                } catch(Exception e) {
                    modified_card = input;
                    setCardNumber();
                    exe_track.TrackLog(e);
                }

            } else if(cardType!=null && cardType.equals("Maestro")) {
                try {
                    if(string.toString().length()<= 20){
                    input=string.toString().replaceAll(" ", "");
                    modified_card = input.trim();
                    setCardNumber();
                    }
                }catch (Exception e){
                    modified_card = input;
                    setCardNumber();

                    exe_track.TrackLog(e);

                }
            }else {
                // Other cards get a space after each full group of 4. Reformatting stops once the
                // text passes 17 characters, which happens in the fourth group; by then the
                // earlier spaces are already in place, so later digits are added as typed. If
                // regrouping throws, the unspaced input is written back.
                try {
                    if(string.toString().length()<= 17){
                        input = string.toString().replaceAll(" ", "");
                        modified_card = input.replaceAll("\\d{4}", "$0 ").trim();
                        setCardNumber();
                    }
                }catch (Exception e){
                    modified_card = input;
                    setCardNumber();

                    exe_track.TrackLog(e);
                }
            }
            // An empty number re-arms isTrans so the next brand detected restyles the logos.
            if(cardNum.length()==0)
                isTrans = true;

            // The detected brand is shown at full alpha and the others are dimmed; AmeX and
            // Maestro share one logo view. The Maestro alert is shown only for Maestro. Rupay
            // makes its logo visible without changing its alpha.
            if(cardType!=null && isTrans){
                if(cardType.equals("visa")) {
                    isTrans = false;
                    maestro_alert.setVisibility(View.GONE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                }else if (cardType.equals("MasterCard")){

                    isTrans = false;
                    maestro_alert.setVisibility(View.GONE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                }else if (cardType.equals("AmeX")){

                    isTrans = false;
                    maestro_alert.setVisibility(View.GONE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                }else if (cardType.equals("Maestro")){

                    isTrans = false;
                    maestro_alert.setVisibility(View.VISIBLE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                }else if (cardType.equals("Rupay")){
                    isTrans = false;
                    Rupay.setVisibility(View.VISIBLE);
                    maestro_alert.setVisibility(View.GONE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                }else if(cardNum.length()==0){
                    maestro_alert.setVisibility(View.GONE);
                    visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    Rupay.setImageAlpha(IMAGE_ALPHA_FULL);
                }
            }else if(cardNum.length()==0){
                maestro_alert.setVisibility(View.GONE);
                visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                master_card.setImageAlpha(IMAGE_ALPHA_FULL);
            }
        }
    }
}
