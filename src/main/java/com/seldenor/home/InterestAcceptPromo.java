/*
 * Shows a popup after an interest is accepted, filled with the accepted member's basic profile.
 * onCreate reads the MATRIID extra, shows a progress bar with the content hidden, and posts a
 * basic-details request (service 1248) with this activity as listener. onReceiveResult turns the
 * response back into JSON and hands it to setValues. setValues fills the texts, picks how the
 * photo is shown, and stores matriid, name and Imageprotected for onClick. onClick then closes the
 * popup, opens the upgrade screen with the photo and name, or opens the profile view.
 */
package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.ViewUtil;
import com.seldenor.upgrade.UpgradeMain;

import parser.BasicProfileDetails;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

public class InterestAcceptPromo extends BaseActivity implements View.OnClickListener, ApiResponseListener {
    /**
     * Profile id taken from the MATRIID extra; it is the id put into the request URL.
     */
    private String mParam1;
    private final ViewUtil mViewUtil = new ViewUtil(this);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LinearLayout interestaccept;
    private TextView ei_username, ei_name, ei_partnername, ei_upgrademsg, ei_mobileno, ei_contact, ei_height_cast, ei_loc_prof;
    private ProgressBar progress;
    private ImageView ei_partnerImg, closeBtn;
    /**
     * Filled only by a successful response in setValues, and null until then; name holds the
     * shortened display name, not the full one.
     */
    private String matriid, name;
    /**
     * "Y" for photos marked protected, "N" for unprotected ones, and left null when no photo is
     * available; it is forwarded to the upgrade screen.
     */
    private String Imageprotected;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field so the anonymous Runnable in onCreate can pass this activity to
     * enqueueRequest as the result listener.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Sends an analytics event and opens the profile view for the given id with the flags below,
     * but only when the network is reported available; otherwise nothing happens.
     */
    private void pushViewProfileCall(String matri_id) {
        if (Config.getInstance().isNetworkAvailable()) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
            ViewProfileIntentData callData = ViewProfileIntentData.ViewProfileIntentOf();
            callData.MatriId = matri_id;
            callData.inbox_photoviewer = "inbox_photoviewer";
            callData.DONT_BLOCK = true;
            callData.toolbarcheck = "hide";
            Constants.callViewProfile(this, callData, false, 2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeBtn) {
            finish();
        } else if (id == R.id.ei_viewpackge) {
            // finish() only schedules teardown, so the upgrade screen below still starts. Its
            // extras carry the photo currently in ei_partnerImg, the protection flag and the
            // shortened name.
            finish();
            AppState.getInstance().fromPushNotification = true;
            startActivity(new Intent(getApplicationContext(), UpgradeMain.class).putExtra("IntermediateCall", 1)
                    .putExtras(Config.getInstance().CompressImage(ei_partnerImg)).putExtra("protected", Imageprotected).putExtra("Member_Name", name));
        } else if (id == R.id.ei_vp) {
            // The popup closes whether or not pushViewProfileCall found a network.
            pushViewProfileCall(matriid);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // A missing MATRIID schedules finish() and returns before the layout is inflated or the
        // request is posted.
        if (getIntent().getStringExtra("MATRIID") != null) {
            mParam1 = getIntent().getStringExtra("MATRIID");
        } else {
            finish();
            return;
        }
        setContentView(R.layout.interest_accepted_promo);
        Button upgrade_btn = findViewById(R.id.ei_viewpackge);
        ei_contact = findViewById(R.id.ei_contact);
        ei_height_cast = findViewById(R.id.ei_height_cast);
        ei_loc_prof = findViewById(R.id.ei_location_prof);
        ei_name = findViewById(R.id.ei_name);
        ei_username = findViewById(R.id.ei_username);
        ei_partnername = findViewById(R.id.ei_partnername);
        ei_upgrademsg = findViewById(R.id.ei_upgrademsg);
        ei_mobileno = findViewById(R.id.ei_mobileno);
        ei_partnerImg = findViewById(R.id.ei_partnerImage);
        TextView view_pro = findViewById(R.id.ei_vp);
        progress = findViewById(R.id.progress);
        interestaccept = findViewById(R.id.interestaccept);
        // The spinner stays up and the content stays hidden until setValues sees a successful
        // response.
        progress.setVisibility(View.VISIBLE);
        interestaccept.setVisibility(View.GONE);
        closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this);
        upgrade_btn.setOnClickListener(this);
        view_pro.setOnClickListener(this);
        // The Handler is created on the main thread, so the request is built and enqueued after
        // onCreate returns rather than during it.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle profileviewBundle = new Bundle();
                profileviewBundle.putString("MatriId", mParam1);
                StringBuilder builder = new StringBuilder();
                // The header argument is the member id followed by "~" and then the app version
                // code. The value 1248 is both the URL template key and the service code reported
                // back to onReceiveResult.
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<BasicProfileDetails> basicDetailsService = RetroApiCall.getBasicViewDetailsAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1248, new String[]{mParam1, ""})));
                ApiClient.getInstance().enqueueRequest(basicDetailsService, mListener, 1248);
            }
        });


        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory cache when the popup is destroyed, dropping cached bitmaps such
        // as the partner photo.
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
    }

    /**
     * Parses the JSON and swaps the spinner for the content only when RESPONSECODE is 1 and
     * ERRORCODE is 0; any other status leaves the spinner showing. Any exception is logged through
     * exe_track and skips the remaining updates.
     */
    private void setValues(String apiResult) {
        try {
            BasicProfileDetails details = ApiClient.getInstance().buildGson().fromJson(apiResult, BasicProfileDetails.class);
            if ((details.RESPONSECODE == 1) && (details.ERRORCODE == 0)) {
                progress.setVisibility(View.GONE);
                interestaccept.setVisibility(View.VISIBLE);
                String gender = AppState.getInstance().getMemberGender().equals("M") ? "her" : "his";
                name = details.NAME;
                // Names longer than 10 characters keep 10 plus "...": a 14-character
                // "ABCDEFGHIJKLMN" becomes "ABCDEFGHIJ...", while a 10-character name stays whole.
                if (name.length() > 10) {
                    name = name.substring(0, 10);
                    name = name.concat("...");
                }
                String username = AppState.getInstance().getMemberName();
                if (username.length() > 10) {
                    username = username.substring(0, 10);
                    username = username.concat("...");
                }
                ei_username.setText("Hey " + username + ",");
                ei_partnername.setText(name);
                // ei_name gets the full name, while the partner-name and contact lines use the
                // shortened one.
                ei_name.setText(details.NAME);
                ei_contact.setText("Contact " + name + " on");
                matriid = details.MATRIID;
                ei_height_cast.setText(details.AGE + " Yrs, " + details.HEIGHT + ", " + details.RELIGION + " : " + details.CASTE);
                ei_loc_prof.setText(details.CITY + ", " + details.STATE + ", " + details.COUNTRY);
                ei_mobileno.setText(details.PHONENO);
                ei_upgrademsg.setText("Want to view " + gender + " phone number?");
                // PHOTOPROTECTED "Y" or "C" counts as protected; any other value loads the
                // thumbnail directly with no blur step.
                if (details.PHOTOAVAILABLE.equalsIgnoreCase("Y")) {
                    switch (details.PHOTOPROTECTED) {
                        case "Y":
                        case "C":
                            // Protected photos are shown blurred unless the blur flag disables it
                            Imageprotected = "Y";
                            if (mViewUtil != null) {
                                // This load returns a Bitmap that is then shown either as is or
                                // blurred; a null result skips both.
                                Bitmap bmblur = Constants.loadGlideImage(getApplicationContext(), details.THUMBNAME, ei_partnerImg, -1, R.color.grey, 2);
                                if (bmblur != null) {
                                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                                        ei_partnerImg.setImageBitmap(bmblur);
                                    } else {
                                        Bitmap bm1 = mViewUtil.blur(bmblur, 23, ei_partnerImg);
                                        if (bm1 != null)
                                            ei_partnerImg.setImageBitmap(bm1);
                                    }
                                }
                            }
                            break;
                        default:
                            Imageprotected = "N";
                            Constants.loadGlideImage(getApplicationContext(), details.THUMBNAME, ei_partnerImg, -1, -1, 1);
                            break;
                    }
                } else {
                    // No photo: a logged-in member of gender "M" sees the female avatar, and
                    // anyone else sees the male one.
                    int placeholder_img = AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? R.drawable.add_photo_f_75x75_avatar
                            : R.drawable.add_photo_m_75x75_avatar;
                    ei_partnerImg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, placeholder_img));
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int servicecode, Response response, String requestJsonString) {
        // The parsed body is serialised back to JSON and parsed again in setValues; a null
        // response is ignored.
        if (response != null) {
            try {
                BasicProfileDetails details = (BasicProfileDetails) ApiClient.getInstance().parseResponseBody(response, BasicProfileDetails.class);
                setValues(ApiClient.getInstance().buildGson().toJson(details));
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int servicecode, String errorMessage) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared on the first resume, so only the screen view right after a
        // notification launch is tagged "Notification/"; later resumes log the plain screen name.
        if (AppState.getInstance().pushInterPromo) {
            AnalyticsManager.sendScreenViewFA(this, "Notification/InterestAcceptPromo");
            AppState.getInstance().pushInterPromo = false;
        } else
            AnalyticsManager.sendScreenViewFA(this, "InterestAcceptPromo");
    }
}
