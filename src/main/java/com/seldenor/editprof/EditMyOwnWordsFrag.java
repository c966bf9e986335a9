/*
 * Lets the user edit one free-text profile description, chosen by the "editpart" argument: 1 for
 * the personal description, 7 for the family description and 12 for the partner description.
 * onViewCreated wires the views and calls callEditWebservice, which after a 600 ms delay enqueues
 * a fetch under request code 1029. onReceiveResult then fills the text box, sets the header and
 * reveals the save button. Tapping save runs validateOwnWordsFrag, packs the new and old text with
 * the request parameters into nameValuePairs and enqueues an update under code 1129, whose reply
 * opens EditSuccessPopup. A failed fetch shows a try-again layout that re-runs the fetch, and a
 * failed save shows a try-later popup.
 */
package com.seldenor.editprof;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;

import parser.DescriptionResponse;
import parser.FamilyDescriptionResponse;
import parser.PartnerDescResponse;
import parser.ResultMessage;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own ApiResponseListener and click listener, so replies for both request codes and
 * taps on save, try-again and the header all come back into this one instance.
 */
public class EditMyOwnWordsFrag extends Fragment implements ApiResponseListener, View.OnClickListener {
    private LinearLayout progressBar;
    private EditText my_own_det_et;
    private TextView edit_save, edit_common_view_header;
    private LinearLayout edit_try_again_layout;
    private Handler handler;
    private View view;
    private Activity activity;
    /**
     * One Retrofit service per fragment instance, built when the fragment is constructed and used
     * for both the fetch and the update calls.
     */
    final private BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field so the anonymous Runnables pass this fragment, not themselves, as the
     * listener.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Parameters for the update call; created in onViewCreated and reused across saves, so keys
     * put by an earlier save, such as PID or COMTYPE, stay in the map for later ones.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Which description is edited: 1, 7 or 12, read from the "editpart" argument; it picks the
     * fetch call, how the reply is read and which key the save uses.
     */
    private int editType;
    /**
     * Message for the toast shown when validateOwnWordsFrag fails; set to empty after a pass.
     */
    private String validationMsg = "";
    /**
     * Text of the box as last validated, with "#" escaped; it is what gets saved and what the 1129
     * reply handler checks.
     */
    private String typedContent = "";
    /**
     * Raw server text of the field shown after the fetch, kept undecoded; stays null when the
     * reply carries none of the expected fields.
     */
    private String INMYOWNWORDS;
    private static final String TAG = "EditMyOwnWordsFrag";
    /**
     * fromunified_desc only decides whether the text box takes focus on creation; family_des
     * becomes true after a family save passes validation and is never reset.
     */
    private boolean fromunified_desc, family_des;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Starts the fetch for the given edit type. With a network it shows the progress bar and, 600
     * ms later on the handler, builds the first request argument as the member id followed by "~"
     * and the app version code. It then enqueues the matching call under code 1029. Without a
     * network it shows the try-again layout and makes it clickable, so onClick can retry.
     */
    private void callEditWebservice(final int editTyp){
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // All three cases build the same "editpproffetch" URL from the type; only the
                    // Retrofit method and the reply class differ.
                    switch (editTyp){
                        case 1 :
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<DescriptionResponse> aboutMerequest = RetroApiCall
                                    .appfetchprofile_abtme(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            // Code 1029 routes the reply to the fetch branch of onReceiveResult or
                            // onReceiveError.
                            ApiClient.getInstance().enqueueRequest(aboutMerequest,mListener,1029);
                            break;
                        case 7:
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<FamilyDescriptionResponse> familyRequest = RetroApiCall
                                    .appfetchprofile_family(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            ApiClient.getInstance().enqueueRequest(familyRequest,mListener,1029);
                            break;
                        case 12:
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<PartnerDescResponse> partnerDescRequest = RetroApiCall
                                    .appfetchprofile_desc(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            ApiClient.getInstance().enqueueRequest(partnerDescRequest,mListener,1029);
                            break;
                    }
                }
            }, 600);
        }else {
            // A tap on this layout comes back to onClick as try_again_layout.
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Copies the box text into typedContent, escapes "#" and sets validationMsg. Only type 1 has
     * rules: empty text fails with edit_own_des and text under 50 characters fails with
     * edit_own_min50, so 49 characters fail and 50 pass. Types 7 and 12 pass even when empty.
     */
    private boolean validateOwnWordsFrag(int type) {
        boolean isValid = false;
        typedContent = my_own_det_et.getText().toString();
        // Every "#" becomes the entity "&#35;" before both the length check and the save. A
        // 48-character text with one "#" therefore counts as 52 characters and passes the minimum.
        if(typedContent.contains("#")) {
            typedContent = typedContent.replaceAll("#","&#35;");
        }

        // The result and message are set per type; a type outside 1, 7 and 12 returns false and
        // keeps the message from the last check.
        switch (type) {
            case 1:
                if (typedContent.equals("")) {
                    validationMsg = getString(R.string.edit_own_des);
                    isValid = false;
                } else if (typedContent.length() < 50) {
                    validationMsg = getString(R.string.edit_own_min50);
                    isValid = false;
                } else {
                    validationMsg = "";
                    isValid = true;
                }
                break;
            case 7:
                validationMsg = "";
                isValid = true;
                break;
            case 12:
                validationMsg = "";
                isValid = true;
                break;
        }
        return isValid;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host activity; onViewCreated fetches it again if it is still null.
        activity = getActivity();
    }

    /**
     * Method reporting, that requested data has been successfully retrieved
     */
    @Override
    public void onReceiveResult(int val, Response result, String data) {
        // Progress is hidden and save is shown on every reply, whichever code it carries, so the
        // user can save even when the fetch found no text.
        try {
            progressBar.setVisibility(View.GONE);
            edit_save.setVisibility(View.VISIBLE);
            // A null result skips both branches and only reports a network problem.
            if (result != null) {
                switch (val) {
                    case 1029:
                        // The reply class depends on editType, which is the type the fetch was
                        // sent for.
                        switch (editType) {
                            case 1:
                                DescriptionResponse descResPonse = (DescriptionResponse) ApiClient.getInstance().parseResponseBody(result, DescriptionResponse.class);
                                if (descResPonse.DESCRIPTION != null) {
                                    // The first non-null field in this order wins and sets both
                                    // text and header: own words, about him, my son, my brother,
                                    // her, my daughter, my sister. The box shows the HTML-decoded
                                    // text while INMYOWNWORDS keeps the raw value.
                                    if (descResPonse.DESCRIPTION.IN_MY_OWN_WORDS != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.IN_MY_OWN_WORDS));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.IN_MY_OWN_WORDS;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.in_my_own_words));
                                    } else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_him));
                                    } else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_son));
                                    } else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_brother));
                                    }  else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HER != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HER));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_HER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_her));
                                    } else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_daughter));
                                    }  else if (descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER));
                                        INMYOWNWORDS = descResPonse.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_sister));
                                    }

                                }
                                // Moves the cursor to the end of the loaded text; runs even when
                                // no field was found, leaving an empty box that shows the hint.
                                my_own_det_et.setSelection(my_own_det_et.length());
                                my_own_det_et.setHint(activity.getResources().getString(R.string.edit_own_des));
                                break;
                            case 7:
                                FamilyDescriptionResponse familyDescResPonse = (FamilyDescriptionResponse) ApiClient.getInstance().parseResponseBody(result, FamilyDescriptionResponse.class);
                                if (familyDescResPonse.FAMILYDESC != null) {
                                    // Same first-match rule for the family fields: my family, her
                                    // family, our family, his family.
                                    if (familyDescResPonse.FAMILYDESC.ABOUT_MY_FAMILY != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResPonse.FAMILYDESC.ABOUT_MY_FAMILY));
                                        INMYOWNWORDS = familyDescResPonse.FAMILYDESC.ABOUT_MY_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_my_family));
                                    } else if (familyDescResPonse.FAMILYDESC.ABOUT_HER_FAMILY != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResPonse.FAMILYDESC.ABOUT_HER_FAMILY));
                                        INMYOWNWORDS = familyDescResPonse.FAMILYDESC.ABOUT_HER_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_her_family));
                                    } else if (familyDescResPonse.FAMILYDESC.ABOUT_OUR_FAMILY != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResPonse.FAMILYDESC.ABOUT_OUR_FAMILY));
                                        INMYOWNWORDS = familyDescResPonse.FAMILYDESC.ABOUT_OUR_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_our_family));
                                    } else if (familyDescResPonse.FAMILYDESC.ABOUT_HIS_FAMILY != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResPonse.FAMILYDESC.ABOUT_HIS_FAMILY));
                                        INMYOWNWORDS = familyDescResPonse.FAMILYDESC.ABOUT_HIS_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_his_family));
                                    }
                                }
                                my_own_det_et.setSelection(my_own_det_et.length());
                                my_own_det_et.setHint(activity.getResources().getString(R.string.edit_family_des));
                                break;
                            case 12:
                                PartnerDescResponse parterDescResPonse = (PartnerDescResponse) ApiClient.getInstance().parseResponseBody(result, PartnerDescResponse.class);
                                if (parterDescResPonse.PARTNERDESC != null) {
                                    // Unlike the other cases these are two separate checks, so
                                    // when both fields are present the WHAT_I_AM_LOOKING_FOR text
                                    // and header replace the first.
                                    if (parterDescResPonse.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(parterDescResPonse.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR));
                                        INMYOWNWORDS = parterDescResPonse.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.what_we_looking_for));
                                    }
                                    if (parterDescResPonse.PARTNERDESC.WHAT_I_AM_LOOKING_FOR != null) {
                                        my_own_det_et.setText(Constants.fromAppHtml(parterDescResPonse.PARTNERDESC.WHAT_I_AM_LOOKING_FOR));
                                        INMYOWNWORDS = parterDescResPonse.PARTNERDESC.WHAT_I_AM_LOOKING_FOR;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.what_iam_looking_for));
                                    }
                                    // Cursor and hint are set only when PARTNERDESC is present,
                                    // unlike cases 1 and 7.
                                    my_own_det_et.setSelection(my_own_det_et.length());
                                    my_own_det_et.setHint(activity.getResources().getString(R.string.edit_partner_des));
                                }
                                break;
                        }
                        // Added after the text is filled, so loading the server text does not mark
                        // the form as changed; any later edit sets the shared EditFromChanged
                        // flag.
                        my_own_det_et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                AppState.getInstance().EditFromChanged = true;
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        try {
                            // Focuses the box and asks for the soft keyboard; a failure here is
                            // only logged, so it cannot reach the outer catch and show the
                            // try-again layout.
                            my_own_det_et.requestFocus();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInputFromWindow(my_own_det_et.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                        } catch (Exception ex) {
                            exe_track.TrackLog(ex);
                        }

                        break;
                    case 1129:
                        // Save reply. RESPONSECODE 1 counts as success; otherwise only ERRCODE 2
                        // shows a message, and any other reply leaves the screen with just the
                        // progress bar hidden.
                        ResultMessage res_message = (ResultMessage) ApiClient.getInstance().parseResponseBody(result, ResultMessage.class);
                        if (res_message.RESPONSECODE == 1) {
                            // Records whether the family description is now filled: "1" needs a
                            // family save from this fragment and non-empty saved text, and every
                            // other successful save writes "0".
                            if (family_des && typedContent != null && !typedContent.isEmpty()) {
                                PreferenceStore.putValue("AboutFamily", "1");
                            } else {
                                PreferenceStore.putValue("AboutFamily", "0");
                            }
                            Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", res_message.SUCCESSCONTENT);
                            intent.putExtra("successFailure", true);
                            if(editType == 7) {
                                // Extra routing happens only when the family text started out
                                // empty (or the fetch found no family field, leaving INMYOWNWORDS
                                // null) and the user typed something new.
                                if(!typedContent.equalsIgnoreCase(INMYOWNWORDS) && !typedContent.equals("") && (INMYOWNWORDS == null || INMYOWNWORDS.equals(""))){
                                    // These three extras go to EditSuccessPopup only on that
                                    // route; every other success sends just the content and the
                                    // success flag.
                                    intent.putExtra("EditType", "128");
                                    intent.putExtra("FromPage","EditProfile");
                                    intent.putExtra("ReqType","other");
                                }
                            }
                            // Request code 10 lets the host activity receive a result when the
                            // success popup closes.
                            activity.startActivityForResult(intent, 10);
                        } else if (res_message.ERRCODE == 2) {
                            // ERRCODE 2 is reported to analytics and its ERRORCONTENT shown in the
                            // popup, started without a request code.
                            AnalyticsManager.sendErrorCode(res_message.ERRCODE, Constants.str_ExURL, "EditMyOwnWordsFrag");
                            Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", res_message.ERRORCONTENT);
                            activity.startActivity(intent);
                        }
                        break;
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Any exception while handling, such as a reply body that fails to parse, falls back
            // to the same handling as onReceiveError and is then logged.
            switch (val) {
                case 1129:
                    Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(intent);
                    break;
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

    /**
     * Method reporting, that there has been an error while retrieving the data
     */

    @Override
    public void onReceiveError(int val, String data) {
        // A failed save shows the try-later popup and a failed fetch shows the tappable try-again
        // layout; other codes are ignored.
        switch (val) {
            case 1129:
                Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(intent);
                break;
            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Hides the soft keyboard from whichever view has focus before acting on any tap; a tap on
        // the header matches no case below, so this is all it does.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        switch (v.getId()) {
            case R.id.edit_save:
                // Each type validates, then stores the combined text under its own key (memdesc,
                // familydesc or partnerdesc) and its type number under EDITFORM. A failed check
                // shows validationMsg and returns before any request is built.
                switch (editType) {
                    case 1:
                        if (!validateOwnWordsFrag(editType)) {
                            Config.getInstance().showToast(activity, validationMsg);
                            return;
                        } else {
                            // The server value has the form "new!~!old". The new text carries "#"
                            // as "&#35;", while the old text is the server HTML decoded by
                            // fromAppHtml.
                            nameValuePairs.put("memdesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                            nameValuePairs.put("EDITFORM", Integer.toString(1));
                        }
                        break;
                    case 7:
                        if (!validateOwnWordsFrag(editType)) {
                            Config.getInstance().showToast(activity, validationMsg);
                            return;
                        } else {
                            // For example, typed "We are five" with an old value decoding to "We
                            // are four" gives "We are five!~!We are four".
                            nameValuePairs.put("familydesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                            nameValuePairs.put("EDITFORM", Integer.toString(7));
                            // Marks that a family save was sent, which the 1129 success branch
                            // reads for the AboutFamily preference.
                            family_des = true;
                        }
                        break;
                    case 12:
                        if (!validateOwnWordsFrag(editType)) {
                            Config.getInstance().showToast(activity, validationMsg);
                            return;
                        } else {
                            nameValuePairs.put("partnerdesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                            nameValuePairs.put("EDITFORM", Integer.toString(12));
                        }
                        break;
                    // Any other type saves nothing and sends no request.
                    default:
                        return;
                }
                // Without a network the tap does nothing further; the validated values stay in the
                // map for the next save.
                if (Config.getInstance().isNetworkAvailable()) {
                    // A value of "ta" is sent as "tm"; every other value, for example "hi", is
                    // sent as "en".
                    String lang = Constants.getcurrentlocaleofdevice(1);
                    if (lang.equals("ta")) {
                        lang = "tm";
                    } else {
                        lang = "en";
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    // PID is put only when a requested member id is set; an empty one leaves any
                    // PID from an earlier save in the reused map.
                    if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
                        nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
                    }
                    // Member id, encrypted id and token are put by helper classes under the given
                    // keys; the fixed fields give output type 2 and the app's type, version and
                    // version code.
                    Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
                    nameValuePairs.put("OUTPUTTYPE", "2");
                    nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
                    nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    EditProfileParams.putEncId("ENCID", nameValuePairs);
                    TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
                    nameValuePairs.put("Lang", lang);
                    // In the unified mailbox flow COMTYPE and FULLFILLMENTID are sent and then
                    // cleared in AppState, so a later save while MAILBOX_UNIFIED is still set
                    // sends them as empty strings.
                    if (AppState.getInstance().MAILBOX_UNIFIED) {
                        nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
                        nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
                        AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
                        AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
                    }
                    // Same 600 ms delay as the fetch; the Runnable reads nameValuePairs when it
                    // runs, not when it is posted.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder builder = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<ResultMessage> editProfileSubmitRequest =
                                    RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                            ApiClient.getInstance().enqueueRequest(editProfileSubmitRequest, mListener, 1129);
                        }
                    }, 600);
                    // Set as soon as the save is posted, before any reply arrives.
                    AppState.getInstance().EditProfileDetails = 1;
                }
                break;
            case R.id.try_again_layout:
                // Retry works only with a network; otherwise the layout stays visible and
                // tappable.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    // The layout is hidden and its listener removed first, so further taps on it
                    // cannot start another fetch while this one runs.
                    callEditWebservice(editType);
                }
                break;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only; all wiring happens in onViewCreated once the view exists.
        view = inflater.inflate(R.layout.edit_own_words_textinputlyt, container, false);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks up the host activity if onAttach left it null.
        if (activity == null)
            activity = getActivity();
        // Created on the thread running onViewCreated, the main thread, and used for both 600 ms
        // delays.
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);
        my_own_det_et = view.findViewById(R.id.my_own_det_et);
        edit_save = view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);
        // Save stays hidden until a reply reaches onReceiveResult, so nothing can be saved before
        // the fetch answers.
        edit_save.setVisibility(View.GONE);
        // Both "fromunified_desc" and "editpart" come from the arguments, giving false and 0 when
        // a key is absent.
        fromunified_desc = getArguments().getBoolean("fromunified_desc");
        edit_common_view_header = view.findViewById(R.id.edit_common_view_header);
        edit_common_view_header.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        editType = getArguments().getInt("editpart");
        // Created once per view and kept for every save made from it.
        nameValuePairs = new ArrayMap<>(2);
        if(fromunified_desc){
            my_own_det_et.requestFocus();
        }
        // The fetch starts as soon as the view is wired.
        callEditWebservice(editType);
    }
}
