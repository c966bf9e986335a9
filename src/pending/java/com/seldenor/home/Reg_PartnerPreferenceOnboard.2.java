package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderUtil;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.EditProfileParams;
import com.seldenor.editprof.EditUpdatePP;
import com.seldenor.editprof.TokenIdFiller;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.upgrade.UpgradeMain;
import com.google.android.gms.measurement.internal.k0;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import parser.ResultMessage;
import request_type.SearchFilters;
import storage.PreferenceStore;

import retrofit2.Call;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ApiResponseListener, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private ArrayMap<String, String> nameValuePairs;

    private String smokingPP_Str, drinkingPP_Str, eatingPP_Str;
    private int PHYSICALSTATUS;

    private ArrayList<Integer> mstatKeys, PPMOTHERTONGUE, MATCHSUBCASTE, MATCHCASTE;
    private int MATCHRELIGION;
    private ArrayList<Integer> MATCHCOUNTRY, MATCHINDIANSTATES, MATCHUSSTATES, MATCHINDIANCITY;
    private ArrayList<Integer> STARID, MANGLIK, MATCHCITIZENSHIP, MATCHEDUCATION, MATCHEMPLOYEDIN, MATCHANCESTRALSTATE;

    private ArrayList<Integer> PPGOTHRAID;
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    private TextView  reglifestyle_ppStatus;
    private ArrayList<Integer> MATCHOCCUPATIONSELECTED;

    private final BmApiInterface RetroApiCall;

    private final ApiResponseListener mListener;

    private void ConstructPPurl_onboard() {


        StringBuilder mstatStr = new StringBuilder();
        final EditUpdatePP editUpdatePP = new EditUpdatePP();

        // Both registration-incomplete markers are reset before the request is built, so they are
        // cleared even if the update fails later.
        PreferenceStore.useDefaultPrefs();
        PreferenceStore.putValue("REG_INCOMPLETE_PPONBOARD", "0");
        PreferenceStore.useDefaultPrefs();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");


        // Identity, token and app version fields go into the same map as the preferences and are
        // all sent in one editProfileUpdate call.
        androidx.activity.b.d("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putStoredValue("ENCID", nameValuePairs);
        TokenIdFiller.putStoredValue("TOKENID", nameValuePairs);

        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));


          /*Section : Desc : AgeGap*/


        nameValuePairs.put("STAGE", "" + SearchFilters.ppStartAge);
        nameValuePairs.put("ENAGE", "" + SearchFilters.ppEndAge);

        editUpdatePP.setppStAge(SearchFilters.ppStartAge);
        editUpdatePP.setppEndAge(SearchFilters.ppEndAge);

          /* Section : Desc : Marital Status */


        if (mstatKeys != null) {
            // Ids are joined with "~" and no separator follows the last one; {1, 3} gives "1~3". A
            // null list sends an empty string.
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

        editUpdatePP.setppMartialStatus(mstatStr.toString());

        nameValuePairs.put("MARITAL_STATUS", mstatStr.toString());


          /* Section : Desc : HAVECHILDREN */
        nameValuePairs.put("HAVECHILDREN", "0");


        /* Section : Desc : Physical Status */
        nameValuePairs.put("PHYSICALSTATUS", "" + PHYSICALSTATUS);


          /* Section : Desc : Religion */
        nameValuePairs.put("RELIGION", "" + MATCHRELIGION);
        editUpdatePP.setppReligion(MATCHRELIGION);

          /* Section : Desc : MTONGUE  */
        String MATCHMTONGUE = "";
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
            nameValuePairs.put("SUBCASTE", subCasteString);
            editUpdatePP.setppSubCaste(subCasteString);
        }

        /* Section : Desc : Gothra */
        String MATCHGOTHRA = "";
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
        // ppFromHeight also sees the raised value.
        if (SearchFilters.ppFromHeight < 7) {
            SearchFilters.ppFromHeight = 7;
        }
        // Heights below index 7 are raised to 7 first, so a missing or zero height never reaches
        // this lookup; the value is lower-cased, "ft" and "in" are stripped and the remaining
        // double space becomes "-", so a label of the form "5 ft  4 in" is sent as "5-4".
        String changeVal = arrHeight.get(SearchFilters.ppFromHeight).toLowerCase();
        String FromHeight = changeVal.replace("ft", "");
        FromHeight = FromHeight.trim();
        FromHeight = FromHeight.replace("in", "");
        FromHeight = FromHeight.trim();
        FromHeight = FromHeight.replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", "" + FromHeight);


         /* Section : Desc : TOHEIGHT */
        if (SearchFilters.ppToHeight < 7) {
            SearchFilters.ppToHeight = 7;
        }
        // Unlike the FROMFEET path, this label is not lower-cased, so an upper-case "FT" or "IN"
        // would pass through unchanged.
        String Height = arrHeight.get(SearchFilters.ppToHeight);
        String ToHeight = Height.replace("ft", "");
        ToHeight = ToHeight.trim();
        ToHeight = ToHeight.replace("in", "");
        ToHeight = ToHeight.trim();
        ToHeight = ToHeight.replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", "" + ToHeight);


          /* Section : Desc : COUNTRY */
        String MATCHCOUNTRYSTRING = "";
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
        if (MATCHINDIANSTATES != null) {
            Iterator<Integer> indiaStates = MATCHINDIANSTATES.iterator();
            int i = 0;
            while (indiaStates.hasNext()) {


                Integer indiaState = indiaStates.next();
                List<Integer> listInt = Arrays.asList(intStateIds);

                if (!listInt.contains(indiaState)) {
                    MATCHINDIANSTATESSTRING += indiaState;
                }
                // A separator is added only after a kept id, so a list that ends in an excluded id
                // leaves a trailing "~"; {5, 1001} gives "5~", and {5, 1001, 7} gives "5~7".
                if ((i < (MATCHINDIANSTATES.size() - 1)) && (!listInt.contains(indiaState))) {
                    MATCHINDIANSTATESSTRING += "~";
                }
                i++;
            }
        }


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

        // The two state lists are merged with "~" unless either one is exactly "0"; an empty list
        // is not "0", so one empty side still yields a leading or trailing "~".
        if (!USANames.equalsIgnoreCase("0") && !MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", USANames + "~" + MATCHINDIANSTATESSTRING);

        } else if (USANames.equalsIgnoreCase("0") && !MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", MATCHINDIANSTATESSTRING);

        } else if (!USANames.equalsIgnoreCase("0") && MATCHINDIANSTATESSTRING.equalsIgnoreCase("0")) {

            nameValuePairs.put("STATE", USANames);

        } else {
            // Both sides equal to "0" send the single value "0".
            nameValuePairs.put("STATE", "0");
        }

          /* Section : Desc : CITY */
        String MATCHINDIANCITYSTRING = "";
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
        if (MATCHEDUCATION != null) {
            Iterator<Integer> matchIterator = MATCHEDUCATION.iterator();
            int g = 0;

            while (matchIterator.hasNext()) {
                int edu = matchIterator.next();

                // Ids 555 and 666 are dropped from education, and the counter only moves for kept
                // ids; because the limit is the full list size, an excluded id near the end leaves
                // a trailing "~", which the check below removes.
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
        // {10, 555} gives "10~" in the loop, trimmed here to "10".
        if (MATCHEDUCATIONSTRING.endsWith("~")) {
            MATCHEDUCATIONSTRING = MATCHEDUCATIONSTRING.substring(0, MATCHEDUCATIONSTRING.length() - 1);
        }
        editUpdatePP.setppEducationId(MATCHEDUCATIONSTRING);
        nameValuePairs.put("MATCHEDUCATIONID", MATCHEDUCATIONSTRING);

          /* Section : Desc : EMPLOYED IN */
        String MATCHEMPLOYEDINSTRING = "";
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
        if (SearchFilters.ppIncomeFlag) {

            // With ppIncomeFlag set, from-income values 0, 1 and 29 send only FROMINCOME; any
            // other value also sends TOINCOME.
            if (SearchFilters.ppFromIncome == 0 || SearchFilters.ppFromIncome == 1 || SearchFilters.ppFromIncome==29) {

                nameValuePairs.put("FROMINCOME", SearchFilters.ppFromIncome + "");
            } else {
                nameValuePairs.put("FROMINCOME", SearchFilters.ppFromIncome + "");
                nameValuePairs.put("TOINCOME", SearchFilters.ppToIncome + "");
            }
        } else {

            // Without the flag, the single-value cases are 0, 1 and 16.
            if (SearchFilters.ppFromIncome == 0 || SearchFilters.ppFromIncome == 1 || SearchFilters.ppFromIncome ==16) {
                nameValuePairs.put("FROMINCOME", SearchFilters.ppFromIncome + "");
            } else {
                nameValuePairs.put("FROMINCOME", SearchFilters.ppFromIncome + "");
                nameValuePairs.put("TOINCOME", SearchFilters.ppToIncome + "");
            }

        }

            /* Lifestyle */
        nameValuePairs.put("EDITFORM", Integer.toString(13));
        String eatingHabits = genHabitsUrl(1);
        String drinking = genHabitsUrl(2);
        String smoking = genHabitsUrl(3);

        nameValuePairs.put("EATINGHABITS", eatingHabits);
        nameValuePairs.put("DRINKING", drinking);
        nameValuePairs.put("SMOKING", smoking);

        nameValuePairs.put("EATINGHABITSVAL", eatingPP_Str);
        nameValuePairs.put("DRINKINGVAL", drinkingPP_Str);
        nameValuePairs.put("SMOKINGVAL", smokingPP_Str);

        nameValuePairs.put("lifestyleval", reglifestyle_ppStatus.getText().toString());

        // The local edit record is updated before the network call, so it already holds the new
        // values even if the request later fails.
        editUpdatePP.onEditUpdatePP();

        Handler handler = new Handler();
        // The request goes out 600 ms later on a Handler and reads nameValuePairs at that moment;
        // anything that changes the map within that window changes what is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                StringBuilder requestKey = new StringBuilder();
                // The request key is the matri id, then "~", then the app version code.
                AnalyticsConsumer.appendMatriId(requestKey, "~");
                Call<ResultMessage> apicall = RetroApiCall.editProfileUpdate(requestKey.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                // 1129 is the request id handed back to mListener with the result.
                ApiClient.getInstance().enqueueRequest(apicall, mListener, 1129);

            }
        }, 600);

        // PP_Status is written to the secondary preferences, and the default store is selected
        // again before the onboarding flag is read.
        PreferenceStore.useSecondaryPrefs();
        PreferenceStore.putValue("PP_Status", "1");
        // finish() only marks the activity to close; the navigation below still runs, and the
        // delayed request still fires afterwards.
        finish();


        PreferenceStore.useDefaultPrefs();
        String ver_onboard = (String) PreferenceStore.getValue("0", "REG_VERIFY_ONBOARD");
        // The upgrade or home path runs when the user is not "F" or when a mobile-verify skip is
        // recorded without REG_VERIFY_ONBOARD equal to "1"; every other case opens BulkEiPromo.
        if ((AppState.getInstance().frommobverifyskip != 0 && (ver_onboard == null || ver_onboard.equals("") || !ver_onboard.equals("1"))) || !GenderUtil.isGender("F")) {
            // The upgrade screen is shown only when V is 98 and MemProfilecreatedfor is neither 8
            // nor 9; otherwise matprof is set and HomeScreen opens.
            if (com.google.android.play.core.appupdate.e.V == 98 && (AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9)) {
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                intent.putExtra("parentreg", true);
                intent.putExtra("bywhom", k0.M);
                intent.putExtra("ENABLEGAMOOGA", 0);
                Reg_PartnerPreferenceOnboard.this.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                startActivity(intent);
            } else {

                PreferenceStore.useDefaultPrefs();
                PreferenceStore.putValue("matprof", Boolean.TRUE);
                Intent CommonIntent = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(CommonIntent);
            }
        } else {
            startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));
        }
    }


    /**
     * Builds a ", "-joined label list in the order of ArrayValue for keys chosen in keyvalue,
     * skipping 555 and 666. The separator limit uses the size of keyvalue, so a skipped or
     * unmatched key can leave a trailing ", ". A null list on either side returns "".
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
     * Builds the display text for chosen Indian states without ids 1001–1006, in the order of
     * ArrayValue. Returns "Any" when nothing is left, including when either list is null.
     */
    private String FindIndiainValuesArray(ArrayList<ChkBoxArrayClass> ArrayValue, ArrayList<Integer> keyvalue) {

        Integer intStateIds[] = new Integer[]{1001, 1002, 1003, 1004, 1005, 1006};


        StringBuilder result = new StringBuilder();
        int Size = 0;
        if (ArrayValue != null && keyvalue != null) {

            Size = keyvalue.size();
            int count = 0;
            for (ChkBoxArrayClass curType : ArrayValue) {

                List<Integer> listInt = Arrays.asList(intStateIds);
                if (keyvalue.contains(curType.key) && !listInt.contains(curType.key)) {

                    result.append(curType.Value);

                    // The limit counts every selected key, excluded ones too, so a trailing ", "
                    // can remain when an excluded or unmatched key is among the last.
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


}
