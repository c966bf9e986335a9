package com.seldenor.search;

import RetrofitBase.ApiResponseListener;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.transition.q;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import request_type.SearchFilters;

/**
 * Fragment behind the refine-search form. Each list picker writes its picks into the static
 * SearchFilters fields, and this class turns them into id lists and display labels. Most state is
 * static, so values carry over between instances.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private final ExceptionTrack exe_track;
    private final List<String> Search_list;

    private TextView subCasteTxtViw, dontshowprofilewith_txt;
    private String GA_dontshowprofiles;
    private String[] dontShowArray_Matches;
    private String[] dontShowArray_NewMatches;
    private ScrollView refineScroll;

    /**
     * Scrolls the refine form to the bottom after a 100 ms pause on a worker thread. The scroll
     * itself is posted through a Handler made on the calling thread, so this must be called from a
     * thread with a Looper, normally the main thread.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pause lets pending layout settle before fullScroll runs. If it is
                    // interrupted, the scroll is still posted, just sooner.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    exe_track.TrackLog(e);
                }
                // View calls must run on the thread that owns the view, so the scroll goes back
                // through the handler rather than running on this worker thread.
                handler.post(new Runnable() {
                    public void run() {
                        refineScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        }).start();
    }

    /**
     * Sets the searched gender to the other value: "M" gives "F", and anything else gives "M".
     */
    private void setGender() {
        // Search for profiles of the opposite gender
		if (q.b("M")) {
			SearchFilters.gender = "F";
		} else {
			SearchFilters.gender = "M";
		}
	}

    /**
     * Recomputes indOrUsIncome from scratch. It is true only when countryIds holds 98 or 0. A null
     * list leaves it false.
     */
    private void setIndOrUsIncome() {

        // Reset first so a flag left over from an earlier country choice cannot survive.
        SearchFilters.indOrUsIncome = false;
        if (SearchFilters.countryIds != null) {
            for (int i : SearchFilters.countryIds) {
                if (i == 98 || i == 0) {
                    SearchFilters.indOrUsIncome = true;
                    // One match is enough, so stop scanning.
                    break;
                }
            }
        }
    }

    /**
     * Shows the "any" subcaste choice as the all-subcastes label. Any other value, including null,
     * goes through TextFormatter with the grey font wrapper.
     */
    private void setSubcasteText() {

        if (SearchFilters.subcasteText != null && SearchFilters.subcasteText.equalsIgnoreCase(getString(R.string.srch_frm_any_txt))) {
            subCasteTxtViw.setText(Constants.fromAppHtml(getString(R.string.registeration_frm_tv_text_subcaste) + " : <font color=#777777>" + getString(R.string.all_subcastes) + "</font>"));
        } else {
            TextFormatter.appendAndSetText(new StringBuilder("").append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>"), SearchFilters.subcasteText, "</font>", subCasteTxtViw);
        }
    }

    /**
     * Builds the comma-separated "don't show" label from the dontShow flags. Each index picks an
     * entry in the array that matches the current entry screen.
     */
    private void showDontShowProfiles() {
         ArrayList<Integer> chkdDontShowList = new ArrayList<>();

        if (SearchFilters.dontShowFirst) chkdDontShowList.add(0);
        if (SearchFilters.dontShowSecond) chkdDontShowList.add(1);

        // The third and fourth options are counted only when not refined from new matches.
        // dontShowArray_NewMatches is therefore read only at indexes 0 and 1.
        if (!AppState.getInstance().isRefinedFromNewMatches) {
            if (SearchFilters.dontShowThird) chkdDontShowList.add(2);
            if (SearchFilters.dontShowFourth) chkdDontShowList.add(3);
        }

        // Cleared before the labels are appended, so the label never builds on text from an
        // earlier call.
        SearchFilters.casteLabel = "";
        if (chkdDontShowList.size() > 0) {
            int i = 0;
            for (int tmp : chkdDontShowList) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilters.casteLabel += dontShowArray_NewMatches[tmp];
                } else {
                    SearchFilters.casteLabel += dontShowArray_Matches[tmp];
                }
                // A separator goes after every entry but the last. For indexes 0 and 2 the label
                // is "A, C".
                if (i < chkdDontShowList.size() - 1) {
                    SearchFilters.casteLabel += ", ";
                }
                i++;
            }

            r.d(getResources().getString(R.string.refine_search_dontshowprofile), new Object[]{SearchFilters.casteLabel}, dontshowprofilewith_txt);
        } else {
            // With nothing checked, a "-" is shown in place of an empty label.
            r.d(getResources().getString(R.string.refine_search_dontshowprofile), new Object[]{"-"}, dontshowprofilewith_txt);
        }
        chkdDontShowList.clear();
        // Search_list gains an entry on every call while GA_dontshowprofiles equals
        // "DontShowProfiles", so repeated calls add repeated entries.
        if (GA_dontshowprofiles != null && GA_dontshowprofiles.equals("DontShowProfiles")) {
            Search_list.add(GA_dontshowprofiles);
        }
    }

    /**
     * Orders choices by their Value text, ignoring case. A null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass value, ChkBoxArrayClass comparewith) {
            return value.Value.compareToIgnoreCase(comparewith.Value);
        }
    }

    /**
     * Copies the picks of the last list picker (SearchFilters.checkedItems, or selectedArrayClass
     * for load type 1) into the id list and label for the field picked by AppState.loadType. After
     * consuming the picks it nulls them, so running this again does nothing until new picks
     * arrive. Any exception is logged and swallowed, which can leave a field half updated.
     */
    private void storeValueFromMultipleSearchList() {
        try {
            // Checked items are sorted by name, except for load types 1 and 4
            if (AppState.getInstance().loadType != 1 && AppState.getInstance().loadType != 4 && SearchFilters.checkedItems != null && SearchFilters.checkedItems.size() > 0) {
                Collections.sort(SearchFilters.checkedItems, new AlphaSort());
            }
            switch (AppState.getInstance().loadType) {
                case 1:
                    // Single pick. A new religion key drops mother tongue, caste, subcaste and
                    // gothra, which hang off it.
                    if (SearchFilters.selectedArrayClass != null) {
                        SearchFilters.religionKey = SearchFilters.selectedArrayClass.getKey();
                        SearchFilters.religionText = SearchFilters.selectedArrayClass.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilters.selectedArrayClass = null;
                    }

                    break;

                case 3:
                    if (SearchFilters.checkedItems != null) {
                        // Every label in these cases starts from a single space, not an empty
                        // string. Other code may test for that space.
                        SearchFilters.casteText = " ";
                        if (SearchFilters.casteIds == null) {
                            SearchFilters.casteIds = new ArrayList<>();
                        } else {
                            SearchFilters.casteIds.clear();
                        }

                        // An empty pick is stored as the single id -1. A null pick list leaves the
                        // ids as they were.
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.casteIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                // Duplicate keys are skipped. The counter i moves only for entries
                                // actually added.
                                if (!SearchFilters.casteIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.casteIds.add(tmp_arrayClass.key);
                                    SearchFilters.casteText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.casteText += ", ";
                                    }

                                    i++;
                                }
                            }
                        }
                        // Runs after casteIds is rebuilt, so the visibility check sees the new
                        // castes.
                        checkSubCasteAndGothraVisi();
                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 8:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.stateText = " ";
                        if (SearchFilters.stateIds == null) {
                            SearchFilters.stateIds = new ArrayList<>();
                        } else {
                            SearchFilters.stateIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.stateIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.stateIds.contains(tmp_arrayClass.key)) {
                                    // When the only country is 98, entries whose text contains
                                    // "Anywhere" keep their id but add no text or separator to the
                                    // label.
                                    if (SearchFilters.countryIds.contains(98) && (SearchFilters.countryIds.size() == 1)) {
                                        if (!tmp_arrayClass.Value.contains("Anywhere")) {
                                            SearchFilters.stateText = SearchFilters.stateText + tmp_arrayClass.Value;
                                        }
                                        if (i < SearchFilters.checkedItems.size() - 1) {
                                            if (!tmp_arrayClass.Value.contains("Anywhere")) {
                                                SearchFilters.stateText += ", ";
                                            }


                                        }
                                        SearchFilters.stateIds.add(tmp_arrayClass.key);
                                    } else {
                                        SearchFilters.stateText += tmp_arrayClass.Value;
                                        if (i < SearchFilters.checkedItems.size() - 1) {
                                            SearchFilters.stateText += ", ";
                                        }
                                        SearchFilters.stateIds.add(tmp_arrayClass.key);
                                    }
                                    i++;
                                }
                            }

                        }
                        // The city picker turns on only when a real state is chosen (no 0 or -1
                        // id) and IsIndia() holds. It then starts at "any" (id 0). Otherwise
                        // cities are reset to -1 and the picker is hidden. Both branches clear
                        // smokingSelections.
                        if (!SearchFilters.stateIds.contains(0) && !SearchFilters.stateIds.contains(-1) && IsIndia()) {
                            SearchFilters.showCity = true;
                            SearchFilters.cityText = getString(R.string.srch_frm_any_txt);
                            if (SearchFilters.cityIds == null) {
                                SearchFilters.cityIds = new ArrayList<>();
                            } else {
                                SearchFilters.cityIds.clear();
                            }
                            SearchFilters.cityIds.add(0);
                            SearchFilters.smokingSelections = null;
                        } else {
                            SearchFilters.showCity = false;
                            SearchFilters.cityText = " ";
                            if (SearchFilters.cityIds == null) {
                                SearchFilters.cityIds = new ArrayList<>();
                            } else {
                                SearchFilters.cityIds.clear();
                            }
                            SearchFilters.cityIds.add(-1);
                            SearchFilters.smokingSelections = null;
                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;

                case 9:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.cityText = " ";
                        if (SearchFilters.cityIds == null) {
                            SearchFilters.cityIds = new ArrayList<>();
                        } else {
                            SearchFilters.cityIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.cityIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.cityIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.cityText = SearchFilters.cityText + tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.cityText += ", ";
                                    }
                                    SearchFilters.cityIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 10:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.starText = " ";
                        if (SearchFilters.starIds == null) {
                            SearchFilters.starIds = new ArrayList<>();
                        } else {
                            SearchFilters.starIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.starIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.starIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.starText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.starText += ", ";
                                    }
                                    SearchFilters.starIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 11:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.occupationText = " ";
                        if (SearchFilters.occupationIds == null) {
                            SearchFilters.occupationIds = new ArrayList<>();
                        } else {
                            SearchFilters.occupationIds.clear();
                        }
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.occupationIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.occupationIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.occupationText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.occupationText += ", ";
                                    }
                                    SearchFilters.occupationIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.checkedItems = null;
                    } else {
                        // Only occupation resets its list when no picks came back. Every other
                        // case leaves its ids alone.
                        resetOccupationArrayList();
                    }
                    break;
                case 6:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.countryText = " ";
                        if (SearchFilters.countryIds == null) {
                            SearchFilters.countryIds = new ArrayList<>();
                        } else {
                            SearchFilters.countryIds.clear();
                        }
                        // A new country choice restarts everything that depends on it. States
                        // become "any" (id 0), cities -1 and hidden, and mother tongue "any".
                        // Income is cleared: label empty, min and max indexes 0, and indOrUsIncome
                        // false.
                        SearchFilters.indOrUsCountry = false;
                        if (SearchFilters.stateIds == null) {
                            SearchFilters.stateIds = new ArrayList<>();
                        } else {
                            SearchFilters.stateIds.clear();
                        }
                        SearchFilters.stateIds.add(0);
                        SearchFilters.stateText = getString(R.string.srch_frm_any_txt);
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.countryIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.countryIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.countryText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.countryText += ", ";
                                    }
                                    // Keys 98 and 222 set indOrUsCountry and drop the loaded
                                    // incomeOptions, so the income list is rebuilt for the new
                                    // country.
                                    if (tmp_arrayClass.key == 98 || tmp_arrayClass.key == 222) {
                                        SearchFilters.indOrUsCountry = true;
                                        SearchFilters.incomeOptions = null;
                                    }

                                    SearchFilters.countryIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }
                        SearchFilters.showCity = false;
                        SearchFilters.cityText = " ";
                        if (SearchFilters.cityIds == null) {
                            SearchFilters.cityIds = new ArrayList<>();
                        } else {
                            SearchFilters.cityIds.clear();
                        }
                        SearchFilters.cityIds.add(-1);
                        SearchFilters.smokingSelections = null;
                        SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
                        SearchFilters.incomeLabel = "";

                        SearchFilters.minIncomeIndex = 0;
                        SearchFilters.maxIncomeIndex = 0;
                        SearchFilters.indOrUsIncome = false;
                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 2:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.denominationText = " ";
                        if (SearchFilters.denominationIds == null) {
                            SearchFilters.denominationIds = new ArrayList<>();
                        } else {
                            SearchFilters.denominationIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.denominationIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.denominationIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.denominationIds.add(tmp_arrayClass.key);
                                    SearchFilters.denominationText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.denominationText += ", ";
                                    }
                                    i++;
                                }
                            }
                        }
                        // Denomination changes also drop the caste, subcaste and gothra
                        // selections.
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 18:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.educationLabel = " ";
                        if (SearchFilters.educationIds == null) {
                            SearchFilters.educationIds = new ArrayList<>();
                        } else {
                            SearchFilters.educationIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.educationIds.add(-1);
                        } else {
                            int i = 0;
                            // Unlike the other cases, education does not skip duplicate keys.
                            // Every pick is appended.
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                SearchFilters.educationLabel = SearchFilters.educationLabel + tmp_arrayClass.Value;
                                if (i < SearchFilters.checkedItems.size() - 1) {
                                    SearchFilters.educationLabel += ", ";
                                }
                                SearchFilters.educationIds.add(tmp_arrayClass.key);
                                i++;
                            }

                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 25:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.maritalStatusLabel = " ";
                        if (SearchFilters.maritalStatusIds == null) {
                            SearchFilters.maritalStatusIds = new ArrayList<>();
                        } else {
                            SearchFilters.maritalStatusIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.maritalStatusIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.maritalStatusIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.maritalStatusLabel = SearchFilters.maritalStatusLabel + tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.maritalStatusLabel += ", ";
                                    }
                                    SearchFilters.maritalStatusIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }

                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 17:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.physicalStatusText = " ";
                        if (SearchFilters.physicalStatusIds == null) {
                            SearchFilters.physicalStatusIds = new ArrayList<>();
                        } else {
                            SearchFilters.physicalStatusIds.clear();
                        }

                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.physicalStatusIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.physicalStatusIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.physicalStatusIds.add(tmp_arrayClass.key);
                                    SearchFilters.physicalStatusText += tmp_arrayClass.Value;


                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.physicalStatusText += ", ";
                                    }
                                    i++;
                                }
                            }

                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 4:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.subcasteText = " ";
                        if (SearchFilters.subcasteIds == null) {
                            SearchFilters.subcasteIds = new ArrayList<>();
                        } else {
                            SearchFilters.subcasteIds.clear();
                        }
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.subcasteIds.add(-1);
                        } else {
                            // Subcaste keeps ids in pick order with no duplicate check. Its label
                            // is not built here but looked up from eatingSelections by id.
                            for (int i = 0; i < SearchFilters.checkedItems.size(); i++) {
                                SearchFilters.subcasteIds.add(SearchFilters.checkedItems.get(i).key);

                            }
                            SearchFilters.subcasteText = Constants.FindSubcasteValuesinArray(SearchFilters.eatingSelections,
                                    SearchFilters.subcasteIds);
                        }
                        SearchFilters.checkedItems = null;
                    }

                    break;
                case 5:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.gothraText = " ";
                        if (SearchFilters.gothraIds == null) {
                            SearchFilters.gothraIds = new ArrayList<>();
                        } else {
                            SearchFilters.gothraIds.clear();
                        }
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.gothraIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.gothraIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.gothraText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.gothraText += ", ";
                                    }
                                    SearchFilters.gothraIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
                case 14:
                    if (SearchFilters.checkedItems != null) {
                        SearchFilters.raasiText = " ";
                        // z does the same job as i in the other cases: it decides when to stop
                        // adding separators.
                        int z = 0;
                        if (SearchFilters.raasiIds == null) {
                            SearchFilters.raasiIds = new ArrayList<>();
                        } else {
                            SearchFilters.raasiIds.clear();
                        }
                        if (SearchFilters.checkedItems.size() == 0) {
                            SearchFilters.raasiIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.checkedItems) {
                                if (!SearchFilters.raasiIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.raasiText = SearchFilters.raasiText + tmp_arrayClass.Value;
                                    if (z < SearchFilters.checkedItems.size() - 1) {
                                        SearchFilters.raasiText += ", ";
                                    }
                                    SearchFilters.raasiIds.add(tmp_arrayClass.key);
                                    z++;
                                }
                            }
                        }

                        SearchFilters.checkedItems = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

}
