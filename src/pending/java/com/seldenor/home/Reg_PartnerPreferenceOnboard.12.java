package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.view.webapps.WebAppsActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import parser.CasteResponse;
import storage.PreferenceStore;

/**
 * Activity for the partner-preference onboarding step after registration. Each preference row
 * opens a picker in the right-hand drawer. It does this by putting an adapter and a loadType code
 * into the AppState singleton and then calling LoadRightFragment. The fragment that opens reads
 * those shared values, so they must be set before LoadRightFragment runs.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,RetrofitBase.ApiResponseListener,MultiSearchSelectList.MultiSearchListInterface,RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener,RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface
{
    private TextView regAge_pp,  regCaste_pp,regCaste_pp_textview,regSubCaste_pp,regReligion_pp,regMothertongue_pp,
            reg_btn_complete,regGothram_pp,regGothram_textview,regStar_pp,regCountry_pp,regAncestral_textview,regCitizenship_pp,
            regState_pp,regCity_pp,regEducation_pp,regEmployedIn_pp,regOccupation_pp,regIncome_pp,regManglik_pp,regancestral_pp,regStateUS_pp,regState_layout,
            regStateUS_layout,regCity_layout,regMaritalStatus_pp,regHeight_pp,regPhysical_ppStatus,regSubCaste_textview,reglifestyle_ppStatus,regpptoptxt,regCitizenship_textview;
    private LinearLayout progressBar;
    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private CasteResponse casteParser;
    private ArrayList<ChkBoxArrayClass> manglikList,ancestralList,citizenshipList, mariStateList,cityList,occupationList,employedInList,stateUsList,motherTongueArrayList,subcasteArrayList,
            countryList,educationList,gothraArrayList,starArrayList,lifestyleList,stateIndList;
    private ArrayList<ArrayClass> phyStatList,religionArrayList;
    private int MATCHRELIGION;
    /**
     * Set together with isGothraClicked before the shared subcaste/gothra request goes out. Only
     * one of the two is true, and that records which picker the request was started from.
     */
    private boolean isSubCasteCliked =false;
    private boolean isGothraClicked = false;
    /**
     * Subcaste names keyed by group. When it is non-null, subcasteArrayList is rebuilt from it
     * each time the subcaste picker opens.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    /**
     * Final, so it is the same list object for the whole activity life. refreshCasteList updates
     * it in place instead of replacing it.
     */
    private final ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<ChkBoxArrayClass>();

    @Override
    public void onClick(View v){
        // Each branch follows the same order: prepare or reset the backing list, set the adapter,
        // set loadType, and only then open the drawer fragment. The argument to LoadRightFragment
        // picks the fragment kind. 1 is single-select with Search_Array_List_Adpter, 2 is
        // multi-select with Search_multi_List_Adpter, and 8, 9 and 10 serve income, age and
        // height.
        switch (v.getId()){

            case R.id.regAge_pp:
                AppState.getInstance().loadType = 21;
                LoadRightFragment(9);
                break;
            case R.id.regAncestral_pp:

                loadAncestraloriginList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, ancestralList);
                AppState.getInstance().loadType = 85;
                LoadRightFragment(2);
                break;
            case R.id.regCaste_pp:
                // The caste list can only be refreshed once caste data has been parsed. Without
                // that data, the picker opens on whatever newCasteList already holds, which may be
                // empty.
                if(casteParser!=null)
                    refreshCasteList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, newCasteList);
                // The loadType chosen here depends only on the Constants.CHRISTIAN_RELI value, not
                // on the religion the user picked.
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
            case R.id.regCity_pp:

                // City needs a specific state. An empty state or "Any" shows an error toast and
                // leaves the drawer closed.
                if (regState_pp.getText() != null && !regState_pp.getText().toString().isEmpty() && !regState_pp.getText().toString().equalsIgnoreCase("Any"))
                {
                    // A null cityList means cities were never fetched. The adapter is cleared and
                    // the drawer opens empty while the web service loads, so the picker never
                    // shows another field's adapter. When there is no network, nothing opens and
                    // no message is shown.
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
                        // Cities are cached from an earlier fetch. The list is reset so the ticks
                        // match the current selection before it is shown again.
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
            case R.id.regGothram_pp:
                // Gothra shares one web call with subcaste. A cached list is reset and shown right
                // away. Otherwise the flags mark gothra as the requester before the call.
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
            case R.id.regIncome_pp:
                // The income picker depends on whether Indian or US income ranges apply. This has
                // to be settled before the fragment with code 8 opens.
                setIndOrUsIncome();
                AppState.getInstance().loadType = 20;
                LoadRightFragment(8);
                break;

            case R.id.regManglik_pp:
                // The list is loaded once here and again inside the branch. The null check covers
                // a load that produced nothing, in which case a toast appears and no drawer opens.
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

            case R.id.regMothertongue_pp:
                resetMotherTng();
                AppState.getInstance().isFromRefineSearch =false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                LoadRightFragment(2);
                break;
            case R.id.regOccupation_pp:
            {
                // The current occupation list is reset before it is loaded.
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
                    // MATCHRELIGION is passed so the single-select adapter can mark the current
                    // religion.
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(Reg_PartnerPreferenceOnboard.this, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    LoadRightFragment(1);
                }

                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;
            case R.id.regStar_pp:

                // A missing star list goes through loadStarfirst instead of opening an empty
                // picker.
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
            case R.id.regSubCaste_pp:

                {
                  // Same pattern as gothra: a cached list is shown at once, otherwise the drawer
                  // opens empty and the shared subcaste/gothra request runs with isSubCasteCliked
                  // set.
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

            case R.id.reg_btn_complete :
                // Builds and submits the selected preferences.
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

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg__partner_preference_onboard);
        setToolbarTitle(getResources().getString(R.string.onboard_pp_title), new String[0]);
        try {
            String mWebAppsNotesUrl = AppState.getInstance().getWebAppsBaseUrl();
            PreferenceStore.getInstance();
            // This value is read here but not used in the rest of onCreate.
            String CONTACT_FILTERS = (String) PreferenceStore.getValue("2", "ACCEPTABLEMATCHFLAG");
            // When web apps are available, the partner preference step is shown in the web view instead
            if (!mWebAppsNotesUrl.equals("")) {
                // Hides the action bar before handing off to the web app screen.
                getSupportActionBar().o(false);
                JSONObject webappsMsgJson = new JSONObject();
                webappsMsgJson.put("InApp", 1);
                webappsMsgJson.put("FromReg", 1);
                Intent WebAppsIntent = new Intent(getApplicationContext(), WebAppsActivity.class);
                // The JSON flags are URL-encoded and appended as a path segment after "/16/". For
                // example, {"InApp":1,"FromReg":1} becomes ".../16/<encoded json>/".
                mWebAppsNotesUrl += "/16/" + Config.getInstance().bmUrlEncode(webappsMsgJson.toString()) + "/";
                WebAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, mWebAppsNotesUrl);
                WebAppsIntent.putExtra("FromReg", "1");
                WebAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                startActivity(WebAppsIntent);
                PreferenceStore.getInstance();
                // Marks partner preferences as pending, with a timestamp in epoch seconds. For
                // example, 1700000000123 ms is stored as "1700000000". This lets a later launch
                // know onboarding is unfinished.
                PreferenceStore.saveValue("REG_INCOMPLETE_PPONBOARD","1");
                Long tsLong = System.currentTimeMillis()/1000;
                PreferenceStore.getInstance();
                PreferenceStore.saveValue("REG_INCOMPLETE_TIME",tsLong.toString());
                // finish() does not return from onCreate. The view setup below still runs on this
                // finishing activity.
                finish();
            }
        } catch (JSONException e) {
            // If building the JSON fails, the web handoff is skipped and the native form is shown
            // instead.
            e.printStackTrace();
        }
        refine_right_menu_frame = findViewById(R.id.refine_right_menu_frame);
        refineDrawerLayout = findViewById(R.id.refine_drawer_layout);

        // Registers the right-hand frame as the drawer panel. This must happen before the drawer
        // toggle and the pickers use it.
        refineDrawerLayout.x(refine_right_menu_frame);

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, refineDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View view){
                // getCurrentFocus() can be null when no view has focus. The empty catch swallows
                // the resulting exception, so closing the drawer never crashes.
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
                // The keyboard is hidden on open as well, so the search field of the previous
                // screen does not stay over the picker.
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        };

        refineDrawerLayout.a(mDrawerToggle);
        refineDrawerLayout.y();

        // Request parameters for this screen. The initial capacity of 2 only sizes the map and
        // does not limit it.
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
        // The heading string holds HTML, so it is converted before display instead of being set as
        // raw text.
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
        // Fills the rows from the saved partner preference before any picker is opened.
        MakePartPrefQuery();
        PreferenceStore.getInstance();
        // The native screen also records the pending flag and the epoch-seconds time, the same as
        // the web handoff path.
        PreferenceStore.saveValue("REG_INCOMPLETE_PPONBOARD","1");
        Long tsLong = System.currentTimeMillis()/1000;
        PreferenceStore.getInstance();
        PreferenceStore.saveValue("REG_INCOMPLETE_TIME",tsLong.toString());

    }

}
