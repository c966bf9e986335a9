/*
 * Edits the religious details of a profile: religion, caste, sub-caste, gothra, star, raasi,
 * zodiac sign, dosham and Suddha Jadhagam. After the views are bound, a delayed fetch (request
 * 1029) loads the saved profile. Its handler fills each row and keeps an OLD* copy of every value
 * for change detection and for the "new!~!old" update parameters. Tapping a row stores a list
 * adapter and a loadType code in AppState, then asks ActivityEditProfile to open its right menu.
 * The chosen item comes back through FillUserSelectedVal or fillUserSelectedMultiVal, which switch
 * on that same loadType. Sub-caste and gothra lists are fetched on demand (1107), and saving
 * validates the form, may ask the user to confirm the changed fields, then posts the update
 * (1129).
 */
package com.seldenor.editprof;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import parser.CommonReferenceData;
import parser.ProfileFieldInfo;
import parser.ResultMessage;

import request_type.SearchFilters;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Serves as its own network listener, click listener and receiver of the confirm-popup result. All
 * three paths share the field state declared below.
 */
public class EditReligiousInfoFrag extends Fragment implements ApiResponseListener,View.OnClickListener, EditPopUp.EditPopupResult{

    private static final String TAG = "EditReligiousInfoFrag";
    /**
     * Holds the message set by the failing check in validateReligionInfoFrag; the save click shows
     * it as a toast.
     */
    private String ValidateMsg = "";
    private View view;
    private EditText edit_religion_row;
    private EditText edit_caste_row;
    private EditText caste_free_txt_row;
    private EditText subcaste_free_txt_row;
    private EditText gothra_free_txt_row;
    private EditText edit_star_row;
    private EditText edit_rasi_row;
    private EditText edit_zodiac_row;
    private EditText edit_manglik_row;
    private EditText select_manglik_row;
    private EditText subcasteRow, gothraRow;
    private EditText etSuddhaJadhagam;
    EditText filterList;
    private TextInputLayout edit_cast_row_hint;
    TextInputLayout gothra_row_parent,caste_free_txt_row_parent,gothra_free_txt_row_parent, sub_caste_row_parent, subcaste_free_txt_row_parent, select_manglik_row_parent;

    /**
     * Lists backing the single-choice menus. The caste, sub-caste and gothra lists are set to null
     * when the caste or religion changes, so the next tap rebuilds or re-fetches them.
     */
    private ArrayList<ArrayClass> religionArrayList, casteArrayList, zodiacArrayList, manglik_ArrayList, subcasteArrayList,gothraArrayList, subRasiArrayList, starArrayList;
    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;
    /**
     * The *CRITICAL flags make a tap open an EditPopUp instead of a list. The oneTime* flags
     * record whether religion, caste, sub-caste or gothra differ from the loaded value; any one of
     * them being true adds "onetimeedit" to the update.
     */
    private boolean RELIGIONCRITICAL = false, CASTECRITICAL = false, SUBCASTECRITICAL = false, GOTHRACRITICAL = false, oneTimeCasteEdit = false, oneTimesubCasteEdit = false, oneTimegothraEdit = false, oneTimeReligEdit=false;
    /**
     * rasiWholeMap maps a raasi id string to its name. domainRasiMap maps a star id string to the
     * raasi id strings allowed for that star. Both come from the profile fetch.
     */
    private LinkedHashMap<String, String> rasiWholeMap;
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    /**
     * Dosham ids chosen in the multi-select list. It is filled from the profile's "~"-separated
     * DOSHAM value and sent back joined the same way.
     */
    private ArrayList<Integer> MANGLIKSELECT;
    private ArrayList<ArrayClass> suddhaJadhagamList;
    /**
     * Current selections, keyed the same way as the list entries. CASTE uses -1 for nothing
     * chosen, and SHOWMORE_CASTEVALUE is only used to reset the show-more pick.
     */
    private int RELIGION, CASTE, ZODIACSIGN, STAR, RAASI, DOSH, SHOWMORE_CASTEVALUE;
    /**
     * Values as loaded from the profile. Saving compares them with the current ones and sends both
     * sides in each "new!~!old" parameter.
     */
    private int MOTHERTONGUE, OLDRELIGION, OLDCASTE, SUBCASTEID, OLDSUBCASTEID, GOTHRAID, OLDGOTHRAID;
    private int OLDSTAR,OLDRAASI,NEWSTAR,NEWRAASI;
    /**
     * CASTENOBAR holds "Y" or "N" from the switch. NEWGOTHRA is only set on save and is compared
     * with OLDGOTHRA after a successful update.
     */
    private String CASTENOBAR, GOTHRA = "", OLDGOTHRA = "", NEWGOTHRA = "", SUDDHAJADHAGAM = "";
    private LinearLayout progressBar,edit_try_again_layout;
    /**
     * Request parameters for the update call. The map is created once in onActivityCreated and
     * filled in constructReligiousInfoUrl.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Record which of the two rows started the sub-caste/gothra fetch, so the 1107 response opens
     * the matching list.
     */
    private boolean isSubCasteCliked = false, isGothraClicked = false;
    /**
     * subCastVisi and gothraVisi say whether the chosen caste has a pick list. The *FreeVisi flags
     * say whether the free-text row is shown and should be read on save. The fromunified_* flags
     * come from the fragment arguments.
     */
    private boolean subCastVisi = false, gothraVisi = false, subCastFreeVisi = false, gothraFreeVisi = false,fromunified_gothram,fromunified_star,fromunified_raasi;
    private Activity activity;
    private Handler handler;
    private ScrollView scroll_lay;
    private TextView edit_save;
    private SwitchCompat edit_caste_bar;
    /**
     * Parsed profile from request 1029. Caste reloading, the critical flags and the Suddha
     * Jadhagam visibility all read it later.
     */
    private ProfileFieldInfo buddyObj;
    private String  OLDCASTEOTHERS="",CASTEOTHERS = "";
    private String OLDSUBCASTE = "";
    private String SUBCASTE = "";


    private TextInputLayout tilSuddhaJadhagam,tilHaveDhosam;

