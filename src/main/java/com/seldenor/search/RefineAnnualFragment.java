/*
 * Lets the user pick a from/to range for age, height or annual income with two spinners, the kind
 * chosen by the "refineType" argument. Age and income ranges are written either into the static
 * SearchFilters fields or into the SortRefineDataStore slot picked by the "SearchResultActivity"
 * argument. onViewCreated fills the lower spinner, derives the upper list from the current start
 * and restores the saved selections. onItemSelected rebuilds the upper list whenever the lower
 * choice changes, so the upper list begins at the chosen start. Done validates the range and
 * returns control either to the contact-filter activity's loadRightMenu(2) or to the host's
 * MultiSearchSpinnerInterface; Back and any caught exception take the same route but call
 * emptySpinnerselected. Height choices are not saved on Done: they are mirrored as labels into
 * Constants.st_height and end_height while the user picks, and Done only sets
 * Constants.heightchanged.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.view.contactfilters.ContactFilterNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import request_type.SearchFilters;

/**
 * Serves as both the click listener for the Back and Done buttons and the selection listener for
 * both spinners, so each callback branches on the view id first and on loadType second.
 */
public class RefineAnnualFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Age lists hold decimal strings, so a list position converts to an age by adding the list's
     * first age. endHeightList is always a tail of stHeightList that begins at the start position.
     */
    private ArrayList<String> stAgeList, endAgList, stHeightList, endHeightList;
    /**
     * minAge is the first entry of stAgeList. stAge and endAge are the ages currently chosen, and
     * Done validates and saves them.
     */
    private int minAge, stAge, endAge;
    private AppCompatSpinner refsrchAnnualFrom, refsrchAnnualTo;
    private ArrayAdapter<String> ageToAdapter, heightToAdapter;
    /**
     * loadType is 1 for age, 2 for height and 3 for income, read from "refineType". st_ht is the
     * start height's position in stHeightList. stHeight and endHeight first hold the filter's
     * height values and are replaced by list-derived values once the spinners fire.
     */
    private int loadType, stHeight, endHeight, st_ht;
    private ImageView multi_search_back_button, doneSelect;
    private Activity activity;
    /**
     * Maps a height value, as stored in SearchFilters or the sort store, to the label shown in the
     * height lists.
     */
    private LinkedHashMap<Integer, String> height_list_map;
    /**
     * Holds the upper income spinner's row, which is hidden for some lower income choices.
     */
    private LinearLayout relLayout;
    /**
     * Compared with "onBoarding", which makes the age lists start at stAge and makes upper age
     * lookups go by label instead of by offset.
     */
    private String refineFrom;
    /**
     * The first event from each age or height spinner only sets its flag. The event that follows
     * the initial setSelection therefore neither rebuilds the upper list nor overwrites the
     * restored values.
     */
    private boolean firstTimeFromListen = false;
    private boolean firstTimeToListen = false;
    /**
     * Host callback used when the contact-filter route is not taken; assigned in onViewCreated
     * from the hosting activity.
     */
    private MultiSearchSpinnerInterface interfaceobj;
    /**
     * Label and position last selected in the income spinners; Done copies them into SearchFilters
     * or the sort store.
     */
    private String annualFromStr, annualToStr;
    private int annualFromId, annualToId;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * When sortrefine is true, the chosen ranges are read from and written to the arrays of
     * RefineNewActivity.sortRefineDataStore at index sortrefinefor, instead of SearchFilters.
     */
    private SortRefineDataStore mSortrefinedatastore;
    private boolean sortrefine;
    private int sortrefinefor;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * Contract for the host activity: doneselected follows an accepted Done, and
     * emptySpinnerselected follows Back or a caught exception.
     */
    public interface MultiSearchSpinnerInterface {
        void emptySpinnerselected();

        void doneselected();
    }


    /**
     * Builds the lower age list as strings from minAge to 70 inclusive; with minAge 21 that is
     * "21".."70", 50 entries, so position p means age p + 21.
     */
    private void loadStartAgeList() {

        stAgeList = new ArrayList<>();
        for (int i = minAge; i <= 70; i++) {
            stAgeList.add(i + "");

        }

    }

    /**
     * Returns the position of the first entry equal to myString ignoring case, but only when the
     * list also contains it exactly. Otherwise it returns -1, and it also returns -1 when an
     * exception is caught and logged.
     */
    private int getPosition(String myString, ArrayList<String> list) {
        int index = -1;
        try {
            if (list.contains(myString)) {
                for (int i = 0; i < list.size(); i++) {
                    if ((list.get(i)).equalsIgnoreCase(myString)) {
                        index = i;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        return index;
    }


    /**
     * Builds the upper age list from a start age up to 70. An empty list results if that start is
     * above 70.
     */
    private void loadEndAgeList() {

        endAgList = new ArrayList<>();
        // A start age of 0 means none has been chosen yet, so the filter's current lower age is
        // used.
        if (stAge == 0) {
            stAge = SearchFilters.ageFrom;
        }
        int loopTo = 0;
        // Without sort refine, a start of 67 or below uses SearchFilters.ageFrom and a higher
        // start uses stAge. With sort refine, the store's saved start age for this slot is used.
        if (!sortrefine)
            if (stAge <= 67) {
                loopTo = SearchFilters.ageFrom;
            } else {
                loopTo = stAge;
            }
        else {
            loopTo = mSortrefinedatastore.startage[sortrefinefor];
        }

        // From onboarding the list always starts at stAge, overriding the choice above; both
        // branches set the same value.
        if (refineFrom != null && refineFrom.equals("onBoarding")) {
            if (stAge <= 67) {
                loopTo = stAge;
            } else {
                loopTo = stAge;
            }
        } else if (refineFrom != null && refineFrom.equals("onBoarding")) {
            loopTo = stAge;
        }

        // For a start of 25 this adds "25".."70", so position p is age 25 + p. onViewCreated and
        // onItemSelected rely on that offset.
        for (int i = loopTo; i <= 70; i++) {
            endAgList.add(i + "");
        }

    }


    /**
     * Finds the saved start height's label in the full height list and copies every label from
     * that position to the end into endHeightList. If the position is not below the list size,
     * only the entry at index 30 is used.
     */
    private void loadEndHeightList() {
        if (!sortrefine)
            st_ht = getPosition(height_list_map.get(SearchFilters.heightFrom), stHeightList);
        else {
            st_ht = getPosition(height_list_map.get(mSortrefinedatastore.startHeight[sortrefinefor]), stHeightList);
        }

        endHeightList = new ArrayList<>();
        // stHeight takes the list position here, which is later used as the offset between the two
        // height lists.
        stHeight = st_ht;

        if (stHeight < stHeightList.size()) {
            for (int i = st_ht; i < stHeightList.size(); i++) {
                endHeightList.add(stHeightList.get(i));

            }
        } else {
            endHeightList.add(stHeightList.get(30));
        }

    }


    /**
     * Rebuilds the upper age list from the start age just chosen in the lower spinner, from stAge
     * to 70. The onboarding branches also resolve to stAge.
     */
    private void loadSecEndAgeList() {
        if (endAgList != null) {
            endAgList.clear();
        }
        endAgList = new ArrayList<>();

        int loopTo = stAge;

        if (refineFrom != null && refineFrom.equals("onBoarding")) {
            if (stAge <= 67) {
                loopTo = stAge;
            } else {
                loopTo = stAge;
            }
        } else if (refineFrom != null && refineFrom.equals("onBoarding")) {
            loopTo = stAge;
        }

        for (int i = loopTo; i <= 70; i++) {
            endAgList.add(i + "");
        }

    }


    /**
     * Rebuilds the upper height list as the tail of stHeightList starting at position stHeight. A
     * start at position 4 gives a list whose entry p is stHeightList entry 4 + p.
     */
    private void loadSecEndHeightList() {

        if (endHeightList != null) {
            endHeightList.clear();
        }

        endHeightList = new ArrayList<>();
        for (int i = stHeight; i < stHeightList.size(); i++) {
            endHeightList.add(stHeightList.get(i));

        }


    }


    /**
     * Loads every height label from Constants.getHeightArray, in array order.
     */
    private void loadStHeightList() {
        stHeightList = new ArrayList<>();
        String[] array = Constants.getHeightArray();

        Collections.addAll(stHeightList, array);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Done: validates the range for the current loadType, saves it and hands control back.
            // Any exception inside goes to the catch below, which dismisses through the cancel
            // route.
            case R.id.multi_search_button:
                try {
                    switch (loadType) {
                        case 1:
                            // A span of more than 22 years is rejected unless the contact-filter
                            // flag is 1. For example, 21 to 45 gives 24 and shows the age_vali
                            // toast; 21 to 43 gives 22 and passes.
                            if (endAge > stAge && (endAge - stAge > 22) && AppState.getInstance().contactfilter != 1) {
                                Config.getInstance().showToast(activity.getApplicationContext(), R.string.age_vali);
                            } else if (stAge > endAge) {
                                Config.getInstance().showToast(activity.getApplicationContext(), "Invalid Age Range");
                            } else {
                                // Without sort refine, the range goes into SearchFilters; with it,
                                // the range goes into the store's age arrays at this slot. Both
                                // branches for ageTo assign the same value.
                                if (!sortrefine) {
                                    SearchFilters.ageFrom = stAge;
                                    if (endAge > 67) {
                                        SearchFilters.ageTo = endAge;
                                    } else {
                                        SearchFilters.ageTo = endAge;
                                    }
                                } else {
                                    mSortrefinedatastore.startage[sortrefinefor] = stAge;
                                    mSortrefinedatastore.endage[sortrefinefor] = endAge;
                                }

                                // A contact-filter value of 1 returns to whichever of the two
                                // contact-filter activities is hosting. Any other value notifies
                                // the host interface.
                                if (AppState.getInstance().contactfilter == 1) {

                                    if (activity instanceof ContactFilterNew) {
                                        ((ContactFilterNew) activity).loadRightMenu(2);
                                    } else if (activity instanceof contactfilter) {
                                        ((contactfilter) activity).loadRightMenu(2);
                                    }

                                } else {
                                    interfaceobj.doneselected();
                                }

                            }
                            break;
                        case 2:
                            // stHeight and endHeight are compared as they stand, whether they came
                            // from filter values or from spinner events.
                            if (stHeight > endHeight) {
                                Config.getInstance().showToast(activity.getApplicationContext(), "Invalid Height Range");
                            } else {
                                // Only flags the change; the chosen height labels were already
                                // written into Constants.st_height and end_height by
                                // onItemSelected.
                                Constants.heightchanged = true;

                                if (AppState.getInstance().contactfilter == 1) {

                                    if (activity instanceof ContactFilterNew) {
                                        ((ContactFilterNew) activity).loadRightMenu(2);
                                    } else if (activity instanceof contactfilter) {
                                        ((contactfilter) activity).loadRightMenu(2);
                                    }


                                } else {
                                    interfaceobj.doneselected();
                                }
                            }
                            break;
                        case 3:

                            if (!sortrefine) {
                                if (SearchFilters.isIndianIncome) {
                                    // A range is rejected only when the lower index is not 0, 1 or
                                    // 29, the upper index is not 0, and the upper is below the
                                    // lower. For example, from 5 to 3 is rejected, while from 5 to
                                    // 0 and from 1 to 3 are accepted.
                                    if ((annualFromId != 0 && annualFromId != 1 && annualFromId != 29) && annualToId != 0 && annualToId < annualFromId) {
                                        Config.getInstance().showToast(activity, "Sorry, invalid annual income range.");
                                    } else {
                                        // The lower income label is stored in
                                        // SearchFilters.motherTongueLabel, and the checks after
                                        // this branch read it from there.
                                        SearchFilters.motherTongueLabel = annualFromStr;
                                        SearchFilters.incomeFromIndex = annualFromId;
                                        SearchFilters.incomeLabel = annualToStr;
                                        SearchFilters.incomeToIndex = annualToId;
                                        if (AppState.getInstance().contactfilter == 1) {
                                            if (activity instanceof ContactFilterNew) {
                                                ((ContactFilterNew) activity).loadRightMenu(2);
                                            } else if (activity instanceof contactfilter) {
                                                ((contactfilter) activity).loadRightMenu(2);
                                            }
                                        } else {
                                            interfaceobj.doneselected();
                                        }
                                    }
                                } else {
                                    // Same rule as above for the second income list, with 16
                                    // instead of 29 as the third lower index that skips the check.
                                    if ((annualFromId != 0 && annualFromId != 1 && annualFromId != 16) && annualToId != 0 && annualToId < annualFromId) {
                                        Config.getInstance().showToast(activity, "Sorry, invalid annual income range.");
                                    } else {
                                        SearchFilters.motherTongueLabel = annualFromStr;
                                        SearchFilters.incomeFromIndex = annualFromId;
                                        SearchFilters.incomeLabel = annualToStr;
                                        SearchFilters.incomeToIndex = annualToId;
                                        if (AppState.getInstance().contactfilter == 1) {
                                            if (activity instanceof ContactFilterNew) {
                                                ((ContactFilterNew) activity).loadRightMenu(2);
                                            } else if (activity instanceof contactfilter) {
                                                ((contactfilter) activity).loadRightMenu(2);
                                            }
                                        } else {
                                            interfaceobj.doneselected();
                                        }
                                    }
                                }
                                // Runs whether or not the range was accepted. A lower label of
                                // "Any" clears the upper label; otherwise, when the saved indices
                                // equal the current ones, the upper label is set again.
                                if (SearchFilters.motherTongueLabel.equalsIgnoreCase("Any")) {
                                    SearchFilters.incomeLabel = "";
                                } else if (SearchFilters.incomeFromIndex == annualFromId && SearchFilters.incomeToIndex == annualToId) {
                                    SearchFilters.incomeLabel = annualToStr;
                                }
                            } else {
                                // Sort refine picks the income list by the store's per-slot flag
                                // set in onViewCreated, and after an accepted range it always
                                // calls doneselected.
                                if (mSortrefinedatastore.isFromIndiad[sortrefinefor]) {
                                    if ((annualFromId != 0 && annualFromId != 1 && annualFromId != 29) && annualToId != 0 && annualToId < annualFromId) {
                                        Config.getInstance().showToast(activity, "Sorry, invalid annual income range.");
                                    } else {
                                        mSortrefinedatastore.displayStartIncome[sortrefinefor] = annualFromStr;
                                        mSortrefinedatastore.startAnnualIncome[sortrefinefor] = annualFromId;
                                        mSortrefinedatastore.displayEndIncome[sortrefinefor] = annualToStr;
                                        mSortrefinedatastore.endAnnualIncome[sortrefinefor] = annualToId;
                                        interfaceobj.doneselected();
                                    }
                                } else {
                                    if ((annualFromId != 0 && annualFromId != 1 && annualFromId != 16) && annualToId != 0 && annualToId < annualFromId) {
                                        Config.getInstance().showToast(activity, "Sorry, invalid annual income range.");
                                    } else {
                                        mSortrefinedatastore.displayStartIncome[sortrefinefor] = annualFromStr;
                                        mSortrefinedatastore.startAnnualIncome[sortrefinefor] = annualFromId;
                                        mSortrefinedatastore.displayEndIncome[sortrefinefor] = annualToStr;
                                        mSortrefinedatastore.endAnnualIncome[sortrefinefor] = annualToId;
                                        interfaceobj.doneselected();
                                    }
                                }

                                // Mirrors the SearchFilters post-step for the store: a lower label
                                // of "Any" clears the upper display label for this slot.
                                if (mSortrefinedatastore.displayStartIncome[sortrefinefor].equalsIgnoreCase("Any")) {
                                    mSortrefinedatastore.displayEndIncome[sortrefinefor] = "";
                                } else if (mSortrefinedatastore.startAnnualIncome[sortrefinefor] == annualFromId && mSortrefinedatastore.endAnnualIncome[sortrefinefor] == annualToId) {
                                    mSortrefinedatastore.displayEndIncome[sortrefinefor] = annualToStr;
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Any failure while validating or saving dismisses the picker the same way
                    // Back does, then logs the exception.
                    if (AppState.getInstance().contactfilter == 1) {

                        if (activity instanceof ContactFilterNew) {
                            ((ContactFilterNew) activity).loadRightMenu(2);
                        } else if (activity instanceof contactfilter) {
                            ((contactfilter) activity).loadRightMenu(2);
                        }

                    } else {
                        interfaceobj.emptySpinnerselected();
                    }

                    exe_track.TrackLog(e);
                }
                break;

            // Back discards the choice: clears Constants.heightchanged and dismisses through the
            // contact-filter route or emptySpinnerselected, with no filter value written.
            case R.id.multi_search_back_button:
                try {
                    Constants.heightchanged = false;
                    if (AppState.getInstance().contactfilter == 1) {

                        if (activity instanceof ContactFilterNew) {
                            ((ContactFilterNew) activity).loadRightMenu(2);
                        } else if (activity instanceof contactfilter) {
                            ((contactfilter) activity).loadRightMenu(2);
                        }

                    } else {
                        interfaceobj.emptySpinnerselected();
                    }
                } catch (Exception e) {
                    if (AppState.getInstance().contactfilter == 1) {

                        if (activity instanceof ContactFilterNew) {
                            ((ContactFilterNew) activity).loadRightMenu(2);
                        } else if (activity instanceof contactfilter) {
                            ((contactfilter) activity).loadRightMenu(2);
                        }


                    } else {
                        interfaceobj.emptySpinnerselected();
                    }

                    exe_track.TrackLog(e);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout and hides the soft keyboard from whatever view in the activity
        // currently has focus.
        View vw = inflater.inflate(R.layout.refine_search_annual_layout, container, false);
        View currentfocus = activity.getCurrentFocus();
        if (currentfocus != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(currentfocus.getWindowToken(), 0);
        }
        return vw;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view takes focus so that it receives key events for the listener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        //to cancel the search filter onKeyListener
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // The hardware Back key is routed through the Back button's click, so both dismiss
                // the same way; returning true consumes the key.
                if (i == KeyEvent.KEYCODE_BACK) {  //prevent default
                    multi_search_back_button.performClick();
                    return true;
                }
                return false;
            }
        });


        // Falls back to getActivity when onAttach's cached reference is missing.
        if (activity == null)
            activity = getActivity();

        // getArguments is expected to be non-null, and "refineType" must be 1, 2 or 3 for any
        // spinner to be filled.
        loadType = getArguments().getInt("refineType");
        refineFrom = getArguments().getString("refineFrom");
        sortrefine = getArguments().getBoolean("sortrefine", false);
        if (sortrefine) {
            mSortrefinedatastore = RefineNewActivity.sortRefineDataStore;
            // Index into every per-slot array of the sort store; defaults to 0 when absent.
            sortrefinefor = getArguments().getInt("SearchResultActivity", 0);
        }
        ((LinearLayout) activity.findViewById(R.id.general_multi)).setOnClickListener(null);
        relLayout = activity.findViewById(R.id.rel_layout);

        // The host is used as the callback in refine search, sort refine and onboarding partner
        // preference; in any other case interfaceobj stays unassigned.
        if (AppState.getInstance().isFromRefineSearch && !sortrefine)
            interfaceobj = (MultiSearchSpinnerInterface) activity;
        else if (sortrefine) {
            interfaceobj = (MultiSearchSpinnerInterface) getActivity();
        } else if (activity instanceof Reg_PartnerPreferenceOnboard) {
            interfaceobj = (MultiSearchSpinnerInterface) activity;
        }

        multi_search_back_button = activity.findViewById(R.id.multi_search_back_button);
        multi_search_back_button.setOnClickListener(this);

        doneSelect = activity.findViewById(R.id.multi_search_button);
        doneSelect.setOnClickListener(this);

        TextView txt = activity.findViewById(R.id.annual_income_txt_child);
        refsrchAnnualFrom = activity.findViewById(R.id.refsrch_annual_from);
        refsrchAnnualTo = activity.findViewById(R.id.refsrch_annual_to);

        try {
            switch (loadType) {
                case 1:
                    txt.setText(R.string.srch_frm_lbl_age);
                    // A member gender of "M" starts the age list at 18, and any other gender
                    // starts it at 21.
                    if (AppState.getInstance().getMemberGender().equals("M")) {
                        minAge = 18;
                    } else {
                        minAge = 21;
                    }
                    loadStartAgeList();
                    loadEndAgeList();
                    ArrayAdapter<String> adapterStringAge = new ArrayAdapter(activity, R.layout.refine_spinner, stAgeList);
                    refsrchAnnualFrom.setAdapter(adapterStringAge);

                    ageToAdapter = new ArrayAdapter(activity, R.layout.refine_spinner, endAgList);
                    refsrchAnnualTo.setAdapter(ageToAdapter);

                    if (!sortrefine) {
                        // The lower list starts at minAge, so the saved age minus minAge is its
                        // position; for example, ageFrom 25 with minAge 21 selects position 4,
                        // "25".
                        int intRefinedpos = SearchFilters.ageFrom - minAge;
                        refsrchAnnualFrom.setSelection(intRefinedpos);

                        if (refineFrom != null && refineFrom.equals("onBoarding")) {
                            String txtAge = "" + SearchFilters.ageTo;

                            // The onboarding list may not start at ageFrom, so the saved upper age
                            // is found by label; if no label matches, the default selection stays.
                            for (int i = 0; i < endAgList.size(); i++) {
                                if (endAgList.get(i).equals(txtAge)) {
                                    refsrchAnnualTo.setSelection(i);
                                }
                            }
                        } else if (endAgList.size() == 1) {
                            refsrchAnnualTo.setSelection(0);
                        } else {
                            // Here the upper list starts at ageFrom, so the offset is the
                            // position; for example, 30 − 25 selects position 5, "30".
                            refsrchAnnualTo.setSelection(SearchFilters.ageTo - SearchFilters.ageFrom);

                        }
                        // Seeded from the saved filter so that pressing Done without touching
                        // either spinner saves the same range.
                        stAge = SearchFilters.ageFrom;
                        endAge = SearchFilters.ageTo;
                    } else {
                        // The same offset arithmetic applied to the store's saved start and end
                        // ages for this slot.
                        refsrchAnnualFrom.setSelection(mSortrefinedatastore.startage[sortrefinefor] - minAge);
                        refsrchAnnualTo.setSelection(mSortrefinedatastore.endage[sortrefinefor] - mSortrefinedatastore.startage[sortrefinefor]);
                        stAge = mSortrefinedatastore.startage[sortrefinefor];
                        endAge = mSortrefinedatastore.endage[sortrefinefor];
                    }

                    refsrchAnnualFrom.setOnItemSelectedListener(this);
                    refsrchAnnualTo.setOnItemSelectedListener(this);

                    break;
                case 2:
                    txt.setText(R.string.edit_height);
                    height_list_map = Constants.getEditProfileHeightArr();
                    loadStHeightList();
                    loadEndHeightList();
                    ArrayAdapter<String> adapterStringHeight = new ArrayAdapter(activity, R.layout.refine_spinner, stHeightList);
                    refsrchAnnualFrom.setAdapter(adapterStringHeight);
                    heightToAdapter = new ArrayAdapter(activity, R.layout.refine_spinner, endHeightList);
                    refsrchAnnualTo.setAdapter(heightToAdapter);
                    if (!sortrefine) {
                        // Restores the start height: the saved value is mapped to its label, and
                        // the label is located in the full list.
                        st_ht = getPosition(height_list_map.get(SearchFilters.heightFrom), stHeightList);

                        // New-matches refinement keeps its height labels in slot 1 of
                        // Constants.st_height and end_height; other searches use slot 0.
                        if (AppState.getInstance().isRefinedFromNewMatches)
                            Constants.st_height[1] = height_list_map.get(SearchFilters.heightFrom);
                        else
                            Constants.st_height[0] = height_list_map.get(SearchFilters.heightFrom);

                        refsrchAnnualFrom.setSelection(st_ht);
                        // The end height is looked up by label in the upper list, since that list
                        // begins at the start height and positions differ from the full list.
                        int endPOs = getPosition(height_list_map.get(SearchFilters.heightTo), endHeightList);

                        if (AppState.getInstance().isRefinedFromNewMatches)
                            Constants.end_height[1] = height_list_map.get(SearchFilters.heightTo);
                        else
                            Constants.end_height[0] = height_list_map.get(SearchFilters.heightTo);

                        refsrchAnnualTo.setSelection(endPOs);
                        // These hold filter values rather than list positions until a spinner
                        // event replaces them.
                        stHeight = SearchFilters.heightFrom;
                        endHeight = SearchFilters.heightTo;
                    } else {
                        st_ht = getPosition(height_list_map.get(mSortrefinedatastore.startHeight[sortrefinefor]), stHeightList);
                        refsrchAnnualFrom.setSelection(st_ht);

                        int endPOs = getPosition(height_list_map.get(mSortrefinedatastore.endheight[sortrefinefor]), endHeightList);

                        // Sort refine always uses slot 1 of the shared height label arrays.
                        Constants.st_height[1] = height_list_map.get(mSortrefinedatastore.startHeight[sortrefinefor]);
                        Constants.end_height[1] = height_list_map.get(mSortrefinedatastore.endheight[sortrefinefor]);

                        // An end label missing from the upper list falls back to its first entry.
                        if (endPOs < 0) {
                            refsrchAnnualTo.setSelection(0);
                        } else {
                            refsrchAnnualTo.setSelection(endPOs);
                        }

                        stHeight = mSortrefinedatastore.startHeight[sortrefinefor];
                        endHeight = mSortrefinedatastore.endheight[sortrefinefor];
                    }


                    refsrchAnnualFrom.setOnItemSelectedListener(this);
                    refsrchAnnualTo.setOnItemSelectedListener(this);
                    break;

                case 3:
                    txt.setText(R.string.regincome);
                    // Listeners are attached before the adapters are set, and the income cases
                    // have no first-event guard, so the initial selections also fill annualFromStr
                    // and annualToStr.
                    refsrchAnnualFrom.setOnItemSelectedListener(this);
                    refsrchAnnualTo.setOnItemSelectedListener(this);
                    ArrayAdapter<CharSequence> annualAdapter;
                    ArrayAdapter<CharSequence> annualToAdapter;

                    if (!sortrefine) {
                        // choose the income list that matches the selected country ids
                        SearchFilters.isIndianIncome = false;
                        // The income list depends on the selected countries: any id equal to 98, 0
                        // or -1 selects income_array, and otherwise income_dol_array is used. A
                        // null or empty id list also selects income_dol_array.
                        if (SearchFilters.countryIds != null && SearchFilters.countryIds.size() > 0) {
                            for (int countryId : SearchFilters.countryIds) {
                                if (countryId == 98 || countryId == 0 || countryId == -1) {
                                    SearchFilters.isIndianIncome = true;
                                    break;
                                }
                            }
                        }
                        if (SearchFilters.isIndianIncome) {
                            annualAdapter = ArrayAdapter.createFromResource(activity, R.array.income_array, R.layout.refine_spinner);
                            refsrchAnnualFrom.setAdapter(annualAdapter);

                            annualToAdapter = ArrayAdapter.createFromResource(activity, R.array.income_array, R.layout.refine_spinner);
                            refsrchAnnualTo.setAdapter(annualToAdapter);

                            refsrchAnnualFrom.setSelection(SearchFilters.incomeFromIndex);
                            // The saved upper income is restored only for lower indices that keep
                            // the upper spinner in use.
                            if (SearchFilters.incomeFromIndex != 0 && SearchFilters.incomeFromIndex != 1 && SearchFilters.incomeFromIndex != 29) {
                                refsrchAnnualTo.setSelection(SearchFilters.incomeToIndex);
                            }
                        } else {
                            annualAdapter = ArrayAdapter.createFromResource(activity, R.array.income_dol_array, R.layout.refine_spinner);
                            refsrchAnnualFrom.setAdapter(annualAdapter);

                            annualToAdapter = ArrayAdapter.createFromResource(activity, R.array.income_dol_array, R.layout.refine_spinner);
                            refsrchAnnualTo.setAdapter(annualToAdapter);

                            refsrchAnnualFrom.setSelection(SearchFilters.incomeFromIndex);
                            if (SearchFilters.incomeFromIndex != 0 && SearchFilters.incomeFromIndex != 1 && SearchFilters.incomeFromIndex != 16) {
                                refsrchAnnualTo.setSelection(SearchFilters.incomeToIndex);
                            }
                        }
                    } else {
                        // The store's per-slot flag is recomputed from the slot's country list,
                        // matching only 98 or 0. onClick and onItemSelected read this flag later.
                        mSortrefinedatastore.isFromIndiad[sortrefinefor] = false;
                        if (mSortrefinedatastore.COUNTRYLIST[sortrefinefor] != null && mSortrefinedatastore.COUNTRYLIST[sortrefinefor].size() > 0) {
                            for (int countryIDs : mSortrefinedatastore.COUNTRYLIST[sortrefinefor]) {
                                if (countryIDs == 98 || countryIDs == 0) {
                                    mSortrefinedatastore.isFromIndiad[sortrefinefor] = true;
                                    break;
                                }
                            }
                        }
                        if (mSortrefinedatastore.isFromIndiad[sortrefinefor]) {
                            annualAdapter = ArrayAdapter.createFromResource(activity, R.array.income_array, R.layout.refine_spinner);
                            refsrchAnnualFrom.setAdapter(annualAdapter);

                            annualToAdapter = ArrayAdapter.createFromResource(activity, R.array.income_array, R.layout.refine_spinner);
                            refsrchAnnualTo.setAdapter(annualToAdapter);

                            refsrchAnnualFrom.setSelection(mSortrefinedatastore.startAnnualIncome[sortrefinefor]);
                            if (mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 0 && mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 1 && mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 29) {
                                refsrchAnnualTo.setSelection(mSortrefinedatastore.endAnnualIncome[sortrefinefor]);
                            }
                        } else {
                            annualAdapter = ArrayAdapter.createFromResource(activity, R.array.income_dol_array, R.layout.refine_spinner);
                            refsrchAnnualFrom.setAdapter(annualAdapter);

                            annualToAdapter = ArrayAdapter.createFromResource(activity, R.array.income_dol_array, R.layout.refine_spinner);
                            refsrchAnnualTo.setAdapter(annualToAdapter);

                            refsrchAnnualFrom.setSelection(mSortrefinedatastore.startAnnualIncome[sortrefinefor]);
                            if (mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 0 && mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 1 && mSortrefinedatastore.startAnnualIncome[sortrefinefor] != 16) {
                                refsrchAnnualTo.setSelection(mSortrefinedatastore.endAnnualIncome[sortrefinefor]);
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // A failure while filling the spinners dismisses the picker and logs the exception.
            if (AppState.getInstance().contactfilter == 1) {

                if (activity instanceof ContactFilterNew) {
                    ((ContactFilterNew) activity).loadRightMenu(2);
                } else if (activity instanceof contactfilter) {
                    ((contactfilter) activity).loadRightMenu(2);
                }

            } else {
                interfaceobj.emptySpinnerselected();
            }

            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        try {
            String strIncome, strBottomIncome;
            switch (parent.getId()) {
                case R.id.refsrch_annual_from:
                    // The upper label is captured before any rebuild, so the height case can
                    // reselect the same label in the new list.
                    strIncome = refsrchAnnualTo.getSelectedItem().toString();
                    switch (loadType) {
                        case 1:
                            if (firstTimeFromListen) {
                                // Converts the position back to an age; with minAge 21, position 9
                                // is age 30.
                                stAge = pos + minAge;
                                loadSecEndAgeList();

                                ageToAdapter = new ArrayAdapter<String>(activity, R.layout.refine_spinner, endAgList);
                                refsrchAnnualTo.setAdapter(ageToAdapter);

                                // The previous end age is kept when it is still above the new
                                // start. Otherwise the upper spinner returns to its first entry,
                                // which equals the start.
                                if (endAge > stAge) {
                                    if (refineFrom != null && refineFrom.equals("onBoarding")) {

                                        String txtAge = "" + endAge;

                                        for (int i = 0; i < endAgList.size(); i++) {
                                            if (endAgList.get(i).equals(txtAge)) {
                                                refsrchAnnualTo.setSelection(i);
                                            }
                                        }


                                    } else {


                                        // The new list starts at stAge, so the same age sits at
                                        // endAge − stAge; for example, start 30 and end 35 give
                                        // position 5.
                                        int selectionPos = endAge - stAge;
                                        // When that position is past the end of the list, the
                                        // first entry is selected.
                                        if (selectionPos >= endAgList.size()) {
                                            refsrchAnnualTo.setSelection(0);
                                        } else {
                                            refsrchAnnualTo.setSelection(selectionPos);
                                        }
                                    }

                                } else {
                                    refsrchAnnualTo.setSelection(0);
                                }
                            } else {
                                firstTimeFromListen = true;
                            }

                            break;
                        case 2:
                            if (firstTimeFromListen) {
                                // The start height becomes a list position, and the upper list is
                                // rebuilt from that position onward.
                                stHeight = pos;

                                if (AppState.getInstance().isRefinedFromNewMatches)
                                    Constants.st_height[1] = stHeightList.get(pos);
                                else
                                    Constants.st_height[0] = stHeightList.get(pos);

                                // Sort refine also writes the label into slot 1, even after slot 0
                                // was chosen above.
                                if (sortrefine)
                                    Constants.st_height[1] = stHeightList.get(pos);

                                loadSecEndHeightList();
                                heightToAdapter = new ArrayAdapter<String>(activity, R.layout.refine_spinner, endHeightList);
                                refsrchAnnualTo.setAdapter(heightToAdapter);
                                if (strIncome != null && strIncome.length() >= 0) {
                                    // Looks up the previously chosen upper label in the rebuilt
                                    // list. If the label now lies below the new start, it is
                                    // absent, and the first entry, equal to the start, is chosen.
                                    int selectionPos = heightToAdapter.getPosition(strIncome);
                                    if (selectionPos < 0) {
                                        refsrchAnnualTo.setSelection(0);
                                    } else {
                                        refsrchAnnualTo.setSelection(selectionPos);
                                    }

                                }
                            } else {
                                firstTimeFromListen = true;
                            }
                            break;
                        case 3:
                            annualFromStr = refsrchAnnualFrom.getSelectedItem().toString();
                            annualFromId = pos;

                            if (!sortrefine) {
                                if (SearchFilters.isIndianIncome) {
                                    // Lower indices 0, 1 and 29 hide the upper row and reset the
                                    // upper choice to index 0 with an empty label. Any other index
                                    // shows the row.
                                    if (annualFromId == 0 || annualFromId == 1 || annualFromId == 29) {
                                        refsrchAnnualTo.setSelection(0);
                                        relLayout.setVisibility(View.GONE);
                                        annualToStr = "";
                                        annualToId = 0;
                                    } else {
                                        relLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (annualFromId == 0 || annualFromId == 1 || annualFromId == 16) {
                                        refsrchAnnualTo.setSelection(0);
                                        relLayout.setVisibility(View.GONE);
                                        annualToStr = "";
                                        annualToId = 0;
                                    } else {
                                        relLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (mSortrefinedatastore.isFromIndiad[sortrefinefor]) {
                                    if (annualFromId == 0 || annualFromId == 1 || annualFromId == 29) {
                                        refsrchAnnualTo.setSelection(0);
                                        relLayout.setVisibility(View.GONE);
                                        annualToStr = "";
                                        annualToId = 0;
                                    } else {
                                        relLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (annualFromId == 0 || annualFromId == 1 || annualFromId == 16) {
                                        refsrchAnnualTo.setSelection(0);
                                        relLayout.setVisibility(View.GONE);
                                        annualToStr = "";
                                        annualToId = 0;
                                    } else {
                                        relLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                    }
                    break;
                case R.id.refsrch_annual_to:
                    switch (loadType) {
                        case 1:
                            if (firstTimeToListen) {
                                if (refineFrom != null && refineFrom.equals("onBoarding")) {
                                    // Onboarding lists may begin at a different age, so the age is
                                    // read from the label instead of by offset.
                                    endAge = Integer.parseInt(endAgList.get(pos));

                                } else {
                                    // The upper list begins at stAge, so start 25 at position 5
                                    // gives end age 30.
                                    endAge = pos + stAge;
                                }
                            } else {
                                firstTimeToListen = true;
                            }
                            break;
                        case 2:
                            if (firstTimeToListen) {

                                if (AppState.getInstance().isRefinedFromNewMatches)
                                    Constants.end_height[1] = endHeightList.get(pos);
                                else
                                    Constants.end_height[0] = endHeightList.get(pos);

                                if (sortrefine)
                                    Constants.end_height[1] = endHeightList.get(pos);

                                // The upper height list is the tail beginning at stHeight, so
                                // start position 4 and upper position 3 give end position 7 in the
                                // full list.
                                endHeight = stHeight + pos;

                            } else {
                                firstTimeToListen = true;
                            }

                            break;

                        case 3:
                            // Records the upper income label and position for Done to validate and
                            // save.
                            strBottomIncome = refsrchAnnualTo.getSelectedItem().toString();
                            annualToStr = strBottomIncome;
                            annualToId = pos;
                            break;
                    }
                    break;
            }


        } catch (Exception e) {
            // A failure while handling a selection dismisses the picker like Back and logs the
            // exception.
            if (AppState.getInstance().contactfilter == 1) {

                if (activity instanceof ContactFilterNew) {
                    ((ContactFilterNew) activity).loadRightMenu(2);
                } else if (activity instanceof contactfilter) {
                    ((contactfilter) activity).loadRightMenu(2);
                }


            } else {
                interfaceobj.emptySpinnerselected();
            }
            exe_track.TrackLog(e);
        }
    }

}
