/*
 * Shows one privacy setting as a list of radio-style option rows, fetched from the server and sent
 * back when the member picks one. The section number in the arguments picks the page key (PHONE,
 * PHOTO, HORO, PROFILE, VIDEOCHAT or VIDEOPROFILE) and the analytics label. onCreateView either
 * shows an add prompt (no horoscope or photo yet) or calls callAPiRequest. Every queued request
 * reports back to onReceiveResult, which dispatches on the request code: it builds the rows from
 * the list response and stores flags in AppState and preferences after a submit. Each row's root
 * tag holds its selected flag and its title tag holds its option key. The phone tab also runs a
 * device-list, permission and device-update sequence whose success submits key 5.
 */
package com.seldenor.view.privacy;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;

import Util.AppHelper;
import Util.DefaultDismissListener;
import Util.DialogUtil;
import Util.VoiceCallback;
import Util.ViewStorageHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.PhonePermissionStepsActivity;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.PrivacyHowItWorksBinding;
import com.seldenor.databinding.PrivacyRowViewBinding;
import com.seldenor.databinding.PrivacyTabFragmentBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EditProfileParams;
import com.seldenor.editprof.TokenIdFiller;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.videoprofile.VideoTrimActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

import renlenor.renlenor.MemberTypeChecker;

import java.util.Iterator;
import java.util.Map;

import parser.BaseResponse;
import parser.CommonResponse;
import parser.DeviceListResponse;
import parser.PrivacyOptionsResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as the response listener for every request it queues (mListener is this), as the view
 * model's save callback (onSaveClick), and as the phone privacy update hook (updatePrivacy) that
 * the phone tab registers in AppState.
 */
public class PrivacyTabFragment extends Fragment implements ApiResponseListener, PrivacyTabViewModel.PrivacyTabCallback, PrivacyTab.updatePrivacyOption{

    /**
     * Host activity, cached once in onCreateView. It is later cast to PrivacyTab, so the fragment
     * expects to be hosted by that activity.
     */
    private Activity activity;
    /**
     * Section from the arguments: 1 phone, 2 photo, 3 horoscope, 4 profile, 5 video chat, 6 video
     * profile. Any other value, including the default 0, leaves the page key empty but still
     * reaches the final fetch branch in onCreateView.
     */
    private int mTabSection;
    private PrivacyTabFragmentBinding mBinding;
    private PrivacyTabViewModel mprivacyModel;
    /**
     * Page key sent with every fetch and submit and compared throughout the click and response
     * logic. It is set from mTabSection in onCreateView, and the voice-call dialog in
     * updatePrivacy forces it to PHONE.
     */
    private String PrivcayPage = "";
    /**
     * Retrofit service created once per fragment. Each request below is built on it and queued on
     * ApiClient with this fragment as listener, using a request code that onReceiveResult switches
     * on.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;
    /**
     * Analytics action label for row clicks and device events. Profile and video chat both use
     * "Profile".
     */
    private String CATEGORY_ACTION = "";
    /**
     * Set when a denied permission's name contains AUDIO. While it is true,
     * onRequestPermissionsResult sends no device update and updatePrivacy shows no dialog. It is
     * reset to false only by checkPermission.
     */
    private boolean mAudioPerBool;
    /**
     * Static, so every instance of this fragment shares it. It holds the phone option key last
     * submitted, or the one recorded as selected on fetch. The phone tab uses it to skip
     * resubmitting an unchanged choice, and updatePrivacy resends it.
     */
    private static int mPreviousSelection;
    /**
     * Gate for the device spinner. onItemSelected acts only while this is true and clears it at
     * once, so the selection callback caused by setAdapter or setSelection does nothing unless a
     * touch or setupVoIpCallDeviceInfo has set it.
     */
    private boolean mSpinnerTouchedBool = false;
    /**
     * True until the single-device branch of setDeviceInfo fills the request params and calls
     * checkPermission. Each row click sets it back to true so a later device list can repeat this.
     * On the phone tab it also decides whether mPreviousSelection is recorded after a fetch.
     */
    private boolean isFirstTimeAskPermissionBool = true;
    /**
     * Copy of checkPermission's isVisible argument. onRequestPermissionsResult reads it to decide
     * whether the chosen-device row is shown after the permission dialog.
     */
    private boolean isSingleDeviceBool = false;
    /**
     * Form parameters for the device update request (code 1408). setDeviceInfo or the spinner
     * fills them before checkPermission, and onRequestPermissionsResult reuses them. Repeated puts
     * overwrite the earlier values, so the last chosen device wins.
     */
    private final ArrayMap<String, String> nameValuePairs = new ArrayMap<>();
    /**
     * Name of the last chosen device, written into selectDeviceTxt by onRequestPermissionsResult
     * once the update has been sent.
     */
    private String mDeviceNameStr ="";
    /**
     * Option key of the last submit, or of the row marked selected when the list arrived. The 1278
     * handler reads it to set the photo and phone flags, so a second submit made before the first
     * response arrives changes what that first response stores.
     */
    private int selectedKey;
    /**
     * Set when a denied permission's name contains PHONE. It selects the PHONE settings popup only
     * when no audio denial was recorded.
     */
    private boolean mPhonePerBool = false;
    /**
     * Makes revealPrivacyOptions act only once for each fragment instance.
     */
    private boolean btnclicked = false;


    /**
     * Empty public constructor that the framework uses to re-create the fragment. Create new
     * instances through newInstance so the section argument is present.
     */
    public PrivacyTabFragment() {

    }

