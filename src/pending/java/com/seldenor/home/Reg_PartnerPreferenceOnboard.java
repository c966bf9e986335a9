package com.seldenor.home;

import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import Util.AppHelper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import parser.CasteResponse;

/**
 * Activity screen for editing partner preferences during onboarding; it acts as the callback
 * target for several selection lists, the annual-income fragment, checkbox changes and API
 * responses.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,ApiResponseListener,MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener,
        RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    private TextView regGothram_pp, regAncestral_textview, regSubCaste_textview, regManglik_pp, reglifestyle_ppStatus, regMaritalStatus_pp, regHeight_pp,
            regPhysical_ppStatus, regpptoptxt, regEducation_pp,
            regOccupation_pp, regMothertongue_pp, regReligion_pp, regStar_pp, regCountry_pp, regState_pp, regCaste_pp, reg_btn_complete, regCity_pp,
            regAge_pp, regEmployedIn_pp, regIncome_pp, regStateUS_pp, regCitizenship_pp, regSubCaste_pp, regGothram_textview,
            regancestral_pp, regCaste_pp_textview, regCitizenship_textview, regCity_layout, regState_layout,
            regStateUS_layout;

    private LinearLayout progressBar;
    /**
     * Static fields are shared by every instance of this activity and outlive it, so values from
     * an earlier screen stay until they are overwritten.
     */
    public static ArrayList<String> subCasteMap;
    public static LinkedHashMap<Integer, Integer> eduDegreeBranchMap;
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash;
    private CasteResponse casteParser;

    /**
     * habitValue and occupationValue start equal to loadValue, so comparing them with loadValue
     * shows whether they have been changed since load.
     */
    private int habitValue = 505050, occupationValue = 505050;
    private final int loadValue = 505050;
    private String annualtxt = "", maritalstatus = "";
    /**
     * para is a single space, not empty, so text built with it as a separator gets a space between
     * parts.
     */
    private String eatingPP_Str = "", drinkingPP_Str = "", smokingPP_Str = "", para = " ";
    private ArrayList<ChkBoxArrayClass> countryList, stateIndList, cityList, stateUsList, casteArrayList, subcasteArrayList, gothraArrayList,
            manglikList, ancestralList, educationList, occupationList, citizenshipList, lifestyleList,
            employedInList, motherTongueArrayList,starArrayList;
    private ArrayList<ArrayClass> phyStatList, ancestral_mothertonge, religionArrayList;
    private ArrayList<Integer> mstatKeys;
    /**
     * Final so the reference never changes; the list can still be filled and cleared in place.
     */
    private final ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();
    private ArrayList<ChkBoxArrayClass> mariStateList;
    private boolean gothraVisi, subCastVisi;
    private ArrayList<Integer> MATCHINDIANSTATES, MATCHUSSTATES, MATCHCITIZENSHIP, MATCHCOUNTRY, MATCHINDIANCITY, MATCHCASTE, MATCHSUBCASTE;
    private boolean isSubCasteCliked = false, isGothraClicked = false;
    private int SHOWMORE_CASTEVALUE = 0;
    /**
     * Only PPGOTHRAID starts as an empty list; the other lists in this declaration are null until
     * they are assigned.
     */
    private ArrayList<Integer> MANGLIK,MATCHEDUCATION,MATCHOCCUPATIONSELECTED,MATCHEMPLOYEDIN,MATCHANCESTRALSTATE,PPMOTHERTONGUE,STARID,PPGOTHRAID = new ArrayList<>(), CASTEHAVINGSUBCASTE;
    private int PHYSICALSTATUS, MATCHRELIGION;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private LinkedHashMap<Integer, String> height_list_map;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Created once per activity instance and reused for every request this screen makes.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private androidx.collection.a<String, String> nameValuePairs;
    /**
     * Holds this activity as the listener passed to API calls, so responses come back through its
     * ApiResponseListener methods.
     */
    private final ApiResponseListener mListener = this;
}
