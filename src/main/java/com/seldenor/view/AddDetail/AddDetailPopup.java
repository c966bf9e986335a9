/*
 * Runs a multi-step popup that collects missing profile details (lifestyle habits, father's and
 * mother's occupation, sibling counts and an about-family text) and saves each step through one
 * Retrofit request. onCreate reads the "ADDDETAIL" type code. For family details, getArrayValue
 * builds an ordered list of missing sections from stored preference flags, and setValue shows the
 * layout for the current code. Next runs callApi, which validates the step, builds a QueryString
 * for the code and enqueues request 1190. A successful reply in onReceiveResult marks the section
 * as done, and callNextRequest moves to the next section or finishes. Fields such as type, title,
 * contextualIndex, is_valid and the habit and sibling flags carry state between the click
 * handlers, validation and request code, and result code 111 is returned once any step has been
 * saved.
 */
package com.seldenor.view.AddDetail;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityAddDetailPopupBinding;
import com.seldenor.pcsUpdate;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.seldenor.ui.listeners.AdapterOnclickListener;
import com.seldenor.viewmodel.adddetail.AddDetailViewModel;

import java.io.IOException;
import java.util.ArrayList;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.RequestParamsBuilder;

/**
 * The activity is both the view model's click callback and the listener for its own API results,
 * so mListener is this same instance.
 */
public class AddDetailPopup extends AppCompatActivity implements AddDetailViewModel.AddDetailCallback, ApiResponseListener {
    private ActivityAddDetailPopupBinding mBinding;
    private  Intent returnintent;
    private AddDetailViewModel addDetailViewModel;
    private ApiResponseListener mListener;
    /**
     * Each adapter is built fresh when its screen is set up, over the matching HobbiesModel list
     * below.
     */
    private ArrayItemAdapter occupationAdapter,eatingAdapter,drinkingAdapter ,smokingAdapter;

