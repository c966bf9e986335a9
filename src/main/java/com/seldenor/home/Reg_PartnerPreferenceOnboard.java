/*
 * Runs the onboarding step where a new member sets partner preferences. When a web-apps base URL
 * is configured, the step is handed to a web view; otherwise a native form is built. The native
 * path asks the server for the member's stored preferences (request 1013) and copies the answer
 * into AppState, and prefillpp turns it into id lists, checkbox option lists and field labels.
 * Tapping a field builds its list, stores an adapter and a loadType in AppState and opens a picker
 * in the right drawer; the picker calls back, and fillUserSelectedMultiVal or
 * storeValueFromMultipleSearchList turns the checked rows into id lists, where 0 means any. The
 * complete button joins every list with "~" into nameValuePairs and posts the update, and because
 * much state lives in static SearchFilters and AppState fields, the order of loads, resets and
 * label updates matters.
 */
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
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import android.content.Intent;
import android.os.Handler;
import androidx.collection.ArrayMap;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.common.Constants;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.EditProfileParams;
import com.seldenor.editprof.EditUpdatePP;
import com.seldenor.editprof.TokenIdFiller;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.registration.RegistrationFirstStepValues;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import parser.ResultMessage;
import request_type.SearchFilters;
import storage.PreferenceStore;
import retrofit2.Call;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Process;
import androidx.fragment.app.Fragment;
import Util.OptionKeyAndFormat;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegistrationProfileDetails;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import parser.CommonReferenceData;
import parser.SearchUrlBuilder;
import webservice.ApiUrlBuilder;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.registration.RegistrationRequestValues;
import Util.MemberGender;
import Util.StringBuilderHelper;
import android.graphics.Typeface;
import android.util.Log;
import com.seldenor.editprof.CasteKeyHelper;
import com.seldenor.editprof.EditPPReligiousFrag;
import java.util.HashMap;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.editprof.FilterListUtil;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.seldenor.ListAdapter;
import com.seldenor.view.webapps.WebAppsActivity;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import com.seldenor.common.AnalyticsManager;
import retrofit2.Response;

/**
 * Activity screen for editing partner preferences during onboarding; it acts as the callback
 * target for several selection lists, the annual-income fragment, checkbox changes and API
 * responses.
 */
