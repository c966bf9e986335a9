package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.FilterListUtil;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.view.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;

import parser.CommonReferenceData;

public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private final ExceptionTrack exe_track;
    private FrameLayout refine_footer_menu;
    private LinearLayout refine_progressbar;
    private CommonReferenceData objRegisterSecond;
    private Handler handler;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    private AppCompatCheckBox refsrchContacted, refsrchShortlisted, refsrchViewed, ignoredprofile;
    private LinearLayout stateLayout;
    private TextView ancestrial;
    private Activity activity;
    private String mem_domain;

    /**
     * Builds the search query as "^"-separated KEY=value pairs and opens SearchActivity with it.
     * The final string is the member part, then the REFINE part, then the photo/option and income
     * part, in that order.
     */
    private void prepareUrlParamsForSearch() {
        setGender();
        constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();
        // saveSearchUrl starts empty and stays empty unless the network check and the form check
        // at the end both pass.
        String searchUrlSaved, saveSearchUrl = "";
        String urlParamsPhotoOptions;
        String urlParamsIncome;
        if (request_type.SearchFilters.flagV) urlParamsPhotoOptions = "^PHOTO_OPT=1";
        else urlParamsPhotoOptions = "";
        // Each of these flags appends its own option key. The income block below reuses this
        // string as its prefix, so every option ends up inside urlParamsIncome.
        if (request_type.SearchFilters.flagW) urlParamsPhotoOptions += "^HOROSCOPE_OPT=1";
        if (request_type.SearchFilters.flagX) urlParamsPhotoOptions += "^POWERPACK=1";
        if (request_type.SearchFilters.flagC1) urlParamsPhotoOptions += "^PREMIUM=1";
        if (request_type.SearchFilters.flagY) urlParamsPhotoOptions += "^CONTACTED=1";
        if (request_type.SearchFilters.flagZ0) urlParamsPhotoOptions += "^SHORTLISTED=1";
        if (request_type.SearchFilters.flagA1) urlParamsPhotoOptions += "^IGNORED=1";
        if (request_type.SearchFilters.flagB1) urlParamsPhotoOptions += "^VIEWED=1";
        // The income range end is only sent when the start is not one of the open-ended values
        if (request_type.SearchFilters.flagM1) {
            // With flagM1 set, a start of 0, 1 or 29 sends INCOMESTART alone. Any other start also
            // sends INCOMEEND from hCount. For example, iCount 5 and hCount 9 give
            // "^INCOMESTART=5^INCOMEEND=9".
            if (request_type.SearchFilters.iCount != 0 && request_type.SearchFilters.iCount != 1 && request_type.SearchFilters.iCount != 29) {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.iCount + "^INCOMEEND=" + request_type.SearchFilters.hCount;
            } else {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.iCount;
            }
        } else {
            // Without flagM1 the start values that drop INCOMEEND are 0, 1 and 16 instead of 29.
            // The two branches are kept separate because the lone-start values differ.
            if (request_type.SearchFilters.iCount != 0 && request_type.SearchFilters.iCount != 1 && request_type.SearchFilters.iCount != 16) {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.iCount + "^INCOMEEND=" + request_type.SearchFilters.hCount;
            } else {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.iCount;
            }
        }
        // Marital status, occupation and star come from genPPUrl with their own selector numbers.
        // The other fields are sent exactly as stored in SearchFilters.
        String urlParamsLoginer = "GENDER=" + request_type.SearchFilters.fieldLower
                + "^AGESTART=" + request_type.SearchFilters.countB
                + "^AGEEND=" + request_type.SearchFilters.countC
                + "^HEIGHTSTART=" + request_type.SearchFilters.countD
                + "^HEIGHTEND=" + request_type.SearchFilters.countE
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + request_type.SearchFilters.fieldX
                + "^MOTHERTONGUE=" + request_type.SearchFilters.fieldV
                + "^COUNTRY=" + request_type.SearchFilters.fieldU
                + "^EDUCATIONID=" + request_type.SearchFilters.fieldY
                + "^OCCUPATION=" + genPPUrl(3)
                + "^EMPLOYIN=" + request_type.SearchFilters.educationLabel
                + "^LOGINGENDER=" + AppState.getInstance().getMemberGender()
                + "^CASTE=" + request_type.SearchFilters.fieldW
                + "^STAR=" + genPPUrl(2);

        // A negative countO1 leaves HAVINGCHILDREN out completely, while zero is still sent.
        if (request_type.SearchFilters.countO1 >= 0)
            urlParamsLoginer += "^HAVINGCHILDREN=" + request_type.SearchFilters.countO1;
        // SUDDHAJADHAGAM is added only when mem_domain is "kerala", compared without regard to
        // case.
        if (mem_domain.equalsIgnoreCase("kerala"))
            urlParamsLoginer += "^SUDDHAJADHAGAM=" + request_type.SearchFilters.countQ1;

        if (request_type.SearchFilters.flagZ) urlParamsLoginer += "^STATE=" + genStateUrl();
        // SUBCASTE is sent only when flagJ1 is set, countF is non-zero and both lists passed to
        // getSubcasteValue are non-null.
        if (request_type.SearchFilters.flagJ1 && request_type.SearchFilters.countF != 0 && request_type.SearchFilters.eatingSelections != null && request_type.SearchFilters.lIds0 != null) {
            String subCaste = Constants.getSubcasteValue(request_type.SearchFilters.eatingSelections, request_type.SearchFilters.lIds0);
            urlParamsLoginer += "^SUBCASTE=" + subCaste;
        }
        if (request_type.SearchFilters.flagK1) urlParamsLoginer += "^GOTHRA=" + genPPUrl(7);
        // MYGOTHRA needs the member's gothra from AppState and a non-zero countF. It does not
        // depend on flagK1, so it can be sent without GOTHRA.
        if (AppState.getInstance().GetMemberGothra() != null && request_type.SearchFilters.countF != 0) {
            urlParamsLoginer += "^MYGOTHRA=" + AppState.getInstance().GetMemberGothra();
        }
        if (request_type.SearchFilters.flagL1) urlParamsLoginer += "^CITY=" + genPPUrl(4);
        if (request_type.SearchFilters.flagN1) urlParamsLoginer += "^ANCESTRALSTATE=" + genPPUrl(5);
        String urlParamsRefine;
        // A zero fieldCountU leaves MANGLIK out, and only a value of 1 adds TYPEOFMANGLIK.
        if (request_type.SearchFilters.fieldCountU != 0) {
            urlParamsRefine = "^REFINE=1^MANGLIK=" + request_type.SearchFilters.fieldCountU;
        } else {
            urlParamsRefine = "^REFINE=1";
        }
        if (request_type.SearchFilters.fieldCountU == 1)
            urlParamsRefine += "^TYPEOFMANGLIK=" + genPPUrl(10);
        // The full URL is stored in AppState and is also passed to SearchActivity as the
        // SEARCH_RESULT_URL extra.
        AppState.getInstance().Member_Search_Url = urlParamsLoginer + urlParamsRefine + urlParamsIncome;
        // When offline or when validateRefineSearchForm fails, SAVE_SEARCH_URL is passed as an
        // empty string.
        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            searchUrlSaved = prepareUrlParamsForSavedSearch();
            saveSearchUrl = searchUrlSaved;
        }

        Intent intent = new Intent(activity, SearchActivity.class);

        intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
        intent.putExtra("SAVE_SEARCH_URL", saveSearchUrl);

        activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        startActivity(intent);
    }

    /**
     * Restores the refine form after returning to it. All failures are logged through exe_track
     * and never thrown.
     */
    private void reAssignRefineSrch() {
        try {
            // The flag is cleared first. The branches in reloadlist set it back to true only when
            // they open a list.
            AppState.getInstance().isFromRefineSearch = false;
            // For loadType 312 with a non-null paymentMode, both the default and the search
            // filters are reset. The form is then reloaded by CustomRunnable 1002 instead of being
            // restored right away.
            if (AppState.getInstance().loadType == 312 && request_type.SearchFilters.paymentMode != null) {
                request_type.SearchFilters.resetDefaultFilters();
                request_type.SearchFilters.resetSearchFilters();
                // The progress bar stays visible and the footer stays hidden until the delayed
                // runnable runs about 500 ms later.
                refine_progressbar.setVisibility(View.VISIBLE);
                refine_footer_menu.setVisibility(View.GONE);
                // Reload the form shortly after the filters are reset
                Runnable CustomRunnable = new CustomRunnable(1002);
                handler.postDelayed(CustomRunnable, 500);
            } else {
                // Multi-select values are stored before the form is restored, and the list reload
                // comes last.
                storeValueFromMultipleSearchList();
                restoreRefineSearchForm();
                reloadlist();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Reopens the multi-select list named by refineloadtype. Each branch rebuilds or loads that
     * list, wraps it in a new adapter, sets its loadType, clears kList and loads fragment 4.
     */
    private void reloadlist() {
        // filterrefine is consumed here, so a later call does nothing until it is set again. An
        // unmatched refineloadtype clears the flag and opens nothing.
        if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null) {
            AppState.getInstance().filterrefine = false;
            if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                resetMothrTongueArrayList();
                // The adapter wraps casteOptions, the same list that resetMothrTongueArrayList has
                // just rebuilt.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.casteOptions);
                AppState.getInstance().loadType = 2;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
                resetCasteArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.occupationOptions);
                AppState.getInstance().loadType = 3;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                // Only the caste branch sets Constants.VALUE1 to 1.
                Constants.VALUE1 = 1;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
                loadCountryArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.motherTongueOptions);
                AppState.getInstance().loadType = 6;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
                resetStarArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.casteSelections);
                AppState.getInstance().loadType = 14;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
                resetStateArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.incomeOptions);
                AppState.getInstance().loadType = 8;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                // Focus is moved to the state layout before the list fragment is loaded.
                stateLayout.requestFocus();
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
                loadCityArrayList(objRegisterSecond.RESIDINGDISTCITY);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.smokingSelections);
                AppState.getInstance().loadType = 9;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
                loadEducationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.educationOptions);
                AppState.getInstance().loadType = 10;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
                // The education and occupation branches also clear Constants.filtersearch.
                Constants.filtersearch = false;

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
                loadOccupationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.religionSelections);
                AppState.getInstance().loadType = 11;
                AppState.getInstance().isFromRefineSearch = true;
                Constants.filtersearch = false;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
                resetAncestrialArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.maritalStatusOptions);
                AppState.getInstance().loadType = 17;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
                // No list is rebuilt here, so the adapter shows stateOptions exactly as they are.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.stateOptions);
                AppState.getInstance().loadType = 18;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                loadNewArrayList(2);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.drinkingOptions);
                AppState.getInstance().loadType = 25;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            }
        }
    }

    /**
     * Clears the marital-status and contacted/shortlisted/ignored/viewed checkboxes. Each listener
     * is detached while unchecking, so onCheckedChanged does not fire for these resets. Boxes that
     * are already unchecked are left alone.
     */
    private void removeCheckedEntries() {
        if (mariStat0.isChecked()) {
            mariStat0.setOnCheckedChangeListener(null);
            mariStat0.setChecked(false);
            mariStat0.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat1.isChecked()) {
            mariStat1.setOnCheckedChangeListener(null);
            mariStat1.setChecked(false);
            mariStat1.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat2.isChecked()) {
            mariStat2.setOnCheckedChangeListener(null);
            mariStat2.setChecked(false);
            mariStat2.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat3.isChecked()) {
            mariStat3.setOnCheckedChangeListener(null);
            mariStat3.setChecked(false);
            mariStat3.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat4.isChecked()) {
            mariStat4.setOnCheckedChangeListener(null);
            mariStat4.setChecked(false);
            mariStat4.setOnCheckedChangeListener(Search_Fragment.this);
        }


        if (refsrchContacted.isChecked()) {
            refsrchContacted.setOnCheckedChangeListener(null);
            refsrchContacted.setChecked(false);
            refsrchContacted.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (refsrchShortlisted.isChecked()) {
            refsrchShortlisted.setOnCheckedChangeListener(null);
            refsrchShortlisted.setChecked(false);
            refsrchShortlisted.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (ignoredprofile.isChecked()) {
            ignoredprofile.setOnCheckedChangeListener(null);
            ignoredprofile.setChecked(false);
            ignoredprofile.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (refsrchViewed.isChecked()) {
            refsrchViewed.setOnCheckedChangeListener(null);
            refsrchViewed.setChecked(false);
            refsrchViewed.setOnCheckedChangeListener(Search_Fragment.this);
        }
        // Only when sIds0 holds exactly one id, the ancestral selection goes back to the single
        // "Any" id 0 and its label is reset.
        if (request_type.SearchFilters.sIds0.size() == 1) {
            ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + getString(R.string.srch_frm_any_txt) + "</font>"));
            request_type.SearchFilters.sIds0.clear();
            request_type.SearchFilters.sIds0.add(0);
            request_type.SearchFilters.labelS1 = "";
        }
    }

    /**
     * Sorts maritalStatusOptions by text and marks each entry checked if its key is in sIds0. It
     * then puts an "Any" entry with key 0 at index 0, checked when sIds0 contains 0. A null list
     * is loaded fresh instead.
     */
    private void resetAncestrialArrayList() {
        if (request_type.SearchFilters.maritalStatusOptions != null) {
            TreeSet<ChkBoxArrayClass> ancestrialStatesChkBoxList = CollectionUtil.createTreeSet(0, request_type.SearchFilters.maritalStatusOptions);
            if (request_type.SearchFilters.maritalStatusOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.maritalStatusOptions, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.maritalStatusOptions) {
                if (request_type.SearchFilters.sIds0.contains(chk.key))
                    ancestrialStatesChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    ancestrialStatesChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.maritalStatusOptions = FilterListUtil.rebuildList(request_type.SearchFilters.maritalStatusOptions, ancestrialStatesChkBoxList);
            // "Any" is added after the rebuild, so it stays at the top and does not take part in
            // the sort.
            if (request_type.SearchFilters.sIds0.contains(0))
                request_type.SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            ancestrialStatesChkBoxList.clear();
        } else {
            loadAncestrialArrayList();
        }
    }

    /**
     * Same rebuild as the ancestral list, but for occupationOptions with selections taken from
     * jIds. A null list falls back to LoadCorrespondingCasteArrayList.
     */
    private void resetCasteArrayList() {
        if (request_type.SearchFilters.occupationOptions != null) {
            TreeSet<ChkBoxArrayClass> casteChkBoxList = CollectionUtil.createTreeSet(0, request_type.SearchFilters.occupationOptions);
            if (request_type.SearchFilters.occupationOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.occupationOptions, new AlphaSort());

            for (ChkBoxArrayClass chk : request_type.SearchFilters.occupationOptions) {
                if (request_type.SearchFilters.jIds.contains(chk.key))
                    casteChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    casteChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.occupationOptions = FilterListUtil.rebuildList(request_type.SearchFilters.occupationOptions, casteChkBoxList);

            if (request_type.SearchFilters.jIds.contains(0))
                request_type.SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            casteChkBoxList.clear();
        } else {
            LoadCorrespondingCasteArrayList();
        }
    }

    /**
     * Same rebuild for smokingSelections with nIds0. A null list is left null because this method
     * has no fallback load.
     */
    private void resetCityArrayList() {
        if (request_type.SearchFilters.smokingSelections != null) {
            TreeSet<ChkBoxArrayClass> cityChkBoxList = CollectionUtil.createTreeSet(0, request_type.SearchFilters.smokingSelections);
            if (request_type.SearchFilters.smokingSelections.size() > 0)
                Collections.sort(request_type.SearchFilters.smokingSelections, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.smokingSelections) {
                if (request_type.SearchFilters.nIds0.contains(chk.key))
                    cityChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    cityChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.smokingSelections = FilterListUtil.rebuildList(request_type.SearchFilters.smokingSelections, cityChkBoxList);
            if (request_type.SearchFilters.nIds0.contains(0))
                request_type.SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            cityChkBoxList.clear();
        }
    }

    /**
     * This rebuild also skips an empty list. Its top entry has key 998, not 0, and is checked when
     * pIds0 contains 998.
     */
    private void resetGothraArrayList() {
        if (request_type.SearchFilters.drinkingSelections != null && !request_type.SearchFilters.drinkingSelections.isEmpty()) {
            TreeSet<ChkBoxArrayClass> gothraChkBoxList = CollectionUtil.createTreeSet(0, request_type.SearchFilters.drinkingSelections);
            if (request_type.SearchFilters.drinkingSelections.size() > 0)
                Collections.sort(request_type.SearchFilters.drinkingSelections, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.drinkingSelections) {
                if (request_type.SearchFilters.pIds0.contains(chk.key))
                    gothraChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    gothraChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.drinkingSelections = FilterListUtil.rebuildList(request_type.SearchFilters.drinkingSelections, gothraChkBoxList);
            // 998 is the "all except gothra" entry kept at the top of the list
            if (request_type.SearchFilters.pIds0.contains(998))
                request_type.SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
            else
                request_type.SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));

            gothraChkBoxList.clear();
        }
    }

    /**
     * Same rebuild for casteOptions with iIds. A null list is loaded through
     * loadMotherTongueArrayList.
     */
    private void resetMothrTongueArrayList() {
        if (request_type.SearchFilters.casteOptions != null) {
            TreeSet<ChkBoxArrayClass> motherTongueChkBoxList = CollectionUtil.createTreeSet(0, request_type.SearchFilters.casteOptions);
            if (request_type.SearchFilters.casteOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.casteOptions, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.casteOptions) {
                if (request_type.SearchFilters.iIds.contains(chk.key))
                    motherTongueChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    motherTongueChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.casteOptions = FilterListUtil.rebuildList(request_type.SearchFilters.casteOptions, motherTongueChkBoxList);
            if (request_type.SearchFilters.iIds.contains(0))
                request_type.SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            motherTongueChkBoxList.clear();
        } else {
            loadMotherTongueArrayList();
        }
    }

    /**
     * Rebuilds religionSelections in its current order with checked flags from qIds0. No sort is
     * done and no "Any" entry is added.
     */
    private void resetOccupationArrayList() {
        ArrayList<ChkBoxArrayClass> occupationChkBoxList = request_type.SearchFilters.religionSelections;
        request_type.SearchFilters.religionSelections = new ArrayList<ChkBoxArrayClass>();
        for (ChkBoxArrayClass chk : occupationChkBoxList) {
            if (request_type.SearchFilters.qIds0.contains(chk.key))
                request_type.SearchFilters.religionSelections.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
            else
                request_type.SearchFilters.religionSelections.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
        }
        // The old list object is emptied after copying, so any other reference to it sees an empty
        // list.
        occupationChkBoxList.clear();
    }

    /**
     * Orders entries by their Value text, ignoring case. For example, "apple" sorts before
     * "Banana".
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return first.Value.compareToIgnoreCase(second.Value);
        }
    }

}
