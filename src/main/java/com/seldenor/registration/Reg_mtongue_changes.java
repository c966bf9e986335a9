/*
 * Asks the user to pick a new mother tongue and sends it to the server. onCreate first loads the
 * options from LocalData into three lists; a spinner shows the names, and each selection is mapped
 * back to its numeric key. The Update button sends that key as API request 1189 when it is above
 * 0. The reply in onReceiveResult shows the server message and starts SplashScreenActivity. Close
 * and back both reset EditVierifyMob.verifyrequest and return to the splash screen.
 */
package com.seldenor.registration;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import webservice.ApiUrlBuilder;

import storage.PreferenceStore;

import parser.CommonResponse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class Reg_mtongue_changes extends BaseActivity implements RetrofitBase.ApiResponseListener ,View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Toolbar tbar;

    /**
     * Option names in the order LocalData returns them.
     */
    private ArrayList<String> motherTongueArrayList;
    /**
     * The same names with a placeholder at index 0; this list backs the spinner, so spinner
     * positions are one ahead of motherTongueArrayList.
     */
    private ArrayList<String> motherTongueArrayListselect;
    /**
     * Key and name pairs, used to map a name to its key and a key to its name.
     */
    private ArrayList<ArrayClass> motherTongueArrayValueList;
    /**
     * Key of the current spinner choice; 0 means no real option is picked.
     */
    private int motherTongueselchanges;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;

    /*find value for mothertongue*/
    private int FindValueinArray(ArrayList<ArrayClass> arrayClassArrayList, String Value) {
        for (ArrayClass ac : arrayClassArrayList) {
            if (ac.getValue().equals(Value))
                return ac.getKey();
        }
        return 0;
    }

    /**
     * Reverse lookup by key; returns null when no item has that key.
     */
    private String FindValueinArrayReplace(ArrayList<ArrayClass> arrayClassArrayList, int Key) {
        for (ArrayClass ac : arrayClassArrayList) {
            if (ac.getKey() == Key)
                return ac.getValue();
        }
        return null;
    }

    private void loadMotherTongue() {
        // Each outer entry holds a map from a numeric string key to a display name.
        Set<Map.Entry<String, LinkedHashMap<String, String>>> motherTongueSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, false);
        motherTongueArrayListselect = new ArrayList<>();
        motherTongueArrayListselect.add("Select Mother Tongue");
        motherTongueArrayList = new ArrayList<>();
        motherTongueArrayValueList = new ArrayList<>();
        if (motherTongueSet != null) {
            for (Map.Entry<String, LinkedHashMap<String, String>> oneValue : motherTongueSet) {
                for (Map.Entry<String, String> eventDetails : oneValue.getValue().entrySet()) {
                    // A key that is not numeric throws NumberFormatException, which nothing here
                    // catches, so onCreate fails.
                    int key = Integer.parseInt(eventDetails.getKey());
                    motherTongueArrayValueList.add(new ArrayClass(key, eventDetails.getValue()));
                    motherTongueArrayList.add(eventDetails.getValue());
                }
            }

            // Appended after the placeholder, so index 0 of the spinner is always the prompt. When
            // the set is null, the spinner shows only the prompt.
            motherTongueArrayListselect.addAll(motherTongueArrayList);

            // Empties the returned set once its contents have been copied into the lists.
            motherTongueSet.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the verify flag before leaving, the same way the close button does.
        EditVierifyMob.verifyrequest = 0;
        this.finish();
        startActivity(new Intent(Reg_mtongue_changes.this, SplashScreenActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Update:
                // Only a real key goes to the server; a selection of 0 shows a toast instead.
                if (motherTongueselchanges > 0) {
                    StringBuilder builder = new StringBuilder();
                    // The first argument is built from appendMatriId output with "~" as separator,
                    // followed by the app version code.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<CommonResponse> call2 = RetroApiCall.getmtpopupAPI(builder.append(com.seldenor.common.Constants.APPVERSIONCODE).toString(), com.seldenor.common.Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1189,
                            new String[]{"updatemothertongue", "1", Integer.toString(motherTongueselchanges)})));
                    // Tagged 1189, so the reply reaches onReceiveResult under that id through
                    // mListener.
                    ApiClient.getInstance().enqueueRequest(call2, mListener, 1189);
                } else {
                    Toast.makeText(Reg_mtongue_changes.this, "Please select mother tongue", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.closeBtn:
                AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Intermediate", "Close");
                EditVierifyMob.verifyrequest = 0;
                this.finish();
                startActivity(new Intent(Reg_mtongue_changes.this,SplashScreenActivity.class));

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter and the name lookup below, which read the lists it fills.
        loadMotherTongue();
        setContentView(R.layout.activity_reg_mtongue_changes);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        tbar = findViewById(R.id.toolbar);
        tbar.setVisibility(View.GONE);
        TextView updatebut = findViewById(R.id.Update);
        updatebut.setOnClickListener(this);
        Spinner spinner_mt = findViewById(R.id.spinner);
        TextView text_view = findViewById(R.id.mtextView);
        ImageView mclosebtn = findViewById(R.id.closeBtn);
        mclosebtn.setOnClickListener(this);
        String mtongue = getResources().getString(R.string.mothertongue_update);
        // If RegistrationStepChoices.motherTongue has no matching key, the lookup returns null and an empty name is used instead.
        String mtongueName = FindValueinArrayReplace(motherTongueArrayValueList, RegistrationStepChoices.motherTongue);
        // The literal text "1$s" in the resource string is replaced with the current mother tongue
        // name.
        String mtongueType = getResources().getString(R.string.mothertonguereplace).replace("1$s", mtongueName != null ? mtongueName : "");

        text_view.setText(Constants.fromAppHtml(mtongue + " " + mtongueType));

        // Backed by the list with the placeholder first, so the spinner starts on the prompt.
        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,motherTongueArrayListselect);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_mt.setAdapter(adapter1);
        spinner_mt.setOnItemSelectedListener(this);
        PreferenceStore.getInstance();
        // Stores 1 under the key "Sele_mtongue" each time this screen is created.
        PreferenceStore.putValue("Sele_mtongue",1);
        AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Intermediate", "Opened");

    }

    @Override
    public void onReceiveResult(int requestId, Response result, String method) {
        switch (requestId) {
            case 1189:
                try {
                    ApiClient apiClient = ApiClient.getInstance();
                    CommonResponse commonResponse = (CommonResponse) apiClient.parseResponseBody(result, CommonResponse.class);
                    // Success needs both RESPONSECODE 1 and ERRCODE 0; any other reply gets no
                    // feedback on screen.
                    if (commonResponse.RESPONSECODE == 1 && commonResponse.ERRCODE == 0) {
                        AnalyticsManager.sendEvent("Update-MT-Vis-Promo","Intermediate", "Update");
                        Toast.makeText(this, Constants.fromAppHtml(commonResponse.MESSAGE), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Reg_mtongue_changes.this, SplashScreenActivity.class));
                    }
                } catch (Exception e) {
                    // A parse failure or an unexpected body type is only printed, and the screen
                    // stays as it is.
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onReceiveError(int requestId, String errorResponse) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also fires when the placeholder is chosen, which sets the key back to 0 through
        // FindValueinArray.
        String value = parent.getItemAtPosition(position).toString();
        motherTongueselchanges = FindValueinArray(motherTongueArrayValueList, value);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
