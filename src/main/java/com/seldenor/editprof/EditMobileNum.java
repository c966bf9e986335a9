/*
 * Lets a member replace their mobile number and country code, check it on the device, and send it
 * to the server as an edit request. onCreate fills the country-code picker from LocalData and
 * wires the clicks. onClick either opens that picker or, on save, reads the code digits and runs
 * verifynewmobileno. It then swaps the form for a progress view and posts the request after 500 ms
 * through ApiClient, tagged 1304. onReceiveResult and onReceiveError act only on that tag, and the
 * public static new_mobileno and edit_mob_validation carry the outcome beyond this activity.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.UiUtils;

import RetrofitBase.ApiClient;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiResponseListener;

import webservice.ApiUrlBuilder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.LocalData;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

public class EditMobileNum extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener{

    private TextView edit_countrycode,view2,edit_mobileno;
    private ArrayAdapter<String> edit_countrycode_adapter;
    private RelativeLayout editmobile_layout;
    private LinearLayout edit_cta, mProgressBar;
    /**
     * mCountryArray backs the picker adapter, so a dialog index maps straight into it;
     * selectedcountry is the chosen entry split at "(", and its first part is compared with
     * country names during validation.
     */
    private String[] mCountryArray, selectedcountry;
    /**
     * Public and static: it is set on each save and cleared to "" by the failure branches of
     * onReceiveResult.
     */
    public  static String new_mobileno = "";
    /**
     * Static, so if the code text has no digits at save time, new_countrycode keeps the value from
     * an earlier save, even one made in another instance.
     */
    private static String ccode,new_countrycode;

    private String ext_mobileno,  ext_countrycode;
    private int mobile_no_subint;
    /**
     * Set to true on a successful reply; nothing in this class sets it back to false.
     */
    public static boolean edit_mob_validation;
    private ProgressBar progress;
    private TextView sendingotp;

    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Reused across saves and never cleared, so optional keys such as EXISTINGMOBILENO keep
     * earlier values unless they are written again.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Passed to enqueueRequest so that replies come back to onReceiveResult or onReceiveError on
     * this activity.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.editmobile_popup);
        editmobile_layout = findViewById(R.id.edit_mobile);
        edit_cta = findViewById(R.id.edit_cta);


        mProgressBar=findViewById(R.id.ProgressBar);

        view2 = findViewById(R.id.view2);
        edit_countrycode = findViewById(R.id.edit_countrycode);
        TextView edit_close = findViewById(R.id.edit_close);
        TextView edit_save = findViewById(R.id.edit_save);
        edit_mobileno =findViewById(R.id.edit_mobileno);
        sendingotp=findViewById(R.id.progress_msg);
        progress =findViewById(R.id.progress);


        editmobile_layout.setVisibility(View.VISIBLE);
        edit_cta.setVisibility(View.VISIBLE);
        view2.setText(getResources().getString(R.string.enter_contact_no));

        edit_close.setOnClickListener(this);
        edit_save.setOnClickListener(this);

        // The code is prefilled as "+(code)" only when the "countrycode" extra is neither empty
        // nor "0"; otherwise the field keeps its layout text. The "mobileno" extra is kept only to
        // be sent as EXISTINGMOBILENO.
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            ext_countrycode = getIntent().getExtras().getString("countrycode");

            ext_mobileno = getIntent().getExtras().getString("mobileno");

            if ((ext_countrycode != null) && (!ext_countrycode.equals("")) && (!ext_countrycode.equals("0"))) {

                edit_countrycode.setText(("+(" + ext_countrycode + ")").trim());
            }
        }

        ArrayList<String> countrylist = new ArrayList<>();

        String filterString ;
        // Each entry value is split at "=", and the whole value is kept only if the part before
        // the first "=" is non-empty and holds a digit run; a value with no digits there is
        // dropped.
        Pattern pat = Pattern.compile("-?\\d+");
        for (Map.Entry entry : (Set<Map.Entry>) LocalData.getDynamicArray(getApplicationContext(), 6, null, false)) {
            String[] result1 = entry.getValue().toString().split("=");
            filterString = result1[0];
            if ((!filterString.equalsIgnoreCase("")) && (pat.matcher(filterString).find())) {
                countrylist.add(entry.getValue().toString());
            }
        }

        // The array follows the set's iteration order, and that order fixes the positions shown in
        // the dialog.
        mCountryArray = countrylist.toArray(new String[countrylist.size()]);

        edit_countrycode_adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);

        // The field takes no typed input; a tap routes to onClick, which opens the picker dialog.
        edit_countrycode.setInputType(InputType.TYPE_NULL);
        edit_countrycode.setKeyListener(null);
        edit_countrycode.setOnClickListener(this);

        nameValuePairs = new androidx.collection.ArrayMap<>(2);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.edit_close:
                finish();
                break;


            case R.id.edit_countrycode:
                AlertDialog.Builder edit_countrycode_builder = new AlertDialog.Builder(this);
                edit_countrycode_builder.setTitle(getResources().getString(R.string.reglabel_ccode));
                // -1 leaves no item preselected.
                edit_countrycode_builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Pattern pat = Pattern.compile("-?\\d+");
                        // The entry already passed the digit filter on a prefix of itself, so find
                        // succeeds. For an entry holding "(971)", ccode becomes "971", the field
                        // shows "+(971)", and selectedcountry[0] is the text before the first "(".
                        Matcher matcher = pat.matcher(mCountryArray[which]);
                        if (matcher.find()) {
                            ccode = matcher.group();
                            edit_countrycode.setText(("+(" + ccode + ")").trim());
                            selectedcountry = mCountryArray[which].split("\\(");
                        }
                        // The dialog closes after any tap, whether or not the code changed.
                        dialog.cancel();
                    }

                });
                AlertDialog md = edit_countrycode_builder.create();
                md.show();
                break;

            case R.id.edit_save:
                // The keyboard is hidden first so the field error or the progress view is not
                // covered.
                Config.getInstance().hideSoftKeyboard(this);

                // The first digit run of the displayed text is the code, so "+(44)" yields "44".
                Pattern pat = Pattern.compile("-?\\d+");
                Matcher matcher = pat.matcher(edit_countrycode.getText().toString());
                if (matcher.find()) {
                    new_countrycode = matcher.group();
                }
                new_mobileno=edit_mobileno.getText().toString();

                // The checks run in order: a missing code shows a toast, a missing number puts an
                // error on the field, and only then does validation run.
                if(edit_countrycode.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(), "Enter Country code", Toast.LENGTH_SHORT).show();
                }else if(edit_mobileno.getText().toString().equalsIgnoreCase("")) {
                    edit_mobileno.setError(getResources().getString(R.string.errMobile));
                }else if(!new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("") && new_countrycode != null && new_mobileno != null ){
                    try {
                        // verifynewmobileno puts its own error on the field when it returns false,
                        // so there is no else branch here.
                        if(verifynewmobileno()){
                            // Without a network nothing happens, and the form stays visible.
                            if(Config.getInstance().isNetworkAvailable()) {

                                // The form and buttons are hidden and replaced by the spinner and
                                // a message quoting the code and number entered.
                                editmobile_layout.setVisibility(View.GONE);
                                edit_cta.setVisibility(View.GONE);


                                mProgressBar.setVisibility(View.VISIBLE);
                                sendingotp.setVisibility(View.VISIBLE);
                                sendingotp.setText("You will receive an OTP on \n" + new_countrycode + " " + new_mobileno + " shortly");
                                progress.setVisibility(View.VISIBLE);
                                sendingotp.setVisibility(View.VISIBLE);

                                nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
                                nameValuePairs.put("OUTPUTTYPE", "2");
                                nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                                nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
                                // ENCID is the member id passed through ApiUrlBuilder.encrypt,
                                // sent next to the plain ID.
                                nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                // The token comes from AppState when it is non-empty, and from
                                // MobileVerificationRequest.tokenId otherwise.
                                if (!AppState.getInstance().getMemberTokenID().equals("")) {
                                    nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
                                } else {
                                    nameValuePairs.put("TOKENID",MobileVerificationRequest.tokenId);
                                }
                                nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

                                // The existing number is sent as received, while the new number
                                // and both codes go through encryptmymobilenumber. Only the new
                                // code is also URL-encoded as UTF-8.
                                if ((ext_mobileno != null) && (!ext_mobileno.equals("")))
                                    nameValuePairs.put("EXISTINGMOBILENO", ext_mobileno);
                                if ((new_mobileno != null) && (!new_mobileno.equals("")))
                                    nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
                                if ((ext_countrycode != null) && (!ext_countrycode.equals("")))
                                    nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
                                if ((new_countrycode != null) && (!new_countrycode.equals("")))
                                    nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));


                                // A device locale of "ta" is sent as "tm"; every other locale is
                                // sent as "en".
                                String lang_postfix = "en";
                                if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                    lang_postfix = "tm";

                                nameValuePairs.put("Lang", lang_postfix);
                                nameValuePairs.put("EDITPHONE", "1");

                                // Replaces the shared HomeScreen.handler with a new one bound to
                                // this thread and posts the call after 500 ms.
                                HomeScreen.handler = new Handler();
                                HomeScreen.handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringBuilder builder = new StringBuilder();
                                        // The path argument is the member id written by
                                        // appendMatriId with "~" as separator, followed by the app
                                        // version code.
                                        AnalyticsConsumer.appendMatriId(builder, "~");
                                        Call<CommonResponse> retrofitCall = RetroApiCall.editcontactinfo(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                                        // 1304 is the tag that both callbacks test before acting.
                                        ApiClient.getInstance().enqueueRequest(retrofitCall, mListener, 1304);
                                    }
                                }, 500);
                            }
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Returns true only when the number is accepted; every rejecting branch sets an error on the
     * number field. For code "91" with "9876543210", the first digit is 9 and the length is 10, so
     * the result is true. "5876543210" fails the first-digit test and gets the length message.
     */
    private boolean verifynewmobileno(){
        boolean verify_mob=false;
        if ((new_mobileno != null) && (!new_mobileno.equals("")) && (new_mobileno.length() > 0)) {
            // Only the first digit is kept, and only the India branch reads it. A non-digit first
            // character is rejected with the valid-number message, so nothing is sent.
            try {
                mobile_no_subint = Integer.parseInt(new_mobileno.substring(0, 1));
            } catch (NumberFormatException e) {
                edit_mobileno.setError(getResources().getString(R.string.enter_valid_mobile_no));
                return false;
            }
        }

        if ((new_mobileno != null) && (!new_mobileno.equals(""))) {
            // checkMobileNoFormat returning true means rejection with the length message, before
            // any code-specific rule.
            if (Config.getInstance().checkMobileNoFormat(new_mobileno)) {
                String errNum = getResources().getString(R.string.mobile_number_length);
                edit_mobileno.setError(errNum);

            } else if (!(new_countrycode.equals("91"))) {
                // Outside code 91, a length of 1 to 3 or more than 13 is rejected, so a 12-digit
                // number passes this step.
                if (new_mobileno != null && ((((new_mobileno.length() > 0 && new_mobileno.length() < 4) || (new_mobileno.length() > 0 && new_mobileno.length() > 13))))) {
                    String errNum = getResources().getString(R.string.enter_valid_mobile_no);
                    edit_mobileno.setError(errNum);
                } else {
                    // Minimum lengths follow: 9 digits for codes 971, 61 and 60, and 8 for 65 and
                    // 44.
                    if ((new_countrycode.equals("971") || new_countrycode.equals("61") || new_countrycode.equals("60")) && (new_mobileno.length() < 9)) {
                        String errNum = getResources().getString(R.string.enter_valid_mobile_no);
                        edit_mobileno.setError(errNum);
                    } else if ((new_countrycode.equals("65") || new_countrycode.equals("44")) && (new_mobileno.length() < 8)) {
                        String errNum = getResources().getString(R.string.enter_valid_mobile_no);
                        edit_mobileno.setError(errNum);
                    } else if ((new_mobileno.length() != 10) && (selectedcountry != null) && (selectedcountry[0] != null) && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))) {
                        String errNum = getResources().getString(R.string.reg_phone_india);
                        edit_mobileno.setError(errNum);
                    } else {
                        verify_mob = true;
                    }
                }
            } else if ((mobile_no_subint != 6) && (mobile_no_subint != 7) && (mobile_no_subint != 8) && (mobile_no_subint != 9)) {
                String errNum = getResources().getString(R.string.mobile_number_length);
                edit_mobileno.setError(errNum);

            } else if (new_mobileno.length() != 10) {
                //for india
                String errNum = getResources().getString(R.string.reg_phone_india);
                edit_mobileno.setError(errNum);

            } else {
                verify_mob = true;
            }

        } else {
            edit_mobileno.setError("Enter new mobile number");
        }

        return verify_mob;
    }


    @Override
    public void onReceiveResult(int nUrl, Response response, String franticResponse) {
        // A null response is ignored, which leaves the progress view as it is.
        if (response != null ) {
            CommonResponse mPojo = null;
            if (nUrl == 1304) {
                try {
                    // An IOException leaves mPojo null, so the reply falls to the final branch and
                    // shows the update_failed text.
                    mPojo = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Success requires RESPONSECODE 1 with ERRCODE 0.
                if ((mPojo != null) && (mPojo.RESPONSECODE == 1) && (mPojo.ERRCODE == 0)) {
                    edit_mob_validation = true;

                    // The identity fields are copied only when FMSVERIFY is present; otherwise the
                    // check below reads whatever FMS_STATUS AppState already held.
                    if (mPojo.FMSVERIFY != null) {
                        AppState.FMS_STATUS = mPojo.FMSVERIFY;
                        AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = mPojo.VERIFY_IDENTITYBADGE_ATTEMPTS;
                        AppState.VERIFY_SELFIE_ATTEMPTS = mPojo.VERIFY_SELFIE_ATTEMPTS;
                        AppState.CUSTOMERCARE_MOBILE = mPojo.CUSTOMERCARE_MOBILE;
                    }


                    if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                        // On PROFILE_HOLD the web flow is launched and this activity is not
                        // finished.
                        UiUtils.launchFmsWebApp();
                    } else {
                        finish();
                    }
                } else if ((mPojo != null) && (mPojo.RESPONSECODE == 2) && (mPojo.ERRCODE == 2)) {
                    new_mobileno = "";
                    if ((mPojo.MESSAGE != null) && (!mPojo.MESSAGE.equalsIgnoreCase(""))) {
                        sendingotp.setText(mPojo.MESSAGE);
                    } else {
                        sendingotp.setText(getResources().getString(R.string.update_failed));
                    }

                    progress.setVisibility(View.GONE);
                } else if ((mPojo != null) && (mPojo.ERRCODE == 69)) {

                    // ERRCODE 69 opens UpdateNumberConfirm with the extra "FraurdmobNumber" set to
                    // "69" and closes this screen.
                    Intent confirmIntent = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                    confirmIntent.putExtra("FraurdmobNumber", "69");
                    startActivity(confirmIntent);
                    finish();


                } else {
                    // Any other reply clears the number and shows the server message, or
                    // update_failed when there is none. The form is not restored here.
                    new_mobileno = "";

                    sendingotp.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    if ((mPojo != null) && (mPojo.MESSAGE != null) && (!mPojo.MESSAGE.equalsIgnoreCase(""))) {
                        sendingotp.setText(mPojo.MESSAGE);
                    } else {
                        sendingotp.setText(getResources().getString(R.string.update_failed));
                    }
                }
            }
        }
    }

    /**
     * A failed edit request brings the input form back, hides the progress view and shows the
     * generic failure text.
     */
    @Override
    public void onReceiveError(int nUrl, String franticError) {
        // Unlike the failure branches of onReceiveResult, this brings back the form and buttons so
        // the user can save again; new_mobileno keeps the value set on save.
        if (nUrl == 1304) {
            editmobile_layout.setVisibility(View.VISIBLE);
            edit_cta.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            sendingotp.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
