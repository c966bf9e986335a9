/*
 * Shows a popup screen where the user adds one missing profile detail and sends it to the server
 * as a requestupdate call. The integer ADDREQUEST extra, held in SpinnerVal, picks the detail.
 * onCreate decides which widgets to show: a free-text box, a single spinner, a star spinner with a
 * dependent raasi spinner, or a currency spinner with either an amount box or an income-range
 * spinner. It also starts any server fetch that type needs. onItemSelected turns spinner choices
 * into numeric keys and into the field=value string QueryString, and onClick validates through
 * Validationpopup, fills QueryString for text types and posts the update. onReceiveResult routes
 * responses by request codes 1190, 1029 and 1110, and after a successful update opens
 * BulkAcceptActivity and passes its result code 111 back to this screen's caller.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import Util.OptionKeyAndFormat;

import com.seldenor.AppState;
import com.seldenor.PopupHighlightPager;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.registration.LocalData;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import parser.CommonResponse;
import parser.ProfileFieldInfo;
import parser.ReferenceData;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own network callback, click handler and spinner listener, so one instance
 * serves both buttons and every spinner; each callback branches on the view id, the request code
 * or SpinnerVal.
 */
public class AddRequestPopup extends BaseExtendActivity implements ApiResponseListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Spinner spinner,rassispinner,currencySpiiner,annualIncomespinner;
    /**
     * Spinner_sel holds the key chosen in the main spinner, or in the currency spinner for type 9,
     * and 0 means nothing valid is chosen. Spinner_sel_rassi is the raasi key, STAR the star key
     * whose raasi options are listed, and SpinnerVal the request type read in onCreate.
     */
    private int Spinner_sel = 0,Spinner_sel_rassi,STAR, SpinnerVal = 0;
    private Intent returnintent;
    private ArrayAdapter<CharSequence> adapter;
    private EditText RequestDetail;
    /**
     * QueryString is the field=value payload of the update. For spinner types onItemSelected sets
     * it on every selection; for text and income types onClick builds it just before sending, and
     * a successful update returns it to the caller.
     */
    private String Star_available, QueryString = "", FromPage,GAAction,GALabel;
    private View parent_adddetail,view5;
    private LinearLayout rassi_lay,progressbar;
    /**
     * Each ArrayClass list pairs a numeric key with a label, so FindValueinArray can turn a
     * spinner label back into the key the server expects.
     */
    private ArrayList<ArrayClass> subRasiArrayList, zodiacArrayList,weightArrayList, starArrayList,bodyTypeArrayList,complextionArrayList,ancestral_state,currencyList,annual_income_key_List;
    /**
     * The String lists are the display rows for the adapters; the ones ending in select carry a
     * placeholder at position 0 followed by the labels.
     */
    private ArrayList<String> SpinnerRaasiArrayList, SpinnerstarArrayList,SpinnerZodiacArrayList,WeightArrayListselect,ZodiacArrayListselect,bodyTypeArrayListselect,complextionArrayListselect,SpinnerAncestralArrayList,SpinnerAncestralArrayListSel,SpinnercurrencyList,SpinnercurrencyListselect,RaasiArrayListselect, StarArrayListselect,annualIncomeList;
    /**
     * POPUPHIGHLIGHTPOSITION stays -1 unless the launching intent gives a page position;
     * annualIncome_Selected_key is 0 until a real income range is picked; annualIncome_flag is set
     * to 1 in onCreate.
     */
    private int POPUPHIGHLIGHTPOSITION = -1,annualIncome_Selected_key,annualIncome_flag;
    private RelativeLayout relativeLayout;
    private TextInputLayout addrequestinfo;
    private EditText enter_income;
    /**
     * stringapp is the currency label matching the stored country, if any, and annual_income_key
     * is the chosen currency key as text, compared in enableAnnualRangeSpinner.
     */
    private String stringapp,annual_income_key = "";
    private Handler handler;
    /**
     * Counts how many times createSubRasiList has preselected the stored star, so the preselection
     * happens at most once and later star changes by the user are not overridden.
     */
    private int count;
    /**
     * domainRasiMap maps a star key, as a string, to the raasi keys allowed for it, and
     * rasiWholeMap maps a raasi key to its label; both come from the 1029 response.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    private LinkedHashMap<String, String> rasiWholeMap;
    /**
     * Display labels per request type, used in the title, the hint, the validation warnings and
     * the success toast, so every SpinnerVal that reaches those calls needs an entry here.
     */
    private final androidx.collection.ArrayMap<Integer, String> RequestAdded = new androidx.collection.ArrayMap<>();
    /**
     * Set from the DASHBOARD extra; only then does a submit send the dashboard analytics event.
     */
    private boolean is_dashborad = false;

    /**
     * Retrofit service used for the update, the religion-info fetch and the currency fetch.
     */
    private final BmApiInterface RetroApiCall =
            AppHelper.createService(BmApiInterface.class);
    /**
     * Listener handed to ApiClient so that responses come back to onReceiveResult or
     * onReceiveError on this activity.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Maps a label back to its key by rendering both the wanted text and each entry through
     * Constants.fromAppHtml and comparing them without case. The first match wins, and a label
     * that matches nothing, such as a placeholder row, gives 0. For example, with weightArrayList
     * the label "65 kgs" gives 65 and the weight placeholder gives 0.
     */
    private int FindValueinArray(ArrayList<ArrayClass> ArratList, String str) {
        int retvalue = 0;
        Spanned emailIdwithHTML = Constants.fromAppHtml(str);
        for (ArrayClass obj : ArratList) {
            Spanned listEmlidwithHTML = Constants.fromAppHtml(obj.getValue());
            if (String.valueOf(listEmlidwithHTML).equalsIgnoreCase(String.valueOf(emailIdwithHTML))) {
                retvalue = obj.getKey();
                break;
            }
        }
        return retvalue;
    }

    /**
     * Gates every submit. Each failing check shows a warning toast naming the field by its
     * RequestAdded label and returns false, so onClick sends nothing. Text types fail on empty
     * text; spinner types fail while Spinner_sel is 0; type 9 needs a currency and then either a
     * typed amount or a range, depending on which control is visible; type 4 also needs a raasi.
     */
    private boolean Validationpopup() {
        // Ancestral (6) is free text unless onCreate showed a spinner instead. That is why this
        // branch and the next one split on whether the text box is visible.
        if (((SpinnerVal == 6 && RequestDetail.getVisibility() == View.VISIBLE) || SpinnerVal == 7 || SpinnerVal == 8 || SpinnerVal == 10 || SpinnerVal == 11 || SpinnerVal == 15) && (RequestDetail.getText() == null || RequestDetail.getText().toString().equals(""))) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
            return false;
        }else if ((( SpinnerVal > 0 && SpinnerVal < 6 ) || SpinnerVal == 12 || SpinnerVal == 13 || SpinnerVal == 80 || SpinnerVal == 14 || SpinnerVal == 16 || (SpinnerVal == 6 && RequestDetail.getVisibility() != View.VISIBLE) ) && Spinner_sel == 0) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
            return false;
        }else if (SpinnerVal == 9 && Spinner_sel == 0) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_cur)), Toast.LENGTH_LONG).show();
            return false;
        }else if (SpinnerVal == 9 && enter_income.getVisibility() == View.VISIBLE && (enter_income.getText() == null || enter_income.getText().toString().equals(""))) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
            return false;
        }else if (SpinnerVal == 9 && annualIncomespinner.getVisibility() == View.VISIBLE && annualIncome_Selected_key == 0) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
            return false;
        }else if (SpinnerVal == 4 && Spinner_sel_rassi == 0) {
            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the raasi choices for the current STAR. The list is the placeholder plus the
     * HTML-rendered labels of the raasi keys that domainRasiMap lists for that star, sorted
     * alphabetically, while subRasiArrayList keeps key and label pairs in map order for lookups.
     * With STAR 0, or before the 1029 response has filled both maps, only the placeholder is left.
     */
    private void createSubRasiList() {
        if (subRasiArrayList != null) {
            subRasiArrayList.clear();
        }
        SpinnerRaasiArrayList = new ArrayList<>();
        subRasiArrayList = new ArrayList<>();
        RaasiArrayListselect = new ArrayList<>();
        RaasiArrayListselect.add(getResources().getString(R.string.PCS_SEL_RASI));
        if (subRasiArrayList != null) {
            subRasiArrayList.clear();
        }
        subRasiArrayList = new ArrayList<>();
        switch (STAR) {
            case 0:
                //Default Case
                break;
            default:
                if (domainRasiMap != null && domainRasiMap.size() > 0 && rasiWholeMap != null) {// If we have list of rasi for the star we display else default rasi option
                    for (String key : domainRasiMap.get("" + STAR)) {
                        subRasiArrayList.add(new ArrayClass(Integer.parseInt(key), rasiWholeMap.get(key)));
                        Spanned listRaasiwithHTML = Constants.fromAppHtml(rasiWholeMap.get(key));
                        SpinnerRaasiArrayList.add(String.valueOf(listRaasiwithHTML));
                    }
                    if (SpinnerRaasiArrayList.size() > 0) {
                        Collections.sort(SpinnerRaasiArrayList);
                    }
                    RaasiArrayListselect.addAll(SpinnerRaasiArrayList);
                }
                break;
        }
        // Runs only on the first call and only when the stored Star preference is not "0". Moving
        // the main spinner to the stored star fires onItemSelected, which sets STAR again and
        // shows the raasi spinner.
        if (count == 0 && !Star_available.equalsIgnoreCase("0")) {
            spinner.setSelection(getStarValue(Integer.parseInt(Star_available)));
            count++;
        }
    }

    /**
     * Chooses how the income is entered once a currency is known. Currency key 98 shows the range
     * spinner filled from annualIncomeList and hides the amount box; any other key does the
     * reverse. Nothing changes unless annualIncome_flag is 1.
     */
    private void enableAnnualRangeSpinner(){
        if (annualIncome_flag == 1) {
            if (!annual_income_key.equals("") && annual_income_key.equalsIgnoreCase("98")) {
                annualIncomespinner.setVisibility(View.VISIBLE);
                enter_income.setVisibility(View.GONE);
                ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, annualIncomeList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                annualIncomespinner.setAdapter(adapter);
                annualIncomespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The placeholder at position 0 leaves annualIncome_Selected_key
                        // unchanged; onItemSelected resets it to 0 whenever the currency changes,
                        // so a stale range does not carry over.
                        if (parent.getSelectedItemPosition() > 0)
                            annualIncome_Selected_key = FindValueinArray(annual_income_key_List, parent.getItemAtPosition(position).toString());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                annualIncomespinner.setVisibility(View.GONE);
                enter_income.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the ancestral-origin choices from Constants.loadAncestraloriginList. It fills the
     * returned key and label list and the display list, with a "Select Origin" placeholder first,
     * in the SparseArray's ascending key order. Any exception is swallowed, and the method returns
     * whatever pairs were added before it.
     */
    private ArrayList<ArrayClass> getAncestralStateList() {
        ArrayList<ArrayClass> ancestral_state = new ArrayList<>();
        try{
            SparseArray<String> tempHashMapData = Constants.loadAncestraloriginList(this);
            SpinnerAncestralArrayList = new ArrayList<>();
            SpinnerAncestralArrayListSel= new ArrayList<>();
            SpinnerAncestralArrayListSel.add("Select Origin");
            for (int i = 0; i < tempHashMapData.size(); i++) {
                int key = tempHashMapData.keyAt(i);
                ancestral_state.add(new ArrayClass(key, tempHashMapData.get(key)));
                SpinnerAncestralArrayList.add(tempHashMapData.get(key));
            }
            SpinnerAncestralArrayListSel.addAll(SpinnerAncestralArrayList);
        } catch (Exception e) {
        }
        return ancestral_state;
    }

    /**
     * Converts a star key into a position in the spinner. The spinner shows a placeholder row
     * followed by alphabetically sorted labels, while starArrayList keeps source order, so the
     * position is looked up by the rendered label.
     */
    private int getStarValue(int keyVal) {
        int value = 0;
        // A key that is not found gives 0, which is the placeholder position.
        for (int index = 0; index < starArrayList.size(); index++) {
            if (starArrayList.get(index).getKey() == keyVal) {
                value = Math.max(0, StarArrayListselect.indexOf(String.valueOf(Constants.fromAppHtml(starArrayList.get(index).getValue()))));
                break;
            }
        }
        return value;
    }

    /**
     * Fills the income-range choices from LocalData dynamic array 116. Keys are converted by
     * OptionKeyAndFormat.intKey and kept in annual_income_key_List, and labels keep the entry
     * order behind a placeholder. An empty or null set leaves just the placeholder.
     */
    private void loadAnnualIncomeList(){
        annual_income_key_List = new ArrayList<>();
        annualIncomeList = new ArrayList<>();
        annualIncomeList.add(getResources().getString(R.string.select_));
        Set<Map.Entry<String, String>> keyValue = LocalData.getDynamicArray(getApplicationContext(), 116,null, false);
        if(keyValue!=null && keyValue.size()>0) {
            for (Map.Entry<String, String> it : keyValue) {
                annual_income_key_List.add(new ArrayClass(OptionKeyAndFormat.intKey(it), it.getValue().toString()));
                annualIncomeList.add(it.getValue().toString());
            }
        }

    }
    /**
     * Keys are the positions in the edit_body_type resource array, with the select entry skipped
     * but still counted. If the select label sits at index 0, the first real body type gets key 1.
     * The array may hold at most five entries, the size of BodyTypeVal.
     */
    private void loadBodyType() {
        bodyTypeArrayList = new ArrayList<>();
        bodyTypeArrayListselect = new ArrayList<>();
        bodyTypeArrayListselect.add(getResources().getString(R.string.PCS_SEL_BODYTYPE));
        int count = 0;
        String Bodytype_strings[] = getResources().getStringArray(R.array.edit_body_type);
        int[] BodyTypeVal = {0, 1, 2, 3, 4};
        for (String BT : Bodytype_strings) {
            if (!BT.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                bodyTypeArrayList.add(new ArrayClass(BodyTypeVal[count], BT));
                bodyTypeArrayListselect.add(BT);
            }
            count++;
        }
    }

    /**
     * Works like loadBodyType over edit_complexion. Keys are resource positions, the select entry
     * is skipped, and at most six entries fit complextionVal.
     */
    private void loadComplextion() {
        complextionArrayList = new ArrayList<>();
        complextionArrayListselect = new ArrayList<>();
        complextionArrayListselect.add(getResources().getString(R.string.PCS_SEL_COMPLEXTION));
        int Cmpcount = 0;
        String complextion_strings[] = getResources().getStringArray(R.array.edit_complexion);
        int[] complextionVal = {0, 1, 2, 3, 4, 5};
        for (String compl : complextion_strings) {
            if (!compl.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                complextionArrayList.add(new ArrayClass(complextionVal[Cmpcount], compl));
                complextionArrayListselect.add(compl);
            }
            Cmpcount++;
        }
    }
    /**
     * Fills the currency spinner from the server's key to label map and then reveals the form, so
     * it doesn't run before the 1110 response arrives. Each label must contain " - " with the
     * country name after it. The label whose country equals the stored CountrySelected value is
     * put first as the default row, and all labels follow sorted, so that currency appears twice.
     * When no label matches there is no placeholder, and the spinner starts on the first sorted
     * currency.
     */
    private void loadCurrencyList(Map<String, String> map){
        currencyList = new ArrayList<>();
        SpinnercurrencyList = new ArrayList<>();
        SpinnercurrencyListselect = new ArrayList<>();
        PreferenceStore.getInstance();
        String coutry = (String) PreferenceStore.getValue("", "CountrySelected");
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            currencyList.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
            String currency[] = entry.getValue().split(" - ");
            if (currency[1].equalsIgnoreCase(coutry)) {
                stringapp = currency[0] + " - " + coutry;
            }
            Spanned listcurrencyswithHTML = Constants.fromAppHtml(entry.getValue());
            SpinnercurrencyList.add(String.valueOf(listcurrencyswithHTML));
        }
        if (stringapp != null) {
            SpinnercurrencyListselect.add(stringapp);
        }
        if (SpinnercurrencyList.size() > 0) {
            Collections.sort(SpinnercurrencyList);
        }
        SpinnercurrencyListselect.addAll(SpinnercurrencyList);
        // Setting the adapter and listener makes the spinner report its starting row, which sets
        // Spinner_sel and annual_income_key through onItemSelected case 9.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, SpinnercurrencyListselect);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpiiner.setAdapter(adapter);
        currencySpiiner.setOnItemSelectedListener(this);
        enter_income.requestFocus();
        progressbar.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        // Applies the range-or-amount choice right away for the current annual_income_key.
        enableAnnualRangeSpinner();
    }
    /**
     * Loads the stars from LocalData dynamic array 14. starArrayList keeps key and raw label pairs
     * in source order, while the spinner list holds the HTML-rendered labels sorted behind a
     * placeholder. Because of that, getStarValue maps a key to a position by label and not by
     * index.
     */
    private void loadStar() {
        starArrayList = new ArrayList<>();
        SpinnerstarArrayList = new ArrayList<>();
        StarArrayListselect = new ArrayList<>();
        StarArrayListselect.add(getResources().getString(R.string.PCS_SEL_STAR));
        final Set<Map.Entry<String, String>> starKeyValue = LocalData.getDynamicArray(this, 14,null, false);
        for (Map.Entry<String, String> it : starKeyValue) {
            Spanned liststarwithHTML = Constants.fromAppHtml(it.getValue().toString());
            starArrayList.add(new ArrayClass(Integer.parseInt(it.getKey()), it.getValue().toString()));
            SpinnerstarArrayList.add(String.valueOf(liststarwithHTML));
        }
        if (SpinnerstarArrayList.size() > 0) {
            Collections.sort(SpinnerstarArrayList);
        }
        StarArrayListselect.addAll(SpinnerstarArrayList);
    }

    /**
     * Weights run from 41 to 140 kg, 100 entries, and each key equals the number of kilograms, so
     * position 1 is "41 kgs" with key 41.
     */
    private void loadWeight() {
        weightArrayList = new ArrayList<>();
        WeightArrayListselect = new ArrayList<>();
        WeightArrayListselect.add(getResources().getString(R.string.PCS_SEL_WEIGHT));
        int i = 41;
        while (i < 141) {
            weightArrayList.add(new ArrayClass(i, i + "" + " kgs"));
            WeightArrayListselect.add(i + " kgs");
            i++;
        }

    }

    private void loadZodiac() {
        zodiacArrayList = new ArrayList<>();
        SpinnerZodiacArrayList = new ArrayList<>();
        ZodiacArrayListselect = new ArrayList<>();
        ZodiacArrayListselect.add(getResources().getString(R.string.PCS_SEL_ZODIAC));
        String Zodiac[] = getResources().getStringArray(R.array.edit_sodiac_sign);
        // Starts at 1, so entry 0 of edit_sodiac_sign is left out, and each sign's key is its
        // index in the resource array.
        for (int i = 1; i < Zodiac.length; i++) {
            zodiacArrayList.add(new ArrayClass(i, Zodiac[i]));
            SpinnerZodiacArrayList.add(Zodiac[i]);
        }
        if (SpinnerZodiacArrayList.size() > 0) {
            ZodiacArrayListselect.addAll(SpinnerZodiacArrayList);
        }

    }

    /**
     * Only result code 111, sent back by BulkAcceptActivity after a successful update, is handled.
     * The ActualTextValue extra from the launching intent is copied into the reply and this screen
     * closes with the same code; other result codes leave the popup open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 111) {
            if (getIntent().getStringExtra("ActualTextValue") != null){
                returnintent.putExtra("ActualTextValue", getIntent().getStringExtra("ActualTextValue"));
            }
            setResult(111 , returnintent);
            finish();
        }
    }

    /**
     * Update runs validation, hides the keyboard, swaps the form for the progress bar, fills
     * QueryString for text and income types and posts the request. Cancel returns ACTIONTAKEN
     * false, ACTIONTYPE -1 and an empty QueryString with RESULT_OK.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Update:
                if (Validationpopup()) {
                    try {
                        // getCurrentFocus can be null when no view has focus; the surrounding
                        // catch lets submission go on anyway.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService
                                (Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    progressbar.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    // Spinner types already have QueryString from onItemSelected, so this block
                    // only sets it for the text types, and the else branch for income.
                    if (SpinnerVal != 9) {
                        if ((RequestDetail.getText().toString() != null) && (!RequestDetail.getText().toString().equals(""))) {
                            // Uses the ancestral text only when the text box is shown; in spinner
                            // mode QueryString already holds ansstate from onItemSelected.
                            if (SpinnerVal == 6 && RequestDetail.getVisibility() == View.VISIBLE) {
                                QueryString = "ancestral=" + RequestDetail.getText().toString();
                            } else if (SpinnerVal == 7) {
                                QueryString = "educationdetail=" + RequestDetail.getText().toString();
                            } else if (SpinnerVal == 8) {
                                QueryString = "occupationdetail=" + RequestDetail.getText().toString();
                            } else if (SpinnerVal == 10) {
                                QueryString = "memgothramseltxt=" + RequestDetail.getText().toString();
                            } else if (SpinnerVal == 11) {
                                QueryString = "familydesc=" + RequestDetail.getText().toString();
                            } else if (SpinnerVal == 15) {
                                QueryString = "college=" + RequestDetail.getText().toString();
                            }
                        }
                    } else {
                        // A chosen range takes priority over a typed amount. With currency key 3
                        // and a typed 500000 the payload becomes
                        // "annualincome=0^currencyval=500000^currencytype=3".
                        if (Spinner_sel > 0 && annualIncome_Selected_key > 0) {
                            QueryString = "annualincome=" + "0" + "^currencyval=" + annualIncome_Selected_key + "^currencytype=" + Spinner_sel;
                        }else if(enter_income.getText() != null && !enter_income.getText().toString().equals("") && Spinner_sel > 0){
                            QueryString = "annualincome=" + "0" + "^currencyval=" + enter_income.getText().toString() + "^currencytype=" + Spinner_sel;
                        }
                    }
                    if (is_dashborad) {
                        if (GAAction != null && GALabel != null)
                            AnalyticsManager.sendEvent("Dashboard", GAAction, GALabel);
                    }

                    // The request is built inside the posted Runnable, so it reads QueryString as
                    // it stands once this click handler has returned.
                    handler.post(new Runnable() {
                        public void run() {
                            // The ^COMTYPE suffix is added only when the launching intent carries
                            // a positive COMTYPE extra.
                            String COMTYPE = getIntent().getIntExtra("COMTYPE", 0) > 0 ? "^COMTYPE=" + getIntent().getIntExtra("COMTYPE", 0) : "";
                            StringBuilder builder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                            // The first argument is the text appendMatriId writes, followed by "~"
                            // and the app version code; the URL map carries the requestupdate
                            // action, QueryString and the member id from ConstantsNew.
                            final Call<CommonResponse> responsecall = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate",QueryString, ConstantsNew.Companion.getREQMATRIID(), COMTYPE)));
                            // Request code 1190 routes the response to the update branch of
                            // onReceiveResult.
                            ApiClient.getInstance().enqueueRequest(responsecall, mListener, 1190);
                        }
                    });

                }
                break;
            case R.id.cancelbtn:
                returnintent.putExtra("ACTIONTAKEN", false);
                returnintent.putExtra("ACTIONTYPE", -1);
                returnintent.putExtra("QueryString", "");
                setResult(RESULT_OK, returnintent);
                finish();
                break;
        }

    }

    /**
     * Reads the launch extras, fills the RequestAdded labels and then shows or hides widgets by
     * SpinnerVal. Spinner types get their adapters here. Type 4 fetches religion info, type 9
     * fetches currencies, and types not listed in the switch fall to the free-text layout.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_request_popup);
        TextView cancel = findViewById(R.id.cancelbtn);
        TextView titleRequest = findViewById(R.id.TitleRequest);
        TextView confirm = findViewById(R.id.Update);
        RequestDetail = findViewById(R.id.addFreetxt);
        addrequestinfo = findViewById(R.id.addrequestinfo);
        enter_income = findViewById(R.id.enter_income);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);
        view5 = findViewById(R.id.view5);
        LinearLayout Incomeid = findViewById(R.id.Incomeid);
        progressbar = findViewById(R.id.comm_progressBar);
        rassi_lay = findViewById(R.id.rassi_lay);
        parent_adddetail = findViewById(R.id.parent_adddetail);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        spinner = findViewById(R.id.spinner);
        rassispinner = findViewById(R.id.rassispinner);
        currencySpiiner = findViewById(R.id.Currencyspinner);
        annualIncomespinner = findViewById(R.id.annualIncomespinner);
        relativeLayout = findViewById(R.id.ShowDetails);
        handler = new Handler();
        returnintent = new Intent();
        // Keys match the SpinnerVal codes used throughout the class; the title and hint below read
        // from this map, so it has to be filled first.
        RequestAdded.put(1, getResources().getString(R.string.add_request_smoking_content));
        RequestAdded.put(2, getResources().getString(R.string.add_request_drinking_content));
        RequestAdded.put(3, getResources().getString(R.string.add_request_eating_content));
        RequestAdded.put(4, getResources().getString(R.string.add_request_star_content) + " & " + getResources().getString(R.string.add_request_raasi_content));
        RequestAdded.put(5, getResources().getString(R.string.add_request_raasi_content));
        RequestAdded.put(6, getResources().getString(R.string.add_request_ancestral_content));
        RequestAdded.put(7, getResources().getString(R.string.add_request_edu_det_content));
        RequestAdded.put(8, getResources().getString(R.string.add_request_occ_det_content));
        RequestAdded.put(9, getResources().getString(R.string.add_request_inc_det_content));
        RequestAdded.put(10, getResources().getString(R.string.add_request_gothra_det_content));
        RequestAdded.put(11, getResources().getString(R.string.add_request_family_det_content));
        RequestAdded.put(12, getResources().getString(R.string.dash_add_request_weight_content));
        RequestAdded.put(13, getResources().getString(R.string.dash_add_request_bodytype_content));
        RequestAdded.put(14, getResources().getString(R.string.dash_add_request_complextion_content));
        RequestAdded.put(15, getResources().getString(R.string.dash_add_request_college_content));
        RequestAdded.put(16, getResources().getString(R.string.zodiac_star_sign));
        RequestAdded.put(80, getResources().getString(R.string.Family_Networth));
        // Set before the switch because case 9 and enableAnnualRangeSpinner only act when this
        // flag is 1.
        annualIncome_flag = 1;
        is_dashborad = getIntent().getBooleanExtra("DASHBOARD",false);
        GAAction = getIntent().getStringExtra("GAACTION");
        GALabel = getIntent().getStringExtra("GALABEL");
        POPUPHIGHLIGHTPOSITION = getIntent().getIntExtra("POPUPHIGHLIGHTPOSITION", -1);
        SpinnerVal = getIntent().getIntExtra("ADDREQUEST", 0);
        if (getIntent().getStringExtra("FromPage")!=null)
            FromPage = getIntent().getStringExtra("FromPage");
        titleRequest.setText(getResources().getString(R.string.add_request_title_content, RequestAdded.get(SpinnerVal)));
        RequestDetail.setHint(getResources().getString(R.string.add_request_hint_content, RequestAdded.get(SpinnerVal)));
        PreferenceStore.getInstance();
        // A missing Star preference reads as "0", which keeps createSubRasiList from preselecting
        // a star.
        Star_available = (String) PreferenceStore.getValue("0","Star");

        switch (SpinnerVal) {
            case 1:
            case 2:
            case 3:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                progressbar.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                // Types 1 and 2 share one habits array and type 3 uses the eating array; in
                // onItemSelected the chosen position itself becomes the value.
                if (SpinnerVal == 1 || SpinnerVal == 2) {
                    adapter = ArrayAdapter.createFromResource(this, R.array.edit_drink_smoke_habits,
                            android.R.layout.simple_spinner_item);
                } else if (SpinnerVal == 3) {
                    adapter = ArrayAdapter.createFromResource(this, R.array.edit_eating_habits,
                            android.R.layout.simple_spinner_item);
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 4:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                // The religion-info request, code 1029, is sent 600 ms after onCreate; its
                // response supplies the star to raasi maps and calls createSubRasiList.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        final Call<ProfileFieldInfo> responsecall = RetroApiCall.fetchprofilereligion(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch","3","STARREQ","editpproffetch")));
                        ApiClient.getInstance().enqueueRequest(responsecall, mListener, 1029);
                    }
                }, 600);
                // The star list is built locally right away, so the star spinner works before the
                // 1029 response arrives; raasi options appear once both are available.
                loadStar();
                ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, StarArrayListselect);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 5:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                // Posts an empty task; this branch sets up no adapter or fetch of its own.
                handler.post(new Runnable() {
                    public void run() {
                    }
                });
                break;
            case 6:
                // The static flag is cleared as it is read, so only this launch uses the ancestral
                // spinner; a later launch shows the text box unless the flag is set again
                // elsewhere.
                if(Constants.is_ancestral) {
                    Constants.is_ancestral = false;
                    RequestDetail.setVisibility(View.GONE);
                    addrequestinfo.setVisibility(View.GONE);
                    view1.setVisibility(View.VISIBLE);
                    Incomeid.setVisibility(View.GONE);
                    progressbar.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    ancestral_state = new ArrayList<>();

                    // The earlier empty list is replaced by the loaded one; selections are looked
                    // up against it in onItemSelected case 6.
                    ancestral_state = getAncestralStateList();
                    if (ancestral_state != null) {
                        ArrayAdapter ancestral_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, SpinnerAncestralArrayListSel);
                        ancestral_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(ancestral_adapter);
                        spinner.setOnItemSelectedListener(this);
                    }
                } else {
                    view2.setVisibility(View.GONE);
                    RequestDetail.setVisibility(View.VISIBLE);
                    addrequestinfo.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.GONE);
                    Incomeid.setVisibility(View.GONE);
                    progressbar.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                break;
            // The form is not revealed here: loadCurrencyList shows it when the 1110 response
            // arrives, and onReceiveError shows it if the request fails.
            case 9:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                Incomeid.setVisibility(View.VISIBLE);
                // The income-range list is loaded before the currency request so
                // enableAnnualRangeSpinner has its rows when the currency response arrives.
                if(annualIncome_flag == 1)
                    loadAnnualIncomeList();
                handler.post(new Runnable() {
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        final Call<ReferenceData> responseCall = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload")));
                        ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1110);
                    }
                });
                break;
            case 12:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                loadWeight();
                ArrayAdapter Wadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, WeightArrayListselect);
                Wadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(Wadapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 13:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                loadBodyType();
                ArrayAdapter Badapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, bodyTypeArrayListselect);
                Badapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(Badapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 14:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                loadComplextion();
                ArrayAdapter Cadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, complextionArrayListselect);
                Cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(Cadapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 16:
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                loadZodiac();
                ArrayAdapter Zadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, ZodiacArrayListselect);
                Zadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(Zadapter);
                spinner.setOnItemSelectedListener(this);
                break;
            case 80:
                // Called before the stored NETWORTH_array.json value is read and before selections
                // are matched against AppState.edit_family_worth_list in onItemSelected.
                AppState.loadNetWorthList(this);
                RequestDetail.setVisibility(View.GONE);
                addrequestinfo.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance();
                String familyWorthJson = (String)PreferenceStore.getValue(null,"NETWORTH_array.json");
                Gson gson = new Gson();
                // Gson reads the stored JSON into a LinkedHashMap, so the labels keep the stored
                // order; the placeholder added at index 0 moves them down by one position.
                Map<String,String> map = gson.fromJson(familyWorthJson, new TypeToken<LinkedHashMap<String, String>>(){}.getType());
                ArrayList<String> familyWorthList = new ArrayList<>(map.values());
                familyWorthList.add(0,getResources().getString(R.string.PCS_SEL_NETWORTH));
                ArrayAdapter NWadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, familyWorthList);
                NWadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(NWadapter);
                spinner.setOnItemSelectedListener(this);
                break;
            // Free-text layout: the text box and its hint are shown and the main spinner is
            // hidden.
            default:
                view2.setVisibility(View.GONE);
                RequestDetail.setVisibility(View.VISIBLE);
                addrequestinfo.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
                Incomeid.setVisibility(View.GONE);
                progressbar.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns a spinner choice into a key and a QueryString. Android also reports a spinner's
     * starting row when an adapter is set, so the placeholder gives key 0 at first, which
     * Validationpopup rejects.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()){
            // Only type 4 attaches this listener to the raasi spinner; the payload carries both
            // keys, so with star 5 and raasi 2 it becomes "memstar=5^memraasi=2".
            case R.id.rassispinner:
                Spinner_sel_rassi = FindValueinArray(subRasiArrayList, parent.getItemAtPosition(position).toString());
                QueryString = "memstar=" + Spinner_sel + "^memraasi=" + Spinner_sel_rassi;
                break;
            // The main spinner and, for type 9, the currency spinner both land here; SpinnerVal
            // tells them apart because type 9 hides the main spinner and sets no listener on it.
            default:
                switch (SpinnerVal) {
                    case 6:
                        Spinner_sel = FindValueinArray(ancestral_state, parent.getItemAtPosition(position).toString());
                        QueryString = "ansstate=" + Spinner_sel;
                        break;
                    case 9:
                        // Clearing the range key on every currency change means a range chosen for
                        // an earlier currency cannot be submitted with a new one.
                        annualIncome_Selected_key = 0;
                        Spinner_sel = FindValueinArray(currencyList, parent.getItemAtPosition(position).toString());
                        // enableAnnualRangeSpinner compares this text form of the key against "98"
                        // to choose between the range spinner and the amount box.
                        annual_income_key = String.valueOf(Spinner_sel);
                        QueryString = "currencytype=" + Spinner_sel;
                        enableAnnualRangeSpinner();
                        break;
                    case 12:
                        Spinner_sel = FindValueinArray(weightArrayList, parent.getItemAtPosition(position).toString());
                        QueryString = "memwtkgs=" + Spinner_sel;
                        break;
                    case 13:
                        Spinner_sel = FindValueinArray(bodyTypeArrayList, parent.getItemAtPosition(position).toString());
                        QueryString = "membodytype=" + Spinner_sel;
                        break;
                    case 14:
                        Spinner_sel = FindValueinArray(complextionArrayList, parent.getItemAtPosition(position).toString());
                        QueryString = "memcomplexion=" + Spinner_sel;
                        break;
                    case 16:
                        Spinner_sel = FindValueinArray(zodiacArrayList, parent.getItemAtPosition(position).toString());
                        QueryString = "memzodiac=" + Spinner_sel;
                        break;
                    // Types without their own case, as well as 1 to 3, take the row position as
                    // the value, so position 0, the first row, gives 0.
                    default:
                    case 1:
                    case 2:
                    case 3:
                        Spinner_sel = position;
                        if (SpinnerVal == 1) {
                            QueryString = "memsmokingval=" + Spinner_sel;
                        } else if (SpinnerVal == 2) {
                            QueryString = "memdrinkingval=" + Spinner_sel;
                        } else if (SpinnerVal == 3) {
                            QueryString = "memeatingval=" + Spinner_sel;
                        }
                        break;
                    // A real star rebuilds the raasi list for it and shows the raasi row with a
                    // fresh adapter, whose starting row fires the rassispinner branch. The
                    // placeholder hides the row and empties the raasi choices.
                    case 4://star
                        Spinner_sel = FindValueinArray(starArrayList, parent.getItemAtPosition(position).toString());
                        STAR = Spinner_sel;
                        if (Spinner_sel != 0) {
                            createSubRasiList();
                            rassi_lay.setVisibility(View.VISIBLE);
                            view5.setVisibility(View.VISIBLE);
                            ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, RaasiArrayListselect);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            rassispinner.setAdapter(adapter);
                            rassispinner.setOnItemSelectedListener(this);
                        } else {
                            rassi_lay.setVisibility(View.GONE);
                            view5.setVisibility(View.GONE);
                            if(RaasiArrayListselect!=null && RaasiArrayListselect.size()>0){
                                RaasiArrayListselect.clear();
                            }
                        }
                        break;
                    case 5:

                        // Looks the label up in subRasiArrayList, the key and label list that
                        // createSubRasiList fills.
                        Spinner_sel = FindValueinArray(subRasiArrayList, parent.getItemAtPosition(position).toString());//For Raasi value

                        QueryString = "memraasi=" + Spinner_sel;

                        break;
                    case 80:
                        // Net-worth keys come from AppState.edit_family_worth_list, not from the
                        // JSON map the adapter was built from, so both have to use the same
                        // labels.
                        Spinner_sel = FindValueinArray(AppState.edit_family_worth_list, parent.getItemAtPosition(position).toString());//For Networth value
                        QueryString = "NETWORTH=" + Spinner_sel;
                        break;
                }
        }

    }

    /**
     * Back closes the popup with RESULT_OK and ACTIONTAKEN false but, unlike Cancel, puts no
     * ACTIONTYPE or QueryString into the reply.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                returnintent.putExtra("ACTIONTAKEN", false);
                setResult(RESULT_OK, returnintent);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Routes each response by its request code. 1190 handles the update result, 1029 loads the
     * star and raasi data, and 1110 loads the currencies. A body that fails to parse leaves that
     * branch's result null: the update branch then shows the form again and the other two do
     * nothing more.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        CommonResponse responsedata = null;
        ProfileFieldInfo profileFields = null;
        ReferenceData currencyResponse  = null;
        switch (requestCode) {
            case 1190:
                // The progress bar and form are hidden first; only the failure branch below shows
                // the form again.
                parent_adddetail.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                try {
                    responsedata = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After an IOException, responsedata is null and the form is shown again.
                if (responsedata != null && responsedata.RESPONSECODE == 1 && responsedata.ERRCODE == 0) {
                    // These extras go to the caller only through onActivityResult after
                    // BulkAcceptActivity returns 111, or through the final Back or Cancel.
                    returnintent.putExtra("ACTIONTAKEN", true);
                    returnintent.putExtra("ACTIONTYPE", SpinnerVal);
                    returnintent.putExtra("QueryString", QueryString);
                    String DisplayFragmentId = "";
                    // Each request type maps to a reqDetail value for BulkAcceptActivity; a type
                    // with no case keeps the empty string and the popup just finishes.
                    switch (SpinnerVal) {// request detail id passed to BulkAcceptActivity
                        case 1://Smoking
                            DisplayFragmentId = "92";
                            break;
                        case 2://Drinking
                            DisplayFragmentId = "88";
                            break;
                        case 3://Eating
                            DisplayFragmentId = "84";
                            break;
                        case 4://Star
                            DisplayFragmentId = "100";
                            break;
                        case 5://Raasi
                            DisplayFragmentId = "104";
                            break;
                        case 6:// Ancestral
                            DisplayFragmentId = "124";
                            break;
                        case 7://Education
                            DisplayFragmentId = "112";
                            break;
                        case 8://Occupation
                            DisplayFragmentId = "116";
                            break;
                        case 9://Income
                            DisplayFragmentId = "120";
                            break;
                        case 10:
                            DisplayFragmentId = "96";
                            break;
                        case 11:
                            DisplayFragmentId = "128";
                            break;
                        case 12:
                            DisplayFragmentId = "129";
                            break;
                        case 13:
                            DisplayFragmentId = "130";
                            break;
                        case 14:
                            DisplayFragmentId = "131";
                            break;
                        case 15://College name
                        {
                            DisplayFragmentId = "108";
                            break;
                        }
                        case 16:
                            DisplayFragmentId = "105";
                            break;
                        case 80:
                            DisplayFragmentId = "105";
                            break;
                    }

                    // Only launches whose FromPage extra is ViewProfile send this event; types
                    // without a case send an empty label.
                    if (FromPage!=null && FromPage.equalsIgnoreCase("ViewProfile")){
                        String viewGA ;
                        switch (SpinnerVal){
                            case 1:
                                viewGA = "LifeStyle-SmokingHabits-Click";
                                break;
                            case 2:
                                viewGA = "LIfeStyle-DriningHabits-Click";
                                break;
                            case 3:
                                viewGA = "LifeStyle-EatingHabits-Click";
                                break;
                            case 6:
                                viewGA = "AncestralOrigin-Click";
                                break;
                            case 11:
                                viewGA = "AboutMyFamily-click";
                                break;
                            default:
                                viewGA = "";
                        }
                        AnalyticsManager.sendEvent("PCS-AddInfoToViewInfo", "Viewprofile", viewGA);
                    }

                    if (!DisplayFragmentId.equals("")) {
                        Intent linkactivity = new Intent(AddRequestPopup.this, BulkAcceptActivity.class);
                        linkactivity.putExtra("reqType", "other");
                        linkactivity.putExtra("reqDetail", DisplayFragmentId);
                        linkactivity.putExtra("FromSource", "MailBox");
                        linkactivity.putExtra("FullFillMent", ConstantsNew.Companion.getREQMATRIID());
                        // Result code 111 from this screen is what onActivityResult waits for
                        // before closing the popup.
                        startActivityForResult(linkactivity, 111);
                        // When launched with a page position, the toast uses the RequestAdded
                        // label and that page is removed from the pager held in
                        // PopupHighlightPager.popupContext; otherwise the server's SUCCESSCONTENT
                        // is shown.
                        if (POPUPHIGHLIGHTPOSITION>=0) {
                            Toast.makeText(AddRequestPopup.this, RequestAdded.get(SpinnerVal) + " details updated successfully.", Toast.LENGTH_LONG).show();
                            ((PopupHighlightPager) PopupHighlightPager.popupContext).removePage(POPUPHIGHLIGHTPOSITION);
                        }else {
                            Toast.makeText(AddRequestPopup.this,  Constants.fromAppHtml(responsedata.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
                        }
                    }else {
                        // Closes without calling setResult in this path.
                        finish();
                    }
                } else {
                    // Shows the form again with its entries so the user can retry.
                    relativeLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(this, getResources().getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                }
                break;
            case 1029:

                try {
                    profileFields = ApiClient.getInstance().parseResponseBody(response, ProfileFieldInfo.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (profileFields == null) {
                    break;
                }
                // The star from the server replaces STAR, so createSubRasiList below lists that
                // star's raasis.
                STAR = Integer.parseInt(profileFields.RELIGIONINFO.STAR);
                // Maps are replaced only when present, so a response without them keeps any maps
                // already held.
                if (profileFields.RELIGIONINFO.DOMAINRAASIDETAILS != null) {
                    domainRasiMap = profileFields.RELIGIONINFO.DOMAINRAASIDETAILS;
                }
                if (profileFields.RELIGIONINFO.DOMAINRAASIVALUE != null) {
                    rasiWholeMap = profileFields.RELIGIONINFO.DOMAINRAASIVALUE;
                }
                // On the first call this may also move the star spinner to the stored star; after
                // the rebuild the form is revealed.
                createSubRasiList();
                progressbar.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case 1110:
                try {
                    currencyResponse = ApiClient.getInstance().parseResponseBody(response, ReferenceData.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The currency list, and with it the form, loads only when the parsed body holds
                // INCOMECURRENCYHASH.
                ReferenceData.IncomeCurrency curResp = currencyResponse != null ? currencyResponse.INCOMECURRENCYHASH : null;
                if (curResp != null) {
                    loadCurrencyList(curResp.CURRENCY);
                }
                break;
        }
    }

    /**
     * Any failed request, whatever its code, hides the progress bar, shows the form again and
     * gives a generic error toast; no result is set and the popup stays open.
     */
    @Override
    public void onReceiveError(int requestCode, String message) {
        progressbar.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, getResources().getString(R.string.common_error_msg), Toast.LENGTH_LONG).show();
    }
}
