package com.seldenor.search;

import storage.PreferenceStore;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import java.util.Set;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        RefineAnnualFragment.MultiSearchSpinnerInterface,
        RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    private int refine_user_changed = 0;

    public static SortRefineDataStore sortRefineDataStore;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private LinearLayout gothra_layout, subcaste_layout;

    private int sortrefinefor;
    private TextView religionfilter, martialstatusfilter, MotherTonguefilter, castefilter,
            countryfilter, educationfilter, occupationfilter, starfilter, statefilter, incomeFilter, Gothrafilter, subcastefilter;
    private TextView cityfilter, manglikfilter, SugwddhaJadhagamfilter, haveChildfilter, Citizenshipfilter, EmpInFilter;

    // Builds the refined search query for the current listing tab and returns it to the caller.
    private void prepareSearchUrl(Boolean isUnSelected) {
        // Start from the faceted Religion request and keep only its query string. The replace
        // calls below match the exact "^KEY=value" tokens, so they depend on that separator and on
        // the facet builder's token order.
        String Url = makeSearchFacting(FacetModuleList.get("Religion"));
        Url = Uri.parse(Url).getQuery();
        // Strip the facet-only markers so the result reads as a plain listing request, not a facet
        // count request.
        Url = Url.replace("^Faceting=1", "").replace("^Field=Religion", "");
        // REFINE=1 is removed here and added back per tab below only when a refine applies. The
        // facet page size LIMIT=60 becomes a listing page of RECCNT=20.
        Url = Url.replace("^REFINE=1", "").replace("^LIMIT=60", "^RECCNT=20");
        // Drop the start offset so the caller can page from its own position.
        Url = Url.replace("^START=0", "");
        PreferenceStore.getInstance();
        // The exclusion list from preferences is always appended, even when the tab has no refine
        // changes.
        Url = Url + "^EXCLUDEOCCUPATIONIDS=" + (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
        // An unselect still rebuilds the URL but does not mark this tab's sort/refine as active.
        if (!isUnSelected) {
            AppState.getInstance().SortRefineActive[this.sortrefinefor] = true;
        }
        // This local copy of the field picks the tab. Each case writes only its own AppState slot
        // and its own sortByArray index, which must stay equal to the case number.
        int sortrefinefor = this.sortrefinefor;
        switch (sortrefinefor) {
            // Matches tab. Unlike the other tabs, the refine flag is set here even when
            // isUnSelected is true.
            case 0: {
                // REFINECHANGES "1" (any case) means filters were changed, so the refine and
                // dosham parameters go in before SORT.
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    AppState.getInstance().RefineChanges_Matches = 1;
                }
                // SORT is always the last parameter, so it follows any refine block.
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                SortActivity.sortByArray[0] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_Matches = Url;
                // A sort that differs from the default counts as a change even with no filter
                // edits.
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_Matches = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_Matches = 0;
                }
            }
            break;
            case 1: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_NewMatches = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_NewMatches = Url;
                SortActivity.sortByArray[1] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_NewMatches = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_NewMatches = 0;
                }
            }
            break;
            case 2: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_NearYou = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_NearYou = Url;
                SortActivity.sortByArray[2] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_NearYou = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_NearYou = 0;
                }
            }
            break;
            // Search-now tab. It always sends REFINE=1 without checking REFINECHANGES and never
            // adds EXTRAPARAM or MEMPPDOSHAM.
            case 3: {
                Url = Url + "^REFINE=1";
                if (!isUnSelected) {
                    AppState.getInstance().RefineChanges_SearchNow = 1;
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_SearchNow = Url;
                SortActivity.sortByArray[3] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_SearchNow = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_SearchNow = 0;
                }
            }
            break;
            case 4: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_Premium = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_Premium = Url;
                SortActivity.sortByArray[4] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_Premium = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_Premium = 0;
                }
            }
            break;
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RefineDone", true);
        // The built URL is returned only when refine_user_changed is 1. In every other case the
        // caller gets an empty URL and can keep its current listing, although the per-tab AppState
        // values above are already updated.
        if (refine_user_changed == 1) {
            returnIntent.putExtra("URL", Url);
        } else {
            returnIntent.putExtra("URL", "");
        }
        // The caller must check for result code 1327 together with the RefineDone extra.
        setResult(1327, returnIntent);
        finish();
    }

    /**
     * Fills each filter label from the store for the current tab. Long values are cut to a fixed
     * length per field and get the "read more" suffix. If any label throws, the exception is
     * logged and the labels after it keep their previous text.
     */
    private void setFeildVAlues() {
        try {
            religionfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayReligion[sortrefinefor]));
            martialstatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMaritalStatus[sortrefinefor]));
            String s = sortRefineDataStore.displayMotherTongue[sortrefinefor];
            // For example, a 70-character mother tongue list shows its first 50 characters
            // followed by the read-more text. Null or short values are shown as they are.
            if (s != null && s.length() > 50) {
                // The cut happens on the raw string before HTML parsing, so a tag in the value can
                // be split at the cut.
                MotherTonguefilter.setText(Constants.fromAppHtml(s.substring(0, 50) + getResources().getString(R.string.refine_read_more)));
            } else {
                MotherTonguefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMotherTongue[sortrefinefor]));
            }
            String s1 = sortRefineDataStore.displayCaste[sortrefinefor];
            if (s1 != null && s1.length() > 65) {
                castefilter.setText(Constants.fromAppHtml(s1.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                castefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCaste[sortrefinefor]));
            }
            String s2 = sortRefineDataStore.displayCountry[sortrefinefor];
            if (s2 != null && s2.length() > 60) {
                countryfilter.setText(Constants.fromAppHtml(s2.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                countryfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCountry[sortrefinefor]));
            }
            String s3 = sortRefineDataStore.displayEducation[sortrefinefor];
            if (s3 != null && s3.length() > 60) {
                educationfilter.setText(Constants.fromAppHtml(s3.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                educationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEducation[sortrefinefor]));
            }
            String s4 = sortRefineDataStore.displayOccupation[sortrefinefor];
            if (s4 != null && s4.length() > 55) {
                occupationfilter.setText(Constants.fromAppHtml(s4.substring(0, 55) + getResources().getString(R.string.refine_read_more)));
            } else {
                occupationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayOccupation[sortrefinefor]));
            }
            String s5 = sortRefineDataStore.displayStar[sortrefinefor];
            if (s5 != null && s5.length() > 65) {
                starfilter.setText(Constants.fromAppHtml(s5.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                starfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayStar[sortrefinefor]));
            }
            // This reuses s5 for the employed-in value, which has the same 65-character limit as
            // star.
            s5 = sortRefineDataStore.displayEmployedIn[sortrefinefor];
            if (s5 != null && s5.length() > 65) {
                EmpInFilter.setText(Constants.fromAppHtml(s5.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                EmpInFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEmployedIn[sortrefinefor]));
            }
            String s6 = sortRefineDataStore.displayState[sortrefinefor];
            if (s6 != null && s6.length() > 60) {
                statefilter.setText(Constants.fromAppHtml(s6.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                statefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayState[sortrefinefor]));
            }
            // Income, gothra, dosham, jadhagam, children and citizenship are never truncated.
            incomeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayannualIncome[sortrefinefor]));
            Gothrafilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayGothra[sortrefinefor]));
            String s7 = sortRefineDataStore.displaySubcaste[sortrefinefor];
            if (s7 != null && s7.length() > 60) {
                subcastefilter.setText(Constants.fromAppHtml(s7.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor]));
            }
            String s8 = sortRefineDataStore.displayCity[sortrefinefor];
            if (s8 != null && s8.length() > 50) {
                cityfilter.setText(Constants.fromAppHtml(s8.substring(0, 50) + getResources().getString(R.string.refine_read_more)));
            } else {
                cityfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCity[sortrefinefor]));
            }
            manglikfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayDosham[sortrefinefor]));
            SugwddhaJadhagamfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor]));
            haveChildfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayHaveChildren[sortrefinefor]));
            Citizenshipfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCitizen[sortrefinefor]));
        } catch (Exception ex) {
            ex.printStackTrace();
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Rebuilds the caste label from the selected religion, then shows or hides the subcaste and
     * gothra rows from the visibility flags.
     */
    private void setcaste() {
        Set set;
        // A negative religion key skips the caste rebuild, and the previous caste label stays.
        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] >= 0) {
            // Religion key 0 is passed to the lookup as 9. Other non-negative keys pass unchanged.
            int rele = (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 0 ? 9 : sortRefineDataStore.religionSelectedkey[sortrefinefor]);
            set = LocalData.DynamicCasteList(rele, new int[]{0}, getApplicationContext(), 0);
            // The display text is built from the selected caste ids mapped through the set for
            // this religion.
            sortRefineDataStore.displayCaste[sortrefinefor] = getvalueforkeys(set, sortRefineDataStore.CASTELIST[sortrefinefor]);
        }
        // This must run before the visibility flags are read so that they reflect the current
        // religion and caste.
        checkSubCasteAndGothraVisi();
        if (sortRefineDataStore.subcastevisibility[sortrefinefor]) {
            subcaste_layout.setVisibility(View.VISIBLE);
            // The subcaste label is refreshed only when its row is visible. A hidden row keeps its
            // older text.
            setsubcastefiledValue();
        } else {
            subcaste_layout.setVisibility(View.GONE);
        }

        if (sortRefineDataStore.gothravisibility[sortrefinefor]) {
            gothra_layout.setVisibility(View.VISIBLE);
        } else {
            gothra_layout.setVisibility(View.GONE);
        }
    }

}
