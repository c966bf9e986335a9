package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import request_type.SearchFilters;

/**
 * Fragment hosting the refine-search form. It pushes every choice into the static fields of
 * SearchFilters, so state outlives this instance and is shared with anything else reading those
 * fields.
 */
public class Search_Fragment extends Fragment  implements View.OnClickListener, ApiResponseListener,
        CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface
        , SearchProfileContainerFarg.ChangeFilterValue {

    private TextView age_txt,height_txt, MaritalStsTxt, ReligionTxt, MotherTngTxt , CasteTxt , subCasteTxtViw, gothraTxtViw , refineStarTxtViw, Country_txt, State_txt, Education_txt , annualIncomeTxtViw , employedInTxtViw, occupationTxtViw , cityTxtViw, manglikTextView;
    private LinearLayout subCasteLayout,gothraLayout,stateLayout,cityLayout,manglikTypeLayout;
    private TextView noofchildren, suddajadhagam_txt, type_dosham_txt, manglikType_txt;
    private LinkedHashMap<Integer,String> height_list_map;

    private TextView ancestrial;
    ShowPrfAdapter showPrfAdapter;
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private TextView showprofilewith_txt, dontshowprofilewith_txt;

    private AppCompatCheckBox mariStat0,mariStat1,mariStat2,mariStat3,mariStat4;
    private AppCompatCheckBox refsrchContacted,refsrchShortlisted,ignoredprofile,refsrchViewed;
    private AppCompatRadioButton manglikNtMt;

    private ScrollView refineScroll ;
    private LinearLayout layout_suddajadhagam, layout_type_dosham,layout_manglik,refine_progressbar, refine_errLayout;
    private LinearLayout layout_noofchildren;
    private RadioGroup radionoofchildren, suddajadhagam_radio, manglikStatus;
    private AppCompatRadioButton noofchildren0,suddajadhagam_radio_no;

    private TextView  refineSrchBtn_second;
    private String[] maritalStatusArray,nofochildernarray, manglikStatArray , dontShowArray_Matches, dontShowArray_NewMatches;

    private String mem_domain;
    private RecyclerView shwprfrecyclerView;
    private Activity activity;

    private FrameLayout refine_footer_menu;
    /**
     * Final and never assigned in the shown code. PrepareSearchForm reports failures through it,
     * so it must be set by the time the form is built.
     */
    private final ExceptionTrack exe_track;

    /**
     * Binds every refine-search view from the host activity and wires listeners. The activity's
     * layout must already be inflated, and activity and mem_domain must be set before this runs.
     * Any exception stops binding at that point and is only logged, so views after the failing
     * lookup stay null.
     */
    private void PrepareSearchForm() {
        try {
            refine_progressbar = activity.findViewById(R.id.refine_progressbar);
            refineScroll = activity.findViewById(R.id.refine_scroll);

            age_txt = activity.findViewById(R.id.age_txt);
            LinearLayout layout_age = activity.findViewById(R.id.layout_age);
            layout_age.setOnClickListener(this);

            // A failure loading the height table is logged on its own so the rest of the form
            // still binds. height_list_map then stays null.
            try {
                height_list_map = Constants.getEditProfileHeightArr();
            }catch (Exception e) {
                exe_track.TrackLog(e);
            }
            height_txt = activity.findViewById(R.id.height_txt);
            LinearLayout layout_height = activity.findViewById(R.id.layout_height);
            layout_height.setOnClickListener(this);


            // Marital status options are those of the partner's gender
            maritalStatusArray = getResources().getStringArray(R.array.martialstatus_male_array);
            // This replaces the default only when the member is exactly "M". Any other value,
            // including lowercase, keeps the male-list default. A null gender throws here and ends
            // setup through the outer catch.
            if(AppState.getInstance().getMemberGender().equals("M"))
            maritalStatusArray = getResources().getStringArray(R.array.martialstatus_female_array);
            // The five checkboxes read indexes 0 to 4, so both status arrays must hold at least
            // five entries. Otherwise the array access throws and the rest of the form stays
            // unbound.
            mariStat0 = activity.findViewById(R.id.check_marti_status_0);
            mariStat0.setText(maritalStatusArray[0]);
            mariStat0.setOnCheckedChangeListener(this);
            mariStat1 = activity.findViewById(R.id.check_marti_status_1); 
            mariStat1.setText(maritalStatusArray[1]);
            mariStat1.setOnCheckedChangeListener(this);
            mariStat2 = activity.findViewById(R.id.check_marti_status_2); 
            mariStat2.setText(maritalStatusArray[2]);
            mariStat2.setOnCheckedChangeListener(this);
            mariStat3 = activity.findViewById(R.id.check_marti_status_3); 
            mariStat3.setText(maritalStatusArray[3]);
            mariStat3.setOnCheckedChangeListener(this);
            mariStat4 = activity.findViewById(R.id.check_marti_status_4); 
            mariStat4.setText(maritalStatusArray[4]);
            mariStat4.setOnCheckedChangeListener(this);
            MaritalStsTxt = activity.findViewById(R.id.marital_status_txt);
            MaritalStsTxt.setOnClickListener(this);

            ReligionTxt = activity.findViewById(R.id.srch_frm_reg_txt_id);
            LinearLayout layout_region = activity.findViewById(R.id.layout_region);
            layout_region.setOnClickListener(this);

            MotherTngTxt = activity.findViewById(R.id.srch_frm_mthr_tng_txt_id);
            LinearLayout layout_mt = activity.findViewById(R.id.layout_mt);
            layout_mt.setOnClickListener(this);

            CasteTxt = activity.findViewById(R.id.srch_frm_cst_txt_id);
            LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
            layout_caste.setOnClickListener(this);

            subCasteTxtViw = activity.findViewById(R.id.refine_sub_caste);
            subCasteLayout = activity.findViewById(R.id.layout_subcaste);
            subCasteLayout.setOnClickListener(this);

            gothraTxtViw = activity.findViewById(R.id.refine_gothra);
            gothraLayout = activity.findViewById(R.id.layout_gothra);
            gothraLayout.setOnClickListener(this);

            refineStarTxtViw = activity.findViewById(R.id.refine_star);
            LinearLayout layout_commonstar = activity.findViewById(R.id.layout_commonstar);
            layout_commonstar.setOnClickListener(this);

            Country_txt = activity.findViewById(R.id.srch_frm_cntry_txt_id);
            LinearLayout layout_country = activity.findViewById(R.id.layout_country);
            layout_country.setOnClickListener(this);

            State_txt = activity.findViewById(R.id.srch_frm_state_txt_id);
            stateLayout = activity.findViewById(R.id.layout_state);
            // The state row is forced visible on every setup, whatever its layout default.
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.setOnClickListener(this);

            cityTxtViw = activity.findViewById(R.id.refine_city);
            cityLayout = activity.findViewById(R.id.layout_city);
            cityLayout.setOnClickListener(this);

            Education_txt = activity.findViewById(R.id.srch_frm_edu_txt_id);
            LinearLayout layout_education = activity.findViewById(R.id.layout_education);
            layout_education.setOnClickListener(this);

            employedInTxtViw = activity.findViewById(R.id.refine_employedIn);
            LinearLayout layout_employedIn = activity.findViewById(R.id.layout_employedIn);
            layout_employedIn.setOnClickListener(this);

            occupationTxtViw = activity.findViewById(R.id.refine_occupation);
            LinearLayout layout_occupation = activity.findViewById(R.id.layout_occupation);
            layout_occupation.setOnClickListener(this);

            // manglikStatArray is only loaded here. Nothing in this method reads it.
            manglikStatArray = activity.getResources().getStringArray(R.array.manglik_array);
            manglikTextView = activity.findViewById(R.id.manglik_txt_view);
            manglikTextView.setOnClickListener(this);
            manglikStatus = activity.findViewById(R.id.radio_manglik_status);
            manglikTypeLayout = activity.findViewById(R.id.layout_dosham);
            manglikType_txt = activity.findViewById(R.id.dosham_txt);
            manglikTypeLayout.setOnClickListener(this);

            layout_type_dosham = activity.findViewById(R.id.layout_type_dosham);
            type_dosham_txt = activity.findViewById(R.id.type_dosham_txt);
            layout_type_dosham.setOnClickListener(this);

            manglikNtMt = activity.findViewById(R.id.radio_manglik_doesntmatter);

            // Every manglik choice hides the dosham-type row. No case here shows it again. The
            // codes written are 1 for yes, 2 for no and 0 for doesn't matter.
            manglikStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // An id outside the three cases, such as -1 when the group is cleared, leaves
                    // SearchFilters.manglikStatus unchanged.
                    switch (i) {
                        case R.id.radio_manglik_yes:
                            SearchFilters.manglikStatus = 1;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                        case R.id.radio_manglik_no:
                            SearchFilters.manglikStatus = 2;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                        case R.id.radio_manglik_doesntmatter:
                            SearchFilters.manglikStatus = 0;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            annualIncomeTxtViw = activity.findViewById(R.id.annual_income_txt);
            LinearLayout layout_annual = activity.findViewById(R.id.layout_annual);
            layout_annual.setOnClickListener(this);

            // The only-profiles list is built in its own try, so a failure here skips the recycler
            // setup but not the rest of the form. Each entry's id is its array index as a string:
            // the third label gets "2".
            try {
                String[] onlyProfilesArray_Strings = activity.getResources().getStringArray(R.array.srch_frm_onlyProfiles_array);
                for (int onlyProfilesIndex = 0; onlyProfilesIndex < onlyProfilesArray_Strings.length; onlyProfilesIndex++) {
                    // onlyProfilesArray is final and only ever appended to. A second call to this
                    // method adds every label again as duplicates.
                    onlyProfilesArray.add(new HobbiesModel(String.valueOf(onlyProfilesIndex), onlyProfilesArray_Strings[onlyProfilesIndex]));
                }

                showprofilewith_txt = activity.findViewById(R.id.showprofilewith_txt);
                showprofilewith_txt.setOnClickListener(this);

                shwprfrecyclerView = activity.findViewById(R.id.shwprfrecyclerView);
                shwprfrecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                showPrfAdapter = new ShowPrfAdapter(onlyProfilesArray, this);
                shwprfrecyclerView.setAdapter(showPrfAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            dontShowArray_Matches = activity.getResources().getStringArray(R.array.dontShowArray_Matches);
            dontShowArray_NewMatches = activity.getResources().getStringArray(R.array.dontShowArray_NewMatches);

            dontshowprofilewith_txt = activity.findViewById(R.id.dontshowprofilewith_txt);
            dontshowprofilewith_txt.setOnClickListener(this);

            refsrchContacted = activity.findViewById(R.id.already_contacted);
            refsrchContacted.setOnCheckedChangeListener(this);

            refsrchShortlisted = activity.findViewById(R.id.already_shortlisted);
            refsrchShortlisted.setOnCheckedChangeListener(this);

            ignoredprofile = activity.findViewById(R.id.ignored_profile);
            ignoredprofile.setOnCheckedChangeListener(this);

            refsrchViewed = activity.findViewById(R.id.already_viewed);
            refsrchViewed.setOnCheckedChangeListener(this);

            refineSrchBtn_second = activity.findViewById(R.id.refine_frm_srch_btn_second);
            refineSrchBtn_second.setOnClickListener(this);

            refine_errLayout = activity.findViewById(R.id.refine_errLayout);
            refine_errLayout.setOnClickListener(this);

            TextView refine_search_reset = activity.findViewById(R.id.refine_search_reset);
            refine_search_reset.setOnClickListener(this);

            refine_footer_menu = activity.findViewById(R.id.refine_footer_menu);
            ancestrial = activity.findViewById(R.id.ancestrial);
            LinearLayout layout_ancestrial = activity.findViewById(R.id.layout_ancestrial);

            ancestrial.setOnClickListener(this);
            // Reset before the domain check so a previous true value in the static field does not
            // carry over. Only the "hindi" domain, case-insensitive, turns it on and shows the
            // row. A null mem_domain throws here and aborts the remaining setup.
            SearchFilters.showAncestral = false;
            if(mem_domain.equalsIgnoreCase("hindi")) {
                SearchFilters.showAncestral = true;
                layout_ancestrial.setVisibility(View.VISIBLE);
            }

            //Number Of Children Living together
            noofchildren = activity.findViewById(R.id.noofchildren);
            layout_noofchildren = activity.findViewById(R.id.layout_noofchildren);
            layout_noofchildren.setOnClickListener(this);
            nofochildernarray = activity.getResources().getStringArray(R.array.srch_frm_noofchildren_array);

            radionoofchildren = activity.findViewById(R.id.radionoofchildren);
            noofchildren0 = activity.findViewById(R.id.radionoofchildren_dosentmatter);
            // Children-status codes: 0 doesn't matter, 1 living together, 2 not living together, 3
            // no. Any other id leaves the stored value alone.
            radionoofchildren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.radionoofchildren_dosentmatter:
                            SearchFilters.childrenStatus = 0;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_yeslivingtogther:
                            SearchFilters.childrenStatus = 1;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_yesnotlivingtogther:
                            SearchFilters.childrenStatus = 2;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_no:
                            SearchFilters.childrenStatus = 3;
                            genAndShowchildrenStatus();
                            break;
                    }
                }
            });
            suddajadhagam_txt = activity.findViewById(R.id.suddajadhagam_txt);
            layout_suddajadhagam = activity.findViewById(R.id.layout_suddajadhagam);
            // Shown only for the "kerala" domain. Its listeners are still attached for every
            // domain, so the filter can change when hidden only through code that checks the
            // radios.
            if (mem_domain.equalsIgnoreCase("kerala"))
                layout_suddajadhagam.setVisibility(View.VISIBLE);

            layout_manglik = activity.findViewById(R.id.layout_manglik);
            layout_suddajadhagam.setOnClickListener(this);
            suddajadhagam_radio = activity.findViewById(R.id.suddajadhagam_radio);
            suddajadhagam_radio_no = activity.findViewById(R.id.suddajadhagam_radio_no);

            // Yes hides the manglik section and No shows it again. Both the numeric status (1 yes,
            // 2 no) and its label are stored, so the two must be changed together.
            suddajadhagam_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.suddajadhagam_radio_yes:
                            layout_manglik.setVisibility(View.GONE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> Yes</font>"));
                            SearchFilters.suddajadhagamStatus = 1;
                            SearchFilters.suddajadhagamLabel = "Yes";
                            break;
                        case R.id.suddajadhagam_radio_no:
                            layout_manglik.setVisibility(View.VISIBLE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> No</font>"));
                            SearchFilters.suddajadhagamStatus = 2;
                            SearchFilters.suddajadhagamLabel = "No";
                            break;
                    }
                }
            });

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

}
