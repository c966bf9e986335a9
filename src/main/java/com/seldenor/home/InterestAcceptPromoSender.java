/*
 * Shows the sender-side popup after an interest is accepted, filled with the other member's basic
 * profile. onCreate inflates the layout with the content hidden behind a progress bar. If the
 * MATRIID extra is non-empty, it then posts a basic-details request (service 1248).
 * onReceiveResult re-serialises the parsed body and passes it to setValues, which stores it in
 * details, fills the name, summary, phone, title and photo, and reveals the content on success.
 * onClick reads details and MemberID to open the upgrade screen or the profile view, then
 * finishes.
 */
package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.CircleImageView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.upgrade.UpgradeMain;

import parser.BasicProfileDetails;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

public class InterestAcceptPromoSender extends BaseActivity implements ApiResponseListener,View.OnClickListener {

    private ScrollView parentLayout;
    private TextView memberTitle,memberName,memberDetails,memberPhone,memberCall,memberPhoneClick,memberProfile;
    private ImageView closeBtn;
    private CircleImageView memberImage;
    private String MemberID = "";
    private ProgressBar progress;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;
    /**
     * Last parsed response, read later by onClick; it is assigned on every response, even when the
     * status check in setValues fails.
     */
    private BasicProfileDetails details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interest_accepted_promo_sender);
        progress = findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        parentLayout = findViewById(R.id.interest_accept);
        parentLayout.setVisibility(View.GONE);
        memberImage = findViewById(R.id.member_image);
        memberName = findViewById(R.id.srch_result_member_name_text_view_name);
        memberDetails = findViewById(R.id.srch_res_mem_nam_txt_id);
        memberPhone = findViewById(R.id.member_phone);
        memberTitle = findViewById(R.id.memberTitle);
        memberCall = findViewById(R.id.memberCall);
        memberProfile = findViewById(R.id.member_viewprofile);
        closeBtn = findViewById(R.id.closeBtn);
        memberPhoneClick = findViewById(R.id.member_phone_click);
        closeBtn.setOnClickListener(this);
        memberProfile.setOnClickListener(this);
        memberPhoneClick.setOnClickListener(this);
        memberPhone.setOnClickListener(this);

        // The layout and listeners are already set up at this point; a null or empty id finishes
        // the popup without sending the request.
        MemberID = getIntent().getStringExtra("MATRIID");
        if(MemberID == null || MemberID.equals(""))
            finish();
        else {
            // Posted so the request is enqueued on the main thread after onCreate returns. 1248
            // selects the URL template and is the service code passed back to onReceiveResult.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle profileviewBundle = new Bundle();
                    profileviewBundle.putString("MatriId", MemberID);
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<BasicProfileDetails> basicDetailsService = RetroApiCall.getBasicViewDetailsAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1248, new String[]{MemberID, ""})));
                    ApiClient.getInstance().enqueueRequest(basicDetailsService, mListener, 1248);
                }
            });
        }
    }

    private void setValues(String apiResult){
        try {
            details = ApiClient.getInstance().buildGson().fromJson(apiResult, BasicProfileDetails.class);
            // The HTML summary is built from details before the status is checked, and it is only
            // shown on success.
            String SrchViewSummary = SearchResultBasicView.SearchBasicView(details,getApplicationContext());
            if ((details.RESPONSECODE == 1) && (details.ERRORCODE == 0)) {
                progress.setVisibility(View.GONE);
                parentLayout.setVisibility(View.VISIBLE);
                String name;
                name = details.NAME;
                // Names over 20 characters keep 16 plus "..", so a 21-character name shows as 18
                // characters; names of 17 to 20 characters stay whole.
                if (name.length() > 20) {
                    name = name.substring(0, 16);
                    name = name.concat("..");
                }
                memberName.setText(name);

                memberDetails.setText(Constants.fromAppHtml(SrchViewSummary));

                memberPhone.setText(details.PHONENO);

                String gender;
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    gender = getResources().getString(R.string.viewprofile_accept_gender_her);
                } else {
                    gender = getResources().getString(R.string.viewprofile_accept_gender_him);
                }
                memberCall.setText(String.format(getResources().getString(R.string.interest_accept_call), gender));
                // The title embeds the viewer's own name and the full, untruncated NAME, and it is
                // rendered from HTML.
                memberTitle.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.interest_accept_title), AppState.getInstance().getMemberName(), details.NAME)));

                // Any value other than exactly "N" (case-sensitive) loads the thumbnail. For "N",
                // a member of gender "M" gets the female avatar and anyone else the male one.
                if (!details.PHOTOAVAILABLE.equals("N")) {
                    Constants.loadGlideImage(this, details.THUMBNAME, memberImage, -1, -1, 4);
                } else {
                    int placeholder_img = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                    memberImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), placeholder_img));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveResult(int servicecode, Response response, String requestJsonString) {
        // A null response is ignored, which leaves the spinner showing.
        if (response != null) {
            try {
                BasicProfileDetails details = (BasicProfileDetails) ApiClient.getInstance().parseResponseBody(response, BasicProfileDetails.class);
                setValues(ApiClient.getInstance().buildGson().toJson(details));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveError(int servicecode, String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBtn:
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM",
                        "Intermediate-After-EI-Accept", "Closed");
                finish();
                break;
            // Both phone views open the upgrade screen with the thumbnail URL and the full name,
            // then log "Call Now" and close the popup.
            case R.id.member_phone:
            case R.id.member_phone_click:
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                intent.putExtra("IntermediateCall", 1);
                intent.putExtra("fromsrchURL", details.THUMBNAME);
                intent.putExtra("Member_Name", details.NAME);
                startActivity(intent);
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM",
                        "Intermediate-After-EI-Accept", "Call Now");
                finish();
                break;
            // Unlike the receiver popup, this opens the profile view without a network check and
            // without an analytics event.
            case R.id.member_viewprofile:
                ViewProfileIntentData viewData = ViewProfileIntentData.ViewProfileIntentOf();
                viewData.MatriId = MemberID;
                viewData.inbox_photoviewer = "inbox_photoviewer";
                viewData.DONT_BLOCK = true;
                viewData.toolbarcheck = "hide";
                Constants.callViewProfile(this, viewData,false,2);
                finish();
                break;
        }
    }
}
