package com.seldenor.home;

import android.view.View;
import android.widget.CompoundButton;
import androidx.transition.q;
import androidx.transition.r;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

// Partner preference onboarding. Loads the education, employment, gothra, state, lifestyle,
// manglik and marital status option lists and marks which entries are selected.
public class Reg_PartnerPreferenceOnboard extends BaseActivity
        implements
        SearchSelectList.SearchListInterface, View.OnClickListener,
        RetrofitBase.ApiResponseListener,
        MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface,
        CompoundButton.OnCheckedChangeListener,RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash;
    public static LinkedHashMap<Integer, Integer> eduDegreeBranchMap;
    private final ExceptionTrack exe_track;

    private int habitValue = 505050;
    /** This is a temporary value used to differentiate the degrees and branches together */
    private int occupationValue = 505050;
    private ArrayList<Integer> PPGOTHRAID;
    private ArrayList<Integer> MANGLIK;
    private ArrayList<Integer> mstatKeys;
    private ArrayList<Integer> MATCHEMPLOYEDIN;
    private ArrayList<Integer> MATCHEDUCATION;
    private ArrayList<Integer> MATCHINDIANSTATES;

    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private ArrayList<ChkBoxArrayClass> manglikList;
    private ArrayList<ChkBoxArrayClass> educationList;
    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> employedInList;
    private ArrayList<ChkBoxArrayClass> lifestyleList;
    private ArrayList<ChkBoxArrayClass> mariStateList;



    // Loading the education details
    private void loadEducation() {
        // Cluster ids are assigned from occupationValue, so it is reset to 505050 here so that
        // every call numbers the clusters the same way.
        try {
            if (occu_hash != null) {
                occu_hash.clear();
            }
            occu_hash = new LinkedHashMap<>();
            Set<Map.Entry<String, LinkedHashMap<String, String>>> eduCluster = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);

            if (educationList != null) {
                educationList.clear();
            }
            educationList = new ArrayList<>();
            ChkBoxArrayClass chkBoxArrayClass;
            eduDegreeBranchMap= new LinkedHashMap<>();

            occupationValue = 505050;


            // The fixed "Any" (0), bachelor (555) and master (666) rows always come first, ahead
            // of the clusters, whatever the data source returns.
            if (MATCHEDUCATION.contains(0))
            {
                chkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);

            }
            else
            {
                chkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
            }
            educationList.add(chkBoxArrayClass);

            if (MATCHEDUCATION.contains(555))
            {
                chkBoxArrayClass = new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), true);

            }
            else
            {
                chkBoxArrayClass = new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), false);
            }
            educationList.add(chkBoxArrayClass);

            if (MATCHEDUCATION.contains(666))
            {
                chkBoxArrayClass = new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), true);

            }
            else
            {
                chkBoxArrayClass = new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), false);
            }
            educationList.add(chkBoxArrayClass);

            if (eduCluster != null) {

                // Each cluster adds a header row with id occupationValue, followed by one row for
                // each sub-degree that is not skipped.
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : eduCluster) {
                    // diff is how many of this cluster's degrees must be in MATCHEDUCATION for the
                    // cluster header to show as ticked.
                    int diff = 0;
                    int diffCount = occupationValue;
                    LinkedHashMap<String, String> intSubEduMap = entry.getValue();


                    // Clusters outside the five exc_1 to exc_5 names count every entry, except
                    // exc_6, which drops two. The five named clusters drop one. Each of these
                    // deductions matches entries skipped below, so they cannot count toward
                    // diffFlag.
                    if(!entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_1))&& !entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_2))
                            && !entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_3)) && !entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_4))
                            && !entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_5)))
                    {
                        if( entry.getKey().equals(getResources().getString(R.string.edu_cluster_exc_6))){

                            diff = (intSubEduMap.size() - 2);
                        }
                        else{

                            diff = (intSubEduMap.size() );
                        }

                    }
                    else{

                        diff = (intSubEduMap.size() -1);
                    }


                    int diffFlag = 0;
                    for (Map.Entry<String, String> entry1 : intSubEduMap.entrySet()) {
                        int entry1key = Integer.parseInt(entry1.getKey());

                        // These ids are never listed under a cluster, never enter
                        // eduDegreeBranchMap and never count toward diffFlag.
                        if ((entry1key == 4) || (entry1key == 1) || (entry1key == 2) || (entry1key == 34) || (entry1key == 41) || (entry1key == 40) || (entry1key == 42))   // Skip the specially handled ids
                        {
                            continue;
                        }
                        else {

                            // This maps each degree id to the header id of its cluster, so a
                            // degree can be traced back to the cluster it belongs to.
                            eduDegreeBranchMap.put(entry1key, diffCount);
                        }

                        if (MATCHEDUCATION.contains(entry1key)) {

                            diffFlag++;

                        }

                    }

                    // The header is ticked only when the count matches diff exactly. A cluster
                    // with none of its degrees selected stays unticked unless diff is zero.
                    if(diffFlag==diff)
                    {
                        chkBoxArrayClass = new ChkBoxArrayClass(occupationValue, entry.getKey(), true);

                    }
                    else {

                        chkBoxArrayClass = new ChkBoxArrayClass(occupationValue, entry.getKey(), false);
                    }

                    educationList.add(chkBoxArrayClass);

             // This second pass over the same entries adds the degree rows after the header, so
             // the header always comes before its own degrees.
             for (Map.Entry<String, String> entry1 : intSubEduMap.entrySet()) {

                        int entry1key = Integer.parseInt(entry1.getKey());
                        if (!((entry1key == 4) || (entry1key == 1) || (entry1key == 2) || (entry1key == 34) || (entry1key == 41) || (entry1key == 40) || (entry1key == 42)))   // Skip the specially handled ids
                        {

                if (MATCHEDUCATION.contains(entry1key)) {


                    chkBoxArrayClass = new ChkBoxArrayClass(entry1key, entry1.getValue(), true);

                } else {

                    chkBoxArrayClass = new ChkBoxArrayClass(entry1key, entry1.getValue(), false);

                }

                           educationList.add(chkBoxArrayClass);
                        }

                        // These two steps run for every sub-entry, skipped ids included. The next
                        // cluster's id therefore moves ahead by the full size of the cluster.
                        // Example: a first cluster of 3 entries gets 505050, and the next cluster
                        // gets 505053. Each intermediate id maps to the same sub-map in occu_hash.
                        occu_hash.put(occupationValue, intSubEduMap);

                        occupationValue++;

                     }

            }

                // This empties the set returned by LocalData once every row has been built from
                // it.
                eduCluster.clear();
        }
        // This is assigned even if the cluster set was null, in which case settingsMap is the new,
        // empty map.
        request_type.SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Unlike loadEducation, this does not reset occupationValue, so its ids continue from whatever
     * value the counter holds at that point.
     */
    private void loadEducationArrayList() {
        try {
            if (refine_work != null) {
                refine_work.clear();
            }
            refine_work = new LinkedHashMap<>();
            Set<Map.Entry<String, LinkedHashMap<String, String>>> eduCluster = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            if (request_type.SearchFilters.educationOptions != null) {
                request_type.SearchFilters.educationOptions.clear();
            }
            request_type.SearchFilters.educationOptions = new ArrayList<>();
            // With no mIds at all, "Any" is added unticked and the cluster loop below is skipped,
            // leaving only that one row.
            if ((request_type.SearchFilters.mIds != null) && (request_type.SearchFilters.mIds.contains(0)))
            {
                request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else{
                request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }

            if (eduCluster != null && request_type.SearchFilters.mIds != null) {
                Boolean isWorking = false;

                for (Map.Entry<String, LinkedHashMap<String, String>> entry : eduCluster) {
                    LinkedHashMap<String, String> intSubEduMap = entry.getValue();

                    // Cluster headers here are always unticked, whatever is selected beneath them.
                    request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(occupationValue , entry.getKey(), false));

                    for (Map.Entry<String, String> entry1 : intSubEduMap.entrySet()) {

                        int id = Integer.parseInt(entry1.getKey());
                        // Id 4 is also selected when 49 or 50 is selected
                        if ((request_type.SearchFilters.mIds.contains(49) || request_type.SearchFilters.mIds.contains(50)) && id == 4)
                        {
                            isWorking=true;
                        }

                        if(request_type.SearchFilters.mIds.contains(id) || isWorking)
                        {
                            isWorking=false;

                            request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(id, entry1.getValue(), true));
                        }
                        else {
                            request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(id, entry1.getValue(), false));
                        }
                        // The counter advances once per sub-entry, so cluster ids here are spaced
                        // by cluster size, just as in loadEducation.
                        refine_work.put(occupationValue, intSubEduMap);
                        occupationValue++;
                    }
                }

                eduCluster.clear();
            }
            request_type.SearchFilters.settingsMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * The index of each entry in the occupation category array becomes its id. Index 0 is skipped.
     * "Self Employed" and "Not Working" are forced to ids 6 and 5 wherever they appear in the
     * array.
     */
    private void loadEmployedInList() {
        // The TreeSet orders rows by ChkBoxArrayClass's own ordering. Rows that compare as equal
        // are kept only once.
        TreeSet<ChkBoxArrayClass> employedIn = new TreeSet<>();ChkBoxArrayClass mChkBoxArrayClass;
        LinkedHashMap<String, String> lHMapEmployedIn = new LinkedHashMap<>();

        String[] valEmployedIn = getResources().getStringArray(R.array.edit_occupation_catagory);
        for (int i = 1; i < valEmployedIn.length; i++) {
            if(valEmployedIn[i].equalsIgnoreCase("Self Employed")){
                lHMapEmployedIn.put("6", valEmployedIn[i]);
            }else if(valEmployedIn[i].equalsIgnoreCase("Not Working")){
                lHMapEmployedIn.put("5", valEmployedIn[i]);
            }
            else{
                lHMapEmployedIn.put(i + "", valEmployedIn[i]);}

        }

        Set<Map.Entry<String,String>> entrySet = lHMapEmployedIn.entrySet();
        if (entrySet != null)
        {
            for (Map.Entry entry : entrySet) {

                int id = Integer.parseInt((String) entry.getKey());
                if (MATCHEMPLOYEDIN.contains(id))
                {
                    mChkBoxArrayClass = new ChkBoxArrayClass(id, entry.getValue().toString(), true);

                    employedIn.add(mChkBoxArrayClass);
                }

                else{

                    mChkBoxArrayClass = new ChkBoxArrayClass(id, entry.getValue().toString(), false);

                    employedIn.add(mChkBoxArrayClass);
                }

            }

            entrySet.clear();
        }



        if (employedInList != null) {
            employedInList.clear();
        }
        employedInList = new ArrayList<>(employedIn);
        // "Any" (id 0) is inserted at index 0 after sorting, so it always heads the list instead
        // of being sorted with the rest.
        if(MATCHEMPLOYEDIN.contains(0))
        {

            mChkBoxArrayClass = new ChkBoxArrayClass(0,getResources().getString(R.string.srch_frm_any_txt), true);

            employedInList.add(0,mChkBoxArrayClass);
        }
        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(0,getResources().getString(R.string.srch_frm_any_txt), false);

            employedInList.add(0,mChkBoxArrayClass);

        }

        employedIn.clear();
    }

    /**
     * Rows keep the map's iteration order after the leading "all except" row. Every key must parse
     * as an int.
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> gothramMap) {

        ChkBoxArrayClass mChkBoxArrayClass;
        Iterator<Map.Entry<String, String>> itr = gothramMap.entrySet().iterator();


        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = new ArrayList<>();
        // The "all except" row is ticked by id 998 in PPGOTHRAID but is stored with id 0.
        if (PPGOTHRAID.contains(998))
        {
            mChkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true);


        }
        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false);

        }
        gothraArrayList.add(mChkBoxArrayClass);

        while (itr.hasNext()) {
            Map.Entry<String, String> entry = itr.next();
            int id = Integer.parseInt(entry.getKey());

            if (PPGOTHRAID.contains(id))
            {
                mChkBoxArrayClass = new ChkBoxArrayClass(id, entry.getValue(), true);

                gothraArrayList.add(mChkBoxArrayClass);
            }

            else{

                mChkBoxArrayClass = new ChkBoxArrayClass(id, entry.getValue(), false);

                gothraArrayList.add(mChkBoxArrayClass);

            }
        }

    }

    /**
     * Rows are sorted through the TreeSet, and "Any" is then put at the top, the same as for the
     * employment list.
     */
    private void loadIndianState() {
        TreeSet<ChkBoxArrayClass> stateInd = new TreeSet<>();ChkBoxArrayClass mChkBoxArrayClass;
        /**
         * Getting the list of states with respective to the country Id
         */
        MATCHINDIANSTATES=new ArrayList<Integer>();

        Set<Map.Entry<String,String>> entrySet =  LocalData.getDynamicArray(getApplicationContext(), 7, "98", false);
        if (entrySet != null) {
            for (Map.Entry entry : entrySet) {
                int stateId = r.c(entry);

                if (MATCHINDIANSTATES.contains(stateId)) {

                    mChkBoxArrayClass = new ChkBoxArrayClass(stateId, entry.getValue().toString(), true);

                    stateInd.add(mChkBoxArrayClass);
                }

                else{

                    mChkBoxArrayClass = new ChkBoxArrayClass(stateId, entry.getValue().toString(), false);

                    stateInd.add(mChkBoxArrayClass);

                }
            }


        }
        if (stateIndList != null) {
            stateIndList.clear();
        }
        stateIndList = new ArrayList<>(stateInd);

        if (MATCHINDIANSTATES.contains(0)) {
            mChkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
            stateIndList.add(0,mChkBoxArrayClass);
        }
        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);

            stateIndList.add(0,mChkBoxArrayClass);

        }
        stateInd.clear();
    }

    /**
     * Each habit group gets a header row whose id comes from habitValue. The counter is never
     * reset, so headers on the first call are 505050, 505051 and 505052, and later calls continue
     * from 505053.
     */
    private void loadLifestyle() {
        ChkBoxArrayClass mChkBoxArrayClass;
        lifestyleList = new ArrayList<>();

        LinkedHashMap<String, LinkedHashMap<String, String>> lifestyleMap = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
            put(getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase(), new LinkedHashMap<String, String>() {{
                put("100", getResources().getString(R.string.lifestyle_doesntmatter));
                put("101",getResources().getString(R.string.srch_frm_lbl_eating_veg));
                put("102",getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                put("103",getResources().getString(R.string.srch_frm_lbl_eating_egg));
            }});
            put(getResources().getString(R.string.drinkinghabits).toUpperCase(), new LinkedHashMap<String, String>() {{
                put("200", getResources().getString(R.string.lifestyle_doesntmatter));
                put("201",getResources().getString(R.string.drinkinghabits_non));
                put("202",getResources().getString(R.string.drinkinghabits_light));
                put("203",getResources().getString(R.string.drinkinghabits_regular));
            }});
            put(getResources().getString(R.string.smokinghabits).toUpperCase(), new LinkedHashMap<String, String>() {{
                put("300", getResources().getString(R.string.lifestyle_doesntmatter));
                put("301",getResources().getString(R.string.smokinghabits_non));
                put("302",getResources().getString(R.string.smokinghabits_light));
                put("303",getResources().getString(R.string.smokinghabits_regular));
            }});
        }};
        if (lifestyleMap.size() > 0) {
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : lifestyleMap.entrySet()) {

                // Group headers are always added unticked.
                mChkBoxArrayClass = new ChkBoxArrayClass(habitValue, entry.getKey(), false);
                lifestyleList.add(mChkBoxArrayClass);
                if (entry.getValue().size() > 0) {
                    for (Map.Entry<String, String> entry1 : entry.getValue().entrySet()) {
                        int id = Integer.parseInt(entry1.getKey());
                                                    // Default to "doesn't matter" for every habit when nothing is set
                        if(request_type.SearchFilters.vIds0 == null){
                            request_type.SearchFilters.vIds0 = new ArrayList<>();
                            request_type.SearchFilters.vIds0.add(100);
                            request_type.SearchFilters.vIds0.add(200);
                            request_type.SearchFilters.vIds0.add(300);
                        }

                        // A group's "doesn't matter" code (100, 200 or 300) ticks every option in
                        // that group's range, for example 101 to 103. The code row itself is
                        // ticked only through the plain contains check that follows.
                        if( (request_type.SearchFilters.vIds0.contains(100)) && id > 100 && id < 200)
                        {

                            mChkBoxArrayClass = new ChkBoxArrayClass(id, entry1.getValue(), true);
                            lifestyleList.add(mChkBoxArrayClass);
                        }
                        else if( (request_type.SearchFilters.vIds0.contains(200)) && id > 200 && id < 300)
                        {

                            mChkBoxArrayClass = new ChkBoxArrayClass(id, entry1.getValue(), true);
                            lifestyleList.add(mChkBoxArrayClass);

                        }

                        else if( (request_type.SearchFilters.vIds0.contains(300)) && id > 300 && id < 400) {

                            mChkBoxArrayClass = new ChkBoxArrayClass(id, entry1.getValue(), true);
                            lifestyleList.add(mChkBoxArrayClass);

                        }
                        else if(request_type.SearchFilters.vIds0 != null && request_type.SearchFilters.vIds0.contains(id))
                        {
                            mChkBoxArrayClass = new ChkBoxArrayClass(id, entry1.getValue(), true);
                            lifestyleList.add(mChkBoxArrayClass);
                        }

                        else{

                            mChkBoxArrayClass = new ChkBoxArrayClass(id, entry1.getValue(), false);
                            lifestyleList.add(mChkBoxArrayClass);

                        }

                    }
                }
                habitValue++;
            }
            lifestyleMap.clear();
        }
    }

    /**
     * The ids are fixed: 0 is "doesn't matter", 1 is yes and 2 is no. Each one is ticked only if
     * it appears in MANGLIK.
     */
    private void loadManglikList() {
        ChkBoxArrayClass mChkBoxArrayClass;
        manglikList = new ArrayList<>();

        if (MANGLIK.contains(0)) {
            mChkBoxArrayClass = new ChkBoxArrayClass(0,getResources().getString(R.string.lifestyle_doesntmatter),true);

            manglikList.add(mChkBoxArrayClass);
        }
        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(0,getResources().getString(R.string.lifestyle_doesntmatter),false);

            manglikList.add(mChkBoxArrayClass);

        }

        if (MANGLIK.contains(1)) {
            mChkBoxArrayClass = new ChkBoxArrayClass(1,getResources().getString(R.string.yes),true);

            manglikList.add(mChkBoxArrayClass);
        }
        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(1,getResources().getString(R.string.yes),false);

            manglikList.add(mChkBoxArrayClass);

        }
        if (MANGLIK.contains(2)) {
            mChkBoxArrayClass = new ChkBoxArrayClass(2,getResources().getString(R.string.no),true);


            manglikList.add(mChkBoxArrayClass);
        }

        else{

            mChkBoxArrayClass = new ChkBoxArrayClass(2,getResources().getString(R.string.no),false);

            manglikList.add(mChkBoxArrayClass);

        }

    }

    /**
     * The string array is chosen by the q.b("M") check.
     */
    private void loadMariStateList() {
        ChkBoxArrayClass mChkBoxArrayClass;
        mariStateList = new ArrayList<>();
        String[] mariStateArray;
        if (q.b("M")) {
            mariStateArray = getResources().getStringArray(R.array.pp_mari_status_male);
        } else {
            mariStateArray = getResources().getStringArray(R.array.pp_mari_status_female);
        }
        int i = 0;
        // The position of each entry in the array is its id, starting from 0, so the order of the
        // array resource decides which mstatKeys values match which status.
        for (String aMariStateArray : mariStateArray) {

            if (mstatKeys.contains(i)) {
                mChkBoxArrayClass = new ChkBoxArrayClass(i,aMariStateArray,true);
                mariStateList.add(mChkBoxArrayClass);
            }
            else{

                mChkBoxArrayClass = new ChkBoxArrayClass(i,aMariStateArray,false);
                mariStateList.add(mChkBoxArrayClass);

            }

            i++;
        }

    }
}
