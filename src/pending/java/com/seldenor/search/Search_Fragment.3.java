package com.seldenor.search;
import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Search_Fragment extends Fragment implements  View.OnClickListener,ApiResponseListener, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private LinkedHashMap<Integer, String> height_list_map;

    private final ExceptionTrack exe_track;
    private boolean stateListCheck = false, cityListVisible = false;
    private RadioGroup manglikStatus;
    private LinearLayout gothraLayout, subCasteLayout, stateLayout, cityLayout;
    private AppCompatRadioButton manglikNtMt, noofchildren0, suddajadhagam_radio_no;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    private TextView age_txt, height_txt, ReligionTxt, MotherTngTxt, Country_txt, State_txt, Education_txt, occupationTxtViw,employedInTxtViw,CasteTxt,ancestrial,suddajadhagam_txt,showprofilewith_txt,cityTxtViw,
            annualIncomeTxtViw, gothraTxtViw, refineStarTxtViw,refineSrchBtn_second;
    private Activity activity;
    private AppCompatCheckBox refsrchContacted,refsrchShortlisted,ignoredprofile,refsrchViewed;
    private String annualtxt = "";
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    ShowPrfAdapter showPrfAdapter;
    
    /**
     * Each section is in its own try, so one failing lookup logs and leaves its text unchanged
     * without stopping the sections after it.
     */
    private void SetPartnerPreferenceValueSet() {
        if (activity == null)
            activity = getActivity();
        if (!isAdded())
            return;
        try {
            String highAge;
            String age = getString(R.string.srch_frm_lbl_age);
            // Equal bounds show one age, e.g. 25 gives "25 Yrs"; otherwise the range is built,
            // e.g. 21 and 30 give "21 Yrs - 30 Yrs".
            if (request_type.SearchFilters.countB == request_type.SearchFilters.countC)
                highAge = request_type.SearchFilters.countB + "";
            else
                highAge = request_type.SearchFilters.countB + " Yrs" + " - " + request_type.SearchFilters.countC;
            age_txt.setText(Constants.fromAppHtml(age + " : " + "<font color=" + "#777777" + ">" + highAge + " Yrs" + "</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            String height;

            // A lower height index under 7 is raised to 7 before lookup, so the label always comes
            // from a key of at least 7.
            if (request_type.SearchFilters.countD < 7) {
                request_type.SearchFilters.countD = 7;
            }
            // An upper index under 7 is replaced by 37, not 7, so an unset upper bound becomes a
            // wide range rather than a single height.
            if (request_type.SearchFilters.countE < 7) {
                request_type.SearchFilters.countE = 37;
            }
            // Both ends are looked up in height_list_map; when they map to the same label only one
            // is shown, otherwise "from - to". A key missing from the map gives null, and the
            // equals call throws into the catch below, leaving the height text unchanged.
            if ((height_list_map.get(request_type.SearchFilters.countD)).equals(height_list_map.get(request_type.SearchFilters.countE)))
                height = height_list_map.get(request_type.SearchFilters.countD);
            else
                height = height_list_map.get(request_type.SearchFilters.countD) + " - " +
                        height_list_map.get(request_type.SearchFilters.countE);
            height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), height)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            if (request_type.SearchFilters.flagA0) {
                mariStat0.setChecked(true);
            }

            if (request_type.SearchFilters.flagB0) {
                mariStat1.setChecked(true);
            }
            if (request_type.SearchFilters.flagC0) {
                mariStat2.setChecked(true);
            }
            if (request_type.SearchFilters.flagD0) {
                mariStat3.setChecked(true);
            }
            if (request_type.SearchFilters.flagE0) {
                mariStat4.setChecked(true);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            request_type.SearchFilters.labelX = FindValueinArray(request_type.SearchFilters.religionList, request_type.SearchFilters.countF);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), request_type.SearchFilters.labelX)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            request_type.SearchFilters.labelY = FindValuesinArray(request_type.SearchFilters.casteOptions, request_type.SearchFilters.iIds);
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), request_type.SearchFilters.labelY)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            request_type.SearchFilters.educationLabel = FindValuesinArray(request_type.SearchFilters.stateOptions, request_type.SearchFilters.tIds0);
            employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), request_type.SearchFilters.educationLabel)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            request_type.SearchFilters.fieldA = FindValuesinArray(request_type.SearchFilters.occupationOptions, request_type.SearchFilters.jIds);
            CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), request_type.SearchFilters.fieldA)));
            if (activity != null) {
                // The caste row is hidden when countF is 0 and shown otherwise. It is looked up
                // from the activity, so it is only touched while activity is non-null.
                if(request_type.SearchFilters.countF == 0){
                    LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
                    layout_caste.setVisibility(View.GONE);
                }else {
                    LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
                    layout_caste.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {

        }
        try {
            request_type.SearchFilters.fieldB = FindValuesinArray(request_type.SearchFilters.motherTongueOptions, request_type.SearchFilters.kIds);
            Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), request_type.SearchFilters.fieldB)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // flagZ is reset first so it reflects only the current kIds; it turns true as soon as
            // one id equals 98 or 222, and the loop stops there.
            request_type.SearchFilters.flagZ = false;
            for (int ids : request_type.SearchFilters.kIds) {
                if (ids == 98 || ids == 222) {
                    request_type.SearchFilters.flagZ = true;
                    break;
                }
            }
            // A 0 in kIds takes precedence over flagZ: the state row then always reads "any" and
            // stateListCheck stays false.
            if (!request_type.SearchFilters.kIds.contains(0)) {
                if (request_type.SearchFilters.flagZ) {
                    stateLayout.setVisibility(View.VISIBLE);
                    // The state list is loaded before the labels are looked up in incomeOptions,
                    // because that lookup depends on the list just loaded.
                    LoadCorrespondingStateArrayList();
                    request_type.SearchFilters.fieldC = FindValuesinArray(request_type.SearchFilters.incomeOptions, request_type.SearchFilters.nIds);
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), request_type.SearchFilters.fieldC)));
                    stateListCheck = true;
                } else {
                    stateListCheck = false;
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), request_type.SearchFilters.fieldC)));
                }
            } else {
                stateListCheck = false;
                State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            request_type.SearchFilters.fieldE = FindValuesinArray(request_type.SearchFilters.educationOptions, request_type.SearchFilters.mIds);
            Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), request_type.SearchFilters.fieldE)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // fieldA0 is appended to, not replaced, so each call adds the looked-up occupation
            // labels after whatever text it already holds.
            request_type.SearchFilters.fieldA0 = request_type.SearchFilters.fieldA0 + FindValuesinArray(request_type.SearchFilters.religionSelections, request_type.SearchFilters.qIds0);
            // This text is set and then at once replaced by the next line; only the formatted
            // refine_search_occupation string stays on screen.
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : "+"<font color=" + "#777777" + ">" + request_type.SearchFilters.fieldA0 + "</font>"));
            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), request_type.SearchFilters.fieldA0)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void SetRefineValueSet() {
        if (!isAdded())
            return;
        try {
            // countF 3 shows the caste line with the division label and sets
            // Constants.CHRISTIAN_RELI to 3. Any other value resets it to 0 and uses the caste
            // label. Other screens reading that constant see the change.
            if (request_type.SearchFilters.countF == 3) {
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_division), request_type.SearchFilters.fieldA)));
                Constants.CHRISTIAN_RELI = 3;
            } else {
                Constants.CHRISTIAN_RELI = 0;

                CasteTxt.setText(Constants.fromAppHtml(
                        String.format(getResources().getString(R.string.refine_search_caste), request_type.SearchFilters.fieldA)));
            }

            // checkSubCasteAndGothraVisi runs before flagJ1 and flagK1 are read, so the sub-caste
            // and gothra rows follow the flags it sets.
            checkSubCasteAndGothraVisi();
            //subcaste and gothra set here..
            if(request_type.SearchFilters.flagJ1){
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            }else {
                subCasteLayout.setVisibility(View.GONE);
            }

            if(request_type.SearchFilters.flagK1){
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_gothra), request_type.SearchFilters.labelY0)));
            }else {
                gothraLayout.setVisibility(View.GONE);
            }

            // The city row appears only when flagZ is set, nIds has no 0 and IsIndia() holds. In
            // that case the city selection is reset to the single id 0 with an "any" label.
            if (request_type.SearchFilters.flagZ && !request_type.SearchFilters.nIds.contains(0) && IsIndia()) {
                request_type.SearchFilters.flagL1 = true;
                request_type.SearchFilters.labelZ0 = getString(R.string.srch_frm_any_txt);
                // nIds0 is reused when present and created when null, so later code can always add
                // to it.
                if (request_type.SearchFilters.nIds0 == null) {
                    request_type.SearchFilters.nIds0 = new ArrayList<>();
                } else {
                    request_type.SearchFilters.nIds0.clear();
                }
                request_type.SearchFilters.nIds0.add(0);
                request_type.SearchFilters.smokingSelections = null;
                cityLayout.setVisibility(View.VISIBLE);
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), request_type.SearchFilters.labelZ0)));
                cityListVisible = true;
            } else {
                cityListVisible = false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }

            // On a fresh refine the annual income and star filters are reset to "any", and the
            // common-star row is hidden when countF is 0.
            request_type.SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), request_type.SearchFilters.motherTongueLabel)));

            request_type.SearchFilters.fieldB0 = getString(R.string.srch_frm_any_txt);
            refineStarTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_star), request_type.SearchFilters.fieldB0)));
            if (request_type.SearchFilters.countF == 0) {
                LinearLayout layout_commonstar = activity.findViewById(R.id.layout_commonstar);
                layout_commonstar.setVisibility(View.GONE);
            }
            //Manglik status set
            request_type.SearchFilters.fieldCountU = 0;
            manglikNtMt.setChecked(true);
            //No Of Children Set
            request_type.SearchFilters.countO1 = 0;
            noofchildren0.setChecked(true);
            // SudhaJathagam Set
            request_type.SearchFilters.countQ1 = 2;
            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : "
                    + "<font color=" + "#777777" + ">" + getString(R.string.suddajadhagam_no) + "</font>"));
            suddajadhagam_radio_no.setChecked(true);
            //onlyShowProfile Set
            request_type.SearchFilters.flagV = false;
            request_type.SearchFilters.flagW = false;
            request_type.SearchFilters.flagX = false;
            request_type.SearchFilters.flagC1 = false;
            showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            //totally excluded here
            request_type.SearchFilters.flagY = true;
            refsrchContacted.setChecked(true);
            request_type.SearchFilters.flagZ0 = true;
            refsrchShortlisted.setChecked(true);
            request_type.SearchFilters.flagA1 = true;
            ignoredprofile.setChecked(true);
            request_type.SearchFilters.flagB1 = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // An empty labelS1 shows "any" and resets sIds0 to the single id 0, so the request
            // never carries an empty list.
            if (!request_type.SearchFilters.labelS1.equalsIgnoreCase("")) {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : "
                        + "<font color=" + "#777777" + ">" + request_type.SearchFilters.labelS1 + "</font>"));
            } else {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : "
                        + "<font color=" + "#777777" + ">" + getString(R.string.srch_frm_any_txt) + "</font>"));
                request_type.SearchFilters.sIds0.clear();
                request_type.SearchFilters.sIds0.add(0);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void SetSavedRefineValueSet() {
        checkSubCasteAndGothraVisi();

        //subcaste and gothra values set here..
        try{
            if(request_type.SearchFilters.flagJ1){
                // An empty SUBCASTEID becomes "0" so the split below yields the single id 0
                // instead of an empty string that Integer.parseInt would reject. Ids are separated
                // by "~", e.g. "12~40" gives [12, 40].
                if (request_type.SearchFilters.paymentMode.SUBCASTEID.equals("")) {
                    request_type.SearchFilters.paymentMode.SUBCASTEID = "0";
                }
                // A non-numeric part makes parseInt throw, and the catch then skips the label and
                // the visibility change for this row.
                String[] subcasteSplit = request_type.SearchFilters.paymentMode.SUBCASTEID.split("~");
                if (request_type.SearchFilters.lIds0 == null) {
                    request_type.SearchFilters.lIds0 = new ArrayList<>();
                } else {
                    request_type.SearchFilters.lIds0.clear();
                }
                for (String addValue : subcasteSplit) {
                    request_type.SearchFilters.lIds0.add(Integer.parseInt(addValue));
                }
                request_type.SearchFilters.labelX0 = request_type.SearchFilters.paymentMode.SUBCASTEVALUES;
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            }else {
                subCasteLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            exe_track.TrackLog(e);
        }
        try{
            if(request_type.SearchFilters.flagK1) {
                // Same handling as sub-caste: an empty GOTHRAID becomes "0", and the ids are split
                // on "~".
                if (request_type.SearchFilters.paymentMode.GOTHRAID.equals("")) {
                    request_type.SearchFilters.paymentMode.GOTHRAID = "0";
                }
                String[] gothraSplit = request_type.SearchFilters.paymentMode.GOTHRAID.split("~");
                if (request_type.SearchFilters.pIds0 == null) {
                    request_type.SearchFilters.pIds0 = new ArrayList<>();
                } else {
                    request_type.SearchFilters.pIds0.clear();
                }
                for (String addValue : gothraSplit) {
                    request_type.SearchFilters.pIds0.add(Integer.parseInt(addValue));
                }
                request_type.SearchFilters.labelY0 = request_type.SearchFilters.paymentMode.GOTHRAVALUES;
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_gothra),request_type.SearchFilters.labelY0)));
            }else {
                gothraLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            exe_track.TrackLog(e);
        }

        //city values set here...


        String incomeVal[] = null;
        try {
            if (request_type.SearchFilters.flagZ && !request_type.SearchFilters.nIds.contains(0) && IsIndia()) {
                request_type.SearchFilters.flagL1 = true;
                // Unlike the fresh refine, the saved city label from paymentMode is kept instead
                // of being reset to "any".
                request_type.SearchFilters.labelZ0 = request_type.SearchFilters.paymentMode.CITYVALUES;
                request_type.SearchFilters.smokingSelections = null;
                cityLayout.setVisibility(View.VISIBLE);
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), request_type.SearchFilters.labelZ0)));
                cityListVisible = true;
            } else {
                cityListVisible = false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            request_type.SearchFilters.fieldA0 = request_type.SearchFilters.fieldA0 + FindValuesinArray(request_type.SearchFilters.religionSelections, request_type.SearchFilters.qIds0);
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : "+
                    "<font color=" + "#777777" + ">" + request_type.SearchFilters.fieldA0 + "</font>"));
            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), request_type.SearchFilters.fieldA0)));

            request_type.SearchFilters.fieldB0 = request_type.SearchFilters.fieldB0 + FindValuesinArray(request_type.SearchFilters.casteSelections, request_type.SearchFilters.rIds0);
            refineStarTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_star), request_type.SearchFilters.fieldB0)));
            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), request_type.SearchFilters.motherTongueLabel)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        //Manglik Set
        ((AppCompatRadioButton) manglikStatus.getChildAt(request_type.SearchFilters.fieldCountU)).setChecked(true);

        try{
            setIndOrUsIncome();
            // flagM1 picks the rupee or dollar income table. hCount and iCount index that same
            // table, and an index outside it throws.
            if(request_type.SearchFilters.flagM1) {
                incomeVal = getResources().getStringArray(R.array.income_array);
                request_type.SearchFilters.incomeLabel = incomeVal[request_type.SearchFilters.hCount];
                // For these iCount values the upper label is cleared and hCount is set to 0, so no
                // " - upper" part is added below.
                if ((request_type.SearchFilters.iCount == 0)
                        || (request_type.SearchFilters.iCount == 1)
                        || (request_type.SearchFilters.iCount == 29)) {
                    request_type.SearchFilters.incomeLabel = "";
                    request_type.SearchFilters.hCount = 0;
                }
            }else {
                incomeVal = getResources().getStringArray(R.array.income_dol_array);
                request_type.SearchFilters.incomeLabel = incomeVal[request_type.SearchFilters.hCount];
                if ((request_type.SearchFilters.iCount == 0)
                        || (request_type.SearchFilters.iCount == 1)
                        || (request_type.SearchFilters.iCount == 16)) {
                    request_type.SearchFilters.incomeLabel = "";
                    request_type.SearchFilters.hCount = 0;
                }
            }
        }catch (Resources.NotFoundException e){
            exe_track.TrackLog(e);
        }
        try {
            // incomeVal stays null if the table lookup failed; the earlier annualtxt is then kept.
            if(incomeVal != null){
                String income = incomeVal[request_type.SearchFilters.iCount];
                if(income != null){
                    request_type.SearchFilters.motherTongueLabel = income;
                    annualtxt = income;
                }
            }

            // The upper bound is added only when hCount is non-zero, e.g. "low - high"; otherwise
            // only the lower value is shown.
            annualtxt =  annualtxt+((request_type.SearchFilters.hCount != 0) ? " - "+request_type.SearchFilters.incomeLabel : "");

            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), annualtxt)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        //onlyShowProfile set

        try {
            // With neither flagV nor flagW set, the row shows "-". Otherwise the first option's
            // selection is updated and the adapter is refreshed.
            if (!request_type.SearchFilters.flagV && !request_type.SearchFilters.flagW) {
                showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            } else {
                onlyProfilesArray.get(0).setSelected(request_type.SearchFilters.flagV);
                onlyProfilesArray.get(0).setSelected(request_type.SearchFilters.flagW);
                showPrfAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        //totally excluded here
        try {
            // Restoring a saved search always re-checks all four exclusions, whatever was saved.
            request_type.SearchFilters.flagY = true;
            refsrchContacted.setChecked(true);
            request_type.SearchFilters.flagZ0 = true;
            refsrchShortlisted.setChecked(true);
            request_type.SearchFilters.flagA1 = true;
            ignoredprofile.setChecked(true);
            request_type.SearchFilters.flagB1 = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            refineSrchBtn_second.setOnClickListener(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * This runs only when the network is available and VIEW_PROFILE_FLAG is set. The flag is
     * flipped afterwards, so a second call does nothing until it is set again.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().VIEW_PROFILE_FLAG) {
            // The top back stack entry is popped before the profile is opened, so going back from
            // the profile skips this screen.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // pops the top back stack entry
            fm.enqueueAction(
                    fm.new PopBackStackState(null, -1, 0),
                    false);

            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            viewProfileIntentData.MatriId = "".toUpperCase();
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.DONT_BLOCK = true;
            viewProfileIntentData.from_refine_search = true;
            viewProfileIntentData.from_search_byid = true;
            Constants.callViewProfile(getActivity(),viewProfileIntentData,false,2);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * The same value 1048 is passed as both bundle entries and as the request code, so
     * onActivityResult must match on it.
     */
    private void callOwnProfile(){
        Bundle bundle_own = new Bundle();
        bundle_own.putInt("OwnProfile", 1048);
        bundle_own.putInt("page_type", 1048);
        bundle_own.putString("MatriId",AppState.getInstance().getMemberMatriID().trim().toUpperCase());
        Intent intent_own = new Intent(BmAppstate.getInstance().getContext(),OwnProfileEdit.class);
        intent_own.putExtra("OwnProfileBundle",bundle_own);
        startActivityForResult(intent_own,1048);
    }

    /**
     * Returns true when any partner-preference value is missing: an age or height bound of 0, a
     * null or empty marital status, or a null for any of the other listed fields.
     */
    public static boolean checkAppstatevalue(){
        return (AppState.getInstance().Member_PP_AgeFrom ==0 || AppState.getInstance().Member_PP_AgeTo ==0 || AppState.getInstance().Member_PP_HeightFrom ==0 || AppState.getInstance().Member_PP_HeightTo ==0 ||
                AppState.getInstance().Member_PP_MaritalStatus == null || AppState.getInstance().Member_PP_MaritalStatus.length == 0 || AppState.getInstance().Member_PP_MotherTongue ==null ||
                AppState.getInstance().Member_PP_Caste == null || AppState.getInstance().Member_PP_country == null || AppState.getInstance().Member_PP_education == null ||
                AppState.getInstance().Member_PP_education_id == null || AppState.getInstance().Member_PP_state == null || AppState.getInstance().Member_PP_PhysicalStatus ==null);
    }
}
