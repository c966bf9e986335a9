/*
 * Shows the contact details of a profile in a dialog-styled screen. onCreate picks one of four
 * start paths. If the Horo_Protected flag is C, R or Y, or the profile is the member's own, it
 * fetches the numbers at once. If the Member_type extra is P for another member's profile, it
 * shows a membership summary with a view button. In every other case it hands off to a promotion
 * screen. Retrofit calls are queued on ApiClient with this activity as listener, and
 * onReceiveResult routes each reply by its request type. The decoded numbers are kept in static
 * fields, which the dial, WhatsApp and long-press handlers read later. Every close goes through
 * the overridden finish, so returntype and returnIntent always reach the caller.
 */
package com.seldenor.viewprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import Util.MemberGender;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.common.InterestRequest;

import java.net.URLEncoder;

import parser.CommonResponse;
import parser.MembershipResponse;
import parser.ProfileActionResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * The activity is its own click, long-click and API listener. One onClick switch keyed on view IDs
 * handles every tap, and one onReceiveResult keyed on request types handles every reply.
 */
public class ViewPhoneNoDialogActivity extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener, View.OnLongClickListener {
    /**
     * The viewed profile's ID from the MatriId extra. It goes into every request URL, and
     * comparing it with AppState's member ID separates an own-profile view from a view of someone
     * else.
     */
    private String MatriId;
    /**
     * Gender extra of the viewed profile. It is read only on the 1259 path, to choose her or his
     * in the view prompt; values other than M or F leave that text unset.
     */
    private String member_gender;
    /**
     * The decoded contact person from a 1031 reply. It is held as a field so the later
     * RELATIONSHIP step can rebuild the label as name plus relation.
     */
    private String Contact_Person;
    /**
     * Photo passed as a parcelable extra; it may be null. Every photo view in the result handler
     * then falls back to an avatar picked by the logged-in member's gender: the female avatar when
     * that gender is M.
     */
    private Bitmap bmp;
    private ImageView image;
    /**
     * Result data handed to setResult on every finish. Communication details are added only after
     * a successful 1031 reply, so earlier closes return it empty.
     */
    private Intent returnIntent;
    /**
     * returntype is the result code: 0 until a 1031 success sets it to 1031, or the send-interest
     * tap sets 1086. COMMUNICATION_ID keeps its default of 0 in this class and is passed on as the
     * CommunicationId extra.
     */
    private int returntype, COMMUNICATION_ID;
    /**
     * These are static, so they are cleared in onCreate and then hold only the numbers from this
     * screen's own 1031 response. The call and long-press handlers read these fields, not the
     * TextViews.
     */
    private static String MobileNo, PhoneNo, ParentContact;
    /**
     * Display name from the Member_Name extra. It must be non-null, because onCreate calls
     * equalsIgnoreCase on it to swap the Later and OnRequest placeholders for a generic string.
     */
    private String Member_Name;
    /**
     * Starts as an empty string, so EditProfilePopup gets a non-null MemImage even when no
     * Member_Photo extra was sent.
     */
    private String member_img = "";
    /**
     * Prefilled WhatsApp text taken from the reply. Empty means openWhatsApp builds and
     * URL-encodes its own message. The empty start value lets isEmpty() run before any reply has
     * arrived.
     */
    private String mWhatsAppContent="";
    /**
     * Kept as fields, unlike the other result views, because onLongClick copies their displayed
     * text after onReceiveResult has filled them.
     */
    private TextView txt_view_vp_mobile_no, txt_View_parent_number;
    /**
     * Each onCreate branch assigns only the layouts it uses. The 1259 branch sets the details
     * layout, outer layout and phone spinner. The 1031 branches set the main, details and inner
     * layouts. The view-button handler and onReceiveResult look them up again before use.
     */
    private LinearLayout vp_phone_no_layout, vp_phone_no_details_layout, vp_phone_no_outer_layout, vp_phone_no_ProgressBar_phone;
    /**
     * Row position from the extras, default 0; it is passed back to EIActivity unchanged.
     */
    private Integer position = 0;
    private TableLayout vp_phone_no_inner_layout;
    /**
     * Holds the blocked_profile extra; null when the extra is absent. A value of Y, in any case,
     * keeps the screen open after send-interest, SMS or mail taps and routes those taps through
     * the unblock alert.
     */
    private String blocked_profile;
    /**
     * Delayed posts go through this handler, whose pending callbacks are removed in onDestroy.
     */
    private final Handler vpHandler = new Handler();
    /**
     * The Horo_Protected extra. C, R or a case-insensitive Y starts the immediate 1031 fetch. In
     * the protected-number reply, any non-null value other than C also offers the SMS option.
     */
    private String protectedFlag;
    /**
     * Shared tracker that records exceptions swallowed in the alert and result handlers.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Spinner shown while a 1031 request is in flight. Success, ERRCODE 112 or 51, the generic
     * error branch and the exception fallback all hide it.
     */
    private LinearLayout vp_phone_no_ProgressBar;
    private static final String TAG = LogBuilder.makeLogTag("ViewPhoneNoDialogActivity");
    /**
     * Retrofit service created once per activity. Each of its methods returns a Call that is
     * queued through ApiClient rather than executed directly.
     */
    final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);


    /**
     * The activity stored as a listener field, so the anonymous Runnables can pass it to
     * enqueueRequest.
     */
    final ApiResponseListener mListener = this;
    private final String ignored_profile = null;

    /**
     * Reads the extras and resets the static numbers, then chooses a branch. The protection flag
     * is tested first, then the Member_type and not-own-profile test, then the own-profile test,
     * and the promotion hand-off comes last. Each request branch inflates vp_phone_no and shows a
     * spinner, then posts the request, so the request starts only after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only on versions before O; from O onward the orientation is left as
        // declared elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        MatriId = getIntent().getStringExtra("MatriId");
        MobileNo = null;
        PhoneNo = null;
        ParentContact = null;
        // Global marker that this screen is in front. It is set here, before the early return
        // below, and cleared in onPause.
        Constants.viewphonenopage = 1;
        // Applies only to another member's profile. When bouncedEmailCheck returns true, onCreate
        // stops here with no layout inflated and no request queued; own-profile views skip the
        // check.
        if (!AppState.getInstance().getMemberMatriID().equalsIgnoreCase(MatriId) && Config.getInstance().bouncedEmailCheck(this)) {
            return;
        }
        // The no-title window feature must be requested before setContentView, which happens
        // inside the branches below. Requesting it after the content is set throws an
        // AndroidRuntimeException.
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        returnIntent = new Intent();
        if (getIntent().getStringExtra("blocked_profile") != null) {
            blocked_profile = getIntent().getStringExtra("blocked_profile");
        }
        position = getIntent().getIntExtra("position", 0);
        image = findViewById(R.id.comm_image);
        // bmp stays null when no imagebitmap extra was passed, and each photo view then shows an
        // avatar instead.
        bmp = getIntent().getExtras().getParcelable("imagebitmap");
        Member_Name = getIntent().getStringExtra("Member_Name");
        member_gender = getIntent().getStringExtra("viewprofilegender");
        // Must be non-null whenever the protection flag does not select the first branch, because
        // the second branch test calls equals on it.
        String memberType = getIntent().getStringExtra("Member_type");
        if (getIntent().getStringExtra("Member_Photo") != null) {
            member_img = getIntent().getStringExtra("Member_Photo");
        }
        protectedFlag = getIntent().getStringExtra("Horo_Protected");
        // Example: a Member_Name of onrequest matches regardless of case and is shown as the
        // R.string.mem text.
        if (Member_Name.equalsIgnoreCase("Later") || Member_Name.equalsIgnoreCase("OnRequest")) {
            Member_Name = getString(R.string.mem);
        }
        if (MemberGender.isMemberGender("M")) {
            getString(R.string.con_wth);
            getString(R.string.on_her_ph);
            getString(R.string.bec_paid_nw);
        } else {
            getString(R.string.con_wth);
            getString(R.string.on_his_ph);
            getString(R.string.bec_paid_nw);
        }
        // C and R must match exactly, while Y matches in any case. So c or r go on to the
        // Member_type test, but y takes this branch.
        if (protectedFlag != null && (protectedFlag.equals("C") || protectedFlag.equals("R") || protectedFlag.equalsIgnoreCase("Y"))) {
            setContentView(R.layout.vp_phone_no);
            vp_phone_no_layout = findViewById(R.id.vp_phone_no_layout);
            vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_inner_layout = findViewById(R.id.vp_phone_no_inner_layout);
            vp_phone_no_ProgressBar = findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            vp_phone_no_inner_layout.setVisibility(View.GONE);
            vp_phone_no_layout.setVisibility(View.VISIBLE);
            vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);
            // The Bundle is built but the request uses only the URL map. The first argument is
            // whatever appendMatriId writes with ~ as its second argument, followed by
            // APPVERSIONCODE. The map comes from ApiUrlBuilder's ViewPhoneNo template filled with
            // MatriId.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle b = new Bundle();
                    b.putString("MatriId", MatriId);
                    b.putString("urlConstant", "ViewPhoneNo");
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<ProfileActionResponse> call = RetroApiCall.appviewphoneno(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    // Request type 1031 is how onReceiveResult recognises this reply. Adding the
                    // call to pendingCalls lets ApiClient.cancelAll in onDestroy stop it.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                    ApiClient.pendingCalls.add(call);
                }
            });
        } else if (memberType.equals("P") && !AppState.getInstance().getMemberMatriID().equals(MatriId)) {
            setContentView(R.layout.vp_phone_no);
            vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_outer_layout = findViewById(R.id.vp_phone_no_outer_layout);
            // The phone spinner, not vp_phone_no_ProgressBar, marks this load; the 1259 reply
            // hides it on success and on RESPONSECODE 2.
            vp_phone_no_ProgressBar_phone = findViewById(R.id.vp_phone_no_ProgressBar_phone);
            vp_phone_no_ProgressBar = findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            vp_phone_no_ProgressBar_phone.setVisibility(View.VISIBLE);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle b = new Bundle();
                    b.putString("MatriId", MatriId);
                    b.putString("urlConstant", "ViewPhoneNo");
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<MembershipResponse> call = RetroApiCall.memberdashboard(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1259);
                    ApiClient.pendingCalls.add(call);
                }
            });
        } else if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {
            setContentView(R.layout.vp_phone_no);
            vp_phone_no_layout = findViewById(R.id.vp_phone_no_layout);
            vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_inner_layout = findViewById(R.id.vp_phone_no_inner_layout);
            vp_phone_no_ProgressBar = findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            vp_phone_no_inner_layout.setVisibility(View.GONE);
            vp_phone_no_layout.setVisibility(View.VISIBLE);
            vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);
            vpHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle b = new Bundle();
                    b.putString("MatriId", MatriId);
                    b.putString("urlConstant", "ViewPhoneNo");
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<ProfileActionResponse> call = RetroApiCall.appviewphoneno(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                    ApiClient.pendingCalls.add(call);
                }
            }, 500);
        } else {

            // Fallback for non-matching viewers. finish runs first, reporting the result, and then
            // the promotion screen starts with the photo, the protection flag (sent under two
            // keys), the name and the ID. startActivity still works after finish has been
            // requested.
            finish();
            Intent i = new Intent(getApplicationContext(), ActivityContextualPromo.class);

            i.putExtra("BitmapImage", bmp);
            i.putExtra("phonehidden", protectedFlag);
            i.putExtra("viewphonecomstatus", protectedFlag);
            i.putExtra("Name", Member_Name);
            i.putExtra("Matriid", MatriId);
            startActivity(i);

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-initialised on each return to the foreground as well as in onCreate.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared whenever the screen leaves the foreground, not only when it closes.
        Constants.viewphonenopage = 0;
    }

    @Override
    public void onDestroy() {
        // Pending delayed posts are dropped first, so the own-profile request cannot be queued
        // after cancelAll has run.
        vpHandler.removeCallbacksAndMessages(null);
        ApiClient.cancelAll();
        super.onDestroy();
    }

    /**
     * Same result as calling finish, which sets the result again and plays the same exit
     * animation; the extra setResult here changes nothing.
     */
    private void finishDialog() {
        this.setResult(returntype, returnIntent);
        this.finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    /**
     * Every close path comes through here: close buttons, dialling, WhatsApp, the promotion
     * hand-off and error toasts. Each one returns returntype and returnIntent. The exit transition
     * is set after super.finish so it applies to this closing.
     */
    @Override
    public void finish() {
        this.setResult(returntype, returnIntent);
        System.gc();
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        // User_Domain is read once per tap and used to build the analytics category and action
        // labels below.
        PreferenceStore.getInstance();
        String userDomain = (String) PreferenceStore.getValue("", "User_Domain");
        switch (v.getId()) {
            case R.id.comm_close:
            case R.id.comm_left_action_close:
                // The result code sent back is 0, or 1031 if the numbers have already loaded.
                AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":ViewProfile", "Cancel");
                finish();
                break;
            case R.id.comm_right_action:
                // Set before finishDialog so the caller receives 1086 as the result code.
                returntype = 1086;
                // A blocked profile keeps the activity open so the unblock alert can be answered.
                if (blocked_profile == null || !blocked_profile.equalsIgnoreCase("Y")) {
                    finishDialog();
                }
                // For other profiles this runs after finish() has been requested. The activity is
                // still alive within this callback, so the intent can still launch.
                callExpressSendMail();
                AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest");
                break;
            // Prefers MobileNo, then PhoneNo, and adds a plus sign. Example: country code 44 and
            // number 12345 are stored as "44 12345", which gives the URI tel:+44 12345. With
            // neither number set, the tap does nothing and the screen stays open.
            case R.id.txt_view_vp_mobile_no:
            case R.id.vphone_call:
                String P_No = null;
                if (MobileNo != null && MobileNo.length() > 0) {
                    P_No = "+" + MobileNo;
                } else if (PhoneNo != null && PhoneNo.length() > 0) {
                    P_No = "+" + PhoneNo;
                }
                if (P_No != null && P_No.length() > 0) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is needed.
                    finish();
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + P_No));
                    startActivity(callIntent);
                    AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":ViewProfile", "View-CallNow");
                }

                break;
            // Switches from the membership panel to the number panel, then requests 1031 after 200
            // ms. The layouts are looked up here because the 1259 branch of onCreate never
            // assigned the main or inner layout. Without a network, the tap does nothing.
            case R.id.btn_vp_view_phone_no:
                if (Config.getInstance().isNetworkAvailable()) {
                    vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
                    vp_phone_no_inner_layout = findViewById(R.id.vp_phone_no_inner_layout);
                    vp_phone_no_layout = findViewById(R.id.vp_phone_no_layout);
                    vp_phone_no_ProgressBar = findViewById(R.id.vp_phone_no_ProgressBar);
                    vp_phone_no_details_layout.setVisibility(View.GONE);
                    vp_phone_no_inner_layout.setVisibility(View.GONE);
                    vp_phone_no_layout.setVisibility(View.VISIBLE);
                    vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);
                    // A fresh Handler is used, so this 200 ms post is not among the callbacks
                    // onDestroy removes from vpHandler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle b = new Bundle();
                            b.putString("MatriId", MatriId);
                            b.putString("urlConstant", "ViewPhoneNo");

                            StringBuilder builder = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<ProfileActionResponse> call = RetroApiCall.appviewphoneno(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                            ApiClient.pendingCalls.add(call);
                        }
                    }, 200);
                }
                break;
            // Dials the PHONENO value from the reply, stored in ParentContact, with the same
            // plus-sign prefix as the mobile number.
            case R.id.txt_View_parent_number:
                String parent_phn = null;
                if (ParentContact != null && ParentContact.length() > 0) {
                    parent_phn = "+" + ParentContact;
                }
                if (parent_phn != null && parent_phn.length() > 0) {
                    finish();
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + parent_phn));
                    startActivity(callIntent);
                }
                break;

            case R.id.issue_txt:
                // Opens the report screen with flag_redeem set to 1; this screen stays open
                // underneath.
                Intent redeem_intent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                redeem_intent.putExtra("FRM_VIEWPROFILE_MATRIID", MatriId);
                redeem_intent.putExtra("flag_redeem", 1);
                redeem_intent.putExtra("redeem_name", Member_Name);
                startActivity(redeem_intent);
                break;

            case R.id.vp_whatsApp:
                AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":ViewProfile", "whatsappsharevp-click");
                // Passes the stored mobile number without the plus sign the on-screen text adds.
                openWhatsApp(MobileNo);
                break;
            // Always closes this screen; the upgrade screen opens only when AppState's member type
            // is not P.
            case R.id.offer_layout: {
                finish();
                if (AppState.getInstance().getMemberType().equals("P")) {
                } else {
                    startActivity(new Intent(ViewPhoneNoDialogActivity.this, UpgradeMain.class));
                }
            }
            break;
        }
    }

    /**
     * Runs only with a network. It puts the receiver ID in upper case in InterestRequest's static
     * field before launch, then attaches the name, photo, communication ID and position. Profiles
     * not marked blocked go straight to EIActivity under request code 1. Blocked ones get a type
     * extra and first pass through the confirmation alert.
     */
    private void callExpressSendMail() {
        if (Config.getInstance().isNetworkAvailable()) {
            Intent mainintent = new Intent(this, EIActivity.class);
            mainintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            InterestRequest.receiverId = MatriId.toUpperCase();
            mainintent.putExtra("MatriId", MatriId);
            mainintent.putExtra("Member_Name", Member_Name);
            // Reads the image from image (R.id.comm_image), looked up again here after the layout
            // has been set.
            image = findViewById(R.id.comm_image);
            // CompressImage returns a Bundle whose entries are merged into the intent's extras.
            mainintent.putExtras(Config.getInstance().CompressImage(image));
            mainintent.putExtra("CommunicationId", COMMUNICATION_ID);
            mainintent.putExtra("position", position);
            if ((blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) || (ignored_profile != null && ignored_profile.equalsIgnoreCase("Y"))) {
                // The type extra depends on MemberTypeChecker: 17 when it reports F, otherwise 30.
                if (MemberTypeChecker.isMemberType("F")) {
                    mainintent.putExtra("type", 17);
                } else {
                    mainintent.putExtra("type", 30);
                }
                mainintent.putExtra("blocked_profile", blocked_profile);
                mainintent.putExtra("IGNORED_PROFILE", ignored_profile);
                if (blocked_profile.equalsIgnoreCase("Y")) {
                    // Alert type 1134 means a Yes starts EIActivity with the &BLK=1 marker as its
                    // Block_Ignore extra.
                    showBlockIgnoreAlert(1134, mainintent, this, getString(R.string.unblk_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", MatriId);
                } else if (ignored_profile.equalsIgnoreCase("Y")) {
                    showBlockIgnoreAlert(1134, mainintent, this, getString(R.string.rem_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", MatriId);
                }
            } else {
                startActivityForResult(mainintent, 1);
            }
        }
    }

    /**
     * Argument 1 opens SMSActivity with the photo and PHONEACTIVITY set to 1. Any other value
     * opens PMActivity with the photo URL and turns on AppState's draftprefill. Blocked profiles
     * get type 1211, and their alert sends an unblock request instead of starting the intent.
     */
    private void callSMSActivity(int i) {
        if (Config.getInstance().isNetworkAvailable()) {
            Intent i1;
            if (i == 1) {
                i1 = new Intent(BmAppstate.getInstance().getContext(), SMSActivity.class);
                i1.putExtra("BitmapImage", bmp);
                i1.putExtra("PHONEACTIVITY", "1");
            } else {
                i1 = new Intent(BmAppstate.getInstance().getContext(), PMActivity.class);
                if (getIntent().getStringExtra("Member_Photo") != null) {
                    i1.putExtra("MEMBERIMAGE", getIntent().getStringExtra("Member_Photo"));
                }
                AppState.getInstance().draftprefill = true;
            }
            i1.putExtra("MatriId", MatriId);
            i1.putExtra("Member_Name", Member_Name);
            if ((blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) || (ignored_profile != null && ignored_profile.equalsIgnoreCase("Y"))) {
                i1.putExtra("type", 1211);
                i1.putExtra("blocked_profile", blocked_profile);
                i1.putExtra("IGNORED_PROFILE", ignored_profile);
                if (blocked_profile.equalsIgnoreCase("Y")) {
                    // Alert type 1211 takes the non-1134 path in showBlockIgnoreAlert, so Yes
                    // sends the unblock API call and the SMS or mail intent is not started.
                    showBlockIgnoreAlert(1211, i1, this, getString(R.string.unblk_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", MatriId);
                } else if (ignored_profile.equalsIgnoreCase("Y")) {
                    showBlockIgnoreAlert(1211, i1, this, getString(R.string.rem_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", MatriId);
                }
            } else {
                startActivityForResult(i1, 1);
            }
        }
    }

    /**
     * Builds a non-cancelable Yes/No alert. No just closes it. Yes adds the Block_Ignore marker to
     * the intent, then either starts it for result 1134 or queues the unblockfromChat call. That
     * call's reply comes back to this activity under request type 1134.
     */
    private void showBlockIgnoreAlert(final int type, final Intent i, Activity activity, String str, final String blockIgnore, final String viewprofilematriid1) {
        AlertDialog.Builder alertBuilder;
        alertBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        alertBuilder.setMessage(str);
        alertBuilder.setCancelable(false);
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // remove the dialog
                dialog.cancel();
            }

        });

        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The Yes work is posted so it runs after the dialog's own click handling has
                // finished.
                Handler viewprofileHandler = new Handler();
                viewprofileHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        i.putExtra("Block_Ignore", blockIgnore);
                        if (type == 1134) {
                            startActivityForResult(i, 1134);
                        } else {
                            Handler viewprofileHandler = new Handler();
                            viewprofileHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder builder = new StringBuilder();
                                    AnalyticsConsumer.appendMatriId(builder, "~");
                                    // The unblock URL comes from Constants.UnBlockUsers with 1134,
                                    // the profile ID and the marker, for example &BLK=1.
                                    Call<CommonResponse> call = RetroApiCall.unblockfromChat(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(1134, viewprofilematriid1, blockIgnore)));
                                    ApiClient.getInstance().enqueueRequest(call, mListener, 1134);
                                    ApiClient.pendingCalls.add(call);
                                }
                            });
                        }
                    }
                });
            }
        });
        Dialog alertDialog = alertBuilder.create();
        // Showing a dialog for an activity whose window has gone can throw a BadTokenException;
        // the exception is logged rather than allowed to crash.
        try {
            alertDialog.show();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * Looks up every result view first, then branches on the request type. A null response only
     * reports a network problem. Any exception inside, including setText with a missing string
     * resource, ends in the error70 fallback view.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onReceiveResult(int requestType, Response pResponse, String urlType) {
        TextView txt_view_vp_phn_no_of = findViewById(R.id.txt_view_vp_phn_no_of);
        TextView txt_view_vp_id_no = findViewById(R.id.txt_view_vp_id_no);
        TextView txt_view_vp_protected = findViewById(R.id.txt_view_vp_protected);
        TextView contact_detail = findViewById(R.id.contact_detail);
        View view_contact = findViewById(R.id.view_contact);
        LinearLayout header_contact = findViewById(R.id.header_contact);
        TextView txt_view_vp_mobile_no_lbl = findViewById(R.id.txt_view_vp_mobile_no_lbl);
        txt_view_vp_mobile_no = findViewById(R.id.txt_view_vp_mobile_no);
        TextView txt_view_cnct_lbl = findViewById(R.id.txt_view_cnct_lbl);
        TextView txt_view_cnct = findViewById(R.id.txt_view_cnct);
        TextView txt_view_ctocall_lbl = findViewById(R.id.txt_view_ctocall_lbl);
        TextView txt_view_ctocall = findViewById(R.id.txt_view_ctocall);
        TextView txt_view_vp_phn_no_err_msg = findViewById(R.id.txt_view_vp_phn_no_err_msg);
        TextView txt_View_parent = findViewById(R.id.txt_View_parent);
        TextView txt_View_parent_colon = findViewById(R.id.txt_View_parent_colon);
        txt_View_parent_number = findViewById(R.id.txt_View_parent_number);
        TextView countRemain = findViewById(R.id.count_remain_value);
        TextView validity = findViewById(R.id.validity_value);
        TextView expriy = findViewById(R.id.expiry_value);
        TextView noteContent = findViewById(R.id.noteContent);
        try {
            if (pResponse != null) {
                if (requestType == 1031) {
                    ApiClient.getInstance();
                    ProfileActionResponse responseyo = (ProfileActionResponse) ApiClient.parseResponseBody(pResponse, ProfileActionResponse.class);
                    // Success requires RESPONSECODE 1 and ERRCODE 0 together; RESPONSECODE 1 with
                    // a non-zero ERRCODE matches neither branch and leaves the spinner showing.
                    if (responseyo.RESPONSECODE == 1 && responseyo.ERRCODE == 0) {
                        PreferenceStore.getInstance();
                        String userDomain = (String) PreferenceStore.getValue("", "User_Domain");
                        AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":ViewProfile", "View");
                        // Global flag recording that a number was revealed during this session.
                        Constants.viewnoalreadyviewed = 1;
                        LinearLayout Contact_issue;
                        vp_phone_no_layout = findViewById(R.id.vp_phone_no_layout);
                        vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
                        Contact_issue = findViewById(R.id.Contact_issue);
                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                        vp_phone_no_details_layout.setVisibility(View.GONE);
                        vp_phone_no_layout.setVisibility(View.VISIBLE);
                        // On the membership path the inner layout was assigned by the view-button
                        // handler, which is the only way that path sends a 1031 request.
                        vp_phone_no_inner_layout.setVisibility(View.VISIBLE);
                        Button whatsApp = findViewById(R.id.vp_whatsApp);
                        View view_vp = findViewById(R.id.view_vp);
                        TextView issueYo = findViewById(R.id.issue_txt);
                        CircleImageView comm_image_ph_detail = findViewById(R.id.comm_image_ph_detail);
                        whatsApp.setVisibility(View.VISIBLE);
                        // REDEEMFLAG 0 shows the concern line with an underlined tap-here link.
                        // The click listener is attached either way, but the line is visible only
                        // in this case.
                        if (responseyo.REDEEMFLAG == 0) {
                            Contact_issue.setVisibility(View.VISIBLE);
                            if (AppState.getInstance().getMemberGender().equals("M")) {
                                issueYo.setText(String.format(getResources().getString(R.string.concern_msg), getResources().getString(R.string.her)));
                            } else {
                                issueYo.setText(String.format(getResources().getString(R.string.concern_msg), getResources().getString(R.string.his)));
                            }
                            issueYo.append(Constants.fromAppHtml("&nbsp; <u><b>" + getString(R.string.tap_here) + "</b></u>"));
                        }
                        issueYo.setOnClickListener(this);
                        whatsApp.setOnClickListener(this);
                        txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                        txt_view_vp_id_no.setText("(" + MatriId + ")");
                        // Call Now appears only for another member's profile. Its text uses her
                        // when the logged-in member is M and him when F; any other gender leaves
                        // the layout's own text.
                        if (!MatriId.equals(AppState.getInstance().getMemberMatriID())) {
                            TextView CallNow = findViewById(R.id.vphone_call);
                            CallNow.setVisibility(View.VISIBLE);
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                CallNow.setText(String.format(getResources().getString(R.string.call_now_text), getResources().getString(R.string.her)));
                            } else if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                                CallNow.setText(String.format(getResources().getString(R.string.call_now_text), getResources().getString(R.string.him)));
                            }
                            CallNow.setOnClickListener(this);
                        }
                        // The passed photo goes through Photoloader.BitmapProcessor.process before
                        // display.
                        if (bmp != null) {
                            comm_image_ph_detail.setImageBitmap(Photoloader.BitmapProcessor.process(bmp));
                        } else {
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                            } else {
                                comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                            }
                        }
                        txt_view_vp_phn_no_of.setVisibility(View.VISIBLE);
                        txt_view_vp_id_no.setVisibility(View.VISIBLE);
                        header_contact.setVisibility(View.VISIBLE);
                        contact_detail.setVisibility(View.VISIBLE);
                        view_contact.setVisibility(View.VISIBLE);
                        view_vp.setVisibility(View.VISIBLE);
                        // Capitalises the first letter of the pronoun resource, for example her
                        // becomes Her. It is empty when the member's gender is neither M nor F.
                        String him = AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her).substring(0, 1).toUpperCase() + getResources().getString(R.string.her).substring(1) :
                                AppState.getInstance().getMemberGender().equalsIgnoreCase("F") ? getResources().getString(R.string.his).substring(0, 1).toUpperCase() + getResources().getString(R.string.his).substring(1) : "";
                        contact_detail.setText(String.format(getResources().getString(R.string.cnt_detils), him));
                        txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                        txt_view_vp_id_no.setText("(" + MatriId + ")");
                        TextView txt_view_vp_mobile_no_colon = findViewById(R.id.txt_view_vp_mobile_no_colon);
                        TextView txt_view_cnct_colon = findViewById(R.id.txt_view_cnct_colon);
                        TextView txt_view_ctocall_colon = findViewById(R.id.txt_view_ctocall_colon);
                        // Decoded country code plus a trailing space, for example "44 ". It is
                        // prepended only when COUNTRYCODE is non-blank.
                        String country_code = "";
                        if (responseyo.PHONEDET.COUNTRYCODE != null && responseyo.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                            country_code = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.COUNTRYCODE) + " ";
                        } else {
                            country_code = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.COUNTRYCODE) + " ";
                        }
                        // MobileNo is set only for a non-blank MOBILENO. The number is shown after
                        // a plus sign inside orange font markup. A tap dials it and a long press
                        // copies the displayed text.
                        if (responseyo.PHONEDET.MOBILENO != null && responseyo.PHONEDET.MOBILENO.trim().length() > 0) {
                            if (responseyo.PHONEDET.COUNTRYCODE != null && responseyo.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                                MobileNo = country_code + Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.MOBILENO);
                            } else {
                                MobileNo = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.MOBILENO);
                            }
                            txt_view_vp_mobile_no_lbl.setVisibility(View.VISIBLE);
                            txt_view_vp_mobile_no_colon.setVisibility(View.VISIBLE);
                            txt_view_vp_mobile_no.setVisibility(View.VISIBLE);
                            txt_view_vp_mobile_no.setText(Constants.fromAppHtml("<Font color='#ff973e'> +" + MobileNo + " </Font>"));
                            txt_view_vp_mobile_no.setOnClickListener(this);
                            txt_view_vp_mobile_no.setOnLongClickListener(this);
                        }

                        // Server-supplied WhatsApp text is kept only when non-empty, so
                        // openWhatsApp can otherwise build its own message.
                        if (responseyo.PHONEDET != null && (responseyo.PHONEDET.WHATSAPPCONTENT != null && !responseyo.PHONEDET.WHATSAPPCONTENT.isEmpty()))
                            mWhatsAppContent = responseyo.PHONEDET.WHATSAPPCONTENT;
                        // PHONENO fills ParentContact, not PhoneNo. It is shown underlined, and
                        // tapping it dials the parent-number case in onClick.
                        if (responseyo.PHONEDET.PHONENO != null && responseyo.PHONEDET.PHONENO.trim().length() > 0) {
                            if (responseyo.PHONEDET.COUNTRYCODE != null && responseyo.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                                ParentContact = country_code + Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.PHONENO);
                            } else {
                                ParentContact = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.PHONENO);
                            }
                            txt_View_parent.setVisibility(View.VISIBLE);
                            txt_View_parent_colon.setVisibility(View.VISIBLE);
                            txt_View_parent_number.setVisibility(View.VISIBLE);
                            txt_View_parent_number.setText(Constants.fromAppHtml("<u> +" + ParentContact + " </u>"));
                            txt_View_parent_number.setOnClickListener(this);
                            txt_View_parent_number.setOnLongClickListener(this);
                        }
                        if (responseyo.PHONEDET.CONTACTPERSON != null && responseyo.PHONEDET.CONTACTPERSON.trim().length() > 0) {
                            Contact_Person = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.CONTACTPERSON);
                            txt_view_cnct_lbl.setVisibility(View.VISIBLE);
                            txt_view_cnct_colon.setVisibility(View.VISIBLE);
                            txt_view_cnct.setVisibility(View.VISIBLE);
                            txt_view_cnct.setText(Constants.fromAppHtml(Contact_Person));
                        }
                        // Example: contact person A with relation Father is shown as "A (Father)".
                        // A decoded relation of Not available, in any case, leaves the label as
                        // the name alone.
                        if (responseyo.PHONEDET.RELATIONSHIP != null && responseyo.PHONEDET.RELATIONSHIP.trim().length() > 0) {
                            String RELATION = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.RELATIONSHIP);
                            if (RELATION != null && !RELATION.equalsIgnoreCase("Not available")) {
                                txt_view_cnct.setText(Constants.fromAppHtml(Contact_Person + " (" + RELATION + ")"));
                            }
                        }
                        if (responseyo.PHONEDET.TIMETOCALL != null && responseyo.PHONEDET.TIMETOCALL.trim().length() > 0) {
                            String CALL_TIME = Config.getInstance().getDecryptedPhoneDetails(responseyo.PHONEDET.TIMETOCALL);
                            txt_view_ctocall_lbl.setVisibility(View.VISIBLE);
                            txt_view_ctocall_colon.setVisibility(View.VISIBLE);
                            txt_view_ctocall.setVisibility(View.VISIBLE);
                            txt_view_ctocall.setText(Constants.fromAppHtml(CALL_TIME));
                        }
                        // Set only on success, so later closes report 1031 to the caller together
                        // with the extras added below.
                        returntype = 1031;
                        // Copies the communication state into the result. Primary and secondary
                        // actions are copied only for another member's profile. A null or empty
                        // PENDINGCOUNT is sent as "0".
                        if (responseyo.RECORDLIST != null) {
                            if (responseyo.RECORDLIST.COMACTIONTAG != null) {
                                returnIntent.putExtra("ComActionTag", responseyo.RECORDLIST.COMACTIONTAG);
                            }
                            returnIntent.putExtra("fromWhichActivity", returntype);
                            returnIntent.putExtra("ComActionType", responseyo.RECORDLIST.COMACTIONTYPE);
                            if (responseyo.RECORDLIST.COMACTIONHEADING != null) {
                                returnIntent.putExtra("ComActionHeading", responseyo.RECORDLIST.COMACTIONHEADING);
                            }
                            if (responseyo.RECORDLIST.COMDATE != null) {
                                returnIntent.putExtra("ComDate", responseyo.RECORDLIST.COMDATE);
                            }
                            if (!MatriId.equals(AppState.getInstance().getMemberMatriID())) {
                                if (responseyo.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    returnIntent.putExtra("PrimaryId", responseyo.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                                    returnIntent.putExtra("PrimaryLabel", responseyo.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                                }
                                if (responseyo.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    returnIntent.putExtra("SecondaryId", responseyo.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                                    returnIntent.putExtra("SecondaryLabel", responseyo.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                                }

                            }
                            if (responseyo.RECORDLIST.PENDINGCOUNT != null && !responseyo.RECORDLIST.PENDINGCOUNT.equals("")) {
                                returnIntent.putExtra("PendingCount", responseyo.RECORDLIST.PENDINGCOUNT);
                            } else {
                                returnIntent.putExtra("PendingCount", "0");
                            }
                        }
                    } else if (responseyo.RESPONSECODE == 2) {
                        // MEMBERSTATUS 3 is saved to shared storage first. If bouncedEmailCheck
                        // then returns true, handling stops with the spinner still visible.
                        if (responseyo.MEMBERSTATUS == 3) {
                            Config.getInstance().updateMemberStatusInShared(responseyo.MEMBERSTATUS, this);
                            if (Config.getInstance().bouncedEmailCheck(this)) {
                                return;
                            }
                        }
                        // ERRCODE 112 or 51 shows the protected-number panel. Mail is always
                        // offered, and SMS only when the protection flag is set and is not C.
                        if (responseyo.ERRCODE == 112 || responseyo.ERRCODE == 51) {
                            AnalyticsManager.sendErrorCode(responseyo.ERRCODE, Constants.str_ExURL, TAG);
                            vp_phone_no_layout = findViewById(R.id.vp_phone_no_layout);
                            vp_phone_no_details_layout = findViewById(R.id.vp_phone_no_details_layout);
                            View view_vp = findViewById(R.id.view_vp);
                            vp_phone_no_ProgressBar.setVisibility(View.GONE);
                            vp_phone_no_details_layout.setVisibility(View.GONE);
                            view_vp.setVisibility(View.GONE);
                            vp_phone_no_layout.setVisibility(View.VISIBLE);
                            vp_phone_no_inner_layout.setVisibility(View.VISIBLE);
                            TextView phoneprotected = findViewById(R.id.phoneprotected);
                            if (protectedFlag != null && !protectedFlag.equalsIgnoreCase("C")) {
                                TextView send_sms = findViewById(R.id.ph_send_sms);
                                send_sms.setVisibility(View.VISIBLE);
                                send_sms.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // finish() runs first unless the profile is blocked, in
                                        // which case the activity stays open for the alert.
                                        if (blocked_profile == null || !blocked_profile.equalsIgnoreCase("Y")) {
                                            finish();
                                        }
                                        callSMSActivity(1);
                                    }
                                });
                            }
                            TextView send_mail = findViewById(R.id.ph_sendmail);
                            send_mail.setVisibility(View.VISIBLE);
                            send_mail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (blocked_profile == null || !blocked_profile.equalsIgnoreCase("Y")) {
                                        finish();
                                    }
                                    callSMSActivity(2);
                                }
                            });
                            ImageView comm_image_ph_detail = findViewById(R.id.comm_image_ph_detail);
                            if (bmp != null) {
                                comm_image_ph_detail.setImageBitmap(Photoloader.BitmapProcessor.process(bmp));
                            } else {
                                if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                    comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                                } else {
                                    comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                                }
                            }
                            contact_detail.setVisibility(View.GONE);
                            txt_view_vp_phn_no_of.setVisibility(View.VISIBLE);
                            txt_view_vp_id_no.setVisibility(View.VISIBLE);
                            txt_view_vp_protected.setVisibility(View.VISIBLE);
                            header_contact.setVisibility(View.VISIBLE);
                            txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                            txt_view_vp_id_no.setText("(" + MatriId + ")");
                            // Plain English her or him, not string resources, fill the msg_sms or
                            // msg format below.
                            String him = "";
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                him = "her";
                            } else {
                                him = "him";
                            }
                            if ((protectedFlag != null && !protectedFlag.equalsIgnoreCase("C"))) {

                                phoneprotected.setText(String.format(getResources().getString(R.string.msg_sms), him));
                            } else {
                                phoneprotected.setText(String.format(getResources().getString(R.string.msg), him));
                            }
                            phoneprotected.setVisibility(View.VISIBLE);
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                txt_view_vp_protected.setText(String.format(getResources().getString(R.string.producted_msg), "She", "her"));
                            } else {
                                txt_view_vp_protected.setText(String.format(getResources().getString(R.string.producted_msg), "He", "his"));

                            }
                        }else if (responseyo.ERRCODE == 49) {
                            if (responseyo.REPONSEMSG != null) {
                                Intent editData = new Intent(this, EditProfilePopup.class);
                                editData.putExtra("FromPage", "Contacts");
                                editData.putExtra("TITLE", responseyo.REPONSEMSG.TITLE);
                                editData.putExtra("MSG", responseyo.REPONSEMSG.MSG);
                                editData.putExtra("NOTE", responseyo.REPONSEMSG.NOTE);
                                if (responseyo.REPONSEMSG.ACTION != null) {
                                    editData.putExtra("ID", responseyo.REPONSEMSG.ACTION.ID);
                                    editData.putExtra("LABEL", responseyo.REPONSEMSG.ACTION.LABEL);
                                }
                                editData.putExtra("TCAPPLY", responseyo.REPONSEMSG.TCAPPLY);
                                editData.putExtra("MemImage", member_img);
                                editData.putExtra("Name", Member_Name);
                                editData.putExtra("Matriid", MatriId);
                                startActivity(editData);
                                finish();
                            }
                        } else {
                            // Any other error text is looked up by resource name. Example: ERRCODE
                            // 7 shows R.string.error7. A missing name yields ID 0, whose setText
                            // throws, and the catch below then shows error70 instead.
                            vp_phone_no_ProgressBar.setVisibility(View.GONE);
                            vp_phone_no_inner_layout.setVisibility(View.GONE);
                            txt_view_vp_phn_no_err_msg.setVisibility(View.VISIBLE);
                            txt_view_vp_phn_no_of.setVisibility(View.GONE);
                            txt_view_vp_id_no.setVisibility(View.GONE);
                            txt_view_vp_protected.setVisibility(View.GONE);
                            header_contact.setVisibility(View.GONE);
                            txt_view_vp_phn_no_err_msg.setText(getResources().getIdentifier("error" + responseyo.ERRCODE, "string", getPackageName()));
                        }
                    }
                } else if (requestType == 1259) {
                    ApiClient.getInstance();
                    MembershipResponse responseData = (MembershipResponse) ApiClient.parseResponseBody(pResponse, MembershipResponse.class);
                    // The add-on package info is stored in AppState before the response code is
                    // checked, so even a failed reply overwrites it.
                    AppState.getInstance().ADDONPKGINFO = responseData.ADDONPKGINFO;
                    if (responseData.RESPONSECODE == 1 && responseData.ERRORCODE == 0) {
                        TextView txt_view_name, txt_view_vp_id;
                        vp_phone_no_details_layout.setVisibility(View.VISIBLE);
                        vp_phone_no_ProgressBar_phone.setVisibility(View.GONE);
                        CircleImageView des_comm_image = findViewById(R.id.ph_comm_image);
                        txt_view_name = findViewById(R.id.txt_view_vp_phone_name);
                        txt_view_vp_id = findViewById(R.id.txt_view_vp_id);
                        TextView view_text = findViewById(R.id.view_text);
                        if (bmp != null) {
                            des_comm_image.setImageBitmap(Photoloader.BitmapProcessor.process(bmp));
                        } else {
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                des_comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                            } else {
                                des_comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                            }
                        }
                        txt_view_name.setText(Constants.fromAppHtml(Member_Name));
                        txt_view_vp_id.setText("(" + MatriId + ")");
                        if (member_gender.equalsIgnoreCase("M")) {
                            view_text.setText(String.format(getResources().getString(R.string.view_no_msg), getResources().getString(R.string.her)));
                        } else if (member_gender.equalsIgnoreCase("F")) {
                            view_text.setText(String.format(getResources().getString(R.string.view_no_msg), getResources().getString(R.string.his)));
                        }
                        // Keeps only the part before the first slash. Example: "12/40" shows as
                        // 12, and a value with no slash is shown whole after trimming.
                        countRemain.setText(responseData.MOBILENOCNT.COUNTLEFT.split("/")[0].trim());
                        validity.setText(Constants.fromAppHtml(responseData.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                        expriy.setText(Constants.fromAppHtml(responseData.MEMBERSHIPDET.RENEWALDUEDATE));
                        if (responseData.MEMBERSHIPDET.NOTECONTENT != null) {
                            noteContent.setText(Constants.fromAppHtml(responseData.MEMBERSHIPDET.NOTECONTENT));
                        }
                        TextView btn_vp_view_phone_no = findViewById(R.id.btn_vp_view_phone_no);
                        final TextView comm_close = findViewById(R.id.comm_close);
                        // The view button's gradient layer is tinted orange ("v") and the close
                        // button's is made transparent ("c").
                        chaneDrawableBackground(btn_vp_view_phone_no, "v");
                        chaneDrawableBackground(comm_close, "c");
                        comm_close.setOnClickListener(this);
                        btn_vp_view_phone_no.setOnClickListener(this);
                        vp_phone_no_outer_layout.setVisibility(View.VISIBLE);
                    } else {
                        // On RESPONSECODE 2 the spinner is hidden. Every failure then shows the
                        // error toast and closes the dialog.
                        if (responseData.RESPONSECODE == 2) {
                            vp_phone_no_ProgressBar_phone.setVisibility(View.GONE);
                        }
                        onReceiveError(requestType, urlType);
                    }
                }
            } else {
                // A null response reports a network problem and leaves the current view state as
                // it is.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);

            // The fallback error state. The inner layout is looked up here, because the 1259 path
            // never assigns it in onCreate.
            vp_phone_no_inner_layout = findViewById(R.id.vp_phone_no_inner_layout);
            vp_phone_no_ProgressBar.setVisibility(View.GONE);
            vp_phone_no_inner_layout.setVisibility(View.GONE);
            txt_view_vp_phn_no_err_msg.setVisibility(View.VISIBLE);
            txt_view_vp_phn_no_of.setVisibility(View.GONE);
            txt_view_vp_id_no.setVisibility(View.GONE);
            txt_view_vp_protected.setVisibility(View.GONE);
            header_contact.setVisibility(View.GONE);
            Config.getInstance().reportNetworkProblem();
            txt_view_vp_phn_no_err_msg.setText(getResources().getIdentifier("error70", "string", getPackageName()));
        }
    }

    /**
     * Shows the error116 toast and closes. The close goes through finish, so the caller still
     * receives the current result code.
     */
    @Override
    public void onReceiveError(int requestType, String urlType) {
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    /**
     * The view's background must be a LayerDrawable holding a GradientDrawable layer with ID
     * gradientDrawble; otherwise the casts or the color call throw. Type c, in any case, makes it
     * transparent, and every other value makes it theme orange.
     */
    private void chaneDrawableBackground(View view, String type) {
        LayerDrawable layerDrawable = null;
        layerDrawable = (LayerDrawable) view.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
        if (type.equalsIgnoreCase("c")) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.bm_transparent));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.theme_orange));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press for any view, so no click fires after it; only
        // the two number fields copy anything.
        switch (v.getId()) {
            case R.id.txt_view_vp_mobile_no:
                copytoClipboard(txt_view_vp_mobile_no);
                break;
            case R.id.txt_View_parent_number:
                copytoClipboard(txt_View_parent_number);
                break;
        }
        return true;
    }

    /**
     * Copies the text as displayed, including the plus sign and spacing the markup added, under
     * the label Text Label, then shows a short Copied toast.
     */
    private void copytoClipboard(TextView text) {
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Text Label", text.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
    }
    /**
     * Checks that the WhatsApp package is installed and shows a toast and returns when it is not.
     * Otherwise it builds a send link with the given number. Server-supplied text is appended as
     * is; otherwise a chat_via_msg message with the app name and the member's own ID is
     * URL-encoded as UTF-8.
     */
    private void openWhatsApp(String contact) {

        PackageManager pm = getPackageManager();
        Intent waIntent = new Intent(Intent.ACTION_VIEW);

        String url;

        try {

            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException e) {

            Config.getInstance().showToast(this, getResources().getString(R.string.whatsApp_not_installed));

            return;

        }

        try {

            url = !mWhatsAppContent.isEmpty()?"https://api.whatsapp.com/send?phone="+ contact +"&text="+ mWhatsAppContent :
                    "https://api.whatsapp.com/send?phone="+ contact +"&text="+ URLEncoder.encode(String.format(getResources().getString(R.string.chat_via_msg),getResources().getString(R.string.app_name), AppState.getInstance().getMemberMatriID()),"UTF-8");

            waIntent.setPackage("com.whatsapp");

            waIntent.setData(Uri.parse(url));

            // The screen closes and WhatsApp opens only when some activity can handle the link;
            // otherwise nothing visible happens.
            if (waIntent.resolveActivity(pm) != null) {

                finish();

                startActivity(waIntent);

            }

            PreferenceStore.getInstance();
            String userDomain = (String) PreferenceStore.getValue("", "User_Domain");

        } catch (Exception e) {

            // Failures while building or launching the link, such as an unsupported encoding, are
            // printed and the screen stays open.
            e.printStackTrace();

        }

    }






}
