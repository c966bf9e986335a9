package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private LinearLayout CloseimgViewlayout, religion_dependency, statecity_layout, middle_view;
    private ScrollView scrollView;
    private int reset = 0, RefineReligion = 0;
    private TextView Startxt, Httxt, agetxt, Castetxt, ScasteTxt, MotherTongue, EducationTxt, OccupationTxt, CityTxt, IncomeTxt, EmpTxt;
    private TextView agetxtfilter, martialstatusfilter, educationfilter, occupationfilter, statefilter, cityfilter, incomeFilter;
    private TextView countryfilter, Citizenshipfilter, Resident_status_filter,reset_refine_values;
    private int sortrefinefor;
    private boolean Physical_status_changed = false;
    private TextView Hgttxtfilter, PhysicalStatusfilter, ComplexionFilter;
    private TextView BodyTypeFilter, Citizenshipfilter_Txt, Resident_status_Txt, sortbytxt, starfilter, castefilter, subcastefilter, Gothrafilter, SugwddhaJadhagamfilter;
    private TextView sortorder_txt_one,sortorder_txt_two,sortorder_txt_three,sortorder_txt_four;
    private ImageView sortorder_img_one,sortorder_img_two,sortorder_img_three,sortorder_img_four;
    private LinearLayout sortorder_lay_one,sortorder_lay_two,sortorder_lay_three,sortorder_lay_four;
    private TextView Statetxt, CreatedByTxt, religiontxt, Mangliktxt, Gothratxt, EmpInFilter;
    private TextView DateCreatedTxt, ProfileTypeTxt, HabitsTxt, Habitsfilter, Complexiontxt, BodyTypetxt, PhysicalStatustxt;
    private TextView martialstatus, ProfileTypeFilter, CreatedByFilter, DateCreatedFilter;
    private TextView religionfilter, countrytxt, HaveChild, MotherTonguefilter, IncomeFilter, SuddhaJadhagam, DontShowFilter, DontShowtxt, haveChildfilter, manglikfilter, filtermore,toolbar_title1,actionDone;
    private TextView FamilyTypeFilter, FamilyValueFilter, FamilyStatusFilter;
    private TextView FamilyTypetxt, FamilyValuetxt, FamilyStatustxt;
    private View citydivider, resident_divider;
    private LinearLayout gothra_layout, SuddhaJadhagam_layout, havechildren_layout, manglik_layout, subcaste_layout;
    private LinearLayout comm_progressBar;
    private boolean is_sort_by_lastlogin = false;
    private RelativeLayout actionlayout;
    private LinkedHashMap<Integer, String> height_list_map;
    private String[] maritalStatusArray;
    public static final String KEY_API_REQUEST_TYPE = "ApiRequestType";
    private int mApiRequestType;
    /**
     * The service is created once per activity instance, when the field is initialised, before
     * onCreate runs.
     */
    BmApiInterface RetroApiCall = Util.RetrofitClient.createService(BmApiInterface.class);
    private final ArrayList<String> Sort_list = new ArrayList<>();
    private int showcity = 0, sortby_tmp_key = 0, refine_user_changed = 0;
    /**
     * Only dont_show_initial_value starts as ""; doshamstring and mem_domain start as null until
     * assigned.
     */
    private String doshamstring, mem_domain, dont_show_initial_value = "";
    /**
     * This static is shared by every instance and outlives the activity, so a value set here is
     * still seen when the screen is opened again.
     */
    public static boolean refine_applied;
    /**
     * This static store is shared across instances, like refine_applied, and keeps whatever was
     * last assigned to it between launches of this screen.
     */
    public static SortRefineDataStore sortRefineDataStore;
    private boolean initialize_to_PP;
    private int refinenewloadtyp;
    private ArrayList<ArrayClass> incomeList;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private boolean mFromReset = false;

    /**
     * Double-brace initialisation makes this an anonymous LinkedHashMap subclass, so iteration
     * follows insertion order, facet 1 through 31. Lookups are exact and case-sensitive, so keys
     * must be used with their spelling and casing as written here, such as "HaveChildern",
     * "Complextion" and "STAR". The values are numeric strings, not ints.
     */
    private final LinkedHashMap<String, String> FacetModuleList = new LinkedHashMap<String, String>() {{
        put("Education", "1");
        put("MotherTongue", "2");
        put("OccupationCatagory", "3");
        put("Occupation", "4");
        put("MaritalStatus", "5");
        put("HaveChildern","6");
        put("Religion", "7");
        put("caste", "8");
        put("Subcaste", "9");
        put("GothraId", "10");
        put("STAR", "11");
        put("Dosham", "12");
        put("Suddhajadagam", "13");
        put("City", "14");
        put("STATE", "15");
        put("Country", "16");
        put("citizenship", "17");
        put("ResidentStatus", "18");
        put("Physicalstatus", "19");
        put("Complextion", "20");
        put("Bodytype", "21");
        put("EatingHabits", "22");
        put("Smokinghabits", "23");
        put("Drinkinghabit", "24");
        put("FamilyValue", "25");
        put("FamilyType", "26");
        put("FamilyStatus", "27");
        put("ProfilecreatedBy", "28");
        put("Profiletype", "29");
        put("Active", "30");
        put("softtag", "31");
    }};

    /**
     * Scans the list in order and returns the value of the first entry whose key equals key. With
     * duplicate keys, later entries are never reached. An empty list or a missing key gives "", so
     * callers cannot tell "not found" from an entry whose value is "". A null list throws
     * NullPointerException.
     */
    private String FindValueinArray(ArrayList<ArrayClass> arraylist, int key){
        for (ArrayClass ac: arraylist){
            if(ac.getKey() == key){
                return ac.getValue();
            }
        }
        return "";
    }

}
