/*
 * Shows one member's message and lets the user answer it, either by typing a reply or, when the
 * passed communication action has primary ID 40, through primary and secondary action buttons.
 * onCreate reads intent extras, binds views, parses the JSON in the BUNDLESTRING bundle into
 * vp_obj and calls ConstructPage, which picks which of two layouts is visible. onClick sends
 * requests through RetroApiCall and tags each with a numeric id (2 for the reply, 1366 for photo
 * access, 1306 for accept). onReceiveResult and onReceiveError switch on that id to update the
 * views and close the shared progressPM dialog. Outcomes reach the caller through setResult codes
 * 100 and 1333.
 */
package com.seldenor.modifiedunified;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import java.io.IOException;

import parser.CommunicationDetailResponse;
import parser.ProfileListResponse;
import parser.ResultMessageResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * The activity is its own click handler and API listener, so every request started in onClick
 * reports back to onReceiveResult or onReceiveError on this same instance.
 */
public class ReplyView extends BaseActivity implements View.OnClickListener,ApiResponseListener {
    private TextView MemberMessageView;
    private TextView MemberCommunicationmsg;
    private TextView reply_btn;
    private EditText reply_edt;
    private TextView reply_success;
    private LinearLayout reply_success_layout;
    private TextView reply_btn_sucess;
    private TextView reply_error;
    private String  MemberMessage;
    private String MemberName;
    private String MemberId;
    /**
     * Read from the intent with a default of 0. When it is 1, the success button returns
     * replyintent under result code 1333 and then resets it to 0, so that result is set at most
     * once.
     */
    private byte FROMVIEWPROFILE;
    private Context mContext;
    /**
     * Stays null unless the intent carries BUNDLESTRING. ConstructPage dereferences it, so
     * onCreate calls ConstructPage only after parsing it.
     */
    private ProfileListResponse.CommunicationAction vp_obj=null;
    /**
     * Both action IDs stay 0 when vp_obj has no matching action. SECONDARYACTION holds only the
     * first entry of the secondary list.
     */
    private int PRIMARYACTION;
    private int SECONDARYACTION;
    private TextView unified_primary_action;
    private TextView unified_secondary_action;
    private LinearLayout member_second_time;
    private LinearLayout member_first_time;
    private CheckBox grant_photo_access;
    private LinearLayout grant_photo_access_cont;
    /**
     * Defaults to "" when the extra is missing, so onCreate can compare it with equals without a
     * null check.
     */
    private String Photoprotected_status="";
    private ImageView replyactivity_img;
    private String memberimage;
    private TextView photo_share_txt;
    /**
     * Created once in onCreate and filled only when the photo-access box is checked. Each tap puts
     * the same keys again, so values are replaced rather than added.
     */
    private ArrayMap<String,String> nameValuePairs;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call so that each response comes back to this activity.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Shared by the reply and accept flows. Each flow replaces it with a new dialog when it
     * starts.
     */
    private ProgressDialog progressPM;
    private String new_inbox_reply_msg;
    private TextView reply_hint;
    /**
     * Starts as an empty Intent. onActivityResult replaces it with the dialog's data for result
     * codes 4 or 1282, and the success button hands it back to the caller with code 1333.
     */
    private Intent replyintent=new Intent();


