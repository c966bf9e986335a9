package com.seldenor.search;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import java.util.LinkedHashMap;
import java.util.Set;

import storage.PreferenceStore;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener,SearchSelectList.SearchListInterface {

    /**
     * Static so the filter state outlives this screen and is shared with other code that reads it;
     * replacing it resets every tab's selections at once.
     */
    public static SortRefineDataStore sortRefineDataStore;
    public static boolean refine_applied=false;
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private int sortrefinefor =0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private int RefineReligion =0,refinenewloadtyp=0;
    private TextView actionDone;

    private ImageView sortorder_img_one,sortorder_img_two,sortorder_img_three,sortorder_img_four;

    private TextView sortorder_txt_one,sortorder_txt_two,sortorder_txt_three,sortorder_txt_four;

    /**
     * Rebuilds every display string for the current tab index sortrefinefor from the id lists in
     * sortRefineDataStore; the lookup sets come from LocalData by table number, and mother tongue
     * and caste are filled first by their own helpers.
     */
    private void setvalues(){

        setmothertongue();
        setcaste();

        Set COUNTRY_DATA   = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
        sortRefineDataStore.displayCountry[sortrefinefor] = getvalue(COUNTRY_DATA, sortRefineDataStore.COUNTRYLIST[sortrefinefor]);

        Set EDUCATION_DATA   = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
        sortRefineDataStore.displayEducation[sortrefinefor] = getvalue(EDUCATION_DATA, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]);

        Set OCCUPATION_DATA   = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        sortRefineDataStore.displayOccupation[sortrefinefor] = getvalue(OCCUPATION_DATA, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]);

        Set NATSTARNAME   = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        sortRefineDataStore.displayStar[sortrefinefor] = getvalueforkeys(NATSTARNAME, sortRefineDataStore.STARLIST[sortrefinefor]);
        // Star id 99 is not in the star lookup, so its label is appended by hand after the
        // looked-up names, with no separator added.
        if(sortRefineDataStore.STARLIST[sortrefinefor].contains(99)){
            sortRefineDataStore.displayStar[sortrefinefor] = sortRefineDataStore.displayStar[sortrefinefor]+"Not Specified";
        }

        // "Self Employed" and "Not Working" use fixed ids, the rest use their position
        String[] EMP_IN = getResources().getStringArray(R.array.edit_occupation_catagory);
        LinkedHashMap<String, String> Emp_in = new LinkedHashMap<String, String>();
        for (int Order = 0; Order < EMP_IN.length; Order++) {
            if (EMP_IN[Order].equalsIgnoreCase("Self Employed")) {
                Emp_in.put("6", EMP_IN[Order]);
            } else if (EMP_IN[Order].equalsIgnoreCase("Not Working")) {
                Emp_in.put("5", EMP_IN[Order]);
            } else {
                Emp_in.put(Order + "", EMP_IN[Order]);
            }
        }

        Set Emp_setid = Emp_in.entrySet();
        sortRefineDataStore.displayEmployedIn[sortrefinefor]=getvalueforkeys(Emp_setid,sortRefineDataStore.EmpInList[sortrefinefor]);

        String s = "";
        // An empty state list, or a list holding only 0, both count as no state chosen and show
        // the "any" string.
        if ((sortRefineDataStore.STATELIST[sortrefinefor].size() == 0) || ((sortRefineDataStore.STATELIST[sortrefinefor].size() == 1 && sortRefineDataStore.STATELIST[sortrefinefor].get(0) == 0))) {
            s = getResources().getString(R.string.any);
        } else {
            // States are only looked up for countries 98 and 222; any other selected country adds
            // nothing, so a state list with only other countries yields an empty string rather
            // than "Any".
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)) {
                String stateid = Integer.toString(98);
                Set STATE_DATA = LocalData.getDynamicArray(getApplicationContext(), 7, stateid, false);
                s = getvalueforkeys(STATE_DATA, sortRefineDataStore.STATELIST[sortrefinefor]);
            }
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(222)) {
                String stateid = Integer.toString(222);
                Set STATE_DATA = LocalData.getDynamicArray(getApplicationContext(), 7, stateid, false);
                // The comma goes in only when the first country already produced text, so a single
                // country never starts with a separator.
                if (!s.isEmpty()) {
                    s=s.concat(",");
                }
                s += getvalueforkeys(STATE_DATA, sortRefineDataStore.STATELIST[sortrefinefor]);
            }
        }
        sortRefineDataStore.displayState[sortrefinefor]= s;

        // Citizenship ids are resolved against the same country table loaded for the country
        // field.
        sortRefineDataStore.displayCitizen[sortrefinefor]=getvalue(COUNTRY_DATA,sortRefineDataStore.CitizenList[sortrefinefor]);

    }

    /**
     * Sets the stored sort key, the shared sort order and the four icons for the tapped option.
     * The SORTVAL preference decides the layout: when it is 2 the first three rows read last
     * login, date created, relevance; otherwise relevance, last login, date created. The same tap
     * position therefore maps to a different key, e.g. order 1 stores key 2 when SORTVAL is 2 and
     * key 1 otherwise.
     */
    private void sortorderdisplay(int order){
        try {
            PreferenceStore.init();
            int ordercount = (int) PreferenceStore.getValue(1, "SORTVAL");
            if (order == 1) {

                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                    AppState.getInstance().Search_SortOrder = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_ena));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                    AppState.getInstance().Search_SortOrder = 2;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order == 2) {

                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 3;
                    AppState.getInstance().Search_SortOrder = 2;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_ena));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                    AppState.getInstance().Search_SortOrder = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_ena));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order == 3) {

                // Option 3 leaves Search_SortOrder untouched, so it keeps whatever value options 1
                // or 2 last set.
                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));

                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 3;
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_ena));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order==4){

                if (ordercount == 2) {
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));

                } else {
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));

                }
                // Option 4 (latest photos) stores key 4 no matter which layout is active.
                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 4;
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_ena));

            }
            // Labels are set after the icons so each row's text matches the icon order chosen
            // above for the same SORTVAL value.
            if (ordercount == 2) {

                sortorder_txt_one.setText(getResources().getString(R.string.last_login));
                sortorder_txt_two.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_three.setText(getResources().getString(R.string.relevance_refine));

            } else {
                sortorder_txt_one.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_two.setText(getResources().getString(R.string.last_login));
                sortorder_txt_three.setText(getResources().getString(R.string.date_created_refine));
            }

            sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));
           

        }catch (Exception e){e.printStackTrace();
            exe_track.TrackLog(e);

        }
    }

    @Override
    public void doneselected() {
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
        setvalueafterselect();

    }

    @Override
    public void emptySpinnerselected() {
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
    }

    @Override
    public void emptyselected() {
        Config.getInstance().hideSoftKeyboard(RefineNewActivity.this);
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
    }

    /**
     * Single-choice result from the selection list: the list for the current load type is cleared
     * before the new item is added, so at most one entry remains.
     */
    @Override
    public void getUserSelectedVal(ArrayClass ac) {

            switch (refinenewloadtyp) {
                case 31:
                    SortRefineDataStore.ReligionArraylist[sortrefinefor].clear();
                    SortRefineDataStore.ReligionArraylist[sortrefinefor].add(ac);
                    RefineReligion = 0;
                    // The chosen religion key is kept so later lookups can depend on it.
                    RefineReligion = ac.getKey();
                    break;
                case 41:
                    SortRefineDataStore.SelectedHaveChildren[sortrefinefor].clear();
                    SortRefineDataStore.SelectedHaveChildren[sortrefinefor].add(ac);
                    break;
                case 44:
                    SortRefineDataStore.SelectedDosham[sortrefinefor].clear();
                    SortRefineDataStore.SelectedDosham[sortrefinefor].add(ac);
                    break;
                case 45:
                    SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].clear();
                    SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].add(ac);
                    break;
            }

        // This check uses the app-wide load type, not refinenewloadtyp, so it runs in addition to
        // the switch above.
        if (AppState.getInstance().loadType == 26){
            sortRefineDataStore.Pcreatearray[sortrefinefor].clear();
            sortRefineDataStore.Pcreatearray[sortrefinefor].add(ac);
        }

        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
        setvalueafterselect();
    }

    /**
     * With a refine already applied, going back triggers the Done action so the filters are
     * submitted; otherwise the shared store is replaced with a fresh one, discarding unsaved
     * choices.
     */
    @Override
    public void onBackPressed() {
        if (refine_applied)
        {
            actionDone.performClick();
        }else{
            sortRefineDataStore = new SortRefineDataStore();
        }
        super.onBackPressed();
        // Zero enter animation with a slide-down exit, so the screen leaves downward.
        overridePendingTransition(0, R.anim.slide_down);
    }

}
