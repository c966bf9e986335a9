/*
 * Shows a popup where the user picks a new mother tongue from a spinner and sends it to the
 * server. onCreate loads the options, either from the dynamic array or from AppState's
 * MOTHERTONGUEMAPPING when FromSource is "2". It fills the spinner and records a preference flag
 * for the source. onItemSelected turns the chosen text into a numeric key held in
 * motherTongueselchanges. The Update click sends that key as request 1189, and onReceiveResult
 * opens SplashScreenActivity when the server reports success. The text-to-key list
 * motherTongueArrayValueList is filled only from the dynamic array, even when the spinner shows
 * the mapping list.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import Util.AppHelper;
import parser.CommonResponse;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class mtongue_popup_update extends BaseExtendActivity implements ApiResponseListener
, View.OnClickListener, AdapterView.OnItemSelectedListener  {

    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Responses to queued requests come back to this activity's onReceiveResult and
     * onReceiveError, because the listener is the activity itself.
     */
    private final ApiResponseListener mListener = this;
    /**
     * motherTongueArrayList holds the sorted option texts; motherTongueArrayListselect is the
     * spinner's data, which is the same texts with the select prompt at index 0.
     */
    private ArrayList<String> motherTongueArrayList , motherTongueArrayListselect;
    /**
     * Pairs each option's numeric key with its display text, in source order; only this list maps
     * a chosen text back to its key.
     */
    private ArrayList<ArrayClass> motherTongueArrayValueList;
    /**
     * Key of the current spinner choice; 0 means the prompt or an unmatched text, and it blocks
     * the update.
     */
    private int motherTongueselchanges;

    /**
     * Linear search that compares text case-insensitively and returns the key of the first match,
     * so with duplicate texts the earlier entry wins; it returns 0 when nothing matches. Example:
     * with (7,"Tamil") in the list, "TAMIL" gives 7, while the prompt text gives 0.
     */
    private int FindValueinArray(ArrayList<ArrayClass> myArr, String myStr) {
        int idname = 0;
        for (ArrayClass item : myArr) {
            if (item.getValue().equalsIgnoreCase(myStr)) {
                idname = item.getKey();
                return idname;
            }
        }
        return idname;
    }

    private void loadMotherTongue(){
        // Only the entries of the inner maps are used, and each child key must parse as an int or
        // Integer.parseInt throws.
        Set<Map.Entry<String, LinkedHashMap< String, String>>> entrySet = LocalData.getDynamicArray(getApplicationContext(),2,null,false);
        motherTongueArrayListselect = new ArrayList<>();
        motherTongueArrayListselect.add(getResources().getString(R.string.mothertongue_update_select));
        motherTongueArrayList = new ArrayList<>();
        motherTongueArrayValueList = new ArrayList<>();
        if(entrySet != null) {
            for (Map.Entry<String, LinkedHashMap<String, String>> parentEntry : entrySet) {
                LinkedHashMap<String, String> firstMap = parentEntry.getValue();
                for (Map.Entry<String, String> child : firstMap.entrySet()) {
                    int key = Integer.parseInt(child.getKey());
                    // The display text is decoded through Constants.fromAppHtml and turned into a
                    // plain String, and the same text is stored in both lists.
                    String value = String.valueOf(Constants.fromAppHtml(child.getValue()));
                    motherTongueArrayValueList.add(new ArrayClass(key, value));
                    motherTongueArrayList.add(value);
                }
            }
            // Sorting changes only the display order; the key list keeps source order, and this
            // does not matter because lookups go by text.
            if (motherTongueArrayList.size() > 0) {
                Collections.sort(motherTongueArrayList);
            }
            motherTongueArrayListselect.addAll(motherTongueArrayList);
            // The returned set is cleared after its entries are copied. When entrySet is null, the
            // spinner holds only the prompt.
            entrySet.clear();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Update:
                // A key above 0 means a real option is chosen; the prompt maps to 0 and gets a
                // warning toast, which leaves the popup open.
                if(motherTongueselchanges > 0) {
                    finish();
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    // The URL map is built for request 1189 with the parts "updatemothertongue",
                    // "2" and the chosen key. The first argument is the builder after
                    // AnalyticsConsumer.appendMatriId with "~", followed by APPVERSIONCODE.
                    Call<CommonResponse> call = RetroApiCall.getmtpopupAPI(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl(1189, new String[]{"updatemothertongue", "2", Integer.toString(motherTongueselchanges)})));
                    // The same code 1189 tags the request so that onReceiveResult can pick out
                    // this reply.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1189);
                }else{
                    Toast.makeText(this,Constants.fromAppHtml(getResources().getString(R.string.mothertongue_update_select_warn)),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Closebtn:
                AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Popup","Close");
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**** Load dynamic motherTongueArrayList****/
        loadMotherTongue();
        setContentView(R.layout.activity_mtongue_popup_update);
        Bundle bundle = getIntent().getExtras();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
        if(bundle != null) {
            // "2" swaps in AppState's mapping list and sets Mapp_mtongue; "1" only sets
            // Sele_mtongue. Any other value keeps the dynamic-array options.
            if (bundle.getString("FromSource").equalsIgnoreCase("2")) {
                motherTongueArrayList.clear();
                motherTongueArrayListselect.clear();
                // Assigns AppState's list itself, so the sort below reorders that shared list too.
                // If the list is empty, the spinner gets no rows at all, not even the prompt.
                motherTongueArrayList = AppState.getInstance().MOTHERTONGUEMAPPING;
                if (motherTongueArrayList.size() > 0) {
                    Collections.sort(motherTongueArrayList);
                    motherTongueArrayListselect.add(getResources().getString(R.string.mothertongue_update_select));
                    motherTongueArrayListselect.addAll(motherTongueArrayList);
                }

                PreferenceStore.getInstance();
                PreferenceStore.putValue("Mapp_mtongue",1);
            }else if(bundle.getString("FromSource").equalsIgnoreCase("1")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Sele_mtongue",1);
            }
        }
        TextView exit_tv = findViewById(R.id.Update);
        exit_tv.setOnClickListener(this);
        Spinner spinner = findViewById(R.id.spinner);
        TextView mtextView = findViewById(R.id.mtextView);
        TextView Closebtn = findViewById(R.id.Closebtn);
        mtextView.setOnClickListener(this);
        Closebtn.setOnClickListener(this);
        // The caste name replaces "1$s" in the mothertonguereplace string; the whole sentence is
        // then HTML-decoded before display.
        String mothTomgueDesc = "You've selected your caste as "+getString(R.string.mothertonguereplace).replace("1$s", AppState.getInstance().Mem_Caste)+". In order to help you get better matches, we would suggest you change your mother tongue to any of the following ";
        mtextView.setText(Constants.fromAppHtml(mothTomgueDesc));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.dropdown_mothertongue_item, motherTongueArrayListselect);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(this);

        AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Popup","Opened");

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // On selecting a spinner item
        String selected_mtongue = adapterView.getItemAtPosition(position).toString();
        // The prompt row matches no entry, so choosing it resets the key to 0.
        int mtonguekey = FindValueinArray(motherTongueArrayValueList, selected_mtongue);
        motherTongueselchanges = mtonguekey;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onReceiveResult(int requestCode, Response result, String tag) {
        if (requestCode == 1189 ) {
            try {
                CommonResponse commonResponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                // Success needs both RESPONSECODE 1 and ERRCODE 0; any other reply gives no
                // feedback to the user.
                if (commonResponse.RESPONSECODE == 1 && commonResponse.ERRCODE == 0) {
                    AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Popup","Update");
                    Toast.makeText(this,Constants.fromAppHtml(commonResponse.MESSAGE),Toast.LENGTH_LONG).show();
                    Intent j = new Intent(this, SplashScreenActivity.class);
                    startActivity(j);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String result) {

    }
}
