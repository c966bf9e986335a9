/*
 * Shows a searchable multi-select checkbox list and keeps its header, group and partial-selection
 * flags consistent as the user taps rows. The list lives in the shared AppState singleton as
 * Search_multi_List_Adpter, and AppState.loadType picks the hint, the search bar, the
 * reconciliation and the tap rules. onViewCreated wires the views and calls setListAdapter, or
 * shows a spinner until the host calls removeEditProfileProgress(1) once the adapter exists. Row
 * taps reach onItemClick, which hands off to a per-type method; the done and submit buttons gather
 * checked rows from dumvalues and pass them to the host through EditMultiSrchListInterface.
 */
package com.seldenor.editprof;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.registration.LocalData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EditProfMultiSrchSelectList extends Fragment implements View.OnClickListener, MultiSelectListAdapter.onItemClickListner {
    /**
     * Submit control whose click handler is attached in setListAdapter, so it does nothing until
     * the adapter has been installed.
     */
    private ImageView doneSelect;
    /**
     * search_submit is the second submit control, always shown by onViewCreated; its handler adds
     * the group-selection check for type 114 that doneSelect lacks.
     */
    private RelativeLayout search_submit,search_prominence_lay,searchBarOccu;
    private ImageButton ibSearch, ibClose;
    private RecyclerView listview;
    private LinearLayout edit_progressbar;
    private EditText filterList;
    private EditMultiSrchListInterface multiInterface;
    private int flag4 = 0;
     /**
      * Lazily filled by clusterkeys from LocalData and reused afterwards; each element is a
      * Map.Entry whose key is a cluster id and whose value is a LinkedHashMap of member keys. It
      * is reloaded only while null or empty.
      */
     private Set  clusterStates;
    /**
     * Static, so the bachelor and master groups built by education_degree_mapping outlive this
     * fragment; keys are running ids from 505050 upward and values are group names. A later call
     * puts the same keys again, so the maps are overwritten rather than grown.
     */
    private static final SparseArray<String> bachelor_map = new SparseArray<>();
    private static final SparseArray<String> master_map = new SparseArray<>();
    /**
     * Reassigned from education_degree_mapping, so these end up pointing at the same static maps
     * as bachelor_map and master_map, or at null when LocalData has no degree data.
     */
    private static SparseArray<String> tmp_bac_degree_map = new SparseArray<>();
    private static SparseArray<String> tmp_mas_degree_map = new SparseArray<>();
    /**
     * Captured in onAttach and used for resources, drawables and the soft keyboard; code that
     * reads it before attachment gets null.
     */
    private Activity activity = null;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Callbacks the host activity must implement; onAttach casts the activity to this interface.
     */
    public interface EditMultiSrchListInterface {
        /**
         * Called when the back button is tapped, telling the host to leave without a selection.
         */
        public void emptyUserSelVal();

        /**
         * Receives the rows gathered by the done or submit button; for types 113 and 114 these are
         * copies with group keys already reduced by 505050.
         */
        public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> valList);
    }

    /**
     * Wires the views for the current loadType and installs the adapter right away, unless the
     * adapter for a list that loads separately is still missing.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up on the fragment's own view: while a list replaces the one before
        // it, the drawer holds both.
        LinearLayout general_multi = view.findViewById(R.id.general_multi);
        RelativeLayout applyFilter = view.findViewById(R.id.ApplyFilter);
        search_submit = view.findViewById(R.id.search_submit);
        search_prominence_lay = view.findViewById(R.id.searchBar);
        // The prominence search bar is shown only when Constants.getcurrentlocaleofdevice(1)
        // returns "en"; for types 91 and 114 setupSearchEditText hides it again later.
        if(!Constants.getcurrentlocaleofdevice(1).equals("en"))
            search_prominence_lay.setVisibility(View.GONE);
        else
            search_prominence_lay.setVisibility(View.VISIBLE);
        // The filter button is hidden and search_submit shown, so this fragment is always
        // submitted through search_submit or doneSelect.
        applyFilter.setVisibility(View.GONE);
        search_submit.setVisibility(View.VISIBLE);
        // Passing null still makes the container clickable, so taps on empty space are consumed
        // here instead of reaching a view underneath.
        general_multi.setOnClickListener(null);
        ImageView cancel = view.findViewById(R.id.multi_search_back_button);
        cancel.setOnClickListener(this);

        edit_progressbar = view.findViewById(R.id.edit_progressbar);
        // Types 91 and 114 filter through the field inside the collapsible search bar that
        // setupSearchEditText manages; every other type uses the plain list field.
        if (AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 114) {
            filterList = view.findViewById(R.id.etSearchLbl);
        } else {
            filterList = view.findViewById(R.id.cmn_list_edit_txt);
        }
        doneSelect = view.findViewById(R.id.multi_search_button);

        filterList.requestFocus();


        // The hint resource is looked up by the name "hint" plus loadType, for example "hint90"
        // when loadType is 90; getIdentifier returns 0 for a missing name and getString(0) throws,
        // and that exception, like one from a null activity, drops into the catch with the
        // "Select" fallback.
        try {

            // for christian replace caste -> division
            if(AppState.getInstance().loadType == 113 && Constants.CHRISTIAN_RELI == 3 && flag4 == 0){
                flag4 = 1;
                filterList.setHint("Select Division");
            }else{
                flag4 = 0;
                filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint"+ AppState.getInstance().loadType, "string", activity.getPackageName())));
            }
            flag4 = 0;

        } catch (Exception e) {

            filterList.setHint("Select");
            exe_track.TrackLog(e);
        }
        listview = view.findViewById(R.id.multi_list_view);

        // For types 114, 115, 83 and the castes (113, 125), the adapter can still be null while its
        // data loads. In that case only the progress bar is shown, and removeEditProfileProgress(1)
        // later hides it and calls setListAdapter.
        if (AppState.getInstance().Search_multi_List_Adpter != null ||
                !(AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 115 || AppState.getInstance().loadType == 83
                        || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 125)) {
            setListAdapter();
        } else {
            edit_progressbar.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sends each edit of the search field to the adapter's filter and keeps Constants.filtersearch
     * true while the field holds text. It is registered only at the end of setListAdapter, which
     * is what keeps onTextChanged from running while the adapter is still null.
     */
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Constants.filtersearch = false;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Constants.filtersearch = filterList.getText().length() > 0;

        }
    };

    /**
     * Precondition: Search_multi_List_Adpter is set and its values list holds the header row at
     * index 0. It is reached from onViewCreated or removeEditProfileProgress(1); it installs the
     * adapter, aligns header and group rows with the saved selection, then attaches the submit
     * handlers and the search watcher.
     */
    private void setListAdapter() {

        LinearlayoutManager llm = new LinearlayoutManager(activity, 0, 0);
        listview.setLayoutManager(llm);
        // Every type except 91 gets a divider between rows.
        Drawable hs = ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider_no_padding);

        RecyclerviewItenDecorator itemDecorator = new RecyclerviewItenDecorator(hs);
        if(AppState.getInstance().loadType!=91) //Occupation list has no dividers
            listview.addItemDecoration(itemDecorator);

        // Routes row taps on this adapter to onItemClick, which picks the selection rules from
        // loadType.
        AppState.getInstance().Search_multi_List_Adpter.setOnclicklistner(this);
        listview.setAdapter(AppState.getInstance().Search_multi_List_Adpter);

        // Hobby types (70-78), dosham (25) and lifestyle (24) have no "select all" header, so this
        // reconciliation is skipped for them.
        if (!(AppState.getInstance().loadType == 24 || AppState.getInstance().loadType == 25 || AppState.getInstance().loadType >= 70
                && AppState.getInstance().loadType <= 78) ){
            // The state of header row 0 decides whether the whole list is forced on, or whether
            // group rows must be rebuilt from the individual rows.
            boolean all = AppState.getInstance().Search_multi_List_Adpter.values.get(0).isChecked;
            switch (AppState.getInstance().loadType) {
                // With the header checked, every state row is checked; otherwise
                // updateStateSelectionUI rebuilds cluster rows 1 to 6 from their members, and its
                // return value is not used here.
                case 81://state
                    if (all) {
                        for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.values) {
                            val.setIsChecked(true);
                        }
                    } else {
                        updateStateSelectionUI();
                    }
                    break;
                // GetMemberGothra is parsed for the member's own key and stays -1 when the text is
                // not numeric. With the header checked, every other row is checked and the
                // member's own row keeps its state; for example with myGot 12, key 12 is left
                // alone.
                case 115:
                    int myGot = -1;
                    try {
                        myGot = Integer.parseInt(AppState.getInstance().GetMemberGothra());
                    } catch (NumberFormatException ignored) {

                    }
                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.values) {
                        if (all && (val.key != myGot)) {
                            val.setIsChecked(true);
                        }
                    }
                    break;
                case 90:
                    tmp_bac_degree_map = education_degree_mapping(555);
                    tmp_mas_degree_map = education_degree_mapping(666);
                    // ChkBoxAllTrue stays true only when the header was already checked. With the
                    // header unchecked, bc turns false as soon as any row whose key is a bachelor
                    // group id is unchecked, and ma does the same for master group ids.
                    boolean ChkBoxAllTrue = true, bc = true, ma = true;

                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.values) {
                        if (all) {
                            chkBoxArrayClass.setIsChecked(true);
                        } else {
                            if (ChkBoxAllTrue)
                                ChkBoxAllTrue = false;

                                if (containsKey(tmp_bac_degree_map, chkBoxArrayClass.key)) {
                                    if (!chkBoxArrayClass.isChecked && bc)
                                        bc = false;
                                }

                                if (containsKey(tmp_mas_degree_map, chkBoxArrayClass.key)) {
                                    if (!chkBoxArrayClass.isChecked && ma)
                                        ma = false;
                                }
                        }
                    }

                    if (ChkBoxAllTrue) {
                        AppState.getInstance().Search_multi_List_Adpter.values.get(0).setIsChecked(true);
                    }

                    // Rows 1 and 2 are taken as the bachelor and master group rows; this pass only
                    // ever sets them, and never clears them.
                    if (bc) {
                        AppState.getInstance().Search_multi_List_Adpter.values.get(1).setIsChecked(true);
                    }

                    if (ma) {
                        AppState.getInstance().Search_multi_List_Adpter.values.get(2).setIsChecked(true);
                    }
                    break;
                // With the header checked, every row is checked. Otherwise each row already
                // checked is replayed through performDefaultSelection with is_forvalues true,
                // which keeps its state and recomputes the header; so a list whose non-group rows
                // are all checked ends with the header checked too.
                default:
                    if(all)
                        for(ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.values){
                            chkBoxArrayClass.setIsChecked(true); } else {
                        for (int i = 0; i < AppState.getInstance().Search_multi_List_Adpter.values.size(); i++) {
                            if (AppState.getInstance().Search_multi_List_Adpter.values.get(i).isChecked) {
                               performDefaultSelection( i,true);
                            }
                        }
                    }
                    break;

            }
        }

        // Gathers checked rows from dumvalues; rows keyed 505050 or higher act as group rows and
        // are never returned.
        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.getInstance().hideSoftKeyboard(activity);
                Iterator<ChkBoxArrayClass> itr = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                ArrayList<ChkBoxArrayClass> selectedItems = new ArrayList<ChkBoxArrayClass>();
                while (itr.hasNext()) {
                    ChkBoxArrayClass values = itr.next();
                    if (values.isChecked) {
                        if (values.key < 505050) {
                            // For type 90 the rows keyed 555 and 666 are left out as well, so only
                            // real entries are sent.
                            if (AppState.getInstance().loadType == 90) {
                                if (!(values.key == 555 || values.key == 666)) {
                                    selectedItems.add(values);
                                }
                            } else {
                                selectedItems.add(values);
                            }

                            // For types 116, 90 and 102 a checked header row (key 0) replaces
                            // everything gathered so far and ends the scan, so the host gets just
                            // the header.
                            if (values.key == 0 && (AppState.getInstance().loadType == 116 || AppState.getInstance().loadType == 90
                                    || AppState.getInstance().loadType == 102)) {
                                selectedItems.clear();
                                selectedItems.add(values);
                                break;
                            }
                        }


                    }
                }
                // The filter flag is cleared before handing off, since the list is being left with
                // whatever text is in the field.
                Constants.filtersearch = false;
                multiInterface.getUserSelectedMultiVal(selectedItems);
            }
        });

        // Gathers the selection with one rule per type, then for type 114 refuses to submit while
        // some group row has neither a full nor a partial selection.
        search_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.getInstance().hideSoftKeyboard(activity);
                Iterator<ChkBoxArrayClass> itr = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                ArrayList<ChkBoxArrayClass> selectedItems = new ArrayList<ChkBoxArrayClass>();


                int subCstCount = 0;
                int subCstCountTemp = 0;

                while (itr.hasNext()) {
                    ChkBoxArrayClass values = itr.next();
                    // Type 114: subCstCount counts group rows (key above 505050), and
                    // subCstCountTemp counts those that are checked or partly checked. Copies are
                    // sent so the adapter rows keep their keys; a group key such as 505057 goes
                    // out as 7.
                    if (AppState.getInstance().loadType == 114) {
                      int keyy =values.key;
                      if(keyy > 505050)
                      {subCstCount++;}
                        boolean ischecked = values.isChecked;
                        if (ischecked || values.is_anyone_checked) {
                            ChkBoxArrayClass tmpClass = new ChkBoxArrayClass(keyy, values.Value,ischecked, values.viewType);
                            if(values.key > 505050) {
                              tmpClass.key = values.key - 505050;
                              subCstCountTemp++;
                            }
                            selectedItems.add(tmpClass);
                            // A checked header replaces the gathered list with the header row
                            // itself, not a copy, and stops the scan, so the group counts cover
                            // only the rows seen so far.
                            if (values.key == 0) {
                                selectedItems.clear();
                                selectedItems.add(values);
                                break;
                            }
                        }


                    } else if (AppState.getInstance().loadType == 113){


                        boolean ischecked = values.isChecked;
                        if (ischecked) {
                            ChkBoxArrayClass tmpClass = new ChkBoxArrayClass(values.key, values.Value,ischecked, values.viewType);
                            if(values.key > 505050)
                                tmpClass.key = values.key-505050;
                            selectedItems.add(tmpClass);
                            if (values.key == 0) {
                                selectedItems.clear();
                                selectedItems.add(values);
                                break;
                            }
                        }


                    } else {

                        // Every other type follows the doneSelect rules, except that a checked
                        // header short-circuits here for any type.
                        if (values.isChecked) {

                            if (values.key < 505050) {
                                if (AppState.getInstance().loadType == 90) {

                                    if (!(values.key == 555 || values.key == 666)) {

                                        selectedItems.add(values);
                                    }

                                } else {
                                    selectedItems.add(values);
                                }

                                if (values.key == 0) {
                                    selectedItems.clear();
                                    selectedItems.add(values);
                                    break;
                                }
                            }

                        }
                    }


                }
                // Only type 114 can make these counts differ. For example one group with nothing
                // chosen gives counts 1 and 0 and shows the first message; three groups with two
                // chosen give 3 and 2 and show the second; equal counts submit.
                if(subCstCount == 1 && subCstCount!=subCstCountTemp) {
                  Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg1), Toast.LENGTH_SHORT).show();
                }else if(subCstCount!=subCstCountTemp) {
                  Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg2), Toast.LENGTH_SHORT).show();
                }else {
                  Constants.filtersearch = false;
                  multiInterface.getUserSelectedMultiVal(selectedItems);
                }
            }
        });

        filterList.addTextChangedListener(ListFilterWatcher);
        setupSearchEditText();
    }

    /**
     * Types 91 and 114 only: swaps the prominence bar for searchBarOccu and keeps the field
     * disabled until the search button is tapped. It uses requireView, so it must run after the
     * view exists, which holds because setListAdapter calls it.
     */
    private void setupSearchEditText() {
        if(AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 114) {
            searchBarOccu = requireView().findViewById(R.id.searchBarOccu);
            searchBarOccu.setVisibility(View.VISIBLE);
            search_prominence_lay.setVisibility(View.GONE);
            // Takes back the focus requested in onViewCreated, so the disabled field does not
            // raise the keyboard.
            filterList.clearFocus();
            filterList.setEnabled(false);
            filterList.setHint(getString(R.string.hint_disable_search_occu_pref));
            if (AppState.getInstance().loadType == 114) {
                filterList.setHint(getString(R.string.hint_disable_search_subcaste_pref));
            }
            ibSearch = requireView().findViewById(R.id.ibSearch);
            ibClose = requireView().findViewById(R.id.ibClose);
            ibClose.setVisibility(View.GONE);
            ibSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enables the field, shows the keyboard and swaps the search icon for the
                    // close icon; the hint changes to the enabled wording for the type.
                    filterList.setEnabled(true);
                    filterList.setHintTextColor(ContextCompat.getColor(getContext(), R.color.mat_text_field_bg));
                    filterList.requestFocus();
                    filterList.setBackgroundResource(R.drawable.reg_edittextbg);
                    Config.getInstance().showSoftKeyboard(getActivity());
                    ibSearch.setVisibility(View.GONE);
                    ibClose.setVisibility(View.VISIBLE);
                    filterList.setHint(getString(R.string.hint_enable_search__occu_pref));
                    if (AppState.getInstance().loadType == 114) {
                        filterList.setHint(getString(R.string.hint_enable_search__subcaste_pref));
                    }
                }
            });
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires ListFilterWatcher, so the adapter is filtered with
                    // an empty string and Constants.filtersearch becomes false before the field is
                    // disabled again.
                    filterList.setText("");
                    Config.getInstance().hideSoftKeyboard(getActivity());
                    filterList.setEnabled(false);
                    filterList.clearFocus();
                    filterList.setBackgroundColor(Color.TRANSPARENT);
                    ibSearch.setVisibility(View.VISIBLE);
                    ibClose.setVisibility(View.GONE);
                    filterList.setHint(getString(R.string.hint_disable_search_occu_pref));
                    filterList.setHintTextColor(ContextCompat.getColor(getContext(), R.color.bm_black));
                    if (AppState.getInstance().loadType == 114) {
                        filterList.setHint(getString(R.string.hint_disable_search_subcaste_pref));
                    }
                }
            });

            // Hides the keyboard as soon as the user starts dragging the list, so it does not
            // cover rows while scrolling.
            listview.addOnScrollListener(new RecyclerView.OnScrollListener() {


                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        Config.getInstance().hideSoftKeyboard(getActivity());
                }
            });
        }
    }

    /**
     * The host must be Reg_PartnerPreferenceOnboard or ActivityEditProfile and must implement
     * EditMultiSrchListInterface; any other host makes the cast throw ClassCastException at attach
     * time.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (activity instanceof Reg_PartnerPreferenceOnboard)
            multiInterface = (EditMultiSrchListInterface) (Reg_PartnerPreferenceOnboard) activity;
        else
            multiInterface = (EditMultiSrchListInterface) (ActivityEditProfile) activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_multi_option_list_textinputlyt,container,false);
    }

    /**
     * Only the back button is registered with this listener; it hides the keyboard and tells the
     * host to leave without sending a selection.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.multi_search_back_button:
                Config.getInstance().hideSoftKeyboard(activity);
                multiInterface.emptyUserSelVal();
                break;
        }
    }

    // Syncs each state cluster row and returns whether every item is checked.
    private boolean updateStateSelectionUI() {
        // Clusters are looked up by the ids 1001 to 1006; a missing cluster comes back as an empty
        // map and counts as fully checked.
        LinkedHashMap<String,String> row1_map = clusterkeys(1001);
        LinkedHashMap<String,String> row2_map = clusterkeys(1002);
        LinkedHashMap<String,String> row3_map = clusterkeys(1003);
        LinkedHashMap<String,String> row4_map = clusterkeys(1004);
        LinkedHashMap<String,String> row5_map = clusterkeys(1005);
        LinkedHashMap<String,String> row6_map = clusterkeys(1006);
        boolean ischecked;
        // Keys are stored as strings so they match the string keys of the cluster maps directly.
        HashMap temp_map = new HashMap();
        for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
            temp_map.put(String.valueOf(chkBoxArrayClass.key),chkBoxArrayClass.isChecked);
        }
        ischecked = true;
        // A cluster is fully checked unless one of its members present in the list is unchecked;
        // members missing from the list are ignored.
        for (Map.Entry<String, String> entry : row1_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row1all = ischecked;

        ischecked = true;


        for (Map.Entry<String, String> entry : row2_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row2all = ischecked;
        ischecked = true;

        for (Map.Entry<String, String> entry : row3_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row3all = ischecked;
        ischecked = true;

        for (Map.Entry<String, String> entry : row4_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row4all = ischecked;
        ischecked = true;

        for (Map.Entry<String, String> entry : row5_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row5all = ischecked;
        ischecked = true;

        for (Map.Entry<String, String> entry : row6_map.entrySet()) {
            if(temp_map.containsKey(entry.getKey()) && !(boolean)temp_map.get(entry.getKey())){
                ischecked = false;
                break;
            }
        }
        boolean row6all = ischecked;
        // Rows 1 to 6 of dumvalues are assumed to be the cluster rows in the order 1001 to 1006;
        // lists of six rows or fewer skip this write.
        if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>6) {
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(1).setIsChecked(row1all);
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(2).setIsChecked(row2all);
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(3).setIsChecked(row3all);
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(4).setIsChecked(row4all);
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(5).setIsChecked(row5all);
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(6).setIsChecked(row6all);
        }
        // The final answer skips only the header, so the cluster rows just written count like any
        // state row.
        ischecked = true;
        for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

            if((chkBoxArrayClass.key != 0 )
                    && !chkBoxArrayClass.isChecked){
                ischecked = false;
                break;
            }
        }
        return ischecked;
    }

    /**
     * Returns the member map for one cluster id, compared as a string, or an empty map when no
     * entry matches; if several entries share the id, the last one wins.
     */
    private LinkedHashMap<String,String> clusterkeys(Integer clusterValue){

       LinkedHashMap<String,String> row1_map = new LinkedHashMap<String, String>();

        if(clusterStates == null || clusterStates.isEmpty()){
            // Cluster data is read once from LocalData and kept in clusterStates for later calls.
            clusterStates = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1001", false);
        }

        for(Object objentry : clusterStates) {
            String objkey = ((Map.Entry)objentry).getKey().toString();
            if(objkey.equals(clusterValue.toString())){
                row1_map = (LinkedHashMap<String, String>) ((Map.Entry)objentry).getValue();
            }
        }

        return row1_map;
    }

    /**
     * SparseArray.indexOfKey returns a negative index when the key is absent, so any index of zero
     * or more means present.
     */
    private boolean containsKey(SparseArray<String> degMap, int key) {

        int index = degMap.indexOfKey(key);
        return index > -1;
    }
    /**
     * Gives each degree group from LocalData an id and sorts it into the bachelor or master map by
     * the words in its name. The id starts at 505050 and grows by each group's size: sizes 4 and 3
     * give ids 505050 and 505054. Flag 555 returns the bachelor map, 666 the master map, anything
     * else or missing data null.
     */
    private SparseArray<String> education_degree_mapping(int method_flag) {


        Set degree = LocalData.getDynamicArray(activity.getApplicationContext(), 8, null, false);

        if (degree != null) {
            int tmp_index = 505050;

            for (Object o : degree) {

                // A group is bachelor when its name contains edu_cluster_exc_bac_1 or
                // edu_cluster_exc_bac_2 but not edu_cluster_exc_mas_1; otherwise it is master when
                // it contains either master string.
                if ((((String) ((Map.Entry) o).getKey()).contains(activity.getResources().getString(R.string.edu_cluster_exc_bac_1)) ||
                        ((String) ((Map.Entry) o).getKey()).contains(activity.getResources().getString(R.string.edu_cluster_exc_bac_2))) &&
                                !((String) ((Map.Entry) o).getKey()).contains(activity.getResources().getString(R.string.edu_cluster_exc_mas_1))) {
                    bachelor_map.put(tmp_index, (String) ((Map.Entry) o).getKey());

                } else if (((String) ((Map.Entry) o).getKey()).contains(activity.getResources().getString(R.string.edu_cluster_exc_mas_1)) ||
                        ((String) ((Map.Entry) o).getKey()).contains(activity.getResources().getString(R.string.edu_cluster_exc_mas_2))) {

                    master_map.put(tmp_index, (String) ((Map.Entry) o).getKey());
                }

                // The running id moves on for every group, classified or not, so ids stay tied to
                // each group's position in the data.
                LinkedHashMap tmpDegreeLi = (LinkedHashMap) ((Map.Entry) o).getValue();

                tmp_index = tmp_index + tmpDegreeLi.size();
            }

            if (method_flag == 555) {
                return bachelor_map;
            } else if (method_flag == 666) {
                return master_map;
            }
        }
        return null;

    }
