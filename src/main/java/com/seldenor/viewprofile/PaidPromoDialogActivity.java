/*
 * Shows a popup activity whose content is picked from intent extras. It either fetches a
 * relationship manager (task 1036), fetches a phone number (task 1269), or fills its views at once
 * through setdata. Both fetches hide comm_layout behind comm_progressBar. Their replies arrive in
 * onReceiveResult, which stores the returned values in fields before calling setdata, so setdata
 * has to run after those fields are set. With flag_request set, the Yes button sends an info
 * request (task 1290) whose success sets returntype. The finish override reports returntype and
 * returnIntent as the result, and onClick opens UpgradeMain for member type "F".
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.search.ViewUtil;
import com.seldenor.upgrade.UpgradeMain;

import Photoloader.BitmapProcessor;
import renlenor.renlenor.MemberTypeChecker;

import parser.UserBasicInfo;
import parser.CommonResponse;
import parser.PhoneResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * The activity is its own click listener and, through mSearchListener, its own
 * ApiResponseListener. Clicks on the registered views and replies for tasks 1036, 1269 and 1290
 * all arrive in this one instance and change its fields.
 */
@SuppressWarnings("ALL")
public class PaidPromoDialogActivity extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {

    public static final String TAG = LogBuilder.makeLogTag("PaidPromoDialogActivity");
    /**
     * Message shown in several text views. It comes from the CommonMsg extra, and onCreate
     * replaces it with a gender-dependent upgrade message when it is empty. onCreate calls
     * equals("") on it, so that extra has to be supplied.
     */
    private String general_msg_to_show = "";
    /**
     * Stays "" unless the phonehidden extra is non-empty. In setdata, "" or "N" keeps the plain
     * phone layout and any other value shows phone_protected.
     */
    private String phoneno_hiden = "";
    /**
     * setdata only checks for "1" or "3". Either one switches the call layout to the
     * view_phone_free_dialog_txt3/txt4 texts and a Renew_Now button.
     */
    private String viewphonecomstatus = "";
    private String profileName = "";
    private String profileid = "";
    /**
     * Filled only by a successful task 1269 reply and shown in ei_mobileno. Without that reply it
     * stays "".
     */
    private String phone_number = "";
    /**
     * Starts as the RSM_NUMBER extra and is replaced by PHONENO from a successful task 1036 reply.
     * It goes through fromAppHtml both when shown and when dialled.
     */
    private String relationshipManager_number = "";
    private String relationshipManager_name = "";
    /**
     * Any non-zero flag extra becomes 1 here. Together with member type "F", it selects the call
     * layout in setdata.
     */
    private int flag = 0;
    /**
     * Any non-zero flag_request extra becomes 1, which makes setdata show the send-request
     * confirmation.
     */
    private int flag_request = 0;
    /**
     * Sent as the third URL part of task 1290, and mapped to an analytics label by trackga after a
     * successful reply.
     */
    private String requestType = "";
    private ImageView horo_paid_promo;
    private ImageView commimage;
    private ImageView commimage1;
    private ImageView image_add_assisted1;
    private ImageView profile_request;
    private LinearLayout send_request_confirm;
    private LinearLayout comm_progressBar;
    private LinearLayout comm_outer_layout;
    private LinearLayout comm_layout;
    private LinearLayout request_layout;
    private LinearLayout request_progressbar;
    /**
     * Not read from the intent. Only a successful 1036 reply sets it to 1, so the assisted
     * interest section of setdata appears only after that reply.
     */
    private int flag_assisted;
    private String photo;
    /**
     * Null from the intent becomes "0". Only "1" starts the blur step for the assisted photo.
     */
    private String blur_value;
    private String FROMPAIDMAILBOX;
    /**
     * 1 makes the assisted section load the photo URL; 0 uses the bitmap passed in the intent
     * instead.
     */
    private int assisted_from_search;
    /**
     * Not assigned anywhere in this class, so every setResult call passes it as null data.
     */
    private Intent returnIntent;
    /**
     * Stays 0 until a successful 1290 reply sets it to 999.
     */
    private int returntype;
    /**
     * Forwarded as "source" to the UpgradeMain intents; it holds "" when the extra is missing.
     */
    private String Source = "";
    /**
     * Used only to blur the assisted photo when blur_value is "1".
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Builds the three Retrofit calls. Each one is handed to ApiClient.enqueueRequest together
     * with mSearchListener and a task id.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mSearchListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics tracker is set up before any sendEvent call from clicks or replies.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);


        // The CommonMsg extra is read without a null guard, unlike the two extras below.
        general_msg_to_show = getIntent().getStringExtra("CommonMsg");

        // Each of these two extras replaces its "" default only when it is present and non-empty,
        // so neither field ever holds null.
        if (getIntent() != null && getIntent().getStringExtra("phonehidden") != null && !getIntent().getStringExtra("phonehidden").equals("")) {
            phoneno_hiden = getIntent().getStringExtra("phonehidden");
        }
        if (getIntent() != null && getIntent().getStringExtra("viewphonecomstatus") != null && !getIntent().getStringExtra("viewphonecomstatus").equals("")) {
            viewphonecomstatus = getIntent().getStringExtra("viewphonecomstatus");
        }


        profileName = getIntent().getStringExtra("Name");
        profileid = getIntent().getStringExtra("Matriid");
        relationshipManager_number = getIntent().getStringExtra("RSM_NUMBER");
        relationshipManager_name = getIntent().getStringExtra("RSM_NAME");
        photo = getIntent().getStringExtra("MemPhoto");
        blur_value = getIntent().getStringExtra("blur_value");
        FROMPAIDMAILBOX = getIntent().getStringExtra("FROMPAIDMAILBOX");
        // A missing source extra becomes "", so the UpgradeMain intents never carry a null source.
        Source = getIntent().getStringExtra("source") == null ? "" : getIntent().getStringExtra("source");
        boolean fromchatupgrade = getIntent().getBooleanExtra("fromchatupgrade", false);
        // The default is set so that setdata can call blur_value.equals("1") without a null check.
        if (blur_value == null) {
            blur_value = "0";
        }
        // The int extras are collapsed to 0 or 1; for example, a flag extra of 5 gives flag = 1.
        if (getIntent().getIntExtra("flag", 0) != 0)
            flag = 1;

        if (getIntent().getIntExtra("flag_request", 0) != 0)
            flag_request = 1;
        requestType = getIntent().getStringExtra("requestType");
        if (getIntent().getIntExtra("assisted_from_search", 0) != 0)
            assisted_from_search = 1;

        // Fallback text when CommonMsg is empty. For member gender "M" it is contecther, a space,
        // then upgrade_membership_small; otherwise contecthim is used.
        if (general_msg_to_show.equals("")) {
            if (MemberGender.isMemberGender("M"))
                general_msg_to_show = getString(R.string.contecther) + " " + getString(R.string.upgrade_membership_small);
            else
                general_msg_to_show = getString(R.string.contecthim) + " " + getString(R.string.upgrade_membership_small);
        }


        // The layout must be set before any findViewById call below and in setdata.
        setContentView(R.layout.common_paidpromo_popup);

        comm_progressBar = findViewById(R.id.comm_progressBar);
        comm_outer_layout = findViewById(R.id.comm_outer_layout);
        comm_layout = findViewById(R.id.comm_layout);
        LinearLayout comm_layout1 = findViewById(R.id.comm_layout1);
        horo_paid_promo = findViewById(R.id.horo_paid_promo);
        // horoimageenable is a one-shot shared switch. It shows horo_paid_promo for this popup and
        // is cleared, so the next popup hides it unless something sets the switch again.
        if (AppState.getInstance().horoimageenable) {
            horo_paid_promo.setVisibility(View.VISIBLE);
            AppState.getInstance().horoimageenable = false;
        }
        request_progressbar = findViewById(R.id.request_progressbar);
        request_layout = findViewById(R.id.request_layout);


        // Chat upgrade popups swap comm_layout for comm_layout1.
        if (fromchatupgrade) {
            comm_layout.setVisibility(View.GONE);
            comm_layout1.setVisibility(View.VISIBLE);
        }


        // Three start paths, tried in this order. The flag_assisted extra fetches the relationship
        // manager, MakeApiCall fetches the phone number, and anything else fills the views at
        // once. The first two keep comm_layout hidden until onReceiveResult calls setdata.
        if (getIntent().getIntExtra("flag_assisted", 0) != 0) {
            comm_progressBar.setVisibility(View.VISIBLE);
            comm_layout.setVisibility(View.GONE);
            // Without network no request is sent, so the progress bar stays visible and
            // comm_layout stays hidden.
            if (Config.getInstance().isNetworkAvailable()) {
                // The post defers the request to the main looper until after onCreate has
                // returned.
                new Handler().post(
                        new Runnable() {
                            public void run() {
                                Bundle params = new Bundle();
                                params.putString("urlConstant", "RELATION_SHIP_MANAGER");
                                params.putString("profileMatriId", profileid);
                                // appendMatriId writes into header with "~" as its argument, and
                                // APPVERSIONCODE is appended after it. The resulting string is the
                                // call's first argument.
                                StringBuilder header = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(header, "~");
                                // Task id 1036 goes to both buildUrl and enqueueRequest, so the
                                // reply comes back to onReceiveResult under case 1036.
                                Call<UserBasicInfo> userInfoCall = RetroApiCall.getRelationshipManager(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1036, new String[]{"RELATION_SHIP_MANAGER", profileid})));
                                ApiClient.getInstance().enqueueRequest(userInfoCall, mSearchListener, 1036);
                            }
                        });
            }
        } else if (getIntent().getBooleanExtra("MakeApiCall", false)) {
            comm_progressBar.setVisibility(View.VISIBLE);
            comm_layout.setVisibility(View.GONE);
            // The phone request is sent 200 ms after onCreate, on the main looper.
            new Handler().postDelayed(() -> {
                String fromparentcontact;
                Bundle phoneNumParams = new Bundle();
                // The fromparentcontact extra becomes "1" or "0". That string is the first URL
                // part for task 1269, followed by the Matriid extra.
                if (getIntent().getBooleanExtra("fromparentcontact", false)) {
                    fromparentcontact = "1";
                    phoneNumParams.putString("parentcontact", fromparentcontact);
                } else {
                    fromparentcontact = "0";
                    phoneNumParams.putString("parentcontact", fromparentcontact);
                }
                phoneNumParams.putString("MatriId", getIntent().getStringExtra("Matriid"));
                StringBuilder header = new StringBuilder();
                AnalyticsConsumer.appendMatriId(header, "~");
                Call<PhoneResponse> viewPhoneCall = RetroApiCall.getViewPhoneFree(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1269, new String[]{fromparentcontact, getIntent().getStringExtra("Matriid")})));
                ApiClient.getInstance().enqueueRequest(viewPhoneCall, mSearchListener, 1269);
            }, 200);
        } else {
            // No network step is needed, so the views are filled straight away from the intent
            // values.
            setdata();
        }
    }

    /**
     * Finds the views and fills sections in a fixed order. First the call layout (flag 1 and
     * member type "F"), then the request confirmation (flag_request 1), then the assisted interest
     * layout (flag_assisted 1). The common buttons, offer banner and images come last. Later
     * sections may hide comm_layout. Everything runs in one try whose catch does nothing, so an
     * exception stops the remaining setup with no message.
     */
    private void setdata() {
        try {
            TextView comm_msg_det = findViewById(R.id.comm_msg_det);
            TextView comm_msg_det1 = findViewById(R.id.comm_msg_det1);
            TextView conn_name = findViewById(R.id.conn_name);
            TextView phone_protected = findViewById(R.id.phone_protected);
            TextView comm_left_action = findViewById(R.id.comm_left_action);
            ((TextView) findViewById(R.id.comm_left_action1)).setOnClickListener(this);
            TextView comm_left_action_close = findViewById(R.id.comm_left_action_close);
            TextView comm_right_action = findViewById(R.id.comm_right_action);
            TextView interest_msg = findViewById(R.id.interest_msg);
            RelativeLayout offer_layout = findViewById(R.id.offer_layout);
            offer_layout.setOnClickListener(this);

            ((RelativeLayout) findViewById(R.id.offer_layout1)).setOnClickListener(this);
            TextView offer_txt = findViewById(R.id.offer_txt);
            LinearLayout top_layout = findViewById(R.id.top_layout);
            RelativeLayout bottom_line = findViewById(R.id.bottom_line);
            LinearLayout comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay);
            LinearLayout interest_layout = findViewById(R.id.interest_layout);
            Button ei_viewpackge = findViewById(R.id.ei_viewpackge_call);
            Button interest_call = findViewById(R.id.interest_call);
            TextView ei_contact = findViewById(R.id.ei_contact_call);
            TextView ei_mobileno = findViewById(R.id.ei_mobileno_call);
            TextView ei_upgrademsg = findViewById(R.id.ei_upgrademsg_call);
            View blankview1 = findViewById(R.id.blankview1);
            View blankview2 = findViewById(R.id.blankview2);
            View blankview3 = findViewById(R.id.blankview3);
            LinearLayout call_layout = findViewById(R.id.call_layout);
            send_request_confirm = findViewById(R.id.send_request_confirm);
            //default viewphoneflow
            comm_msg_det.setText(Constants.fromAppHtml(general_msg_to_show));
            comm_msg_det1.setText(Constants.fromAppHtml(general_msg_to_show));
            commimage = findViewById(R.id.comm_image);
            commimage1 = findViewById(R.id.comm_image11);
            image_add_assisted1 = findViewById(R.id.image_add_assisted1);
            ImageView member_image = findViewById(R.id.comm_image_call);
            profile_request = findViewById(R.id.profile_request);
            TextView send_request_id = findViewById(R.id.send_request_id);
            TextView send_request_no = findViewById(R.id.send_request_no);
            TextView send_request_yes = findViewById(R.id.send_request_yes);
            TextView send_request_name = findViewById(R.id.send_request_name);
            TextView send_request_txt = findViewById(R.id.send_request_txt);

            // The imagebitmap extra may be absent. Each image view below then falls back to an
            // avatar chosen by member gender: "M" gets the _f_ avatar, and anything else gets _m_.
            Bitmap image = getIntent().getExtras().getParcelable("imagebitmap");
            // The call layout replaces top_layout and hides the paid-detail section, the bottom
            // line and the three spacer views.
            if (flag == 1 && AppState.getInstance().getMemberType().equals("F")) {
                top_layout.setVisibility(View.GONE);

                call_layout.setVisibility(View.VISIBLE);
                comm_paid_det_lay.setVisibility(View.GONE);
                bottom_line.setVisibility(View.GONE);
                blankview1.setVisibility(View.GONE);
                blankview2.setVisibility(View.GONE);
                blankview3.setVisibility(View.GONE);
                conn_name.setText(profileName);
                // A hidden phone ("" and "N" excluded) shows phone_protected and hides both the
                // contact text and the number.
                if (phoneno_hiden != null && !phoneno_hiden.equals("") && !phoneno_hiden.equals("N")) {
                    phone_protected.setVisibility(View.VISIBLE);
                    ei_contact.setVisibility(View.GONE);
                    // conn_name's bottom margin is _12sdp for status "1" or "3" and _4sdp
                    // otherwise.
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ei_mobileno.setVisibility(View.GONE);
                    // Status "1" or "3" replaces the protected notice with the renew texts. The
                    // upgrade message is shown bold at _13sp, and the button is labelled
                    // Renew_Now.
                    if (viewphonecomstatus != null && !viewphonecomstatus.equals("") && (viewphonecomstatus.equals("1") || viewphonecomstatus.equals("3"))) {
                        phone_protected.setVisibility(View.GONE);
                        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._12sdp));
                        conn_name.setLayoutParams(params);
                        ei_contact.setVisibility(View.VISIBLE);
                        ei_contact.setText(getResources().getString(R.string.view_phone_free_dialog_txt3));
                        ei_upgrademsg.setText(getResources().getString(R.string.view_phone_free_dialog_txt4));
                        ei_upgrademsg.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));
                        ei_upgrademsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sp));
                        ei_upgrademsg.setTypeface(ei_upgrademsg.getTypeface(), Typeface.BOLD);
                        ei_viewpackge.setText(getResources().getString(R.string.Renew_Now));
                    } else {
                        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._4sdp));
                        conn_name.setLayoutParams(params);
                        String gender = "";
                        // The pronoun follows member gender: "M" gives her, anything else gives
                        // his. It is formatted into view_phone_free_dialog_txt2.
                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            gender = getResources().getString(R.string.her);
                        } else {
                            gender = getResources().getString(R.string.his);
                        }
                        ei_upgrademsg.setText(getResources().getString(R.string.view_phone_free_dialog_txt2, gender));
                        ei_upgrademsg.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));

                    }
                } else {
                    // Phone not hidden, and status "1" or "3": the same renew texts as above are
                    // used, and ei_mobileno is hidden.
                    if (viewphonecomstatus != null && !viewphonecomstatus.equals("") && (viewphonecomstatus.equals("1") || viewphonecomstatus.equals("3"))) {
                        phone_protected.setVisibility(View.GONE);
                        ei_contact.setText(getResources().getString(R.string.view_phone_free_dialog_txt3));
                        ei_upgrademsg.setText(getResources().getString(R.string.view_phone_free_dialog_txt4));
                        ei_upgrademsg.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));
                        ei_upgrademsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sp));
                        ei_upgrademsg.setTypeface(ei_upgrademsg.getTypeface(), Typeface.BOLD);
                        ei_viewpackge.setText(getResources().getString(R.string.Renew_Now));
                        ei_mobileno.setVisibility(View.GONE);
                    } else {
                        // Otherwise the number fetched by task 1269 is shown under the general
                        // message, and the upgrade hint uses her for "M" and his for anything
                        // else.
                        if (AppState.getInstance().getMemberGender().equals("M"))
                            ei_upgrademsg.setText(getResources().getString(R.string.upgrade_now_to_view_her_phone_number));
                        else
                            ei_upgrademsg.setText(getResources().getString(R.string.upgrade_now_to_view_his_phone_number));
                        ei_contact.setText(general_msg_to_show);
                        ei_mobileno.setText(phone_number);
                    }
                }
                // Only this call-layout branch registers ei_viewpackge_call for clicks. onClick
                // handles it together with comm_right_action.
                ei_viewpackge.setOnClickListener(this);
                if (image != null) {
                    member_image.setImageBitmap(image);
                } else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                        member_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        member_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                    }
                }
            }
            // The request confirmation hides comm_layout and shows the profile id in parentheses,
            // the upper-cased name and the message.
            if (flag_request == 1) {
                comm_layout.setVisibility(View.GONE);
                send_request_confirm.setVisibility(View.VISIBLE);
                request_layout.setVisibility(View.VISIBLE);
                send_request_id.setText(Constants.fromAppHtml("(" + profileid + ")"));
                send_request_name.setText(profileName.toUpperCase());
                send_request_txt.setText(general_msg_to_show);
                if (image != null) {
                    profile_request.setImageBitmap(image);
                } else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                        profile_request.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        profile_request.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                    }
                }
                // No closes the popup with the current returntype. Yes starts the 1290 request
                // through call_Request_Info.
                send_request_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                send_request_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call_Request_Info();
                    }
                });

            }


            // Reached only after a successful 1036 reply. It hides the other sections and shows
            // interest_layout.
            if (flag_assisted == 1) {
                comm_layout.setVisibility(View.GONE);
                send_request_confirm.setVisibility(View.GONE);
                interest_layout.setVisibility(View.VISIBLE);


                if (AppState.getInstance().getMemberGender().equals("M")) {
                    interest_msg.setText(general_msg_to_show);
                } else {
                    interest_msg.setText(general_msg_to_show);
                }



//Populate Image(Blurred)
                if (assisted_from_search == 1) {
                    // Photos from search are loaded by URL through Glide, and an empty or null URL
                    // gives the gender avatar.
                    if (photo != null && photo.length() > 0) {
                        Constants.loadGlideImage(getApplicationContext(), photo, image_add_assisted1, -1, R.color.grey, 1);
                    } else {
                        if (AppState.getInstance().getMemberGender().equals("M"))
                            image_add_assisted1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        else image_add_assisted1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                    }
                    // For blur_value "1", the bitmap returned by loadGlideImage is shown raw when
                    // getPhotoBlurFlag() is 2, and blurred by viewUtil otherwise. A null bitmap
                    // keeps the image set above.
                    if (blur_value.equals("1")) {
                        Bitmap pic = Constants.loadGlideImage(getApplicationContext(), photo, image_add_assisted1, -1, -1, 2);
                        if (pic != null) {
                            Bitmap blurimg = BitmapProcessor.process(pic);
                            image_add_assisted1.setImageBitmap(blurimg);
                            if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                                image_add_assisted1.setImageBitmap(pic);
                            } else {
                                Bitmap bitmap = viewUtil.blur(pic, 23, image_add_assisted1);
                                image_add_assisted1.setImageBitmap(bitmap);
                            }
                        }

                    }
                } else {
                    // Outside search, the intent bitmap is used as is, and it may be null.
                    image_add_assisted1.setImageBitmap(image);
                }


                // A temporary TextView turns the HTML-encoded manager number into plain text.
                // "name at number" is then appended to interest_msg; for example, name A with
                // number 12 adds "A at 12".
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView relationship_no = new TextView(getApplicationContext());
                relationship_no.setLayoutParams(params);
                relationship_no.setText(Constants.fromAppHtml(relationshipManager_number));
                interest_msg.append(relationshipManager_name + " at " + relationship_no.getText());

                interest_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + Constants.fromAppHtml(relationshipManager_number)));
                        startActivity(intent);
                        AnalyticsManager.sendEvent("EI Assisted", "Interest Sent Popup", "Call Now");
                    }
                });
            }

            // comm_right_action is hidden for every member type, but only type "F" registers it
            // for clicks. Other types also lose comm_paid_det_lay.
            if (AppState.getInstance().getMemberType().equals("F")) {
                comm_right_action.setOnClickListener(this);
                comm_right_action.setVisibility(View.GONE);
            } else {
                comm_right_action.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.GONE);
            }
            // The left action is swapped for a close view that finishes the popup.
            comm_left_action.setVisibility(View.GONE);
            comm_left_action_close.setVisibility(View.VISIBLE);
            comm_left_action_close.setOnClickListener(this);

            // The offer banner shows StoredOffer for any type except "P" when an offer is stored.
            // The check below then shows speedup_your_partener_search for type "F" with no offer,
            // so type "F" always sees the banner.
            if (!AppState.getInstance().getMemberType().equals("P")) {
                if (AppState.getInstance().StoredOffer != null && !AppState.getInstance().StoredOffer.equals("")) {
                    offer_layout.setVisibility(View.VISIBLE);
                    offer_txt.setVisibility(View.VISIBLE);
                    offer_txt.setText(AppState.getInstance().StoredOffer);
                } else {
                    offer_layout.setVisibility(View.GONE);
                    offer_txt.setVisibility(View.GONE);
                }
            } else {
                offer_layout.setVisibility(View.GONE);
                offer_txt.setVisibility(View.GONE);
            }
            if (AppState.getInstance().getMemberType().equals("F") && (AppState.getInstance().StoredOffer == null || AppState.getInstance().StoredOffer.equals(""))) {
                offer_layout.setVisibility(View.VISIBLE);
                offer_txt.setVisibility(View.VISIBLE);
                offer_txt.setText(getString(R.string.speedup_your_partener_search));
            }


            // Both header images share the intent bitmap, or fall back to the gender avatar when
            // it is absent.
            if (image != null) {
                commimage.setImageBitmap(image);
                commimage1.setImageBitmap(image);
            } else {
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    commimage.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                    commimage1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                } else {
                    commimage.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                    commimage1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Calls the overridden finish, which sets the same result again and requests its own slide-out
     * before this second transition is requested.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);

    }

    /**
     * Opens UpgradeMain carrying every extra of this popup's intent, including imagebitmap.
     * putExtras runs after putExtra("source"), so a source extra in the incoming intent replaces
     * Source. Member_Name is put last and wins over any copied key.
     */
    private void gopaymentpage(String name) {

        Intent callupgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        callupgrade.putExtra("IntermediateCall", 1);
        callupgrade.putExtra("fromvp_phone", 1);
        callupgrade.putExtra("source", Source);
        Bundle imageB = getIntent().getExtras();
        Bitmap bitmap = imageB.getParcelable("imagebitmap");
        imageB.putParcelable("imagebitmap", bitmap);
        callupgrade.putExtras(imageB);
        callupgrade.putExtra("Member_Name", name);
        startActivity(callupgrade);
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked");

    }

    /**
     * The upgrade branches below act only for member type "F". Each one finishes this popup before
     * starting the next screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close views end the popup with the current returntype, which is 0 unless a
            // request has succeeded.
            case R.id.comm_left_action1:
            case R.id.comm_left_action_close:
                finish();
                break;
            // A missing frm_src, or any value other than "Chat", opens UpgradeMain with only the
            // source. "Chat" goes through gopaymentpage with the copied extras.
            case R.id.offer_layout:
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    if (getIntent().getStringExtra("frm_src") == null || !getIntent().getStringExtra("frm_src").equals("Chat")) {

                        Intent searchintent = new Intent(this, UpgradeMain.class);
                        searchintent.putExtra("source", Source);
                        startActivity(searchintent);
                    } else {
                        gopaymentpage(profileName);
                    }
                }
                break;
            // ei_viewpackge_call is the id of the button setdata stores as ei_viewpackge.
            case R.id.ei_viewpackge:
            case R.id.comm_right_action:
            case R.id.ei_viewpackge_call:
                // This path starts one UpgradeMain screen: with the copied extras for chat
                // requests, otherwise with only the source.
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    if (getIntent().getStringExtra("frm_src") != null && getIntent().getStringExtra("frm_src").equals("Chat")) {
                        gopaymentpage(profileName);
                    } else {
                        Intent upgradepage = new Intent(this, UpgradeMain.class);
                        upgradepage.putExtra("source", Source);
                        startActivity(upgradepage);
                    }
                }
                break;
            // offer_layout1 follows the same rule as offer_layout.
            case R.id.offer_layout1:
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    if (getIntent().getStringExtra("frm_src") == null || !getIntent().getStringExtra("frm_src").equals("Chat")) {

                        Intent searchintent = new Intent(this, UpgradeMain.class);
                        searchintent.putExtra("source", Source);
                        startActivity(searchintent);
                    } else {
                        gopaymentpage(profileName);
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void finish() {
        setResult(returntype, returnIntent);
        super.finish();
        // A 0 enter animation leaves the revealed screen still while this popup slides out.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    /**
     * Maps request types "1" to "11" to analytics labels. Values without a case, such as "6", send
     * no event.
     */
    private void trackga(String requestType) {
        switch (requestType) {
            case "1":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits");
                break;
            case "2":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits");
                break;
            case "3":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits");
                break;
            case "4":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram");
                break;
            case "5":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails");
                break;
            case "7":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail");
                break;
            case "8":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail");
                break;
            case "9":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income");
                break;
            case "10":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin");
                break;
            case "11":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory cache and detaches both header bitmaps when the popup is
        // destroyed.
        com.bumptech.glide.Glide.get(this.getApplicationContext()).clearMemory();

        if (commimage != null) {
            commimage.setImageBitmap(null);
        }
        if (commimage1 != null) {
            commimage1.setImageBitmap(null);
        }
    }

    @Override
    public void onReceiveResult(int taskId, Response response, String TAG) {

        // A null response is ignored, so any visible progress bar stays. Exceptions in the parsing
        // or handling below are passed to exe_track.
        if (response != null) {
            try {
                UserBasicInfo mUserInfo;
                switch (taskId) {

                    case 1036:
                        mUserInfo = ApiClient.getInstance().parseResponseBody(response, UserBasicInfo.class);
                        // Success needs RESPONSECODE 1 and ERRCODE 0. The manager values and
                        // flag_assisted are stored before setdata, which reads them.
                        if (mUserInfo.RESPONSECODE == 1 && mUserInfo.ERRCODE == 0) {
                            relationshipManager_name = mUserInfo.NAME;
                            relationshipManager_number = mUserInfo.PHONENO;
                            flag_assisted = 1;
                            comm_progressBar.setVisibility(View.GONE);
                            setdata();
                        } else {
                            // A failed lookup hides the whole popup content but leaves the
                            // activity open after the toast.
                            comm_outer_layout.setVisibility(View.GONE);
                            comm_progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "No RelationShip Manager for this profile", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1269:
                        PhoneResponse phResponse = ApiClient.getInstance().parseResponseBody(response, PhoneResponse.class);
                        // Stores the phone number and sets the shared FREE_MEM flag to 1.
                        // comm_layout is then shown again before setdata fills it.
                        if (phResponse.RESPONSECODE == 1 && phResponse.ERRCODE == 0) {
                            phone_number = phResponse.PHONENO;
                            AppState.getInstance().FREE_MEM = 1;
                            comm_progressBar.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            setdata();
                        } else {
                            comm_progressBar.setVisibility(View.GONE);
                            // The error text is looked up by the resource name error116 at run
                            // time through getIdentifier.
                            Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
                            finish();
                        }
                        break;

                    case 1290:
                        CommonResponse cRes = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                        // On success the progress bar and confirmation are hidden, the server
                        // message is shown and the request type is tracked.
                        if (cRes.RESPONSECODE == 1 && cRes.ERRCODE == 0) {
                            request_progressbar.setVisibility(View.GONE);
                            send_request_confirm.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), cRes.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                            trackga(requestType);
                            // The success code 999 is stored in returntype, which the finish()
                            // override below sets as the result.
                            returntype = 999;
                            // The runnable is posted before finish and still runs 2001 ms later,
                            // holding this finishing activity and profile_request.
                            if (cRes.TOTALREQUESTSENT == 2) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Constants.checkContextualEnable(PaidPromoDialogActivity.this, "REQUEST2", profileName, profile_request, "", null);

                                    }
                                }, 2001);
                            }
                            finish();
                        } else {
                            // On failure returntype stays at its current value, normally 0, before
                            // the popup closes.
                            request_progressbar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), cRes.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        break;
                }

            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }


    }

    /**
     * Any task error hides request_progressbar, shows error116 and closes the popup, including for
     * tasks 1036 and 1269.
     */
    @Override
    public void onReceiveError(int taskId, String TAG) {
        request_progressbar.setVisibility(View.GONE);
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    /**
     * Swaps the Yes/No buttons for a progress bar, so the request cannot be sent twice from the
     * same layout.
     */
    private void call_Request_Info() {
        request_progressbar.setVisibility(View.VISIBLE);
        request_layout.setVisibility(View.GONE);

        fetchData();
    }

    /**
     * Posts the 1290 request to the main looper. The Bundle is filled but the URL is built from
     * the same three values through buildUrl.
     */
    private void fetchData() {

        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                Bundle matriId = new Bundle();
                matriId.putString("MatriId", profileid);
                matriId.putString("send_info_request", requestType);
                matriId.putString("urlConstant", "send_info_request");

                StringBuilder header = new StringBuilder();
                AnalyticsConsumer.appendMatriId(header, "~");
                Call<CommonResponse> call = RetroApiCall.getSendInfoRequest(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1290, new String[]{"send_info_request", profileid, requestType})));
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1290);

            }
        };

        // The request is built and enqueued after the current click handling returns.
        handler.post(r);

    }
}
