/*
 * Loads a member's contact details from the server, decrypts each field and fills the screen's
 * text fields, then opens ProfileContactInfoEditDetails with the current values when a section is
 * tapped. onCreate binds the views and calls call_contact_details, which waits one second and then
 * queues request 1302 with this activity as its listener. onReceiveResult parses the reply, fills
 * the fields and caches the values in instance and static fields, and onClick sends those cached
 * values as extras. onResume fetches again when AppState's EditDetails is 1, and any failure shows
 * a try-again layout that repeats the fetch.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;

import parser.ProfileActionResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * Implements both listener interfaces, so one instance is the API callback (through mListener) and
 * also the click handler for the headers, the phone fields and the try-again layout.
 */
public class ProfileContactInfo extends BaseActivity implements ApiResponseListener, View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("ProfileContactInfo");
    /**
     * These six values are filled only by onReceiveResult and stay null until the first reply
     * arrives. All but RelationshipID fall back to the tv_vp_not_specified string when the server
     * field is blank.
     */
    private String Contact_Person;
    private String EMail_Id;
    private String MemberDesc;
    private String Relationship;
    private String RelationshipID;
    private String Time2Call;
    private EditText alternate_phone_num;
    private EditText c_email_id;
    private EditText c_phone_num;
    private EditText desc_contact;
    private LinearLayout edit_try_again_layout;
    private EditText parent_phone_num;
    private LinearLayout progressBar;
    private EditText per_name;
    private EditText time_call;
    private EditText whom_to_c;
    /**
     * Static, so these values outlive this activity instance and are shared by every instance. The
     * two parent values start as null, and only onReceiveResult sets any of the four.
     */
    private static String pass_countrycode = "";
    private static String pass_mobile_num = "";
    private static String pass_parentcountrycode;
    private static String pass_parentmobile_num;
    private LinearLayout my_info_frame;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service is built once per activity instance and reused by every
     * call_contact_details run.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field so the anonymous runnable in call_contact_details can pass the activity to
     * enqueueRequest.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profcontactinfo_textinputlyt);
        setToolbarTitle(getResources().getString(R.string.Edit_con_info));

        // Sets analytics custom dimension slots 3 and 4, the second to the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        Resources r = Resources.getSystem();
        // getIdentifier returns 0 when the platform has no "up" id, so the icon is replaced only
        // when the id exists and the view is present in this layout.
        int id = r.getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView upArrow = findViewById(id);
            if (upArrow != null)
                upArrow.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ProfileContactInfo.this, R.drawable.left));
        }


        c_phone_num        = findViewById(R.id.c_phone_num);
        parent_phone_num   = findViewById(R.id.parent_phone_num);
        alternate_phone_num= findViewById(R.id.alternate_phone_num);
        whom_to_c          = findViewById(R.id.whom_to_c);
        per_name           = findViewById(R.id.per_name);
        time_call          = findViewById(R.id.time_call);
        desc_contact       = findViewById(R.id.desc_contact);
        c_email_id         = findViewById(R.id.c_email_id);

        parent_phone_num.setOnClickListener(this);
        // The parent field shows by default. For any MemProfilecreatedfor other than 1 it is
        // hidden and the alternate field shown instead, and onReceiveResult writes the alternate
        // number into whichever field this choice left visible.
        if(!(AppState.getInstance().MemProfilecreatedfor == 1)){
            parent_phone_num.setVisibility(View.GONE);
            alternate_phone_num.setVisibility(View.VISIBLE);
            alternate_phone_num.setOnClickListener(this);
        }

        RelativeLayout mail_head_Layout = findViewById(R.id.mail_head_Layout);
        mail_head_Layout.setOnClickListener(this);

        RelativeLayout mobil_head_Layout = findViewById(R.id.mobil_head_Layout);
        mobil_head_Layout.setOnClickListener(this);

        RelativeLayout pref_head_Layout = findViewById(R.id.pref_head_Layout);
        pref_head_Layout.setOnClickListener(this);

        my_info_frame = findViewById(R.id.my_info_frame);

        progressBar = findViewById(R.id.ProgressBar);
        // Setting a click listener, even a null one, makes the view clickable. The progress
        // overlay therefore takes touches instead of letting them reach the views beneath it.
        progressBar.setOnClickListener(null);

        edit_try_again_layout = findViewById(R.id.try_again_layout);
        edit_try_again_layout.setOnClickListener(this);

        call_contact_details();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so only the toolbar's home action reaches
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()){
            // The home arrow finishes with a slide-out animation, and the event still goes on to
            // the superclass.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        // Each case opens the same edit screen. The "evalue" extra picks the section (1 email, 2
        // mobile, 3 contact preference, 4 alternate mobile), and the other extras carry the values
        // cached by the last reply.
        switch (v.getId()) {
            case R.id.mail_head_Layout:{
                Intent it = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                it.putExtra("evalue", "1");//Email Id
                // Holds the decrypted email with a trailing space added in onReceiveResult, or the
                // not-specified text.
                it.putExtra("oldemail", EMail_Id);
                startActivity(it);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            }
            case R.id.mobil_head_Layout:{
                Intent it = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                it.putExtra("evalue", "2");//Phone No
                // pass_countrycode keeps the trailing space from onReceiveResult, for example "CC
                // " rather than "CC".
                it.putExtra("passcountrycode",pass_countrycode);//Country Code for Mobile
                it.putExtra("passmobilenum",pass_mobile_num);//Mobile Number for Mobile
                startActivity(it);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            }
            case R.id.pref_head_Layout: {
                Intent it = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                it.putExtra("evalue", "3");//Preference
                it.putExtra("contactdet", Relationship);
                it.putExtra("contactdetid", RelationshipID );
                it.putExtra("contactname", Contact_Person);
                it.putExtra("timecall", Time2Call );
                it.putExtra("descpref", MemberDesc);
                startActivity(it);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            }
            case R.id.parent_phone_num:
            // The parent and alternate fields share one handler because onCreate shows only one of
            // them.
            case R.id.alternate_phone_num:{
                Intent it = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                it.putExtra("evalue", "4");//Alternate Mobile No
                it.putExtra("passparentcountrycode",pass_parentcountrycode);//Country Code for Alternate Mobile
                it.putExtra("passparentmobilenum",pass_parentmobile_num);//Mobile Number for Alternate Mobile
                startActivity(it);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            }
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    // Retries only when online. The listener is removed to stop repeated taps, and
                    // each failure path attaches it again.
                    edit_try_again_layout.setOnClickListener(null);
                    my_info_frame.setVisibility(View.GONE);
                    call_contact_details();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onReceiveError(int requestId, String error) {
        // Shows the try-again layout and restores the click listener that a retry removed.
        my_info_frame.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        edit_try_again_layout.setVisibility(View.VISIBLE);
        edit_try_again_layout.setOnClickListener(this);
        Config.getInstance().reportNetworkProblem();
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String responseString) {
        // The spinner is hidden before parsing, so it stops on success, on a null response and on
        // an exception.
        progressBar.setVisibility(View.GONE);
        try {
            if (null != response) {
                // A parse failure or a null PHONEDET throws, and the catch below turns that into
                // the retry state.
                ProfileActionResponse iparse = ApiClient.getInstance().parseResponseBody(response, ProfileActionResponse.class);

                String strCountrycode;
                // Both branches decrypt COUNTRYCODE and add a space separator, so strCountrycode
                // always ends in a space.
                if (iparse.PHONEDET.COUNTRYCODE != null && iparse.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                    strCountrycode = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.COUNTRYCODE) + " ";
                } else {
                    strCountrycode = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.COUNTRYCODE) + " ";
                }

                // The landline shows only when PHONENO is non-blank and not "0", built as country,
                // area and number separated by spaces. A non-blank mobile below then overwrites
                // the same field, so the mobile wins.
                if (iparse.PHONEDET.PHONENO != null && iparse.PHONEDET.PHONENO.trim().length() > 0 && !iparse.PHONEDET.PHONENO.trim().equals("0")) {
                    String strPhone = strCountrycode + Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.AREACODE) + " " + Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.PHONENO);
                    c_phone_num.setText(Constants.fromAppHtml(strPhone));
                }

                if (iparse.PHONEDET.MOBILENO != null && iparse.PHONEDET.MOBILENO.trim().length() > 0) {
                    String strPhone;
                    // With a blank country code the mobile shows without a prefix, and
                    // pass_countrycode is reset to an empty string.
                    if (iparse.PHONEDET.COUNTRYCODE != null && iparse.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                        strPhone = strCountrycode + Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.MOBILENO);
                        pass_countrycode = strCountrycode;
                        pass_mobile_num = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.MOBILENO);
                    } else {
                        strPhone = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.MOBILENO);
                        pass_mobile_num = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.MOBILENO);
                        pass_countrycode = "";
                    }

                    c_phone_num.setText(Constants.fromAppHtml(strPhone));
                }

                // These stay empty when no alternate country code is given, so a blank code adds
                // no prefix.
                String strAlternateCountrycode = "", strAlternateMobileNo = "";

                if (iparse.PHONEDET.ALTERNATECOUNTRYCODE != null && iparse.PHONEDET.ALTERNATECOUNTRYCODE.trim().length() > 0) {
                    strAlternateCountrycode = (Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.ALTERNATECOUNTRYCODE) + " ");
                }


                if (iparse.PHONEDET.ALTERNATEMOBILENO != null) {
                    // Only null is checked here. A blank ALTERNATECOUNTRYCODE still takes this
                    // branch, but its prefix is the empty string set above.
                    if (iparse.PHONEDET.ALTERNATECOUNTRYCODE != null) {
                        strAlternateMobileNo = strAlternateCountrycode + Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.ALTERNATEMOBILENO);
                        pass_parentcountrycode = strAlternateCountrycode;
                        pass_parentmobile_num = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.ALTERNATEMOBILENO);
                    } else {
                        strAlternateMobileNo = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.ALTERNATEMOBILENO);
                        pass_parentmobile_num = strAlternateMobileNo;
                        pass_parentcountrycode = "";

                    }
                    // Matches the visibility choice made in onCreate, so the number goes to the
                    // field on screen.
                    if (!(AppState.getInstance().MemProfilecreatedfor == 1)) {
                        alternate_phone_num.setText(Constants.fromAppHtml(strAlternateMobileNo));
                    } else {
                        parent_phone_num.setText(Constants.fromAppHtml(strAlternateMobileNo));
                    }
                }
                else{
                       // Clears values left by an earlier reply, so the edit screen does not get
                       // an old alternate number.
                       pass_parentmobile_num="";
                       pass_parentcountrycode="";
                }

                if (iparse.EMAILID != null && iparse.EMAILID.trim().length() > 0) {
                    EMail_Id = iparse.EMAILID;
                    // Replaces the raw value just assigned with the decrypted email plus a
                    // trailing space.
                    EMail_Id = Config.getInstance().getDecryptedPhoneDetails(iparse.EMAILID) + " ";
                    c_email_id.setText(Constants.fromAppHtml(EMail_Id));
                } else {
                    EMail_Id = getResources().getString(R.string.tv_vp_not_specified);
                    c_email_id.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                if (iparse.PHONEDET.CONTACTPERSON != null && iparse.PHONEDET.CONTACTPERSON.trim().length() > 0) {
                    Contact_Person = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.CONTACTPERSON);
                    per_name.setText(Constants.fromAppHtml(Contact_Person));
                } else {
                    Contact_Person = getResources().getString(R.string.tv_vp_not_specified);
                    per_name.setText(getResources().getString(R.string.tv_vp_not_specified));
                }

                if (iparse.PHONEDET.RELATIONSHIP != null && iparse.PHONEDET.RELATIONSHIP.trim().length() > 0) {
                    Relationship = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.RELATIONSHIP);
                    // A decrypted value of "Not available", in any letter case, leaves whom_to_c
                    // unchanged, but Relationship still holds that text for the edit extras.
                    if (Relationship != null && !(Relationship.equalsIgnoreCase("Not available"))) {
                        whom_to_c.setText(Constants.fromAppHtml(Relationship + ""));
                    }
                } else {
                    Relationship = getResources().getString(R.string.tv_vp_not_specified);
                    whom_to_c.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                // Copied without decryption and with no blank check, so it may be null when passed
                // as contactdetid.
                RelationshipID = iparse.PHONEDET.RELATIONSHIPID;
                if (iparse.PHONEDET.TIMETOCALL != null && iparse.PHONEDET.TIMETOCALL.trim().length() > 0) {
                    Time2Call = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.TIMETOCALL);
                    time_call.setText(Constants.fromAppHtml(Time2Call));
                } else {
                    Time2Call = getResources().getString(R.string.tv_vp_not_specified);
                    time_call.setText(getResources().getString(R.string.tv_vp_not_specified));
                }

                if (iparse.PHONEDET.DESCRIPTION != null && iparse.PHONEDET.DESCRIPTION.trim().length() > 0) {
                    MemberDesc = Config.getInstance().getDecryptedPhoneDetails(iparse.PHONEDET.DESCRIPTION);
                    desc_contact.setText(Constants.fromAppHtml(MemberDesc));
                } else {
                    MemberDesc = getResources().getString(R.string.tv_vp_not_specified);
                    desc_contact.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
            } else {
                // A null response is handled like a network error and shows the retry state.
                Config.getInstance().reportNetworkProblem();
                my_info_frame.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }
        } catch (Exception e) {
            my_info_frame.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
            Config.getInstance().reportNetworkProblem();
            exe_track.TrackLog(e);
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "EditContactInfo");
        // onResume runs after onCreate, so if EditDetails is already 1 at launch, two fetches
        // start. The flag is not reset here.
        if(AppState.getInstance().EditDetails==1)
        {
            call_contact_details();
        }
    }
    /**
     * Fetches contact details when online and otherwise shows the retry state at once. The reply
     * arrives later through onReceiveResult or onReceiveError.
     */
    private void call_contact_details() {
        if (Config.getInstance().isNetworkAvailable()) {

            my_info_frame.setVisibility(View.VISIBLE);
            edit_try_again_layout.setVisibility(View.GONE);

            progressBar.setVisibility(View.VISIBLE);
            // The Handler is bound to the calling thread's looper, here the main thread, and the
            // request is queued 1000 ms later while the spinner shows.
            new Handler().postDelayed(new BMThread() {

                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
                    // The first argument is the member id written by appendMatriId with the "~"
                    // separator, followed by APPVERSIONCODE. The URL map is built for
                    // PROFILECONTACTINFO using the upper-cased member id.
                    final Call<ProfileActionResponse> call = RetroApiCall.modifycontactdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(apiUrlBuilder.buildUrl("PROFILECONTACTINFO", new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
                    // Request id 1302 is passed back to both callbacks, which ignore it because
                    // this screen makes only this one request.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1302);
                }
            }, 1000);
        } else {
            Config.getInstance().reportNetworkProblem();
            my_info_frame.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }
}