/**
 * Called by the host once list data is ready. Value 1 hides the spinner and installs the adapter,
 * which must by then be set; value 2 only hides the spinner; other values do nothing.
 */
public  void removeEditProfileProgress(int value)
{
    switch (value)
    {
        case 1:
            edit_progressbar.setVisibility(View.GONE);
            setListAdapter();
            break;
        case 2:
            edit_progressbar.setVisibility(View.GONE);
               break;
    }

}

    /**
     * Picks the selection rules by loadType. Types 91 and 113 also get the tapped view, so the
     * expand button (ibEdit) can be told apart from a checkbox tap; types without a case here,
     * such as 125, use performDefaultSelection.
     */
    @Override
    public void onItemClick(View view, Integer position) {
        switch (AppState.getInstance().loadType) {
            case 24:
                performLifeStyleSelection(position);
                break;
            case 25:
                  performDoshamSelection(position);
                break;
            case 81:
                performStateSelection(position);
                break;
            case 90:
                performEducationSelection(position);
                break;
            case 91:
                performOccupationSelection(view , position);
                break;
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
                performHobbiesInterestSelection(position);
                break;
            case 113:
                performCasteSelection(view , position);
                break;
            case 114:
                performSubCasteSelection(view , position);
                break;
            case 115:
                performGothramSelection(position);
                break;
            default:
                performDefaultSelection(position,false);
                break;
        }
    }

    /**
     * Positions outside values and group rows (key 505050 or higher) are ignored. With
     * is_forvalues true the row's current state is replayed, as setListAdapter does; otherwise the
     * row is toggled. The header is rewritten at dumvalues index 0 afterwards.
     */
    private void performDefaultSelection( Integer position, boolean is_forvalues) {
        if(AppState.getInstance().Search_multi_List_Adpter.values.size()>0 && AppState.getInstance().Search_multi_List_Adpter.values.size() >position) {
              int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
            if (key < 505050) {
                boolean checked = true;
                if (is_forvalues)
                    checked = AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
                else {
                    checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;

                    AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(checked);
                }
                // A header tap copies its new state to every row in dumvalues.
                if (key == 0) {
                    boolean isChecked = checked;
                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {


                        val.isChecked = isChecked;


                    }
                    checked = isChecked;
                } else {
                    // Otherwise the header is checked only when every non-header, non-group row is
                    // checked; for example with rows 0, 3 and 5, checking both 3 and 5 checks the
                    // header.
                    checked = true;
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if (chkBoxArrayClass.key != 0 && chkBoxArrayClass.key < 505050 && !chkBoxArrayClass.isChecked) {
                            checked = false;
                            break;
                        }
                    }

                }

                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(checked);
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles three kinds of tap: the header (key 0) sets every row, a cluster row (1001 to 1006)
     * sets its members, and a plain state row rebuilds the cluster rows through
     * updateStateSelectionUI. In each case the header is then written at dumvalues index 0.
     */
    private void performStateSelection( Integer position) {
        int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
        boolean checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(checked);
        if (key == 0) {
            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                val.isChecked = checked;
            }
        } else if (key == 1001 || key == 1002 || key == 1003 || key == 1004 || key == 1005 || key == 1006) {
            boolean all = true;
            // Cluster member keys come back as strings and go through Integer.parseInt, so they
            // must be numeric.
            LinkedHashMap<String, String> row_map = clusterkeys(key);

            for (ChkBoxArrayClass value : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                for(String value3 : row_map.keySet()) {

                    if (Integer.parseInt(value3) == value.key && value.key != 0) {

                        value.setIsChecked(checked);
                    }
                }
                // The all-checked test runs in the same pass right after each row is updated, so
                // it sees the new member states.
                if (value.key != 0 && !value.isChecked && all) {
                    all = false;
                }

            }

            checked = all;
        } else {
            checked = updateStateSelectionUI();
        }
        AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(checked);
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }

    /**
     * EditPPReligiousFrag.subCasteMap is read by position as a list parallel to dumvalues: entry
     * i, as "parent~child", describes row i, so it needs at least as many entries as dumvalues and
     * a "~" in each. It is refreshed from Reg_PartnerPreferenceOnboard when that list is
     * non-empty.
     */
    private void performSubCasteSelection(View view, Integer position) {

        ArrayList<String> subCasteMapnew = Reg_PartnerPreferenceOnboard.subCasteMap;
        if(subCasteMapnew!=null && subCasteMapnew.size()>0)
            EditPPReligiousFrag.subCasteMap = Reg_PartnerPreferenceOnboard.subCasteMap;

        boolean checked = false;
        int key = 0;

              // Positions outside the filtered values are ignored.
              if (AppState.getInstance().Search_multi_List_Adpter.values.size()>0 && AppState.getInstance().Search_multi_List_Adpter.values.size() >position && position>=0) {
                  key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
                  checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
              }

        if (key != 0) {

            // A group row (key above 505050) toggles itself, clears its partial flag and copies
            // its state to every row whose entry starts with that key; for example an entry
            // "505061~42" follows group 505061.
            if(key > 505050){
                AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = checked;
                AppState.getInstance().Search_multi_List_Adpter.values.get(position).is_anyone_checked = false;
                int index = 0;
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    String[] subcaste_cluster_list = EditPPReligiousFrag.subCasteMap.get(index).split("~");
                    if(subcaste_cluster_list[0].equalsIgnoreCase(String.valueOf(key))){
                        val.isChecked = checked;
                    }
                    index++;
                }
            }else{
                AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = checked;
                // For a child row, the parent is the first part of the entry whose second part
                // equals the key; the last match wins and 0 stays when nothing matches.
                Integer parent = 0;

                int index = 0;
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    String[] subcaste_cluster_list = EditPPReligiousFrag.subCasteMap.get(index).split("~");
                    if(subcaste_cluster_list[1].equalsIgnoreCase(String.valueOf(key))){
                        parent = Integer.parseInt(subcaste_cluster_list[0]);
                    }
                    index++;
                }


                if (parent != null) {

                    // ctr counts the rows under the parent, skipping an entry whose child equals
                    // the parent, and temp counts how many of them are checked.
                    int i = 0;
                    int ctr = 0;
                    int temp = 0;

                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        String[] subcaste_cluster_list = EditPPReligiousFrag.subCasteMap.get(i).split("~");
                        if(parent == Integer.parseInt(subcaste_cluster_list[0]) && parent != Integer.parseInt(subcaste_cluster_list[1])){
                            ctr++;
                            if(val.isChecked)
                                temp++;
                        }
                        i++;

                    }

                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if (val.key == parent) {
                            // The parent becomes three-state: none checked clears it, all checked
                            // checks it, and any other mix marks it partial (is_anyone_checked
                            // true, isChecked false). For example ctr 4 and temp 2 gives partial.
                            if (temp == 0) {
                                val.isChecked = false;
                                val.is_anyone_checked = false;
                            } else if (ctr == temp) {
                                val.isChecked = true;
                                val.is_anyone_checked = false;
                            } else {
                                val.is_anyone_checked = true;
                                val.isChecked = false;
                            }
                            break;
                        }
                    }
                }
            }


            // The header is checked only when every non-header row, group rows included, is
            // checked; a partial group counts as unchecked.
            checked = true;
            for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                if (chkBoxArrayClass.key != 0 && !chkBoxArrayClass.isChecked) {
                    checked = false;
                    break;
                }
            }
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = checked;
        } else {
            // A header tap sets every row and clears all partial flags.
            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                val.isChecked = checked;
                val.is_anyone_checked = false;
            }

        }
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }


    private void performCasteSelection(View view , Integer position) {

        // A tap on ibEdit expands or collapses a group; any other view toggles selection using
        // EditPPReligiousFrag.casteMap, which maps a row key to its group key.
        switch (view.getId()) {
            case R.id.ibEdit:
                int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
                boolean chkBxVal = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChildOpened;
                AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChildOpened = chkBxVal;

                // Children are the non-group rows whose casteMap group equals the tapped key; they
                // are marked expanded or collapsed with the group.
                for (ChkBoxArrayClass val: AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    for (Map.Entry<Integer, Integer> entry : EditPPReligiousFrag.casteMap.entrySet()) {
                        if(val.key < 505050 && val.key == entry.getKey() && entry.getValue()==key)
                            val.isExpanded = chkBxVal;
                    }
                }
                if (chkBxVal) {
                    // The 100 ms delay lets the list rebind after notifyDataSetChanged before
                    // scrolling to the row below the group, which brings the first child into
                    // view; the size check skips this when the group is the last row.
                    listview.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(AppState.getInstance().Search_multi_List_Adpter.values.size()>position+1 && listview.getLayoutManager() != null) {
                                listview.getLayoutManager().scrollToPosition(position + 1);
                            }
                        }
                    },100);
                }

                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();

                break;

            default:
                boolean checked = false;
                int key2 = 0;

                // Out-of-range positions leave key2 at 0 and checked false, which falls into the
                // header branch below.
                if(AppState.getInstance().Search_multi_List_Adpter.values.size()>0 && AppState.getInstance().Search_multi_List_Adpter.values.size() >position && position>=0) {
                    key2 = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
                    checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
                }

                if(key2 != 0){
                    // Group rows (key above 505050) toggle themselves, clear their partial flag
                    // and copy their state to every row mapped to them in casteMap.
                    if(key2 > 505050){
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = checked;
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).is_anyone_checked = false;
                        for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            Integer parent = EditPPReligiousFrag.casteMap.get(val.key);
                            if(parent != null && parent == key2)
                                val.isChecked = checked;
                        }
                    }else{
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = checked;
                        Integer parent = EditPPReligiousFrag.casteMap.get(AppState.getInstance().Search_multi_List_Adpter.values.get(position).key);


                        // Rows with no group, or mapped to themselves, skip the parent update.
                        if(parent != null && parent != AppState.getInstance().Search_multi_List_Adpter.values.get(position).key){

                            int ctr = 0;
                            int temp = 0;

                            // Siblings are the rows whose casteMap group equals the parent, the
                            // parent itself excluded; ctr counts them and temp counts the checked
                            // ones.
                            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                                if(parent.equals(EditPPReligiousFrag.casteMap.get(val.key))){
                                    if(!parent.equals(val.key)){
                                        ctr++;
                                        if(val.isChecked)
                                            temp++;
                                    }
                                }
                            }

                            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                                if (val.key == parent) {
                                    if (temp == 0) {
                                        val.isChecked = false;
                                        val.is_anyone_checked = false;
                                    } else if (ctr == temp) {
                                        val.isChecked = true;
                                        val.is_anyone_checked = false;
                                    } else {
                                        val.is_anyone_checked = true;
                                        val.isChecked = false;
                                    }
                                    break;
                                }
                            }
                        }

                    }


                    // The header is checked only when every non-header row is checked; a partial
                    // group counts as unchecked.
                    checked = true;
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if ((chkBoxArrayClass.key != 0)
                                && !chkBoxArrayClass.isChecked) {
                            checked = false;
                            break;
                        }
                    }
                    AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = checked;
                }else {
                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        val.isChecked = checked;
                        val.is_anyone_checked = false;
                    }

                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                break;
        }

    }


    /**
     * Mirrors the caste rules using EditPPProfFrag.OccDegreeBranchMap (row key to group key),
     * refreshed from Reg_PartnerPreferenceOnboard when that map is non-empty. Unlike the caste
     * rules, position is not range-checked here, a key of exactly 505050 counts as a group, and
     * the expand pass does not filter out group rows.
     */
    private void performOccupationSelection(View view ,Integer position) {

        AbstractMap<Integer, Integer> occDegreeMapnew = Reg_PartnerPreferenceOnboard.OccDegreeBranchMap;
        if(occDegreeMapnew!=null && occDegreeMapnew.size()>0)
            EditPPProfFrag.OccDegreeBranchMap = Reg_PartnerPreferenceOnboard.OccDegreeBranchMap;

        switch (view.getId()) {
            case R.id.ibEdit:
                int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
                boolean chkBxVal = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChildOpened;
                AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChildOpened = chkBxVal;


                for (ChkBoxArrayClass val: AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    for (Map.Entry<Integer, Integer> entry : EditPPProfFrag.OccDegreeBranchMap.entrySet()) {
                        if(val.key == entry.getKey() && entry.getValue()==key)
                            val.isExpanded = chkBxVal;
                    }
                }
                if (chkBxVal) {
                    listview.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(AppState.getInstance().Search_multi_List_Adpter.values.size()>position+1 && listview.getLayoutManager() != null) {
                                listview.getLayoutManager().scrollToPosition(position + 1);
                            }
                        }
                    },100);
                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();

                break;

            default:
                int key2 = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
                boolean all = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;

                if(key2 != 0){
                    // A group row toggles itself, clears its partial flag and copies its state to
                    // every row mapped to it.
                    if(key2 >= 505050){
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = all;
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).is_anyone_checked = false;

                        for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            for (Map.Entry<Integer, Integer> occupation : EditPPProfFrag.OccDegreeBranchMap.entrySet()) {
                                if(val.key == occupation.getKey() && occupation.getValue()==key2)
                                    val.isChecked = all;
                            }
                        }
                    }else{
                        AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = all;
                        Integer parent = EditPPProfFrag.OccDegreeBranchMap.get(key2);


                        // Rows missing from the map are plain entries and skip the parent update.
                        if(parent != null){

                            int ctr = 0;
                            int temp = 0;

                            // Siblings are every row mapped to the same group; ctr counts them and
                            // temp counts the checked ones, including the row just toggled.
                            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                                if(parent.equals(EditPPProfFrag.OccDegreeBranchMap.get(val.key))){
                                    if(EditPPProfFrag.OccDegreeBranchMap.containsKey(val.key)){
                                        ctr++;
                                        if(val.isChecked)
                                            temp++;
                                    }
                                }
                            }

                            // The parent is reset, then checked when all siblings are checked or
                            // marked partial when some are; when none are, both flags stay
                            // cleared.
                            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                                if (val.key == parent) {
                                    val.is_anyone_checked = false;
                                    val.isChecked = false;
                                    if (ctr == temp) {
                                        val.isChecked = true;

                                    } else if (temp != 0) {
                                        val.is_anyone_checked = true;

                                    }
                                    break;
                                }
                            }
                        }

                    }


                    // The header is checked only when every non-header row is checked; a partial
                    // group counts as unchecked.
                    all = true;
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if((chkBoxArrayClass.key != 0)
                                && !chkBoxArrayClass.isChecked){
                            all = false;
                            break;
                        }
                    }
                    AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = all;
                }else {
                    for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                        val.isChecked = all;
                        val.is_anyone_checked = false;
                    }

                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Toggles the tapped row, then works out which related rows to check or clear using
     * EditPPProfFrag.eduDegreeBranchMap (degree key to group id). If that map is null only the
     * tapped row changes. Otherwise related keys are gathered into checked and unchecked lists and
     * applied in one final pass that also recomputes the header and the bachelor and master rows.
     */
    private void performEducationSelection(Integer position) {
        int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
        boolean all = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(all);

        AbstractMap<Integer, Integer> degreeBranchMapnew = Reg_PartnerPreferenceOnboard.eduDegreeBranchMap;
        if(degreeBranchMapnew!=null && degreeBranchMapnew.size()>0)
            EditPPProfFrag.eduDegreeBranchMap = Reg_PartnerPreferenceOnboard.eduDegreeBranchMap;

        if (EditPPProfFrag.eduDegreeBranchMap != null) {
            // A header tap sets every row and skips the group bookkeeping.
            if (key == 0) {
                for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    chkBoxArrayClass.setIsChecked(all);
                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            } else {

                //Bachelor and master degree groups.
                tmp_bac_degree_map = education_degree_mapping(555);
                tmp_mas_degree_map = education_degree_mapping(666);


                ArrayList<Integer> checked = new ArrayList<>();
                ArrayList<Integer> unchecked = new ArrayList<>();

                if (all) {
                    checked.add(key);
                } else {
                    unchecked.add(key);
                }

                // Rows 555 and 666 act on every bachelor or master group: each degree in those
                // groups and each group id are added. For example bachelor groups 505050 and
                // 505054 add both ids and all their degrees.
                if (key == 555 || key == 666) {

                    if (key == 555) {

                        for (int i = 0; i < tmp_bac_degree_map.size(); i++) {

                            int ky = tmp_bac_degree_map.keyAt(i);

                            for (Map.Entry<Integer, Integer> entry : EditPPProfFrag.eduDegreeBranchMap.entrySet()) {
                                if (entry.getValue().equals(ky)) {

                                    if (all) {
                                        checked.add(entry.getKey());
                                        if (!checked.contains(entry.getValue())) {
                                            checked.add(entry.getValue());

                                        }

                                    } else {
                                        unchecked.add(entry.getKey());
                                        if (!unchecked.contains(entry.getValue())) {
                                            unchecked.add(entry.getValue());
                                        }
                                    }
                                }

                            }

                        }


                    } else {

                        for (int i = 0; i < tmp_mas_degree_map.size(); i++) {
                            int ky = tmp_mas_degree_map.keyAt(i);

                            for (Map.Entry<Integer, Integer> entry : EditPPProfFrag.eduDegreeBranchMap.entrySet()) {
                                if (entry.getValue().equals(ky)) {

                                    if (all) {
                                        checked.add(entry.getKey());
                                        if (!checked.contains(entry.getValue())) {
                                            checked.add(entry.getValue());
                                        }

                                    } else {
                                        unchecked.add(entry.getKey());
                                        if (!unchecked.contains(entry.getValue())) {
                                            unchecked.add(entry.getValue());
                                        }
                                    }
                                }

                            }


                        }

                    }

                } else if (!EditPPProfFrag.eduDegreeBranchMap.containsKey(key)) {

                    for (Map.Entry<Integer, Integer> entry : EditPPProfFrag.eduDegreeBranchMap.entrySet()) {
                        if (entry.getValue() == key) {

                            if (all) {
                                checked.add(entry.getKey());
                            } else {
                                unchecked.add(entry.getKey());

                                if (containsKey(tmp_bac_degree_map, key) && !unchecked.contains(555)) {

                                    unchecked.add(555);
                                }
                                if (containsKey(tmp_mas_degree_map, key) && !unchecked.contains(666)) {
                                    unchecked.add(666);
                                }

                            }
                        }

                    }
                } else {
                    // A degree row: temp is its group id, and the group is checked only when every
                    // degree of that group in the list is checked. The tapped row was already
                    // updated, so checking the last unchecked of three degrees checks the group.
                    int temp = EditPPProfFrag.eduDegreeBranchMap.get(key);

                    if (all) {
                        checked.add(key);
                    } else {
                        unchecked.add(key);
                    }

                    boolean isall = true;


                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                        if (EditPPProfFrag.eduDegreeBranchMap.get(chkBoxArrayClass.key) != null) {
                            if (temp == EditPPProfFrag.eduDegreeBranchMap.get(chkBoxArrayClass.key)) {
                                if (!chkBoxArrayClass.isChecked && isall) {
                                    isall = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (isall) {
                        checked.add(temp);
                    } else {
                        unchecked.add(temp);
                    }


                }

                // checked is tested first, so a key in both lists ends up checked. Keys 1, 2, 4,
                // 34, 40, 41 and 42 are left out of all three aggregate flags, and the header flag
                // also ignores 0, 555 and 666.
                int chkBoxAllTrue = 1, chkBoxBC = 1, chkBoxMa = 1;
                //Apply the new states and recompute the "all", bachelor and master rows
                for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                    if (checked.contains(chkBoxArrayClass.key)) {
                        chkBoxArrayClass.setIsChecked(true);

                    } else if (unchecked.contains(chkBoxArrayClass.key)) {
                        chkBoxArrayClass.setIsChecked(false);
                    }

                    switch (chkBoxArrayClass.key) {
                        case 1:
                        case 2:
                        case 4:
                        case 34:
                        case 40:
                        case 41:
                        case 42:
                            break;

                        default:
                            if (chkBoxArrayClass.key != 0 && chkBoxArrayClass.key != 555 && chkBoxArrayClass.key != 666) {
                                if (chkBoxAllTrue == 1 && !chkBoxArrayClass.isChecked) {
                                    chkBoxAllTrue = 0;
                                }
                            }

                            if (chkBoxBC == 1) {
                                if (containsKey(tmp_bac_degree_map, chkBoxArrayClass.key)) {
                                    if (!chkBoxArrayClass.isChecked && chkBoxBC == 1)
                                        chkBoxBC = 0;
                                }
                            }

                            if (chkBoxMa == 1) {


                                if (containsKey(tmp_mas_degree_map, chkBoxArrayClass.key)) {
                                    if (!chkBoxArrayClass.isChecked && chkBoxMa == 1) {
                                        chkBoxMa = 0;
                                    }
                                }
                            }
                            break;
                    }

                }
                // Rows 0, 1 and 2 of dumvalues are taken as the header, bachelor and master rows
                // and are overwritten from the flags, which also replaces the state just set on a
                // tapped 555 or 666 row.
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(
                        chkBoxAllTrue == 1);
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(1).setIsChecked(
                        chkBoxBC == 1);
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(2).setIsChecked(
                        chkBoxMa == 1);
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The member's own gothra, parsed as in setListAdapter, is never part of a full selection. A
     * header tap sets every row to the new state but forces the member's own row off; a row tap
     * checks the header only when every other row is checked and the member's own row is not. For
     * example with myGot 12 and rows 5 and 20 checked and 12 clear, the header is checked.
     */
    private void performGothramSelection( Integer position) {
        int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
        boolean all = AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        all = !all;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(all);
        int myGot = -1;
        try {
            myGot = Integer.parseInt(AppState.getInstance().GetMemberGothra());
        } catch (NumberFormatException ignored) {

        }
        if (key != 0) {

            boolean allSelected = true;
            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                if ((val.key != 0) &&
                        ((val.key != myGot &&
                                !val.isChecked) || (
                                val.key == myGot && val.isChecked)
                        )) {

                    allSelected = false;
                    break;
                }

            }

            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(allSelected);

        } else {

            for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                if (val.key != myGot)
                    val.isChecked = all;
                else
                    val.isChecked = false;
            }

            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(all);

        }
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }

    /**
     * This type and the next have no header row, so a tap only toggles that row.
     */
    private void performHobbiesInterestSelection(Integer position) {

        boolean checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(checked);
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }

    private void performDoshamSelection(Integer position) {

        boolean checked = !AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(checked);
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();

    }
    /**
     * Keys fall into three bands, 100 to 199, 200 to 299 and 300 to 399, each with a head row
     * keyed 100, 200 or 300. Tapping a head sets its band; tapping a member checks the head only
     * when the band is all checked. For example checking 201 when 202 is already checked checks
     * row 200. Keys of 400 or more change only the tapped row.
     */
    private void performLifeStyleSelection( Integer position) {

        int key = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
        boolean all = AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
        all = !all;
        AppState.getInstance().Search_multi_List_Adpter.values.get(position).setIsChecked(all);
        ChkBoxArrayClass motherChkBox = null, fatherChkBox = null, drinkingChkBox = null;
        for (ChkBoxArrayClass element : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

            switch (element.key) {
                case 100 :
                    motherChkBox = element;
                    break;

                case 200 :
                    fatherChkBox = element;
                    break;

                case 300 :
                    drinkingChkBox = element;
                    break;

                default :
                    break;
            }

        }
        // For the all-checked test the first band counts every key below 200 except 100, while a
        // head tap sets only keys 101 to 199.
        if (key < 200) {

            if (key != 100) {

                all = true;
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key < 200) &&
                            (val.key != 100) &&
                            !val.isChecked) {

                        all = false;
                        break;
                    }

                }


            } else {

                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key > 100) &&
                            (val.key < 200)) {
                        val.isChecked = all;
                    }

                }



            }

            // A head row that is not in the list is skipped.
            if (motherChkBox != null) {

                motherChkBox.setIsChecked(all);

            }

        } else if (key < 300) {
            if (key != 200) {

                all = true;
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key > 200) && (val.key < 300) &&
                            !val.isChecked) {

                        all = false;
                        break;
                    }



                }


            } else {
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key > 200) && (val.key < 300)) {
                        val.isChecked = all;
                    }

                }
            }
            if (fatherChkBox != null) {

                fatherChkBox.setIsChecked(all);
            }

        } else if (key < 400) {
            if (key != 300) {

                all = true;
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key > 300) &&
                            (val.key < 400) &&
                            !val.isChecked) {

                        all = false;
                        break;
                    }



                }


            } else {
                for (ChkBoxArrayClass val : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if ((val.key > 300) && (val.key < 400)) {
                        val.isChecked = all;
                    }

                }
            }
            if (drinkingChkBox != null) {
                drinkingChkBox.setIsChecked(all);
            }

        }

        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();

    }
}
