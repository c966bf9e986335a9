package com.seldenor.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import storage.PreferenceStore;

/**
 * Refine screen for search results. The filter rows sit in a side drawer, and a sort bar with four
 * sort-order options sits beside them. Refine and sort state is kept in a static
 * SortRefineDataStore, so it outlives this activity instance.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    /**
     * Static, so an applied refine stays true across activity instances until a later
     * initialisation resets it. When it is false and sortrefinefor is not 3, the search
     * partner-preference values are loaded again.
     */
    public static boolean refine_applied;
    /**
     * Created lazily in initialiazationofVariable and shared through the static field. It stays in
     * place until something outside this method sets it back to null.
     */
    public static com.seldenor.search.SortRefineDataStore sortRefineDataStore = null;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String[] maritalStatusArray;
    private TextView agetxtfilter,martialstatusfilter,Hgttxtfilter,haveChildfilter,BodyTypeFilter,religionfilter,
            castefilter,subcastefilter,Gothrafilter,starfilter,manglikfilter,countryfilter,statefilter,cityfilter,educationfilter,
            occupationfilter,incomeFilter, CreatedByFilter,DateCreatedFilter,ProfileTypeFilter,Resident_status_filter,PhysicalStatusfilter,
            ComplexionFilter,Habitsfilter,Citizenshipfilter,FamilyStatusFilter,MotherTonguefilter,SugwddhaJadhagamfilter,FamilyTypeFilter,FamilyValueFilter,EmpInFilter,filtermore,DontShowFilter;
    private TextView Citizenshipfilter_Txt,ProfileTypeTxt,CreatedByTxt,DateCreatedTxt,FamilyTypetxt,FamilyValuetxt;
    private TextView BodyTypetxt,Complexiontxt,PhysicalStatustxt,EmpTxt,Resident_status_Txt,Httxt,martialstatus,HaveChild,religiontxt,Castetxt,Gothratxt,ScasteTxt,Startxt,Mangliktxt,countrytxt,Statetxt;
    private TextView CityTxt,EducationTxt,OccupationTxt,IncomeTxt,HabitsTxt,SuddhaJadhagam,IncomeFilter,MotherTongue,DontShowtxt,FamilyStatustxt,agetxt;
    private TextView toolbar_title1;
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private LinearLayout CloseimgViewlayout,SuddhaJadhagam_layout,gothra_layout,subcaste_layout,manglik_layout,
            havechildren_layout,statecity_layout ,religion_dependency,middle_view;
    private View citydivider,resident_divider;
    private TextView actionDone,sortbytxt,sortorder_txt_one,sortorder_txt_two,sortorder_txt_three,sortorder_txt_four;
    private ImageView sortorder_img_one,sortorder_img_two,sortorder_img_three,sortorder_img_four;
    private LinearLayout sortorder_lay_one,sortorder_lay_two,sortorder_lay_three,sortorder_lay_four;
    /**
     * Index into the per-mode arrays REFINECHANGES, sortbySelectedkey and sortbydefaultval. The
     * value 3 gets its own fresh store, not the shared singleton. It must be set before
     * initialiazationofVariable runs, because that method reads it.
     */
    private int sortrefinefor;
    /**
     * 1 when the saved state for this mode differs from the default, so the reset option is shown;
     * 0 otherwise.
     */
    private int refine_user_changed = 0;
    private TextView  reset_refine_values;
    private String mem_domain;

    /**
     * Binds every view, registers this activity as the click listener, and wires the drawer
     * toggle. It then picks or creates the shared SortRefineDataStore and sets the reset and apply
     * button state from the saved changes. Any exception is printed and logged, which means a
     * missing view id stops the rest of the setup without crashing.
     */
    private void initialiazationofVariable() {
        try {
            middle_view = findViewById(R.id.middle_view);
            religion_dependency = findViewById(R.id.religion_dependency);
            filtermore = findViewById(R.id.filtermore);
            filtermore.setOnClickListener(this);
            right_menu_frame_multisel = (FrameLayout) findViewById(R.id.right_menu_frame_abuse);
            refinefilter_drawer_layout = (DrawerLayout) findViewById(R.id.filter_drawer_layout);
            // Keeps the drawer from taking focus, so focus stays on the main content views.
            refinefilter_drawer_layout.setFocusable(false);

            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, refinefilter_drawer_layout,
                    R.string.drawer_open, R.string.drawer_close) {

                @Override
                public void onDrawerClosed(View view) {
                    try {
                        // Hides the keyboard when the drawer closes. The focus check matters
                        // because hideSoftInputFromWindow needs a window token.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // There is no null check on getCurrentFocus here. With nothing focused
                        // this throws, and the catch only prints the trace.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Registers the toggle so its onDrawerOpened and onDrawerClosed callbacks run on
            // drawer state changes.
            refinefilter_drawer_layout.a(drawerToggle);
            refinefilter_drawer_layout.x(right_menu_frame_multisel);

            actionDone = (TextView) findViewById(R.id.actionDone);
            actionDone.setOnClickListener(this);

            agetxtfilter = (TextView)findViewById(R.id.agetxtfilter);
            martialstatusfilter = (TextView)findViewById(R.id.martialstatusfilter);
            Hgttxtfilter = (TextView)findViewById(R.id.Httxtfilter);
            haveChildfilter = (TextView)findViewById(R.id.HaveChildfilter);
            BodyTypeFilter = (TextView)findViewById(R.id.BodyTypeFilter);
            religionfilter = (TextView)findViewById(R.id.religionfilter);
            castefilter = (TextView)findViewById(R.id.castefilter);
            subcastefilter = (TextView)findViewById(R.id.Scastefilter);
            starfilter = (TextView)findViewById(R.id.Starfilter);
            manglikfilter = (TextView)findViewById(R.id.Manglikfilter);
            countryfilter = (TextView)findViewById(R.id.countryfilter);
            statefilter = (TextView)findViewById(R.id.Statefilter);
            cityfilter = (TextView)findViewById(R.id.Cityfilter);
            educationfilter = (TextView)findViewById(R.id.Educationfilter);
            occupationfilter = (TextView)findViewById(R.id.Occupationfilter);
            CreatedByFilter = (TextView)findViewById(R.id.CreatedByFilter);
            incomeFilter = (TextView)findViewById(R.id.IncomeFilter);

            ProfileTypeTxt = (TextView)findViewById(R.id.ProfileTypeTxt);
            PhysicalStatustxt = (TextView)findViewById(R.id.PhysicalStatustxt);
            Complexiontxt = (TextView)findViewById(R.id.Complexiontxt);
            BodyTypetxt = (TextView)findViewById(R.id.BodyTypetxt);
            FamilyValuetxt = (TextView)findViewById(R.id.FamilyValuetxt);
            FamilyTypetxt = (TextView)findViewById(R.id.FamilyTypetxt);
            DateCreatedTxt = (TextView)findViewById(R.id.DateCreatedTxt);
            Resident_status_Txt = (TextView)findViewById(R.id.Resident_status_Txt);
            Citizenshipfilter_Txt = (TextView)findViewById(R.id.Citizenshipfilter_Txt);
            HabitsTxt = (TextView)findViewById(R.id.HabitsTxt);

            CreatedByTxt = (TextView)findViewById(R.id.CreatedByTxt);
            EmpTxt = (TextView)findViewById(R.id.EmpTxt);
            IncomeFilter = (TextView)findViewById(R.id.IncomeFilter);
            DateCreatedFilter = (TextView)findViewById(R.id.DateCreatedFilter);
            FamilyStatustxt = (TextView)findViewById(R.id.FamilyStatustxt);

            ProfileTypeFilter = (TextView)findViewById(R.id.ProfileTypeFilter);
            Resident_status_filter = (TextView)findViewById(R.id.Resident_status_filter);
            PhysicalStatusfilter = (TextView)findViewById(R.id.PhysicalStatusfilter);
            ComplexionFilter = (TextView)findViewById(R.id.ComplexionFilter);
            Habitsfilter = (TextView)findViewById(R.id.Habitsfilter);
            MotherTongue = (TextView)findViewById(R.id.MotherTongue);
            MotherTonguefilter =(TextView) findViewById(R.id.MotherTonguefilter);
            EmpInFilter = (TextView) findViewById(R.id.EmpInFilter);
            CloseimgViewlayout = (LinearLayout) findViewById(R.id.CloseimgViewlayout);
            toolbar_title1 = (TextView)findViewById(R.id.toolbar_title1);
            FamilyValueFilter = (TextView)findViewById(R.id.FamilyValueFilter);
            FamilyTypeFilter = (TextView)findViewById(R.id.FamilyTypeFilter);
            Citizenshipfilter = (TextView)findViewById(R.id.Citizenshipfilter);
            agetxt = (TextView)findViewById(R.id.agetxt);
            Httxt = (TextView)findViewById(R.id.Httxt);
            martialstatus = (TextView)findViewById(R.id.martialstatus);
            HaveChild = (TextView)findViewById(R.id.HaveChild);
            religiontxt = (TextView)findViewById(R.id.religiontxt);
            Castetxt = (TextView)findViewById(R.id.Castetxt);
            ScasteTxt = (TextView)findViewById(R.id.ScasteTxt);
            Startxt = (TextView)findViewById(R.id.Startxt);
            Mangliktxt = (TextView)findViewById(R.id.Mangliktxt);
            countrytxt = (TextView)findViewById(R.id.countrytxt);
            Statetxt = (TextView)findViewById(R.id.Statetxt);
            CityTxt = (TextView)findViewById(R.id.CityTxt);
            EducationTxt = (TextView)findViewById(R.id.EducationTxt);
            OccupationTxt = (TextView)findViewById(R.id.OccupationTxt);
            IncomeTxt = (TextView)findViewById(R.id.IncomeTxt);
            Gothratxt = (TextView)findViewById(R.id.Gothratxt);
            Gothrafilter = (TextView)findViewById(R.id.Gothrafilter);
            DontShowFilter = (TextView) findViewById(R.id.DontShowFilter);
            DontShowtxt = (TextView) findViewById(R.id.DontShowtxt);
            FamilyStatusFilter = (TextView)findViewById(R.id.FamilyStatusFilter);
            SuddhaJadhagam_layout = (LinearLayout) findViewById(R.id.SuddhaJadhagam_layout);
            SuddhaJadhagam = (TextView)findViewById(R.id.SuddhaJadhagam);
            SuddhaJadhagam = (TextView)findViewById(R.id.SuddhaJadhagam);
            SugwddhaJadhagamfilter= (TextView)findViewById(R.id.SuddhaJadhagamfilter);
            // The Suddha Jadhagam row starts hidden. Its click listener is still registered
            // further down.
            SuddhaJadhagam_layout.setVisibility(View.GONE);

            gothra_layout = (LinearLayout)findViewById(R.id.gothra_layout);
            subcaste_layout = (LinearLayout)findViewById(R.id.subcaste_layout);
            manglik_layout = (LinearLayout)findViewById(R.id.manglik_layout);
            havechildren_layout = (LinearLayout)findViewById(R.id.havechildren_layout);
            statecity_layout = (LinearLayout)findViewById(R.id.statecity_layout);

            sortbytxt = (TextView)findViewById(R.id.sortbytxt);
            reset_refine_values = (TextView)findViewById(R.id.reset_refine_values);
            citydivider = (View)findViewById(R.id.citydivider);
            resident_divider = (View) findViewById(R.id.resident_divider);

            sortorder_txt_one = (TextView) findViewById(R.id.sortorder_txt_one);
            sortorder_txt_two = (TextView) findViewById(R.id.sortorder_txt_two);
            sortorder_txt_three = (TextView) findViewById(R.id.sortorder_txt_three);
            sortorder_txt_four = (TextView) findViewById(R.id.sortorder_txt_four);

            sortorder_img_one = (ImageView) findViewById(R.id.sortorder_img_one);
            sortorder_img_two = (ImageView) findViewById(R.id.sortorder_img_two);
            sortorder_img_three = (ImageView) findViewById(R.id.sortorder_img_three);
            sortorder_img_four = (ImageView) findViewById(R.id.sortorder_img_four);

            sortorder_lay_one  = (LinearLayout) findViewById(R.id.sortorder_lay_one);
            sortorder_lay_two  = (LinearLayout) findViewById(R.id.sortorder_lay_two);
            sortorder_lay_three  = (LinearLayout) findViewById(R.id.sortorder_lay_three);
            sortorder_lay_four  = (LinearLayout) findViewById(R.id.sortorder_lay_four);

            sortorder_lay_one.setOnClickListener(this);
            sortorder_lay_two.setOnClickListener(this);
            sortorder_lay_three.setOnClickListener(this);
            sortorder_lay_four.setOnClickListener(this);

            sortbytxt.setOnClickListener(this);
            reset_refine_values.setOnClickListener(this);
            IncomeFilter.setOnClickListener(this);
            IncomeTxt.setOnClickListener(this);

            martialstatus.setOnClickListener(this);
            martialstatus.setOnClickListener(this);
            countrytxt.setOnClickListener(this);
            MotherTongue.setOnClickListener(this);
            MotherTonguefilter.setOnClickListener(this);
            agetxtfilter.setOnClickListener(this);
            agetxt.setOnClickListener(this);
            martialstatusfilter.setOnClickListener(this);
            Hgttxtfilter.setOnClickListener(this);
            Httxt.setOnClickListener(this);
            haveChildfilter.setOnClickListener(this);
            HaveChild.setOnClickListener(this);
            religionfilter.setOnClickListener(this);
            religiontxt.setOnClickListener(this);
            Castetxt.setOnClickListener(this);
            castefilter.setOnClickListener(this);
            subcastefilter.setOnClickListener(this);
            ScasteTxt.setOnClickListener(this);
            Gothratxt.setOnClickListener(this);
            Gothrafilter.setOnClickListener(this);
            starfilter.setOnClickListener(this);
            Startxt.setOnClickListener(this);
            manglikfilter.setOnClickListener(this);
            Mangliktxt.setOnClickListener(this);
            countryfilter.setOnClickListener(this);
            countrytxt.setOnClickListener(this);
            Statetxt.setOnClickListener(this);
            statefilter.setOnClickListener(this);
            cityfilter.setOnClickListener(this);
            CityTxt.setOnClickListener(this);
            educationfilter.setOnClickListener(this);
            EducationTxt.setOnClickListener(this);
            occupationfilter.setOnClickListener(this);
            OccupationTxt.setOnClickListener(this);
            incomeFilter.setOnClickListener(this);

            CreatedByFilter.setOnClickListener(this);
            CreatedByTxt.setOnClickListener(this);
            DateCreatedFilter.setOnClickListener(this);
            DateCreatedTxt.setOnClickListener(this);
            ProfileTypeFilter.setOnClickListener(this);
            ProfileTypeTxt.setOnClickListener(this);
            Resident_status_filter.setOnClickListener(this);
            Resident_status_Txt.setOnClickListener(this);
            PhysicalStatusfilter.setOnClickListener(this);
            PhysicalStatustxt.setOnClickListener(this);
            ComplexionFilter.setOnClickListener(this);
            Complexiontxt.setOnClickListener(this);
            BodyTypeFilter.setOnClickListener(this);
            BodyTypetxt.setOnClickListener(this);
            FamilyValueFilter.setOnClickListener(this);
            FamilyValuetxt.setOnClickListener(this);
            FamilyTypeFilter.setOnClickListener(this);
            FamilyTypetxt.setOnClickListener(this);
            Citizenshipfilter.setOnClickListener(this);
            Citizenshipfilter_Txt.setOnClickListener(this);
            Habitsfilter.setOnClickListener(this);
            HabitsTxt.setOnClickListener(this);
            EmpInFilter.setOnClickListener(this);
            EmpTxt.setOnClickListener(this);

            CloseimgViewlayout.setOnClickListener(this);
            toolbar_title1.setOnClickListener(this);

            FamilyStatusFilter.setOnClickListener(this);
            FamilyStatustxt.setOnClickListener(this);

            SuddhaJadhagam_layout.setOnClickListener(this);
            DontShowFilter.setOnClickListener(this);
            DontShowtxt.setOnClickListener(this);

            // The return value is discarded. Only the getInstance side effect, if any, is relied
            // on before getValue.
            PreferenceStore.getInstance();
            // Read as a String cast. A stored value of another type would throw
            // ClassCastException, which the outer catch would swallow.
            mem_domain = (String) PreferenceStore.getValue("", "User_Domain");

            // The marital status options come from the opposite gender's list. For example, a
            // member of gender "M" gets martialstatus_female_array, and every other value gets the
            // male array.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                maritalStatusArray = getResources().getStringArray(R.array.martialstatus_female_array);
            } else {
                maritalStatusArray = getResources().getStringArray(R.array.martialstatus_male_array);
            }

            // The store is only created when the static is null, so the first mode to open after a
            // reset decides which kind of store is used. Mode 3 without an applied refine gets its
            // own new SortRefineDataStore. Every other case shares the singleton instance.
            if (sortRefineDataStore == null) {
                if(sortrefinefor==3 && !refine_applied) {
                    sortRefineDataStore = new SortRefineDataStore();
                }else {
                    sortRefineDataStore = com.seldenor.search.SortRefineDataStore.getInstance();
                }
            }
            // Partner-preference defaults are loaded only when no refine has been applied, and
            // never for mode 3. This keeps a user's applied refine from being overwritten.
            if(!refine_applied && sortrefinefor!=3){
                initializeSearchPPvalues();
            }

            // Show the reset option and the apply button state from the saved refine changes
            if(sortRefineDataStore!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor]!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")){
                reset_refine_values.setVisibility(View.VISIBLE);
                refine_user_changed = 1;
                refine_applied = true;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));
            }else if (sortRefineDataStore!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor]!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval!=null && sortRefineDataStore.sortbySelectedkey[sortrefinefor]!=sortRefineDataStore.sortbydefaultval[sortrefinefor]){
                reset_refine_values.setVisibility(View.VISIBLE);
                refine_user_changed = 1;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                refine_applied = false;
            }else{
                reset_refine_values.setVisibility(View.GONE);
                refine_user_changed = 0;
                refine_applied = false;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
            }

            // Fills the filter rows from the store once the store and the applied flag are final.
            // It has to run after the selection above, because that step can replace
            // sortRefineDataStore.
            setinitialRefinevalue(0);
        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

}
