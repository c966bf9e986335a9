/*
 * Shows a searchable multi-select list in a fragment. The adapter, its values and dumvalues lists,
 * and the current loadType all live in the AppState singleton, so selections persist across
 * fragment instances. Row clicks come back through onItemClick, which flips the tapped entry and
 * then applies extra rules chosen by loadType. These rules include: key 0 clears other selections,
 * grouped toggling for 90/91, linking key 1000 with "Brahmin" entries for 113, and a mirrored
 * first entry for 102. The done button passes checked entries to the host through
 * RegSrchListInterface, and the back button asks the host to clear the selection.
 */
package com.seldenor.registration;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.EditPPProfFrag;
import com.seldenor.home.HomeScreen;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegMultisearchSelectList extends Fragment  implements View.OnClickListener,MultiSelectListAdapter.onItemClickListner {

    private Activity activity;
    private TextInputLayout filterlist_hint;
    private ImageView doneSelect;
    private EditText filterList;

    private RecyclerView listview;
    /**
     * True while the key-0 entry is checked; anyobj then holds that entry so it can be unchecked
     * when another row is picked.
     */
    private boolean anySelectedFlag = false;
    private ChkBoxArrayClass anyobj;
    /**
     * Assigned in onAttach only when the host is not HomeScreen; the done and back handlers call
     * it without a null check.
     */
    private RegSrchListInterface multiInterface;
    private LinearLayout edit_progressbar;
    /**
     * Set each time the view is built. The first uncheck under loadType 113 then discards
     * brahminAll and rebuilds it from the current checked state.
     */
    private boolean isFirstSelect = false;
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    public interface RegSrchListInterface{
        void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> userSelVal);
        void emptyUserSelVal();
    }
    /**
     * Copies (new ChkBoxArrayClass objects) of entries whose value contains "Brahmin", compared by
     * key against the live list.
     */
    private List<ChkBoxArrayClass> brahminAll;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (!(activity instanceof HomeScreen)) {
            // A host that is neither HomeScreen nor an implementer of the interface makes this
            // cast throw ClassCastException.
            multiInterface = (RegSrchListInterface) activity;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.regform_multi_option_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    /**
     * Setting a null listener on the root still marks it clickable. Touches are then consumed by
     * this fragment instead of reaching views beneath it.
     */
    private void initializeView(View v){
        ((LinearLayout) v.findViewById(R.id.general_multi)).setOnClickListener(null);
        ((ImageView) v.findViewById(R.id.multi_search_back_button)).setOnClickListener(this);
        edit_progressbar = v.findViewById(R.id.edit_progressbar);
        filterList = v.findViewById(R.id.cmn_list_edit_txt);
        filterlist_hint = v.findViewById(R.id.cmn_list_edit_txt_hint);
        doneSelect = v.findViewById(R.id.multi_search_button);
        try
        {
            // Looks up a string named "hint" plus loadType, e.g. "hint83" for loadType 83.
            // getIdentifier returns 0 when absent, so getString throws and the catch falls back to
            // "Select".
            filterlist_hint.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint"+AppState.getInstance().loadType, "string",activity.getPackageName())));
        }catch (Exception ex){
            filterlist_hint.setHint("Select");
            exceptiontrack.TrackLog(ex);
        }
        isFirstSelect = true;
        listview = v.findViewById(R.id.multi_list_view);
        // For loadType 114, 115 or 83 with no adapter yet, only the progress bar is shown and the
        // list is not bound here.
        if(AppState.getInstance().Search_multi_List_Adpter ==null && (AppState.getInstance().loadType==114 || AppState.getInstance().loadType==115||AppState.getInstance().loadType==83 )){
            edit_progressbar.setVisibility(View.VISIBLE);
        }else{
            setListAdapter();
        }

    }
    /**
     * Binds the shared adapter and registers this fragment as its item listener. Also reads the
     * first entry, which requires the values list to hold at least one item.
     */
    private void setListAdapter(){

        LinearlayoutManager verticalLayoutManager = new LinearlayoutManager(activity,RecyclerView.VERTICAL,false);
        listview.setLayoutManager(verticalLayoutManager);
        RecyclerviewItenDecorator dividerItemDecoration = new RecyclerviewItenDecorator(
                ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider_no_padding));
        listview.addItemDecoration(dividerItemDecoration);
        AppState.getInstance().Search_multi_List_Adpter.setOnclicklistner(this);
        listview.setAdapter(AppState.getInstance().Search_multi_List_Adpter);
        // Restores the key-0 state from the adapter, since the adapter outlives the fragment.
        anySelectedFlag= AppState.getInstance().Search_multi_List_Adpter.values.get(0).isChecked;

        if(anySelectedFlag){
            anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(0);
        }



        if (brahminAll != null && !brahminAll.isEmpty()) {

            brahminAll.clear();
        }
        // brahminAll starts empty on every bind, whatever it held before.
        brahminAll = new ArrayList<>();

        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Config.getInstance().hideSoftKeyboard(activity);
                ArrayList<ChkBoxArrayClass> userSelectedVal = new ArrayList<>();
                for (ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    // Entries with keys of 505050 or more are never returned, even when checked.
                    if(curData.isChecked&& curData.key<505050)
                        userSelectedVal.add(curData);
                }
                multiInterface.getUserSelectedMultiVal(userSelectedVal);
            }
        });
        filterList.addTextChangedListener(ListFilterWatcher);
    }
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change is handed to the adapter's Filter, which does its filtering off the
            // UI thread and then republishes results.
            AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    // Toggles the entries of the group whose key matches the clicked item
    private void checkMultipleCheckBox(int tempPosition, int loadType){
        if(EditPPProfFrag.occu_hash != null){
            // The group's entries are taken to be the rows right after the clicked one, starting
            // at tempPosition+1.
            int count=0,position=tempPosition+1;
            boolean flag = false;
            ArrayList<String> list = new ArrayList<>();
            // The group is the occu_hash entry keyed by the clicked row's key; its size is the
            // number of inner map keys.
            for(Map.Entry<Integer, LinkedHashMap<String, String>> entry : EditPPProfFrag.occu_hash.entrySet()) {
                if(loadType == entry.getKey()){
                    for (Map.Entry<String, String> linkedMap: entry.getValue().entrySet())
                        list.add(linkedMap.getKey());
                    // Clamps the group end to the list size. A click at index 4 on a group of 3
                    // gives position 5 and end min(8, size).
                    int countCheck = Math.min(list.size()+position, AppState.getInstance().Search_multi_List_Adpter.values.size());

                    // count tallies the checked rows in the group, while flag ends up reflecting
                    // only the last row's state.
                    for(int i1=position;i1<countCheck;i1++){
                        if(AppState.getInstance().Search_multi_List_Adpter.values.get(i1).isChecked){
                            flag = true;
                            ++count;

                        }else
                            flag = false;
                    }
                    // A partial group whose last row is checked is cleared. A partial group with
                    // the last row unchecked is filled. A full group is cleared, and an empty
                    // group is filled.
                    if(flag && (count<countCheck-position)){
                        for(int i=position;i<countCheck;i++){
                            AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(false);
                        }
                        flag = false;
                    }else{
                        if((count<countCheck-position)&&(count!=0)){
                            for(int i=position;i<countCheck;i++){
                                AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(true);
                            }
                        }else if(count == countCheck-position){
                            for(int i=position;i<countCheck;i++) {
                                AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(false);
                            }
                        }else if(count == 0){
                            for(int i=position;i<countCheck;i++) {
                                AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(true);
                            }
                        }
                    }
                    // Any group toggle also unchecks the first entry and clears the flag.
                    AppState.getInstance().Search_multi_List_Adpter.values.get(0).setIsChecked(false);

                    anySelectedFlag=false;
                    AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, Integer tempPosition) {
        boolean isEnableClickListener= true;
        boolean isAnyCheck=false;


        CheckBox cb = view.findViewById(R.id.multi_check_box);

        // Group toggling runs before the tapped row itself flips, and uses that row's key as the
        // occu_hash key.
        if(AppState.getInstance().loadType  == 91 || AppState.getInstance().loadType  == 90)
            checkMultipleCheckBox(tempPosition,AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key);

        // The direction comes from the row's CheckBox widget, not from the model entry.
        boolean checkBoxValue=cb.isChecked();
        if (checkBoxValue) {
            cb.setChecked(false);
            AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).setIsChecked(false);
            if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key==0)
                anySelectedFlag= false;

                if (AppState.getInstance().loadType == 113) {
                    // On the first uncheck after the view is built, the snapshot is discarded and
                    // rebuilt from entries that are still checked.
                    if (brahminAll != null && isFirstSelect) {
                        brahminAll.clear();
                        brahminAll = null;
                        isFirstSelect=false;
                    }
                    if (brahminAll == null) {
                        brahminAll = new ArrayList<>();
                        for (ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.values){
                            if (curData.Value.contains("Brahmin") && curData.isChecked) {
                                brahminAll.add(new ChkBoxArrayClass(curData.key, curData.Value, true));
                            }
                        }
                    }
                    // If the tapped row is key 1000, every saved "Brahmin" entry is unchecked.
                    // Otherwise the key-1000 entry is unchecked. The inner loop repeats once per
                    // saved entry with the same result.
                    if(brahminAll != null&&brahminAll.size()>0) {
                        for (int i = 0; i < brahminAll.size(); i++) {
                            if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key==1000) {
                                for (ChkBoxArrayClass curData: AppState.getInstance().Search_multi_List_Adpter.values){
                                    if (curData.key == brahminAll.get(i).key) {
                                        curData.setIsChecked(false);
                                    }
                                }

                            }else if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key!=1000){
                                for (ChkBoxArrayClass curData: AppState.getInstance().Search_multi_List_Adpter.values) {
                                    if (curData.key == 1000) {
                                        curData.setIsChecked(false);
                                    }
                                }
                            }
                        }
                        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                    }
            }
        } else {
            cb.setChecked(true);
            AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).setIsChecked(true);
            if (AppState.getInstance().loadType == 113) {
                if (brahminAll != null && !brahminAll.isEmpty()) {
                    brahminAll.clear();
                }
                brahminAll = new ArrayList<>();
                // Checking key 1000 checks every entry whose value contains "Brahmin" and records
                // each in the snapshot.
                if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key==1000) {
                    for (ChkBoxArrayClass curData: AppState.getInstance().Search_multi_List_Adpter.values ){
                        if (curData.Value.contains("Brahmin")) {
                            curData.setIsChecked(true);
                            brahminAll.add(new ChkBoxArrayClass(curData.key,curData.Value,true));
                        }
                    }
                }else{
                    // Otherwise the "Brahmin" entries other than 1000 are counted, and key 1000 is
                    // checked once all are checked. For example, three entries with three checked
                    // gives 3 == 3. With no such entries, 0 == 0 also checks it.
                    int brahminKeyCount = 0;
                    for (ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.values ){
                        if (curData.Value.contains("Brahmin") && curData.key!=1000) {
                            brahminAll.add(new ChkBoxArrayClass(curData.key,curData.Value,true));
                            if(curData.isChecked)
                                ++brahminKeyCount;
                        }
                    }
                    if(brahminAll.size()==brahminKeyCount) {
                        for (ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.values ) {
                            if (curData.key == 1000) {
                                curData.setIsChecked(true);
                            }
                        }
                    }
                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }

            // Checking the key-0 entry makes it the remembered entry and marks the exclusive mode.
            if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key==0){
                isAnyCheck=true;
                anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition);
                anySelectedFlag=true;
            }
            // Picking any other row while key 0 is on unchecks the key-0 entry.
            if(anySelectedFlag&&!isAnyCheck){
                anyobj.setIsChecked(false);

            }

            // When key 0 was just checked, every other entry in dumvalues is unchecked.
            for(ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                if(isAnyCheck&&curData.key!=0)
                    curData.setIsChecked(false);
            }

            // Refreshes only when one of the two cases above changed rows other than the tapped
            // one.
            if(isAnyCheck||(anySelectedFlag&&!isAnyCheck)){
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }

        }

        // For loadType 102, the first dumvalues entry mirrors whether all others are checked, and
        // tapping key 0 sets every entry to its new state.
        if(AppState.getInstance().loadType == 102){
            if(AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).key != 0){
                isEnableClickListener=true;
                // A single unchecked non-zero entry makes the mirrored state false.
                for(ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    if(curData.key!=0&&!curData.isChecked){
                        isEnableClickListener = false;break;
                    }
                }
            }else{
                isEnableClickListener = AppState.getInstance().Search_multi_List_Adpter.values.get(tempPosition).isChecked;
                for(ChkBoxArrayClass curData:AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    curData.setIsChecked(isEnableClickListener);
                }
            }
            // Guards against an empty list before writing the first entry.
            if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>0){
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(isEnableClickListener);
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.multi_search_back_button:
                Config.getInstance().hideSoftKeyboard(activity);
                // Back discards the choice by telling the host to empty the selection instead of
                // returning values.
                multiInterface.emptyUserSelVal();
                break;


        }
    }


}