    private BmApiInterface RetroApiCall;
    private LinearLayout progressbar;
    /**
     * type holds the current step code: "1" lifestyle, "2" father's occupation, "3" mother's
     * occupation, "4" siblings, "5" about family. The sibling counts are kept as strings that
     * start at "0" and are sent as-is in the request.
     */
    private String GA_ACTION, brotherCount = "0", sistercount = "0", sisterMarriedcount = "0", brotherMarriedcount = "0", type;
    /**
     * Set to 6 when the PassedAway button is the current occupation choice and reset to 0 by chip
     * selection or screen changes, so the PassedAway handler can tell a second tap from a first.
     */
    private int selected_pos;
    /**
     * Slot 0 is eating, 1 drinking and 2 smoking; a slot turns true once that habit has a
     * selection, either prefilled or tapped.
     */
    final private boolean[] habbitsarray = new boolean[3];
    /**
     * Rebuilt for every step just before the request, and the last sent array is also placed in
     * the result intent.
     */
    private String[] QueryString;
    private String title, error_msg;
    /**
     * is_update turns true after the first successful save and decides whether 111 is returned on
     * exit. is_valid gates the occupation steps. have_bro, have_sis and no_sibling drive sibling
     * validation.
     */
    private boolean is_update,have_bro,have_sis, is_father_occ, is_mother_occ, is_valid,no_sibling;
    /**
     * Titles of the sections still to complete, in the order they will be shown; contextualIndex
     * points at the one on screen and only grows.
     */
    private final ArrayList<String> contextualArray = new ArrayList<>();
    private int contextualIndex;
    private String father_occupation = "",mother_occupation = "";
    private String  GA_LABEL = "";
    ArrayList<HobbiesModel> occupationList = new ArrayList<>();
    ArrayList<HobbiesModel> eatingList=new ArrayList<>();
    ArrayList<HobbiesModel> drinkingList=new ArrayList<>();
    ArrayList<HobbiesModel> smokingList=new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_detail_popup);
        Constants.transparentStatusbar(this);
        addDetailViewModel = new AddDetailViewModel();
        addDetailViewModel.setAddDetailCallback(this);
        mBinding.setViewModel(addDetailViewModel);
        RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface.class);
        mListener = this;
        returnintent = new Intent();
        progressbar =  findViewById(R.id.ProgressBar);


        // Without the extra there is no step to show, so the activity closes before any view
        // setup.
        type = getIntent().getStringExtra("ADDDETAIL");
        if (type == null)
            finish();
        else {
            // Only the family path builds a section list; lifestyle is a single step and leaves
            // contextualArray empty.
            if (!type.equalsIgnoreCase("1")) {
                GA_ACTION = "AddFamilyDetails";
                getArrayValue();
            } else {
                GA_ACTION = "AddLifestyle";
            }

            // Next's label depends on the list. With exactly one section it reads finish, or the
            // save-and-finish text for about family. With more sections the layout's own label
            // stays. With no list it is picked from the type alone.
            if (contextualArray != null && contextualArray.size() > 0) {
                title = contextualArray.get(contextualIndex);
                if (contextualArray.size() == 1 && !type.equalsIgnoreCase("5"))
                    mBinding.next.setText(getResources().getString(R.string.finish));
                else if (contextualArray.size() == 1 && type.equalsIgnoreCase("5"))
                    mBinding.next.setText(Constants.fromAppHtml(getResources().getString(R.string.save_finish)));
            } else
                mBinding.next.setText(type.equalsIgnoreCase("5") ? Constants.fromAppHtml(getResources().getString(R.string.save_finish)) : getResources().getString(R.string.finish));

            // setValue uses the type and title settled above; an unknown or empty type closes the
            // activity.
            setValue();
        }

    }

    /**
     * Builds contextualArray from the stored flags, treating a value that is null, "" or "0" as
     * missing. It also works out tempType as the first missing code. Example: father set, mother
     * and siblings missing, family set gives ["Mother…", "Siblings"] and tempType "3".
     */
    private void getArrayValue() {
        String tempType = "";
        String value = (String) PreferenceStore.getValue(null,"Sibling_Details");
        String father_occ = (String) PreferenceStore.getValue( null,"FatherOccupation");
        String mother_occ = (String) PreferenceStore.getValue( null,"MotherOccupation");
        String about_fam = (String) PreferenceStore.getValue(null, "AboutFamily");

        if (father_occ == null || father_occ.equals("") || father_occ.equals("0")) {
            contextualArray.add(getResources().getString(R.string.vp_profile_father_occupation));
            tempType = "2";
        }


        if (mother_occ == null || mother_occ.equals("") || mother_occ.equals("0")){
            contextualArray.add(getResources().getString(R.string.vp_profile_mother_occupation));
            // Each later check keeps an earlier type and only fills in its own code when nothing
            // earlier was missing, so tempType ends as the first missing section in order 2, 3, 4,
            // 5.
            tempType = tempType.equalsIgnoreCase("2") ? tempType: "3";
        }

        // When opened from edit profile, sibling completeness is judged from the counts in the
        // loaded profile object instead of the Sibling_Details flag; any "-" or empty count marks
        // siblings as missing. These counts also prefill the sibling screen later.
        if(getIntent().getStringExtra("From") != null && !getIntent().getStringExtra("From").equalsIgnoreCase("")
                && getIntent().getStringExtra("From").equals("EditProfile")){

            brotherCount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS;
            brotherMarriedcount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.BROTHERSMARRIED;
            sistercount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS;
            sisterMarriedcount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.SISTERS.SISTERMARRIED;
            if (brotherCount.equalsIgnoreCase("-") || brotherCount.isEmpty() || brotherMarriedcount.equalsIgnoreCase("-") || brotherMarriedcount.isEmpty()
                    || sistercount.equalsIgnoreCase("-") || sistercount.isEmpty() || sisterMarriedcount.equalsIgnoreCase("-") || sisterMarriedcount.isEmpty()){
                contextualArray.add("Siblings");
                tempType = tempType.equalsIgnoreCase("2") || tempType.equalsIgnoreCase("3")? tempType: "4";
            }
        }
        else {
            if (value == null || value.equals("") || value.equals("0")){
                contextualArray.add("Siblings");
                tempType = tempType.equalsIgnoreCase("2") || tempType.equalsIgnoreCase("3")? tempType: "4";
            }
        }

        if (about_fam == null || about_fam.equals("") || about_fam.equals("0")){
            contextualArray.add("Family");
            tempType = tempType.equalsIgnoreCase("2") || tempType.equalsIgnoreCase("3") || tempType.equalsIgnoreCase("4") ? tempType: "5";
        }

        // From edit profile with two or more missing sections, the passed type is kept and
        // setArray moves its title to the front. Otherwise the flow starts at the first missing
        // section. If nothing is missing, tempType stays "" and setValue's default branch finishes
        // the activity.
        if (contextualArray != null && contextualArray.size() > 1 && getIntent().getStringExtra("From") != null
                && !getIntent().getStringExtra("From").equalsIgnoreCase("") && getIntent().getStringExtra("From").equals("EditProfile"))
            setArray();
        else
            type = tempType;

    }

    /**
     * Sends the current step only when validatePopup passes; otherwise it shows that step's error
     * and leaves the screen as it is.
     */
    private void callApi() {
        if (validatePopup()) {
            // Analytics are sent only for the promo entry, which has no "From" extra.
            if (getIntent().getStringExtra("From") == null)
                AnalyticsManager.sendEvent( "ProfileCompletePromoPopup", GA_ACTION,GA_LABEL+"-"+"Next");

            // The progress bar is shown here and hidden again in callNextRequest only when another
            // section follows; on finish the activity simply closes.
            progressbar.setVisibility(View.VISIBLE);
            // The Runnable is queued on this thread's Handler, so the request is built and
            // enqueued after the click handler returns rather than inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The first element is the request's section code, which differs from the
                    // screen code: lifestyle sends "1" plus three habit ids, both parent steps
                    // send "2" plus both occupations, siblings "3" plus four counts, family "4"
                    // plus the text. A father step with chip id "4" and no mother choice yet sends
                    // {"2","4",""}.
                    if (type.equalsIgnoreCase("1"))
                        QueryString = new String[]{"1", getValue(eatingList), getValue(drinkingList), getValue(smokingList)};

                    else if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3"))
                        QueryString = new String[]{"2", father_occupation, mother_occupation};

                    else if (type.equalsIgnoreCase("4"))
                        QueryString = new String[]{"3", brotherCount, brotherMarriedcount, sistercount, sisterMarriedcount};

                    else if (type.equalsIgnoreCase("5"))
                        QueryString = new String[]{"4", mBinding.aboutfamilyEditText.getText().toString()};


                    // The request key is whatever appendMatriId writes, with the "~" separator,
                    // followed by the app version code.
                    StringBuilder requestKey = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(requestKey, "~");
                    Call<CommonResponse> getDatas = RetroApiCall.editrequestcall(requestKey.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("requestupdate", QueryString));
                    // 1190 tags this request; onReceiveResult ignores replies with any other
                    // request type.
                    ApiClient.getInstance().enqueueRequest(getDatas, mListener, 1190);

                }
            });
        }
        else {
            // Lifestyle shows the inline error with the missing-habit text from validatePopup.
            // Occupation and sibling steps toast error_msg, which their setup methods set to the
            // section title. About family uses a fixed warning.
            if (type.equalsIgnoreCase("1")) {
                mBinding.errLifeStyleTxt.setVisibility(View.VISIBLE);
                TextView textView = mBinding.errLifeStyleTxt;
                textView.setText(String.format(getResources().getString(R.string.errLifeStyle), error_msg));
            }

            else if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3") || type.equalsIgnoreCase("4"))
                Toast.makeText(AddDetailPopup.this, Constants.fromAppHtml(String.format(getResources().getString(R.string.error_msg),error_msg)), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(AddDetailPopup.this, Constants.fromAppHtml(getResources().getString(R.string.pcs_warning_fill_det)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only after a successful save. It marks the session as updated, moves to the next
     * title and maps it back to its type code. Past the last section it returns 111 and closes.
     */
    private void callNextRequest() {
        is_update = true;
        contextualIndex++;
        selected_pos = 0;
        if (contextualArray != null && contextualArray.size() > contextualIndex) {
            progressbar.setVisibility(View.GONE);
            title = contextualArray.get(contextualIndex);
            // A null view resets selected_pos and, on an occupation screen, returns PassedAway to
            // its unselected look, greys Next and clears is_valid before the next screen is built.
            changeOccupationBackground(null,0,"",false);
            if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_father_occupation)))
                type = "2";
            else if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_mother_occupation)))
                type = "3";
            else if (title.equalsIgnoreCase("Siblings"))
                type = "4";
            else if (title.equalsIgnoreCase("Family"))
                type = "5";

            // When the new section is the last in the list, Next gets the closing label in place
            // of the multi-step one.
            if (contextualArray.size() - 1 == contextualIndex )
                mBinding.next.setText(type.equalsIgnoreCase("5") ? Constants.fromAppHtml(getResources().getString(R.string.save_finish)): getResources().getString(R.string.finish));

            setValue();
        }
        else{
            setResult(111,returnintent);
            finish();
        }
    }

    /**
     * Applies the selected or unselected style to the given view and, on occupation screens, first
     * clears the PassedAway look and is_valid. With a non-null view, return_text is stored as the
     * current parent's occupation; a null view only resets state.
     */
    private void changeOccupationBackground(TextView currentview, int pos, String return_text, boolean is_selected) {
        if (currentview == null)
            selected_pos = 0;
        else
            selected_pos = pos;
        if (is_father_occ || is_mother_occ) {
            mBinding.PassedAway.setBackgroundResource(R.drawable.oval_bright_button);
            mBinding.PassedAway.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bm_black));
            mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
            is_valid = false;
            if (is_father_occ && currentview != null)
                father_occupation = return_text;

            else if (is_mother_occ && currentview != null)
                mother_occupation = return_text;

        }

        // Only a selected non-null view makes the step valid and turns Next orange.
        if (is_selected && currentview != null) {
            currentview.setBackgroundResource(R.drawable.oval_green_button);
            currentview.setTextColor(getResources().getColor(R.color.white));
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            is_valid = true;
        } else if (currentview != null) {
            currentview.setBackgroundResource(R.drawable.oval_bright_button);
            currentview.setTextColor(getResources().getColor(R.color.bm_black));

        }
    }

    /**
     * Reports whether the current step can be sent, filling error_msg for messages. For siblings
     * it also copies the edited counts into the fields that QueryString uses.
     */
    private boolean validatePopup() {
        switch (type) {
            case "1": // Life style validation
                // Checks go from all three habits, to pairs, to single habits, so the message
                // names every missing one. Example: only smoking answered is [false,false,true],
                // which fails the first check and matches the eat-drink pair.
                if (!habbitsarray[0] && !habbitsarray[1] && !habbitsarray[2])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_all);
                else if (!habbitsarray[0] && !habbitsarray[1])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_eat_drink);
                else if (!habbitsarray[1] && !habbitsarray[2])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_drink_smok);
                else if (!habbitsarray[0] && !habbitsarray[2])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_eat_smok);
                else if (!habbitsarray[0])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_eat);
                else if (!habbitsarray[1])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_drink);
                else if (!habbitsarray[2])
                    error_msg = getResources().getString(R.string.contextual_lifestlyerr_smoke);
                else
                    return true;
                return false;
            case "2": // Father Occupation Validation
            case "3": // Mother Occupation Validation
                return is_valid;
            case "4": // Siblings Validation
                    // The view model holds the counts the user edited; they replace any prefilled
                    // field values here.
                    brotherCount = addDetailViewModel.MembrotherCount.get();
                    brotherMarriedcount = addDetailViewModel.MemBrotherMarriedCount.get();
                    sistercount = addDetailViewModel.MemsisterCount.get();
                    sisterMarriedcount = addDetailViewModel.MemsisterMarriedCount.get();
                    // Choosing no siblings sends "99" for both counts and "0" for both married
                    // counts, whatever was entered.
                    if(no_sibling){
                        brotherCount = "99";
                        sistercount = "99";
                        sisterMarriedcount = "0";
                        brotherMarriedcount = "0";
                        return true;
                    }
                    else if(have_bro || have_sis){
                        // A side with no entries is sent as "99", and a married count of "0"
                        // beside a real count becomes "99". Example: 2 brothers, 0 married, no
                        // sisters gives brotherCount "2", brotherMarriedcount "99", sistercount
                        // "99", sisterMarriedcount "0".
                        brotherCount = have_bro ? brotherCount : "99";
                        sistercount = have_sis ? sistercount : "99";
                        brotherMarriedcount = brotherCount.equalsIgnoreCase("99") || !brotherMarriedcount.equalsIgnoreCase("0") ? brotherMarriedcount : "99";
                        sisterMarriedcount = sistercount.equalsIgnoreCase("99") || !sisterMarriedcount.equalsIgnoreCase("0") ? sisterMarriedcount : "99";
                        return true;
                    }
                    else
                        return false;
            // Only a non-empty text passes; callApi's type-5 failure toast uses a fixed string,
            // not error_msg.
            case "5": // About Family Validatrion
                if (!mBinding.aboutfamilyEditText.getText().toString().isEmpty())
                    return true;
                else
                    error_msg = "family";
                return false;
        }
        return false;
    }

    /*Life Style Adapter listener*/
    private final AdapterOnclickListener eat_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            // The slot reflects whether the eating adapter has any selection now, so deselecting
            // clears it again.
            habbitsarray[0] = !eatingAdapter.getSelectedItens().isEmpty();
            // Next turns orange only when all three habits are answered, matching the full check
            // in validatePopup.
            if(habbitsarray[0] && habbitsarray[1] && habbitsarray[2])
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            else
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);

        }
    };

    private final AdapterOnclickListener drink_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            // Same rule for drinking, slot 1.
            habbitsarray[1] = !drinkingAdapter.getSelectedItens().isEmpty();
            if(habbitsarray[0] && habbitsarray[1] && habbitsarray[2])
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            else
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        }
    };
    private final AdapterOnclickListener smoke_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            // Same rule for smoking, slot 2.
            habbitsarray[2] = !smokingAdapter.getSelectedItens().isEmpty();
            if(habbitsarray[0] && habbitsarray[1] && habbitsarray[2])
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            else
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        }
    };

    // Father occupation and Mother Occupation adapter listener

    private final AdapterOnclickListener occ_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            // A chip selection clears the PassedAway look, enables Next and stores the first
            // selected chip's id for whichever parent the screen shows. selected_pos goes back to
            // 0, so a later PassedAway tap selects instead of clearing.
            if(!occupationAdapter.getSelectedItens().isEmpty())
            {
                mBinding.PassedAway.setBackgroundResource(R.drawable.oval_bright_button);
                mBinding.PassedAway.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bm_black));
                mBinding.next.setEnabled(true);
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
                is_valid = true;
                selected_pos = 0;
                if (is_father_occ)
                    father_occupation = occupationAdapter.getSelectedItens().get(0).getHobbiesId();

                if (is_mother_occ)
                    mother_occupation = occupationAdapter.getSelectedItens().get(0).getHobbiesId();

            }
            else
            {
                // With no chip selected, Next is disabled and the current parent's occupation is
                // cleared, so validation fails until a new choice.
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
                mBinding.next.setEnabled(false);
                is_valid = false;
                if (is_father_occ)
                    father_occupation = "";

                if (is_mother_occ)
                    mother_occupation = "";
            }
        }
    };


    @Override
    public void onReceiveError(int requestType, String error) {
        Toast.makeText(AddDetailPopup.this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
        if (is_update) {
            setResult(111, returnintent);
        }
        finish();
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String callMethod) {
        // Only the 1190 save request is handled; other request types are dropped without closing.
        if (requestType == 1190) {
            CommonResponse commonResponse;
            try {
                commonResponse = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                // A reply counts as success only with RESPONSECODE 1 and ERRCODE 0; anything else,
                // including a null parse, goes to the failure branch.
                if (commonResponse != null && commonResponse.RESPONSECODE == 1 && commonResponse.ERRCODE == 0) {
                    // These extras are overwritten on each saved step, so the caller sees the flag
                    // and the most recent QueryString.
                    returnintent.putExtra("ACTIONTAKEN", true);
                    returnintent.putExtra("QueryString", QueryString);
                    if (type.equalsIgnoreCase("1")) {
                        // The saved habit ids are stored so the next lifestyle screen can prefill
                        // them through prefillhabits.
                        PreferenceStore.putValue("Eating",getValue(eatingList));
                        PreferenceStore.putValue("Drinking",getValue(drinkingList));
                        PreferenceStore.putValue("Smoking",getValue(smokingList));
                    }
                    // Storing "1" marks the section as filled, so a later getArrayValue no longer
                    // lists it. The title check ties the flag to the parent the screen actually
                    // showed.
                    if (type.equalsIgnoreCase("2") && title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_father_occupation)))
                        PreferenceStore.putValue("FatherOccupation", "1");

                    if (type.equalsIgnoreCase("3") && title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_mother_occupation)))
                        PreferenceStore.putValue("MotherOccupation", "1");

                    if (type.equalsIgnoreCase("4"))
                        PreferenceStore.putValue("Sibling_Details", "1");
                    if (type.equalsIgnoreCase("5"))
                        PreferenceStore.putValue("AboutFamily", "1");

                    if (contextualArray != null) {
                        // Detects the final step: an empty list (lifestyle), a single section, or
                        // the index at the last entry. The promo entry opens pcsUpdate there, and
                        // the edit-profile entry shows the server's success text.
                        if (contextualArray.size() == 0 || contextualArray.size() == 1 || contextualArray.size() - 1 == contextualIndex) {
                            if (getIntent().getStringExtra("From") == null) {
                                startActivity(new Intent(this, pcsUpdate.class));
                            } else
                                Toast.makeText(AddDetailPopup.this, Constants.fromAppHtml(commonResponse.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
                        }
                    }
                    // On the final step this call steps past the list and closes with 111;
                    // otherwise it shows the next section.
                    callNextRequest();
                } else {
                    // A server-side rejection ends the popup the same way a transport error does.
                    Toast.makeText(AddDetailPopup.this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                    if (is_update) {
                        setResult(111, returnintent);
                    }
                    finish();
                }

            } catch (IOException e) {
                // A reply body that cannot be parsed is treated like any other failure.
                Toast.makeText(AddDetailPopup.this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                if (is_update) {
                    setResult(111, returnintent);
                }
                finish();
            }
        }
    }

    // Handles clicks on the popup's views
    @Override
    public void setsiblingsdetail(View view) {
        // Views are matched by id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.aboutfamilyEditText:
                // Clearing the hint and showing the cursor is the only reaction to tapping the
                // about-family text box.
                mBinding.aboutfamilyEditText.setHint("");
                mBinding.aboutfamilyEditText.setCursorVisible(true);
                break;

            // Closing returns 111 only when some step was already saved, so the caller can tell a
            // plain dismiss from one after changes.
            case R.id.closeBtn:
                if (getIntent().getStringExtra("From") == null)
                    AnalyticsManager.sendEvent( "ProfileCompletePromoPopup", GA_ACTION,GA_LABEL+"-"+"Close");
                if (is_update) {
                    setResult(111, returnintent);
                }
                finish();
                break;

            case R.id.viewSamples:
                showAlertDialog();
                break;

            case R.id.next:
                callApi();
                break;

            case R.id.decreaseBrotherCount:
                // Counts are parsed as ints from the view model strings; the "0" guard stops them
                // going below zero.
                if (!addDetailViewModel.MembrotherCount.get().equalsIgnoreCase("0"))
                    addDetailViewModel.MembrotherCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MembrotherCount.get()) - 1));

                // At zero brothers the married row is hidden and reset to "0". The no-siblings
                // option comes back only if there are no sisters either.
                if (addDetailViewModel.MembrotherCount.get().equalsIgnoreCase("0")) {
                     mBinding.brotherMarriedLayout.setVisibility(View.GONE);
                     addDetailViewModel.MemBrotherMarriedCount.set("0");
                    have_bro = false;
                    if(!have_sis)
                        changeSiblingsBackground(true);
                }

                break;

            case R.id.increaseBrotherCount:

                // Increasing has no upper limit; it shows the married row and hides and clears the
                // no-siblings choice.
                addDetailViewModel.MembrotherCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MembrotherCount.get()) + 1));
                mBinding.brotherMarriedLayout.setVisibility(View.VISIBLE);
                have_bro = true;
                changeSiblingsBackground(false);
                break;

            case R.id.decreaseBrothermarriedCount:
                if (!addDetailViewModel.MemBrotherMarriedCount.get().equalsIgnoreCase("0"))
                    addDetailViewModel.MemBrotherMarriedCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) - 1));

                break;

            case R.id.increaseBrothermarriedCount:

                // Married brothers can never exceed brothers: at 2 of 2 a further tap shows a
                // toast with the count instead.
                if (Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) <  Integer.parseInt(addDetailViewModel.MembrotherCount.get()))
                    addDetailViewModel.MemBrotherMarriedCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) + 1));
                else
                    Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.siblings_bro_error),addDetailViewModel.MembrotherCount.get())), Toast.LENGTH_SHORT).show();
                break;

            case R.id.decreaseSisterCount:
                // Mirrors the brother decrease, including hiding the married row and resetting it
                // at zero.
                if (!addDetailViewModel.MemsisterCount.get().equalsIgnoreCase("0"))
                    addDetailViewModel.MemsisterCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemsisterCount.get()) - 1));

                if (addDetailViewModel.MemsisterCount.get().equalsIgnoreCase("0")) {
                    mBinding.sisterMarriedLayout.setVisibility(View.GONE);
                    addDetailViewModel.MemsisterMarriedCount.set("0");
                    have_sis = false;
                    if(!have_bro)
                        changeSiblingsBackground(true);
                }

                break;

            case R.id.increaseSisterCount:
                // Mirrors the brother increase for sisters.
                addDetailViewModel.MemsisterCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemsisterCount.get()) + 1));
                mBinding.sisterMarriedLayout.setVisibility(View.VISIBLE);
                have_sis = true;
                changeSiblingsBackground(false);

                break;

            case R.id.decreaseSisterMarriedCount:
                if (!addDetailViewModel.MemsisterMarriedCount.get().equalsIgnoreCase("0"))
                    addDetailViewModel.MemsisterMarriedCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) - 1));

                break;

            case R.id.increaseSisterMarriedCount:

                // Married sisters are capped at the sister count the same way.
                if (Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) <  Integer.parseInt(addDetailViewModel.MemsisterCount.get()))
                    addDetailViewModel.MemsisterMarriedCount.set(String.valueOf(Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) + 1));
                else
                    Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.siblings_sis_error),addDetailViewModel.MemsisterCount.get())), Toast.LENGTH_SHORT).show();
                break;

            case R.id.PassedAway:
                // PassedAway clears every chip in the occupation list and redraws it, so the two
                // choices never appear selected together.
                for (int i = 0; i < occupationList.size(); i++)
                    occupationList.get(i).setSelected(false);

                mBinding.occupationRecycleView.getAdapter().notifyDataSetChanged();

                // For the father this is a toggle. If PassedAway is already the stored choice
                // (selected_pos 6), it is cleared to ""; otherwise "6" is stored and shown
                // selected.
                if (is_father_occ && !father_occupation.isEmpty()  && selected_pos == 6) {
                    changeOccupationBackground(findViewById(R.id.PassedAway), 6,"",false);
                }
                else if (is_father_occ){
                    changeOccupationBackground(findViewById(R.id.PassedAway), 6,"6",true);
                }
                else if (is_mother_occ && mother_occupation.isEmpty() || selected_pos != 6) {
                    changeOccupationBackground(findViewById(R.id.PassedAway), 6,"6",true);
                }
                else if (is_mother_occ){
                    changeOccupationBackground(findViewById(R.id.PassedAway), 6,"",false);
                }

                break;

            case R.id.noSiblings:
                // Marks no siblings and enables Next. Any later count increase clears it again
                // through changeSiblingsBackground(false).
                mBinding.noSiblings.setBackgroundResource(R.drawable.oval_bright_green_button);
                mBinding.noSiblings.setTextColor(getResources().getColor(R.color.white));
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
                no_sibling = true;
                break;

        }
    }


    /**
     * Shows a title-less dialog on a transparent background with the about-family sample text; the
     * OK label only dismisses it.
     */
    private void showAlertDialog() {
        final Dialog dialog = new Dialog(AddDetailPopup.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_about_family_sample);
        TextView samapleText = dialog.findViewById(R.id.samapleText);
        TextView okTxt = dialog.findViewById(R.id.okTxt);
        samapleText.setText(Constants.fromAppHtml(getResources().getString(R.string.about_family_sample)));

        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Chooses the screen for the current type. For codes 2 and 3 the title decides which parent is
     * shown, and a title that matches neither closes the activity.
     */
    private void setValue() {
        switch (type) {
            case "1":
                setLifeStyle();
                break;
            case "2":
            case "3":
                if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_father_occupation)))
                    setOccupation(2);
                else if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_mother_occupation)))
                    setOccupation(1);
                else
                    finish();
                break;
            case "4":
               setSiblings();
                break;
            case "5":
                setAboutFamily();
                break;
            default:
                finish();
        }
    }

    /**
     * Switches the shared layout to the sibling counters, hiding the occupation chips and family
     * text. It prefills the counters from the fields, which are "0" unless loaded from the profile
     * in getArrayValue.
     */
    private void setSiblings() {
        mBinding.occupationRecycleView.setVisibility(View.GONE);
        mBinding.PassedAway.setVisibility(View.GONE);
        mBinding.siblingsLayout.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.aboutFamilyLayout.setVisibility(View.GONE);
        mBinding.tileTxt.setText(getResources().getString(R.string.pcs_adddetail_siblings_title));
        GA_LABEL = "Siblings";


        // To set a count and married count to edittext
        if(!brotherCount.equalsIgnoreCase("0") && !brotherCount.equalsIgnoreCase("-") && !brotherCount.equalsIgnoreCase("None")){
            addDetailViewModel.MembrotherCount.set(brotherCount);
            mBinding.brotherMarriedLayout.setVisibility(View.VISIBLE);
            have_bro = true;
        }
        else
            addDetailViewModel.MembrotherCount.set("0");

        if(!sistercount.equalsIgnoreCase("0") && !sistercount.equalsIgnoreCase("-") && !sistercount.equalsIgnoreCase("None")){
            addDetailViewModel.MemsisterCount.set(sistercount);
            mBinding.sisterMarriedLayout.setVisibility(View.VISIBLE);
            have_sis = true;
        }
        else
            addDetailViewModel.MemsisterCount.set("0");

        if(!brotherMarriedcount.equalsIgnoreCase("0") && !brotherMarriedcount.equalsIgnoreCase("-") && !brotherMarriedcount.equalsIgnoreCase("None"))
            addDetailViewModel.MemBrotherMarriedCount.set(brotherMarriedcount);

        else
            addDetailViewModel.MemBrotherMarriedCount.set("0");

        if(!sisterMarriedcount.equalsIgnoreCase("0") && !sisterMarriedcount.equalsIgnoreCase("-") && !sisterMarriedcount.equalsIgnoreCase("None"))
            addDetailViewModel.MemsisterMarriedCount.set(sisterMarriedcount);

        else
            addDetailViewModel.MemsisterMarriedCount.set("0");

        // The no-siblings option appears only when both counts start empty; otherwise Next is
        // enabled straight away.
        if(!have_sis && !have_bro)
            mBinding.noSiblings.setVisibility(View.VISIBLE);
        else
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);

        // The section title becomes the toast text if sibling validation fails.
        error_msg = title ;
    }

    /**
     * Shows only the about-family text area; Next is orange from the start, though validatePopup
     * still requires non-empty text.
     */
    private void setAboutFamily() {
        GA_LABEL = "AboutFamily";
        mBinding.occupationRecycleView.setVisibility(View.GONE);
        mBinding.PassedAway.setVisibility(View.GONE);
        mBinding.siblingsLayout.setVisibility(View.GONE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setText(getResources().getString(R.string.pcs_adddetail_family_title));
        mBinding.aboutFamilyLayout.setVisibility(View.VISIBLE);
        mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
        is_valid = true;
    }

    /**
     * Builds a fresh chip list and adapter for one parent and sets the flags that the occupation
     * listener and PassedAway use. It leaves Next grey until a choice is made.
     */
    private void setOccupation(int i) {
        is_valid = false;
        if (i == 1) {
            occupationList = new ArrayList<>();
            String[] occupation_type = getResources().getStringArray(R.array.edit_mother_occupation);
            mBinding.PassedAway.setText(getResources().getString(R.string.motherpassedaway));
            TextView textView = mBinding.tileTxt;
            textView.setText(String.format(getResources().getString(R.string.contextualPromoTitleOccu), getResources().getString(R.string.mother_apos_s_occupation)));
            is_mother_occ = true;
            is_father_occ = false;
            GA_LABEL = "MotherOcc";

            for (int k = 0; k < occupation_type.length; k++) {
                // Entries containing "Select" or "Passed" are skipped, but each chip keeps its
                // position in the resource array as its id. If entry 0 is skipped, the first
                // chip's id is "1".
                if (!occupation_type[k].contains("Select") && !occupation_type[k].contains("Passed"))
                    occupationList.add(new HobbiesModel(String.valueOf(k), occupation_type[k]));
            }

        } else if (i == 2) {
            occupationList = new ArrayList<>();
            String[] occupation_type = getResources().getStringArray(R.array.edit_father_occupation);
            mBinding.PassedAway.setText(getResources().getString(R.string.fatherpassedaway));
            TextView textView = mBinding.tileTxt;
            textView.setText(String.format(getResources().getString(R.string.contextualPromoTitleOccu), getResources().getString(R.string.father_apos_s_occupation)));
            is_father_occ = true;
            is_mother_occ = false;
            GA_LABEL = "FatherOcc";

            for (int k = 0; k < occupation_type.length; k++) {
                if (!occupation_type[k].contains("Select") && !occupation_type[k].contains("Passed"))
                    occupationList.add(new HobbiesModel(String.valueOf(k), occupation_type[k]));
            }

        }

        // This runs each time an occupation screen is set up, so the spacing decoration is added
        // only when the RecyclerView has none yet.
        if (mBinding.occupationRecycleView.getItemDecorationCount() == 0)
            mBinding.occupationRecycleView.addItemDecoration( new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        // A new layout manager is attached on every call, replacing the one from the previous
        // occupation screen.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getApplicationContext()).setChildGravity(16).setScrollingEnabled(true).setOrientation(1).setRowStrategy(1).build();
        mBinding.occupationRecycleView.setLayoutManager(chipsLayoutManager);
        // The new adapter must be attached before the listener below so selections on the new list
        // reach occ_listener.
        occupationAdapter = new ArrayItemAdapter(this,occupationList);
        mBinding.occupationRecycleView.setAdapter(occupationAdapter);
        occupationAdapter.notifyDataSetChanged();
        occupationAdapter.setOnclickListener(occ_listener);
        // Next stays grey until a chip or PassedAway is chosen, in line with is_valid being reset
        // above.
        mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        mBinding.occupationRecycleView.setVisibility(View.VISIBLE);
        mBinding.PassedAway.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.siblingsLayout.setVisibility(View.GONE);
        mBinding.aboutFamilyLayout.setVisibility(View.GONE);
        error_msg = title ;
    }

    /**
     * Builds the three habit chip lists with prefilled selections. setValue reaches here only for
     * code "1", which is set once in onCreate, so the decorations added below are attached once
     * per activity.
     */
    private void setLifeStyle() {
        GA_LABEL = "LifeStyleHabit";
        mBinding.LifeStyleLayout.setVisibility(View.VISIBLE);
        mBinding.eatingRecycleView.addItemDecoration( new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        mBinding.drinkingRecycleView.addItemDecoration( new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        mBinding.smokingRecycleView.addItemDecoration( new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder( getApplicationContext()).setChildGravity(16).setScrollingEnabled(true).setOrientation(1).setRowStrategy(1).build();
        mBinding.eatingRecycleView.setLayoutManager(chipsLayoutManager);

        // Each RecyclerView gets its own layout manager instance.
        ChipsLayoutManager chipsLayoutManager1 = ChipsLayoutManager.newBuilder( getApplicationContext()).setChildGravity(16).setScrollingEnabled(true).setOrientation(1).setRowStrategy(1).build();
        mBinding.drinkingRecycleView.setLayoutManager(chipsLayoutManager1);

        ChipsLayoutManager chipsLayoutManager2 = ChipsLayoutManager.newBuilder( getApplicationContext()).setChildGravity(16).setScrollingEnabled(true).setOrientation(1).setRowStrategy(1).build();
        mBinding.smokingRecycleView.setLayoutManager(chipsLayoutManager2);

        String[] eat_list = getResources().getStringArray(R.array.edit_eating_habits);

        // The stored value is the id of the saved option, which prefillhabits compares with each
        // option's array index.
        String value = (String) PreferenceStore.getValue("","Eating");
        prefillhabits(eat_list, value,eatingList,0);

        String[] dr_list = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        value = (String) PreferenceStore.getValue("","Drinking");
        prefillhabits(dr_list, value,drinkingList,1);

        // Drinking and smoking offer the same option array.
        String[] sm_list = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        value = (String) PreferenceStore.getValue("","Smoking");
        prefillhabits(sm_list, value,smokingList,2);

        eatingAdapter = new ArrayItemAdapter(this,eatingList);
        mBinding.eatingRecycleView.setAdapter(eatingAdapter);
        eatingAdapter.setOnclickListener(eat_listener);

        drinkingAdapter = new ArrayItemAdapter(this,drinkingList);
        mBinding.drinkingRecycleView.setAdapter(drinkingAdapter);

        drinkingAdapter.setOnclickListener(drink_listener);

        smokingAdapter = new ArrayItemAdapter(this,smokingList);
        mBinding.smokingRecycleView.setAdapter(smokingAdapter);
        smokingAdapter.setOnclickListener(smoke_listener);

    }

    /**
     * Adds every option whose text does not contain "Select", using its array index as id. The
     * option whose index equals preValue starts selected and marks habit slot pos as answered, so
     * an already saved habit counts toward validation.
     */
    private void prefillhabits(String[] habits, String preValue, ArrayList<HobbiesModel> list, int pos){
        for (int k = 0; k < habits.length; k++) {
            if (!habits[k].contains("Select")){
                HobbiesModel hobbiesModel= new HobbiesModel(String.valueOf(k),habits[k]);
                if (preValue.equalsIgnoreCase(k+"")) {
                    hobbiesModel.setSelected(true);
                    habbitsarray[pos] = true;
                }
                list.add(hobbiesModel);
            }
        }

    }

    /**
     * Returns the id of the first selected item, or "" when nothing is selected; that id is what
     * the request and preferences store.
     */
    private String getValue(ArrayList<HobbiesModel> selectedHobbiesList) {
        for (HobbiesModel hobbiesModel : selectedHobbiesList)
            if (hobbiesModel.isSelected())
                return hobbiesModel.getHobbiesId();

        return "";
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button, returning 111 only after a saved step.
        if (is_update) {
            setResult(111, returnintent);
        }
        finish();
    }

    /**
     * Maps the passed type to its section title, then moves that title to the front of
     * contextualArray so the flow starts there. A title not in the list leaves the order
     * unchanged.
     */
    private void setArray(){
        if (type.equalsIgnoreCase("2"))
            title = getResources().getString(R.string.vp_profile_father_occupation);
        else if (type.equalsIgnoreCase("3"))
            title = getResources().getString(R.string.vp_profile_mother_occupation);
        else if (type.equalsIgnoreCase("4"))
            title = "Siblings";
        else if (type.equalsIgnoreCase("5"))
            title = "Family";

        int index =0;
        for (String s : contextualArray){
            if (s.equalsIgnoreCase(title)) {
                // The loop breaks right after changing the list, so the for-each iterator is never
                // advanced over the modified list.
                contextualArray.remove(index);
                contextualArray.add(0, title);
                break;
            }
            else
                index++;
        }
    }

    /**
     * True shows the no-siblings option and greys Next, used when both counts reach zero. False
     * hides it, resets its look, clears no_sibling and enables Next.
     */
    private void changeSiblingsBackground(boolean visibility){

        if(visibility){
            mBinding.noSiblings.setVisibility(View.VISIBLE);
            mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        }
        else {
            no_sibling = false;
            mBinding.noSiblings.setVisibility(View.GONE);
            mBinding.noSiblings.setBackgroundResource(R.drawable.oval_bright_button);
            mBinding.noSiblings.setTextColor(getResources().getColor(R.color.bm_black));
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);

        }
    }
}