// Partner preference onboarding. Loads the education, employment, gothra, state, lifestyle,
// manglik and marital status option lists and marks which entries are selected.
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,ApiResponseListener,MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener,
        RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    /**
     * Drawer that slides in refine_right_menu_frame. LoadRightFragment places every picker
     * fragment in that container, and closeDrawer shuts it again when a picker reports back.
     */
    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    /**
     * Field views. The ones ending in _pp show the chosen values and open a picker when tapped.
     * The _textview and _layout views are their captions or containers, shown and hidden together
     * with them when a field applies only to some countries, religions or castes.
     */
    private TextView regGothram_pp, regAncestral_textview, regSubCaste_textview, regManglik_pp, reglifestyle_ppStatus, regMaritalStatus_pp, regHeight_pp,
            regPhysical_ppStatus, regpptoptxt, regEducation_pp,
            regOccupation_pp, regMothertongue_pp, regReligion_pp, regStar_pp, regCountry_pp, regState_pp, regCaste_pp, reg_btn_complete, regCity_pp,
            regAge_pp, regEmployedIn_pp, regIncome_pp, regStateUS_pp, regCitizenship_pp, regSubCaste_pp, regGothram_textview,
            regancestral_pp, regCaste_pp_textview, regCitizenship_textview, regCity_layout, regState_layout,
            regStateUS_layout;

    /**
     * Progress view made visible while the preference request from MakePartPrefQuery runs;
     * onReceiveResult hides it at the start of every answer, whatever the request code.
     */
    private LinearLayout progressBar;
    /**
     * Static list filled by loadSubCasteArrayList with "header~child" strings, starting with
     * "0~-1". Header keys are the caste id plus 505050, so caste 12 with sub caste 40 adds
     * "505062~505062" and then "505062~40".
     */
    public static ArrayList<String> subCasteMap;
    /**
     * Filled by loadEducation. It maps each listed degree id to the key of the cluster header row
     * the degree sits under in educationList.
     */
    public static LinkedHashMap<Integer, Integer> eduDegreeBranchMap;
    /**
     * Filled by loadOccupationList. It maps each occupation id to the key of its group header row
     * in occupationList.
     */
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap;
    /**
     * Static map rebuilt by loadCountryArrayList, loadEducationArrayList and
     * loadOccupationArrayList and then handed to SearchFilters.settingsMap, so whichever of them
     * ran last decides what that shared map holds.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    /**
     * Static map from each running key counted up from 505050 to the group map the row came from.
     * loadEducation and loadOccupationList rebuild it and also hand it to
     * SearchFilters.settingsMap.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash;
    /**
     * Parsed answer of the caste cluster request (1615). It stays null until that answer arrives,
     * and refreshCasteList reads it, so the caste tap only builds rows once it is set.
     */
    private CasteResponse casteParser;

    /**
     * Running keys for group header rows. loadEducation and loadOccupationList reset
     * occupationValue to 505050 before numbering, while loadCountryArrayList,
     * loadEducationArrayList and loadOccupationArrayList continue from its current value.
     * habitValue is only ever increased, so each call of loadLifestyle numbers its three headers
     * after those of the previous call.
     */
    private int habitValue = 505050, occupationValue = 505050;
    private final int loadValue = 505050;
    /**
     * maritalstatus holds the marital status ids from the preference answer joined with "~", such
     * as "1~2", and prefillpp splits it into mstatKeys. annualtxt holds the income caption that
     * restoreRefineSearchForm builds.
     */
    private String annualtxt = "", maritalstatus = "";
    /**
     * Lifestyle captions filled by the lifestyle case of fillUserSelectedMultiVal. Each is a
     * comma-terminated list of labels, or "Any,", sent as EATINGHABITSVAL, DRINKINGVAL and
     * SMOKINGVAL. para gathers marital status labels in prefillpp.
     */
    private String eatingPP_Str = "", drinkingPP_Str = "", smokingPP_Str = "", para = " ";
    /**
     * Checkbox lists behind the pickers. Most start with an "any" row keyed 0, and grouped lists
     * add header rows keyed 505050 or above. Each list is rebuilt from local data or a server
     * answer and marks rows checked from the matching id list.
     */
    private ArrayList<ChkBoxArrayClass> countryList, stateIndList, cityList, stateUsList, casteArrayList, subcasteArrayList, gothraArrayList,
            manglikList, ancestralList, educationList, occupationList, citizenshipList, lifestyleList,
            employedInList, motherTongueArrayList,starArrayList;
    /**
     * Single-select rows for physical status, the ancestral mother tongue check and religion; each
     * pairs an int key with its label.
     */
    private ArrayList<ArrayClass> phyStatList, ancestral_mothertonge, religionArrayList;
    /**
     * Selected marital status ids. The key of each row is its index in the gender-specific string
     * array that loadMariStateList reads.
     */
    private ArrayList<Integer> mstatKeys;
    /**
     * Caste rows built by refreshCasteList. The field is final and only cleared and refilled, so
     * an adapter created on it before the caste answer arrives still refers to the rows added
     * later.
     */
    private final ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();
    private ArrayList<ChkBoxArrayClass> mariStateList;
    /**
     * Set by subCasteAndGothraVisi and read right after it to decide whether the sub caste and
     * gothra fields are shown.
     */
    private boolean gothraVisi, subCastVisi;
    /**
     * Selected ids for the location and caste fields. Each gets [0], meaning any, when a picker
     * returns nothing, and ConstructPPurl_onboard joins them for the request.
     */
    private ArrayList<Integer> MATCHINDIANSTATES, MATCHUSSTATES, MATCHCITIZENSHIP, MATCHCOUNTRY, MATCHINDIANCITY, MATCHCASTE, MATCHSUBCASTE;
    /**
     * Record which field started the shared sub caste and gothra request (1107), so that its
     * answer hands a list only to the picker the user opened.
     */
    private boolean isSubCasteCliked = false, isGothraClicked = false;
    /**
     * Set to 9999 when the "show more" caste row is picked. loadCaste reads it once, resets it to
     * 0 and asks for the wider caste list.
     */
    private int SHOWMORE_CASTEVALUE = 0;
    /**
     * More selected-id lists. PPGOTHRAID starts as an empty list because several paths clear it
     * and add to it without creating it; the others stay null until prefillpp or a picker sets
     * them. CASTEHAVINGSUBCASTE is rebuilt by subCasteAndGothraVisi with the selected castes that
     * have sub castes.
     */
    private ArrayList<Integer> MANGLIK,MATCHEDUCATION,MATCHOCCUPATIONSELECTED,MATCHEMPLOYEDIN,MATCHANCESTRALSTATE,PPMOTHERTONGUE,STARID,PPGOTHRAID = new ArrayList<>(), CASTEHAVINGSUBCASTE;
    /**
     * Single chosen ids for physical status and religion. loadCaste sends religion 0 as 9.
     */
    private int PHYSICALSTATUS, MATCHRELIGION;
    /**
     * Sub caste map kept from the 1107 answer, so a later tap on the sub caste field can rebuild
     * its list without another request.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    /**
     * Height labels keyed by height index, from Constants.getEditProfileHeightArr. prefillpp and
     * getKeyWithValue refill it, and restoreRefineSearchForm reads it for the height label.
     */
    private LinkedHashMap<Integer, String> height_list_map;

    /**
     * Logger that the catch blocks on this screen pass their exceptions to.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Retrofit service that every request on this screen is created from.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Fields of the preference update. onCreate creates the map and ConstructPPurl_onboard fills
     * it; a delayed runnable then reads it, so whatever the map holds when that runnable runs is
     * what gets sent.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Listener handed to ApiClient with every request, so all answers arrive in onReceiveResult
     * tagged with their request codes.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Runs when the complete button is tapped. It joins every selection into nameValuePairs,
     * copies part of it into an EditUpdatePP, queues the update request (1129) for 600 ms later,
     * closes this screen and opens the next one. Closing and navigation happen at once and do not
     * wait for the update to answer.
     */
    private void ConstructPPurl_onboard() {


        // Collects the marital status ids joined with "~".
        StringBuilder mstatStr = new StringBuilder();
        // Receives copies of the chosen values; onEditUpdatePP is called on it before the request
        // is queued.
        final EditUpdatePP editUpdatePP = new EditUpdatePP();

        PreferenceStore.getInstance();
        // Clears the incomplete-onboarding marker and its time stamp, which onCreate set when the
        // screen opened; skipping clears them the same way.
        PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD", "0");
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");


        // Fields sent with this request: member id, output type, app type, enc id, token id, app
        // version and version code.
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);

        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));


          /*Section : Desc : AgeGap*/


        nameValuePairs.put("STAGE", "" + SearchFilters.ageFrom);
        // The age range comes from SearchFilters, which prefillpp and the age picker keep current.
        nameValuePairs.put("ENAGE", "" + SearchFilters.ageTo);

        editUpdatePP.setppStAge(SearchFilters.ageFrom);
        editUpdatePP.setppEndAge(SearchFilters.ageTo);

          /* Section : Desc : Marital Status */


        if (mstatKeys != null) {
            // Joins ids with "~" between them. j counts separators and is raised only when one is
            // added, so [1, 3] gives "1~3" and a single id gives just that id; a null list leaves
            // the text empty.
            Iterator<Integer> MaritStatusIdIterator = mstatKeys.iterator();
            int j = 0;
            while (MaritStatusIdIterator.hasNext()) {

                mstatStr.append(MaritStatusIdIterator.next());
                if (j < (mstatKeys.size() - 1)) {
                    mstatStr.append("~");// Append ~ For Next Value
                    j++;
                }
            }
        }

        // EditUpdatePP gets the same joined text as the request field below.
        editUpdatePP.setppMartialStatus(mstatStr.toString());

        nameValuePairs.put("MARITAL_STATUS", mstatStr.toString());


          /* Section : Desc : HAVECHILDREN */
        nameValuePairs.put("HAVECHILDREN", "0");


        /* Section : Desc : Physical Status */
        nameValuePairs.put("PHYSICALSTATUS", "" + PHYSICALSTATUS);


          /* Section : Desc : Religion */
        nameValuePairs.put("RELIGION", "" + MATCHRELIGION);
        // Religion is one id, so it is sent and copied as it is.
        editUpdatePP.setppReligion(MATCHRELIGION);

          /* Section : Desc : MTONGUE  */
        String MATCHMTONGUE = "";
        // Same "~" joining as marital status, e.g. [5, 7] gives "5~7"; a null list sends an empty
        // field.
        if (PPMOTHERTONGUE != null) {
            Iterator<Integer> motherTongue = PPMOTHERTONGUE.iterator();
            int b = 0;
            while (motherTongue.hasNext()) {
                MATCHMTONGUE += motherTongue.next();
                if (b < PPMOTHERTONGUE.size() - 1) {
                    MATCHMTONGUE += "~";
                    b++;

                }
            }
        }
        editUpdatePP.setppMotherTongue(MATCHMTONGUE);
        nameValuePairs.put("MOTHERTONGUE", MATCHMTONGUE);

          /* Section : Desc : CASTE  */
        String MATCHCASTESTRING = "";
        // Caste ids joined with "~", e.g. [12, 14] gives "12~14".
        if (MATCHCASTE != null) {
            Iterator<Integer> casteIterator = MATCHCASTE.iterator();
            int d = 0;
            while (casteIterator.hasNext()) {
                MATCHCASTESTRING += casteIterator.next();
                if (d < (MATCHCASTE.size() - 1)) {
                    MATCHCASTESTRING += "~";
                    d++;
                }
            }
        }
        editUpdatePP.setppCaste(MATCHCASTESTRING);
        nameValuePairs.put("CASTE", MATCHCASTESTRING);


          /* Section : Desc : SUBCASTE  */
        String subCasteString = Constants.getSubcasteValue(subcasteArrayList, MATCHSUBCASTE);
         /*Desc : Subcaste set only if the value is not null*/
        if(subCasteString != null){
            // The sub caste is set only when Constants.getSubcasteValue returns text; otherwise
            // SUBCASTE is left out of the request.
            nameValuePairs.put("SUBCASTE", subCasteString);
            editUpdatePP.setppSubCaste(subCasteString);
        }

        /* Section : Desc : Gothra */
        String MATCHGOTHRA = "";
        // Gothra ids joined with "~". The list can hold 998 for the "all except" row and can be
        // empty, which sends an empty GOTHRA. Unlike the fields above, gothra, star and manglik
        // are not copied into editUpdatePP.
        if (PPGOTHRAID !=  null){
            Iterator<Integer> gothraIterator = PPGOTHRAID.iterator();
            int e = 0;
            while (gothraIterator.hasNext()){
                MATCHGOTHRA += gothraIterator.next();
                if (e < (PPGOTHRAID.size() - 1)) {
                    MATCHGOTHRA += "~";
                    e++;
                }
            }
        }
        nameValuePairs.put("GOTHRA", MATCHGOTHRA);


          /* Section : Desc : STAR  */
        String MATCHSTAR = "";
        // Star ids joined with "~"; prefillpp starts the list as [0].
        if (STARID != null) {
            Iterator<Integer> starIterator = STARID.iterator();
            int f = 0;
            while (starIterator.hasNext()) {
                MATCHSTAR += starIterator.next();
                if (f < (STARID.size() - 1)) {
                    MATCHSTAR += "~";
                    f++;
                }
            }
        }
        nameValuePairs.put("STAR", MATCHSTAR);


          /* Section : Desc : MANGAL  */
        String MATCHMAGL = "";
        // Manglik ids joined with "~"; loadManglikList offers only keys 0, 1 and 2.
        if (MANGLIK != null) {
            Iterator<Integer> manglikIterator = MANGLIK.iterator();
            int g = 0;
            while (manglikIterator.hasNext()) {
                MATCHMAGL += manglikIterator.next();
                if (g < (MANGLIK.size() - 1)) {
                    MATCHMAGL += "~";
                    g++;
                }
            }
        }
        nameValuePairs.put("MANGLIK", MATCHMAGL);


          /* Section : Desc : FROMHEIGHT */
        LinkedHashMap<Integer, String> arrHeight = Constants.getEditProfileHeightArr();
        // Clamping writes back into the shared SearchFilters, so every later reader of
        // heightFrom also sees the raised value.
        if (SearchFilters.heightFrom < 7) {
            SearchFilters.heightFrom = 7;
        }
        // The height label is turned into the request form: lowercased, "ft" and "in" removed,
        // then the double space left between the numbers becomes "-". A label shaped like "5 ft 4
        // in" becomes "5  4" and then "5-4". The index must be a key of the height map, or get
        // returns null and the call throws.
        String changeVal = arrHeight.get(SearchFilters.heightFrom).toLowerCase();
        String FromHeight = changeVal.replace("ft", "");
        FromHeight = FromHeight.trim();
        FromHeight = FromHeight.replace("in", "");
        FromHeight = FromHeight.trim();
        FromHeight = FromHeight.replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", "" + FromHeight);


         /* Section : Desc : TOHEIGHT */
        if (SearchFilters.heightTo < 7) {
            // The upper bound gets the same floor of 7 here, while prefillpp and
            // restoreRefineSearchForm raise a to-height below 7 to 37.
            SearchFilters.heightTo = 7;
        }
        // This label is not lowercased first, so only lowercase "ft" and "in" are removed from it.
        String Height = arrHeight.get(SearchFilters.heightTo);
        String ToHeight = Height.replace("ft", "");
        ToHeight = ToHeight.trim();
        ToHeight = ToHeight.replace("in", "");
        ToHeight = ToHeight.trim();
        ToHeight = ToHeight.replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", "" + ToHeight);


          /* Section : Desc : COUNTRY */
        String MATCHCOUNTRYSTRING = "";
        // Here i rises on every id, with the same result as above: [98, 222] gives "98~222".
        if (MATCHCOUNTRY != null) {
            Iterator<Integer> motherTongue = MATCHCOUNTRY.iterator();
            int i = 0;
            while (motherTongue.hasNext()) {
                MATCHCOUNTRYSTRING += motherTongue.next();
                if (i < (MATCHCOUNTRY.size() - 1)) {
                    MATCHCOUNTRYSTRING += "~";
                }
                i++;
            }
        }
        editUpdatePP.setppCountry(MATCHCOUNTRYSTRING);
        nameValuePairs.put("COUNTRY", MATCHCOUNTRYSTRING);

        // State ids 1001-1006 are left out of the Indian state list
        Integer intStateIds[] = new Integer[]{1001, 1002, 1003, 1004, 1005, 1006};


        /*  Section : Desc : STATE */
        String MATCHINDIANSTATESSTRING = "";
        // Indian state ids joined with "~", leaving out 1001 to 1006. A kept id gets a separator
        // unless it sits at the last position of the whole list, so [3, 1002, 7] gives "3~7": 3 is
        // followed by "~", 1002 adds nothing and 7 is last.
        if (MATCHINDIANSTATES != null) {
            Iterator<Integer> indiaStates = MATCHINDIANSTATES.iterator();
            int i = 0;
            while (indiaStates.hasNext()) {


                Integer indiaState = indiaStates.next();
                // The exclusion list is rebuilt for each id; it only wraps the six fixed ids.
                List<Integer> listInt = Arrays.asList(intStateIds);

                if (!listInt.contains(indiaState)) {
                    MATCHINDIANSTATESSTRING += indiaState;
                }
                if ((i < (MATCHINDIANSTATES.size() - 1)) && (!listInt.contains(indiaState))) {
                    MATCHINDIANSTATESSTRING += "~";
                }
                i++;
            }
        }


        // US state ids joined the same way, without exclusions.
        String USANames = "";
        if (MATCHUSSTATES != null) {
            Iterator<Integer> indiaStates = MATCHUSSTATES.iterator();
            int k = 0;
            while (indiaStates.hasNext()) {

                USANames += indiaStates.next();
                if (k < (MATCHUSSTATES.size() - 1)) {
                    USANames += "~";
                }
                k++;
            }
        }

        // Combines the two state texts, where "0" stands for any. With both specific, the US text,
        // "~" and the Indian text are sent, e.g. "5~3~7"; when one side is "0" only the other is
        // sent; both "0" sends "0". The [0] defaults set after a country pick produce those "0"
        // texts.
        if (!USANames.equalsIgnoreCase("0") && !MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", USANames + "~" + MATCHINDIANSTATESSTRING);

        } else if (USANames.equalsIgnoreCase("0") && !MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", MATCHINDIANSTATESSTRING);

        } else if (!USANames.equalsIgnoreCase("0") && MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", USANames);

        } else {
            nameValuePairs.put("STATE", "0");
        }

          /* Section : Desc : CITY */
        String MATCHINDIANCITYSTRING = "";
        // City ids joined with "~"; a new country or state pick resets the list to [0].
        if (MATCHINDIANCITY != null) {
            Iterator<Integer> MATCHINDIANCITIES = MATCHINDIANCITY.iterator();
            int i = 0;
            while (MATCHINDIANCITIES.hasNext()) {
                MATCHINDIANCITYSTRING += MATCHINDIANCITIES.next();
                if (i < (MATCHINDIANCITY.size() - 1)) {
                    MATCHINDIANCITYSTRING += "~";
                }
                i++;
            }
        }
        nameValuePairs.put("CITY", MATCHINDIANCITYSTRING);

          /* Section : Desc : Citizenship  */
        String MATCHCITIZENSHIPSTRING = "";
        // Citizenship ids joined with "~".
        if (MATCHCITIZENSHIP != null) {
            Iterator<Integer> MATCHCITIZENSHIPSarray = MATCHCITIZENSHIP.iterator();
            int i = 0;
            while (MATCHCITIZENSHIPSarray.hasNext()) {
                MATCHCITIZENSHIPSTRING += MATCHCITIZENSHIPSarray.next();
                if (i < (MATCHCITIZENSHIP.size() - 1)) {
                    MATCHCITIZENSHIPSTRING += "~";
                }
                i++;
            }
        }
        nameValuePairs.put("CITIZENSHIP", MATCHCITIZENSHIPSTRING);

         /* Section : Desc : EDUCATION */
        String MATCHEDUCATIONSTRING = "";
        // Education ids without 555 and 666, the fixed rows loadEducation adds. g counts only kept
        // ids but is compared with the full size, so a trailing "~" can appear: [555, 12, 14]
        // builds "12~14~", which the check below trims to "12~14".
        if (MATCHEDUCATION != null) {
            Iterator<Integer> matchIterator = MATCHEDUCATION.iterator();
            int g = 0;

            while (matchIterator.hasNext()) {
                int edu = matchIterator.next();

                if (edu != 555
                        && edu != 666) {
                    MATCHEDUCATIONSTRING += edu;

                    if (g < (MATCHEDUCATION.size() - 1)) {
                        MATCHEDUCATIONSTRING += "~";// Append ~ For Next Value

                    }
                    g++;
                }
            }
        }
        // Drops the single trailing separator the loop above can leave.
        if (MATCHEDUCATIONSTRING.endsWith("~")) {
            MATCHEDUCATIONSTRING = MATCHEDUCATIONSTRING.substring(0, MATCHEDUCATIONSTRING.length() - 1);
        }
        editUpdatePP.setppEducationId(MATCHEDUCATIONSTRING);
        nameValuePairs.put("MATCHEDUCATIONID", MATCHEDUCATIONSTRING);

          /* Section : Desc : EMPLOYED IN */
        String MATCHEMPLOYEDINSTRING = "";
        // Employed-in ids joined with "~"; the trim below drops a trailing separator should one be
        // there.
        if (MATCHEMPLOYEDIN != null) {
            Iterator<Integer> employedInarray = MATCHEMPLOYEDIN.iterator();
            int i = 0;

            while (employedInarray.hasNext()) {
                MATCHEMPLOYEDINSTRING += employedInarray.next();

                if (i < (MATCHEMPLOYEDIN.size() - 1)) {
                    MATCHEMPLOYEDINSTRING += "~";
                }
                i++;

            }
        }
        if (MATCHEMPLOYEDINSTRING.endsWith("~")) {
            MATCHEMPLOYEDINSTRING = MATCHEMPLOYEDINSTRING.substring(0, MATCHEMPLOYEDINSTRING.length() - 1);
        }

        editUpdatePP.setppEmployedIn(MATCHEMPLOYEDINSTRING);
        nameValuePairs.put("MATCHEMPLOYEDIN", MATCHEMPLOYEDINSTRING);

          /* Section : Desc : ANCESTRAL_STATE */
        String ANCESTRALSTATEVALUESTRING = "";
        // Ancestral state ids joined with "~", with the same trailing trim.
        if (MATCHANCESTRALSTATE != null) {
            Iterator<Integer> MANANCESTRALSTATEarray = MATCHANCESTRALSTATE.iterator();
            int i = 0;

            while (MANANCESTRALSTATEarray.hasNext()) {
                ANCESTRALSTATEVALUESTRING += MANANCESTRALSTATEarray.next();

                if (i < (MATCHANCESTRALSTATE.size() - 1)) {
                    ANCESTRALSTATEVALUESTRING += "~";
                }
                i++;

            }
        }
        if (ANCESTRALSTATEVALUESTRING.endsWith("~")) {
            ANCESTRALSTATEVALUESTRING = ANCESTRALSTATEVALUESTRING.substring(0, ANCESTRALSTATEVALUESTRING.length() - 1);
        }

        editUpdatePP.setppAncestral(ANCESTRALSTATEVALUESTRING);
        nameValuePairs.put("ANCESTRALSTATE", ANCESTRALSTATEVALUESTRING);
          /* Section : Desc : Occupation SELECTED */
        String MATCHOCCUPATIONSELECTEDVALUESTRING = "";
        // Occupation ids joined with "~", with the same trailing trim.
        if (MATCHOCCUPATIONSELECTED != null) {
            Iterator<Integer> OCCUPATIONSELECTED = MATCHOCCUPATIONSELECTED.iterator();
            int i = 0;

            while (OCCUPATIONSELECTED.hasNext()) {
                MATCHOCCUPATIONSELECTEDVALUESTRING += OCCUPATIONSELECTED.next();

                if (i < (MATCHOCCUPATIONSELECTED.size() - 1)) {
                    MATCHOCCUPATIONSELECTEDVALUESTRING += "~";
                }
                i++;

            }
        }
        if (MATCHOCCUPATIONSELECTEDVALUESTRING.endsWith("~")) {
            MATCHOCCUPATIONSELECTEDVALUESTRING = MATCHOCCUPATIONSELECTEDVALUESTRING.substring(0, MATCHOCCUPATIONSELECTEDVALUESTRING.length() - 1);
        }
        editUpdatePP.setPpOccupationId(MATCHOCCUPATIONSELECTEDVALUESTRING);
        nameValuePairs.put("OCCUPATION", MATCHOCCUPATIONSELECTEDVALUESTRING);

            /*Desc : Reg Income Condition Check*/
        if (SearchFilters.isIndianIncome) {

            // With isIndianIncome set, from-income values 0, 1 and 29 send only FROMINCOME; any
            // other value also sends TOINCOME.
            if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex==29) {

                // Both branches send FROMINCOME; only the else branch adds TOINCOME.
                nameValuePairs.put("FROMINCOME", SearchFilters.incomeFromIndex + "");
            } else {
                nameValuePairs.put("FROMINCOME", SearchFilters.incomeFromIndex + "");
                nameValuePairs.put("TOINCOME", SearchFilters.incomeToIndex + "");
            }
        } else {

            // For the non-rupee ranges the from-income values that send no TOINCOME are 0, 1 and
            // 16.
            if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex ==16) {
                nameValuePairs.put("FROMINCOME", SearchFilters.incomeFromIndex + "");
            } else {
                nameValuePairs.put("FROMINCOME", SearchFilters.incomeFromIndex + "");
                nameValuePairs.put("TOINCOME", SearchFilters.incomeToIndex + "");
            }

        }

            /* Lifestyle */
        nameValuePairs.put("EDITFORM", Integer.toString(13));
        // Each habit becomes a "~"-joined list of codes taken from SearchFilters.lifestyleIds;
        // e.g. 101 and 103 give "1~3" for eating.
        String eatingHabits = genHabitsUrl(1);
        String drinking = genHabitsUrl(2);
        String smoking = genHabitsUrl(3);

        nameValuePairs.put("EATINGHABITS", eatingHabits);
        nameValuePairs.put("DRINKING", drinking);
        nameValuePairs.put("SMOKING", smoking);

        // The comma-terminated captions from the lifestyle picker are sent as they are, trailing
        // comma included.
        nameValuePairs.put("EATINGHABITSVAL", eatingPP_Str);
        nameValuePairs.put("DRINKINGVAL", drinkingPP_Str);
        nameValuePairs.put("SMOKINGVAL", smokingPP_Str);

        // The lifestyle summary is taken from the text on screen, not rebuilt from the ids.
        nameValuePairs.put("lifestyleval", reglifestyle_ppStatus.getText().toString());

        // Hands the values copied above to EditUpdatePP before the server request is queued.
        editUpdatePP.onEditUpdatePP();

        // The request is posted to this thread's Looper and sent 600 ms later. finish below runs
        // right away, but the posted runnable still runs then and reads nameValuePairs at that
        // moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                StringBuilder requestKey = new StringBuilder();
                // The request key is the member id, "~", then the app version code.
                AnalyticsConsumer.appendMatriId(requestKey, "~");
                Call<ResultMessage> apicall = RetroApiCall.editProfileUpdate(requestKey.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                // The answer arrives as request code 1129, which onReceiveResult handles no
                // further than hiding the progress view.
                ApiClient.getInstance().enqueueRequest(apicall, mListener, 1129);

            }
        }, 600);

        // Marks the preference step as done in the stored preferences.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("PP_Status", "1");
        // finish only schedules the close, so the navigation below still runs and starts the next
        // screen.
        finish();


        PreferenceStore.getInstance();
        // Reads REG_VERIFY_ONBOARD with "0" as its default.
        String ver_onboard = (String) PreferenceStore.getValue("0", "REG_VERIFY_ONBOARD");
        // Goes to the upgrade screen or HomeScreen when either the mobile verification was skipped
        // (frommobverifyskip not 0) and REG_VERIFY_ONBOARD is not "1", or the member is not of
        // type "F". Members of type "F" with no skip, or with the verify marker "1", go to
        // BulkEiPromo.
        if ((AppState.getInstance().frommobverifyskip != 0 && (ver_onboard == null || ver_onboard.equals("") || !ver_onboard.equals("1"))) || !MemberTypeChecker.isMemberType("F")) {
            // The upgrade screen is shown only when RegistrationProfileDetails.country is 98 and MemProfilecreatedfor is neither 8
            // nor 9; otherwise matprof is set and HomeScreen opens.
            if (RegistrationProfileDetails.country == 98 && (AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9)) {
                // Extras are parentreg true, bywhom from RegistrationFirstStepValues.profileFor
                // and ENABLEGAMOOGA 0, the same as on the skip path in onOptionsItemSelected.
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                intent.putExtra("parentreg", true);
                intent.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
                intent.putExtra("ENABLEGAMOOGA", 0);
                Reg_PartnerPreferenceOnboard.this.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                startActivity(intent);
            } else {

                // matprof is stored as true before HomeScreen opens.
                PreferenceStore.getInstance();
                PreferenceStore.putValue("matprof", Boolean.TRUE);
                Intent CommonIntent = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(CommonIntent);
            }
        } else {
            startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));
        }
    }


    /**
     * Builds the education label: the values of rows whose key is selected, skipping 555 and 666,
     * joined by ", ". A separator is added while count is below keyvalue.size() - 1, so selected
     * [12, 14] with rows 12 "A" and 14 "B" gives "A, B". Either list null gives an empty string.
     */
    private String FindEducationValuesinArray(ArrayList<ChkBoxArrayClass> ArrayValue, ArrayList<Integer> keyvalue) {
        StringBuilder result = new StringBuilder();
        if (ArrayValue != null && keyvalue != null) {

            int Size = keyvalue.size();
            int count = 0;
            for (ChkBoxArrayClass curType : ArrayValue) {

                if (keyvalue.contains(curType.key)
                        && curType.key != 555
                        && curType.key != 666) {
                    result.append(curType.Value);
                    if (count < (Size - 1)) {
                        result.append(", ");
                    }
                    count++;
                }
            }
        }
        return result.toString();
    }


    /**
     * Builds the Indian state label from stateIndList, skipping ids 1001 to 1006. Size is the
     * number of selected keys outside that range, so [3, 7, 1002] with rows 3 "A" and 7 "B" gives
     * "A, B". Nothing matched, or either list null, gives "Any".
     */
    private String FindIndiainValuesArray(ArrayList<ChkBoxArrayClass> ArrayValue, ArrayList<Integer> keyvalue) {

        Integer intStateIds[] = new Integer[]{1001, 1002, 1003, 1004, 1005, 1006};


        StringBuilder result = new StringBuilder();
        int Size = 0;
        if (ArrayValue != null && keyvalue != null) {

            Size = keyvalue.size();
            for (Integer key : keyvalue)
                if (Arrays.asList(intStateIds).contains(key))
                    Size--;
            int count = 0;
            for (ChkBoxArrayClass curType : ArrayValue) {

                List<Integer> listInt = Arrays.asList(intStateIds);
                if (keyvalue.contains(curType.key) && !listInt.contains(curType.key)) {

                    result.append(curType.Value);

                    // The limit counts the selected keys that are not excluded.
                    if (count < (Size - 1)) {
                        if (!listInt.contains(curType.key)) {
                            result.append(", ");
                        }
                    }
                    count++;
                }
            }
        }
        if (result.toString().equals("")) {
            return "Any";
        } else {
            return result.toString();
        }
    }

	/**
	 * Returns the label of the row with the given key, the last one when several match, or "" when
	 * none does; mArray must not be null.
	 */
	private String FindValueinArray(final ArrayList<ArrayClass> mArray, final int mKey){
		String mValue = "";
		for(final ArrayClass mBasic:mArray){
			if(mBasic.getKey() == mKey) {
				mValue = mBasic.getValue();
			}
		}
		return mValue;
	}
	/**
	 * Joins with ", " the labels of rows whose key is selected. Keys above 505050 are compared
	 * after subtracting 505050, so a header row keyed 505062 counts as selected when 12 is; a key
	 * of exactly 505050 is never shifted. Either list null gives "".
	 */
	private String FindValuesinArray(final ArrayList<ChkBoxArrayClass> mArray, final ArrayList<Integer> mkeys){
		final StringBuilder mValue = new StringBuilder();
		if(mArray!=null && mkeys!=null){
			final int size = mkeys.size();
			int i = 0;
			for(final ChkBoxArrayClass mBasic:mArray){
				int mValueNumber = mBasic.key;
				if(mBasic.key>505050)
					mValueNumber = mBasic.key-505050;
				if(mkeys.contains(mValueNumber)){
					// A separator goes only between matched entries, so keys in mkeys with no
					// entry in mArray add no text.
					if(i>0)
						mValue.append(", ");
					mValue.append(mBasic.Value);

					i++;
				}
			}
		}
		return mValue.toString();
	}
	/**
	 * True when SearchFilters.kIds, the countries stored from the refine country picker, holds 98;
	 * a null list gives false.
	 */
	private boolean IsIndia(){
		final ArrayList<Integer> mStates = SearchFilters.kIds;
		if(mStates != null) {
			for (final Integer mState : mStates) {
				if (mState == 98)
					return true;
			}
		}
		return false;
	}

	/**
	 * Orders rows by label, ignoring case. The lists are sorted with it before their "any" row is
	 * put back at index 0.
	 */
	public class AlphaSort implements Comparator<ChkBoxArrayClass> {
		public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
			return o1.Value.compareToIgnoreCase(o2.Value);
		}
	}

	// Builds the caste checkbox list for the selected religion
	private void LoadCorrespondingCasteArrayList() {

		// Collects caste rows for SearchFilters.countF, set by the refine single-select result.
		// The TreeSet keeps rows in ChkBoxArrayClass's natural order and drops rows that compare
		// equal.
		TreeSet<ChkBoxArrayClass> searchForList = new TreeSet<>();
		int tempVal =0;
		// A negative countF leaves the caste options as they are.
		if(SearchFilters.countF>=0) {
			if(SearchFilters.countF==1){
				if (!SearchFilters.motherTongueSelectedIds.contains(-1)){

					int motherToung[] = new int[SearchFilters.motherTongueSelectedIds.size()];
					for (int i = 0; i < SearchFilters.motherTongueSelectedIds.size(); i++) {
						motherToung[i] = SearchFilters.motherTongueSelectedIds.get(i);
					}
				}
			}
			// countF 0 is looked up as 9, the same substitution loadCaste makes for religion 0.
			tempVal = SearchFilters.countF;
			if(tempVal == 0){
				tempVal = 9;
			}
			// To retrieve Dynamic List of caste based on Religion Id
			int motherTongue[] = {0};
			// Mother tongue is passed as {0}, so the list depends only on the religion code.
			final Set<Map.Entry<String, String>> DynCaste = LocalData.DynamicCasteList(tempVal, motherTongue, getApplicationContext(), 0);
			if (DynCaste != null) {
				for (Map.Entry<String, String> me : DynCaste) {
					final int key = Integer.parseInt(me.getKey());
					// Key 0 is skipped because an "any" row keyed 0 is put at the front below.
					if (key == 0) {
						continue;
					}
					// Castes already in casteSelectedIds are always kept and checked, even the 999 and 9999
					// keys that are dropped for unchecked entries.
					if (SearchFilters.casteSelectedIds.contains(key)) {
						searchForList.add(new ChkBoxArrayClass(key,me.getValue(),true));
					} else {
						// For religion code 1 only 9999 is dropped from unchecked rows; for other
						// codes 999 is dropped too.
						if(tempVal == 1){
							if(key != 9999) {
								searchForList.add(new ChkBoxArrayClass(key,me.getValue(),false));
							}
						}else{
							if(key != 999 && key!= 9999) {
								searchForList.add(new ChkBoxArrayClass(key,me.getValue(),false));
							}
						}

					}

				}
				DynCaste.clear();
			}
			// The caste rows are kept in SearchFilters.occupationOptions, the list reloadlist
			// shows for "caste".
			if(SearchFilters.occupationOptions != null)
				SearchFilters.occupationOptions.clear();
			SearchFilters.occupationOptions = new ArrayList<>(searchForList);
			// Sorting by label happens before the "any" row is added, so that row stays first.
			if(SearchFilters.occupationOptions.size() > 0)
				Collections.sort(SearchFilters.occupationOptions, new AlphaSort());

			// The "any" row is checked exactly when casteSelectedIds holds 0.
			if(SearchFilters.casteSelectedIds.contains(0)){
				SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			}
			else{
				SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			}
			searchForList.clear();


		}
	}


	/**
	 * Builds the state rows for the refine state picker into SearchFilters.incomeOptions. For each
	 * chosen country in kIds that is 98 or 222, the rows come from list 7 for that country and are
	 * checked when their key is in nIds; other country ids add no rows.
	 */
	private void LoadCorrespondingStateArrayList() {

		final TreeSet<ChkBoxArrayClass> searchForList = new TreeSet<>();
		for (final Integer index : SearchFilters.kIds) {
			if(index !=98 && index!= 222){
				continue;
			}
			Set<Map.Entry<String, String>> DynState = LocalData.getDynamicArray(getApplicationContext(), 7, Integer.toString(index), false);
			if (DynState != null) {

				for (Map.Entry<String, String> me : DynState) {
					int key = OptionKeyAndFormat.intKey(me);
					boolean isChecked = false;
					// A scan of nIds decides the checked state: a match adds the checked row and
					// breaks out, and the row is added unchecked only when no match was found.
					for (Integer integer : SearchFilters.nIds) {
						if (integer == key) {
							isChecked = true;
							searchForList.add(new ChkBoxArrayClass(key,me.getValue().toString(), true));
							break;
						}
					}
					if(!isChecked) {
						searchForList.add(new ChkBoxArrayClass(key, me.getValue().toString(), false));
					}


				}
			}
		}

		if(SearchFilters.incomeOptions != null)
			SearchFilters.incomeOptions.clear();
		SearchFilters.incomeOptions = new ArrayList<>(searchForList);
		boolean isFound = false;
		// "Any" counts as chosen when nIds holds 0.
		for (final Integer nId : SearchFilters.nIds) {
			if (nId == 0) {
				isFound = true;
				break;
			}
		}
		if(isFound){

			SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			// With 98 the only country and "any" chosen, the entries of list 115 for "1002" are
			// inserted in bold right after the "any" row. stateId starts at 1 so they keep their
			// set order; resetStateArrayList strips such rows again before resorting.
			if (SearchFilters.kIds.contains(98) && SearchFilters.kIds.size()==1) {
				int stateId = 1;
				final Set<Map.Entry<String, String>> DynState = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
				if (DynState != null) {
					for (final Map.Entry<String, String> me : DynState) {
						int key = OptionKeyAndFormat.intKey(me);
						String value = me.getValue().toString();
						SearchFilters.incomeOptions.add(stateId, new ChkBoxArrayClass(key, Util.StringWrapper.wrap("<b>", value, "</b>"), false));
						stateId++;
					}
				}
			}
		}
		else{
			SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		}

		searchForList.clear();
	}


	/**
	 * Opens a picker in the right drawer. rFrom 1 is the single-select list, 2 the edit-profile
	 * multi-select list, 4 and 99 the search multi-select list with refineType 0 or 99, and 8, 9
	 * and 10 RefineAnnualFragment with refineType 3, 1 (tagged onBoarding) and 2, which the
	 * income, age and height taps use. Any other value removes the current picker without opening
	 * one.
	 */
	private void LoadRightFragment(final int rFrom) {
		final Fragment myFrag;
		// the outgoing picker leaves the drawer first: the new one looks its views up through the activity
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.refine_right_menu_frame);
		// commitNow removes the old fragment synchronously, before the new transaction is built,
		// so two pickers never share the container.
		if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
		switch (rFrom) {
			case 1:
				// The drawer opens first; the replace below is committed asynchronously, so the
				// fragment appears a moment later.
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new SearchSelectList();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 99:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new MultiSearchSelectList();
				final Bundle tb = new Bundle();
				tb.putInt("refineType", 99);
				myFrag.setArguments(tb);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 8:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new RefineAnnualFragment();
				final Bundle b2 = new Bundle();
				b2.putInt("refineType", 3);
				myFrag.setArguments(b2);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 9:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new RefineAnnualFragment();
				final Bundle b3 = new Bundle();
				b3.putInt("refineType", 1);
				b3.putString("refineFrom", "onBoarding");
				myFrag.setArguments(b3);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 10:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new RefineAnnualFragment();
				final Bundle b4 = new Bundle();
				b4.putInt("refineType", 2);
				myFrag.setArguments(b4);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 2:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new EditProfMultiSrchSelectList();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;
			case 4:
				refineDrawerLayout.openDrawer(refine_right_menu_frame);
				myFrag = new MultiSearchSelectList();
				final Bundle tb1 = new Bundle();
				tb1.putInt("refineType", 0);
				tb1.putBoolean("sortrefine", false);
				myFrag.setArguments(tb1);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.refine_right_menu_frame, myFrag)
						.commit();
				break;

		}
	}

	/**
	 * Asks the server for the member's stored partner preferences (request 1013); its answer runs
	 * prefillpp, which fills the whole form. Without a network it returns silently and the form
	 * stays unfilled.
	 */
	private void MakePartPrefQuery(){

		if (!Config.getInstance().isNetworkAvailable()) {
			return;
		}
		// Posting runs the request on a later turn of the main Looper, after onCreate has
		// returned.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				BaseBundle tb = new Bundle();
				tb.putString("urlConstant", "PartnerPreference");
				tb.putString("classname", "SearchResultFragment");
				// The progress view stays visible until onReceiveResult runs.
				progressBar.setVisibility(View.VISIBLE);
				final String parameters;
				// When RegistrationProfileDetails.gender is not empty, every field comes from RegistrationProfileDetails; otherwise most fields come from
				// AppState and the stored country, state and education.
				if(!RegistrationProfileDetails.gender.isEmpty()){
					// The parameters are one string of "^Name=value" pairs in a fixed order, such
					// as "^Age=27^Gender=..."; CMS is always empty and Regflag always 1.
					parameters = "^Age=" + RegistrationProfileDetails.age + "^Gender=" + RegistrationProfileDetails.gender + "^MaritalStatus=" + RegistrationProfileDetails.maritalStatus + "^FEET=" + RegistrationProfileDetails.height + "^CMS=" + "^EDUCATION=" + RegistrationProfileDetails.education +
							"^Religion=" + RegistrationProfileDetails.religion + "^EatingHabits=0" + "^DrinkingHabits=0" + "^SmokingHabits=0" + "^Caste=" + RegistrationProfileDetails.caste + "^CasteOthers=" + RegistrationProfileDetails.casteOthers + "^CasteNoBar=" + RegistrationProfileDetails.casteNoBar
							+ "^SubCaste=" + RegistrationProfileDetails.subCaste + "^Gothra=" + RegistrationProfileDetails.gothra + "^gothramid=" + RegistrationProfileDetails.gothraId + "^MotherTongue=" + RegistrationProfileDetails.motherTongue + "^Language=" + RegistrationProfileDetails.language + "^CountrySelected=" + RegistrationProfileDetails.country
							+ "^Manglik=" + RegistrationProfileDetails.manglik + "^residingstateval=" + RegistrationProfileDetails.residingStateId + "^Regflag=1^SubCasteId=" + AppState.getInstance().getPISubCasteId();
				}else {
					// In this branch country, state and education come from stored preferences
					// with "0" as the default.
					PreferenceStore.getInstance();
					String country = (String) PreferenceStore.getValue("0", "PI_country_key");
					PreferenceStore.getInstance();
					String state = (String) PreferenceStore.getValue("0", "PI_state_key");
					PreferenceStore.getInstance();
					String eduval = (String) PreferenceStore.getValue("0", "Education");

					parameters = "^Age=" + AppState.getInstance().Mem_Age + "^Gender=" + AppState.getInstance().getMemberGender() + "^MaritalStatus=" + RegistrationProfileDetails.maritalStatus + "^FEET=" + AppState.getInstance().Mem_height + "^CMS=" + "^EDUCATION=" + eduval +
							"^Religion=" + AppState.getInstance().Mem_Religion + "^EatingHabits=" + AppState.getInstance().Mem_Eathabit + "^DrinkingHabits=" + AppState.getInstance().Mem_Drinkhabit + "^SmokingHabits=" + AppState.getInstance().Mem_Smokehabit + "^Caste=" + AppState.getInstance().Caste + "^CasteOthers=" + RegistrationProfileDetails.casteOthers + "^CasteNoBar=" + RegistrationProfileDetails.casteNoBar
							+ "^SubCaste=" + RegistrationProfileDetails.subCaste + "^Gothra=" + AppState.getInstance().GetMemberGothra() + "^gothramid=" + AppState.getInstance().GetMemberGothra() + "^MotherTongue=" + AppState.getInstance().MotherTongueValue + "^Language=" + RegistrationProfileDetails.language + "^CountrySelected=" + country
							+ "^Manglik=" + RegistrationProfileDetails.manglik + "^residingstateval=" + state + "^Regflag=1^SubCasteId=" + AppState.getInstance().getPISubCasteId();
				}
				final StringBuilder builder = new StringBuilder();
				AnalyticsConsumer.appendMatriId(builder, "~");
				// The URL map comes from ApiUrlBuilder for "PartnerPreference", with the whole
				// parameter string as its only argument.
				final Call<SearchUrlBuilder> call = RetroApiCall.getSearchPartnerPrefAPI(builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[]{parameters})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1013);
				// The call is also kept in ApiClient.pendingCalls.
				ApiClient.pendingCalls.add(call);
			}
		});
	}

	/**
	 * After a refine caste pick, resets the refine sub caste selection to [0] with the "any" label
	 * and the gothra selection to an empty list, drops both cached selection lists, then decides
	 * whether the two fields are enabled.
	 */
	private void checkSubCasteAndGothraVisi(){

		//**SubCaste**//
		SearchFilters.labelX0 = getString(R.string.srch_frm_any_txt);
		// lIds0 is created when missing, else cleared, so it ends as [0].
		if (SearchFilters.lIds0 == null) {
			SearchFilters.lIds0 = new ArrayList<>();
		} else {
			SearchFilters.lIds0.clear();
		}
		SearchFilters.lIds0.add(0);
		SearchFilters.eatingSelections = null;
		//***Gothra**///
		SearchFilters.labelY0 = getString(R.string.all_except_gothra);
		// pIds0 is created or cleared but gets no id, unlike the sub caste list above.
		if (SearchFilters.pIds0 == null) {
			SearchFilters.pIds0 = new ArrayList<>();
		} else {
			SearchFilters.pIds0.clear();
		}
		SearchFilters.drinkingSelections = null;
		// Enabling is only possible for countF 1 with at most one specific mother tongue and a
		// caste selection holding neither 0 nor -1. Then each flag is set when a selected caste is
		// in Constants.casteHavingSubCaste or casteHavingGothra.
		if (SearchFilters.countF == 1 && !SearchFilters.motherTongueSelectedIds.contains(0) && !SearchFilters.motherTongueSelectedIds.contains(-1)
				&& (SearchFilters.motherTongueSelectedIds.size() <= 1 && !SearchFilters.casteSelectedIds.contains(-1) && !SearchFilters.casteSelectedIds.contains(0))) {
			SearchFilters.subcasteEnabled = false;
			for (final int aConstant : Constants.casteHavingSubCaste) {
				for (final Integer jIds : SearchFilters.casteSelectedIds) {
					if (jIds == aConstant) {
						// Matching castes are also added to CASTEHAVINGSUBCASTE, which
						// constructUrlForFetchSubcasteAndGothra later joins.
						CASTEHAVINGSUBCASTE.add(aConstant);
						SearchFilters.subcasteEnabled = true;
						break;
					}
				}
			}

			SearchFilters.gothraEnabled = false;
			for (final int aConstant : Constants.casteHavingGothra) {
				if(SearchFilters.casteSelectedIds.contains(aConstant)){
					SearchFilters.gothraEnabled = true;
					break;
				}
			}

		} else {
			SearchFilters.subcasteEnabled = false;
			// Outside that case gothraEnabled is cleared only when several castes are chosen;
			// otherwise it keeps its old value.
			if(SearchFilters.casteSelectedIds.size()>1){
				// With several castes gothra is switched off; with one it keeps its earlier value.
				SearchFilters.gothraEnabled = false;
			}
		}

	}

	/**
	 * Leaves casteSelectedIds as [0], the "any" caste, with its label.
	 */
	private void clearCasteKeysSet() {

		if (SearchFilters.casteSelectedIds == null) {
			SearchFilters.casteSelectedIds = new ArrayList<>();
		} else {
			SearchFilters.casteSelectedIds.clear();
		}
		SearchFilters.casteSelectedIds.add(0);
		SearchFilters.fieldA = getString(R.string.srch_frm_any_txt);
	}

	/**
	 * Leaves motherTongueSelectedIds as [0], the "any" mother tongue, with its label.
	 */
	private void clearMotherTngKeysSet() {

		if (SearchFilters.motherTongueSelectedIds == null) {
			SearchFilters.motherTongueSelectedIds = new ArrayList<>();
		} else {
			SearchFilters.motherTongueSelectedIds.clear();
		}
		SearchFilters.motherTongueSelectedIds.add(0);
		SearchFilters.labelY = getString(R.string.srch_frm_any_txt);
	}

	/**
	 * Closes the picker drawer with animation; every picker callback starts with this.
	 */
	private void closeDrawer(){
		refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
	}
	/**
	 * Sets countryId to "98" and joins MATCHINDIANSTATES into stateId with "~", e.g. [3, 7] gives "3~7"; an empty
	 * list gives "".
	 */
	private void constructUrlForFetchCity() {

		SearchFilters.countryId = "98";
		SearchFilters.stateId = "";
		for (int i = 0; i < MATCHINDIANSTATES.size(); i++) {
			SearchFilters.stateId = SearchFilters.stateId + String.valueOf(MATCHINDIANSTATES.get(i));
			if (i < MATCHINDIANSTATES.size() - 1) {
				SearchFilters.stateId = Util.StringAppender.appendWithEnd(new StringBuilder(), SearchFilters.stateId, "~");
			}
		}
	}

	/**
	 * Puts the religion, the "~"-joined mother tongues and the "~"-joined castes that have sub
	 * castes into SearchFilters before the sub caste and gothra request is queued. PPMOTHERTONGUE
	 * and CASTEHAVINGSUBCASTE must not be null.
	 */
	private void constructUrlForFetchSubcasteAndGothra() {
		int i = 0;

		SearchFilters.religion = MATCHRELIGION;

		SearchFilters.motherTongue = "";

		for (int j = 0; j < PPMOTHERTONGUE.size(); j++) {
			SearchFilters.motherTongue = SearchFilters.motherTongue + String.valueOf(PPMOTHERTONGUE.get(j));
			if (j < PPMOTHERTONGUE.size() - 1) {
				SearchFilters.motherTongue = Util.StringAppender.appendWithEnd(new StringBuilder(), SearchFilters.motherTongue, "~");
			}
		}

		SearchFilters.caste = "";

		// i counts positions in the loop, so [12, 14] gives "12~14".
		for (final Integer aT : CASTEHAVINGSUBCASTE) {
			SearchFilters.caste = SearchFilters.caste + aT;
			if (i < CASTEHAVINGSUBCASTE.size() - 1) {
				SearchFilters.caste = Util.StringAppender.appendWithEnd(new StringBuilder(), SearchFilters.caste, "~");
			}
			i++;
		}
	}
	/**
	 * Sends the shared sub caste and gothra request (1107) 500 ms after the shared fields are set.
	 * Its answer fills both lists and hands one to the picker named by isSubCasteCliked or
	 * isGothraClicked.
	 */
	private void callSubcasteGothraWebService() {
		constructUrlForFetchSubcasteAndGothra();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				final StringBuilder builder = new StringBuilder();
				AnalyticsConsumer.appendMatriId(builder, "~");
				final Call<CommonReferenceData> call = RetroApiCall.getCityEducationAPI(builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1107);
			}
		},500);


	}




    /**
     * Applies a picker's checked rows to the field chosen by AppState.loadType, which the field
     * tap set before opening the picker. Nearly every case replaces the id list with the checked
     * keys, puts [0] in an empty result and refreshes the label; some cases also reset fields that
     * depend on the changed one.
     */
    private void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> checkedList) {
        switch (AppState.getInstance().loadType) {
           // Country: after storing the countries, Indian states, US states and cities all go back
           // to [0]. Each state field is shown and relabelled only when its country is now chosen,
           // and the city list is dropped so the next city tap fetches it again.
           case 80:
                if (MATCHCOUNTRY != null) {
                    // MATCHCOUNTRY can be the same list object as AppState.Member_PP_country and
                    // SearchFilters.countryIds, as prefillpp and showCountryText set it, so this
                    // clear empties those lists too before a new list replaces the field.
                    MATCHCOUNTRY.clear();
                }
                MATCHCOUNTRY = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCOUNTRY.add(arraycls.key);
                }
                if (MATCHCOUNTRY.isEmpty()) {
                    MATCHCOUNTRY.add(0);
                }
                showCountryText();


                if (MATCHINDIANSTATES != null) {
                    MATCHINDIANSTATES.clear();
                }
                MATCHINDIANSTATES = new ArrayList<>();
                MATCHINDIANSTATES.add(0);

                // showHideIndStateVisi also sets the state views' visibility as it decides.
                if (showHideIndStateVisi()) {
                    if (stateIndList == null) {
                        loadIndianState();
                    }
                    showIndianStateText();
                }

                if (MATCHUSSTATES != null) {
                    MATCHUSSTATES.clear();
                }
                MATCHUSSTATES = new ArrayList<>();
                MATCHUSSTATES.add(0);

                if (showHideUsStateVisi()) {
                    if (stateUsList == null) {
                        loadUsState();
                    }
                    showUsStateText();
                }

                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
                MATCHINDIANCITY.add(0);

                // showHideCityVisi reads the new MATCHINDIANSTATES, so it has to run after the
                // states are reset.
                if (showHideCityVisi()) {
                    if (cityList != null) {
                        cityList.clear();
                    }
                    cityList = null;
                    regCity_pp.setText(getResources().getString(R.string.any));
                }
                break;
           // Indian states: the cities go back to [0] and their list is dropped, since it was
           // fetched for the old states.
           case 81:
                if (MATCHINDIANSTATES != null) {
                    MATCHINDIANSTATES.clear();
                }
                MATCHINDIANSTATES = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHINDIANSTATES.add(arraycls.key);
                }
                if (MATCHINDIANSTATES.isEmpty()) {
                    MATCHINDIANSTATES.add(0);
                }
                showIndianStateText();

                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
                MATCHINDIANCITY.add(0);
                if (showHideCityVisi()) {
                    if (cityList != null) {
                        cityList.clear();
                    }
                    cityList = null;
                    regCity_pp.setText(getResources().getString(R.string.any));
                }
                break;
           // US states only change their own label; cities apply to country 98 alone.
           case 82:
                if (MATCHUSSTATES != null) {
                    MATCHUSSTATES.clear();
                }
                MATCHUSSTATES = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHUSSTATES.add(arraycls.key);
                }

                if (MATCHUSSTATES.isEmpty()) {
                    MATCHUSSTATES.add(0);
                }

               showUsStateText();
                break;
           // Cities from the list fetched for the current states.
           case 83:
                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHINDIANCITY.add(arraycls.key);
                }

                if (MATCHINDIANCITY.isEmpty()) {
                    MATCHINDIANCITY.add(0);
                }

               showcityText();
                break;
           // Citizenship. loadcitizenshipList rebuilds the list with nothing checked on each tap
           // of the field.
           case 84:
                if (MATCHCITIZENSHIP != null) {
                    MATCHCITIZENSHIP.clear();
                }
                MATCHCITIZENSHIP = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCITIZENSHIP.add(arraycls.key);
                }

                if (MATCHCITIZENSHIP.isEmpty()) {
                    MATCHCITIZENSHIP.add(0);
                }

               showcitizenshipText();
                break;
           // The ancestral tap sets loadType 85; 118 gets the same handling.
           case 85:
           case 118:

               if (MATCHANCESTRALSTATE != null) {
                    MATCHANCESTRALSTATE.clear();
                }
                MATCHANCESTRALSTATE = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHANCESTRALSTATE.add(arraycls.key);
                }

               if (MATCHANCESTRALSTATE.isEmpty()) {
                    MATCHANCESTRALSTATE.add(0);
                }

               showAncestralText();
                break;
           // Education. The label leaves out the 555 and 666 rows, but those ids stay in the list
           // until ConstructPPurl_onboard filters them.
           case 90:
                if (MATCHEDUCATION != null) {
                    MATCHEDUCATION.clear();
                }
                MATCHEDUCATION = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHEDUCATION.add(arraycls.key);
                }

               if (MATCHEDUCATION.isEmpty() ) {
                    MATCHEDUCATION.add(0);
                }
                loadEduText();
                break;
           // Occupation; any keys the picker returns are stored as they are.
           case 91:
                if (MATCHOCCUPATIONSELECTED != null) {
                    MATCHOCCUPATIONSELECTED.clear();
                }
                MATCHOCCUPATIONSELECTED = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHOCCUPATIONSELECTED.add(arraycls.key);
                }

               if (MATCHOCCUPATIONSELECTED.isEmpty()) {
                    MATCHOCCUPATIONSELECTED.add(0);
                }

               showOccuText();
                break;
           // Employed-in; keys are the ids from loadEmployedInList.
           case 92:
                if (MATCHEMPLOYEDIN != null) {
                    MATCHEMPLOYEDIN.clear();
                }
                MATCHEMPLOYEDIN = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHEMPLOYEDIN.add(arraycls.key);
                }

               if (MATCHEMPLOYEDIN.isEmpty()) {
                    MATCHEMPLOYEDIN.add(0);
                }

               showEmpInText();
                break;
           // Mother tongue. Castes go back to [0] only when the choice changed: a different size,
           // or an id not in the old list. Old [5, 7] and new [5, 9] have the same size, but 9 is
           // new, so castes reset; old [5, 7] and new [7, 5] keep them.
           case 112:

               ArrayList<Integer> oldmotherArl = new ArrayList<>();


               // PPMOTHERTONGUE can be the same object as AppState.Member_PP_MotherTongue, as
               // prefillpp sets it, so its ids are copied out before the clear empties both.
               if (PPMOTHERTONGUE != null){
                    oldmotherArl.addAll(PPMOTHERTONGUE);

                    PPMOTHERTONGUE.clear();
                }
                boolean motmatchidschd = oldmotherArl.size() != checkedList.size();

               PPMOTHERTONGUE = new ArrayList<>();


               for(ChkBoxArrayClass arraycls: checkedList){
                    PPMOTHERTONGUE.add(arraycls.key);

                    if (!oldmotherArl.contains(arraycls.key) && !motmatchidschd) {
                        motmatchidschd = true;
                    }
                }


               if (PPMOTHERTONGUE.isEmpty()) {
                    PPMOTHERTONGUE.add(0);
                }

               showMotherTngTxt();

                // Ancestral states always return to [0] and their views are hidden;
                // loadAncestraloriginList shows them again when the new mother tongues qualify.
                MATCHANCESTRALSTATE = new ArrayList<>();
                MATCHANCESTRALSTATE.add(0);
                regancestral_pp.setVisibility(View.GONE);
                regAncestral_textview.setVisibility(View.GONE);
                loadAncestraloriginList();

               if (motmatchidschd) {
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    } else {
                        MATCHCASTE = new ArrayList<>();
                    }
                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                // Asks for a caste list for the new mother tongues; the answer arrives as request
                // 1615.
                loadCaste();
                break;
           // Lifestyle. Keys 100, 200 and 300 are each habit's "doesn't matter" row. A habit with
           // no checked row gets its base key, and where the base key is present its specific keys
           // are removed. Checked [100, 101, 201] gives [100, 101, 201, 300] after the first loop
           // and [100, 201, 300] after the second; nothing checked gives [100, 200, 300, 0].
           case 24:
                if (SearchFilters.lifestyleIds != null)
                    SearchFilters.eatingDrinkingSmokingLabel = " ";
                if (SearchFilters.lifestyleIds != null) {
                    SearchFilters.lifestyleIds.clear();
                }
                SearchFilters.lifestyleIds = new ArrayList<>();
                // keys 1xx are eating, 2xx drinking and 3xx smoking; 100, 200 and 300 stand for Any
                boolean eatAny = false, drinkAny = false, smokeAny = false;
                // The three flags only record that some checked row exists for that habit; keys of
                // 400 and above count for none of them.
                for (ChkBoxArrayClass arraycls : checkedList) {
                    if (arraycls.key < 200) {
                        if (arraycls.isChecked) eatAny = true;
                    } else if (arraycls.key < 300) {
                        if (arraycls.isChecked) drinkAny = true;
                    } else if (arraycls.key < 400) {
                        if (arraycls.isChecked) smokeAny = true;
                    }
                    SearchFilters.lifestyleIds.add(arraycls.key);
                }
                if (!eatAny) {
                    SearchFilters.lifestyleIds.add(100);
                }
                if (!drinkAny) {
                    SearchFilters.lifestyleIds.add(200);
                }
                if (!smokeAny) {
                    SearchFilters.lifestyleIds.add(300);
                }
                for (ChkBoxArrayClass arraycls : checkedList) {
                    if (SearchFilters.lifestyleIds.contains(100) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 100 && arraycls.key < 200) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    } else if (SearchFilters.lifestyleIds.contains(200) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 200 && arraycls.key < 300) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    } else if (SearchFilters.lifestyleIds.contains(300) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 300 && arraycls.key < 400) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    }
                }
                if (!eatAny && !drinkAny && !smokeAny) {
                    SearchFilters.lifestyleIds.add(0);
                }
                if (SearchFilters.eatingDrinkingSmokingLabel.length() == 1) {
                    SearchFilters.eatingDrinkingSmokingLabel = "Eating - Any / Drinking - Any / Smoking - Any";
                }
                showLifestyletxt();
                // to display the caption
                eatingPP_Str = "";
                drinkingPP_Str = "";
                smokingPP_Str = "";
                // Captions use only the specific keys 101-103, 201-203 and 301-303, so a habit
                // left at "doesn't matter" gets "Any,". Each caption ends with a comma, cut off
                // below for the label but kept in the fields ConstructPPurl_onboard sends.
                for (ChkBoxArrayClass arraycls : checkedList) {
                    if (arraycls.key > 100 && arraycls.key < 104) {
                        eatingPP_Str += arraycls.Value + ",";
                    } else if (arraycls.key > 200 && arraycls.key < 204) {
                        drinkingPP_Str += arraycls.Value + ",";
                    } else if (arraycls.key > 300 && arraycls.key < 304) {
                        smokingPP_Str += arraycls.Value + ",";
                    }
                }
                if (eatingPP_Str.equals("")) {
                    eatingPP_Str = "Any,";
                }
                if (drinkingPP_Str.equals("")) {
                    drinkingPP_Str = "Any,";
                }
                if (smokingPP_Str.equals("")) {
                    smokingPP_Str = "Any,";
                }

                String eatTxt = eatingPP_Str.substring(0, eatingPP_Str.length() - 1);
                String drinkTxt = drinkingPP_Str.substring(0, drinkingPP_Str.length() - 1);
                String smokTxt = smokingPP_Str.substring(0, smokingPP_Str.length() - 1);
                SearchFilters.eatingDrinkingSmokingLabel = "Eating - " + eatTxt + " / Drinking - " + drinkTxt + " / Smoking - " + smokTxt;
                break;
           // Caste. The caste tap sets 113, or 125 when CHRISTIAN_RELI is 3; 110 gets the same
           // handling.
           case 110:
           case 113:
           case 125:
                if (MATCHCASTE != null) {
                    MATCHCASTE.clear();
                }
                MATCHCASTE = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCASTE.add(arraycls.key);
                }

               if (MATCHCASTE.isEmpty()) {
                    MATCHCASTE.add(0);
                }

               // 9999 is the "show more" entry: reopen the list with the full caste list
               if (MATCHCASTE.contains(9999)) {
                    // The "show more" pick changes no label. It sets the flag, asks for the wider
                    // list and reopens the picker on newCasteList with loadType 113, so the rows
                    // appear once refreshCasteList refills that list.
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, newCasteList);
                    AppState.getInstance().loadType = 113;
                    LoadRightFragment(2);
                    return;
                }
                showCasteTxt();
                // Works out from the new castes whether sub caste and gothra apply; both start
                // again from "any".
                subCasteAndGothraVisi();
                if (subCastVisi) {
                    regSubCaste_pp.setVisibility(View.VISIBLE);
                    regSubCaste_textview.setVisibility(View.VISIBLE);
                    regSubCaste_pp.setText(R.string.srch_frm_any_txt);
                    // Dropping the list makes the next sub caste tap fetch a fresh one for the new
                    // castes.
                    subcasteArrayList = null;
                } else {
                    regSubCaste_pp.setVisibility(View.GONE);
                    regSubCaste_textview.setVisibility(View.GONE);
                }
                // resetSubCasteGothra empties PPGOTHRAID, so when gothra applies 998 is added back
                // right after.
                resetSubCasteGothra();
                if (gothraVisi) {
                    regGothram_pp.setVisibility(View.VISIBLE);
                    regGothram_textview.setVisibility(View.VISIBLE);
                    regGothram_pp.setText(R.string.all_except_gothra);
                    if (PPGOTHRAID != null) {
                        PPGOTHRAID.clear();
                    }
                    // 998 is the id that the gothra case below stores for the "all except" row.
                    PPGOTHRAID.add(998);
                    SearchFilters.gothraIds.add(998);
                    gothraArrayList = null;
                } else {
                    if (PPGOTHRAID != null) {
                        PPGOTHRAID.clear();
                    }
                    regGothram_pp.setVisibility(View.GONE);
                    regGothram_textview.setVisibility(View.GONE);
                }
                break;
           // Marital status keys are row indexes from loadMariStateList.
           case 102:
                if (mstatKeys != null) {
                    mstatKeys.clear();
                }
                mstatKeys = new ArrayList<>();

                for (ChkBoxArrayClass arraycls : checkedList) {
                    mstatKeys.add(arraycls.key);
                }


                if (mstatKeys.isEmpty()) {
                    mstatKeys.add(0);
                }

                showMariStateText();
                break;
           // Manglik ids 0, 1 or 2.
           case 117:

               if (MANGLIK != null){
                    MANGLIK.clear();
                }
                MANGLIK = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MANGLIK.add(arraycls.key);
                }

               if (MANGLIK.isEmpty()) {
                    MANGLIK.add(0);
                }
                showManglikTxt();
                break;
           // Star: the list is replaced without a clear, since no other field shares it.
           case 116:
                STARID = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                    STARID.add(arraycls.key);
                }

               if (STARID.isEmpty()) {
                    STARID.add(0);
                }
                showStarTxt();
                break;
           // Sub caste ids; header rows in the sub caste list use keys offset by 505050.
           case 114:
                if (MATCHSUBCASTE != null){
                    MATCHSUBCASTE.clear();
                }
                MATCHSUBCASTE = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                    MATCHSUBCASTE.add(arraycls.key);
                }

                if(MATCHSUBCASTE.isEmpty()){
                    MATCHSUBCASTE.add(0);
                }

                showSubCasteText();
                break;
           // Gothra: the row keyed 0 is stored as 998, the id showGothraText and
           // loadGothraArrayList treat as "all except". The checked row object itself gets the new
           // key. Unlike the other cases, an empty pick is not turned into [0] and leaves the list
           // empty.
           case 115:
                if (PPGOTHRAID != null) {
                    PPGOTHRAID.clear();
                }
                PPGOTHRAID = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                   //Do not remove AnyID for no Gothra
                   if(arraycls.key == 0){
                       arraycls.key = 998;
                   }
                   PPGOTHRAID.add(arraycls.key);
               }


                showGothraText();
                break;
           default:
               break;
        }
    }


    /**
     * Returns one habit's codes joined with "~": type 1 uses keys 100-103, type 2 200-203 and type
     * 3 300-303, each minus its base. [100, 201, 203] gives "0" for type 1 and "1~3" for type 2.
     * The joined text always ends in "~" when dropEnds gets it; no matching key gives "".
     */
    private String genHabitsUrl(int type) {
        String habitsUrl = "", finalUrl = "";
        if ((SearchFilters.lifestyleIds != null)) {
            for (Integer items : SearchFilters.lifestyleIds) {
                if ((type == 1) && ((items >= 100) && (items < 104))) {
                    habitsUrl = habitsUrl + (items % 100) + "~";
                }

                if ((type == 2) && ((items >= 200) && (items < 204))) {
                    habitsUrl = habitsUrl + (items % 200) + "~";
                }

                if ((type == 3) && ((items >= 300) && (items < 304))) {
                    habitsUrl = habitsUrl + (items % 300) + "~";
                }
            }
        }
        if (!habitsUrl.equals("")) {
            finalUrl = Util.StringTrimmer.dropEnds(1, habitsUrl, 0);
        }
        return finalUrl;
    }


    /**
     * Finds the height index whose label equals Value, ignoring case. containsValue is tested
     * first and is case-sensitive, so a label that differs only in case returns null; with equal
     * labels the last one wins. It reloads height_list_map as a side effect.
     */
    private Integer getKeyWithValue(String Value) {
        Integer Key = null;
        height_list_map = Constants.getEditProfileHeightArr();
        if (height_list_map.containsValue(Value)) {
            for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
                if (entry.getValue().toString().equalsIgnoreCase(Value)) {
                    Key = entry.getKey();
                }
            }
        }
        return Key;
    }


    /**
     * Builds the lifestyle label: "Any" when 100, 200 and 300 are all selected, otherwise the
     * labels of selected rows joined with ", ". [101, 200, 300] joins the labels of rows 101, 200
     * and 300. Either list null gives "".
     */
    private String getLifeStyleText(ArrayList<ChkBoxArrayClass> listValue, ArrayList<Integer> MatchArray) {
        StringBuilder LifeStyle = new StringBuilder();
        if (listValue != null && MatchArray != null) {
            if (MatchArray.contains(100) && MatchArray.contains(200) && MatchArray.contains(300)) {
                LifeStyle.append("Any");
            } else {
                int count = MatchArray.size(),i=0;
                for (ChkBoxArrayClass temp : listValue) {
                    if (MatchArray.contains(temp.key)) {
                        LifeStyle.append(temp.Value);
                        if (i < count - 1) {
                            LifeStyle.append(", ");
                        }
                        i++;
                    }
                }
            }
        }
        return LifeStyle.toString();
    }


    /**
     * The ancestral controls are shown only when two things both hold: some preferred mother
     * tongue appears in list 119, and either RegistrationRequestValues.motherTongue or the user's own mother tongue also appears
     * there.
     */
    private void loadAncestraloriginList() {

        // The first pass over list 119 fills ancestral_mothertonge and tests both visibility
        // conditions; ids are compared as text with the entries' labels.
        ancestral_mothertonge = new ArrayList<>();
        Set<Map.Entry<String, String>> Ancestral_mothertonge = LocalData.getDynamicArray(getApplicationContext(), 119, null, false);
        if (Ancestral_mothertonge != null && Ancestral_mothertonge.size() > 0) {
            boolean ismatch1 = false, ismatch2 = false;
            for (Map.Entry<String, String> temp : Ancestral_mothertonge) {
                ancestral_mothertonge.add(new ArrayClass(OptionKeyAndFormat.intKey(temp), temp.getValue().toString()));

                for (int j = 0; j < PPMOTHERTONGUE.size(); j++) {
                    if (String.valueOf(PPMOTHERTONGUE.get(j)).equalsIgnoreCase(temp.getValue().toString())) {
                        ismatch1 = true;
                    }

                }

                if (String.valueOf(RegistrationRequestValues.motherTongue).equalsIgnoreCase(temp.getValue().toString())
                        || String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(temp.getValue().toString())) {
                    ismatch2 = true;
                }


            }
            if (ismatch1 && ismatch2) {
                regAncestral_textview.setVisibility(View.VISIBLE);
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }
        // The second pass over list 118 builds the ancestral rows: key 0 becomes the "any" row
        // held aside, key 999 is dropped, and the rest are checked from MATCHANCESTRALSTATE, which
        // must not be null.
        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();

        ChkBoxArrayClass Any = null;
        Set<Map.Entry<String, String>> ancestral_option = LocalData.getDynamicArray(getApplicationContext(), 118, null, false);
        if (ancestral_option != null) {
            for (Map.Entry<String, String> temp : ancestral_option) {
                int Key = OptionKeyAndFormat.intKey(temp);
                if (Key == 0) {
                    if (MATCHANCESTRALSTATE.contains(Key)) {
                        Any = new ChkBoxArrayClass(Key, temp.getValue().toString(), true);
                    } else {
                        Any = new ChkBoxArrayClass(Key, temp.getValue().toString(), false);
                    }
                } else if (Key != 999) {
                    if (MATCHANCESTRALSTATE.contains(Key)) {
                        data.add(new ChkBoxArrayClass(Key, temp.getValue().toString(), true));
                    } else {
                        data.add(new ChkBoxArrayClass(Key, temp.getValue().toString(), false));

                    }
                }
            }
        }


        if (ancestralList != null) {
            ancestralList.clear();
        }
        ancestralList = new ArrayList<>(data);
        // The held-aside "any" row goes in front of the sorted rows.
        ancestralList.add(0, Any);
        data.clear();
    }

    /**
     * Refine counterpart of loadAncestraloriginList. It reads SearchFilters.motherTongueIds and
     * ancestralIds and writes the rows, with an "any" row in front, to
     * SearchFilters.maritalStatusOptions, the list reloadlist shows for "ancestrial". Only
     * regancestral_pp is shown here, not its caption.
     */
    private void loadAncestrialArrayList() {

        ancestral_mothertonge = new ArrayList<>();
        Set<Map.Entry<String, String>> Ancestral_mothertonge = LocalData.getDynamicArray(getApplicationContext(), 119, null, false);
        if (Ancestral_mothertonge != null && Ancestral_mothertonge.size() > 0) {
            boolean ismatch1 = false, ismatch2 = false;
            for (Map.Entry<String, String> temp : Ancestral_mothertonge) {
                ancestral_mothertonge.add(new ArrayClass(OptionKeyAndFormat.intKey(temp), temp.getValue().toString()));

                for (int j = 0; j < SearchFilters.motherTongueIds.size(); j++) {
                    if (String.valueOf(SearchFilters.motherTongueIds.get(j)).equalsIgnoreCase(temp.getValue().toString())) {
                        ismatch1 = true;
                    }

                }

                if (String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(temp.getValue().toString())) {
                    ismatch2 = true;
                }


            }
            if (ismatch1 && ismatch2) {
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();

        Set<Map.Entry<String, String>> ancestral_option = LocalData.getDynamicArray(getApplicationContext(), 118, null, false);
        if (ancestral_option != null) {
            for (Map.Entry<String, String> temp : ancestral_option) {
                int Key = (Integer.parseInt(temp.getKey()));
                if (SearchFilters.ancestralIds.contains(Key)) {
                    data.add(new ChkBoxArrayClass(Key, temp.getValue(), true));
                } else {
                    data.add(new ChkBoxArrayClass(Key, temp.getValue(), false));

                }

            }
            ancestral_option.clear();
        }

        if (SearchFilters.maritalStatusOptions != null) {
            SearchFilters.maritalStatusOptions.clear();
        }
        SearchFilters.maritalStatusOptions = new ArrayList<>(data);
        ChkBoxArrayClass Any_item;

        if (SearchFilters.ancestralIds.contains(0)) {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        SearchFilters.maritalStatusOptions.add(0, Any_item);
        data.clear();
    }

    /**
     * Queues the caste cluster request (1615) for the chosen religion and mother tongues;
     * refreshCasteList builds the rows when it answers. Religion 0 is sent as 9, and after a "show
     * more" pick the mother tongues go as zeros with religion 1. PPMOTHERTONGUE [5, 7] with
     * religion 0 sends "9", "5~7" and the member's own mother tongue; a negative religion sends
     * nothing.
     */
    private void loadCaste() {
        String CASTE_ID = "";
        String Motherttongueid = String.valueOf(AppState.getInstance().MotherTongueValue);
        String CASTE_RESPONSE = "", PREFERREDCASTEARRAY = "";
        if (MATCHRELIGION >= 0) {
            int RELIGIONCODE = MATCHRELIGION;
            RELIGIONCODE = MATCHRELIGION == 0 ? 9 : RELIGIONCODE;
            int len = PPMOTHERTONGUE.size();
            int tposition[] = new int[len];
            for (int i = 0; i < len; i++) {
                tposition[i] = PPMOTHERTONGUE.get(i);
            }
            if (SHOWMORE_CASTEVALUE == 9999) {
                SHOWMORE_CASTEVALUE = 0;
                Arrays.fill(tposition, 0);
                RELIGIONCODE = 1;
            }
            for (int i = 0; i < len; i++) {
                PREFERREDCASTEARRAY = PREFERREDCASTEARRAY.concat(String.valueOf(tposition[i]));
                int END = i + 1;
                if (END != len) {
                    PREFERREDCASTEARRAY = PREFERREDCASTEARRAY.concat("~");
                }
            }
            CASTE_ID = PREFERREDCASTEARRAY;
            CASTE_RESPONSE = String.valueOf(RELIGIONCODE);

            String casteClusterUrl = new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{CASTE_RESPONSE, CASTE_ID, Motherttongueid});
            final int mywebservices = 1615;
            StringBuilder tokenBuilder = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(tokenBuilder, "~");
            Call<CasteResponse> remotecall = RetroApiCall.getCasteCluster(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(casteClusterUrl));
            ApiClient.getInstance().enqueueRequest(remotecall, mListener, mywebservices);
            ApiClient.pendingCalls.add(remotecall);


        }


    }

    /**
     * Builds the city rows from the RESIDINGDISTCITY map of request 1108. Each city is checked
     * when in MATCHINDIANCITY, the TreeSet sorts them, and an "any" row at index 0 is checked when
     * the list holds 0.
     */
    @SuppressWarnings("unchecked")
    private void loadCityArrayList(LinkedHashMap<String, String> regIndianCitylist) {
        Iterator<Map.Entry<String, String>> iterator = regIndianCitylist.entrySet().iterator();

        if (cityList != null) {
            cityList.clear();
        }
        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> temp = iterator.next();
            int Key = Integer.parseInt(temp.getKey());
            if ((MATCHINDIANCITY).contains(Key)) {
                data.add(new ChkBoxArrayClass(Key, temp.getValue(), true));
            } else {
                data.add(new ChkBoxArrayClass(Key, temp.getValue(), false));
            }
        }
        cityList = new ArrayList<>(data);
        if ((MATCHINDIANCITY).contains(0)) {
            cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        data.clear();
    }

    /**
     * Sets the country and state fields for the city request, then queues request 1108; its answer
     * fills cityList and hands it to the waiting picker.
     */
    private void loadCityFromWebService() {
        constructUrlForFetchCity();
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                int mywebservices = 1108;
                StringBuilder tokenBuilder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(tokenBuilder, "~");
                Call<CommonReferenceData> remotecall = RetroApiCall.getregisterfieldsdet(tokenBuilder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                ApiClient.getInstance().enqueueRequest(remotecall, mListener, mywebservices);
            }
        };
        // The city request goes out about 500 ms later on this thread's Looper, with the country
        // and states set just above.
        handler.postDelayed(runnable, 500);
    }


    /**
     * Builds the refine country rows into SearchFilters.motherTongueOptions from grouped list 5:
     * the "any" row, then every selected country, then group headers keyed occupationValue, each
     * followed by that group's unselected countries. refine_work stays empty, so settingsMap ends
     * as an empty map.
     */
    private void loadCountryArrayList() {
        if (refine_work != null) {
            refine_work.clear();
        }
        refine_work = new LinkedHashMap<>();
        Set<Map.Entry<String, LinkedHashMap<String, String>>> motherTongueArrayList = LocalData.getDynamicArray(
                getApplicationContext(), 5, null, false);
        if (SearchFilters.motherTongueOptions != null) {
            SearchFilters.motherTongueOptions.clear();
        }
        SearchFilters.motherTongueOptions = new ArrayList<>();
        ChkBoxArrayClass Any_item, trendingItem = null;
        if (SearchFilters.countryIds != null && SearchFilters.countryIds.contains(0)) {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        SearchFilters.motherTongueOptions.add(Any_item);
        int trData = 0, NewsData = 0;
        // Selected entries first; NewsData marks whether every entry of the first group is selected
        if (motherTongueArrayList != null) {
            int i = 0;
            for (Map.Entry<String, LinkedHashMap<String, String>> tSet : motherTongueArrayList) {

                LinkedHashMap<String, String> choice_value = tSet.getValue();
                int sqz = tSet.getValue().size();
                // trData is zeroed when the loop reaches the second group and is counted only
                // inside the first group.
                if (i == 1) {
                    trData = 0;
                }
                ++i;
                for (Map.Entry<String, String> tset_wrk : choice_value.entrySet()) {
                    int TSETKEYS = Integer.parseInt(tset_wrk.getKey());
                    if (SearchFilters.countryIds.contains(TSETKEYS)) {
                        if (i == 1) {
                            trData++;
                        }
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(TSETKEYS,
                                tset_wrk.getValue(), true));
                    }
                }

                // NewsData becomes 1 when every entry of the first group is selected; the second
                // pass then leaves out that group's header.
                if (i == 1) {
                    if (trData == sqz) {
                        NewsData = 1;
                    }
                }
            }
        }



        if (motherTongueArrayList != null) {
            int i = 0;
            for (Map.Entry<String, LinkedHashMap<String, String>> tSet : motherTongueArrayList) {

                LinkedHashMap<String, String> choice_value = tSet.getValue();
                ++i;
                if (i == 1) {
                    // trData was zeroed when the first pass reached the second group, so with two
                    // or more groups this test comes down to NewsData.
                    if (trData < tSet.getValue().size() && NewsData == 0) {
                        trendingItem = new ChkBoxArrayClass(occupationValue, tSet.getKey(), true);
                        SearchFilters.motherTongueOptions.add(trendingItem);
                    }
                } else if (i == 2) {
                    // The second group always gets a header; later groups add only their
                    // unselected entries.
                    trendingItem = new ChkBoxArrayClass(occupationValue, tSet.getKey(), true);
                    SearchFilters.motherTongueOptions.add(trendingItem);
                }
                for (Map.Entry<String, String> tset_wrk : choice_value.entrySet()) {
                    int TSETKEYS = Integer.parseInt(tset_wrk.getKey());
                    if (!SearchFilters.countryIds.contains(TSETKEYS)) {
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(TSETKEYS,
                                tset_wrk.getValue(), false));
                    }
                }
            }
            motherTongueArrayList.clear();
        }

        SearchFilters.settingsMap = refine_work;
    }

    /**
     * Builds the country rows in group order: "any" first, then for each group of list 5 a header
     * keyed 505050 and its countries, checked when in MATCHCOUNTRY, which must already exist. All
     * headers share key 505050, which FindValuesinArray never shifts, so headers stay out of the
     * label.
     */
    private void loadCountryList() {
        ChkBoxArrayClass grouped = null, grouped_item = null;
        Set<Map.Entry<String, LinkedHashMap<String, String>>> countries = LocalData.getDynamicArray(getApplicationContext(),5, null, false);


        if (countryList != null) {
            countryList.clear();
        }
        countryList = new ArrayList<>();
        if (MATCHCOUNTRY.contains(0)) {
            grouped = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            grouped = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        countryList.add(grouped);
        if (countries != null) {
            for (Map.Entry<String, LinkedHashMap<String, String>> temp : countries) {
                String group_header = temp.getKey();
                LinkedHashMap<String, String> group_list = temp.getValue();
                grouped_item = new ChkBoxArrayClass(505050, group_header, false);
                countryList.add(grouped_item);
                for (Map.Entry<String, String> countryChild : group_list.entrySet()) {
                    int CountryChildItems = Integer.parseInt(countryChild.getKey());
                    if (MATCHCOUNTRY.contains(CountryChildItems)) {
                        grouped_item = new ChkBoxArrayClass(CountryChildItems, countryChild.getValue(), true);
                    } else {
                        grouped_item = new ChkBoxArrayClass(CountryChildItems, countryChild.getValue(), false);
                    }
                    countryList.add(grouped_item);
                }


            }
            countries.clear();
        }


    }

    /**
     * Uses FindEducationValuesinArray, so the 555 and 666 rows never show in the label.
     */
    private void loadEduText() {
        String Education_pp = FindEducationValuesinArray(educationList, MATCHEDUCATION);
        regEducation_pp.setText(Constants.fromAppHtml(Education_pp));
    }



    // Loading the education details
    private void loadEducation() {
        // Rebuilds the education rows: "any", the fixed rows 555 and 666, then each cluster from
        // list 8 as a header keyed occupationValue followed by its degrees. Ids 1, 2, 4, 34, 40,
        // 41 and 42 stay out of the rows and of eduDegreeBranchMap. Header keys restart at 505050
        // on every call.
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

                for (Map.Entry<String, LinkedHashMap<String, String>> entry : eduCluster) {
                    // diff is how many degrees must be selected for the header to show checked:
                    // the whole cluster, or one or two fewer for clusters whose title equals one
                    // of the listed resource strings.
                    int diff = 0;
                    int diffCount = occupationValue;
                    LinkedHashMap<String, String> intSubEduMap = entry.getValue();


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


                    // Counts the selected degrees of the cluster, leaving out the skipped ids.
                    int diffFlag = 0;
                    for (Map.Entry<String, String> entry1 : intSubEduMap.entrySet()) {
                        int entry1key = Integer.parseInt(entry1.getKey());

                        if ((entry1key == 4) || (entry1key == 1) || (entry1key == 2) || (entry1key == 34) || (entry1key == 41) || (entry1key == 40) || (entry1key == 42))   // Skip the specially handled ids
                        {
                            continue;
                        }
                        else {

                            eduDegreeBranchMap.put(entry1key, diffCount);
                        }

                        if (MATCHEDUCATION.contains(entry1key)) {

                            diffFlag++;

                        }

                    }

                    // A cluster of 4 degrees whose title matches none of the listed resources
                    // needs all 4 selected; with 3 selected its header stays unchecked.
                    if(diffFlag==diff)
                    {
                        chkBoxArrayClass = new ChkBoxArrayClass(occupationValue, entry.getKey(), true);

                    }
                    else {

                        chkBoxArrayClass = new ChkBoxArrayClass(occupationValue, entry.getKey(), false);
                    }

                    educationList.add(chkBoxArrayClass);

             // occupationValue rises for every degree, listed or skipped, so the next header key
             // is this one plus the cluster size: a first cluster of 3 gets header 505050 and the
             // next header 505053. occu_hash maps each of those values to the cluster map.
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

                        occu_hash.put(occupationValue, intSubEduMap);

                        occupationValue++;

                     }

            }

                eduCluster.clear();
        }
        // The rebuilt occu_hash becomes SearchFilters.settingsMap. An exception is logged and
        // leaves the lists as built so far.
        request_type.SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Refine counterpart of loadEducation for reloadlist "education". Rows go to
     * SearchFilters.educationOptions, checked from SearchFilters.mIds, with an unchecked header
     * per cluster; occupationValue is not reset, so keys continue from its current value.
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

                    request_type.SearchFilters.educationOptions.add(new ChkBoxArrayClass(occupationValue , entry.getKey(), false));

                    for (Map.Entry<String, String> entry1 : intSubEduMap.entrySet()) {

                        int id = Integer.parseInt(entry1.getKey());
                        // Id 4 is also selected when 49 or 50 is selected
                        if ((request_type.SearchFilters.mIds.contains(49) || request_type.SearchFilters.mIds.contains(50)) && id == 4)
                        {
                            // isWorking is raised and cleared within the same pass, so it only
                            // marks the id 4 row itself.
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
                        // refine_work maps each running key to its cluster map, one step per
                        // degree.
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
     * Builds the employed-in rows from a string array, skipping index 0. Entries are keyed by
     * index, except labels equal (ignoring case) to "Self Employed" and "Not Working", which get 6
     * and 5. Rows are checked from MATCHEMPLOYEDIN, sorted by the TreeSet, and an "any" row goes
     * in front.
     */
    private void loadEmployedInList() {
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

            // Clearing the entry set view also clears the backing LinkedHashMap.
            entrySet.clear();
        }



        if (employedInList != null) {
            employedInList.clear();
        }
        employedInList = new ArrayList<>(employedIn);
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
     * Builds the gothra rows from the 1107 answer. The first row is keyed 0 but shown checked when
     * PPGOTHRAID holds 998, the id the gothra case of fillUserSelectedMultiVal stores for it; the
     * other rows keep their ids and map order.
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> gothramMap) {

        ChkBoxArrayClass mChkBoxArrayClass;
        Iterator<Map.Entry<String, String>> itr = gothramMap.entrySet().iterator();


        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = new ArrayList<>();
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
     * Builds the Indian state rows from list 7 for "98", sorted by the TreeSet, with an "any" row
     * in front. It first gives MATCHINDIANSTATES a new empty list, which the checked states are
     * then read from.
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
                int stateId = OptionKeyAndFormat.intKey(entry);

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
     * Builds the lifestyle rows: for each habit a header keyed habitValue, then its options
     * 100-103, 200-203 or 300-303. The selection comes from SearchFilters.vIds0, set to [100, 200,
     * 300] when null; when a habit's base key is in it, that base row and all its specific options
     * are checked.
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
     * Three fixed rows keyed 0, 1 and 2, checked from MANGLIK, which must not be null.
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
     * The string array is chosen by the MemberGender.isMemberGender("M") check.
     */
    private void loadMariStateList() {
        ChkBoxArrayClass mChkBoxArrayClass;
        mariStateList = new ArrayList<>();
        String[] mariStateArray;
        if (MemberGender.isMemberGender("M")) {
            mariStateArray = getResources().getStringArray(R.array.pp_mari_status_male);
        } else {
            mariStateArray = getResources().getStringArray(R.array.pp_mari_status_female);
        }
        int i = 0;
        for (String aMariStateArray : mariStateArray) {

            // i is the row's index in the array and becomes its key, so the first label is key 0.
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

    /**
     * Merges the "MORE OPTIONS" and "FREQUENTLY SELECTED OPTIONS" groups of list 2 into one map,
     * so an id in both appears once, then builds sorted rows with an "any" row in front.
     * PPMOTHERTONGUE gets a new empty list first, which is why prefillpp assigns the stored mother
     * tongues after calling this.
     */
    private void loadMotherTng() {
        Set motherTngSet;
        TreeSet<ChkBoxArrayClass> motherTongueTreeSet = new TreeSet<>();
        motherTngSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        LinkedHashMap<String, String> MoreOptions = new LinkedHashMap<>();
        if (motherTngSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) motherTngSet) {
                String key1 = (String) entry.getKey();
                if (key1.equalsIgnoreCase("MORE OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
                if (key1.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
            }
        }
        PPMOTHERTONGUE = new ArrayList<Integer>();
        for (Map.Entry<String, String> entry : MoreOptions.entrySet()) {
            int key = OptionKeyAndFormat.intKey(entry);
            if(PPMOTHERTONGUE.contains(key))
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true ));
            else
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false ));
        }
        if (motherTongueArrayList != null)
            motherTongueArrayList.clear();
        motherTongueArrayList = new ArrayList<ChkBoxArrayClass>(motherTongueTreeSet);
        if(PPMOTHERTONGUE.contains(0)){
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        motherTongueTreeSet.clear();

    }


    /**
     * Same merge as loadMotherTng, but it reads the selection from SearchFilters.motherTongueSelectedIds and writes
     * the result into the shared SearchFilters.casteOptions.
     */
    private void loadMotherTongueArrayList() {
        Set motherTngSet;
        TreeSet<ChkBoxArrayClass> motherTongueTreeSet = new TreeSet<>();
        motherTngSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        LinkedHashMap<String, String> MoreOptions = new LinkedHashMap<String, String>();
        if (motherTngSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) motherTngSet) {
                String key1 = (String) entry.getKey();
                if (key1.equalsIgnoreCase("MORE OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
                if (key1.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
            }
        }
        for (Map.Entry<String, String> entry : MoreOptions.entrySet()) {
            int key = Integer.parseInt(entry.getKey());
            if(SearchFilters.motherTongueSelectedIds.contains(key))
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue(),true ));
            else
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue(),false ));
        }
        MoreOptions.clear();
        if (SearchFilters.casteOptions != null)
            SearchFilters.casteOptions.clear();
        SearchFilters.casteOptions = new ArrayList<>(motherTongueTreeSet);
        if(SearchFilters.motherTongueSelectedIds.contains(0)){
            SearchFilters.casteOptions.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
        }
        else {
            SearchFilters.casteOptions.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
        }
        motherTongueTreeSet.clear();
    }

    /**
     * Refine counterpart of loadOccupationList for reloadlist "occupation". Rows go to
     * SearchFilters.religionSelections, checked from SearchFilters.occupationSelectedIds, with an
     * unchecked header per group keyed by the running occupationValue.
     */
    private void loadOccupationArrayList() {
        if(refine_work != null)
            refine_work.clear();
        refine_work = new LinkedHashMap<>();
        Set occcSet;
        occcSet = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        if (SearchFilters.religionSelections != null)
            SearchFilters.religionSelections.clear();
        SearchFilters.religionSelections = new ArrayList<>();
        if(SearchFilters.occupationSelectedIds.contains(0))
            SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true ));
        else
            SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false ));
        if (occcSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) occcSet) {
                LinkedHashMap<String, String> profTNGMap = (LinkedHashMap<String, String>) entry.getValue();
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false ));
                for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                    int key = Integer.parseInt(entry1.getKey());
                    if(SearchFilters.occupationSelectedIds.contains(key))
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, entry1.getValue(),true ));
                    else
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, entry1.getValue(),false ));
                    refine_work.put(occupationValue, profTNGMap);
                    occupationValue++;
                }
            }
            occcSet.clear();
        }
        SearchFilters.settingsMap = refine_work;
    }

    /**
     * Rebuilds the occupation rows from list 12. Rows carry a level, 1 for "any" and headers and 2
     * for occupations, and each occupation's title adds its group name in brackets. A header is
     * checked when all its occupations are selected and marked is_anyone_checked when only some
     * are: a group of 3 with 2 selected gets an unchecked, partly marked header.
     */
    private void loadOccupationList() {
        try {
            occu_hash = new LinkedHashMap<>();
            Set occcSet;
            occcSet = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
            occupationList = new ArrayList<>();
            OccDegreeBranchMap = new LinkedHashMap<>();
            occupationValue = 505050;
            if(MATCHOCCUPATIONSELECTED.contains(0))
                occupationList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true, 1 ));
            else
                occupationList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false, 1));
            int selectedcount = 0;
            int occupationSize = 0;
            if (occcSet != null) {
                for (Map.Entry entry : (Set<Map.Entry>) occcSet) {
                    int occPostion = occupationValue;
                    LinkedHashMap<String, String> profTNGMap = (LinkedHashMap<String, String>) entry.getValue();
                    for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                        int key = Integer.parseInt(entry1.getKey());
                        // Each occupation maps to its group's header key, the value
                        // occupationValue had before the group's children were counted.
                        OccDegreeBranchMap.put(key, occPostion);
                        if (MATCHOCCUPATIONSELECTED.contains(key))
                            selectedcount++;
                        occupationSize = profTNGMap.size();
                    }
                    if (selectedcount == occupationSize) {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true, 1 ));
                    } else if (selectedcount > 0) {
                        ChkBoxArrayClass chk = new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1 );
                        chk.is_anyone_checked = true;
                        occupationList.add(chk);
                    }
                    else {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1));
                    }
                    for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                        int key = Integer.parseInt(entry1.getKey());

                        if(MATCHOCCUPATIONSELECTED.contains(key)) {
                            ChkBoxArrayClass chk = new ChkBoxArrayClass(key, entry1.getValue(), true, 2);
                            chk.setValueWithTitle(entry1.getValue() + " (" + (String) entry.getKey() + ")");
                            occupationList.add(chk);
                        }
                        else {
                            ChkBoxArrayClass chk = new ChkBoxArrayClass(key, entry1.getValue(), false, 2);
                            chk.setValueWithTitle(entry1.getValue() + " (" + (String) entry.getKey() + ")");
                            occupationList.add(chk);
                        }
                        // As in loadEducation, occupationValue rises once per occupation, so
                        // header keys are spaced by group size.
                        occu_hash.put(occupationValue, profTNGMap);
                        occupationValue++;
                    }
                    selectedcount = 0;
                }
                occcSet.clear();
            }
            SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Physical status rows keyed by array index, starting at 0.
     */
    private void loadPhysicalList() {
        phyStatList = new ArrayList<>();
        String[] phystatus = getResources().getStringArray(com.seldenor.R.array.edit_pp_phy_status);
        int i = 0;
        for (String phyStatus : phystatus) {
            phyStatList.add(new ArrayClass(i, phyStatus));
            i++;
        }
    }

    /**
     * Religion rows from list 1 with an "any" row keyed 0 at index 0; the set must not be null.
     */
    private void loadReligion() {
        Set relgionSet;
        religionArrayList = new ArrayList<>();
        relgionSet = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);
        for (Map.Entry entry : (Set<Map.Entry>) relgionSet) {
            religionArrayList.add(new ArrayClass(Integer.parseInt((String) entry.getKey()), entry.getValue().toString()));
        }
        religionArrayList.add(0, new ArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt)));
    }

    /**
     * Star rows from list 14, checked from STARID, sorted, with an "any" row in front.
     */
    private void loadStar() {
        Set starSet;

        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);

        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(STARID.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
            starSet.clear();
        }
        if (starArrayList != null)
            starArrayList.clear();
        starArrayList = new ArrayList<>(starTreeSet);
        if(STARID.contains(0)){
            starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();

    }

    /**
     * Same list as loadStar, but it reads the selection from SearchFilters.starSelectedIds and writes into
     * the shared SearchFilters.casteSelections. Values are cast to String here rather than
     * converted with toString().
     */
    private void loadStarArrayList() {
        Set starSet;
        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(SearchFilters.starSelectedIds.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(),false));
            }
            starSet.clear();
        }
        if (SearchFilters.casteSelections != null)
            SearchFilters.casteSelections.clear();
        SearchFilters.casteSelections  = new ArrayList<>(starTreeSet);
        if(SearchFilters.starSelectedIds.contains(0)){
            SearchFilters.casteSelections.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            SearchFilters.casteSelections.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();
    }

    /**
     * Same as loadStar, but STARID first gets an empty list, so every row, "any" included, is
     * built unchecked. The star tap calls this when no list exists yet and opens no picker on that
     * tap.
     */
    private void loadStarfirst() {
        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        STARID = new ArrayList<Integer>();
        Set starSet;
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(STARID.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
            starSet.clear();
        }
        if (starArrayList != null)
            starArrayList.clear();
        starArrayList = new ArrayList<>(starTreeSet);
        if(STARID.contains(0)){
            starArrayList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            starArrayList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();
    }


    /**
     * Rebuilds the sub caste rows from the 1107 answer: "any", then per caste a header keyed caste
     * id plus 505050 and its sub castes, all expanded. A header is added only for castes found in
     * casteArrayList and is checked, partly marked or unchecked by how many of its sub castes are
     * selected. A null casteArrayList throws in the loop, and the catch logs it.
     */
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> SubcasteMap) {
        try {
            subcasteArrayList = new ArrayList<>();
            subCasteMap = new ArrayList<>();
            if(MATCHSUBCASTE.contains(0))
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true, 1));
            else
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false, 1));
            subCasteMap.add("0~-1");
            int selectedcount = 0;
            String caste_name;
            int subcasteSize = 0;
            if (SubcasteMap != null) {
                Iterator<Map.Entry<String,LinkedHashMap<String, String>>> iter = SubcasteMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, LinkedHashMap<String, String>> entry = iter.next();
                    int key = Integer.parseInt(entry.getKey()) + 505050;
                    LinkedHashMap<String, String> subCasteHashMap = entry.getValue();
                    subCasteMap.add(key + "~" + key);
                    for (Map.Entry<String, String> entry1 : subCasteHashMap.entrySet()) {
                        int subcaste = Integer.parseInt(entry1.getKey());
                        subCasteMap.add(key + "~" + subcaste);
                        if (MATCHSUBCASTE.contains(subcaste))
                            selectedcount++;
                        // subcasteSize ends as the caste's sub caste count, compared with
                        // selectedcount below.
                        subcasteSize = subCasteHashMap.size();
                    }
                    ChkBoxArrayClass chk;
                    caste_name = "";
                    // The caste header is only added when the caste is known
                    for(ChkBoxArrayClass casteid : casteArrayList)
                    {
                        if(entry.getKey().equalsIgnoreCase(String.valueOf(casteid.key)))
                        {
                            caste_name = casteid.Value;
                            if (selectedcount == subcasteSize) {
                                chk = new ChkBoxArrayClass(key, caste_name, true, 1 );
                                chk.is_anyone_checked = false;
                            } else if (selectedcount != 0) {
                                chk = new ChkBoxArrayClass(key, caste_name, false, 1 );
                                chk.is_anyone_checked = true;
                            } else {
                                chk = new ChkBoxArrayClass(key, caste_name, false, 1 );
                                chk.is_anyone_checked = false;
                            }
                            chk.isExpanded = true;
                            chk.isChildOpened = true;
                            subcasteArrayList.add(chk);
                            break;
                        }
                    }
                    for (Map.Entry<String, String> entry1 : subCasteHashMap.entrySet()) {
                        int subcaste = Integer.parseInt(entry1.getKey());
                        if(MATCHSUBCASTE.contains(subcaste))
                            chk = new ChkBoxArrayClass(subcaste, entry1.getValue(), true, 2 );
                        else
                            chk= new ChkBoxArrayClass(subcaste, entry1.getValue(), false, 2 );
                        chk.isExpanded = true;
                        chk.isChildOpened = true;
                        chk.headerValue = caste_name;
                        subcasteArrayList.add(chk);
                    }
                    selectedcount = 0;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * US state rows from list 7 for country 222; like loadIndianState, it first gives
     * MATCHUSSTATES a new empty list.
     */
    private void loadUsState() {
        Set UsStateSet;
        TreeSet<ChkBoxArrayClass> stateUsTreeSet = new TreeSet<>();
        MATCHUSSTATES = new ArrayList<Integer>();
        UsStateSet = LocalData.getDynamicArray(getApplicationContext(), 7, "" + 222, false);
        if (UsStateSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) UsStateSet) {
                int key = OptionKeyAndFormat.intKey(entry);
                if(MATCHUSSTATES.contains(key))
                    stateUsTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    stateUsTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
        }
        if (stateUsList != null)
            stateUsList.clear();
        stateUsList = new ArrayList<>(stateUsTreeSet);
        if(MATCHUSSTATES.contains(0)){
            stateUsList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            stateUsList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        stateUsTreeSet.clear();
    }


	/**
	 * Builds the citizenship rows from grouped list 5, shaped like loadCountryList.
	 * MATCHCITIZENSHIP first gets an empty list, so each tap shows every row unchecked.
	 */
	private void loadcitizenshipList() {
		Set<Map.Entry<String, LinkedHashMap<String, String>>> maplinked = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
		citizenshipList = new ArrayList<>();
		MATCHCITIZENSHIP = new ArrayList<>();

		if (citizenshipList != null)
			citizenshipList.clear();
		if (MATCHCITIZENSHIP.contains(0))
			citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		else
			citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		if (maplinked != null) {
			for (Map.Entry<String, LinkedHashMap<String, String>> region : maplinked) {
				String regionname = region.getKey();
				LinkedHashMap<String, String> country = region.getValue();
				// 505050 marks a region header row
				citizenshipList.add(new ChkBoxArrayClass(505050, regionname, false));
				for (Map.Entry<String, String> regionint : country.entrySet()) {
					int citizen_key = Integer.parseInt(regionint.getKey());
					String citizen_value = regionint.getValue();
					if (MATCHCITIZENSHIP.contains(citizen_key)) {
						citizenshipList.add(new ChkBoxArrayClass(citizen_key, citizen_value, true));
					} else {
						citizenshipList.add(new ChkBoxArrayClass(citizen_key, citizen_value, false));
					}
				}
			}
			maplinked.clear();
		}

	}


	/**
	 * Fills the form from the values request 1013 stored in AppState. Each field gets its id list,
	 * its option list and its label, and each list is created before the loader that reads it.
	 * Several id lists are the AppState lists themselves, not copies, so later clears in
	 * fillUserSelectedMultiVal also empty those AppState lists.
	 */
	private void prefillpp() {
		try {
			// Age is kept only when both bounds are non-zero.
			if (AppState.getInstance().Member_PP_AgeFrom != 0 && AppState.getInstance().Member_PP_AgeTo != 0) {
				regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + AppState.getInstance().Member_PP_AgeFrom + " Yrs - " + AppState.getInstance().Member_PP_AgeTo + " Yrs</font>"));
				SearchFilters.ageFrom = AppState.getInstance().Member_PP_AgeFrom;
				SearchFilters.ageTo = AppState.getInstance().Member_PP_AgeTo;
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}

		height_list_map = Constants.getEditProfileHeightArr();

		try {
			// A from-height below 7 becomes 7 and a to-height below 7 becomes 37. Request 1013
			// sets from-height 1 for an empty answer, which this raises to 7.
			if (AppState.getInstance().Member_PP_HeightFrom < 7) {
				AppState.getInstance().Member_PP_HeightFrom = 7;
			}

			if (AppState.getInstance().Member_PP_HeightTo < 7) {
				AppState.getInstance().Member_PP_HeightTo = 37;
			}

			SearchFilters.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
			SearchFilters.heightTo = AppState.getInstance().Member_PP_HeightTo;

			regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(AppState.getInstance().Member_PP_HeightFrom) + " - " + height_list_map.get(AppState.getInstance().Member_PP_HeightTo)));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}

		mariStateList = new ArrayList<>();
		mstatKeys = new ArrayList<>();

		// maritalstatus "1~2" gives mstatKeys [1, 2]; request 1013 always leaves it non-empty, at
		// least "1".
		String[] mSplit = maritalstatus.split("~");
		for (String s : mSplit) {
			mstatKeys.add(Integer.parseInt(s.trim()));
			if (s.equals("0"))
				para = para + getResources().getString(R.string.any) + " ";
			if (s.equals("1"))
				para = para + getResources().getString(R.string.pp_mari_status_never) + " ";
			if (s.equals("2"))
				para = para + getResources().getString(R.string.pp_mari_status_wid) + " ";
			if (s.equals("3"))
				para = para + getResources().getString(R.string.pp_mari_status_div) + " ";
			if (s.equals("4"))
				para = para + " " + getResources().getString(R.string.pp_mari_status_await);
		}
		// loadMariStateList reads mstatKeys, so the keys must be parsed first.
		loadMariStateList();
		showMariStateText();

		loadReligion();

		if (AppState.getInstance().Member_PP_Religion != 0) {
			MATCHRELIGION = AppState.getInstance().Member_PP_Religion;
			String CastelabelStr = SearchFilters.religionLabel = FindValueinArray(religionArrayList, AppState.getInstance().Member_PP_Religion);
			regReligion_pp.setText(Constants.fromAppHtml(CastelabelStr));
			// Any religion other than 3 clears the flag that makes the caste tap use loadType 125.
			if (MATCHRELIGION != 3)
				Constants.CHRISTIAN_RELI = 0;
		}

		// resetMotherTng builds the list with nothing selected when none exists yet; the stored
		// mother tongues are assigned after it.
		resetMotherTng();
		if (AppState.getInstance().Member_PP_MotherTongue != null) {
			PPMOTHERTONGUE = AppState.getInstance().Member_PP_MotherTongue;
			String CastelabelStr = FindValuesinArray(motherTongueArrayList, AppState.getInstance().Member_PP_MotherTongue);
			regMothertongue_pp.setText(Constants.fromAppHtml(CastelabelStr));
		}

		// On first use casteArrayList is null, so resetCasteList queues the caste request instead
		// and the label below comes out empty until refreshCasteList sets it.
		resetCasteList();
		if (AppState.getInstance().Member_PP_Caste != null) {
			MATCHCASTE = AppState.getInstance().Member_PP_Caste;
			String CastelabelStr = FindValuesinArray(casteArrayList, AppState.getInstance().Member_PP_Caste);
			regCaste_pp.setText(Constants.fromAppHtml(CastelabelStr));
		}
		// MATCHCOUNTRY must exist before loadCountryList reads it.
		MATCHCOUNTRY = new ArrayList<>();
		loadCountryList();
		if (AppState.getInstance().Member_PP_country != null) {
			// countryIds, MATCHCOUNTRY and Member_PP_country become one list object.
			SearchFilters.countryIds = MATCHCOUNTRY = AppState.getInstance().Member_PP_country;
			String CasteLabelStr = FindValuesinArray(countryList, AppState.getInstance().Member_PP_country);
			regCountry_pp.setText(Constants.fromAppHtml(CasteLabelStr));
		}

		resetIndStateList();
		resetUsStateList();
		// With 98 among the countries the stored states go to MATCHINDIANSTATES; with 222 they go
		// to MATCHUSSTATES and only the US state and citizenship views are shown; otherwise only
		// the Indian state label is set.
		if (AppState.getInstance().Member_PP_country != null) {
			if (AppState.getInstance().Member_PP_country.contains(98)) {
				MATCHINDIANSTATES = AppState.getInstance().Member_PP_state;
				String stateIndLabelStr = FindValuesinArray(stateIndList, AppState.getInstance().Member_PP_state);
				regState_pp.setText(Constants.fromAppHtml(stateIndLabelStr));
				regCitizenship_pp.setVisibility(View.GONE);
				regCitizenship_textview.setVisibility(View.GONE);
			} else if (AppState.getInstance().Member_PP_country.contains(222)) {
				regState_pp.setVisibility(View.GONE);
				regState_layout.setVisibility(View.GONE);
				regCity_pp.setVisibility(View.GONE);
				regCity_layout.setVisibility(View.GONE);
				regStateUS_pp.setVisibility(View.VISIBLE);
				regStateUS_layout.setVisibility(View.VISIBLE);
				regCitizenship_pp.setVisibility(View.VISIBLE);
				regCitizenship_textview.setVisibility(View.VISIBLE);
				MATCHUSSTATES = AppState.getInstance().Member_PP_state;
				String stateUsLabelStr = FindValuesinArray(stateUsList, AppState.getInstance().Member_PP_state);
				regStateUS_pp.setText(Constants.fromAppHtml(stateUsLabelStr));
			} else {
				String stateIndLabelStr = FindValuesinArray(stateIndList, AppState.getInstance().Member_PP_state);
				regState_pp.setText(Constants.fromAppHtml(stateIndLabelStr));
			}
		}

		loadPhysicalList();
		// Physical status comes from the registration details, not from the preference answer.
		PHYSICALSTATUS = RegistrationProfileDetails.physicalStatusPosition;
		regPhysical_ppStatus.setText(Constants.fromAppHtml(FindValueinArray(phyStatList, PHYSICALSTATUS)));

		// MATCHEDUCATION must exist before loadEducation reads it.
		MATCHEDUCATION = new ArrayList<>();
		loadEducation();
		if (AppState.getInstance().Member_PP_education != null) {
			MATCHEDUCATION = AppState.getInstance().Member_PP_education;
			String CasteLabelStr = FindValuesinArray(educationList, AppState.getInstance().Member_PP_education);
			regEducation_pp.setText(Constants.fromAppHtml(CasteLabelStr));
		}

		// Star, manglik, city, employed-in and occupation always start at "any" here, not from the
		// answer.
		STARID = new ArrayList<>();
		STARID.add(0);
		resetStarList();
		regStar_pp.setText(Constants.fromAppHtml(FindValuesinArray(starArrayList, STARID)));

		MANGLIK = new ArrayList<>();
		MANGLIK.add(0);
		loadManglikList();
		regManglik_pp.setText(Constants.fromAppHtml(FindValuesinArray(manglikList, MANGLIK)));

		MATCHINDIANCITY = new ArrayList<>();
		MATCHINDIANCITY.add(0);
		resetCityList();
		regCity_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

		MATCHANCESTRALSTATE = new ArrayList<>();
		MATCHANCESTRALSTATE.add(0);
		if (AppState.getInstance().Member_PP_ancestral != null) {
			// When stored ancestral states exist, SearchFilters.ancestralIds and
			// MATCHANCESTRALSTATE share that list.
			SearchFilters.ancestralIds = MATCHANCESTRALSTATE = AppState.getInstance().Member_PP_ancestral;
		}
		loadAncestraloriginList();
		showAncestralText();

		MATCHEMPLOYEDIN = new ArrayList<>();
		MATCHEMPLOYEDIN.add(0);
		loadEmployedInList();
		regEmployedIn_pp.setText(Constants.fromAppHtml(FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
		regEmployedIn_pp.setTypeface(Typeface.DEFAULT);

		MATCHOCCUPATIONSELECTED = new ArrayList<>();
		MATCHOCCUPATIONSELECTED.add(0);
		// resetOccupationList followed by loadOccupationList leaves the list that
		// loadOccupationList builds.
		resetOccupationList();
		loadOccupationList();
		regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
		regOccupation_pp.setTypeface(Typeface.DEFAULT);

		regIncome_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

		// Lifestyle starts at "doesn't matter" for all three habits.
		SearchFilters.lifestyleIds = new ArrayList<>();
		SearchFilters.lifestyleIds.add(100);
		SearchFilters.lifestyleIds.add(200);
		SearchFilters.lifestyleIds.add(300);
		loadLifestyle();

		// Decides sub caste and gothra visibility from the religion and castes set above; only the
		// gothra field is shown or hidden here.
		subCasteAndGothraVisi();

		if (gothraVisi) {
			regGothram_pp.setVisibility(View.VISIBLE);
			regGothram_textview.setVisibility(View.VISIBLE);
			regGothram_pp.setText(R.string.all_except_gothra);
			if (PPGOTHRAID != null)
				PPGOTHRAID.clear();
			PPGOTHRAID.add(998);
			SearchFilters.gothraIds.add(998);
			gothraArrayList = null;
		} else {
			if (PPGOTHRAID != null)
				PPGOTHRAID.clear();
			regGothram_pp.setVisibility(View.GONE);
			regGothram_textview.setVisibility(View.GONE);
		}

		reglifestyle_ppStatus.setText(getResources().getString(R.string.any));

	}


	/**
	 * Builds newCasteList from the 1615 answer. Plain castes and cluster headers are sorted into a
	 * selected and an unselected group, each alphabetical, a cluster's castes go right after its
	 * header, and an "any" row goes on top. EditPPReligiousFrag.casteMap records each caste's
	 * cluster key or its own id; casteParser and MATCHCASTE must be set.
	 */
	private void refreshCasteList() {
		newCasteList.clear();
		EditPPReligiousFrag.casteMap = new HashMap<>();
		ArrayList<ChkBoxArrayClass> selected = new ArrayList<>();
		ArrayList<ChkBoxArrayClass> unselected = new ArrayList<>();
		for (Map.Entry<String, String> cas : casteParser.CASTE.entrySet()) {
			int key = Integer.parseInt(cas.getKey());
			String value = cas.getValue();
			ChkBoxArrayClass classToAdd = new ChkBoxArrayClass(key, value, false, 1);
			classToAdd.setValueWithTitle(value);
			classToAdd.isExpanded = true;
			// Key 0 from the answer is dropped; the "any" row is added at the end with its own
			// checked state.
			if (classToAdd.key != 0) {
				if (MATCHCASTE.contains(classToAdd.key))
					selected.add(classToAdd);
				else
					unselected.add(classToAdd);

				EditPPReligiousFrag.casteMap.put(key, key);
			}

		}

		Collections.sort(selected, new AlphaSort());
		Collections.sort(unselected, new AlphaSort());

		if (casteParser.CASTECLUSTERING != null) {
			if (casteParser.CASTECLUSTERING.size() > 0) {
				HashMap<Integer, HashMap<String, String>> parentMap = new HashMap<>();
				HashMap<Integer, String> parentTitleMap = new HashMap<>();
				for (Map.Entry<String, LinkedHashMap<String, String>> parent : casteParser.CASTECLUSTERING.entrySet()) {
					// cluster keys are offset by 505050 so they do not clash with caste ids
					Integer parentKey = Integer.parseInt(parent.getKey().split("~")[0]);
					// Cluster keys look like "id~title". The id offset by 505050 becomes the
					// header key, so "12~ABC-ALL" gives key 505062 and, after the formatting
					// below, the title "Abc - All".
					parentKey += 505050;
					String parentTitle = parent.getKey().split("~")[1];
					// A title that cannot be formatted, such as an empty one, keeps its text,
					// since the exception is ignored.
					try {
						parentTitle = parentTitle.toLowerCase();
						parentTitle = parentTitle.substring(0, 1).toUpperCase() + parentTitle.substring(1).replace("-all", " - All");
					} catch (Exception ignored) {
					}
					ChkBoxArrayClass classToAdd;
					int matchCnt = 0;
					for (Map.Entry<String, String> child : parent.getValue().entrySet()) {
						int childKey = Integer.parseInt(child.getKey());

						if (MATCHCASTE.contains(childKey))
							matchCnt++;
					}
					// A header is checked when all its castes are selected and marked
					// is_anyone_checked when some are; it joins the selected group whenever any
					// match.
					if (matchCnt == parent.getValue().size()) {
						classToAdd = new ChkBoxArrayClass(parentKey, parentTitle, true, 1);
					} else if (matchCnt > 0) {
						classToAdd = new ChkBoxArrayClass(parentKey, parentTitle, false, 1);
						classToAdd.is_anyone_checked = true;
					} else {
						classToAdd = new ChkBoxArrayClass(parentKey, parentTitle, false, 1);
					}
					classToAdd.isChildOpened = true;
					if (matchCnt > 0) {
						selected.add(classToAdd);
					} else {
						unselected.add(classToAdd);
					}
					// parentMap is keyed by whatever CasteKeyHelper.resolveKey returns. The
					// insertion loop below finds parent rows by comparing that key to the row's
					// offset key.
					parentMap.put(CasteKeyHelper.resolveKey(parentKey, EditPPReligiousFrag.casteMap, parentKey, parentKey), parent.getValue());
					parentTitleMap.put(parentKey, parentTitle);
				}
				Collections.sort(selected, new AlphaSort());
				Collections.sort(unselected, new AlphaSort());


				for (Map.Entry<Integer, HashMap<String, String>> castePartent : parentMap.entrySet()) {

					// Headers in the selected group get their castes split by selection; headers
					// in the unselected group have none selected, so all their castes are
					// unselected.
					for (int i = 0; i < selected.size(); i++) {
						if (castePartent.getKey() == selected.get(i).key) {
							ArrayList<ChkBoxArrayClass> selectedInnerTemp = new ArrayList<>();
							ArrayList<ChkBoxArrayClass> unselectedInnerTemp = new ArrayList<>();
							for (Map.Entry<String, String> castePartentValues : castePartent.getValue().entrySet()) {
								int id = Integer.parseInt(castePartentValues.getKey());
								String value = castePartentValues.getValue();
								ChkBoxArrayClass classToAdd = new ChkBoxArrayClass(id, value, false, 2);
								classToAdd.setValueWithTitle(StringBuilderHelper.startBuilder(value, " (").append(parentTitleMap.get(castePartent.getKey())).append(")").toString());
								classToAdd.isExpanded = true;
								if (MATCHCASTE.contains(id))
									selectedInnerTemp.add(classToAdd);
								else
									unselectedInnerTemp.add(classToAdd);
								// Every caste in a cluster maps to its cluster key in casteMap.
								EditPPReligiousFrag.casteMap.put(id, castePartent.getKey());
							}
							Collections.sort(selectedInnerTemp, new AlphaSort());
							Collections.sort(unselectedInnerTemp, new AlphaSort());
							// Adding the unselected castes and then the selected ones at i + 1
							// puts the selected castes first, directly under their header.
							selected.addAll(i + 1, unselectedInnerTemp);
							selected.addAll(i + 1, selectedInnerTemp);
						}


					}

					for (int i = 0; i < unselected.size(); i++) {
						if (castePartent.getKey() == unselected.get(i).key) {
							ArrayList<ChkBoxArrayClass> unselectedInnerTemp = new ArrayList<>();
							for (Map.Entry<String, String> castePartentValues : castePartent.getValue().entrySet()) {
								int id = Integer.parseInt(castePartentValues.getKey());
								String value = castePartentValues.getValue();
								ChkBoxArrayClass classToAdd = new ChkBoxArrayClass(id, value, false, 2);
								classToAdd.setValueWithTitle(StringBuilderHelper.startBuilder(value, " (").append(parentTitleMap.get(castePartent.getKey())).append(")").toString());
								classToAdd.isExpanded = true;
								unselectedInnerTemp.add(classToAdd);
								EditPPReligiousFrag.casteMap.put(id, castePartent.getKey());
							}
							Collections.sort(unselectedInnerTemp, new AlphaSort());
							unselected.addAll(i + 1, unselectedInnerTemp);
						}
					}
				}
			}
		}
		newCasteList.addAll(selected);
		newCasteList.addAll(unselected);

		// When MATCHCASTE holds 0 every row is checked; otherwise the "any" row is checked only
		// when every non-zero row, with header keys shifted down by 505050, is selected.
		boolean is_any_checked = true;
		for (ChkBoxArrayClass item : newCasteList) {
			if (MATCHCASTE.contains(0)) {
				item.isChecked = true;
				continue;
			}
			int key = item.key;
			if (key > 505050) {
				key = key - 505050;
			}
			if (MATCHCASTE.contains(key)) {
				item.isChecked = true;
			} else {
				if (key != 0) {
					is_any_checked = false;
				}
			}
		}

		ChkBoxArrayClass any = new ChkBoxArrayClass(0, "Any", is_any_checked, 1);
		newCasteList.add(0, any);
		EditPPReligiousFrag.casteMap.put(0, 0);

		Log.e("Mytestest~af", "" + newCasteList.size());
		showCasteTxt();
	}

  /**
   * Reopens a refine picker after a single-select result when AppState.filterrefine is set; the
   * flag is cleared first, so this runs once per request. Each refineloadtype rebuilds or reuses a
   * SearchFilters list, sets the loadType storeValueFromMultipleSearchList expects, clears kList
   * and opens LoadRightFragment(4). Mother tongue uses casteOptions, caste occupationOptions,
   * country motherTongueOptions, star casteSelections, state incomeOptions, occupation
   * religionSelections and ancestral maritalStatusOptions.
   */
  private void reloadlist() {
    if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null
        && !AppState.getInstance().refineloadtype.equals("")) {
      AppState.getInstance().filterrefine = false;
      if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
        resetMothrTongueArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.casteOptions);
        AppState.getInstance().loadType = 2;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
        resetCasteArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.occupationOptions);
        AppState.getInstance().loadType = 3;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        Constants.VALUE1 = 1;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
        loadCountryArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.motherTongueOptions);
        AppState.getInstance().loadType = 6;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
        resetStarArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.casteSelections);
        AppState.getInstance().loadType = 14;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
        resetStateArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.incomeOptions);
        AppState.getInstance().loadType = 8;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
        // "city", like "employedin" and "doshatype" below, reuses its list (smokingSelections,
        // stateOptions, drinkingOptions) as it stands, without rebuilding it.
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.smokingSelections);
        AppState.getInstance().loadType = 9;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
        loadEducationArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.educationOptions);
        AppState.getInstance().loadType = 10;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
        Constants.filtersearch = false;
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
        loadOccupationArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.religionSelections);
        AppState.getInstance().loadType = 11;
        AppState.getInstance().isFromRefineSearch = true;
        Constants.filtersearch = false;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
        resetAncestrialArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.maritalStatusOptions);
        AppState.getInstance().loadType = 17;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.stateOptions);
        AppState.getInstance().loadType = 18;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.drinkingOptions);
        AppState.getInstance().loadType = 25;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.kList = null;
        LoadRightFragment(4);
      }

    }

  }
  /**
   * Tells the open picker that its data request ended; callers pass 1 when an adapter was set and
   * 2 when loading failed. It does nothing when the drawer holds another fragment type.
   */
  private void removeEditProgess(int value) {
    Fragment frm = getSupportFragmentManager().findFragmentById(R.id.refine_right_menu_frame);
    if (frm instanceof SearchSelectList) {
      ((SearchSelectList) frm).removeEditProfileProgress(value);
    }else if(frm instanceof EditProfMultiSrchSelectList){
      ((EditProfMultiSrchSelectList) frm).removeEditProfileProgress(value);
    }
  }

  /**
   * Re-marks the refine ancestral rows from SearchFilters.ancestralIds. The set is seeded by
   * CollectionUtil.createSortedSet, the rows are resorted and copied into it with their new
   * checked state, FilterListUtil.filterList rebuilds the list, and a fresh "any" row goes in
   * front. With no list yet, loadAncestrialArrayList builds one.
   */
  private void resetAncestrialArrayList() {
    if (SearchFilters.maritalStatusOptions != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, SearchFilters.maritalStatusOptions);
      if (SearchFilters.maritalStatusOptions.size() > 0)
        Collections.sort(SearchFilters.maritalStatusOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.maritalStatusOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.ancestralIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.maritalStatusOptions =
        FilterListUtil.filterList(SearchFilters.maritalStatusOptions, hs);
      if (SearchFilters.ancestralIds.contains(0)) {
        SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadAncestrialArrayList();
    }
  }
  /**
   * Same re-marking for the refine caste rows from casteSelectedIds; with no list,
   * LoadCorrespondingCasteArrayList builds one.
   */
  private void resetCasteArrayList() {
    if (SearchFilters.occupationOptions != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, SearchFilters.occupationOptions);
      if (SearchFilters.occupationOptions.size() > 0)
        Collections.sort(SearchFilters.occupationOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.occupationOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.casteSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.occupationOptions =
        FilterListUtil.filterList(SearchFilters.occupationOptions, hs);
      if (SearchFilters.casteSelectedIds.contains(0)) {
        SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      LoadCorrespondingCasteArrayList();
    }
  }
  /**
   * Same re-marking for casteArrayList from MATCHCASTE; with no list, loadCaste queues the caste
   * request instead and the list stays null for now.
   */
  private void resetCasteList() {
    if (casteArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, casteArrayList);
      if (casteArrayList.size() > 0)
        Collections.sort(casteArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : casteArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHCASTE.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      casteArrayList = FilterListUtil.filterList(casteArrayList, hs);
      if (MATCHCASTE.contains(0)) {
        casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadCaste();
    }
  }
  /**
   * Same re-marking for cityList from MATCHINDIANCITY; a null list is left alone, and the city tap
   * fetches one.
   */
  private void resetCityList() {
    if (cityList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, cityList);
      if (cityList.size() > 0)
        Collections.sort(cityList, new AlphaSort());
      for (ChkBoxArrayClass chec : cityList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHINDIANCITY.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      cityList = FilterListUtil.filterList(cityList, hs);
      if (MATCHINDIANCITY.contains(0)) {
        cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    }
  }
  /**
   * Same re-marking for gothraArrayList; its front row is checked from 998 in PPGOTHRAID.
   */
  private void resetGothraArrayList() {
    if (gothraArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, gothraArrayList);
      if (gothraArrayList.size() > 0)
        Collections.sort(gothraArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : gothraArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (PPGOTHRAID.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      gothraArrayList = FilterListUtil.filterList(gothraArrayList, hs);
      if (PPGOTHRAID.contains(998)) {
        gothraArrayList.add(0, new ChkBoxArrayClass(0,
            getString(R.string.all_except_gothra), true));
      } else {
        gothraArrayList.add(0, new ChkBoxArrayClass(0,
            getString(R.string.all_except_gothra), false));
      }
      hs.clear();
    }
  }
  /**
   * Re-marks the Indian state rows. A list longer than 37 rows drops its first seven, the "any"
   * row and the bold rows after it, and a shorter one drops only "any". The rest are resorted and
   * re-marked, then "any" and the list 115 rows for "1002" go back in bold after it, checked from
   * MATCHINDIANSTATES unless "any" is chosen.
   */
  private void resetIndStateList() {
    if (stateIndList != null) {
      if (stateIndList.size() > 37) {
        stateIndList.remove(6);
        stateIndList.remove(5);
        stateIndList.remove(4);
        stateIndList.remove(3);
        stateIndList.remove(2);
        stateIndList.remove(1);
        stateIndList.remove(0);
      } else {
        stateIndList.remove(0);
      }
      // This set is built empty, not seeded through CollectionUtil.createSortedSet like the other reset
      // methods, so only the entries added in the loop below end up in the rebuilt list.
      TreeSet<ChkBoxArrayClass> hs = new TreeSet<>();
      if (stateIndList.size() > 0)
        Collections.sort(stateIndList, new AlphaSort());
      for (ChkBoxArrayClass chec : stateIndList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHINDIANSTATES.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      stateIndList = FilterListUtil.filterList(stateIndList, hs);
      int c = 1;
      // c places the bold rows from index 1 in their set order.
      Set<?> set = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
      if (MATCHINDIANSTATES.contains(0)) {
        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        for (Map.Entry<?, ?> map : (Set<Map.Entry<?, ?>>) set) {
          stateIndList.add(c, new ChkBoxArrayClass(OptionKeyAndFormat.intKey(map), "<b>" + map.getValue().toString() + "</b>", false));
          c++;
        }
      } else {
        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        for (Map.Entry<?, ?> map : (Set<Map.Entry<?, ?>>) set) {
          int id = OptionKeyAndFormat.intKey(map);
          String name = map.getValue().toString();
          if (MATCHINDIANSTATES.contains(id)) {
            stateIndList.add(c, new ChkBoxArrayClass(id, "<b>" + name + "</b>", true));
          } else {
            stateIndList.add(c, new ChkBoxArrayClass(id, "<b>" + name + "</b>", false));
          }
          c++;
        }
      }

      hs.clear();
    } else {
      loadIndianState();
    }
  }

  /**
   * Same re-marking for the mother tongue rows from PPMOTHERTONGUE; with no list, loadMotherTng
   * builds one.
   */
  private void resetMotherTng() {
    if (motherTongueArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, motherTongueArrayList);
      if (motherTongueArrayList.size() > 0)
        Collections.sort(motherTongueArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : motherTongueArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (PPMOTHERTONGUE.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      motherTongueArrayList = FilterListUtil.filterList(motherTongueArrayList, hs);
      if (PPMOTHERTONGUE.contains(0)) {
        motherTongueArrayList.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        motherTongueArrayList.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadMotherTng();
    }
  }

  /**
   * Same re-marking for the refine mother tongue rows in SearchFilters.casteOptions; with no list,
   * loadMotherTongueArrayList builds one.
   */
  private void resetMothrTongueArrayList() {
    if (SearchFilters.casteOptions != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, SearchFilters.casteOptions);
      if (SearchFilters.casteOptions.size() > 0)
        Collections.sort(SearchFilters.casteOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.casteOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.motherTongueSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.casteOptions = FilterListUtil.filterList(SearchFilters.casteOptions, hs);
      if (SearchFilters.motherTongueSelectedIds.contains(0)) {
        SearchFilters.casteOptions.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.casteOptions.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadMotherTongueArrayList();
    }
  }

  /**
   * Rebuilds the refine occupation rows with the three-argument constructor, from key, label and
   * the new checked state from occupationSelectedIds; other fields of the old rows are not copied.
   * The old list is cleared afterwards, and religionSelections must not be null.
   */
  private void resetOccupationArrayList() {
    ArrayList<ChkBoxArrayClass> division;
    division = SearchFilters.religionSelections;
    SearchFilters.religionSelections = new ArrayList<>();
    for (ChkBoxArrayClass chec : division) {
      int key = chec.key;
      String value = chec.Value;
      if (SearchFilters.occupationSelectedIds.contains(key)) {
        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, value, true));
      } else {
        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, value, false));
      }
    }
    division.clear();
  }
  /**
   * Same rebuild for occupationList from MATCHOCCUPATIONSELECTED; a null list becomes an empty
   * one.
   */
  private void resetOccupationList() {
    ArrayList<ChkBoxArrayClass> division;
    division = occupationList;
    occupationList = new ArrayList<ChkBoxArrayClass>();
    if (division == null) {
      return;
    }
    for (ChkBoxArrayClass chec : division) {
      int key = chec.key;
      String value = chec.Value;
      if (MATCHOCCUPATIONSELECTED.contains(key)) {
        occupationList.add(new ChkBoxArrayClass(key, value, true));

      } else {
        occupationList.add(new ChkBoxArrayClass(key, value, false));

      }
    }
    division.clear();
  }
  /**
   * Same re-marking for the refine star rows in casteSelections from starSelectedIds; with no
   * list, loadStarArrayList builds one.
   */
  private void resetStarArrayList() {
    if (SearchFilters.casteSelections != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSortedSet(0, SearchFilters.casteSelections);
      if (SearchFilters.casteSelections.size() > 0)
        Collections.sort(SearchFilters.casteSelections, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.casteSelections) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.starSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.casteSelections = FilterListUtil.filterList(SearchFilters.casteSelections, hs);
      if (SearchFilters.starSelectedIds.contains(0)) {
        SearchFilters.casteSelections.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.casteSelections.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadStarArrayList();
    }
  }


    /**
     * Same re-marking for starArrayList from STARID; with no list, loadStar builds one.
     */
    private void resetStarList() {
        TreeSet<ChkBoxArrayClass> treeSet;
        if (starArrayList != null) {
            treeSet = CollectionUtil.createSortedSet(0, starArrayList);
            if (starArrayList.size() > 0) {
                Collections.sort(starArrayList, new AlphaSort());
            }

            for (ChkBoxArrayClass starValue : starArrayList) {
                int key = starValue.key;
                String value = starValue.Value;
                if (STARID.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }
            starArrayList = FilterListUtil.filterList(starArrayList, treeSet);
            if (STARID.contains(0))
                starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
            else
                starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));

            treeSet.clear();
        } else {
            loadStar();
        }
    }

    /**
     * Re-marks the refine state rows in incomeOptions from stateIds. It drops the front rows as
     * resetIndStateList does, then puts back "any" and, for 98 alone, the bold list 115 rows; with
     * no list, LoadCorrespondingStateArrayList builds one.
     */
    private void resetStateArrayList() {
        TreeSet<ChkBoxArrayClass> treeSet;

        if ((SearchFilters.incomeOptions != null)) {
            // For an India-only selection, the "Any" entry is followed by six grouped entries that are dropped too
            if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                if (SearchFilters.incomeOptions.size() > 37) {
                    SearchFilters.incomeOptions.remove(6);
                    SearchFilters.incomeOptions.remove(5);
                    SearchFilters.incomeOptions.remove(4);
                    SearchFilters.incomeOptions.remove(3);
                    SearchFilters.incomeOptions.remove(2);
                    SearchFilters.incomeOptions.remove(1);
                    SearchFilters.incomeOptions.remove(0);
                } else {
                    SearchFilters.incomeOptions.remove(0);
                }
            } else
                SearchFilters.incomeOptions.remove(0);


            treeSet = new TreeSet<>();
            if (SearchFilters.incomeOptions.size() > 0) {
                Collections.sort(SearchFilters.incomeOptions, new AlphaSort());
            }

            for (ChkBoxArrayClass starValue : SearchFilters.incomeOptions) {
                int key = starValue.key;
                String value = starValue.Value;
                if (SearchFilters.stateIds.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }

            SearchFilters.incomeOptions = FilterListUtil.filterList(SearchFilters.incomeOptions, treeSet);

            if (SearchFilters.stateIds.contains(0)) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
                if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                    Set belowSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (belowSet != null) {
                        int count = 1;
                        for (Object aBelowSet : belowSet) {
                            Map.Entry entry = (Map.Entry) aBelowSet;
                            int key = OptionKeyAndFormat.intKey(entry);
                            String value = entry.getValue().toString();
                            SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                            count++;
                        }

                    }

                }
            } else {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
                if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                    Set belowSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (belowSet != null) {
                        int count = 1;
                        for (Object aBelowSet : belowSet) {
                            Map.Entry entry = (Map.Entry) aBelowSet;
                            int key = OptionKeyAndFormat.intKey(entry);
                            String value = entry.getValue().toString();
                            if (SearchFilters.stateIds.contains(key))
                                SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", true));
                            else
                                SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                            count++;

                        }

                    }

                }
            }
            treeSet.clear();
        } else {
            LoadCorrespondingStateArrayList();
        }
    }


    /**
     * Sets the sub castes to [0], empties PPGOTHRAID and drops both cached lists, so the next tap
     * on either field sends request 1107 again.
     */
    private void resetSubCasteGothra() {
        if (MATCHSUBCASTE != null) {
            MATCHSUBCASTE.clear();
        }
        MATCHSUBCASTE = new ArrayList<>();
        MATCHSUBCASTE.add(0);


        if (PPGOTHRAID != null) {
            PPGOTHRAID.clear();

        }

        if (subcasteArrayList != null) {
            subcasteArrayList.clear();
        }
        subcasteArrayList = null;
        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = null;
    }

    /**
     * Same re-marking for stateUsList from MATCHUSSTATES; with no list, loadUsState builds one.
     */
    private void resetUsStateList() {
        TreeSet<ChkBoxArrayClass> treeSet;
        if (stateUsList != null) {
            treeSet = CollectionUtil.createSortedSet(0, stateUsList);
            if (stateUsList.size() > 0) {
                Collections.sort(stateUsList, new AlphaSort());
            }
            for (ChkBoxArrayClass stateUsValue : stateUsList) {
                int key = stateUsValue.key;
                String value = stateUsValue.Value;
                if (MATCHUSSTATES.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }

            stateUsList = FilterListUtil.filterList(stateUsList, treeSet);
            if (MATCHUSSTATES.contains(0))
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
            else
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
            treeSet.clear();
        } else {
            loadUsState();
        }
    }



    /**
     * Refreshes the age, height and income labels from SearchFilters after a single-select or
     * range picker. Each part has its own try block, so a failure in one is logged and the others
     * still run.
     */
    private void restoreRefineSearchForm() {
        try {
            // With Constants.heightchanged set, the heights come from the labels in st_height and
            // end_height, index 1 for new matches and 0 otherwise. getKeyWithValue returns null
            // for an unknown label, and unboxing it into the int field throws into the catch.
            if (Constants.heightchanged) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[1]);
                    SearchFilters.heightTo = getKeyWithValue(Constants.end_height[1]);
                } else {
                    SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[0]);
                    SearchFilters.heightTo = getKeyWithValue(Constants.end_height[0]);
                }
            }
        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + SearchFilters.ageFrom + " Yrs - " + SearchFilters.ageTo + " Yrs" + "</font>"));
        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            if (SearchFilters.heightFrom < 7) {
                SearchFilters.heightFrom = 7;
            }
            // Same floors as prefillpp: a from-height below 7 becomes 7, a to-height below 7
            // becomes 37.
            if (SearchFilters.heightTo < 7) {
                SearchFilters.heightTo = 37;
            }
            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(SearchFilters.heightFrom) + " - " + height_list_map.get(SearchFilters.heightTo)));

        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }


        String[] incomeArray = null;

        try {
            // Picks rupee or dollar ranges from the chosen countries before either array is read.
            setIndOrUsIncome();
            if (SearchFilters.isIndianIncome) {
                incomeArray = getResources().getStringArray(com.seldenor.R.array.income_array);
                SearchFilters.incomeLabel = incomeArray[SearchFilters.incomeToIndex];
                // From-indexes 0, 1 and 29 (16 for dollars) clear the to label and index, matching
                // the cases where ConstructPPurl_onboard sends no TOINCOME.
                if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 29) {
                    SearchFilters.incomeLabel = "";
                    SearchFilters.incomeToIndex = 0;
                }
            } else {
                incomeArray = getResources().getStringArray(com.seldenor.R.array.income_dol_array);
                SearchFilters.incomeLabel = incomeArray[SearchFilters.incomeToIndex];
                if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 16) {
                    SearchFilters.incomeLabel = "";
                    SearchFilters.incomeToIndex = 0;
                }

            }


        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            // annualtxt is replaced only when an income array was loaded; otherwise the previous
            // caption gets the to part appended again.
            if (incomeArray != null) {
                String str = incomeArray[SearchFilters.incomeFromIndex];
                if (str != null) {
                    SearchFilters.motherTongueLabel = str;
                    annualtxt = str;
                }
            }

            // From index 3 and to index 5 give array[3] + " - " + array[5]; a to label of "Any"
            // adds " and Above".
            annualtxt += SearchFilters.incomeToIndex == 0 ? "" : " - " + SearchFilters.incomeLabel;
            if (SearchFilters.incomeLabel.equals("Any"))
                annualtxt += SearchFilters.incomeLabel.equals("Any") ? " and Above" : "";
            regIncome_pp.setText(Constants.fromAppHtml(annualtxt));

        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }


    }


    // Rupee income ranges apply when India (98) or Any (0) is among the selected countries
    private void setIndOrUsIncome() {
        // A null country list leaves the flag false.
        SearchFilters.isIndianIncome = false;
        if (SearchFilters.countryIds != null) {
            for (Integer kId : SearchFilters.countryIds) {
                if (kId == 98 || kId == 0) {
                    SearchFilters.isIndianIncome = true;
                    break;
                }
            }
        }
    }

    /**
     * Ancestral label from ancestralList and MATCHANCESTRALSTATE.
     */
    private void showAncestralText() {
        String ancestralstatus = FindValuesinArray(ancestralList, MATCHANCESTRALSTATE);
        regancestral_pp.setText(Constants.fromAppHtml(ancestralstatus));
    }

    /**
     * City label from cityList; a null list gives an empty label.
     */
    private void showcityText() {
        String city = FindValuesinArray(cityList, MATCHINDIANCITY);
        regCity_pp.setText(Constants.fromAppHtml(city));
    }

    /**
     * Leaves out keys of 505050 and above, the cluster headers, so a selected cluster adds only
     * its castes' labels; a trailing comma is trimmed.
     */
    private void showCasteTxt() {
        ArrayList<ChkBoxArrayClass> tempCastarray = new ArrayList<>();
        for (ChkBoxArrayClass caste : newCasteList) {
            if (caste.key < 505050) {
                tempCastarray.add(caste);
            }
        }
        String Caste = FindValuesinArray(tempCastarray, MATCHCASTE);
        try {
            Caste = Caste.trim();
            if (Caste.endsWith(",")) {
                Caste = Caste.substring(0, Caste.length() - 1);
            }
        } catch (Exception ignored) {
        }

        regCaste_pp.setText(Constants.fromAppHtml(Caste));
    }
    /**
     * Mother tongue label from motherTongueArrayList.
     */
    private void showMotherTngTxt() {
        String motherTongue = FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE);
        regMothertongue_pp.setText(Constants.fromAppHtml(motherTongue));
    }
    private void showEmpInText() {
        String empInMatch = FindValuesinArray(employedInList, MATCHEMPLOYEDIN);
        regEmployedIn_pp.setText(Constants.fromAppHtml(empInMatch));
    }

    /**
     * Occupation label; header keys above 505050 compare as key minus 505050 in FindValuesinArray.
     */
    private void showOccuText() {
        String occupation = FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED);
        regOccupation_pp.setText(Constants.fromAppHtml(occupation));
    }

    private void showUsStateText() {
        String usState = FindValuesinArray(stateUsList, MATCHUSSTATES);
        regStateUS_pp.setText(Constants.fromAppHtml(usState));
    }

    private void showManglikTxt() {
        String manglik = FindValuesinArray(manglikList, MANGLIK);
        regManglik_pp.setText(Constants.fromAppHtml(manglik));
    }

    /**
     * The sub caste label comes from Constants.FindSubcasteValuesinArray, not FindValuesinArray.
     */
    private void showSubCasteText() {
        String gothraval = Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE);
        regSubCaste_pp.setText(Constants.fromAppHtml(gothraval));

    }

    private void showcitizenshipText() {
        String gothraval = FindValuesinArray(citizenshipList, MATCHCITIZENSHIP);
        regCitizenship_pp.setText(Constants.fromAppHtml(gothraval));

    }

    /**
     * 998 shows the fixed "all except" label instead of row labels.
     */
    private void showGothraText() {
        if (PPGOTHRAID.contains(998))
            regGothram_pp.setText(com.seldenor.R.string.all_except_gothra);
        else {
            String gothraval = FindValuesinArray(gothraArrayList, PPGOTHRAID);
            regGothram_pp.setText(Constants.fromAppHtml(gothraval));
        }
    }


    /**
     * Marital status label from mariStateList and mstatKeys.
     */
    private void showMariStateText() {
        String mariStatus = FindValuesinArray(mariStateList, mstatKeys);
        regMaritalStatus_pp.setText(Constants.fromAppHtml(mariStatus));
    }

    private void showStarTxt() {
        String star = FindValuesinArray(starArrayList, STARID);
        regStar_pp.setText(Constants.fromAppHtml(star));
    }

    /**
     * Lifestyle label from getLifeStyleText with SearchFilters.lifestyleIds.
     */
    private void showLifestyletxt() {
        String lifestyle = getLifeStyleText(lifestyleList, SearchFilters.lifestyleIds);
        reglifestyle_ppStatus.setText(Constants.fromAppHtml(lifestyle)); 
    }

    /**
     * Also makes MATCHCOUNTRY the shared SearchFilters.countryIds. Citizenship is shown unless the
     * label is exactly "Any" or "India", so two countries, giving a label like "A, B", show it.
     */
    private void showCountryText() {
        String Country = FindValuesinArray(countryList, MATCHCOUNTRY);
        regCountry_pp.setText(Constants.fromAppHtml(Country));
        SearchFilters.countryIds = MATCHCOUNTRY;

        if (regCountry_pp.getText().toString().equalsIgnoreCase("Any") ||
                regCountry_pp.getText().toString().equalsIgnoreCase("India")){
            regCitizenship_pp.setVisibility(View.GONE);
            regCitizenship_textview.setVisibility(View.GONE);

        }else {
            regCitizenship_pp.setVisibility(View.VISIBLE);
            regCitizenship_textview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Cities apply only with 98 chosen and specific Indian states; the city views are set to
     * match. MATCHINDIANSTATES must not be null.
     */
    private boolean showHideCityVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            if (MATCHINDIANSTATES.contains(0)) {
                regCity_pp.setVisibility(View.GONE);
                regCity_layout.setVisibility(View.GONE);
                return false;
            } else {
                regCity_pp.setVisibility(View.VISIBLE);
                regCity_layout.setVisibility(View.VISIBLE);
                return true;
            }
        } else {
            regCity_pp.setVisibility(View.GONE);
            regCity_layout.setVisibility(View.GONE);
            return false;
        }
    }


    /**
     * The Indian state views are shown only when 98 is among the chosen countries.
     */
    private boolean showHideIndStateVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            regState_pp.setVisibility(View.VISIBLE);
            regState_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regState_pp.setVisibility(View.GONE);
            regState_layout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * The US state views are shown only when 222 is among the chosen countries.
     */
    private boolean showHideUsStateVisi() {
        if (MATCHCOUNTRY.contains(222)) {
            regStateUS_pp.setVisibility(View.VISIBLE);
            regStateUS_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regStateUS_pp.setVisibility(View.GONE);
            regStateUS_layout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Uses FindIndiainValuesArray, so ids 1001 to 1006 stay out of the label and nothing matched
     * shows "Any".
     */
    private void showIndianStateText() {
        String indian_state = FindIndiainValuesArray(stateIndList, MATCHINDIANSTATES);
        regState_pp.setText(Constants.fromAppHtml(indian_state));
    }

    /**
     * Sets the visibility flags for religion 1 with a specific caste. Sub caste needs some
     * selected caste in Constants.casteHavingSubCaste, and those castes are gathered into
     * CASTEHAVINGSUBCASTE. Gothra also needs exactly one caste, found in casteHavingGothra, and a
     * stored REG_GOTHRA other than 0, 999, 9999 and 9998.
     */
    private void subCasteAndGothraVisi() {
        CASTEHAVINGSUBCASTE = new ArrayList<>();

        if(MATCHRELIGION == 1 && !MATCHCASTE.contains(0)) {
            subCastVisi = false;

            for (int cst : Constants.casteHavingSubCaste) {
                for (int chk_cst : MATCHCASTE) {
                    if (chk_cst == cst) {
                        CASTEHAVINGSUBCASTE.add(cst);
                        subCastVisi = true;
                        break;
                    }
                }
            }
        } else {
            subCastVisi = false;
        }

        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0) && MATCHCASTE.size() <= 1) {
            gothraVisi = false;
            PreferenceStore.getInstance();
            // REG_GOTHRA is read with an int default of 0 and cast to Integer.
            int regGothra = (Integer) PreferenceStore.getValue(0, "REG_GOTHRA");

            if (regGothra != 0 && regGothra != 999 && regGothra != 9999 && regGothra != 9998) {

                for (int cst : Constants.casteHavingGothra) {
                    if (MATCHCASTE.contains(cst)) {
                        gothraVisi = true;
                        break;
                    }
                }

            } else {
                gothraVisi = false;
            }
        } else {
            gothraVisi = false;
        }

    }

    /**
     * Turns the refine picker result in SearchFilters.kList into the matching SearchFilters id
     * list and label for the current loadType. The list is sorted by label first, except for
     * loadType 1. An empty pick stores [-1], distinct from the [0] of "any"; labels start with a
     * space, so rows "A" (5) and "B" (7) give ids [5, 7] and " A, B". kList is set to null after
     * use.
     */
    private void storeValueFromMultipleSearchList() {

        try {
            if (AppState.getInstance().loadType != 1) {
                if (SearchFilters.kList != null && SearchFilters.kList.size() > 0) {
                    Collections.sort(SearchFilters.kList, new AlphaSort());
                }
            }
            switch (AppState.getInstance().loadType) {

                // Single select: stores countF and its label, then resets mother tongue and caste
                // to "any".
                case 1:
                    if (SearchFilters.selectedArrayClass != null) {
                        SearchFilters.countF = SearchFilters.selectedArrayClass.getKey();
                        SearchFilters.labelX = SearchFilters.selectedArrayClass.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        SearchFilters.selectedArrayClass = null;
                    }
                    break;

                // Mother tongue: castes go back to "any" too.
                case 2:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelY = " ";
                        if (SearchFilters.motherTongueSelectedIds == null) {
                            SearchFilters.motherTongueSelectedIds = new ArrayList<>();
                        } else {
                            SearchFilters.motherTongueSelectedIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.motherTongueSelectedIds.add(-1);
                        } else {
                            int sS1=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.motherTongueSelectedIds.add(chkBoxArrayClass.key);
                                SearchFilters.labelY += chkBoxArrayClass.Value;
                                if (sS1 < SearchFilters.kList.size() - 1) SearchFilters.labelY += ", ";
                                sS1++;
                            }
                        }
                        clearCasteKeysSet();
                        SearchFilters.kList = null;
                    }
                    break;

                //Caste multi-select
                case 3:
                    // Caste: sub caste and gothra are reset and decided again.
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldA = " ";
                        if (SearchFilters.casteSelectedIds == null) {
                            SearchFilters.casteSelectedIds = new ArrayList<>();
                        } else {
                            SearchFilters.casteSelectedIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.casteSelectedIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.casteSelectedIds.add(chkBoxArrayClass.key);
                                SearchFilters.fieldA += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldA += ", ";
                                sS++;
                            }
                        }
                        checkSubCasteAndGothraVisi();
                        SearchFilters.kList = null;
                    }
                    break;

                // Sub caste selection and label into lIds0 and labelX0.
                case 4:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelX0 = " ";
                        if (SearchFilters.lIds0 == null) {
                            SearchFilters.lIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.lIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.lIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelX0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelX0 += ", ";
                                SearchFilters.lIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                // Gothra selection and label into pIds0 and labelY0.
                case 5:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelY0 = " ";
                        if (SearchFilters.pIds0 == null) {
                            SearchFilters.pIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.pIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.pIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelY0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelY0 += ", ";
                                SearchFilters.pIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                // Country: the state selection goes back to "any", the city one to -1 with cities
                // off, and the income range is cleared.
                case 6:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldB = " ";
                        if (SearchFilters.kIds == null) {
                            SearchFilters.kIds = new ArrayList<>();
                        } else {
                            SearchFilters.kIds.clear();
                        }
                        SearchFilters.indOrUsCountry = false;
                        if (SearchFilters.nIds == null) {
                            SearchFilters.nIds = new ArrayList<>();
                        } else {
                            SearchFilters.nIds.clear();
                        }
                        SearchFilters.nIds.add(0);
                        SearchFilters.fieldC = getString(com.seldenor.R.string.srch_frm_any_txt);

                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.kIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldB += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldB += ", ";
                                // Keys 98 and 222 set indOrUsCountry and drop incomeOptions. The flag is
                                // set if either key appears anywhere in the selection, not only
                                // when it is the sole choice.
                                if (chkBoxArrayClass.key == 98 || chkBoxArrayClass.key == 222) {
                                    SearchFilters.indOrUsCountry = true;
                                    SearchFilters.incomeOptions = null;
                                }
                                SearchFilters.kIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }

                        SearchFilters.cityEnabled = false;
                        SearchFilters.labelZ0 = " ";
                        if (SearchFilters.nIds0 == null) {
                            SearchFilters.nIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.nIds0.clear();
                        }
                        SearchFilters.nIds0.add(-1);
                        SearchFilters.smokingSelections = null;
                        SearchFilters.motherTongueLabel = getString(com.seldenor.R.string.srch_frm_any_txt);
                        SearchFilters.incomeLabel = "";
                        SearchFilters.incomeToIndex = 0;
                        SearchFilters.incomeFromIndex = 0;
                        SearchFilters.isIndianIncome = false;

                        SearchFilters.kList = null;
                    }
                    break;

                // State: with 98 the only country, labels containing "Anywhere" stay out of the
                // text, while their ids are kept.
                case 8:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldC = " ";
                        if (SearchFilters.nIds == null) {
                            SearchFilters.nIds = new ArrayList<>();
                        } else {
                            SearchFilters.nIds.clear();
                        }

                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.nIds.add(-1);

                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                if((SearchFilters.kIds.contains(98)) && SearchFilters.kIds.size() == 1) {
                                    if (!chkBoxArrayClass.Value.contains("Anywhere")) {
                                        SearchFilters.fieldC += chkBoxArrayClass.Value;
                                    }
                                    if (sS < SearchFilters.kList.size() - 1 && !chkBoxArrayClass.Value.contains("Anywhere"))
                                        SearchFilters.fieldC += ", ";
                                    SearchFilters.nIds.add(chkBoxArrayClass.key);
                                } else {
                                    SearchFilters.fieldC += chkBoxArrayClass.Value;
                                    if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldC += ", ";
                                    SearchFilters.nIds.add(chkBoxArrayClass.key);
                                }
                                sS++;
                            }
                        }

                        // The dependent field nIds0 is set to "any" (0) with cityEnabled on only when
                        // specific values were chosen and IsIndia() holds. An "any" or empty
                        // selection, or any other country, resets it to -1 with cityEnabled off. In
                        // both branches smokingSelections is cleared.
                        if(!SearchFilters.nIds.contains(0) && !SearchFilters.nIds.contains(-1) && IsIndia()) {
                            SearchFilters.cityEnabled = true;
                            SearchFilters.labelZ0 = getString(com.seldenor.R.string.srch_frm_any_txt);
                            if (SearchFilters.nIds0 == null) {
                                SearchFilters.nIds0 = new ArrayList<>();
                            } else {
                                SearchFilters.nIds0.clear();
                            }
                            SearchFilters.nIds0.add(0);
                            SearchFilters.smokingSelections = null;
                        } else {
                            SearchFilters.cityEnabled = false;
                            SearchFilters.labelZ0 = " ";
                            if (SearchFilters.nIds0 == null) {
                                SearchFilters.nIds0 = new ArrayList<>();
                            } else {
                                SearchFilters.nIds0.clear();
                            }
                            SearchFilters.nIds0.add(-1);
                            SearchFilters.smokingSelections = null;
                        }

                        SearchFilters.kList = null;
                    }
                    break;

                // City selection and label into nIds0 and labelZ0.
                case 9:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelZ0 = " ";
                        if (SearchFilters.nIds0 == null) {
                            SearchFilters.nIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.nIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.nIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelZ0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelZ0 += ", ";
                                SearchFilters.nIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                // Education selection into mIds and fieldE.
                case 10:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldE = " ";
                        if (SearchFilters.mIds == null) {
                            SearchFilters.mIds = new ArrayList<>();
                        } else {
                            SearchFilters.mIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.mIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldE += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldE += ", ";
                                SearchFilters.mIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                //Occupation
                case 11:
                    // Occupation: with no kList the refine rows are only re-marked from
                    // occupationSelectedIds.
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldA0 = " ";
                        if (SearchFilters.occupationSelectedIds == null) {
                            SearchFilters.occupationSelectedIds = new ArrayList<>();
                        } else {
                            SearchFilters.occupationSelectedIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.occupationSelectedIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldA0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldA0 += ", ";
                                SearchFilters.occupationSelectedIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    } else {
                        resetOccupationArrayList();
                    }
                    break;

                // Star selection into starSelectedIds and loadType14Label.
                case 14:
                    if(SearchFilters.kList != null){
                        SearchFilters.loadType14Label = " ";
                        if (SearchFilters.starSelectedIds == null) {
                            SearchFilters.starSelectedIds = new ArrayList<>();
                        } else {
                            SearchFilters.starSelectedIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.starSelectedIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.loadType14Label += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.loadType14Label += ", ";
                                SearchFilters.starSelectedIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                // loadType 25 stores into wIds0 and maritalStatusLabel.
                case 25:
                    if(SearchFilters.kList != null){
                        SearchFilters.maritalStatusLabel = " ";
                        if (SearchFilters.wIds0 == null) {
                            SearchFilters.wIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.wIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.wIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.maritalStatusLabel += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.maritalStatusLabel += ", ";
                                SearchFilters.wIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                // loadType 85 stores into loadType85Ids and loadType85Label.
                case 85:
                    if(SearchFilters.kList != null){
                        SearchFilters.loadType85Label = " ";
                        if (SearchFilters.loadType85Ids == null) {
                            SearchFilters.loadType85Ids = new ArrayList<>();
                        } else {
                            SearchFilters.loadType85Ids.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.loadType85Ids.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.loadType85Ids.add(chkBoxArrayClass.key);
                                SearchFilters.loadType85Label += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.loadType85Label += ", ";
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Handles results from the edit-profile multi-select picker. Only the loadTypes listed, which
     * the field taps set, reach fillUserSelectedMultiVal; any other only closes the drawer.
     */
    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedValues) {
        closeDrawer();
        switch (AppState.getInstance().loadType){
            case 24:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 90:
            case 91:
            case 92:
            case 102:
            case 110:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 125:
                fillUserSelectedMultiVal(selectedValues);
                break;
        }

    }

    /**
     * Handles a single-select result after storing any pending refine state. Physical status (106)
     * and religion (111) are applied here; a new religion resets mother tongues and castes to
     * "any", drops the caste list and the sub caste and gothra state, and sets CHRISTIAN_RELI and
     * the caste caption.
     */
    @Override
    public void getUserSelectedVal(ArrayClass value) {
        closeDrawer();
        storeValueFromMultipleSearchList();

        if(AppState.getInstance().loadType == 106) {
            regPhysical_ppStatus.setText(Constants.fromAppHtml(value.getValue()));
            PHYSICALSTATUS = value.getKey();
        }

        if(AppState.getInstance().loadType == 111) {
            regReligion_pp.setText(Constants.fromAppHtml(value.getValue()));
            MATCHRELIGION = value.getKey();

            // CHRISTIAN_RELI 3 makes the next caste tap use loadType 125 instead of 113.
            if (MATCHRELIGION == 3) {
                Constants.CHRISTIAN_RELI = 3;
                regCaste_pp_textview.setText(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste2).toUpperCase());
            } else {
                Constants.CHRISTIAN_RELI = 0;
                regCaste_pp_textview.setText(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste).toUpperCase());
            }

            if (PPMOTHERTONGUE != null)
            {
                PPMOTHERTONGUE.clear();
            }
            PPMOTHERTONGUE = new ArrayList<>();
            PPMOTHERTONGUE.add(0);
            regMothertongue_pp.setText(getResources().getString(com.seldenor.R.string.any));

            if (MATCHCASTE != null)
            {
                MATCHCASTE.clear();
            }
            MATCHCASTE = new ArrayList<>();
            MATCHCASTE.add(0);
            regCaste_pp.setText(getResources().getString(com.seldenor.R.string.any));


            if (casteArrayList != null) {
                casteArrayList.clear();
            }
            casteArrayList = null;

            resetSubCasteGothra();
        }
        // Refreshes the range labels, then reopens a refine picker if one was requested.
        restoreRefineSearchForm();
        reloadlist();
    }

    /**
     * The empty-result callbacks only close the drawer; selections stay as they were.
     */
    @Override
    public void emptySpinnerselected() {
        closeDrawer();
    }

    /**
     * Done in a range or refine picker: stores the refine result and refreshes the labels.
     */
    @Override
    public void doneselected() {
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
    }

    @Override
    public void emptyselected() {
        closeDrawer();
    }

    @Override
    public void emptyUserSelVal() {
        closeDrawer();
    }

    @Override
    public void emptyMultiselected() {
        closeDrawer();
    }

    /**
     * Each field tap prepares its rows, stores the adapter and loadType in AppState and opens the
     * picker; the loadType tells the result handlers which field to update. The complete button
     * sends the form instead.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){

            // Age, height and income use RefineAnnualFragment through codes 9, 10 and 8.
            case R.id.regAge_pp:
                AppState.getInstance().loadType = 21;
                LoadRightFragment(9);
                break;
            case R.id.regAncestral_pp:

                // The ancestral rows are rebuilt on every tap, so they show the current selection.
                loadAncestraloriginList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, ancestralList);
                AppState.getInstance().loadType = 85;
                LoadRightFragment(2);
                break;
            case R.id.regCaste_pp:
                // The caste list can only be refreshed once caste data has been parsed. Until the
                // caste request (1615) answers, the picker opens on its progress bar and the
                // answer hands it the list.
                if(casteParser!=null)
                    refreshCasteList();
                AppState.getInstance().Search_multi_List_Adpter = casteParser != null ? new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, newCasteList) : null;
                if (Constants.CHRISTIAN_RELI == 3){
                    AppState.getInstance().loadType = 125;
                }else{
                    AppState.getInstance().loadType = 113;
                }
                LoadRightFragment(2);
                break;
            case R.id.regCitizenship_pp:
                loadcitizenshipList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, citizenshipList);
                AppState.getInstance().loadType = 84;
                LoadRightFragment(2);
                break;
            // Cities need specific states in the state label. With no list and a network, the
            // picker opens empty with loadType 83 and the 1108 answer fills it; with no network
            // nothing opens.
            case R.id.regCity_pp:

                if (regState_pp.getText() != null && !regState_pp.getText().toString().isEmpty() && !regState_pp.getText().toString().equalsIgnoreCase("Any"))
                {
                    if(cityList == null){
                        AppState.getInstance().loadType = 83;
                        AppState.getInstance().Search_multi_List_Adpter = null;
                        if(Config.getInstance().isNetworkAvailable()) {
                            LoadRightFragment(2);
                            loadCityFromWebService();
                        }
                    }
                    else
                    {
                        resetCityList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, cityList);
                        AppState.getInstance().loadType = 83;
                        LoadRightFragment(2);
                    }
                }
                else{
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, getResources().getString(R.string.state_error_txt));
                }

                break;
            // The country rows are rebuilt on every tap.
            case R.id.regCountry_pp:
                loadCountryList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, countryList);
                AppState.getInstance().loadType = 80;
                LoadRightFragment(2);

                break;
            case R.id.regEducation_pp:
                loadEducation();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, educationList);
                AppState.getInstance().loadType = 90;
                LoadRightFragment(2);
                break;
            case R.id.regEmployedIn_pp:
                loadEmployedInList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, employedInList);
                AppState.getInstance().loadType = 92;
                LoadRightFragment(2);
                break;
            // Gothra reuses a fetched list; otherwise it marks itself as the waiting field and
            // sends request 1107, whose answer fills the open picker.
            case R.id.regGothram_pp:
                if(gothraArrayList!=null)
                {
                    resetGothraArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, gothraArrayList);
                    AppState.getInstance().loadType = 115;
                    LoadRightFragment(2);
                }

                else
                {
                    isSubCasteCliked=false;
                    isGothraClicked=true;
                    AppState.getInstance().loadType = 115;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if(Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }

                }

                break;
            case R.id.regHeight_pp:
                AppState.getInstance().loadType = 22;
                LoadRightFragment(10);
                break;
            // setIndOrUsIncome runs first, so the currency flag matches the chosen countries.
            case R.id.regIncome_pp:
                setIndOrUsIncome();
                AppState.getInstance().loadType = 20;
                LoadRightFragment(8);
                break;

            case R.id.regManglik_pp:
                loadManglikList();
                if(manglikList!=null)
                {
                    loadManglikList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, manglikList);
                    AppState.getInstance().loadType = 117;
                    LoadRightFragment(2);
                }

                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;
            case R.id.regMaritalStatus_pp:
                loadMariStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, mariStateList);
                AppState.getInstance().loadType = 102;
                LoadRightFragment(2);
                break;

            // resetMotherTng keeps the existing rows and re-marks them from PPMOTHERTONGUE.
            case R.id.regMothertongue_pp:
                resetMotherTng();
                AppState.getInstance().isFromRefineSearch =false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                LoadRightFragment(2);
                break;
            case R.id.regOccupation_pp:
            {
                resetOccupationList();
                loadOccupationList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, occupationList);
                AppState.getInstance().loadType = 91;
                LoadRightFragment(2);
                break;
            }

            case R.id.regPhysical_ppStatus:
                loadPhysicalList();
                if(phyStatList!=null)
                {

                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(Reg_PartnerPreferenceOnboard.this, phyStatList);
                    AppState.getInstance().loadType = 106;
                    LoadRightFragment(1);
                }

                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;
            case R.id.regReligion_pp:
                loadReligion();
                if(religionArrayList!=null)
                {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(Reg_PartnerPreferenceOnboard.this, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    LoadRightFragment(1);
                }

                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;
            // With no star list yet, this tap only builds one with nothing checked; the next tap
            // opens it.
            case R.id.regStar_pp:

                if(starArrayList!=null)
                {
                    resetStarList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, starArrayList);
                    AppState.getInstance().loadType = 116;
                    LoadRightFragment(2);    }
                else
                    loadStarfirst();
                break;
            case R.id.regStateUS_pp:
                resetUsStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this,stateUsList);
                AppState.getInstance().loadType =82;
                LoadRightFragment(2);
                break;
            case R.id.regState_pp:
                resetIndStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this,stateIndList);
                AppState.getInstance().loadType =81;
                LoadRightFragment(2);
                break;
            // Sub caste reuses a fetched list, rebuilt from the kept answer to refresh its marks;
            // otherwise it waits on request 1107 as gothra does.
            case R.id.regSubCaste_pp:

                {
                  if(subcasteArrayList!=null)
                  {

                     if(subCaste_Set!=null)
                       loadSubCasteArrayList(subCaste_Set);

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, subcasteArrayList);
                    AppState.getInstance().loadType = 114;
                    LoadRightFragment(2);
                  }

                else
                {
                    isSubCasteCliked=true;
                    isGothraClicked=false;
                    AppState.getInstance().loadType = 114;
                    AppState.getInstance().Search_multi_List_Adpter=null;
                    if(Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }


                }

                break;
                }

            // Sends the form and leaves the screen.
            case R.id.reg_btn_complete :
                ConstructPPurl_onboard();
                break;
            case R.id.reglifestyle_ppStatus:
                loadLifestyle();
                if(lifestyleList!=null) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, lifestyleList);
                    AppState.getInstance().loadType = 24;
                    LoadRightFragment(2);
                }else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");

                break;
        }
    }

    /**
     * Sets up the screen. With a web-apps base URL, the step opens in WebAppsActivity and this
     * activity finishes, but the rest of onCreate still runs since finish does not return early.
     * Otherwise the views are found, every field gets this activity as click listener, and the
     * preference request starts the prefill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg__partner_preference_onboard);
        setToolbarTitle(getResources().getString(R.string.onboard_pp_title), new String[0]);
        try {
            String mWebAppsNotesUrl = AppState.getInstance().getWebAppsBaseUrl();
            PreferenceStore.getInstance();
            String CONTACT_FILTERS = (String) PreferenceStore.getValue("2", "ACCEPTABLEMATCHFLAG");
            // When web apps are available, the partner preference step is shown in the web view instead
            if (!mWebAppsNotesUrl.equals("")) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                JSONObject webappsMsgJson = new JSONObject();
                webappsMsgJson.put("InApp", 1);
                webappsMsgJson.put("FromReg", 1);
                Intent WebAppsIntent = new Intent(getApplicationContext(), WebAppsActivity.class);
                // The URL is the base, "/16/", the URL-encoded JSON {"InApp":1,"FromReg":1} and a
                // closing "/".
                mWebAppsNotesUrl += "/16/" + Config.getInstance().bmUrlEncode(webappsMsgJson.toString()) + "/";
                WebAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, mWebAppsNotesUrl);
                WebAppsIntent.putExtra("FromReg", "1");
                WebAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                startActivity(WebAppsIntent);
                PreferenceStore.getInstance();
                // Marks the step incomplete with the current time in seconds, as the native path
                // does below.
                PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD","1");
                Long tsLong = System.currentTimeMillis()/1000;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_TIME",tsLong.toString());
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refine_right_menu_frame = findViewById(R.id.refine_right_menu_frame);
        refineDrawerLayout = findViewById(R.id.refine_drawer_layout);

        // The drawer starts closed.
        refineDrawerLayout.closeDrawer(refine_right_menu_frame);

        // Hides the soft keyboard whenever the drawer opens or closes; a null focus view throws,
        // and the empty catch ignores it.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, refineDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View view){
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }
            }

            @Override
            public void onDrawerOpened(View view){
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        };

        refineDrawerLayout.addDrawerListener(mDrawerToggle);
        refineDrawerLayout.closeDrawers();

        // Initial capacity 2; the map grows as ConstructPPurl_onboard adds fields.
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);

        progressBar = findViewById(R.id.ProgressBar);
        regAge_pp = findViewById(R.id.regAge_pp);
        regHeight_pp = findViewById(R.id.regHeight_pp);
        regMothertongue_pp = findViewById(R.id.regMothertongue_pp);
        regMaritalStatus_pp = findViewById(R.id.regMaritalStatus_pp);
        regPhysical_ppStatus = findViewById(R.id.regPhysical_ppStatus);
        regReligion_pp = findViewById(R.id.regReligion_pp);
        regCaste_pp = findViewById(R.id.regCaste_pp);
        regCaste_pp_textview = findViewById(R.id.regCaste_pp_textview);
        regGothram_pp=findViewById(R.id.regGothram_pp);
        regGothram_textview=findViewById(R.id.regGothram_textview);
        regStar_pp=findViewById(R.id.regStar_pp);
        regCountry_pp = findViewById(R.id.regCountry_pp);
        regState_pp = findViewById(R.id.regState_pp);
        regCity_pp = findViewById(R.id.regCity_pp);
        regEducation_pp = findViewById(R.id.regEducation_pp);
        regOccupation_pp = findViewById(R.id.regOccupation_pp);
        regEmployedIn_pp = findViewById(R.id.regEmployedIn_pp);
        regIncome_pp = findViewById(R.id.regIncome_pp);
        regManglik_pp = findViewById(R.id.regManglik_pp);
        regancestral_pp = findViewById(R.id.regAncestral_pp);
        regAncestral_textview = findViewById(R.id.regAncestral_textview);
        regStateUS_pp = findViewById(R.id.regStateUS_pp);
        regStateUS_layout = findViewById(R.id.regStateUS_layout);
        regState_layout = findViewById(R.id.regState_layout);
        regCitizenship_textview = findViewById(R.id.regCitizenship_textview);
        regCitizenship_pp = findViewById(R.id.regCitizenship_pp);
        regCity_layout = findViewById(R.id.regCity_layout);
        regSubCaste_pp = findViewById(R.id.regSubCaste_pp);
        regSubCaste_textview= findViewById(R.id.regSubCaste_textview);

        reglifestyle_ppStatus = findViewById(R.id.reglifestyle_ppStatus);
        reg_btn_complete=findViewById(R.id.reg_btn_complete);
        regpptoptxt =findViewById(R.id.regpptoptxt);
        regpptoptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.reg_pp_heading)));

        regAge_pp.setOnClickListener(this);
        regHeight_pp.setOnClickListener(this);
        regMothertongue_pp.setOnClickListener(this);
        regMaritalStatus_pp.setOnClickListener(this);
        regPhysical_ppStatus.setOnClickListener(this);
        regReligion_pp.setOnClickListener(this);
        regCaste_pp.setOnClickListener(this);
        regGothram_pp.setOnClickListener(this);
        regStar_pp.setOnClickListener(this);
        regCountry_pp.setOnClickListener(this);
        regState_pp.setOnClickListener(this);
        regCity_pp.setOnClickListener(this);
        regEducation_pp.setOnClickListener(this);
        regOccupation_pp.setOnClickListener(this);
        regEmployedIn_pp.setOnClickListener(this);
        regIncome_pp.setOnClickListener(this);
        regManglik_pp.setOnClickListener(this);
        regancestral_pp.setOnClickListener(this);
        regStateUS_pp.setOnClickListener(this);
        regCitizenship_pp.setOnClickListener(this);
        regSubCaste_pp.setOnClickListener(this);
        reglifestyle_ppStatus.setOnClickListener(this);
        reg_btn_complete.setOnClickListener(this);
        // The request runs after onCreate returns, and its answer fills the form through
        // prefillpp.
        MakePartPrefQuery();
        PreferenceStore.getInstance();
        // Marks the step incomplete with the time in seconds; completing or skipping sets both
        // back to "0".
        PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD","1");
        Long tsLong = System.currentTimeMillis()/1000;
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME",tsLong.toString());

    }

    /**
     * Shows the signup menu item with the skip text in the LightCustomFont style.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.signup, menu);
        final MenuItem menuItem = menu.findItem(R.id.signup_me);
        menuItem.setVisible(true);
        final SpannableString s = new SpannableString(getResources().getString(R.string.Skip_txt));
        s.setSpan(new TextAppearanceSpan(this, R.style.LightCustomFont), 0, s.length(), 0);
        menuItem.setTitle(s);

        return true;
    }
    /**
     * One-argument variant that only closes the drawer for the back key; it is not
     * Activity.onKeyDown.
     */
    public void onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(refineDrawerLayout != null)
            refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. Skip routes like ConstructPPurl_onboard, but it does not read
        // REG_VERIFY_ONBOARD.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.signup_me:
                // Skip: clear the incomplete registration markers
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD", "0");
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                // Mobile verification skip case
                if ((AppState.getInstance().frommobverifyskip == 0) && MemberTypeChecker.isMemberType("F")) {
                    // Female member: open BulkEiPromo
                    startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));
                }
                else if(RegistrationProfileDetails.country == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
                    // Open the upgrade screen for eligible profiles
                    Intent upgradeintent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                    upgradeintent.putExtra("parentreg", true);
                    upgradeintent.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
                    upgradeintent.putExtra("ENABLEGAMOOGA",0);
                    Reg_PartnerPreferenceOnboard.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    startActivity(upgradeintent);
                }
                else {
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("matprof", true);
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                }
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles each answer by request code after hiding the progress view. A null response only
     * reports a network problem. An exception is logged, and for the city request (1108) the
     * picker is also told it failed and is closed.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String Url) {
        try {
            progressBar.setVisibility(View.GONE);
            if(response != null) {
                ResultMessage resultMessage;
                switch (requestCode) {

                    case 1107: {
                        // Bind the gothra and subcaste lists from the response
                        CommonReferenceData masterData = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        // Lists are built only when none exists yet, so a second answer keeps the
                        // first lists. A missing GOTHRA or SUBCASTE hides that field and resets
                        // its selection, and the waiting picker is told it failed and is closed.
                        LinkedHashMap<String, String> gothraHm = masterData.GOTHRA ;
                        if(gothraHm != null) {
                            if(gothraArrayList == null) {
                                loadGothraArrayList(gothraHm);
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, gothraArrayList);
                                    AppState.getInstance().loadType = 115 ;
                                    removeEditProgess(1);
                                }
                            }
                        }else{
                            if (isGothraClicked) {
                                removeEditProgess(2);
                                closeDrawer();
                            }

                            regGothram_pp.setVisibility(View.GONE);
                            regGothram_textview.setVisibility(View.GONE);
                            if(PPGOTHRAID != null)
                            PPGOTHRAID.clear();

                        }
                        LinkedHashMap<String, LinkedHashMap<String, String>> subCasteHm = masterData.SUBCASTE;
                        if(subCasteHm != null){
                            if(subcasteArrayList == null){
                                // The map is kept so later sub caste taps can rebuild the list
                                // from it.
                                subCaste_Set = subCasteHm;
                                loadSubCasteArrayList(subCasteHm);
                                if(isSubCasteCliked){
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, subcasteArrayList);
                                    AppState.getInstance().loadType = 114 ;
                                    removeEditProgess(1);
                                }
                            }
                        }else{
                            if(isSubCasteCliked){
                                removeEditProgess(2);
                                closeDrawer();
                            }

                            regSubCaste_pp.setVisibility(View.GONE);
                            regSubCaste_textview.setVisibility(View.GONE);
                            if(MATCHSUBCASTE != null)
                                MATCHSUBCASTE.clear();

                            MATCHSUBCASTE = new ArrayList<>();
                            MATCHSUBCASTE.add(0);
                        }
                    }
                    break;
                    case 1615 :
                        // Builds the caste rows. If the caste picker is open and still has no
                        // adapter (loadType 113 or 125), it gets newCasteList.
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CasteResponse.class);
                        refreshCasteList();
                        if (AppState.getInstance().Search_multi_List_Adpter == null && (AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 125)) {
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, newCasteList);
                            removeEditProgess(1);
                        }
                        break;
                    // On RESPONSECODE 1, opens the upgrade screen unless the profile was created
                    // for 8 or 9, and closes this screen either way.
                    case 1029 :
                        resultMessage = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);
                        if (resultMessage.RESPONSECODE == 1) {
                            Intent upgradeintent = null;
                            if(AppState.getInstance().MemProfilecreatedfor!=8 &&
                                    AppState.getInstance().MemProfilecreatedfor!=9) {
                                upgradeintent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                upgradeintent.putExtra("parentreg", true);
                                upgradeintent.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
                                upgradeintent.putExtra("ENABLEGAMOOGA",0);

                                Reg_PartnerPreferenceOnboard.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                                startActivity(upgradeintent);
                            }
                            finish();
                        }
                        break;
                    case 1013:
                        // Copy the member's partner preference values into AppState
                        SearchUrlBuilder searchParser = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, SearchUrlBuilder.class);
                        // Only RESPONSECODE 1 with ERRCODE 0 is used; other answers send the error
                        // code to analytics and leave the form unfilled. Each list gets the
                        // answer's ids, or [0] when missing or when its first item is empty; an
                        // empty list in the answer makes get(0) throw into the catch.
                        if (searchParser.RESPONSECODE == 1 && searchParser.ERRCODE == 0) {
                            if (searchParser.MEMBERPREF.AGE.FROM != 0 && searchParser.MEMBERPREF.AGE.TO != 0) {
                                AppState.getInstance().Member_PP_AgeFrom = searchParser.MEMBERPREF.AGE.FROM;
                                AppState.getInstance().Member_PP_AgeTo = searchParser.MEMBERPREF.AGE.TO;
                            }
                            // Empty heights default to 1 and 37; prefillpp raises 1 to 7.
                            if(searchParser.MEMBERPREF.HEIGHT.FROM == null || searchParser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = 1;
                            else
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchParser.MEMBERPREF.HEIGHT.FROM);
                            if(searchParser.MEMBERPREF.HEIGHT.TO == null || searchParser.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = 37;
                            else
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchParser.MEMBERPREF.HEIGHT.TO);
                            para=" ";

                            // The ids are appended to maritalstatus as it stands, and only an
                            // empty marital status sets it to "1". mariStateList is null on the
                            // first answer, so this label stays empty until prefillpp sets it.
                            if(searchParser.MEMBERPREF.MARITALSTATUS!=null && !searchParser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchParser.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchParser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchParser.MEMBERPREF.MARITALSTATUS.get(i));
                                    maritalstatus = maritalstatus + searchParser.MEMBERPREF.MARITALSTATUS.get(i);
                                    if (i < searchParser.MEMBERPREF.MARITALSTATUS.size() - 1)
                                        maritalstatus = maritalstatus + "~";
                                }
                                mstatKeys = new ArrayList<>();
                                String[] matParts = maritalstatus.split("~");
                                for (String id : matParts) {
                                    mstatKeys.add(Integer.parseInt(id.trim()));
                                }
                             String mariStatusName=FindValuesinArray(mariStateList,mstatKeys);
                                regMaritalStatus_pp.setText(Constants.fromAppHtml(mariStatusName));

                            }else{
                                maritalstatus = "1";
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{Integer.valueOf(maritalstatus)};
                            }

                            // Religion defaults to 1 when the answer has none.
                            if(searchParser.MEMBERPREF.RELIGION!=null && !searchParser.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchParser.MEMBERPREF.RELIGION.get(0));
                            else
                                AppState.getInstance().Member_PP_Religion = 1;

                            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                            }else {
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            }

                            if(searchParser.MEMBERPREF.MOTHERTONGUE!=null && !searchParser.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String motheTseq : searchParser.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(motheTseq));
                                }
                            }else{
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            }

                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }

                            if(searchParser.MEMBERPREF.CASTE!=null && !searchParser.MEMBERPREF.CASTE.get(0).equals("")) {
                                for (String motheTseq : searchParser.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(motheTseq));
                                }
                            }else{
                                AppState.getInstance().Member_PP_Caste.add(0);
                            }

                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if(searchParser.MEMBERPREF.COUNTRY!=null && !searchParser.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                for (String motheTseq : searchParser.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(motheTseq));
                                }
                            }else{
                                AppState.getInstance().Member_PP_country.add(0);
                            }

                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }

                            if(searchParser.MEMBERPREF.EDUCATION!=null && !searchParser.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                for (String motheTseq : searchParser.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(motheTseq));
                                }
                            }else{
                                AppState.getInstance().Member_PP_education.add(0);
                            }

                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }

                            if(searchParser.MEMBERPREF.RESIDINGSTATE!=null && !searchParser.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                               for (String motheTseq : searchParser.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(motheTseq));
                                }
                            }else{
                                 AppState.getInstance().Member_PP_state.add(0);
                            }

                            // The answer also yields the preference, featured, node and city URLs
                            // kept in AppState; the city URL is persisted as well.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchParser.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchParser.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchParser.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;

                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchParser.MEMBERPREF);
                            // Persist the city url
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);
                            // Empty physical status items are skipped; a missing list becomes [0].
                            if(searchParser.MEMBERPREF.PHYSICALSTATUS != null){
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                for(int iterate = 0;iterate<searchParser.MEMBERPREF.PHYSICALSTATUS.size();iterate++) {
                                    if (!searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate).equals("") && searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate) != null)
                                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate)));
                                }
                            }else{
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
                            }
                            // Everything prefillpp reads is set above, so it runs last.
                            prefillpp();
                        }else{
                            AnalyticsManager.sendErrorCode( searchParser.ERRCODE,"", "Partner Preference Onboarding");
                        }
                        break;
                    case 1108:{
                    // City answer: builds cityList and hands it to the waiting picker; a missing
                    // map closes the picker with a message.
                    CommonReferenceData masterData = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                    LinkedHashMap<String, String> cityHm = masterData.RESIDINGDISTCITY ;
                    if(cityHm != null){
                        loadCityArrayList(cityHm);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, cityList);
                        AppState.getInstance().loadType = 83 ;
                        removeEditProgess(1);
                    }
                    else{
                        removeEditProgess(2);
                        closeDrawer();
                        Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable To load city list");
                    }
                }
                break ;
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        }catch (Exception e){
            if(requestCode == 1108) {
                removeEditProgess(2);
                closeDrawer();
                Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable To load city list");
            }
            exe_track.TrackLog(e);
        }
    }

    /**
     * Errors leave the screen as it is, including the progress view shown by MakePartPrefQuery.
     */
    @Override
    public void onReceiveError(int requestCode, String Url) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view to analytics as "PartnerPreference".
        AnalyticsManager.sendScreenViewFA(this, "PartnerPreference");
    }

    @Override
    public void mailboxfilter() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Result of the search multi-select picker in the refine flow: stores it, refreshes the range
     * labels and reopens a refine picker if one is pending.
     */
    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> Data) {
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
    }

    /**
     * Back first closes an open picker drawer, else goes back. Only the first back event (repeat
     * count 0) is handled here; repeats go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(refineDrawerLayout != null && refine_right_menu_frame != null && refineDrawerLayout.isDrawerOpen(refine_right_menu_frame)){
                refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
                return false;
            }
            onBackPressed();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