    /**
     * Puts the section under PRIVACY_TAB_SECTION, which onCreate reads back. A fragment built
     * without this has section 0, which matches no page.
     */
    public static PrivacyTabFragment newInstance(int TabSection) {
        PrivacyTabFragment fragment = new PrivacyTabFragment();
        Bundle args = new Bundle();
        args.putInt("PRIVACY_TAB_SECTION", TabSection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTabSection stays 0, so onCreateView fetches with an empty page key.
        if (getArguments() != null) {
            mTabSection = getArguments().getInt("PRIVACY_TAB_SECTION");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The phone tab registers itself as the global receiver for phone privacy updates, so a
        // later created photo or horoscope tab does not take them.
        if (mTabSection == 1) AppState.getInstance().mUpdatePrivacyOption = this;


        // The binding must exist before the view model, because the view model is constructed with
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.privacy_tab_fragment, container, false, null);
        // The activity is captured only the first time. Callbacks later use this field instead of
        // calling getActivity again.
        if (activity == null ) {
            activity = getActivity();
        }
        // The view model receives both this fragment and its callback interface. Its save action
        // comes back through onSaveClick.
        mprivacyModel = new PrivacyTabViewModel(this,mBinding);
        mBinding.setViewModel(mprivacyModel);
        mprivacyModel.setPrivacyTabCallback(this);

        // Starts in the loading state: progress shown, content and retry hidden. onReceiveResult
        // switches these when the list arrives or parsing throws.
        mBinding.progressLayout.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
        mBinding.privacyHeading.setVisibility(View.VISIBLE);

        // Example: section 2 sets page key PHOTO, label Photo and the photo heading. Sections 4 to
        // 6 hide the heading instead of setting its text.
        if(mTabSection == 1){
            PrivcayPage = "PHONE";
            CATEGORY_ACTION = "MobileTab";
            mBinding.privacyHeading.setText(getResources().getString(R.string.who_can_call_me));
        }else if (mTabSection == 2) {
            PrivcayPage = "PHOTO";
            CATEGORY_ACTION = "Photo";
            mBinding.privacyHeading.setText(getResources().getString(R.string.choose_who_can_view_your_photo));
        }else if (mTabSection == 3) {
            PrivcayPage = "HORO";
            CATEGORY_ACTION = "Horoscope";
            mBinding.privacyHeading.setText(getResources().getString(R.string.show_horo_number_only_to));
        }
        else if (mTabSection == 4) {
            PrivcayPage = "PROFILE";
            CATEGORY_ACTION = "Profile";
            mBinding.privacyHeading.setVisibility(View.GONE);
        }
       else if(mTabSection == 5) {
            PrivcayPage = "VIDEOCHAT";
            CATEGORY_ACTION = "Profile";
            mBinding.privacyHeading.setVisibility(View.GONE);
        }
        else if (mTabSection == 6) {
            PrivcayPage = "VIDEOPROFILE";
            CATEGORY_ACTION = "VideoProfile";
            mBinding.privacyHeading.setVisibility(View.GONE);
            // Only the video profile section sends a screen view here.
            AnalyticsManager.sendScreenViewFA(getActivity(), " PrivacySettings/ProfileVideo");
        }

        // Horoscope and photo sections first check whether the member has that item. If not, the
        // add prompt replaces the list and no fetch is made.
        if (mTabSection == 3) {
            // A stored Horoscope_available value of 0 means no horoscope. The cast requires the
            // stored value to be an Integer.
            if ((int) ViewStorageHelper.getStoredValue(0, "Horoscope_available") == 0) {
                mBinding.progressLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                mBinding.addLayout.setVisibility(View.VISIBLE);
                mBinding.addContent.setText(getResources().getString(R.string.find_horo));
                mBinding.addCta.setText(getResources().getString(R.string.add_horo));
                mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent mIntentVar = new Intent(activity, ActivityEditProfile.class);
                        mIntentVar.putExtra("HOROSTATUS","YES");
                        // Called on the activity, so the result goes to the activity's
                        // onActivityResult and not to this fragment.
                        activity.startActivityForResult(mIntentVar, 1142);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    }
                });
            } else {
                callAPiRequest();
            }

        } else if(mTabSection == 2) {
            PreferenceStore.getInstance();
            String photo_available =  (String)PreferenceStore.getValue(null,"Photo_available");
            // A missing value or "N" shows the add-photo prompt. Any other value fetches the
            // options.
            if (photo_available != null && !photo_available.equals("N")) {
                callAPiRequest();
            } else {
                mBinding.progressLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                mBinding.addLayout.setVisibility(View.VISIBLE);
                mBinding.addContent.setText(getResources().getString(R.string.PCS_PHOTO));
                mBinding.addCta.setText(getResources().getString(R.string.lp_addpto));
                mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent addPhotoScreen = new Intent(getActivity(), AddPhotoScreen.class);
                        addPhotoScreen.putExtra("AddPhotoPageSource", "PrivacyTabFragment");
                        startActivity(addPhotoScreen);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    }
                });
            }

        }else {
            callAPiRequest();
        }
        return mBinding.getRoot();
    }

    /**
     * Fetches the option list for the current page. Both branches build the same first argument:
     * appendMatriId output with "~", followed by the app version code. Only the video chat page
     * builds its URL with 2020. Both enqueue under 1277, so one case in onReceiveResult handles
     * every list.
     */
    private void callAPiRequest(){
        if (PrivcayPage.equals("VIDEOCHAT")) {
            Call<PrivacyOptionsResponse> mPrivacyListCall;
            StringBuilder builder = new StringBuilder();
            AnalyticsConsumer.appendMatriId(builder, "~");
            mPrivacyListCall = RetroApiCall.getphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2020, "GETPHONE_PRIVACY", PrivcayPage)));
            ApiClient.getInstance().enqueueRequest(mPrivacyListCall, mListener, 1277);
        }else {

            Call<PrivacyOptionsResponse> mPrivacyListCall;
            StringBuilder builder = new StringBuilder();
            AnalyticsConsumer.appendMatriId(builder, "~");
                mPrivacyListCall = RetroApiCall.getphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1277, "GETPHONE_PRIVACY", PrivcayPage)));
            ApiClient.getInstance().enqueueRequest(mPrivacyListCall, mListener, 1277);
    }
    }

    /**
     * Submits the chosen option key for the current page. Video chat uses 2021 for its URL and
     * request code, every other page uses 1278. The key must parse as an int, or
     * NumberFormatException is thrown before anything is queued.
     */
    private void callSubmitAPiRequest(String mPrivacySelected) {
        if(PrivcayPage.equals("PROFILE") && mPrivacySelected.equals("2")){
            // For profile privacy, option 2 is sent as 0.
            mPrivacySelected = "0" ;
        }
        if (PrivcayPage.equals("VIDEOCHAT")) {

            StringBuilder builder = new StringBuilder();
            AnalyticsConsumer.appendMatriId(builder, "~");
            Call<CommonResponse> mSubmitPrivacyCall = RetroApiCall.setphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2021, "SETPRIVACY", mPrivacySelected, PrivcayPage)));
            // selectedKey takes the value actually sent. For example, profile key 2 is sent as
            // "0", so selectedKey becomes 0.
            selectedKey = Integer.parseInt(mPrivacySelected);
            ApiClient.getInstance().enqueueRequest(mSubmitPrivacyCall, mListener, 2021);
        }
        else {
            StringBuilder builder = new StringBuilder();
            AnalyticsConsumer.appendMatriId(builder, "~");
            Call<CommonResponse> mSubmitPrivacyCall = RetroApiCall.setphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1278, "SETPRIVACY", mPrivacySelected, PrivcayPage)));
            selectedKey = Integer.parseInt(mPrivacySelected);
            ApiClient.getInstance().enqueueRequest(mSubmitPrivacyCall, mListener, 1278);
        }
    }
     /**
      * Photo tab bookkeeping, reset at the start of every response. indexValue counts rows as they
      * are built and selectedPostion copies it at the selected row, giving a 1-based position. For
      * example, if the third row is selected, selectedPostion is 3.
      */
     private int selectedPostion = 0;
     private int indexValue = 0;
    @Override
    public void onReceiveResult(int mRequestType, Response result, String Message) {
        try {
           selectedPostion = 0;
           indexValue = 0;
            if(result != null) {
                switch (mRequestType) {
                    case 1277:
                    case 2020:
                        PrivacyOptionsResponse mPrivacyOptionParser = (PrivacyOptionsResponse) ApiClient.getInstance().parseResponseBody(result, PrivacyOptionsResponse.class);

                        // Rows are built in the PRIVACYOPTION map's iteration order. Existing rows
                        // are removed first, so a refetch from onResume replaces the list instead
                        // of appending to it.
                        Iterator<Map.Entry<Integer, String>> it = mPrivacyOptionParser.PRIVACYOPTION.entrySet().iterator();
                        mBinding.llMyPrivacy.removeAllViews();
                        int i = 0;
                        boolean isFirstTime = true;
                        while (it.hasNext()) {
                            Map.Entry mElement = it.next();
                            final Integer mKey = (Integer) mElement.getKey();
                            final String mValue = (String) mElement.getValue();
                            // i counts the rows built so far, including the current one. It is
                            // compared with the map size further down to decide whether this row
                            // gets a divider.
                            i++;
                            if(mTabSection == 2)
                            {
                                indexValue  = indexValue + 1;
                            }
                            System.out.println("array_key_size::" + mPrivacyOptionParser.PRIVACYOPTION);
                            System.out.println("array_key::" + mPrivacyOptionParser.PRIVACYOPTION.get(mElement.getKey()));
                            System.out.println("array_value::" + mValue);
                            // An OPTIONSELECTED of 0 means no choice: it becomes key 2 on the
                            // profile page and key 1 on other pages. It runs inside the loop, but
                            // only the first pass changes it.
                            if(PrivcayPage.equals("PROFILE")){
                                if (mPrivacyOptionParser.OPTIONSELECTED == 0)
                                    mPrivacyOptionParser.OPTIONSELECTED = 2;
                            }else {
                                if (mPrivacyOptionParser.OPTIONSELECTED == 0)
                                    mPrivacyOptionParser.OPTIONSELECTED = 1;
                            }
                            // attachToParent is true, so the row joins llMyPrivacy at once and its
                            // child index equals build order. The photo position lookups and
                            // revealPrivacyOptions depend on that order.
                            PrivacyRowViewBinding mBind = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.privacy_row_view, mBinding.llMyPrivacy, true, null);
                            // On the phone tab, key 3 is dimmed with an upgrade link for members
                            // whose type is not "P". The click handler refuses to select it for
                            // the same members, checked through MemberTypeChecker.
                            if(mKey==3 && mTabSection==1)
                            {
                                if(!AppState.getInstance().getMemberType().equals("P"))
                                {
                                    SpannableString span = new SpannableString("Available only for paid members. Upgrade to use this feature.");
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            Intent in=new Intent(getActivity(),UpgradeMain.class);
                                            startActivity(in);
                                        }

                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText
                                                    (false);
                                        }
                                    };
                                    // The offsets index the fixed sentence above. Characters 33 to
                                    // 39 are "Upgrade", so only that word is clickable and orange.
                                    // 61 is the full length, so the rest of the sentence is black.
                                    span.setSpan(clickableSpan, 33, 40,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                                    span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), 33, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Divider only while rows remain after this one. For example,
                                    // with four options, rows 1 to 3 have i below 4 and get a
                                    // divider, and the last row does not.
                                    if(PrivcayPage.equals("PHONE") && mPrivacyOptionParser.PRIVACYOPTION.size()>i)
                                    {
                                        mBind.dividerLayout.setVisibility(View.VISIBLE);
                                    }
                                    mBind.updateContent.setText(span);
                                    mBind.updateContent.setVisibility(View.VISIBLE);
                                    // The option row is shown at half opacity while the upgrade
                                    // text stays fully opaque, so the link still reads as active.
                                    mBind.topLayout.setAlpha((float) 0.5);
                                    mBind.updateLayout.setAlpha(1);
                                    mBind.updateContent.setMovementMethod(LinkMovementMethod.getInstance());


                                }
                            }
                            // Marks the row whose key equals the server's selection and makes it
                            // the current selectedKey. The phone tab also bolds its title.
                            if (mPrivacyOptionParser.OPTIONSELECTED == mKey) {
                                selectedKey =    mPrivacyOptionParser.OPTIONSELECTED;
                                // The root view's tag is the Boolean "selected" flag for the row.
                                // onSaveClick and the photo tab position lookup read it; onSaveClick
                                // skips a row without a tag.
                                mBind.getRoot().setTag(true);
                                mBind.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                if (mTabSection==1)
                                {
                                    mBind.tvPrivacyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    // When the phone tab's preselected key is 2 and HOWITWORKS is
                                    // present, each entry becomes one line in that row's
                                    // how-it-works container, which the click handler later
                                    // clears.
                                    if (selectedKey == 2){
                                        if(mPrivacyOptionParser.HOWITWORKS != null) {
                                            mBind.llHowItWorksContainer.removeAllViews();

                                            for (String howItWork : mPrivacyOptionParser.HOWITWORKS){
                                                PrivacyHowItWorksBinding mBind1 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.privacy_how_it_works, mBind.llHowItWorksContainer, true, null);
                                                mBind1.tvPrivacyTitle.setText(Constants.fromAppHtml(howItWork));
                                                mBind1.getRoot().setVisibility(View.VISIBLE);
                                                mBind.howItWorkTxt.setVisibility(View.VISIBLE);
                                                mBind.llHowItWorksContainer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                                if (mTabSection == 2)
                                {
                                    selectedPostion = indexValue;
                                }


                            } else {
                                // Photo key 2 with a non-empty PAYMENTWALL shows a lock icon and
                                // upgrade label instead of a radio button. The row tag is left
                                // unset, so onSaveClick skips the row and the unselected default
                                // does not apply.
                                if((PrivcayPage.equals("PHOTO") && mKey==2)&& mPrivacyOptionParser.PAYMENTWALL !=null && !mPrivacyOptionParser.PAYMENTWALL.equalsIgnoreCase("")){
                                    mBind.ivSelected.setVisibility(View.GONE);
                                    mBind.ivPrivacy.setVisibility(View.VISIBLE);
                                    mBind.tvUpgrade.setVisibility(View.VISIBLE);
                                    mBind.ivPrivacy.setImageResource(R.drawable.ic_privacy);
                                }else {
                                    mBind.getRoot().setTag(false);
                                    mBind.ivPrivacy.setVisibility(View.GONE);
                                    mBind.tvUpgrade.setVisibility(View.GONE);
                                    mBind.ivSelected.setVisibility(View.VISIBLE);
                                    mBind.ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                }

                            }
                            // A value of the form "title~description" shows both parts. For
                            // example, "A~B" gives title A and description B. Without "~", the
                            // description, upgrade label and secure-connect views are hidden.
                            String[] splitValue = mValue.split("~");
                            // The option key on the title view is what clicks and onSaveClick
                            // send. It is read back through toString and parsed as an int.
                            mBind.tvPrivacyTitle.setTag(mKey);
                            if (splitValue.length > 1) {
                                mBind.tvPrivacyTitle.setText(Constants.fromAppHtml(splitValue[0]));
                                mBind.tvPrivacyDesc.setText(splitValue[1]);
                                mBind.tvPrivacyDesc.setVisibility(View.VISIBLE);
                            } else {
                                mBind.tvPrivacyTitle.setText(Constants.fromAppHtml(mValue));
                                mBind.tvPrivacyDesc.setVisibility(View.GONE);
                                mBind.tvUpgrade.setVisibility(View.GONE);
                                mBind.secureConnect.setVisibility(View.GONE);
                            }
                            // Only the first row built shows the recommend text.
                            if (isFirstTime) {
                                isFirstTime = false;
                                mBind.recommentTxt.setVisibility(View.VISIBLE);
                            } else {
                                mBind.recommentTxt.setVisibility(View.GONE);
                            }
                            // Handles a row click. If the row may be selected, every row is reset
                            // and this one marked. Then, whether or not it was selected, the flags
                            // are set, analytics is sent and the submit rules for the page run.
                            // Two cases are blocked from selection: photo key 2 while PAYMENTWALL
                            // reads "Upgrade to use this feature" (ignoring case), and phone key 3
                            // for non-"P" members.
                            mBind.getRoot().setOnClickListener(view -> {
                                Log.d("TAG", "onReceiveResult: "+PrivcayPage+"=="+mKey);
                                // The paid "hide photo" option is not selected here while the payment wall applies
                                if(!PrivcayPage.equals("PHOTO") || mKey != 2 || mPrivacyOptionParser.PAYMENTWALL == null || mPrivacyOptionParser.PAYMENTWALL.equalsIgnoreCase("") || !mPrivacyOptionParser.PAYMENTWALL.equalsIgnoreCase("Upgrade to use this feature")){
                                if ((!PrivcayPage.equals("PHONE") || !(mKey == 3 && !MemberTypeChecker.isMemberType("P")))) {

                                    // Reset pass: every row's tag is set to false, its
                                    // how-it-works lines are cleared and its radio is shown as
                                    // unselected, so at most one row ends up tagged true.
                                    for (int l = 0; l < mBinding.llMyPrivacy.getChildCount(); l++) {

                                        View view1 = mBinding.llMyPrivacy.getChildAt(l);
                                        view1.setTag(false);
                                        PrivacyRowViewBinding mBind1 = DataBindingUtil.getBinding(view1);
                                        if (mBind1 != null) {
                                            mBind1.llHowItWorksContainer.removeAllViews();
                                            mBind1.howItWorkTxt.setVisibility(View.GONE);
                                            mBind1.llHowItWorksContainer.setVisibility(View.GONE);
                                        }
                                        Log.d("TAG", "onReceiveResult:0 " + mBinding.llMyPrivacy.getChildAt(l));
                                        ImageView img_Obj = view1.findViewById(R.id.ivSelected);
                                        img_Obj.setImageResource(R.drawable.icn_radio_btn);
                                        if (mTabSection == 1) {
                                            mBind1.tvPrivacyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        }
                                    }
                                    // Marks the clicked row as the only selected one. Its tag is
                                    // what onSaveClick and the photo position lookup read.
                                    mBind.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                    if (mTabSection == 1) {
                                        mBind.tvPrivacyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    }

                                    mBind.getRoot().setTag(true);
                                    // Allows the next device-list response to run the
                                    // single-device permission step again.
                                    isFirstTimeAskPermissionBool = true;

                                    // Selecting phone key 2 rebuilds that row's how-it-works lines
                                    // from HOWITWORKS. Any other selection leaves them hidden.
                                    if (mTabSection == 1 && mKey == 2 && mPrivacyOptionParser.HOWITWORKS != null) {
                                            if (mPrivacyOptionParser.HOWITWORKS != null) {
                                                mBind.llHowItWorksContainer.removeAllViews();

                                                for (String howItWork : mPrivacyOptionParser.HOWITWORKS) {
                                                    PrivacyHowItWorksBinding mBind2 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.privacy_how_it_works, mBind.llHowItWorksContainer, true, null);
                                                    mBind2.tvPrivacyTitle.setText(Constants.fromAppHtml(howItWork));
                                                    mBind2.getRoot().setVisibility(View.VISIBLE);
                                                    mBind.howItWorkTxt.setVisibility(View.VISIBLE);
                                                    mBind.llHowItWorksContainer.setVisibility(View.VISIBLE);

                                                }
                                            }

                                            mBind.howItWorkTxt.setVisibility(View.VISIBLE);
                                            mBind.llHowItWorksContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        mBind.howItWorkTxt.setVisibility(View.GONE);
                                        mBind.llHowItWorksContainer.setVisibility(View.GONE);
                                    }

                                    // On a photo tab with more than two rows, the global
                                    // KEY_SELECTED_VALUE_POSITION becomes the 0-based index of the
                                    // row tagged true. For example, clicking the third row stores
                                    // 2.
                                    if ((mTabSection == 2) && (mBinding.llMyPrivacy.getChildCount() > 2)) {
                                        for (int j = 0; j < mBinding.llMyPrivacy.getChildCount(); j++) {
                                            View view1 = mBinding.llMyPrivacy.getChildAt(j);
                                            if (view1.getTag().equals(true)) {
                                                Constants.KEY_SELECTED_VALUE_POSITION = j;
                                            }
                                        }
                                    }

                                }
                                }

                                // Set on every click, even a blocked one. phonePrivacyPopUp lets
                                // checkPermission run once, and phonePrivacyDeviceList lets the
                                // 1407 handler submit key 5 once.
                                AppState.getInstance().phonePrivacyPopUp = true;
                                AppState.getInstance().phonePrivacyDeviceList = true;

                                // The event label is the title part before "~" plus "-Selected".
                                AnalyticsManager.sendEvent("Privacy Settings", CATEGORY_ACTION, splitValue[0] + "-Selected");
                                    // The phone page submits only when the key differs from
                                    // mPreviousSelection, then records it. For example, with
                                    // previous 1, clicking 1 again sends nothing, while clicking 2
                                    // submits "2" and sets mPreviousSelection to 2.
                                    if(PrivcayPage.equals("PHONE") && !(mKey == 3 && !MemberTypeChecker.isMemberType("P")) && mPreviousSelection != Integer.parseInt(mBind.tvPrivacyTitle.getTag().toString())){
                                        callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                        mPreviousSelection = Integer.parseInt(mBind.tvPrivacyTitle.getTag().toString());
                                        mSpinnerTouchedBool = false;
                                    }
                                    // Pages other than phone and photo submit on every click, even
                                    // when the current option is clicked again.
                                    if(!(PrivcayPage.equals("PHONE")) && !(PrivcayPage.equals("PHOTO"))) {
                                        callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                    }

                                // The photo page submits keys 1, 3 and 4 directly. Key 2 with a
                                // non-empty PAYMENTWALL restores selectedKey to the server's
                                // option, clears the row tag and opens the upgrade screen instead
                                // of submitting. Without a payment wall, key 2 is submitted. Other
                                // photo keys send nothing.
                                if(PrivcayPage.equals("PHOTO") && mBind.tvPrivacyTitle.getTag().toString().equals("2"))
                                {
                                    if(PrivcayPage.equals("PHOTO") && mKey==2){
                                    if(mPrivacyOptionParser.PAYMENTWALL != null && !mPrivacyOptionParser.PAYMENTWALL.equalsIgnoreCase("") ){
                                        selectedKey =    mPrivacyOptionParser.OPTIONSELECTED;
                                        mBind.getRoot().setTag(false);
                                        mBind.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);

                                            if (mTabSection == 2)
                                            {
                                                selectedPostion = indexValue;
                                            }
                                        Intent in=new Intent(getActivity(),UpgradeMain.class);
                                        startActivity(in);

                                    }else if(mPrivacyOptionParser.PAYMENTWALL == null || mPrivacyOptionParser.PAYMENTWALL.equalsIgnoreCase("")) {
                                        callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                    }
                                    } else {
                                        callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                    }

                                }
                                else  if(PrivcayPage.equals("PHOTO") && mBind.tvPrivacyTitle.getTag().toString().equals("1"))
                                {
                                    callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                }
                                else if(PrivcayPage.equals("PHOTO") && mBind.tvPrivacyTitle.getTag().toString().equals("4"))
                                {
                                    callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                }
                                else if(PrivcayPage.equals("PHOTO") && mBind.tvPrivacyTitle.getTag().toString().equals("3"))
                                {
                                    callSubmitAPiRequest(mBind.tvPrivacyTitle.getTag().toString());
                                }

                            });

                        }
                        // ViewMore click functionality for the photo tab
                        if((mTabSection == 2) ){
                            try{
                            for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                                View view = mBinding.llMyPrivacy.getChildAt(k);
                                if((mBinding.llMyPrivacy.getChildCount()) > 2) {
                                    if(k == 0){
                                        view.setVisibility(View.VISIBLE);
                                    }else if( k == 1) {
                                        if (selectedPostion == 1 || selectedPostion == 2) {
                                            mBinding.viewMoreTxtView.setVisibility(View.GONE);
                                        } else {
                                            mBinding.viewMoreTxtView.setVisibility(View.GONE);
                                        }
                                        view.setVisibility(View.VISIBLE);
                                    }else {
                                        if(mBinding.viewMoreTxtView.getVisibility() == View.GONE) {
                                            view.setVisibility(View.VISIBLE);
                                        }else {
                                            view.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    view.setVisibility(View.VISIBLE);
                                    mBinding.viewMoreTxtView.setVisibility(View.GONE);

                                }
                            }
                            // The view-more link reveals the rows after the first two, once,
                            // through revealPrivacyOptions.
                            mBinding.viewMoreTxtView.setOnClickListener(v -> revealPrivacyOptions(v));

                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                        }
                        // Video profile tab
                        if (mTabSection == 6) {
                            // The add-video prompt replaces the list only when the server reports
                            // VIDEOAVAILABLE "0" and the upload state in AppState is set and is
                            // neither in progress nor completed. In every other case the list is
                            // shown.
                            if (mPrivacyOptionParser.VIDEOAVAILABLE != null && mPrivacyOptionParser.VIDEOAVAILABLE.equalsIgnoreCase("0") && AppState.getInstance().videoProfileUploading != null
                                    && !AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_INPROGRESS) && !AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_COMPLETED)) {
                                mBinding.llMyPrivacy.setVisibility(View.GONE);
                                mBinding.progressLayout.setVisibility(View.GONE);
                                mBinding.contentLayout.setVisibility(View.GONE);
                                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                                 mBinding.addLayout.setVisibility(View.VISIBLE);
                                // A blank or missing VIDEOCONTENT falls back to fixed prompt text.
                                // The CTA listener is set only when VIDEOCTA has text.
                                if (mPrivacyOptionParser.VIDEOCONTENT != null && !mPrivacyOptionParser.VIDEOCONTENT.trim().equals("")) {
                                    mBinding.addContent.setText(mPrivacyOptionParser.VIDEOCONTENT);
                                } else {
                                    mBinding.addContent.setText("Add Video to your profile");
                                }

                                if (mPrivacyOptionParser.VIDEOCTA != null && !mPrivacyOptionParser.VIDEOCTA.trim().equals("")) {
                                    mBinding.addCta.setText(Constants.fromAppHtml(mPrivacyOptionParser.VIDEOCTA));
                                    mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The web view address is the web-apps base URL with a
                                            // fixed path and InApp flag appended.
                                            String mAppWebUrl = AppState.getInstance().getWebAppsBaseUrl()
                                                    +"/20/{\"InApp\":1}";
                                            Intent mIntentVar = new Intent(getActivity(), WebAppsActivity.class);
                                            mIntentVar.putExtra(com.seldenor.common.Constants.KEY_REPLACE_VIDEO_FLAG, "0");
                                            mIntentVar.putExtra(com.seldenor.common.Constants.KEY_WEBAPPS_WEBVIEW_URL, mAppWebUrl);
                                            startActivity(mIntentVar);
                                        }
                                    });
                                }

                            } else {
                                mBinding.addLayout.setVisibility(View.GONE);
                                mBinding.llMyPrivacy.setVisibility(View.VISIBLE);
                            }
                        }
                        // Remember the initially selected phone option as the previous selection
                        if (((PrivacyTab) getActivity()).currentTabPos == 0)
                            if (PrivcayPage.equals("PHONE") && isFirstTimeAskPermissionBool) {
                                mPreviousSelection = selectedKey;
                                Log.d("TAG", "onReceiveResult: "+mPreviousSelection);
                            }
                        // Reached only when every row was built without throwing. The list content
                        // then replaces the progress view.
                        mBinding.progressLayout.setVisibility(View.GONE);
                        mBinding.contentLayout.setVisibility(View.VISIBLE);
                        mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                        break;
                    case 1278:
                        CommonResponse mPrivacyUpdateParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);

                        // Success requires RESPONSECODE 1 and ERRCODE 0. Any other result only
                        // shows the server message, and that toast too is suppressed while
                        // femalephoto_privacy is set.
                        if (mPrivacyUpdateParser.RESPONSECODE == 1 && mPrivacyUpdateParser.ERRCODE == 0) {

                            if (PrivcayPage.equals("PHOTO")) {
                            String photo_protected = "N";

                            // On the photo page, only key 2 marks the photo as protected ("Y");
                            // any other key stores "N". selectedKey must still hold the value from
                            // the last callSubmitAPiRequest when this runs.
                            if (selectedKey == 2) {
                                photo_protected = "Y";
                            }
                            // The photo-protected flag is kept in AppState for this session and
                            // stored under Mem_Photo_protected for later launches.
                            AppState.getInstance().Photo_protected = photo_protected;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Mem_Photo_protected", photo_protected);
                            }
                            PrivcayPage.equalsIgnoreCase("VIDEOPROFILE");
                            // On the phone page, key 5 means calls go through the app's voice
                            // call. Any other key clears the flag.
                            if (PrivcayPage.equals("PHONE"))
                                AppState.getInstance().Phone_ProtectedStr = selectedKey == 5 ? "V" : "";
                            // privacyPageUpdate is set by the voice-call dialog in updatePrivacy.
                            // When it is set, the PrivacyTab pager adapter is told to refresh
                            // after a successful submit.
                            if(AppState.getInstance().privacyPageUpdate && ((PrivacyTab)activity).viewpager.getAdapter()!= null )
                                ((PrivacyTab)activity).viewpager.getAdapter().notifyDataSetChanged();
                            // While femalephoto_privacy or Secureconnectrefe is set, the server
                            // message is not shown. Only Secureconnectrefe shows its own text.
                            if (AppState.getInstance().femalephoto_privacy || AppState.getInstance().Secureconnectrefe) {
                                if(AppState.getInstance().Secureconnectrefe) {
                                    Toast.makeText(activity, "Activated Successfully", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(activity, Constants.fromAppHtml(mPrivacyUpdateParser.MESSAGE), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!AppState.getInstance().femalephoto_privacy) {
                                Toast.makeText(activity, Constants.fromAppHtml(mPrivacyUpdateParser.MESSAGE), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Both flags are cleared after every 1278 response, success or failure, so
                        // they affect only one submit.
                        AppState.getInstance().femalephoto_privacy = false;
                        AppState.getInstance().Secureconnectrefe = false;
                        break;
                    case 2021:
                        CommonResponse mVideoChatUpdateParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                        // Video chat results only show a toast. No local state changes.
                        if (mVideoChatUpdateParser.RESPONSECODE == 1 && mVideoChatUpdateParser.ERRCODE == 0) {
                            Toast.makeText(activity, "Updated Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, Constants.fromAppHtml(mVideoChatUpdateParser.MESSAGE), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // After a successful device list, setDeviceInfo updates the voice-call
                    // section. If any device has SELECTED "1" while phonePrivacyDeviceList is
                    // still set, the flag is cleared and key 5 is submitted once, so later lists
                    // do not submit again.
                    case 1407:
                        DeviceListResponse mDeviceListResponse = (DeviceListResponse) ApiClient.getInstance().parseResponseBody(result, DeviceListResponse.class);
                        if ((mDeviceListResponse.RESPONSECODE == 1) && (mDeviceListResponse.ERRCODE == 0)) {
                            setDeviceInfo(mDeviceListResponse);
                            if (mDeviceListResponse.DEVICEINFOLIST != null && mDeviceListResponse.DEVICEINFOLIST.size() > 0) {
                                for (int j = 0; j < mDeviceListResponse.DEVICEINFOLIST.size(); j++) {
                                    if (mDeviceListResponse.DEVICEINFOLIST.get(j).SELECTED.equals("1")) {
                                        if(AppState.getInstance().phonePrivacyDeviceList){
                                            AppState.getInstance().phonePrivacyDeviceList = false;
                                            callSubmitAPiRequest("5");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // A successful device update sets Phone_ProtectedStr to "V" at once and
                    // submits key 5. That submit's 1278 response sets the flag again from
                    // selectedKey.
                    case 1408:
                        BaseResponse mBaseResponse = (BaseResponse) ApiClient.getInstance().parseResponseBody(result, BaseResponse.class);

                        if ((mBaseResponse.RESPONSECODE == 1) && (mBaseResponse.ERRCODE == 0)) {

                            Toast.makeText(activity, "Updated Successfully", Toast.LENGTH_SHORT).show();
                            AppState.getInstance().Phone_ProtectedStr = "V";
                            callSubmitAPiRequest("5");
                        }
                        break;
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            if (mRequestType == 1277 || mRequestType == 2020) {
                mBinding.progressLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.errorLayout.tryAgainLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Transport errors are not handled here, so the screen keeps whatever layout it shows when the
     * error arrives.
     */
    @Override
    public void onReceiveError(int mRequestType, String errCode) {

    }


    @Override
    public void onSaveClick() {
        // Every row tagged as selected is submitted, which is at most one after a click. A row
        // with no tag is not submitted.
        for (int i = 0; i <mBinding.llMyPrivacy.getChildCount(); i++) {
            View mView = mBinding.llMyPrivacy.getChildAt(i);
            if(Boolean.TRUE.equals(mView.getTag()))
            {
                TextView title = mView.findViewById(R.id.tvPrivacyTitle);
                callSubmitAPiRequest(title.getTag().toString());
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        switch (requestCode) {
            case 131: {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        if (permissions[i].contains("PHONE"))
                            mPhonePerBool = true;
                        if (permissions[i].contains("AUDIO"))
                            mAudioPerBool = true;
                    }
                }


                PreferenceStore.getInstance();
                // Records that the phone-state permission has been asked, whatever the outcome.
                PreferenceStore.putValue(Constants.PHONE_STATE_ASKED, 1);
                // Without an audio denial, the stored nameValuePairs go out as the device update
                // (1408) and the chosen device name is shown. The device row is visible only when
                // the choice came from the spinner, since isSingleDeviceBool copies isVisible.
                if (!mAudioPerBool) {
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<BaseResponse> mDeviceListToVoIPCall = RetroApiCall.upDateDeviceVoIpCall(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(mDeviceListToVoIPCall, mListener, 1408);

                    mBinding.selectDeviceLay.setVisibility(isSingleDeviceBool ? View.VISIBLE : View.GONE);
                    mBinding.selectDeviceTxt.setText(mDeviceNameStr);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    com.seldenor.common.Constants.permissionsList.clear();
                }
                // An audio denial takes priority and shows the VOICE settings popup. The PHONE
                // popup appears only when phone alone was denied.
                if (mAudioPerBool) {
                    Constants.showPermissionpathpopup(getActivity(), "VOICE");
                } else if(mPhonePerBool) {
                    Constants.showPermissionpathpopup(getActivity(), "PHONE");
                }
                break;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs only while AppState.phonePrivacyPopUp is set and clears it, so one device choice leads
     * to one update. For the current device on API 23 or later, the update is sent only when the
     * VOICE check returns 1. For older devices, or another device, it is sent directly.
     */
    private void checkPermission(final String mRegId, final String mDeviceName, final boolean isVisible) {
        if (AppState.getInstance().phonePrivacyPopUp) {
            AppState.getInstance().phonePrivacyPopUp = false;
            mAudioPerBool = false;
            mPhonePerBool = false;
            isSingleDeviceBool = isVisible;
            if (mRegId.equals(AppState.getInstance().getRegId())) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The shared permissions list is emptied first, so the check collects
                            // only what VOICE needs.
                            com.seldenor.common.Constants.permissionsList.clear();

                            if (com.seldenor.common.Constants.checkPermissions(getActivity(), "VOICE") == 1) {

                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<BaseResponse> mDeviceListToVoIPCall = RetroApiCall.upDateDeviceVoIpCall(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                                ApiClient.getInstance().enqueueRequest(mDeviceListToVoIPCall, mListener, 1408);
                                mBinding.selectDeviceLay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                                mBinding.selectDeviceTxt.setText(mDeviceName);
                                mBinding.spinnerLay.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<BaseResponse> mDeviceListToVoIPCall = RetroApiCall.upDateDeviceVoIpCall(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(mDeviceListToVoIPCall, mListener, 1408);
                    mBinding.selectDeviceLay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    mBinding.selectDeviceTxt.setText(mDeviceName);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                }
            } else {

                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<BaseResponse> mDeviceListToVoIPCall = RetroApiCall.upDateDeviceVoIpCall(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(mDeviceListToVoIPCall, mListener, 1408);
                mBinding.selectDeviceLay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                mBinding.selectDeviceTxt.setText(mDeviceName);
                mBinding.spinnerLay.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a video upload has started, the list is fetched again, and hidden on the video tab
        // until the response arrives, so the video tab reflects the new state.
        if(VideoTrimActivity.isUploadStarted) {
            if (mTabSection == 6)
                mBinding.llMyPrivacy.setVisibility(View.GONE);
            callAPiRequest();
        }
    }
    /**
     * Static entry point that forwards to revealPrivacyOptions on the given fragment, so callers
     * need not reach the private method.
     */
    public static void onViewMoreClick(PrivacyTabFragment privacyTabFragment, View view) {
        privacyTabFragment.revealPrivacyOptions(view);
    }

    private void getDeviceListRequest() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<DeviceListResponse> mDeviceListCall = RetroApiCall.getDeviceList(builder.append(Constants.APPVERSIONCODE).toString(), params);
        ApiClient.getInstance().enqueueRequest(mDeviceListCall, mListener, 1407);
    }
    /**
     * Shows the voice-call section. With one device it hides the picker, keeps the device name,
     * and the first time only fills nameValuePairs from that device and calls checkPermission with
     * isVisible false. With several devices it builds the picker through setupVoIpCallDeviceInfo.
     */
    private void setDeviceInfo(DeviceListResponse mDeviceListResponse) {

        mBinding.voipCallLay.setVisibility(View.VISIBLE);
        int selection = Integer.parseInt("1");
        switch (selection) {
            case 1:
                mBinding.callPatchingNumTxt.setVisibility(View.GONE);
                mBinding.latestVersionTxt.setVisibility(View.VISIBLE);
                // The text suffix depends on the device count. One device gives "on this phone",
                // more than one gives "on the below device:".
                mBinding.latestVersionTxt.setText(mDeviceListResponse.DEVICEINFOLIST.size() == 1 ? getString(R.string.connect_voip_call_txt, "on this phone") : getString(R.string.connect_voip_call_txt, "on the below device:"));
                if (mDeviceListResponse.DEVICEINFOLIST.size() == 1) {
                    mBinding.selectDeviceLay.setVisibility(View.GONE);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    mDeviceNameStr = mDeviceListResponse.DEVICEINFOLIST.get(0).DEVICENAMENAME;
                    if (isFirstTimeAskPermissionBool) {
                        isFirstTimeAskPermissionBool = false;
                        Util.MemberIdRequestParam.putMemberId("ID", nameValuePairs);
                        nameValuePairs.put("EDIT", "1");
                        EditProfileParams.putEncId("ENCID", nameValuePairs);
                        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
                        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", mDeviceListResponse.DEVICEINFOLIST.get(0).REGID);
                        nameValuePairs.put("REQAPPTYPE", mDeviceListResponse.DEVICEINFOLIST.get(0).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(com.seldenor.common.Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings",CATEGORY_ACTION,"ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(mDeviceListResponse.DEVICEINFOLIST.get(0).REGID, mDeviceListResponse.DEVICEINFOLIST.get(0).DEVICENAMENAME, false);
                    }
                } else {
                    setupVoIpCallDeviceInfo(mDeviceListResponse);
                }
                break;
            case 2:
                mBinding.callPatchingNumTxt.setVisibility(View.VISIBLE);
                mBinding.latestVersionTxt.setVisibility(View.GONE);
                mBinding.callPatchingNumTxt.setText(getString(R.string.will_be_connect, mDeviceListResponse.CALLPATCHINGNO));
                mBinding.spinnerLay.setVisibility(View.GONE);
                mBinding.instructionTxt.setVisibility(View.GONE);
                mBinding.knowMore.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.callPatchingNumTxt.setVisibility(View.VISIBLE);
                mBinding.latestVersionTxt.setVisibility(View.VISIBLE);
                mBinding.callPatchingNumTxt.setText(getString(R.string.will_be_connect, mDeviceListResponse.CALLPATCHINGNO));
                mBinding.latestVersionTxt.setText(mDeviceListResponse.DEVICEINFOLIST.size() == 1 ? getString(R.string.connect_voip_call_txt, "on this phone.") : getString(R.string.connect_voip_call_txt, "on the below device:"));
                if (mDeviceListResponse.DEVICEINFOLIST.size() == 1) {
                    mBinding.selectDeviceLay.setVisibility(View.GONE);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    mDeviceNameStr = mDeviceListResponse.DEVICEINFOLIST.get(0).DEVICENAMENAME;
                    if (isFirstTimeAskPermissionBool) {
                        isFirstTimeAskPermissionBool = false;
                        Util.MemberIdRequestParam.putMemberId("ID", nameValuePairs);
                        nameValuePairs.put("EDIT", "1");
                        EditProfileParams.putEncId("ENCID", nameValuePairs);
                        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
                        nameValuePairs.put("APPTYPE", String.valueOf(com.seldenor.common.Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", mDeviceListResponse.DEVICEINFOLIST.get(0).REGID);
                        nameValuePairs.put("REQAPPTYPE", mDeviceListResponse.DEVICEINFOLIST.get(0).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(com.seldenor.common.Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings",CATEGORY_ACTION,"ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(mDeviceListResponse.DEVICEINFOLIST.get(0).REGID, mDeviceListResponse.DEVICEINFOLIST.get(0).DEVICENAMENAME, false);
                    }
                } else {
                    setupVoIpCallDeviceInfo(mDeviceListResponse);
                }
                break;
        }

    }
    /**
     * Builds the device picker. The chosen-device row starts visible and the spinner invisible,
     * and changeTxt swaps them. A one-item list sets mSpinnerTouchedBool, so the selection
     * callback from setSelection sends that device.
     */
    private void setupVoIpCallDeviceInfo(final DeviceListResponse mDeviceListResponse) {
        if (mDeviceListResponse.DEVICEINFOLIST.size() == 1) {
            mSpinnerTouchedBool = true;
        }
        mBinding.selectDeviceLay.setVisibility(View.VISIBLE);
        mBinding.spinnerLay.setVisibility(View.INVISIBLE);
        // For two specific manufacturers, an instruction line and a link to
        // PhonePermissionStepsActivity are added.
        if ("oppo".equalsIgnoreCase(android.os.Build.MANUFACTURER) || "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            mBinding.instructionTxt.setVisibility(View.VISIBLE);
            mBinding.instructionTxt.setText(getString(R.string.dont_miss_comm, getString(R.string.app_name)));
            mBinding.knowMore.setVisibility(View.VISIBLE);
        }
        mBinding.knowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntentVar = new Intent(getActivity(), PhonePermissionStepsActivity.class);
                startActivity(mIntentVar);
            }
        });
        mBinding.changeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spinnerLay.setVisibility(View.VISIBLE);
                mBinding.selectDeviceLay.setVisibility(View.GONE);
            }
        });
        if (null != mDeviceListResponse.DEVICEINFOLIST && mDeviceListResponse.DEVICEINFOLIST.size() > 0) {
            for (DeviceListResponse.DeviceInfo option : mDeviceListResponse.DEVICEINFOLIST) {
                // The entry for this install's regId gets the current_device suffix. This changes
                // the response list itself, so the spinner shows the suffixed name and later
                // lookups see it. Only the first match is changed.
                if (option.REGID.equals(AppState.getInstance().getRegId())) {
                    int index = mDeviceListResponse.DEVICEINFOLIST.indexOf(option);
                    mDeviceListResponse.DEVICEINFOLIST.get(index).DEVICENAMENAME = mDeviceListResponse.DEVICEINFOLIST.get(index).DEVICENAMENAME + getString(R.string.current_device);
                    break;
                }
            }
            // Both item views take their text from DEVICENAMENAME instead of the DeviceInfo's
            // toString. The dropdown text is posted, so it is applied after the base adapter has
            // set the view.
            ArrayAdapter<DeviceListResponse.DeviceInfo> spAdapter = new ArrayAdapter<DeviceListResponse.DeviceInfo>(getContext(), android.R.layout.simple_spinner_dropdown_item, mDeviceListResponse.DEVICEINFOLIST) {
                @Override
                public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
                    final View view = super.getDropDownView(position, convertView, parent);
                    final TextView mText = (TextView) view;
                    mText.post(new Runnable() {
                        @Override
                        public void run() {
                            mText.setText(mDeviceListResponse.DEVICEINFOLIST.get(position).DEVICENAMENAME);
                        }
                    });
                    return view;
                }

                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setText(mDeviceListResponse.DEVICEINFOLIST.get(position).DEVICENAMENAME);
                    return view;
                }
            };
            mBinding.deviceSpinner.setAdapter(spAdapter);
            // Prefer the device marked as selected; otherwise fall back to the current device
            boolean isSelectedFound = false;
            // The device with SELECTED "1" takes priority. If none has it, the current device is
            // selected and mSpinnerTouchedBool is set, so the resulting selection callback sends
            // it as the chosen device.
            for (DeviceListResponse.DeviceInfo option : mDeviceListResponse.DEVICEINFOLIST) {
                if (option.SELECTED.equals("1")) {
                    int index = mDeviceListResponse.DEVICEINFOLIST.indexOf(option);
                    mBinding.deviceSpinner.setSelection(index);
                    mBinding.selectDeviceTxt.setText(option.DEVICENAMENAME);
                    isSelectedFound = true;
                    break;
                }
            }
            if (!isSelectedFound) {
                for (DeviceListResponse.DeviceInfo option : mDeviceListResponse.DEVICEINFOLIST) {
                    if (option.REGID.equals(AppState.getInstance().getRegId())) {
                        int index = mDeviceListResponse.DEVICEINFOLIST.indexOf(option);
                        mDeviceListResponse.DEVICEINFOLIST.get(index).DEVICENAMENAME = mDeviceListResponse.DEVICEINFOLIST.get(index).DEVICENAMENAME ;
                        mBinding.deviceSpinner.setSelection(index);
                        mBinding.selectDeviceTxt.setText(option.DEVICENAMENAME);
                        mSpinnerTouchedBool = true;
                        break;
                    }
                }
            }
            mBinding.deviceSpinner.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // A touch sets both gates, so the next selection fills the params and
                    // checkPermission sends the update. Returning false lets the spinner still
                    // open normally.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mSpinnerTouchedBool = true;
                        AppState.getInstance().phonePrivacyPopUp = true;
                    }
                    return false;
                }
            });
            mBinding.deviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Fills nameValuePairs from the picked device and calls checkPermission with
                    // isVisible true, so the chosen-device row shows afterwards.
                    if (mSpinnerTouchedBool) {
                        mSpinnerTouchedBool = false;
                        mDeviceNameStr = mDeviceListResponse.DEVICEINFOLIST.get(position).DEVICENAMENAME;
                        Util.MemberIdRequestParam.putMemberId("ID", nameValuePairs);
                        nameValuePairs.put("EDIT", "1");
                        EditProfileParams.putEncId("ENCID", nameValuePairs);
                        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
                        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", mDeviceListResponse.DEVICEINFOLIST.get(position).REGID);
                        nameValuePairs.put("REQAPPTYPE", mDeviceListResponse.DEVICEINFOLIST.get(position).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings",CATEGORY_ACTION,"ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(mDeviceListResponse.DEVICEINFOLIST.get(position).REGID, mDeviceListResponse.DEVICEINFOLIST.get(position).DEVICENAMENAME, true);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Hides the view-more link and shows every row after the first two. btnclicked makes later
     * calls do nothing.
     */
    private void revealPrivacyOptions( View view){
        if (!btnclicked){
            btnclicked = true;
            mBinding.viewMoreTxtView.setVisibility(View.GONE);
            for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                View view1 = mBinding.llMyPrivacy.getChildAt(k);
                if(k>1) {
                    view1.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Runs when called through AppState's registered hook. On the UI thread, and only if no audio
     * denial was recorded, it replaces any open shared dialog with the permission_deny_info
     * dialog, full width and centred.
     */
    @Override
    public void updatePrivacy() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(!mAudioPerBool) {
                    DialogUtil dialogUtil = DialogUtil.INSTANCE;
                    Context context = activity;
                    VoiceCallback voiceCallback = new VoiceCallback() {
                        @Override
                        public void voiceCallBack( Dialog dialog) {

                            // The got_it callback switches this fragment to the phone page and
                            // sets privacyPageUpdate, so the 1278 success handler refreshes the
                            // pager. It then resends mPreviousSelection, with
                            // isFirstTimeAskPermissionBool cleared.
                            PrivcayPage = "PHONE";
                            mTabSection = 1;
                            AppState.getInstance().privacyPageUpdate = true;
                            isFirstTimeAskPermissionBool = false;

                                callSubmitAPiRequest(String.valueOf(mPreviousSelection));
                        }
                    };
                    // The dialog lives on the shared DialogUtil instance, so the previous one is
                    // dismissed before the new one is created and only one is open at a time.
                    DialogUtil.dismissDialog(dialogUtil.dialog);
                    // If the cached activity is null, the dialog is built with the application
                    // context from BmAppstate.
                    dialogUtil.dialog = DialogUtil.createDialog(context == null ? BmAppstate.getInstance().getContext() : context, R.layout.permission_deny_info);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    Window window = dialogUtil.dialog.getWindow();
                    if (window != null) {
                        params.copyFrom(window.getAttributes());
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.gravity = Gravity.CENTER;
                        params.windowAnimations = R.style.DialogAnimation;
                        window.setAttributes(params);
                    }
                    ((Button) dialogUtil.dialog.findViewById(R.id.got_it_btn)).setOnClickListener(new DefaultDismissListener(voiceCallback));
                    DialogUtil.showDialog(dialogUtil.dialog);
                }
            }
        });
    }

    private void Update_Photo_Hide_Dialog(final String tag) {
        try {
            final Dialog dialog = new Dialog(activity, R.style.D1NoTitleDimCardView);
            dialog.setContentView(R.layout.photo_privacy_popup);
            dialog.setCanceledOnTouchOutside(false);
            ImageView ivfim = dialog.findViewById(R.id.iv_femalesafety);
            TextView tvfmh = dialog.findViewById(R.id.tvfmh);
            TextView tvfmcnt = dialog.findViewById(R.id.tvfmcnt);
            final TextView tvfmcav = dialog.findViewById(R.id.tvfmcnctav);
            TextView tvfmch = dialog.findViewById(R.id.tvfmcnctah);


            tvfmcav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Toast.makeText(activity, "Setting has been reverted successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-PhotoVisible-Click");

                    try {
                        for (int l = 0; l < mBinding.llMyPrivacy.getChildCount(); l++) {

                            View view1 = mBinding.llMyPrivacy.getChildAt(l);

                            view1.setTag(false);
                            ImageView img_Obj = view1.findViewById(R.id.ivSelected);
                            if(l == 0) {

                                img_Obj.setImageResource(R.drawable.icn_radio_btn);
                                mBinding.llMyPrivacy.setTag(false);

                            } else if(l == 1) {
                                img_Obj.setImageResource(R.drawable.icn_radio_btn_selection);
                                mBinding.llMyPrivacy.setTag(true);
                            } else if(l == 2) {
                                img_Obj.setImageResource(R.drawable.icn_radio_btn);
                                mBinding.llMyPrivacy.setTag(false);
                            }

                        }
                        callSubmitAPiRequest("4");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

            tvfmch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    callSubmitAPiRequest(tag);
                    dialog.dismiss();
                    AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-Hidemyphoto-Click");
                }
            });
            if (AppState.getInstance().fms_image_url != null && !AppState.getInstance().fms_image_url.equals(""))
                Constants.loadGlideImage(activity, AppState.getInstance().fms_image_url, ivfim, 0,0, 1);

            dialog.show();
            AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-Served");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