    /**
     * Requires vp_obj to be non-null. Primary ID 40 shows the action buttons (member_first_time);
     * any other ID, or no primary action, shows the reply box (member_second_time).
     */
    private void ConstructPage() {

        // The message is rendered as HTML, and its links are clickable because onCreate sets
        // LinkMovementMethod on this view.
        MemberMessageView.setText(Constants.fromAppHtml(MemberMessage));

        if (vp_obj.PRIMARYACTION != null && vp_obj.PRIMARYACTION.ID == 40) // to make response layout visible/gone
        {
            member_first_time.setVisibility(View.VISIBLE);
            member_second_time.setVisibility(View.GONE);

            if (vp_obj.ACTIONHEADING != null) {
                MemberCommunicationmsg.setVisibility(View.VISIBLE);
                MemberCommunicationmsg.setText(Constants.fromAppHtml(vp_obj.ACTIONHEADING));
            }
            else {
                MemberCommunicationmsg.setVisibility(View.GONE);
            }

            if (vp_obj.PRIMARYACTION != null) {
                PRIMARYACTION = vp_obj.PRIMARYACTION.ID;
                if (PRIMARYACTION != 0) {
                    if (PRIMARYACTION == 18) {
                        TextFormatter.appendAndSetText(new StringBuilder("&nbsp;"), vp_obj.PRIMARYACTION.LABEL, " <font color=\"#ffffff\"><b>*</b></font>", unified_primary_action);
                    } else {
                        unified_primary_action.setText(Constants.fromAppHtml(vp_obj.PRIMARYACTION.LABEL));
                    }
                }
                else {
                    // A zero ID hides the primary button, but the click listener below is still
                    // attached.
                    unified_primary_action.setVisibility(View.GONE);
                }
                unified_primary_action.setOnClickListener(this);
            }

            if (vp_obj.SECONDARYACTION != null) {

                // Only the first secondary action is used, so the list must hold at least one
                // entry or get(0) throws.
                SECONDARYACTION = vp_obj.SECONDARYACTION.get(0).ID;
                if (SECONDARYACTION != 0) {
                    if (SECONDARYACTION == 13) {
                        // For ID 13 the label gets a bold white asterisk and no leading space,
                        // because the builder starts empty.
                        TextFormatter.appendAndSetText(new StringBuilder(), vp_obj.SECONDARYACTION.get(0).LABEL, " <font color=\"#ffffff\"><b>*</b></font>", unified_secondary_action);
                        unified_secondary_action.setOnClickListener(this);
                    } else {

                        unified_secondary_action.setVisibility(View.VISIBLE);
                        unified_secondary_action.setText(Constants.fromAppHtml(vp_obj.SECONDARYACTION.get(0).LABEL));
                        unified_secondary_action.setOnClickListener(this);
                    }

                } else {
                    unified_secondary_action.setVisibility(View.GONE);
                }
            }
            else {
                unified_secondary_action.setVisibility(View.GONE);
            }

            // Only these IDs switch the secondary text to the subtitle colour. When there is no
            // secondary action the field keeps its earlier value, which is 0 on first build, so
            // nothing matches.
            if (SECONDARYACTION == 4 || SECONDARYACTION == 5 || SECONDARYACTION == 11 || SECONDARYACTION == 1203 || SECONDARYACTION == 1207 || SECONDARYACTION == 32 || SECONDARYACTION == 33) {
                unified_secondary_action.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }

            // The last argument is 1 for the primary button and 2 for the secondary one.
            // PRIMARYACTION.LABEL can be read here because this branch already requires
            // PRIMARYACTION to be non-null.
            VpCommonDet.instanceOf().setPrimarySecondaryActionIcon(this, PRIMARYACTION, vp_obj.PRIMARYACTION.LABEL, unified_primary_action, 1);
            if (vp_obj.SECONDARYACTION != null) {
                VpCommonDet.instanceOf().setPrimarySecondaryActionIcon(this, SECONDARYACTION, vp_obj.SECONDARYACTION.get(0).LABEL, unified_secondary_action, 2);
            }
        }
        else
        {
            member_first_time.setVisibility(View.GONE);
            member_second_time.setVisibility(View.VISIBLE);

            reply_btn.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityResult(final  int requestCode ,final int resultCode,final Intent data){
        try{
            super.onActivityResult(requestCode,resultCode,data);
            if(resultCode==4|| resultCode==1282){
                member_first_time.setVisibility(View.GONE);
                replyintent=data;
                reply_success.setText(Constants.fromAppHtml("<b>Your Reply: </b><br><br>"+data.getStringExtra("ComActionHeading")));
                reply_success_layout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
    }

    @Override
    public void onBackPressed() {
        // Calls finish after super and then plays the left slide transition, so leaving by back or
        // by the success button animates the same way.
        super.onBackPressed();
        finish();

        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onClick(View view) {
        boolean action_taken=false;
        if (Config.getInstance().isNetworkAvailable()) {

            switch (view.getId()){
                case R.id.reply_btn:{ // reply btn

                    // Text that trims to nothing, such as "   ", shows reply_error and sends no
                    // request.
                    if ((reply_edt.getText().toString().trim().length() > 0)) {

                        reply_error.setVisibility(View.GONE);

                        new_inbox_reply_msg = reply_edt.getText().toString().trim();

                        // The button is disabled so a second tap cannot send a duplicate reply.
                        // It is enabled again only when the request fails.
                        reply_btn.setEnabled(false);

                        // A new map is built on each tap. MESSAGE holds the same trimmed text that
                        // new_inbox_reply_msg keeps for the success view.
                        ArrayMap<String, String> vpReplyUrlMap = new ArrayMap<String, String>();
                        vpReplyUrlMap.put("ID", AppState.getInstance().getMemberMatriID());
                        vpReplyUrlMap.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                        vpReplyUrlMap.put("APPVERSION", Double.toString(Constants.APPVERSION));
                        vpReplyUrlMap.put("OUTPUTTYPE", "2");
                        vpReplyUrlMap.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                        vpReplyUrlMap.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                        vpReplyUrlMap.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        vpReplyUrlMap.put("TOKENID", AppState.getInstance().getMemberTokenID());
                        vpReplyUrlMap.put("REPLYTOID", MemberId);
                        vpReplyUrlMap.put("MESSAGE", reply_edt.getText().toString().trim());

                        // The first argument joins the member ID and the version code with "~".
                        // For version code 45 it ends in "~45".
                        final Call<CommunicationDetailResponse> call = RetroApiCall.replymsg(new StringBuilder().append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE).toString(),vpReplyUrlMap);
                        // Tag 2 sends the answer to case 2 in onReceiveResult, or to
                        // onReceiveError.
                        ApiClient.getInstance().enqueueRequest(call,mListener,2);
                        // The photo-access request is sent alongside the reply without waiting for
                        // it, so the two responses can arrive in either order.
                        if (grant_photo_access.isChecked()) {

                            nameValuePairs.put("PhotoAccess", "1");

                            nameValuePairs.put("matriId", AppState.getInstance().getMemberMatriID());

                            nameValuePairs.put("viewid", MemberId);
                            nameValuePairs.put("mode", "1");
                            nameValuePairs.put("map", String.valueOf(Constants.APPTYPE));
                            nameValuePairs.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                            nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                            nameValuePairs.put("ENCID", String.valueOf(ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())));
                            nameValuePairs.put("TOKENID",String.valueOf(AppState.getInstance().getMemberTokenID()));

                            final Call<ResultMessageResponse>grant_photoaccess_call = RetroApiCall.grantphotoaccess(new StringBuilder().append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE).toString(),nameValuePairs);
                            // Tag 1366 is handled only in onReceiveResult. onReceiveError ignores
                            // it, so a failed grant gives no feedback.
                            ApiClient.getInstance().enqueueRequest(grant_photoaccess_call,mListener,1366);
                        }
                        // One dialog is shown for both requests. It is dismissed only by the reply
                        // result or reply error (id 2). The photo-access result never dismisses it.
                        progressPM = new ProgressDialog(mContext);
                        progressPM.setIndeterminate(true);
                        progressPM.setCancelable(false);
                        progressPM.setMessage(getString(R.string.load_pls_w));
                        progressPM.show();
                        // Set only after a valid send, so an empty reply does not trigger result
                        // 100 below.
                        action_taken=true;
                    }else {
                        reply_error.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case R.id.reply_btn_sucess:{ //reply btn_sucess

                    // replyintent is returned under 1333 only while the flag is 1, and the flag is
                    // cleared right away.
                    if(FROMVIEWPROFILE==1){
                        FROMVIEWPROFILE=0;
                        setResult(1333,replyintent);
                    }

                    onBackPressed();
                    action_taken=true;
                }
                break;

                case R.id.unified_primary_action: // EI ACCEPT

                    // Login status 3 opens the bounce email dialog and returns at once. That skips
                    // the accept request, the analytics event and the result-100 step.
                    if(AppState.getInstance().getLoginMemberStatus() == 3)
                    {
                        Intent alertintent = new Intent(mContext, BounceEmailDialogActivity.class);
                        startActivity(alertintent);
                        return;
                    }
                    // The accept request runs 1000 ms later on a Handler tied to the looper of the
                    // thread running onClick. Repeated taps each schedule a run, but the isShowing
                    // check lets only the first one create a dialog and send a request.
                    Handler mhandler = new Handler();
                    mhandler.postDelayed(new BMThread() {
                        @Override
                        public void run() {
                            if (progressPM != null && progressPM.isShowing()) return;
                            progressPM = new ProgressDialog(mContext);
                            progressPM.setIndeterminate(true);
                            progressPM.setCancelable(false);
                            progressPM.setMessage(getString(R.string.load_pls_w));
                            progressPM.show();

                        // ApiUrlBuilder builds the parameter map from the UNIFIED_INBOX_PMACCEPT
                        // key and MemberId. Tag 1306 routes the answer to the accept case.
                        final Call<ProfileListResponse> call = RetroApiCall.apppmaccept(new StringBuilder().append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{MemberId})));
                            ApiClient.getInstance().enqueueRequest(call,mListener,1306);
                        }
                    }, 1000);

                    // Sent at tap time, before the delayed request runs, whatever its outcome.
                    AnalyticsManager.sendEvent("EI Accept",GAVariables.EVENT_ACTION_MOD_UNIFIED + "/ReadMore","Replied");
                    action_taken=true;
                break;

                case R.id.unified_secondary_action: // EI DECLINE

                    // Opens the dialog activity with CommunicationId 4 and request code 4, and its
                    // result comes back through onActivityResult.
                    Intent aadhar_popup = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
                    aadhar_popup.putExtra("CommunicationId", 4);
                    aadhar_popup.putExtra("MatriId", MemberId);
                    aadhar_popup.putExtra("Member_Name",MemberName);
                    startActivityForResult(aadhar_popup, 4);
                    AnalyticsManager.sendEvent("EI Decline",GAVariables.EVENT_ACTION_MOD_UNIFIED + "/ReadMore","Decline");
                    action_taken=true;
                break;

            }
            // Result 100 with ACTIONTAKEN true is set only when MAILBOX_UNIFIED is on and one of
            // the branches above marked an action.
            if((AppState.getInstance().MAILBOX_UNIFIED && action_taken)) {
                Intent intent = new Intent();
                intent.putExtra("ACTIONTAKEN", true);
                setResult(100, intent);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // All extras and views are read only inside the getIntent() check. Without an intent, only
        // the "Message" title is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_view);
        mContext = this;


        BaseBundle bundle;
        if (getIntent() != null) {

            MemberName = getIntent().getStringExtra("MEMBERNAME");
            MemberId = getIntent().getStringExtra("MEMBERID");

            FROMVIEWPROFILE=getIntent().getByteExtra("FROMVIEWPROFILE", (byte) 0);

            // The title reads "Name (Id)". The name is also passed separately as the second
            // argument.
            setToolbarTitle(MemberName + " (" + MemberId + ")",new String[]{MemberName});

            MemberMessageView = findViewById(R.id.member_message);
            MemberCommunicationmsg = findViewById(R.id.member_cmmn_msg);
            MemberMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            grant_photo_access_cont = findViewById(R.id.grant_photo_access_cont);
            grant_photo_access = findViewById(R.id.grant_photo_access);

            MemberMessage= getIntent().getStringExtra("MEMBERMESSAGE");

            unified_primary_action = findViewById(R.id.unified_primary_action);
            photo_share_txt = findViewById(R.id.photo_share_txt);
            unified_secondary_action = findViewById(R.id.unified_secondary_action);

            reply_hint = findViewById(R.id.reply_hint);
            member_first_time=findViewById(R.id.member_first_time);
            member_second_time=findViewById(R.id.member_second_time);
            reply_success_layout=findViewById(R.id.reply_success_layout);

            reply_btn=findViewById(R.id.reply_btn);
            reply_btn.setOnClickListener(this);
            String reply_txt_str;
            // A member whose gender is "M" in any case gets "her"; any other value gets "his".
            if(AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
            {
                reply_txt_str = "Reply to "+"her"+" message";
            }
            else{
                reply_txt_str = "Reply to "+"his"+" message";
            }

            reply_hint.setText(reply_txt_str);

            reply_error=findViewById(R.id.reply_error);
            reply_success=findViewById(R.id.reply_success);
            reply_btn_sucess=findViewById(R.id.reply_btn_sucess);
            reply_edt=findViewById(R.id.reply_edt);
            replyactivity_img = findViewById(R.id.replyactivity_img);
            // memberimage stays null when the extra is missing or empty. The avatar picked below
            // is passed to loadGlideImage as its fallback drawable.
            if(getIntent().getStringExtra("MEMBERPHOTO")!=null && !getIntent().getStringExtra("MEMBERPHOTO").equals(""))
                memberimage = getIntent().getStringExtra("MEMBERPHOTO");

            int dismiss =0;
            replyactivity_img.setVisibility(View.VISIBLE);
            // A male member gets the female avatar and any other value gets the male one. This
            // check uses equals("M"), so it is case-sensitive.
            if(AppState.getInstance().getMemberGender().equals("M"))
                dismiss = R.drawable.add_photo_f_75x75_avatar;
            else
                dismiss = R.drawable.add_photo_m_75x75_avatar;

            Constants.loadGlideImage(this,memberimage,replyactivity_img,dismiss,-1,1);

            reply_btn_sucess.setOnClickListener(this);

            bundle = getIntent().getBundleExtra("BUNDLESTRING");
            nameValuePairs = new ArrayMap<>();

            Photoprotected_status = getIntent().getStringExtra("PHOTOPROTECTED_STATUS") == null ? "" :  getIntent().getStringExtra("PHOTOPROTECTED_STATUS");

            // Without the bundle, vp_obj stays null, ConstructPage is not called and neither
            // layout's visibility is set here.
            if (bundle != null) {
                final String mResults = bundle.getString("BUNDLEDATA");
                // Gson parses the BUNDLEDATA string into the communication action model that
                // drives the layout.
                vp_obj = ApiClient.getInstance().buildGson().fromJson(mResults,
                        ProfileListResponse.CommunicationAction.class);
                /**
                 * @KeyFeatures Process the web service json and assign it to the respective layout
                 * */
                ConstructPage();

                if (vp_obj.PRIMARYACTION!=null) {
                    PRIMARYACTION = vp_obj.PRIMARYACTION.ID;
                    if (PRIMARYACTION == 40) {
                        // The photo-access box appears only when the user's photo is both
                        // available and protected ("Y") and the status is not empty, "1", "3" or
                        // "6". For example, status "2" shows it, while "" or "3" keeps it hidden.
                        if(AppState.getInstance().Photo_available.equals("Y") && AppState.getInstance().Photo_protected.equals("Y") && !Photoprotected_status.equals("") && !Photoprotected_status.equals("1") && !Photoprotected_status.equals("3") && !Photoprotected_status.equals("6"))
                            grant_photo_access_cont.setVisibility(View.VISIBLE);

                        String reply_txt;
                        // The gender here comes from MemberGenderUtil, while the hint above reads
                        // AppState directly.
                        if(MemberGenderUtil.isMemberGender("M"))
                        {
                            reply_txt = "her";
                        }
                        else{
                            reply_txt = "him";
                        }

                        photo_share_txt.setText("Share my photo with ".concat(reply_txt));
                    }
                }
            }

        }else
        {
            setToolbarTitle("Message",new String[0]);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in,R.anim.left_slide_out);
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reply and accept errors dismiss the progress dialog and enable the reply button again.
     */
    @Override
    public void onReceiveError(int apiId, String response) {
        if (apiId == 2 || apiId == 1306) {
            if (progressPM != null && progressPM.isShowing()) progressPM.dismiss();
            reply_btn.setEnabled(true);
        }
    }

    @Override
    public void onReceiveResult(int apiId, Response response, String reqTAG) {
        switch (apiId)
        {
            case 1306: // EI RESPONSE
                try{
                    ProfileListResponse profileListResponse = (ProfileListResponse) ApiClient.getInstance().parseResponseBody(response, ProfileListResponse.class);
                    // Success needs both ERRCODE 0 and RESPONSECODE 1. It swaps the action buttons
                    // for the reply box, so the user can then type a reply. Any other answer shows
                    // OUTPUTMESSAGE as a toast and leaves the buttons in place.
                    if(profileListResponse.ERRCODE == 0 && profileListResponse.RESPONSECODE == 1)
                    {
                        progressPM.dismiss();
                        member_first_time.setVisibility(View.GONE);
                        member_second_time.setVisibility(View.VISIBLE);
                    }
                    else{
                        Toast.makeText(BmAppstate.getInstance().getContext(), Constants.fromAppHtml(""+profileListResponse.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
                        progressPM.dismiss();
                    }
                }catch(IOException e){e.printStackTrace(); progressPM.dismiss();}
            break;

            case 1366: // grant photo access
                try{
                    ResultMessageResponse mModel = (ResultMessageResponse)ApiClient.getInstance().parseResponseBody(response,ResultMessageResponse.class);
                    // Only a full success (ERRCODE 0 and RESPONSECODE 1) updates the text and
                    // shows RESMESSAGE. Other answers and parse failures change nothing on screen.
                    if(mModel.ERRCODE == 0 && mModel.RESPONSECODE == 1)
                    {
                        String reply_txt;
                        if(AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                        {
                            reply_txt = "her";
                        }
                        else{
                            reply_txt = "him";
                        }
                        photo_share_txt.setText("Share my photo with ".concat(reply_txt));
                        String resultTxt = mModel.RESMESSAGE;
                        Toast.makeText(getApplicationContext(), Constants.fromAppHtml(resultTxt), Toast.LENGTH_LONG).show();
                    }
                }
                catch(IOException e){e.printStackTrace();}
            break;

            // Only RESPONSECODE 1 shows the sent text, where new_inbox_reply_msg is the trimmed
            // text captured at send time. Any other answer shows the server's message and enables
            // the reply button again.
            case 2:
                // The dialog is dismissed before parsing, so it closes for success, failure and
                // parse errors alike.
                progressPM.dismiss();
                try{
                    CommunicationDetailResponse replyResponse = (CommunicationDetailResponse) ApiClient.getInstance().parseResponseBody(response, CommunicationDetailResponse.class);
                    if(replyResponse.RESPONSECODE != 1)
                    {
                        reply_btn.setEnabled(true);
                        Toast.makeText(getApplicationContext(), replyResponse.ERRORMESSAGE != null ? replyResponse.ERRORMESSAGE : replyResponse.MESSAGE, Toast.LENGTH_SHORT).show();
                        break;
                    }
                }catch(IOException e){e.printStackTrace(); reply_btn.setEnabled(true); break;}
                member_second_time.setVisibility(View.GONE);
                // The reply is HTML-escaped before it is wrapped in the bold label, so text like
                // "<b>" typed by the user shows literally instead of as markup.
                reply_success.setText(Constants.fromAppHtml("<b>Your Reply: </b><br><br>" +TextUtils.htmlEncode(new_inbox_reply_msg)));
                reply_success_layout.setVisibility(View.VISIBLE);

                // This label is only shown as a toast. The analytics event below sends fixed
                // GAVariables constants.
                String GA_Label = "Your reply has been sent successfully to "+MemberName + " (" + MemberId + ").";

                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY,GAVariables.EVENT_ACTION,GAVariables.EVENT_LABEL);
                Config.getInstance().showToast(getApplicationContext(),GA_Label);
            break;
        }
    }
}
