package com.seldenor.home;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderUtil;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.upgrade.UpgradeMain;
import com.google.android.gms.measurement.internal.k0;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import parser.CasteResponse;
import parser.CommonReferenceData;
import parser.ResultMessage;
import parser.SearchUrlBuilder;
import retrofit2.Response;
import storage.PreferenceStore;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,
        RetrofitBase.ApiResponseListener, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;

    private CasteResponse casteParser;
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    private ArrayList<Integer> MATCHSUBCASTE;

    private ArrayList<Integer> PPGOTHRAID;
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    private ArrayList<ChkBoxArrayClass> mariStateList;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private TextView regSubCaste_textview, regSubCaste_pp, regGothram_textview, regGothram_pp, regMaritalStatus_pp;
    private String maritalstatus;
    private ArrayList<Integer> mstatKeys;
    private FrameLayout refine_right_menu_frame;
    private LinearLayout progressBar;
    private DrawerLayout refineDrawerLayout;
    private String para;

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
     * This overload takes no event and is not the framework callback; it only closes the refine
     * drawer.
     */
    public void onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(refineDrawerLayout != null)
            refineDrawerLayout.d(refine_right_menu_frame, true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Skip clears both incomplete-registration markers before deciding the next screen, so
            // the flow is not resumed on the next launch.
            case R.id.signup_me:
                // Skip: clear the incomplete registration markers
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD", "0");
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                // Mobile verification skip case
                if ((AppState.getInstance().frommobverifyskip == 0) && GenderUtil.isGender("F")) {
                    // Female member: open BulkEiPromo
                    startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));
                }
                else if(com.google.android.play.core.appupdate.e.V == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
                    // Open the upgrade screen for eligible profiles
                    Intent upgradeintent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                    upgradeintent.putExtra("parentreg", true);
                    upgradeintent.putExtra("bywhom", k0.M);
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
        // The superclass still receives the item after this activity has called finish().
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String Url) {
        try {
            progressBar.setVisibility(View.GONE);
            if(response != null) {
                ResultMessage resultMessage;
                switch (requestCode) {

                    // Request 1107 fills both the gothra and the subcaste lists from one response;
                    // each list is built only once, while its field is still null, so a repeated
                    // response leaves an existing list and its selections alone.
                    case 1107: {
                        // Bind the gothra and subcaste lists from the response
                        CommonReferenceData masterData = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        LinkedHashMap<String, String> gothraHm = masterData.GOTHRA ;
                        if(gothraHm != null) {
                            if(gothraArrayList == null) {
                                loadGothraArrayList(gothraHm);
                                // The multi-select adapter and loadType are swapped in only when
                                // the user opened that list, so a background load does not replace
                                // an adapter another list is showing.
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, gothraArrayList);
                                    AppState.getInstance().loadType = 115 ;
                                    removeEditProgess(1);
                                }
                            }
                        }else{
                            // With no gothra data, the gothra rows are hidden and any chosen
                            // gothra ids are cleared, so no stale gothra values stay selected.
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
                                subCaste_Set = subCasteHm;
                                loadSubCasteArrayList(subCasteHm);
                                if(isSubCasteCliked){
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, subcasteArrayList);
                                    AppState.getInstance().loadType = 114 ;
                                    removeEditProgess(1);
                                }
                            }
                        }else{
                            // With no subcaste data, the rows are hidden and MATCHSUBCASTE is
                            // reset to the single value 0, the same placeholder the 1013 branch
                            // uses for an empty list.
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
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CasteResponse.class);
                        refreshCasteList();
                        break;
                    case 1029 :
                        resultMessage = RetrofitBase.ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);
                        if (resultMessage.RESPONSECODE == 1) {
                            Intent upgradeintent = null;
                            if(AppState.getInstance().MemProfilecreatedfor!=8 &&
                                    AppState.getInstance().MemProfilecreatedfor!=9) {
                                upgradeintent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                upgradeintent.putExtra("parentreg", true);
                                upgradeintent.putExtra("bywhom", k0.M);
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
                        if (searchParser.RESPONSECODE == 1 && searchParser.ERRCODE == 0) {
                            // Age is copied only when both bounds are nonzero, so a half-filled
                            // range keeps the earlier AppState values.
                            if (searchParser.MEMBERPREF.AGE.FROM != 0 && searchParser.MEMBERPREF.AGE.TO != 0) {
                                AppState.getInstance().Member_PP_AgeFrom = searchParser.MEMBERPREF.AGE.FROM;
                                AppState.getInstance().Member_PP_AgeTo = searchParser.MEMBERPREF.AGE.TO;
                            }
                            // An empty or null height bound falls back to the full range, 1 to 37;
                            // a non-numeric value throws and is caught below, leaving the
                            // remaining preferences unset.
                            if(searchParser.MEMBERPREF.HEIGHT.FROM == null || searchParser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = 1;
                            else
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchParser.MEMBERPREF.HEIGHT.FROM);
                            if(searchParser.MEMBERPREF.HEIGHT.TO == null || searchParser.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = 37;
                            else
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchParser.MEMBERPREF.HEIGHT.TO);
                            // para is reset here but is not read anywhere in this class.
                            para=" ";

                            // Only the first entry is tested for emptiness; a list like ["1", ""]
                            // passes this check and then fails in parseInt.
                            if(searchParser.MEMBERPREF.MARITALSTATUS!=null && !searchParser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchParser.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchParser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchParser.MEMBERPREF.MARITALSTATUS.get(i));
                                    // maritalstatus starts as null on first use, so the joined
                                    // string begins with "null", e.g. ["1","2"] gives "null1~2";
                                    // the split below then yields "null1", whose parseInt throws
                                    // and ends the whole 1013 handling in the catch.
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
                                // Without a marital status preference the value "1" is used,
                                // giving Member_PP_MaritalStatus {1}.
                                maritalstatus = "1";
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{Integer.valueOf(maritalstatus)};
                            }

                            if(searchParser.MEMBERPREF.RELIGION!=null && !searchParser.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchParser.MEMBERPREF.RELIGION.get(0));
                            else
                                AppState.getInstance().Member_PP_Religion = 1;

                            // Each preference list is reused and cleared rather than replaced, so
                            // holders of the old list see the new contents; an empty preference
                            // becomes the single value 0.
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

                            // The three URL builders run in this order after all lists are filled;
                            // the matching and new-matching URLs share the same string as
                            // Member_PP_Url.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchParser.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchParser.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchParser.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;

                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchParser.MEMBERPREF);
                            // Persist the city url
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);
                            if(searchParser.MEMBERPREF.PHYSICALSTATUS != null){
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                for(int iterate = 0;iterate<searchParser.MEMBERPREF.PHYSICALSTATUS.size();iterate++) {
                                    // The emptiness check runs before the null check, so a null
                                    // entry throws before the null test is reached.
                                    if (!searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate).equals("") && searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate) != null)
                                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(searchParser.MEMBERPREF.PHYSICALSTATUS.get(iterate)));
                                }
                            }else{
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
                            }
                            // prefillpp runs only after every AppState preference above has been
                            // set, since it reads them to fill the form.
                            prefillpp();
                        }else{
                            // Any non-success response is reported to analytics with its error
                            // code, and AppState keeps its earlier values.
                            AnalyticsManager.sendErrorCode( searchParser.ERRCODE,"", "Partner Preference Onboarding");
                        }
                        break;
                    // Request 1108 loads the city list each time it arrives, with no null guard on
                    // cityList, unlike gothra and subcaste.
                    case 1108:{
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
                // A null response is reported as a network problem; the progress bar was already
                // hidden above.
                Config.getInstance().reportNetworkProblem();
            }
        }catch (Exception e){
            // Only the city request gets user feedback on an exception; failures for other
            // requests are only logged, and the drawer may stay open.
            if(requestCode == 1108) {
                removeEditProgess(2);
                closeDrawer();
                Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable To load city list");
            }
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String Url) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "PartnerPreference");
    }

    @Override
    public void mailboxfilter() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> Data) {
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
    }

    /**
     * A first back press while the refine drawer is open only closes the drawer; held-key repeats
     * fall to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(refineDrawerLayout != null && refine_right_menu_frame != null && DrawerLayout.p(refine_right_menu_frame)){
                refineDrawerLayout.d(refine_right_menu_frame, true);
                return false;
            }
            onBackPressed();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Orders list entries by their Value text, ignoring case; a null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }
}