    /**
     * Applies an item picked from a single-choice list. The case is the loadType that onClick
     * stored in AppState before opening the menu, so the two must use the same codes.
     */
    public void FillUserSelectedVal(ArrayClass AObj) {
        switch (AppState.getInstance().loadType) {
            case 1:
                RELIGION = AObj.getKey();
                edit_religion_row.setText(Constants.fromAppHtml(AObj.getValue()));
                // Religion key 3 switches the caste row hint to the division label and sets
                // Constants.CHRISTIAN_RELI to 3; any other key resets it to 0 and restores the
                // caste hint.
                if(RELIGION ==3) {
                    Constants.CHRISTIAN_RELI = 3;
                    edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
                }
                else {
                    Constants.CHRISTIAN_RELI = 0;
                    edit_cast_row_hint.setHint(activity.getResources().getString(R.string.edit_caste));
                }
                // The flag is true only while the pick differs from the loaded religion. Picking
                // the original religion again clears it.
                oneTimeReligEdit= OLDRELIGION!=RELIGION;

                // A new religion makes the old caste chain meaningless. The caste is reset to -1,
                // the sub-caste and gothra ids to 0, and the free texts to empty, and every
                // dependent row is hidden.
                if (OLDRELIGION != RELIGION) {
                    // Caste-critical rows are unlocked here, so that with a different religion the
                    // user can choose a caste again.
                    if (CASTECRITICAL) {
                        GOTHRACRITICAL = false;
                        SUBCASTECRITICAL = false;
                        CASTECRITICAL = false;
                        edit_caste_row.setFocusable(true);
                        caste_free_txt_row.setFocusable(true);
                        subcasteRow.setFocusable(true);
                        subcaste_free_txt_row.setFocusable(true);
                        gothraRow.setFocusable(true);
                        gothra_free_txt_row.setFocusable(true);
                    }
                    edit_caste_row.setText(activity.getResources().getString(R.string.reg_profile_com_body_select));
                    CASTE = -1;
                    SUBCASTEID = 0;
                    GOTHRAID = 0;
                    CASTEOTHERS = SUBCASTE = GOTHRA = "";
                    gothraFreeVisi = subCastFreeVisi = gothraVisi = subCastVisi = false;
                    caste_free_txt_row.setVisibility(View.GONE);
                    caste_free_txt_row_parent.setVisibility(View.GONE);
                    subcasteRow.setVisibility(View.GONE);
                    sub_caste_row_parent.setVisibility(View.GONE);
                    gothraRow.setVisibility(View.GONE);
                    gothra_row_parent.setVisibility(View.GONE);
                    subcaste_free_txt_row.setVisibility(View.GONE);
                    subcaste_free_txt_row_parent.setVisibility(View.GONE);
                    gothra_free_txt_row.setVisibility(View.GONE);
                    gothra_free_txt_row_parent.setVisibility(View.GONE);
                    // Setting the lists to null, rather than only clearing them, is what the click
                    // handlers test. The caste tap then rebuilds from local data, and the
                    // sub-caste and gothra taps fetch again from the server.
                    if (casteArrayList != null)
                        casteArrayList.clear();
                    if (subcasteArrayList != null)
                        subcasteArrayList.clear();
                    if (gothraArrayList != null)
                        gothraArrayList.clear();
                    casteArrayList = null;
                    subcasteArrayList = null;
                    gothraArrayList = null;
                } else {
                    // Re-picking the loaded religion restores caste, sub-caste and gothra from the
                    // fetched profile through casteSubcastelist.
                    casteSubcastelist();
                }
                break;
            case 3:
                CASTE = AObj.getKey();
                oneTimeCasteEdit = OLDCASTE != CASTE;
                // Key 9999 is the reg_show_more_caste entry. The list is rebuilt with
                // loadCaste(1), which leaves that entry out, and the menu is reopened, so CASTE
                // stays 9999 until a real caste is chosen.
                if (AObj.getKey() == 9999) {
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste(1);
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArrayList);
                    AppState.getInstance().loadType = 3;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    edit_caste_row.setText(Constants.fromAppHtml(AObj.getValue()));
                    // Key 999 shows an empty caste free-text row, which is read into CASTEOTHERS
                    // on save.
                    if (CASTE==999){
                        caste_free_txt_row.setVisibility(View.VISIBLE);
                        caste_free_txt_row_parent.setVisibility(View.VISIBLE);
                        caste_free_txt_row.setText("");
                    }else {
                        caste_free_txt_row.setVisibility(View.GONE);
                        caste_free_txt_row_parent.setVisibility(View.GONE);
                    }
                }

                // The gothra choice is reset below, so the gothra row stays editable after any caste pick.
                GOTHRACRITICAL = false;

                // Any caste pick, including the show-more entry, clears the sub-caste and gothra
                // free texts, because they belonged to the previous caste.
                CASTEOTHERS ="";
                subcaste_free_txt_row.setVisibility(View.GONE);
                subcaste_free_txt_row_parent.setVisibility(View.GONE);
                SUBCASTE = "";
                subCastFreeVisi = false;
                gothra_free_txt_row.setVisibility(View.GONE);
                gothra_free_txt_row_parent.setVisibility(View.GONE);
                GOTHRA = "";
                gothraFreeVisi = false;



                // Recomputes subCastVisi and gothraVisi for the new CASTE before the rows below
                // are shown or hidden.
                subCasteAndGothraVisi();
                if (!subCastVisi) {
                    subcasteRow.setVisibility(View.GONE);
                    sub_caste_row_parent.setVisibility(View.GONE);
                    // Only for religion 1 does a caste without a sub-caste list get an empty
                    // free-text row; for other religions both sub-caste rows stay hidden.
                    if(RELIGION ==1){
                        subcaste_free_txt_row.setVisibility(View.VISIBLE);
                        subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                        subCastFreeVisi = true;
                        subcaste_free_txt_row.setText("");
                    }
                } else {
                    subcasteRow.setVisibility(View.VISIBLE);
                    sub_caste_row_parent.setVisibility(View.VISIBLE);
                    subcasteRow.setText(R.string.reg_profile_com_body_select);
                }
                // Ids go back to 0. If the caste has a list and the user never picks from it,
                // validation stops the save with the sub-caste or gothra message.
                SUBCASTEID = 0;
                if (!gothraVisi) {
                    gothraRow.setVisibility(View.GONE);
                    gothra_row_parent.setVisibility(View.GONE);
                    if(RELIGION ==1){
                        gothra_free_txt_row.setVisibility(View.VISIBLE);
                        gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                        gothraFreeVisi = true;
                        gothra_free_txt_row.setText("");
                    }
                } else {
                    gothraRow.setVisibility(View.VISIBLE);
                    gothra_row_parent.setVisibility(View.VISIBLE);
                    gothraRow.setText(R.string.reg_profile_com_body_select);
                }
                GOTHRAID = 0;
                // Forces a fresh 1107 fetch for the new caste on the next sub-caste or gothra tap.
                subcasteArrayList = null;
                gothraArrayList = null;
                break;
            case 4:
                String SUBCASTEIDValue = AObj.getValue();
                subcasteRow.setText(Constants.fromAppHtml(SUBCASTEIDValue));
                SUBCASTEID = AObj.getKey();
                oneTimesubCasteEdit = OLDSUBCASTEID != SUBCASTEID;

                // The literal label "Others" is what reveals the free-text row; the key is not
                // checked. Any other label hides the row and marks it as not to be read on save.
                if (SUBCASTEIDValue.equals("Others")){
                    subcaste_free_txt_row.setVisibility(View.VISIBLE);
                    subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                    subcaste_free_txt_row.setText("");
                    SUBCASTE = "";
                    subCastFreeVisi = true;
                }else {
                    subcaste_free_txt_row.setVisibility(View.GONE);
                    subcaste_free_txt_row_parent.setVisibility(View.GONE);
                    subCastFreeVisi = false;
                }
                break;
            case 5:
                String GOTHRAIDValue = AObj.getValue();
                gothraRow.setText(Constants.fromAppHtml(GOTHRAIDValue));
                GOTHRAID = AObj.getKey();
                oneTimegothraEdit = OLDGOTHRAID != GOTHRAID;


                // Same rule as for sub-caste: a gothra labelled "Others" opens an empty free-text
                // row, and GOTHRA is filled from it on save.
                if (GOTHRAIDValue.equals("Others")){
                    gothra_free_txt_row.setVisibility(View.VISIBLE);
                    gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                    gothra_free_txt_row.setText("");
                    GOTHRA = "";
                    gothraFreeVisi = true;
                }else {
                    gothra_free_txt_row.setVisibility(View.GONE);
                    gothra_free_txt_row_parent.setVisibility(View.GONE);
                    gothraFreeVisi = false;
                }
                break;
            case 14:
                STAR = AObj.getKey();
                edit_star_row.setText(Constants.fromAppHtml(AObj.getValue()));
                // A new star changes which raasis are allowed. The raasi list is rebuilt and the
                // raasi is reset to 0 (the placeholder), so the old raasi cannot survive a star
                // change.
                createSubRasiList();
                RAASI = 0;
                edit_rasi_row.setText(R.string.reg_profile_com_body_select);
                edit_rasi_row.setFocusable(true);
                // With star 0 the raasi row cannot take focus; tapping it shows the "select star
                // first" popup from onClick.
                if (STAR == 0)
                    edit_rasi_row.setFocusable(false);
                gothra_free_txt_row.setFocusable(false);
                subcaste_free_txt_row.setFocusable(false);
                break;
            case 193:
                RAASI = AObj.getKey();
                edit_rasi_row.setText(Constants.fromAppHtml(AObj.getValue()));
                gothra_free_txt_row.setFocusable(false);
                subcaste_free_txt_row.setFocusable(false);
                break;
            case 22:
                ZODIACSIGN = AObj.getKey();
                edit_zodiac_row.setText(Constants.fromAppHtml(AObj.getValue()));
                break;
            case 23:
                DOSH = AObj.getKey();
                edit_manglik_row.setText(Constants.fromAppHtml(AObj.getValue()));
                // Manglik list index 1 reveals the dosham multi-select row. Any other index hides
                // it, but earlier MANGLIKSELECT entries are left in place.
                if (DOSH == 1){
                    select_manglik_row.setVisibility(View.VISIBLE);
                    select_manglik_row_parent.setVisibility(View.VISIBLE);
                    // The scroll is posted so it runs after the newly visible row has been laid
                    // out; scrolling at once would stop short of it.
                    scroll_lay.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_lay.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                else {
                    select_manglik_row.setVisibility(View.GONE);
                    select_manglik_row_parent.setVisibility(View.GONE);
                }
                break;
            case 131:
                etSuddhaJadhagam.setText(Constants.fromAppHtml(AObj.getValue()));
                SUDDHAJADHAGAM  = String.valueOf(AObj.getKey());
                // Suddha Jadhagam key 2 maps to DOSH 1 and any other key to 0. The earlier dosham
                // picks are cleared, so a new list must be chosen before validation passes.
                if(SUDDHAJADHAGAM.equals("2")){
                    DOSH = 1;
                }
                else{
                    DOSH = 0;
                }
                // Clearing keeps the same list object. showselectManglik then renders an empty
                // selection and selectSuddhaJadhagam decides whether the multi-select row is
                // shown.
                if(MANGLIKSELECT!=null){
                    MANGLIKSELECT.clear();
                }
                showselectManglik();
                edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(manglik_ArrayList, DOSH)));
                selectSuddhaJadhagam();
                break;

        }
    }
    /**
     * Applies the result of the multi-select menu. Only loadType 25, the dosham list, is handled;
     * MANGLIKSELECT is replaced by the keys of every item passed in, in list order.
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> list) {
        switch (AppState.getInstance().loadType) {
            case 25:
                if (MANGLIKSELECT != null) {
                    MANGLIKSELECT.clear();
                }
                MANGLIKSELECT = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkObj : list) {
                    MANGLIKSELECT.add(chkObj.key);
                }
                showselectManglik();
                break;
        }
    }

    /**
     * Binds the views from the layout inflated in onCreateView and reads the fromunified_*
     * arguments, which getArguments must supply. It then starts the profile fetch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);

        gothra_row_parent = view.findViewById(R.id.gothra_row_parent);
        gothra_free_txt_row_parent = view.findViewById(R.id.gothra_free_txt_row_parent);
        sub_caste_row_parent = view.findViewById(R.id.sub_caste_row_parent);
        subcaste_free_txt_row_parent = view.findViewById(R.id.subcaste_free_txt_row_parent);
        caste_free_txt_row_parent = view.findViewById(R.id.caste_free_txt_row_parent);
        select_manglik_row_parent = view.findViewById(R.id.select_manglik_row_parent);
        scroll_lay = view.findViewById(R.id.scroll_lay);
        edit_religion_row = view.findViewById(R.id.edit_religion_row);
        edit_religion_row.setOnClickListener(this);
        edit_caste_row = view.findViewById(R.id.edit_caste_row);
        edit_cast_row_hint = view.findViewById(R.id.edit_cast_row_hint);
        // These three flags only move initial focus to the star, gothra or raasi row below.
        fromunified_gothram = getArguments().getBoolean("fromunified_gothram");
        fromunified_star = getArguments().getBoolean("fromunified_star");
        fromunified_raasi = getArguments().getBoolean("fromunified_raasi");

        edit_caste_bar = view.findViewById(R.id.edit_caste_bar);
        // Checked means "N" and unchecked "Y". Loading sets the switch from CASTENOBAR, so this
        // listener just writes back the same value at that point.
        edit_caste_bar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CASTENOBAR = "N";
                } else {
                    CASTENOBAR = "Y";
                }
            }
        });
        caste_free_txt_row=view.findViewById(R.id.caste_free_txt_row);
        subcaste_free_txt_row=view.findViewById(R.id.subcaste_free_txt_row);
        gothra_free_txt_row=view.findViewById(R.id.gothra_free_txt_row);

        edit_star_row = view.findViewById(R.id.edit_star_row);
        edit_star_row.setOnClickListener(this);
        subcasteRow = view.findViewById(R.id.sub_caste_row);
        gothraRow = view.findViewById(R.id.gothra_row);
        edit_rasi_row = view.findViewById(R.id.edit_rasi_row);
        edit_rasi_row.setOnClickListener(this);
        edit_zodiac_row = view.findViewById(R.id.edit_zodiac_row);
        edit_zodiac_row.setOnClickListener(this);
        tilHaveDhosam = view.findViewById(R.id.tilHaveDhosam);
        edit_manglik_row = view.findViewById(R.id.edit_manglik_row);
        edit_manglik_row.setOnClickListener(this);
        select_manglik_row = view.findViewById(R.id.select_manglik_row);
        select_manglik_row.setOnClickListener(this);


        PreferenceStore.getInstance();
        String domain = (String) PreferenceStore.getValue("", "User_Domain");
        // The ancestral mother-tongue check wins over the domain. Only the four named domains get
        // the dosham wording; every other case uses the dosh strings.
        if (Constants.isAncestralMotherTongue(getActivity(), AppState.getInstance().MotherTongueValue)){
            tilHaveDhosam.setHint(getString(R.string.having_dosh));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosh));
        } else if (domain != null && (domain.equalsIgnoreCase("tamil") || domain.equalsIgnoreCase("telugu") || domain.equalsIgnoreCase("kerala") || domain.equalsIgnoreCase("kannada"))) {
            tilHaveDhosam.setHint(getString(R.string.having_dosham));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosham));
        }else {
            tilHaveDhosam.setHint(getString(R.string.having_dosh));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosh));
        }

        edit_save = view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_caste_row.setOnClickListener(this);
        subcasteRow.setOnClickListener(this);
        gothraRow.setOnClickListener(this);
        gothra_free_txt_row.setOnClickListener(this);
        subcaste_free_txt_row.setOnClickListener(this);
        caste_free_txt_row.setOnClickListener(this);
        // One map serves every save from this fragment.
        nameValuePairs = new ArrayMap<String, String>(2);

        // If more than one flag is set, the last requestFocus call wins, so raasi beats gothra and
        // gothra beats star.
        if (fromunified_star) {
            edit_star_row.setFocusable(true);
            edit_star_row.requestFocus();
        }
        if (fromunified_gothram) {
            gothraRow.setFocusable(true);
            gothraRow.requestFocus();
        }
        if (fromunified_raasi) {
            edit_rasi_row.setFocusable(true);
            edit_rasi_row.requestFocus();
        }

        // The fetch runs from a delayed handler post, so the Suddha Jadhagam views found below are
        // assigned before the 1029 handler calls loadSuddhaJagam.
        callEditWebServie();

        tilSuddhaJadhagam = view.findViewById(R.id.tilSuddhaJadhagam);
        etSuddhaJadhagam = view.findViewById(R.id.etSuddhaJadhagam);
        etSuddhaJadhagam.setOnClickListener(this);
    }

    /**
     * Applies only to the kerala domain. It uses the religion of the fetched profile, not the
     * current pick. For the listed religion keys the dosh row is shown; otherwise the Suddha
     * Jadhagam row replaces it and isSuddhaEnabled turns on the matching validation.
     */
    private void selectSuddhaJadhagam() {
        PreferenceStore.getInstance();
        String domain = (String) PreferenceStore.getValue("", "User_Domain");
        if(domain.equalsIgnoreCase("kerala")){
            if(Arrays.asList("10", "11", "2", "3", "4", "25", "17").contains(buddyObj.RELIGIONINFO.RELIGION)){
                isSuddhaEnabled = false;
                tilSuddhaJadhagam.setVisibility(View.GONE);
                tilHaveDhosam.setVisibility(View.VISIBLE);
            }else {
                isSuddhaEnabled = true;
                tilSuddhaJadhagam.setVisibility(View.VISIBLE);
                tilHaveDhosam.setVisibility(View.GONE);
                // In the Suddha Jadhagam case the dosham multi-select is shown only for key "2",
                // matching the DOSH = 1 mapping in FillUserSelectedVal.
                if (SUDDHAJADHAGAM != null) {
                    if (SUDDHAJADHAGAM.equals("2")) {
                        select_manglik_row.setVisibility(View.VISIBLE);
                        select_manglik_row_parent.setVisibility(View.VISIBLE);
                    } else {
                        select_manglik_row_parent.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            tilSuddhaJadhagam.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the saved religious details as request 1029. When offline, the try-again layout is
     * shown and made clickable; its click runs this method again.
     */
    private void callEditWebServie() {
        if(Config.getInstance().isNetworkAvailable()){
            progressBar.setVisibility(View.VISIBLE);
            // The 600 ms delay runs the request after the current main-thread work, with the
            // progress bar already visible.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    // The first argument is the member id and "~" followed by the app version
                    // code. The URL map is built for the "editpproffetch" form with the values "3"
                    // and "editpproffetch".
                    Call<ProfileFieldInfo> editFetchService = RetroApiCall.fetchprofilereligion(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"3","editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(editFetchService,mListener,1029);
                }
            }, 600);
        }else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }

    }

    /**
     * Builds the raasi choices for the current STAR. For example, STAR 5 with domainRasiMap "5" to
     * ["1","2"] gives (0, Select), (1, name of "1"), (2, name of "2"). STAR 0 gives only the
     * placeholder.
     */
    private void createSubRasiList() {
        if (subRasiArrayList != null)
            subRasiArrayList.clear();
        subRasiArrayList = new ArrayList<ArrayClass>();
        if (STAR != 0) {
            // This local list shadows the field; the loop writes to this.subRasiArrayList. Both
            // maps must already be set from the 1029 response.
            ArrayList<String> subRasiArrayList = domainRasiMap.get("" + STAR);
            for (String  RAASI : subRasiArrayList) {
                this.subRasiArrayList.add(new ArrayClass(Integer.parseInt(RAASI), rasiWholeMap.get(RAASI)));
            }
        }
        // The placeholder goes in last at index 0, so it sits ahead of the star's raasis.
        this.subRasiArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Keeps a host reference. Other methods reload it from getActivity when it is null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * Each list row stores an adapter preselected to the current value and a loadType in AppState,
     * then asks ActivityEditProfile to open its right menu. Rows whose *CRITICAL flag is set open
     * an EditPopUp naming the field instead.
     */
    @Override
    public void onClick(View v) {
        if (activity == null)
            activity = getActivity();
        switch (v.getId()) {
            // EditFromChanged is set by the free-text watcher. With unsaved typing, the user
            // confirms before the activity closes.
            case R.id.edit_cancel:
                if (AppState.getInstance().EditFromChanged)
                    Show_Common_Alert_Dialog.
                            showAlertDialogForEditCancel(getString(R.string.edit_close_alert), activity);
                else
                    activity.finish();
                break;
            // Retries only when the network is back; otherwise the layout stays clickable for
            // another attempt.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebServie();
                }
                break;
            case R.id.edit_religion_row:
                // A null religion list means the profile fetch has not completed, so a toast is
                // shown instead of the menu.
                if (!RELIGIONCRITICAL) {
                    if (this.religionArrayList != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.religionArrayList, RELIGION);
                        AppState.getInstance().loadType = 1;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else
                        unableToLoad();
                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_religion));
                    startActivity(popUpContent);
                }
                break;
            case R.id.caste_free_txt_row:
                if (CASTECRITICAL) {
                    caste_free_txt_row.setFocusable(false);
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_caste));
                    startActivity(popUpContent);
                }
                break;
            case R.id.edit_caste_row:
                if (!CASTECRITICAL) {
                    // After a religion change the list is null and is rebuilt here, with the
                    // show-more entry for religion 1.
                    if (this.casteArrayList == null) {
                        loadCaste(0);
                    }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.casteArrayList, CASTE);
                    AppState.getInstance().loadType = 3;
                    // Sets the same hint and global value as a religion pick, so the menu and row
                    // match the current religion.
                    if (RELIGION == 3) {
                        Constants.CHRISTIAN_RELI = 3;
                        edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
                    }else {
                        Constants.CHRISTIAN_RELI = 0;
                        edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_caste));
                    }
                    ((ActivityEditProfile) activity).loadRightMenu(1);

                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_caste));
                    startActivity(popUpContent);
                }
                break;
            case R.id.subcaste_free_txt_row:
                // Only makes the typed row focusable; the text itself is read on save.
                if (!SUBCASTECRITICAL) {
                    subcaste_free_txt_row.setFocusable(true);
                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_subcaste));
                    startActivity(popUpContent);
                }
                break;
            case R.id.sub_caste_row:
                if (!SUBCASTECRITICAL) {
                    // With no list yet, the menu opens with a null adapter while request 1107
                    // loads. The response builds the list and fills the adapter. When offline
                    // nothing opens.
                    if (this.subcasteArrayList == null) {
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            callSubCasteAndGothraWebService();
                        }
                    } else {
                        // A cached list opens at once, preselected to SUBCASTEID.
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.subcasteArrayList, SUBCASTEID);
                        AppState.getInstance().loadType = 4;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_subcaste));
                    startActivity(popUpContent);
                }
                break;

            case R.id.gothra_free_txt_row:
                if(!GOTHRACRITICAL)
                gothra_free_txt_row.setFocusable(true);
                else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent",activity.getResources().getString(R.string.vp_profile_gothram));
                    startActivity(popUpContent);
                }
                break;
            case R.id.gothra_row:
                if (!GOTHRACRITICAL) {
                    if (this.gothraArrayList == null) {
                        isSubCasteCliked = false;
                        isGothraClicked = true;
                        AppState.getInstance().loadType = 5;
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            callSubCasteAndGothraWebService();
                        }
                    } else {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.gothraArrayList, GOTHRAID);
                        AppState.getInstance().loadType = 5;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("editcontent", activity.getResources().getString(R.string.vp_profile_gothram));
                    startActivity(popUpContent);
                }
                break;

            case R.id.edit_star_row:
                if (this.starArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.starArrayList, STAR);
                    AppState.getInstance().loadType = 14;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;
            case R.id.edit_rasi_row:
                // Raasi depends on star: with STAR 0 a type-2 dependency popup names both fields
                // instead of opening the list.
                if (STAR != 0) {
                    if (subRasiArrayList != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, subRasiArrayList, RAASI);
                        AppState.getInstance().loadType = 193;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else
                        unableToLoad();
                } else {
                    Intent popUpContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    popUpContent.putExtra("depcon1", activity.getResources().getString(R.string.vp_profile_star));
                    popUpContent.putExtra("depcon2", activity.getResources().getString(R.string.vp_profile_raasi));
                    popUpContent.putExtra("depcencon", ", you need to select your ");
                    popUpContent.putExtra("popuptype", 2);
                    startActivity(popUpContent);
                }
                break;
            case R.id.edit_zodiac_row:
                if (this.zodiacArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.zodiacArrayList, ZODIACSIGN);
                    AppState.getInstance().loadType = 22;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;
            case R.id.edit_manglik_row:
                if (this.manglik_ArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.manglik_ArrayList, DOSH);
                    AppState.getInstance().loadType = 23;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.select_manglik_row:
                // The checklist is rebuilt on each tap from MANGLIKSELECT, so its ticks match the
                // current selection. The multi-select menu is opened with loadRightMenu(2).
                loadselectManglik();
                if (select_manglik_ArrayList != null) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, select_manglik_ArrayList);
                    AppState.getInstance().loadType = 25;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else
                    unableToLoad();
                break;

            case R.id.etSuddhaJadhagam:
                if (suddhaJadhagamList != null) {
                    // If SUDDHAJADHAGAM is null or not a number, parsing fails and the preselected
                    // id stays 0.
                    int selId[] = new int[1];
                    try{
                        selId[0] = Integer.parseInt(SUDDHAJADHAGAM);
                    }catch (Exception E){

                    }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, suddhaJadhagamList,selId);
                    AppState.getInstance().loadType = 131;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;
            case R.id.edit_save:
                // Only a valid form continues. Religion, caste, sub-caste and gothra changes need
                // user confirmation; a save touching only star, raasi, zodiac or dosham goes
                // straight to the update.
                if (validateReligionInfoFrag()) {
                    String changedvalues = "";
                    ArrayList<String> contentList=new ArrayList<>();
                    // The caste label follows the current religion: the division label for
                    // religion 3 and the caste label otherwise.
                    if (OLDRELIGION != RELIGION)
                        contentList.add(activity.getResources().getString(R.string.religion));
                    if (OLDCASTE != CASTE) {
                        if(RELIGION==3)
                        contentList.add(activity.getResources().getString(R.string.vp_profile_division));
                        else
                        contentList.add(activity.getResources().getString(R.string.edit_caste));
                    }
                    // Sub-caste counts as changed if the id differs or, with the same id, the
                    // trimmed free text differs from the loaded text. Gothra is checked the same
                    // way below.
                    if (OLDSUBCASTEID != SUBCASTEID)
                        contentList.add(activity.getResources().getString(R.string.vp_profile_subcaste));
                    else if (!OLDSUBCASTE.equals(subcaste_free_txt_row.getText().toString().trim()))
                        contentList.add(activity.getResources().getString(R.string.vp_profile_subcaste));
                    if (OLDGOTHRAID != GOTHRAID)
                        contentList.add(activity.getResources().getString(R.string.vp_profile_gothram));
                    else if (!OLDGOTHRA.equals(gothra_free_txt_row.getText().toString().trim()))
                        contentList.add(activity.getResources().getString(R.string.vp_profile_gothram));
                    if(contentList.size()==0){
                        constructReligiousInfoUrl();
                    }else {
                        // Joins the labels. For [Religion, Caste, Gothram]: "Religion, " then
                        // "Caste" plus the and-string because i is size-2, then "Gothram, ". That
                        // gives "Religion, Caste and Gothram, ", and the last two characters are
                        // cut below. A single label becomes "Religion".
                        for (int i = 0; i < contentList.size(); i++) {
                            changedvalues = changedvalues + contentList.get(i) + (contentList.size() > 1 && i == contentList.size() - 2 ? " " + activity.getResources().getString(R.string.edit_pop_save_alert_content_and) + " " : ", ");
                        }
                        Intent editPop = new Intent(activity.getApplicationContext(), EditPopUp.class);
                        // Dropping two characters removes the trailing ", " that the loop adds
                        // after the last label.
                        editPop.putExtra("editcontent", changedvalues.substring(0, changedvalues.length() - 2));
                        editPop.putExtra("popuptype", 1);
                        // Registers this fragment to receive editPopupResult. Confirming the popup
                        // then runs constructReligiousInfoUrl.
                        EditPopUp.setEditPopResultCls(this);
                        startActivity(editPop);
                    }
                } else
                    Config.getInstance().showToast(activity, ValidateMsg);
                break;
        }
    }
    /**
     * The listener handed to ApiClient with each request code; results come back to
     * onReceiveResult or onReceiveError below.
     */
    private final ApiResponseListener mListener = this;

    /**
     * The inflated view is kept in a field because onActivityCreated finds every child view
     * through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_religious_info_textinputlyt, container, false);
        return view;
    }

    /**
     * Result of the popup shown after save that lists the changed values; code 1 confirms the update.
     */
    @Override
    public void editPopupResult(int code) {
        // Any code other than 1 leaves the form as it is, unsaved.
        if (code == 1)
            constructReligiousInfoUrl();
    }

    /**
     * Fills nameValuePairs and posts the update as request 1129. Most fields go as "new!~!old";
     * for example, religion 1 kept as 1 gives "1!~!1". The free-text rows are read here, so what
     * is typed at save time is what is sent.
     */
    private void constructReligiousInfoUrl() {
        // Identity, version and token parameters go first; the remaining keys describe the edited
        // fields.
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);

        nameValuePairs.put("memreligion", RELIGION + "!~!" + OLDRELIGION);

        // A non-empty typed gothra or sub-caste decides its one-time flag by comparing with the
        // loaded text. This overrides the id-based flag set when picking from the list.
        if(gothra_free_txt_row.getText() != null && !gothra_free_txt_row.getText().toString().trim().equals("")){
            oneTimegothraEdit= !OLDGOTHRA.equals(gothra_free_txt_row.getText().toString().trim());
        }
        if(subcaste_free_txt_row.getText() != null && !subcaste_free_txt_row.getText().toString().trim().equals("")){
            oneTimesubCasteEdit= !OLDSUBCASTE.equals(subcaste_free_txt_row.getText().toString().trim());
        }

        // Sent only when at least one of the four flags is true.
        if (oneTimeReligEdit || oneTimegothraEdit || oneTimeCasteEdit || oneTimesubCasteEdit) {
            nameValuePairs.put("onetimeedit", "1");
        }

        // A caste of -1 is sent as an empty side. With CASTE -1 and OLDCASTE 5 the value is
        // "!~!5".
        nameValuePairs.put("memcaste", (CASTE == -1 ? "" : CASTE) + "!~!" + (OLDCASTE == -1 ? "" : OLDCASTE));
        // The caste free text is only read for key 999; for other castes CASTEOTHERS keeps the
        // value left by the last pick or load.
        if(CASTE == 999 ) {
            CASTEOTHERS = caste_free_txt_row.getText().toString().trim();
        }
        nameValuePairs.put("memcasteother",CASTEOTHERS + "!~!" + OLDCASTEOTHERS);

        nameValuePairs.put("memsubcaste", SUBCASTEID + "!~!" + OLDSUBCASTEID);
        // The sub-caste text is taken from the row only when that row is in use; otherwise
        // SUBCASTE keeps its loaded or reset value.
        if(subCastFreeVisi){
            SUBCASTE = subcaste_free_txt_row.getText().toString().trim();
        }
        nameValuePairs.put("memsubcasteothers",SUBCASTE + "!~!" + OLDSUBCASTE);
        nameValuePairs.put("memcastenobar", "" + CASTENOBAR);

        nameValuePairs.put("memgothra", GOTHRAID + "!~!" + OLDGOTHRAID);

        // NEWGOTHRA is set only here and is later compared with OLDGOTHRA in the 1129 handler to
        // build the EditType list.
        if(gothraFreeVisi){
            GOTHRA = NEWGOTHRA = gothra_free_txt_row.getText().toString().trim();
        }
        // Both gothra keys carry the same "new!~!old" text.
        nameValuePairs.put("memgothramseltxt", GOTHRA + "!~!" + OLDGOTHRA);
        nameValuePairs.put("memgothramfreetxt", GOTHRA + "!~!" + OLDGOTHRA);

        // Star and raasi are sent as separate new and old keys. NEWSTAR and NEWRAASI keep the sent
        // values for the success handler.
        nameValuePairs.put("memstar", "" + STAR);
        NEWSTAR = STAR;
        nameValuePairs.put("memstarold", "" + OLDSTAR);

        NEWRAASI = RAASI;
        nameValuePairs.put("memraasiold", "" + OLDRAASI);

        nameValuePairs.put("memraasi", RAASI + "");

        nameValuePairs.put("memzodiac", ZODIACSIGN + "");

        nameValuePairs.put("memmanglik", DOSH + "");

        // Joins the dosham ids with "~": [4, 10, 20] gives "4~10~20". j grows only when a
        // separator is added, and an empty list gives "".
        String select_manglik = "";
        int j = 0;
        for (Integer temp : MANGLIKSELECT) {
            select_manglik += temp;
            if (j < MANGLIKSELECT.size() - 1){
                select_manglik += "~";
                j++;
            }
        }
        // PID is added only when ConstantsNew holds a non-empty requesting member id.
        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")){
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        nameValuePairs.put("memdosham", select_manglik);
        nameValuePairs.put("memsuddhajadhagam", SUDDHAJADHAGAM + "");

        nameValuePairs.put("EDITFORM", Integer.toString(3));

        // The unified mailbox values are sent once, then cleared in AppState so a later save does
        // not repeat them.
        if(AppState.getInstance().MAILBOX_UNIFIED){
            nameValuePairs.put("COMTYPE",AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID",AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID ="";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }
        // Only a device locale of "ta" sends "tm"; every other locale sends "en".
        String currentlang = "en";
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")){
            currentlang = "tm";
        }
        nameValuePairs.put("Lang",currentlang);
        progressBar.setVisibility(View.VISIBLE);
        // Posted with the same 600 ms delay as the fetch; the 1129 result arrives in
        // onReceiveResult.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> editupdateservice =  RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(editupdateservice,mListener,1129);
            }
        }, 600);

        // The flag is raised when the request is queued, before the server answers.
        AppState.getInstance().EditProfileDetails = 1;
    }

    /**
     * The following method get value from ReligionInfoFrag EditText and validate it
     */
    private boolean validateReligionInfoFrag() {
        // Checks run in a fixed order and stop at the first failure. That failure's message is
        // left in ValidateMsg.
        if (RELIGION == 0) {
            ValidateMsg = getString(R.string.bas_reli_reli);
            return false;
        } else if (CASTE == -1 ||
                CASTE == 9999 ) {
            if(RELIGION == 3) {
                ValidateMsg = getString(R.string.bas_reli_division);
            }
            else{
                ValidateMsg = getString(R.string.bas_reli_cast_free);
            }
            return false;
        }
        // An empty caste free text for key 999 is accepted only when the profile marks caste as a
        // critical field ("1").
        if(CASTE == 999 && caste_free_txt_row.getText().toString().length() == 0){
            if (!buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")) {
                ValidateMsg = getString(R.string.bas_reli_cast_free);
                return false;
            }
        }
        // Sub-caste is checked only when the caste has a sub-caste list. In that case id 0 (the
        // placeholder) fails, and an "Others" pick also needs typed text.
        if (subCastVisi) {
            if (SUBCASTEID == 0) {
                ValidateMsg = getString(R.string.bas_reli_subcast);
                return false;
            }else if(subCastFreeVisi){
                if(subcaste_free_txt_row.getText().toString().length() == 0){
                    ValidateMsg = getString(R.string.bas_reli_subcast_free);
                    return false;
                }
            }
        }
        // Manglik index 1 needs at least one dosham ticked in the multi-select list.
        if (DOSH == 1 && MANGLIKSELECT.size() <= 0) {
            ValidateMsg = getString(R.string.bas_reli_dosham);
            return false;
        }
        // The same dosham rule applies when the Suddha Jadhagam row is active and key "2" is
        // chosen.
        if (isSuddhaEnabled && SUDDHAJADHAGAM != null && SUDDHAJADHAGAM.equals("2") && MANGLIKSELECT.size() <= 0) {
            ValidateMsg = getString(R.string.bas_reli_dosham);
            return false;
        }
        // Gothra mirrors the sub-caste rule and is checked last.
        if (gothraVisi) {
            if (GOTHRAID == 0) {
                ValidateMsg = getString(R.string.bas_reli_goth);
                return false;

            } else if(gothraFreeVisi){
                if(gothra_free_txt_row.getText().toString().length() == 0){
                    ValidateMsg = getString(R.string.bas_reli_goth_free);
                    return false;
                }
            }
        }

        // A passing form clears any message left by an earlier failed attempt.
        ValidateMsg ="";
        return true;
    }

    /**
     * Shared fallback for taps made before their list is loaded, and for a failed 1107 request.
     */
    private void unableToLoad() {
        Config.getInstance().showToast(activity, "Unable to load");
    }

    /**
     * Builds the religion list from local data set 1. Keys are parsed to ints, and a key-0
     * placeholder is placed first, which is the value validation rejects.
     */
    private void loadReligion() {
        religionArrayList = new ArrayList<ArrayClass>();
        Set<Map.Entry> religion = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, true);
        for (Map.Entry tempreligionMap : religion) {
            religionArrayList.add(new ArrayClass(Integer.parseInt(String.valueOf(tempreligionMap.getKey())), tempreligionMap.getValue().toString()));
        }
        religionArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Same pattern for stars from local data set 14, with the key-0 placeholder first.
     */
    private void loadStar() {
        starArrayList = new ArrayList<ArrayClass>();
        Set<Map.Entry> star = LocalData.getDynamicArray(activity.getApplicationContext(), 14,null, false);
        for (Map.Entry tempreligionMap : star) {
            starArrayList.add(new ArrayClass(Integer.parseInt(String.valueOf(tempreligionMap.getKey())), tempreligionMap.getValue().toString()));
        }
        starArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Keys are array positions, so DOSH is an index into R.array.edit_manglik; index 1 is what
     * reveals the multi-select row.
     */
    private void loadManglik() {
        manglik_ArrayList = new ArrayList<ArrayClass>();
        String[] arrayManglik = getResources().getStringArray(R.array.edit_manglik);
        int i = 0;
        for (String temp : arrayManglik) {
            manglik_ArrayList.add(new ArrayClass(i, temp));
            i++;
        }
    }
    /**
     * Zodiac keys are likewise array positions in R.array.edit_sodiac_sign.
     */
    private void loadZodiac() {
        zodiacArrayList = new ArrayList<ArrayClass>();
        String[] arrayZodiac = getResources().getStringArray(R.array.edit_sodiac_sign);
        int i = 0;
        for (String temp : arrayZodiac) {
            zodiacArrayList.add(new ArrayClass(i, temp));
            i++;
        }
    }
    /**
     * Keys are array positions, and SUDDHAJADHAGAM is matched as a string: "2" selects the third
     * label. A value with no match leaves the row text empty. The row visibility is then applied.
     */
    private void loadSuddhaJagam() {
        suddhaJadhagamList = new ArrayList<ArrayClass>();
        int i = 0;
        String selValue = "";
        String[] arraysuddha = getResources().getStringArray(R.array.suddha_jadhgam);
        for (String temp : arraysuddha) {
            if(SUDDHAJADHAGAM != null){
                if(SUDDHAJADHAGAM.equals(String.valueOf(i))){
                    selValue = temp;
                }
            }
            suddhaJadhagamList.add(new ArrayClass(i, temp));
            i++;
        }
        etSuddhaJadhagam.setText(Constants.fromAppHtml(selValue));
        selectSuddhaJadhagam();
    }

    /**
     * The checklist is always recreated before filling, so repeated taps do not duplicate entries.
     */
    private void loadselectManglik() {
        select_manglik_ArrayList=new ArrayList<ChkBoxArrayClass>();
        select_manglik_ArrayList.clear();
        check_domain_manglik();
    }
    /**
     * Passes the checklist and selected ids to ActivityEditProfile.FindValuesinArray and shows the
     * returned text on the row.
     */
    private void showselectManglik() {
        select_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(select_manglik_ArrayList, MANGLIKSELECT)));
    }

    /**
     * Builds the dosham checklist from the domain's names, ticking the saved selections.
     */
    private void check_domain_manglik() {
        PreferenceStore.getInstance();
        String domain = (String) PreferenceStore.getValue("", "User_Domain");
        String[] manglikarray = null;
        // The domain is matched by substring. tamil, telugu and kerala have their own name arrays;
        // kannada and every other domain use other_manglik, and the row text differs only between
        // "Dosham" and "Dosh".
        if (domain.contains("tamil")) {
            manglikarray = getResources().getStringArray(R.array.tamil_manglik);
            select_manglik_row.setText("Dosham");
        } else if (domain.contains("telugu")) {
            manglikarray = getResources().getStringArray(R.array.telugu_manglik);
            select_manglik_row.setText("Dosham");
        } else if (domain.contains("kerala")) {
            manglikarray = getResources().getStringArray(R.array.kerala_manglik);
            select_manglik_row.setText("Dosham");
        } else {
            manglikarray = getResources().getStringArray(R.array.other_manglik);
            if (domain.contains("kannada"))
                select_manglik_row.setText("Dosham");
            else
                select_manglik_row.setText("Dosh");
        }
        int j = 0;
        // dosham ids in the same order as the names in the array
        int lis[] = {4, 5, 10, 20, 40, 80};
        // The j-th name is paired with the j-th id in lis, and an item is ticked when
        // MANGLIKSELECT holds that id.
        for (String temp : manglikarray) {
            if (MANGLIKSELECT.contains(lis[j]))
                select_manglik_ArrayList.add(new ChkBoxArrayClass(lis[j], temp, true));
            else
                select_manglik_ArrayList.add(new ChkBoxArrayClass(lis[j], temp, false));
            j++;
        }
    }

    /**
     * Routes each response by request code: 1029 fills the form, 1107 brings sub-caste and gothra
     * lists, and 1129 is the save result. Any exception is handled in the catch block by request
     * code.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String apiName) {

        try {
            progressBar.setVisibility(View.GONE);
            // A null response ends handling with only the progress bar hidden.
            if(response == null || response.equals("")){
                return;
            }
            switch (requestCode) {
                case 1029:
                    ApiClient.getInstance();
                    // Fields left empty by the server are set to "0" (caste to "-1") before
                    // parsing, because Integer.parseInt throws on an empty string.
                    buddyObj = (ProfileFieldInfo) ApiClient.parseResponseBody(response, ProfileFieldInfo.class);
                    if(buddyObj.RELIGIONINFO.RELIGION.equals("")){
                        buddyObj.RELIGIONINFO.RELIGION = "0";
                    }
                    // Order matters: the religion list must exist before FindValueinArray, and
                    // RELIGION must be set before casteSubcastelist, whose loadCaste filters by
                    // it.
                    loadReligion();
                    RELIGION = Integer.parseInt(buddyObj.RELIGIONINFO.RELIGION);
                    OLDRELIGION = RELIGION;
                    edit_religion_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(religionArrayList, RELIGION)));
                    MOTHERTONGUE = Integer.parseInt(buddyObj.RELIGIONINFO.MOTHERTONGUE);
                    // A critical religion stops the row taking focus, and its tap shows the popup
                    // instead of the list.
                    if (buddyObj.CRITICALFIELDHIDDENDATA.RELIGION.equals("1")) {
                        RELIGIONCRITICAL = true;
                        edit_religion_row.setFocusable(false);
                    } else {
                        RELIGIONCRITICAL = false;
                    }
                    casteSubcastelist();

                    // If either raasi map is null, a NullPointerException is thrown on purpose.
                    // The catch block then shows the try-again layout for request 1029.
                    if (buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS != null && !buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS.equals("")) {
                        domainRasiMap = buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS;
                    } else
                        throw new NullPointerException();
                    if (buddyObj.RELIGIONINFO.DOMAINRAASIVALUE != null && !buddyObj.RELIGIONINFO.DOMAINRAASIVALUE.equals("")) {
                        rasiWholeMap = buddyObj.RELIGIONINFO.DOMAINRAASIVALUE;
                    } else
                        throw new NullPointerException();
                    if(buddyObj.RELIGIONINFO.STAR.equals("")){
                        buddyObj.RELIGIONINFO.STAR = "0";
                    }
                    // The star list is built before its label lookup. The raasi list needs STAR
                    // set first, because createSubRasiList reads it.
                    loadStar();
                    STAR = Integer.parseInt(buddyObj.RELIGIONINFO.STAR);
                    edit_star_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(starArrayList, STAR)));

                    OLDSTAR = STAR;
                    if(buddyObj.RELIGIONINFO.RAASI.equals("")){
                        buddyObj.RELIGIONINFO.RAASI   = "0";
                    }
                    RAASI = Integer.parseInt(buddyObj.RELIGIONINFO.RAASI);
                    createSubRasiList();
                    edit_rasi_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(subRasiArrayList, RAASI)));
                    OLDRAASI = RAASI;
                    // A profile with no star cannot open the raasi list until a star is chosen.
                    if (STAR == 0)
                        edit_rasi_row.setFocusable(false);
                    if(buddyObj.RELIGIONINFO.ZODIACSIGN.equals("")){
                        buddyObj.RELIGIONINFO.ZODIACSIGN ="0";
                    }
                    loadZodiac();
                    ZODIACSIGN = Integer.parseInt(buddyObj.RELIGIONINFO.ZODIACSIGN);
                    edit_zodiac_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(zodiacArrayList, ZODIACSIGN)));
                    if(buddyObj.RELIGIONINFO.DOSHAM.equals("")){
                        buddyObj.RELIGIONINFO.DOSHAM ="0";
                    }
                    // DOSHAM values "0", "2" and "3" are used directly as the manglik index. Any
                    // other value means DOSH 1 and holds dosham ids, so the multi-select row is
                    // shown.
                    if (!buddyObj.RELIGIONINFO.DOSHAM.equals("0") && !buddyObj.RELIGIONINFO.DOSHAM.equals("2") && !buddyObj.RELIGIONINFO.DOSHAM.equals("3")){
                        loadManglik();
                        DOSH = 1;
                        edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(manglik_ArrayList, DOSH)));
                        select_manglik_row.setVisibility(View.VISIBLE);
                        select_manglik_row_parent.setVisibility(View.VISIBLE);
                    } else {
                        loadManglik();
                        DOSH = Integer.parseInt(buddyObj.RELIGIONINFO.DOSHAM);
                        edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(manglik_ArrayList, DOSH)));
                        select_manglik_row_parent.setVisibility(View.GONE);
                        select_manglik_row.setVisibility(View.GONE);
                    }
                    MANGLIKSELECT = new ArrayList<Integer>();
                    // A value other than empty, "2" or "3" is split on "~". For example, "4~20"
                    // gives MANGLIKSELECT [4, 20], which check_domain_manglik then ticks.
                    if (buddyObj.RELIGIONINFO.DOSHAM != null && !buddyObj.RELIGIONINFO.DOSHAM.equals("") && !buddyObj.RELIGIONINFO.DOSHAM.equals("2") && !buddyObj.RELIGIONINFO.DOSHAM.equals("3")) {
                        String[] temp = buddyObj.RELIGIONINFO.DOSHAM.split("~");
                        for (String segdoshamtemp : temp)
                            MANGLIKSELECT.add(Integer.parseInt(segdoshamtemp.trim()));
                    }
                    // The checklist must be built before showselectManglik, whose text lookup
                    // reads it.
                    loadselectManglik();
                    showselectManglik();
                    SUDDHAJADHAGAM = buddyObj.RELIGIONINFO.SUDDHAJADHAGAM;
                    loadSuddhaJagam();

                    // Watchers are added after the load, so the setText calls above do not mark
                    // the form as changed.
                    caste_free_txt_row.addTextChangedListener(txtwatcher);
                    subcaste_free_txt_row.addTextChangedListener(txtwatcher);
                    gothra_free_txt_row.addTextChangedListener(txtwatcher);

                    break;
                // The caste's sub-caste and gothra lists arrive in one response. Either list being
                // absent hides its row and clears its visibility flag, so validation skips it.
                case 1107:
                    ApiClient.getInstance();
                    CommonReferenceData contObj = (CommonReferenceData) ApiClient.parseResponseBody(response, CommonReferenceData.class);

                    // The adapter and loadType are set only when the gothra tap started the fetch,
                    // and removeEditProgess(1) lets the waiting menu show the list.
                    if (contObj.GOTHRA != null) {
                        loadGothraArrayList(contObj.GOTHRA);
                        if (isGothraClicked) {
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.gothraArrayList);
                            AppState.getInstance().loadType = 5;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        }
                    } else {
                        // When the tapped list is missing, removeEditProgess(2) and closeDrawer
                        // drop the empty menu.
                        if (isGothraClicked) {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                        }
                        gothraVisi = false;
                        gothraRow.setVisibility(View.GONE);
                        gothra_row_parent.setVisibility(View.GONE);
                    }
                    // Same handling for sub-caste, keyed on isSubCasteCliked.
                    if (contObj.SUBCASTE != null) {
                        loadSubCasteArrayList(contObj.SUBCASTE);
                        if (isSubCasteCliked) {
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, this.subcasteArrayList);
                            AppState.getInstance().loadType = 4;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        }
                    } else {
                        if (isSubCasteCliked) {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                        }
                        subCastVisi = false;
                        subcasteRow.setVisibility(View.GONE);
                        sub_caste_row_parent.setVisibility(View.GONE);
                    }

                    break;
                // RESPONSECODE 1 opens the success popup with the server text. ERRCODE 2 reports
                // the code to analytics and shows the error text.
                case 1129:
                    ApiClient.getInstance();
                    ResultMessage successobj = (ResultMessage) ApiClient.parseResponseBody(response, ResultMessage.class);
                    if (successobj.RESPONSECODE == 1) {
                        Intent editsuccesspop = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        editsuccesspop.putExtra("editcontent", successobj.SUCCESSCONTENT);
                        editsuccesspop.putExtra("successFailure",true);
                        String editType = "";
                        // Each field that went from unset to set adds its code. For example, star
                        // 0 to 5 and raasi 0 to 3, with no new gothra, give "~100~104", and the
                        // leading "~" is stripped to "100~104".
                        if (!NEWGOTHRA.equalsIgnoreCase(OLDGOTHRA) && !NEWGOTHRA.equals("") && OLDGOTHRA.equals(""))
                            editType = editType.concat("~96");
                        if (NEWSTAR != OLDSTAR && NEWSTAR != 0 && OLDSTAR == 0)
                            editType = editType.concat("~100");
                        if (NEWRAASI != OLDRAASI && NEWRAASI != 0 && OLDRAASI == 0)
                            editType = editType.concat("~104");
                        if(!editType.equals("") && editType.charAt(0)=='~'){
                            editType = editType.substring(1);
                        }
                        // The saved star and the gothra id are stored for use outside this form.
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("Star",String.valueOf(STAR));
                        AppState.getInstance().SetMemberGothra(String.valueOf(GOTHRAID));
                        if (!editType.equals("")){
                            editsuccesspop.putExtra("EditType", editType);
                            editsuccesspop.putExtra("FromPage", "EditProfile");
                            editsuccesspop.putExtra("ReqType", "other");
                            editsuccesspop.putExtra("ReqTitle", "Religious");
                        }
                        // Started through the host with request code 10.
                        activity.startActivityForResult(editsuccesspop, 10);
                    } else if (successobj.ERRCODE == 2) {
                        // ERRCODE 2 is reported to analytics before the error popup opens.
                        AnalyticsManager.sendErrorCode(successobj.ERRCODE, Constants.str_ExURL, "EditReligiousInfoFrag");
                        Intent editerrorpop = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        editerrorpop.putExtra("editcontent", successobj.ERRORCONTENT);
                        activity.startActivity(editerrorpop);
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures follow the same handling as onReceiveError: try-again for 1029, a closed
            // menu and toast for 1107, and a try-later popup for 1129. The exception is then
            // logged.
            progressBar.setVisibility(View.GONE);
            switch (requestCode) {
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
                case 1107:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    unableToLoad();
                    break;
                case 1129:
                    Intent editnotypop = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    editnotypop.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(editnotypop);
                    break;
            }
            // Logged after the user-facing fallback has been shown.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Network errors hide the progress bar and show the same per-request fallback as an exception
     * in onReceiveResult.
     */
    @Override
    public void onReceiveError(int requestCode, String apiName) {
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;
            case 1107:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                unableToLoad();
                break;
            case 1129:
                Intent editnotypop = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                editnotypop.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(editnotypop);
                break;
        }
    }

    /**
     * Retrofit service used for the fetch, sub-caste/gothra and update calls.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Stores the current religion, mother tongue and caste in SearchFilters, then posts request
     * 1107 after 500 ms. The response is handled in onReceiveResult.
     */
    private void callSubCasteAndGothraWebService() {
        constructUrlForFetchSubcasteAndGothra();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<CommonReferenceData> subcateandgothrafetch = RetroApiCall.getCityEducationAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(subcateandgothrafetch,mListener,1107);
            }
        }, 500);
    }

    /**
     * SearchFilters fields are static, so these values are shared with any other code reading
     * them.
     */
    private void constructUrlForFetchSubcasteAndGothra() {
        SearchFilters.religion = RELIGION;
        SearchFilters.motherTongue = "" + MOTHERTONGUE;
        SearchFilters.caste = "" + CASTE;
    }

    /**
     * Flattens the nested map, inner entries in iteration order, into (id, name) items. Within the
     * outer loop a key-0 placeholder is inserted at index 0.
     */
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> SUBCASTEDETAILS) {
        subcasteArrayList = new ArrayList<ArrayClass>();
        Iterator<Map.Entry<String, LinkedHashMap<String, String>>> castemapmap = SUBCASTEDETAILS.entrySet().iterator();
        while (castemapmap.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, String>> castetemp = castemapmap.next();
            Iterator<Map.Entry<String, String>> castemap = castetemp.getValue().entrySet().iterator();
            while (castemap.hasNext()) {
                Map.Entry<String, String> templist = castemap.next();
                String key = templist.getKey();
                String value = templist.getValue();
                subcasteArrayList.add(new ArrayClass(Integer.parseInt(key), value));
            }
            // The placeholder is id 0, the value validation rejects for a sub-caste.
            subcasteArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
        }
    }

    /**
     * Builds the gothra choices from (id, name) pairs in map order, with the key-0 placeholder
     * first.
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> gothra) {
        Iterator<Map.Entry<String, String>> gothrahashmap = gothra.entrySet().iterator();
        if (this.gothraArrayList != null)
            this.gothraArrayList.clear();
        gothraArrayList = new ArrayList<ArrayClass>();
        while (gothrahashmap.hasNext()) {
            Map.Entry<String, String> temp = gothrahashmap.next();
            gothraArrayList.add(new ArrayClass(Integer.parseInt(temp.getKey()), temp.getValue()));

        }
        gothraArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Restores caste, sub-caste, gothra, their free texts and lock flags from buddyObj, and keeps
     * the OLD* copies. It runs after the fetch and again when the loaded religion is re-picked.
     */
    private void casteSubcastelist() {
        loadCaste(0);
        // An empty caste becomes -1, the "Select" key of the caste list, so the row shows the
        // placeholder.
        if(buddyObj.RELIGIONINFO.CASTE.equals("")){
            buddyObj.RELIGIONINFO.CASTE = "-1";
        }

        CASTE = Integer.parseInt(buddyObj.RELIGIONINFO.CASTE);
        OLDCASTE = CASTE;
        edit_caste_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(casteArrayList, CASTE)));
        // A saved key 999 shows its free text and keeps it as both the current and old
        // CASTEOTHERS.
        if (CASTE==999){
            caste_free_txt_row.setVisibility(View.VISIBLE);
            caste_free_txt_row_parent.setVisibility(View.VISIBLE);
            caste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.CASTEOTHERS));
            CASTEOTHERS = buddyObj.RELIGIONINFO.CASTEOTHERS;
            OLDCASTEOTHERS = CASTEOTHERS;
        }else {
            caste_free_txt_row.setVisibility(View.GONE);
            caste_free_txt_row_parent.setVisibility(View.GONE);
        }
        // Visibility must be known before the branches below choose list or free-text rows.
        subCasteAndGothraVisi();

        if (!subCastVisi) {
            subcasteRow.setVisibility(View.GONE);
            sub_caste_row_parent.setVisibility(View.GONE);
            subcaste_free_txt_row.setVisibility(View.GONE);
            subcaste_free_txt_row_parent.setVisibility(View.GONE);

            // When there is no sub-caste list, SUBCASTEID is still parsed from the profile, and an
            // empty SUBCASTEID string is read as 0.
            if(buddyObj.RELIGIONINFO.SUBCASTEID.equals("")){
                buddyObj.RELIGIONINFO.SUBCASTEID = "0";
            }
            OLDSUBCASTEID = Integer.parseInt(buddyObj.RELIGIONINFO.SUBCASTEID);
            SUBCASTEID = OLDSUBCASTEID;
            // With no list, a religion "1" profile whose sub-caste label is "Others", "-" or empty
            // gets the free-text row filled with the saved text, which also becomes OLDSUBCASTE.
            if (buddyObj.RELIGIONINFO.RELIGION.equals("1")){
                if (buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("Others") || buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("-") || buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("")){
                    subcaste_free_txt_row.setVisibility(View.VISIBLE);
                    subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                    subCastFreeVisi = true;
                    subcaste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTE));
                    SUBCASTE = buddyObj.RELIGIONINFO.SUBCASTE;
                    OLDSUBCASTE = SUBCASTE;
                }
            }
        } else {
            // With a list, the row shows the saved label and id; only an "Others" label adds the
            // free-text row.
            subcasteRow.setVisibility(View.VISIBLE);
            sub_caste_row_parent.setVisibility(View.VISIBLE);
            if(buddyObj.RELIGIONINFO.SUBCASTEID.equals("")){
                buddyObj.RELIGIONINFO.SUBCASTEID = "0";
            }
            subcasteRow.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTEIDVALUE));

            OLDSUBCASTEID = Integer.parseInt(buddyObj.RELIGIONINFO.SUBCASTEID);
            SUBCASTEID = OLDSUBCASTEID;

            if(buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("Others")){
                subcaste_free_txt_row.setVisibility(View.VISIBLE);
                subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                subCastFreeVisi = true;
                subcaste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTE));
                SUBCASTE = buddyObj.RELIGIONINFO.SUBCASTE;
                OLDSUBCASTE = SUBCASTE;
            }else {
                subCastFreeVisi = false;
            }

        }

        // Gothra follows the same two branches as sub-caste, using GOTHRAIDVALUE and GOTHRA.
        if (!gothraVisi) {
            gothraRow.setVisibility(View.GONE);
            gothra_row_parent.setVisibility(View.GONE);
            gothra_free_txt_row.setVisibility(View.GONE);
            gothra_free_txt_row_parent.setVisibility(View.GONE);

            if(buddyObj.RELIGIONINFO.GOTHRAID.equals("")){
                buddyObj.RELIGIONINFO.GOTHRAID = "0";
            }
            OLDGOTHRAID = Integer.parseInt(buddyObj.RELIGIONINFO.GOTHRAID);
            GOTHRAID = OLDGOTHRAID;

            // Same rule as sub-caste: for religion "1", an "Others", "-" or empty label shows the
            // saved free text, and OLDGOTHRA takes it.
            if (buddyObj.RELIGIONINFO.RELIGION.equals("1")){
                if (buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("Others") || buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("-") || buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("")){
                    gothra_free_txt_row.setVisibility(View.VISIBLE);
                    gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                    gothraFreeVisi = true;
                    gothra_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRA));
                    GOTHRA = buddyObj.RELIGIONINFO.GOTHRA;
                    OLDGOTHRA = GOTHRA;
                }
            }
        } else {
            // With a list, the saved label is shown in the row, and only an "Others" label also
            // shows the free-text row.
            gothraRow.setVisibility(View.VISIBLE);
            gothra_row_parent.setVisibility(View.VISIBLE);
            if(buddyObj.RELIGIONINFO.GOTHRAID.equals("")){
                buddyObj.RELIGIONINFO.GOTHRAID = "0";
            }
            gothraRow.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRAIDVALUE));
            OLDGOTHRAID = Integer.parseInt(buddyObj.RELIGIONINFO.GOTHRAID);
            GOTHRAID = OLDGOTHRAID;

            if(buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("Others")){
                gothra_free_txt_row.setVisibility(View.VISIBLE);
                gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                gothraFreeVisi = true;
                gothra_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRA));
                GOTHRA = buddyObj.RELIGIONINFO.GOTHRA;
                OLDGOTHRA = GOTHRA;
            }else {
                gothraFreeVisi = false;
            }

        }
        // Caste is locked when the profile marks it critical and the caste is not "0". An empty
        // caste, already turned into "-1", also locks. A locked 999 caste with no saved text hides
        // its free-text row.
        if(buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1") && !buddyObj.RELIGIONINFO.CASTE.equals("0")) {
            CASTECRITICAL = true;
            edit_caste_row.setFocusable(false);
            if (buddyObj.RELIGIONINFO.CASTE.equals("999")&&buddyObj.RELIGIONINFO.CASTEOTHERS.equals("")) {
                caste_free_txt_row.setVisibility(View.GONE);
                caste_free_txt_row_parent.setVisibility(View.GONE);
            }
        } else {
            CASTECRITICAL = false;
        }

        // Sub-caste is locked by its own flag "1". If that flag is absent, it follows the caste
        // flag instead.
        if (buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE != null && buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE.equals("1")) {
            subcasteRow.setFocusable(false);
            SUBCASTECRITICAL = true;
        } else {
            SUBCASTECRITICAL = false;
            if (buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE == null) {
               if (buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")) {
                    subcasteRow.setFocusable(false);
                    SUBCASTECRITICAL = true;
                }
            }

        }
        // Gothra uses the same rule: its own flag first, and the caste flag when GOTHRAM is
        // absent.
        if (buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM != null && buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM.equals("1")) {
            gothraRow.setFocusable(false);
            GOTHRACRITICAL = true;

        } else {
            GOTHRACRITICAL = false;
            if (buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM == null) {
                if (buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")) {
                    gothraRow.setFocusable(false);
                    GOTHRACRITICAL = true;
                }
            }
        }

        // Saved "0" (or empty) becomes "Y" and leaves the switch unchecked; any other value
        // becomes "N" and checks it.
        if (buddyObj.RELIGIONINFO.CASTENOBAR.equals("")) {
            buddyObj.RELIGIONINFO.CASTENOBAR = "0";
        }
        CASTENOBAR = buddyObj.RELIGIONINFO.CASTENOBAR;
        CASTENOBAR = CASTENOBAR.equals("0") ? "Y" : "N";
        edit_caste_bar.setChecked(!CASTENOBAR.equals("Y") ? true : false);

    }

    /**
     * Builds the caste list for the current RELIGION. For religion 1 with from 0 the order is (-1,
     * Select), the sorted castes, (0, don't wish to specify), (9999, show more). From 1 leaves out
     * the show-more entry, and religion 0 gets only the placeholder and the don't-wish entry.
     */
    private void loadCaste(int from) {
        if (casteArrayList != null)
            casteArrayList.clear();
        casteArrayList = new ArrayList<ArrayClass>();
        // The show-more mark is cleared whenever a list is built for a non-zero religion.
        if (RELIGION != 0) {
            if (SHOWMORE_CASTEVALUE == 9999)
                SHOWMORE_CASTEVALUE = 0;
            Set<Map.Entry> caste = (Set<Map.Entry>) LocalData.DynamicCasteList(RELIGION, new int[]{0}, activity.getApplicationContext(), 1);
            for (Map.Entry tempcasteMap : caste) {
                // Keys 0, 998, 999, 9999 and 1000 from local data are left out of the sorted part;
                // 0 and 9999 are added back below in fixed positions.
                if (Integer.parseInt(tempcasteMap.getKey() + "") != 0 && Integer.parseInt(tempcasteMap.getKey() + "") != 998 && Integer.parseInt(tempcasteMap.getKey() + "") != 9999 && Integer.parseInt(tempcasteMap.getKey() + "") != 999 && Integer.parseInt(tempcasteMap.getKey() + "") != 1000)
                    casteArrayList.add(new ArrayClass(Integer.parseInt(String.valueOf(tempcasteMap.getKey())), tempcasteMap.getValue().toString()));
            }
        }
        // Sorting uses RegistrationActivity.NameSorter and is skipped for an empty list.
        if (this.casteArrayList.size() > 0)
            Collections.sort(this.casteArrayList, new RegistrationActivity.NameSorter());
        // appended after sorting so these entries keep their place at the end
        this.casteArrayList.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));
        if (RELIGION == 1 && from == 0)
             this.casteArrayList.add(new ArrayClass(9999, getResources().getString(R.string.reg_show_more_caste)));
        // Added last at index 0, so -1 sits before the sorted entries; validation rejects it.
        this.casteArrayList.add(0, new ArrayClass(-1, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Only religion 1 can have sub-caste or gothra lists. The caste must appear in
     * Constants.casteHavingSubCaste or Constants.casteHavingGothra; every other case clears both
     * flags.
     */
    private void subCasteAndGothraVisi() {
        if (RELIGION == 1) {
            subCastVisi = false;
            for (int tempcaste : Constants.casteHavingSubCaste) {
                if (tempcaste == CASTE) {
                    subCastVisi = true;
                    break;
                }
            }
            gothraVisi = false;
            for (int tempcaste : Constants.casteHavingGothra) {
                if (tempcaste == CASTE) {
                    gothraVisi = true;
                    break;
                }
            }
        } else {
            subCastVisi = false;
            gothraVisi = false;
        }
    }

    /**
     * Attached to the three free-text rows once the profile has loaded. Any text change sets
     * AppState.EditFromChanged, which the cancel button checks.
     */
    private final TextWatcher txtwatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppState.getInstance().EditFromChanged = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Orders checklist items by label, ignoring case. The private constructor means only this
     * fragment can create it.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        private AlphaSort() {
        }

        @Override
        public int compare(ChkBoxArrayClass currentobj, ChkBoxArrayClass nextobj) {
            return currentobj.Value.compareToIgnoreCase(nextobj.Value);
        }
    }

    /**
     * Set by selectSuddhaJadhagam and read by validateReligionInfoFrag. It stays false outside the
     * kerala domain, so the Suddha Jadhagam dosham check is skipped there.
     */
    private boolean isSuddhaEnabled = false;
}
