/*
 * Edits the basic partner-preference block (age and height ranges, marital status, children,
 * physical status, and eating, drinking and smoking habits) and shows a live match count while
 * values change. onActivityCreated wires the views, requests a first count and fetches saved
 * preferences as request 1029. onReceiveResult parses that reply into the uppercase fields and
 * then fills every row. Tapping a row stores an option list and a loadType code from 100 to 109 in
 * AppState, and FillUserSelectedVal or fillUserSelectedMultiVal reads that code to keep the pick.
 * Each pick calls constructBasicPPUrl(1) for a count preview, while Save calls
 * constructBasicPPUrl(0), which is sent as request 1129.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.ViewStorageHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import Util.NumberLabel;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.dashboard.FrameEventRelay;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import parser.PartnerPreferenceResponse;
import parser.ResultMessage;
import parser.SearchResponse;
import parser.SearchUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Serves as the Retrofit result listener for its own requests and as the click handler for every
 * row, the Save button and the retry panel. Request type codes tell the results apart.
 */
public class BasicPPFrag extends Fragment implements RetrofitBase.ApiResponseListener,
        View.OnClickListener {
    private static final String TAG = "BasicPPFrag";
    /**
     * Service proxy used for the fetch (1029), the save (1129) and the search-results call that is
     * queued under 1014.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    View havchildline;
    /**
     * Wrapper around the having-children field. showHideHavChildText shows or hides it together
     * with the field.
     */
    TextInputLayout pp_hav_chi_row_parent;
    private View view;
    private RelativeLayout edit_pp_prof_lay;
    /**
     * Retry panel shown when the fetch cannot start or fails. Tapping it refetches only once the
     * network is available again.
     */
    private LinearLayout edit_try_again_layout;
    private TextView edit_pp_save_btn;
    /**
     * Overlay shown while a fetch or save is pending. onActivityCreated sets its click listener to
     * null.
     */
    private LinearLayout progressBar;
    private EditText pp_agefrm_row;
    private EditText pp_ageto_row;
    private EditText pp_mari_row;
    private EditText pp_hav_chi_row;
    private EditText pp_heightfrm_row;
    private EditText pp_heightto_row;
    private EditText pp_phy_row;
    private EditText pp_eat_row;
    private EditText pp_drink_row;
    private EditText pp_smoke_row;

    private Handler handler;
    private Activity activity;
    /**
     * Match-count label. ActivityEditProfile.startCountAnimation updates it, together with the
     * meter image below, whenever a count reply arrives.
     */
    private TextView runOnnumber;
    private ImageView viewmeteralign;
    private Resources mResources;
    /**
     * Static flag set to true on each onActivityCreated. The first successful count reply after
     * that copies its total into OwnProfileEdit.searchCnt and clears the flag, so later preview
     * counts only animate the display.
     */
    public static boolean getsearchcount = false;
    /**
     * Option lists for the single-choice pickers. Each entry pairs an integer key with a label,
     * and the key is what is stored in the selection fields and sent.
     */
    private ArrayList<ArrayClass> heightArrayList;
    private ArrayList<ArrayClass> heightArrayListTo;
    private ArrayList<ArrayClass> phyStatList;
    private ArrayList<ArrayClass> ageArrayList;
    private ArrayList<ArrayClass> ageArrayListTo;
    private ArrayList<ArrayClass> havChildList;

    /**
     * Multi-choice option lists. An option's index in its string array is its key, and the option
     * starts checked when that key is in the matching selection list.
     */
    private ArrayList<ChkBoxArrayClass> drinkList;
    private ArrayList<ChkBoxArrayClass> smokeList;
    private ArrayList<ChkBoxArrayClass> eatHabList;
    private ArrayList<ChkBoxArrayClass> mariStateList;
    private String[] heightArray;
    private int get_mem_height;

    /**
     * Holds the message from the last failed ValidateBasisPPFrag call. A later successful check
     * does not clear it.
     */
    public String ValidateMsg = "";
    /**
     * Request parameters reused across every constructBasicPPUrl call. Each call overwrites the
     * same keys instead of building a fresh map.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Current selections stored as option keys. STAGE and ENDAGE are ages in years, and the
     * height, children and physical-status fields hold keys from their option lists.
     */
    private int STAGE;
    private int ENDAGE;
    /**
     * Selected marital-status keys. A pick of nothing is stored as [0], never as an empty list.
     */
    private ArrayList<Integer> mstatKeys;
    private int HAVINGCHILDREN;
    private int STHEIGHT;
    private int ENDHEIGHT;
    private int PHYSICALSTATUS;
    /**
     * Habit selections. Like mstatKeys, each holds [0] instead of being empty, and each is sent
     * joined with '~'.
     */
    private ArrayList<Integer> EATINGHABITSPREF;
    private ArrayList<Integer> DRINKINGHABITSPREF;
    private ArrayList<Integer> SMOKINGHABITSPREF;
    /**
     * Preferences this fragment never lets the member change. They are loaded from the fetch reply
     * only so that constructBasicPPUrl can send them back unchanged with the edited values.
     */
    private int MATCHRELIGION;
    private ArrayList<Integer> PPMOTHERTONGUE;
    private ArrayList<Integer> MATCHCASTE;
    /**
     * Parsed subcaste keys. constructBasicPPUrl sends match_subcaste_value, the raw reply string,
     * and does not send this list.
     */
    private ArrayList<Integer> MATCHSUBCASTE;
    private ArrayList<Integer> PPGOTHRAID;
    private ArrayList<Integer> STARID;
    private ArrayList<Integer> MANGLIK;

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * member_height is the own-profile height text before '/'. match_subcaste_value is the raw
     * subcaste string from the saved-preference branch of the last 1029 reply.
     */
    private String member_height, match_subcaste_value;
    /**
     * Read from the arguments bundle. After a successful save it tells
     * SearchResultFragment.removePCScard which card to remove.
     */
    private int PCSCardPosition;

    /**
     * Maps a height key to its display label. Every load*Height* method rebuilds it, and the show*
     * helpers and FillUserSelectedVal read it. constructBasicPPUrl uses a local map that works in
     * the opposite direction, from label to key.
     */
    private ArrayMap<Integer, String> heightMap;
    private SortRefineDataStore sortRefineDataStore;

    /**
     * One MatchesApiUtil instance serves both the first count and every preview. Its callback is
     * set again before each call.
     */
    private MatchesApiUtil matchapi = new MatchesApiUtil();
    /**
     * Holds this fragment as the listener so the anonymous Runnables can pass it to
     * enqueueRequest; inside a Runnable, this would be the Runnable itself.
     */
    private final RetrofitBase.ApiResponseListener mListener = this;

    /**
     * Callback for the matches API. Both methods ignore the incoming request type and pass 1014
     * instead, so every matches reply, first or preview, is handled as a SearchResponse count in
     * onReceiveResult.
     */
    private NetRequestListenerNew BasicPPFragListener = new NetRequestListenerNew() {
        @Override
        public void onReceiveError(int requestType, @NotNull String errorString, @NotNull String s) {
            System.out.println("onReceiveResult  Error");
            BasicPPFrag.this.onReceiveError(1014, errorString);
        }

        @Override
        public void onReceiveResult(int requestType, @NotNull Response<?> response, @NotNull String msg) {
            System.out.println("onReceiveResult  result");
            BasicPPFrag.this.onReceiveResult(1014, response, msg);
        }
    };

    /**
     * Stores a single-choice pick for the picker named by AppState.loadType, which onClick set to
     * 100 (age from), 101 (age to), 103 (children), 104 (height from), 105 (height to) or 106
     * (physical status). Each of these branches reaches constructBasicPPUrl(1), which refreshes
     * the preview count without saving. Any other code, including the multi-select codes, does
     * nothing.
     */
    public void FillUserSelectedVal(ArrayClass ac) {

        switch (AppState.getInstance().loadType) {
            case 100:
                // Keys above 0 are ages and get ' Yrs'. Key 0 is the '-Select-' entry in the
                // female lists and is shown without a suffix.
                STAGE = ac.getKey();
                if (STAGE > 0)
                    pp_agefrm_row.setText(Constants.fromAppHtml(ac.getValue() + " Yrs"));
                else
                    pp_agefrm_row.setText(Constants.fromAppHtml(ac.getValue()));

                // Keeps the range ordered by raising the end age. Example: with ENDAGE 25 and a
                // pick of 30, the to-field reads '30 Yrs' and ENDAGE becomes 30 before the preview
                // runs.
                if (STAGE > ENDAGE) {
                    pp_ageto_row.setText(Constants.fromAppHtml(STAGE + " Yrs"));
                    ENDAGE = STAGE;
                }

                if (STAGE <= ENDAGE && ENDAGE - STAGE < 0) {
                    if (ENDAGE - STAGE < 0 || STAGE == ENDAGE) {
                        pp_ageto_row.setText(Constants.fromAppHtml(STAGE + " Yrs"));

                        ENDAGE = STAGE;
                    }
                    if (MemberGender.isMemberGender("M")) {
                        Toast.makeText(activity, getString(R.string.basicpp_maleageval), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, getString(R.string.basicpp_ageval), Toast.LENGTH_LONG).show();
                    }
                }
                constructBasicPPUrl(1);

                break;
            case 101:
                ENDAGE = ac.getKey();
                if (ENDAGE > 0)
                    pp_ageto_row.setText(Constants.fromAppHtml(ac.getValue() + " Yrs"));
                else
                    pp_ageto_row.setText(Constants.fromAppHtml(ac.getValue()));

                if (STAGE <= ENDAGE && ENDAGE - STAGE < 0) {
                    if (MemberGender.isMemberGender("M")) {
                        Toast.makeText(activity, getString(R.string.basicpp_maleageval), Toast.LENGTH_LONG).show();
                    }
                    Toast.makeText(activity, getString(R.string.basicpp_ageval), Toast.LENGTH_LONG).show();
                } else
                    constructBasicPPUrl(1);


                break;

            case 103:
                // The key returned by Util.ChoiceField.showChoice becomes the stored selection.
                // The same helper serves the height and physical-status pickers.
                HAVINGCHILDREN = Util.ChoiceField.showChoice(ac, pp_hav_chi_row);
                constructBasicPPUrl(1);
                break;

            case 104:
                STHEIGHT = Util.ChoiceField.showChoice(ac, pp_heightfrm_row);

                if (ENDHEIGHT - STHEIGHT != 0) {
                    // A start height above the end pulls the end up to it and rewrites both labels
                    // from heightMap. Example: with an end of 15 and a pick of 20, both fields
                    // show the label for key 20, and ENDHEIGHT is 20 when the preview runs.
                    if (STHEIGHT > ENDHEIGHT) {
                        pp_heightfrm_row.setText(Constants.fromAppHtml(heightMap.get(STHEIGHT)));
                        ENDHEIGHT = STHEIGHT;
                        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
                    }

                    if (STHEIGHT < ENDHEIGHT && ENDHEIGHT - STHEIGHT < 0) {
                        ENDHEIGHT = STHEIGHT;
                        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(STHEIGHT)));
                    } else
                        constructBasicPPUrl(1);
                } else {
                    // Equal bounds rewrite the to-label from heightMap and refresh the count.
                    if (STHEIGHT == ENDHEIGHT) {
                        ENDHEIGHT = STHEIGHT;
                        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(STHEIGHT)));
                        constructBasicPPUrl(1);
                    }

                }
                break;
            case 105:
                // The to-list that onClick offers is built with Constants.getHeightlist(STHEIGHT).
                // ValidateBasisPPFrag rejects a reversed range at save time.
                ENDHEIGHT = Util.ChoiceField.showChoice(ac, pp_heightto_row);
                if (STHEIGHT < ENDHEIGHT) {
                    if (ENDHEIGHT - STHEIGHT < 0) {

                        if (MemberGender.isMemberGender("M")) {
                            Config.getInstance().showToast(activity, getString(R.string.basicpp_maleheitval));
                        } else {
                            Config.getInstance().showToast(activity, getString(R.string.basicpp_heitval));
                        }
                    } else
                        constructBasicPPUrl(1);
                } else
                    constructBasicPPUrl(1);
                break;

            case 106:
                PHYSICALSTATUS = Util.ChoiceField.showChoice(ac, pp_phy_row);
                constructBasicPPUrl(1);
                break;

            default:
                break;
        }
    }

    /**
     * Stores a multi-choice pick for loadType 102 (marital status), 107 (eating), 108 (drinking)
     * or 109 (smoking). Each branch copies the keys of all passed entries in list order without
     * looking at their checked state. It stores [0] when the list is empty, refreshes the row text
     * and calls constructBasicPPUrl(1).
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> ChkBoxArrList) {
        switch (AppState.getInstance().loadType) {
            case 102:

                // Empties the old list before the field points at the new one.
                if (mstatKeys != null)
                    mstatKeys.clear();

                mstatKeys = new ArrayList<Integer>();

                for (ChkBoxArrayClass cbAc : ChkBoxArrList) {
                    mstatKeys.add(cbAc.key);
                }

                // An empty pick is stored as [0], so constructBasicPPUrl sends '0' and not an
                // empty string.
                if (mstatKeys.isEmpty())
                    mstatKeys.add(0);

                showMariStateText();

                // A new marital choice decides again whether the children row applies and resets
                // HAVINGCHILDREN to 0. This way an earlier children answer is not kept with a
                // changed status.
                showHideHavChildText();
                HAVINGCHILDREN = 0;
                showHavChildText();

                constructBasicPPUrl(1);
                break;

            case 107:

                // The eating, drinking and smoking branches repeat the marital pattern without the
                // children side effects.
                if (EATINGHABITSPREF != null)
                    EATINGHABITSPREF.clear();

                EATINGHABITSPREF = new ArrayList<Integer>();

                for (ChkBoxArrayClass cbAc : ChkBoxArrList) {
                    EATINGHABITSPREF.add(cbAc.key);
                }

                if (EATINGHABITSPREF.isEmpty())
                    EATINGHABITSPREF.add(0);

                showEatText();
                constructBasicPPUrl(1);
                break;

            case 108:
                if (DRINKINGHABITSPREF != null)
                    DRINKINGHABITSPREF.clear();

                DRINKINGHABITSPREF = new ArrayList<Integer>();

                for (ChkBoxArrayClass cbAc : ChkBoxArrList) {
                    DRINKINGHABITSPREF.add(cbAc.key);
                }

                if (DRINKINGHABITSPREF.isEmpty())
                    DRINKINGHABITSPREF.add(0);

                constructBasicPPUrl(1);
                showDrinkText();

                break;

            case 109:
                if (SMOKINGHABITSPREF != null)
                    SMOKINGHABITSPREF.clear();

                SMOKINGHABITSPREF = new ArrayList<Integer>();

                for (ChkBoxArrayClass cbAc : ChkBoxArrList) {
                    SMOKINGHABITSPREF.add(cbAc.key);
                }

                if (SMOKINGHABITSPREF.isEmpty())
                    SMOKINGHABITSPREF.add(0);

                constructBasicPPUrl(1);
                showSmokeText();

                break;
            default:
                break;
        }

    }


    /**
     * ActivityEditProfile.FindValuesinArray turns the key list into the row text. The activity
     * must be that class, or the cast throws ClassCastException.
     */
    private void showMariStateText() {
        pp_mari_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(mariStateList, mstatKeys)));
    }

    /**
     * The children row stays visible while the selection includes key 0, 2, 3 or 4. A selection
     * with none of them hides both the field and its wrapper and sets HAVINGCHILDREN to 0.
     * Example: [1] hides the row, and [1, 2] shows it.
     */
    private void showHideHavChildText() {
        if (mstatKeys.contains(0) || mstatKeys.contains(2) || mstatKeys.contains(3) || mstatKeys.contains(4)) {
            pp_hav_chi_row.setVisibility(View.VISIBLE);
            pp_hav_chi_row_parent.setVisibility(View.VISIBLE);
        } else {
            HAVINGCHILDREN = 0;
            pp_hav_chi_row.setVisibility(View.GONE);
            pp_hav_chi_row_parent.setVisibility(View.GONE);

        }
    }

    private void showHavChildText() {
        pp_hav_chi_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(havChildList, HAVINGCHILDREN)));
    }

    /**
     * Keys below 7 are raised to 7 before the lookup, the same floor the 1029 handler applies.
     * heightMap must already be built by a load*Height* method.
     */
    private void showStartHeight() {
        if (STHEIGHT < 7)
            STHEIGHT = 7;

        pp_heightfrm_row.setText(Constants.fromAppHtml(heightMap.get(STHEIGHT)));
    }

    /**
     * Applies the same floor of 7 to ENDHEIGHT before looking up its label.
     */
    private void showEndHeight() {
        if (ENDHEIGHT < 7)
            ENDHEIGHT = 7;

        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
    }

    private void showPhysicalText() {
        pp_phy_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(phyStatList, PHYSICALSTATUS)));
    }

    private void showEatText() {
        pp_eat_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(eatHabList, EATINGHABITSPREF)));
    }

    private void showSmokeText() {
        pp_smoke_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(smokeList, SMOKINGHABITSPREF)));
    }

    private void showDrinkText() {
        pp_drink_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(drinkList, DRINKINGHABITSPREF)));
    }

    /**
     * ENDAGE is looked up in ageArrayList, not in ageArrayListTo. The from-list must therefore be
     * loaded and must contain that key.
     */
    private void showEndAge() {
        pp_ageto_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ageArrayList, ENDAGE) + " Yrs"));
    }

    private void showStartAge() {
        pp_agefrm_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ageArrayList, STAGE) + " Yrs"));
    }

    /**
     * Checks age first, so an invalid age hides any height problem. Both bounds must be non-zero
     * and the start must not exceed the end. Example: ages 25–30 with heights 12–8 return false
     * with the height message, and ages 0–30 return false with the age message whatever the
     * heights are.
     */
    public boolean ValidateBasisPPFrag() {
        if ((STAGE != 0 && ENDAGE != 0) && (STAGE <= ENDAGE)) {
            if ((STHEIGHT != 0 && ENDHEIGHT != 0) && (STHEIGHT <= ENDHEIGHT)) {
                return true;
            } else {
                ValidateMsg = getString(R.string.basicpp_invheigt);
                return false;
            }
        } else {
            ValidateMsg = getString(R.string.basicpp_invage);
            return false;
        }
    }

    /**
     * Fills nameValuePairs and one of two update holders from the current selections. editUpdate 0
     * is a save: it shows the overlay and posts request 1129. Any other value fills
     * EditTempPPUpdate and, only for 1 with the stored 'editppmeter' flag at 1, asks for a preview
     * count. Precondition: the 1029 reply must have set every list field, because each one is
     * iterated without a null check.
     */
    public void constructBasicPPUrl(int editUpdate) {
        StringBuilder mstatBuilder = new StringBuilder();
        StringBuilder eatBuilder = new StringBuilder();
        StringBuilder drinkBuilder = new StringBuilder();
        StringBuilder smokeBuilder = new StringBuilder();

        // Both holders are created on every call. Only the one chosen by editUpdate is filled and
        // then asked to run onEditUpdatePP.
        EditUpdatePP editUpdatePP = new EditUpdatePP();
        EditTempPPUpdate editTempPPUpdate = new EditTempPPUpdate();
        int heightVal = 0;
        int heightValTo = 0;

        // This local map hides the heightMap field and maps in the other direction, from label
        // text to key.
        LinkedHashMap<String, Integer> heightMap = Constants.getHeightByKey();

        // Identity, version and token parameters are written again on each call because the map is
        // reused.
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        nameValuePairs.put("STAGE", STAGE + "");
        nameValuePairs.put("ENAGE", ENDAGE + "");

        if(editUpdate == 0){
            editUpdatePP.setppStAge(STAGE);
            editUpdatePP.setppEndAge(ENDAGE);
        }
        else {
            editTempPPUpdate.setppStAge(STAGE);
            editTempPPUpdate.setppEndAge(ENDAGE);
        }

        // PID is put only when ConstantsNew holds a requested id, that is, when it is not equal to
        // "" ignoring case.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());

        // Joins keys with '~' and no trailing separator. The counter i tracks the position, so the
        // separator is skipped after the last element. Example: [1, 3] becomes '1~3', and [0]
        // becomes '0'. The later loops follow the same pattern.
        int i = 0;
        for (Iterator<Integer> iterator = mstatKeys.iterator(); iterator.hasNext(); i++ )
        {
            Integer type = iterator.next();
            mstatBuilder.append(type);
            if (i < mstatKeys.size() - 1)
                mstatBuilder.append("~");
        }

        if(editUpdate == 0){
            editUpdatePP.setppMartialStatus(mstatBuilder.toString());
            editUpdatePP.setppPhyStatus(PHYSICALSTATUS);
            editUpdatePP.setppHaveChildren(HAVINGCHILDREN);
        }
        else{
            editTempPPUpdate.setppMartialStatus(mstatBuilder.toString());
            editTempPPUpdate.setppPhyStatus(PHYSICALSTATUS);
            editTempPPUpdate.setppHaveChildren(HAVINGCHILDREN);
        }

        nameValuePairs.put("MARITAL_STATUS", mstatBuilder.toString());

        nameValuePairs.put("HAVECHILDREN", HAVINGCHILDREN + "");

        // Reads the label from the field and uses it as the key into the local label map. '7 Ft'
        // is looked up as it is, and any other label is looked up with a space appended. A label
        // with no entry gives null, which cannot unbox into the int and throws.
        String fromheight = Util.FieldText.trimmedText(pp_heightfrm_row);
        if (fromheight.equals("7 Ft")) {
            heightVal = heightMap.get(fromheight);
        } else {
            heightVal = heightMap.get(fromheight + " ");
        }

        if(editUpdate == 0)
            editUpdatePP.setppStHeight(heightVal);
        else
            editTempPPUpdate.setppStHeight(heightVal);

        // Turns the label into the FROMFEET form: remove 'Ft' and 'In', then turn the double space
        // they leave into '-'. Example: '5 Ft 4 In' becomes '5  4 In', then '5  4', then '5-4',
        // and '7 Ft' becomes '7'.
        fromheight = fromheight.replace("Ft", "").trim();
        fromheight = fromheight.replace("In", "").trim();
        fromheight = fromheight.replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", "" + fromheight);

        String toheight = Util.FieldText.trimmedText(pp_heightto_row);
        if (toheight.equalsIgnoreCase("7 Ft")) {
            heightValTo = heightMap.get(toheight);
        } else {
            heightValTo = heightMap.get(toheight + " ");
        }

        if(editUpdate == 0)
            editUpdatePP.setppEndHeight(heightValTo);
        else
            editTempPPUpdate.setppEndHeight(heightValTo);

        // Converts the upper bound the same way and sends it as TOFEET.
        toheight = toheight.replace("Ft", "").trim();
        toheight = toheight.replace("In", "").trim();
        toheight = toheight.replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", "" + toheight);

        nameValuePairs.put("PHYSICALSTATUS", PHYSICALSTATUS + "");

        int j = 0;
        for (Iterator<Integer> iterator1 = EATINGHABITSPREF.iterator(); iterator1.hasNext(); j++ )
        {
            Integer list = iterator1.next();

            eatBuilder.append(list);
            if (j < EATINGHABITSPREF.size() - 1)
                eatBuilder.append("~");
        }

        // Each habit string is sent twice, under the upper-case key and under a lower-case mem...
        // key, with the same value.
        nameValuePairs.put("EATINGHABITS", eatBuilder.toString());
        nameValuePairs.put("memeatingval", eatBuilder.toString());


        int k = 0;
        // PPSET comes from the member stats held by FrameEventRelay. ppStr is read only by the
        // preview request below.
        String ppset = (String) FrameEventRelay.getMemberStat("PARTNERPREFSET");
        String ppStr = "^VIEWED=1^PPMETER=1^PPSET=" + ppset;
        for (Iterator<Integer> iterator2 = DRINKINGHABITSPREF.iterator(); iterator2.hasNext(); k++ )
        {
            Integer list = iterator2.next();

            drinkBuilder.append(list);
            if (k < DRINKINGHABITSPREF.size() - 1)
                drinkBuilder.append("~");
        }

        nameValuePairs.put("DRINKING", drinkBuilder.toString());
        nameValuePairs.put("memdrinkingval", drinkBuilder.toString());

        int l = 0;
        for (Iterator<Integer> iterator3 = SMOKINGHABITSPREF.iterator(); iterator3.hasNext(); l++ )
        {
            Integer list = iterator3.next();

            smokeBuilder.append(list);
            if (l < SMOKINGHABITSPREF.size() - 1)
                smokeBuilder.append("~");
        }

        nameValuePairs.put("SMOKING", smokeBuilder + "");
        nameValuePairs.put("memsmokingval", smokeBuilder + "");

        nameValuePairs.put("RELIGION", MATCHRELIGION + "");

        int h = 0;
        if(editUpdate == 0){
            editUpdatePP.setPpEatingHabbit(eatBuilder.toString());
            editUpdatePP.setPpDrinkingHabbit(drinkBuilder.toString());
            editUpdatePP.setPpSmokingHabbit(smokeBuilder.toString());
        }
        else{
            editTempPPUpdate.setPpEatingHabbit(eatBuilder.toString());
            editTempPPUpdate.setPpDrinkingHabbit(drinkBuilder.toString());
            editTempPPUpdate.setPpSmokingHabbit(smokeBuilder.toString());
        }

        StringBuilder labelsBuilder = new StringBuilder();

        // The fixed preferences are joined the same way and sent back unchanged. labelsBuilder is
        // reused, so setLength(0) between lists keeps one list's keys out of the next.
        for (Iterator<Integer> iterator4 = PPMOTHERTONGUE.iterator(); iterator4.hasNext(); h++ ) {
            Integer list = iterator4.next();

            labelsBuilder.append(list);
            if (h < PPMOTHERTONGUE.size() - 1)
                labelsBuilder.append("~");
        }

        nameValuePairs.put("MOTHERTONGUE", labelsBuilder.toString());
        labelsBuilder.setLength(0);
        int m = 0;
        for (Iterator<Integer> iterator5 = MATCHCASTE.iterator(); iterator5.hasNext(); m++ ) {
            Integer list = iterator5.next();

            labelsBuilder.append(list);
            if (m < MATCHCASTE.size() - 1)
                labelsBuilder.append("~");
        }

        nameValuePairs.put("CASTE", labelsBuilder.toString());

        // SUBCASTE defaults to '0' and is replaced by the raw reply string when one is held. That
        // string may carry '!' and '$$' group separators, not only a '~' list.
        String mkey = match_subcaste_value;
        nameValuePairs.put("SUBCASTE","0");
        if(mkey != null && !mkey.isEmpty())nameValuePairs.put("SUBCASTE",mkey);
        labelsBuilder.setLength(0);
        int n = 0;
        for (Iterator<Integer> iterator6 = PPGOTHRAID.iterator(); iterator6.hasNext(); n++ )
        {
            Integer list = iterator6.next();

            labelsBuilder.append(list);
            if (n < PPGOTHRAID.size() - 1)
                labelsBuilder.append("~");
        }

        nameValuePairs.put("GOTHRA", labelsBuilder.toString());

        labelsBuilder.setLength(0);
        int t= 0;
        for (Iterator<Integer> k1 = STARID.iterator(); k1.hasNext(); t++ )
        {
            Integer list = k1.next();

            labelsBuilder.append(list);
            if (t < STARID.size() - 1)
                labelsBuilder.append("~");
        }

        nameValuePairs.put("STAR", labelsBuilder.toString());

        labelsBuilder.setLength(0);
        int u = 0;
        for (Iterator<Integer> k2 = MANGLIK.iterator(); k2.hasNext(); u++ )
        {
            Integer list = k2.next();

            labelsBuilder.append(list);
            if (u < MANGLIK.size() - 1)
                labelsBuilder.append("~");
        }

        nameValuePairs.put("MANGLIK", labelsBuilder.toString());

        // EDITFORM is fixed at 9, the same 9 that callEditWebservice passes when it fetches.
        nameValuePairs.put("EDITFORM", Integer.toString(9));
        // Only the device locale code 'ta' is sent as 'tm'. Every other locale is sent as 'en'.
        String lang = Constants.getcurrentlocaleofdevice(1);
        if (lang.equals("ta")) {
            lang = "tm";
        } else {
            lang = "en";
        }

        nameValuePairs.put("Lang", lang);
        if(editUpdate == 0)
            editUpdatePP.onEditUpdatePP();
        else
            editTempPPUpdate.onEditUpdatePP();
        int editMeter = (int) ViewStorageHelper.getStoredValue(1,"editppmeter");
        if(editUpdate == 0){

            // Save path. The overlay stays up until onReceiveResult or onReceiveError handles
            // 1129.
            progressBar.setVisibility(View.VISIBLE);

            PreferenceStore.getInstance();
            // The analytics event is sent only when the stored DASHBOARD_PP flag equals 'Y',
            // ignoring case. A missing flag skips it.
            if ((String) PreferenceStore.getValue("DASHBOARD_PP") != null) {
                PreferenceStore.getInstance();
                if (((String) PreferenceStore.getValue("DASHBOARD_PP")).equalsIgnoreCase("Y")) {
                    AnalyticsManager.sendEvent("Dashboard","Partner preference","Edit PP");
                }
            }

            // Posts the request 600 ms later. nameValuePairs is read when the Runnable runs, so
            // the request carries whatever the map holds at that moment. The reply comes back as
            // request 1129.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Call<ResultMessage> newcall = RetroApiCall.editProfileUpdate(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, nameValuePairs);
                    RetrofitBase.ApiClient.getInstance().enqueueRequest(newcall, mListener, 1129);
                }
            }, 600L);
            // Set as soon as the request is scheduled, before any reply arrives.
            AppState.getInstance().EditProfileDetails = 1;
        } else {
            // Preview path. Only editUpdate 1 with the 'editppmeter' flag at 1 asks for a count,
            // and any other combination stops after filling the temporary holder.
            if(editMeter == 1 && editUpdate == 1){

                // A temporary matches URL exists only once one has been stored in AppState. The
                // preference flags are appended to it, and the result comes back through
                // BasicPPFragListener as a count update. The stored URL itself stays the same
                // between calls.
                if(AppState.getInstance().Member_PP_Temp_Url != "" && AppState.getInstance().Member_PP_Temp_Url != null){
                    String ppTempUrl = AppState.getInstance().Member_PP_Temp_Url+ ppStr +
                            "^PPSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^FROMPAGE=0^RECENT=1";
                    // Replies arrive in onReceiveResult as 1014, not as the 1028 passed here,
                    // because the listener rewrites the type.
                    matchapi.setMatchesApiUtilCallback(BasicPPFragListener);
                    matchapi.callMatchesAPI(1028, 0, 1, new ArrayMap<>(), ppTempUrl);
                }
            }
        }


    }

    /**
     * Only inflates the layout. onActivityCreated looks up the views and depends on view being set
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_prof_pp_bas_textinputlyt, container, false);

        return view;
    }

    /**
     * Builds the from-height options with Constants.getHeightlist(7) and rebuilds heightMap.
     * loadMaleHeightListfrom performs the same steps, so both genders get the same list.
     */
    private void loadHeightListfrom() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(7);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    private void loadMaleHeightListfrom() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(7);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    /**
     * The to-height options start from the current STHEIGHT through Constants.getHeightlist, so
     * STHEIGHT must be set before this runs.
     */
    private void loadMaleHeightListTo() {
        int curHeight = STHEIGHT;

        heightMap = new ArrayMap<Integer, String>();
        heightArrayListTo = Constants.getHeightlist(curHeight);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    private void loadHeightListTo() {
        int curHeight = STHEIGHT;

        heightMap = new ArrayMap<Integer, String>();
        heightArrayListTo = Constants.getHeightlist(curHeight);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    /**
     * Load step used after the fetch: the option list from getHeightlist(0), the label map, and
     * the member's own height through get_mem_heights.
     */
    private void loadHeightList() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(0);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
        get_mem_heights();
    }

    /**
     * Reads PROF_HT, keeps the text before '/', and looks up its key. The stored value must
     * contain '/', because indexOf returns -1 otherwise and substring then throws. A key of 7 or
     * less becomes 7.
     */
    private void get_mem_heights() {
        PreferenceStore.getInstance();
        String prof_ht = (String) PreferenceStore.getValue("", "PROF_HT");
        member_height = prof_ht.substring(0, prof_ht.indexOf("/"));
        get_mem_height = getHeightSuper(member_height);
        if (get_mem_height <= 7) {
            get_mem_height = 7;
        }
    }

    /**
     * Trims the text, turns spaces into '-', and looks it up in Constants.getHeightByKey(1).
     * Example: ' 5 Ft ' becomes '5-Ft'. A missing key yields null, which throws when it unboxes to
     * the int return type.
     */
    private int getHeightSuper(String heightintouble) {
        return (Integer) Constants.getHeightByKey(1).get(heightintouble.trim().replace(" ", "-"));
    }


    /**
     * Keys are array indices: entry i of edit_pp_phy_status gets key i, so key 0 is the first
     * entry.
     */
    private void loadPhysicalList() {

        phyStatList = new ArrayList<ArrayClass>();

        int i = 0;
        String phyList[] = this.getResources().getStringArray(R.array.edit_pp_phy_status);
        for (String list : phyList) {
            phyStatList.add(new ArrayClass(i, list));
            i++;
        }
    }

    /**
     * Ages 18 to 70 inclusive, 53 entries, each keyed by its age. The 1029 handler uses it before
     * showStartAge and showEndAge.
     */
    private void loadMaleAgeListInit() {
        ArrayClass ac;
        ageArrayList = new ArrayList<ArrayClass>();

        for (int i = 18; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayList.add(ac);
        }
    }

    /**
     * Ages 21 to 70 inclusive, 50 entries, with no '-Select-' entry.
     */
    private void loadFemaleAgeListInit() {
        ArrayClass ac;
        ageArrayList = new ArrayList<ArrayClass>();

        for (int i = 21; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayList.add(ac);
        }
    }

    /**
     * Male from-age picker list, 18 to 70, with the same content as loadMaleAgeListInit.
     */
    private void loadMaleAgeList() {
        ArrayClass ac;
        ageArrayList = new ArrayList<ArrayClass>();

        int loop = 18;
        int mem_age = OwnProfileEdit.searchCnt;

        for (int i = loop; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayList.add(ac);
        }
    }

    /**
     * To-age list running from the current STAGE to 70. Example: STAGE 25 gives 46 entries, and a
     * STAGE above 70 gives an empty list.
     */
    private void loadMaleAgeListTo() {
        ArrayClass ac;
        ageArrayListTo = new ArrayList<ArrayClass>();

        int loop = STAGE;
        int mem_age = OwnProfileEdit.searchCnt;

        for (int i = loop; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayListTo.add(ac);
        }
    }

    /**
     * Same range as the male to-list plus a '-Select-' entry with key 0 at the top, which
     * FillUserSelectedVal shows without ' Yrs'.
     */
    private void loadFemaleAgeListTo() {
        ArrayClass ac;
        ageArrayListTo = new ArrayList<ArrayClass>();

        int loop = STAGE;

        for (int i = loop; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayListTo.add(ac);
        }

        ac = new ArrayClass(0, "-Select-");
        ageArrayListTo.add(0, ac);

    }

    /**
     * Female from-age picker list: ages 21 to 70 with '-Select-' (key 0) placed first, 51 entries
     * in total.
     */
    private void loadFemaleAgeList() {
        ArrayClass ac;
        ageArrayList = new ArrayList<ArrayClass>();

        int loop = 21;

        for (int i = loop; i <= 70; i++) {
            ac = new ArrayClass(i, NumberLabel.withSuffix(i, ""));
            ageArrayList.add(ac);
        }

        ac = new ArrayClass(0, "-Select-");
        ageArrayList.add(0, ac);

    }


    /**
     * Keyed by index like the physical list. Only the 1029 handler builds it, so until the fetch
     * succeeds the children picker shows 'Unable to load'.
     */
    private void loadHavChildList() {
        havChildList = new ArrayList<ArrayClass>();

        int i = 0;
        String havList[] = this.getResources().getStringArray(R.array.edit_pp_hav_child);
        for (String list : havList) {
            havChildList.add(new ArrayClass(i, list));
            i++;
        }
    }

    /**
     * Uses the activity's resources and chooses the string array by member gender. Each option
     * starts checked when its index is in mstatKeys, so mstatKeys must not be null.
     */
    private void loadMariStateList() {
        mariStateList = new ArrayList<ChkBoxArrayClass>();
        ChkBoxArrayClass cbac;

        String mariList[];
        if (MemberGender.isMemberGender("M"))
            mariList = activity.getResources().getStringArray(R.array.pp_mari_status_male);
        else
            mariList = activity.getResources().getStringArray(R.array.pp_mari_status_female);

        int i = 0;
        for (String list : mariList) {
            if (mstatKeys.contains(i)) {
                cbac = new ChkBoxArrayClass(i, list, true);
                mariStateList.add(cbac);
            } else {
                cbac = new ChkBoxArrayClass(i, list, false);
                mariStateList.add(cbac);
            }
            i++;
        }
    }

    /**
     * Rebuilt on every tap so the checks follow the current EATINGHABITSPREF. Example: [0, 2]
     * pre-checks the first and third options.
     */
    private void loadEatList() {
        eatHabList = new ArrayList<ChkBoxArrayClass>();
        ChkBoxArrayClass cbac;

        int i = 0;
        String habList[] = this.getResources().getStringArray(R.array.edit_pp_eating_habits);
        for (String list : habList) {
            if (EATINGHABITSPREF.contains(i)) {
                cbac = new ChkBoxArrayClass(i, list, true);
                eatHabList.add(cbac);
            } else {
                cbac = new ChkBoxArrayClass(i, list, false);
                eatHabList.add(cbac);
            }
            i++;
        }

    }

    /**
     * Same pattern for drinking, with DRINKINGHABITSPREF deciding the checks.
     */
    private void loadDrinkList() {
        drinkList = new ArrayList<ChkBoxArrayClass>();
        ChkBoxArrayClass cbac;

        int i = 0;
        String drinkArrList[] = this.getResources().getStringArray(R.array.edit_pp_drinking_habits);
        for (String list : drinkArrList) {
            if (DRINKINGHABITSPREF.contains(i)) {
                cbac = new ChkBoxArrayClass(i, list, true);
                drinkList.add(cbac);
            } else {
                cbac = new ChkBoxArrayClass(i, list, false);
                drinkList.add(cbac);
            }
            i++;
        }
    }

    /**
     * Same pattern for smoking, with SMOKINGHABITSPREF deciding the checks.
     */
    private void loadSmokeList() {
        smokeList = new ArrayList<ChkBoxArrayClass>();
        ChkBoxArrayClass cbac;

        int i = 0;
        String smokeArrList[] = this.getResources().getStringArray(R.array.edit_pp_smoke_habits);
        for (String list : smokeArrList) {
            if (SMOKINGHABITSPREF.contains(i)) {
                cbac = new ChkBoxArrayClass(i, list, true);
                smokeList.add(cbac);
            } else {
                cbac = new ChkBoxArrayClass(i, list, false);
                smokeList.add(cbac);
            }
            i++;
        }
    }

    /**
     * When the network is up, fetches saved preferences as request 1029 after a 600 ms delay.
     * Without network it shows the retry panel and sends its taps to onClick.
     */
    private void callEditWebservice() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ApiUrlBuilder builds 'editpproffetch' with form '9', and
                    // Constants.constructApiUrlMap turns it into a parameter map. The first
                    // argument joins the member id and version code with '~'.
                    Call<PartnerPreferenceResponse> newcall = RetroApiCall.fetchppbasic(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"9", "editpproffetch"})));
                    RetrofitBase.ApiClient.getInstance().enqueueRequest(newcall, mListener, 1029);
                }
            }, 600L);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Caches the host. onActivityCreated and onClick fetch it again if it is null, and
     * onReceiveError always re-reads it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = this.getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters here: view from onCreateView must exist, the arguments bundle must be
        // present for getInt, and handler must be created before callEditWebservice posts to it.
        super.onActivityCreated(savedInstanceState);

        if (activity == null) {
            activity = this.getActivity();
        }

        mResources = this.getResources();
        pp_hav_chi_row_parent = view.findViewById(R.id.pp_hav_chi_row_parent);

        Bundle pcsQuery = getArguments();
        // A missing PCSCardPosition key reads as 0.
        PCSCardPosition =  pcsQuery.getInt("PCSCardPosition");
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);

        edit_pp_prof_lay = view.findViewById(R.id.edit_pp_prof_lay);

        // The preview meter panel appears only when the stored 'editppmeter' flag is 1.
        // constructBasicPPUrl checks the same flag before asking for preview counts.
        int editMeter = (int) ViewStorageHelper.getStoredValue(1,"editppmeter");
        if(editMeter == 1){
            edit_pp_prof_lay.setVisibility(View.VISIBLE);
        }
        else {
            edit_pp_prof_lay.setVisibility(View.GONE);
        }

        // Starts with capacity 2 and grows as constructBasicPPUrl adds its keys.
        nameValuePairs = new ArrayMap<String, String>(2);

        pp_agefrm_row = view.findViewById(R.id.pp_agefrm_row);
        pp_ageto_row = view.findViewById(R.id.pp_ageto_row);
        pp_mari_row = view.findViewById(R.id.pp_mari_row);
        pp_hav_chi_row = view.findViewById(R.id.pp_hav_chi_row);

        pp_heightfrm_row = view.findViewById(R.id.pp_heightfrm_row);
        pp_heightto_row = view.findViewById(R.id.pp_heightto_row);
        pp_phy_row = view.findViewById(R.id.pp_phy_row);
        pp_eat_row = view.findViewById(R.id.pp_eat_row);

        runOnnumber = view.findViewById(R.id.runonNumber);
        // Chooses the singular or plural label by count. The colour is the bm_black resource
        // formatted as #RRGGBB with alpha masked off; for example, 0xFF112233 becomes '#112233'.
        if(OwnProfileEdit.searchCnt > 1) {
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>"+Integer.toString(OwnProfileEdit.searchCnt)+"</big></b></font>&nbsp;"+getResources().getString(R.string.PPmeter_matches)));
        }
        else {
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>"+Integer.toString(OwnProfileEdit.searchCnt)+"</big></b></font>&nbsp;"+getResources().getString(R.string.PPmeter_match)));
        }

        pp_drink_row = view.findViewById(R.id.pp_drink_row);

        viewmeteralign = view.findViewById(R.id.viewmeteralign);
        // Picks the meter image by count: 21 to 99 shows meter_04, and 0 to 20 shows meter_05. A
        // count of 100 or more, or a negative one, leaves the layout's default image.
        if(OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20){
            viewmeteralign.setImageDrawable(this.getResources().getDrawable(R.drawable.meter_04));
        }
        else if(OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20){
            viewmeteralign.setImageDrawable(this.getResources().getDrawable(R.drawable.meter_05));
        }

        pp_smoke_row = view.findViewById(R.id.pp_smoke_row);

        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_pp_save_btn = view.findViewById(R.id.edit_save);

        // All ten rows and Save share onClick, which tells them apart by view id.
        pp_agefrm_row.setOnClickListener(this);
        pp_ageto_row.setOnClickListener(this);
        pp_mari_row.setOnClickListener(this);
        pp_hav_chi_row.setOnClickListener(this);

        pp_heightfrm_row.setOnClickListener(this);
        pp_heightto_row.setOnClickListener(this);
        pp_phy_row.setOnClickListener(this);
        pp_eat_row.setOnClickListener(this);

        pp_drink_row.setOnClickListener(this);
        pp_smoke_row.setOnClickListener(this);

        edit_pp_save_btn.setOnClickListener(this);

        // Arms the one-time update of OwnProfileEdit.searchCnt for the count reply requested next.
        getsearchcount = true;

        matchapi.setMatchesApiUtilCallback(BasicPPFragListener);
        // Starts the first count and then the fetch. The two run independently, so either reply
        // can arrive first.
        matchapi.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(),0,1,new ArrayMap<>(),"");

        callEditWebservice();
    }

    @Override
    public void onClick(View v) {

        // Each picker case builds its list and publishes it through AppState. Single-choice
        // pickers use the list adapter with loadRightMenu(1), and multi-choice pickers use the
        // multi-select adapter with loadRightMenu(2). Each case records loadType so the matching
        // fill method knows which field the answer belongs to.
        if (activity == null) {
            activity = this.getActivity();
        }

        switch (v.getId()) {
            case R.id.pp_agefrm_row: {
                // Rebuilt on each tap from the member's gender, so the female list includes the
                // '-Select-' entry.
                if (MemberGender.isMemberGender("M"))
                    loadMaleAgeList();
                else
                    loadFemaleAgeList();

                if (ageArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ageArrayList);
                    AppState.getInstance().loadType = 100;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }
            case R.id.pp_ageto_row: {
                if (MemberGender.isMemberGender("M"))
                    loadMaleAgeListTo();
                else
                    loadFemaleAgeListTo();

                if (ageArrayListTo != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ageArrayListTo);
                    AppState.getInstance().loadType = 101;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }
            case R.id.pp_mari_row: {

                // Rebuilt from mstatKeys so the checks match the current selection.
                loadMariStateList();

                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, mariStateList);
                AppState.getInstance().loadType = 102;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            }
            case R.id.pp_hav_chi_row: {

                // havChildList and phyStatList exist only after a successful 1029 reply, so before
                // that these pickers show 'Unable to load'.
                if (havChildList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, havChildList);
                    AppState.getInstance().loadType = 103;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }
            case R.id.pp_heightfrm_row: {

                // Both branches rebuild the from-height list with the same getHeightlist(7) call.
                if (MemberGender.isMemberGender("M"))
                    loadMaleHeightListfrom();
                else
                    loadHeightListfrom();

                if (heightArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, heightArrayList);
                    AppState.getInstance().loadType = 104;

                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }

            case R.id.pp_heightto_row: {

                // The to-height list starts from the current STHEIGHT for either gender.
                if (MemberGender.isMemberGender("M"))
                    loadMaleHeightListTo();
                else
                    loadHeightListTo();

                if (heightArrayListTo != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, heightArrayListTo);
                    AppState.getInstance().loadType = 105;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }
            case R.id.pp_phy_row: {

                if (phyStatList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, phyStatList);
                    AppState.getInstance().loadType = 106;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    Config.getInstance().showToast(activity, "Unable to load");
                break;
            }

            case R.id.pp_eat_row: {

                loadEatList();

                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, eatHabList);
                AppState.getInstance().loadType = 107;
                ((ActivityEditProfile) activity).loadRightMenu(2);

                break;
            }

            case R.id.pp_drink_row: {

                loadDrinkList();
                // Drinking and smoking follow the eating pattern: rebuild with the current checks,
                // publish, then set loadType 108 or 109.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, drinkList);
                AppState.getInstance().loadType = 108;
                ((ActivityEditProfile) activity).loadRightMenu(2);

                break;
            }


            case R.id.pp_smoke_row: {

                loadSmokeList();

                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, smokeList);
                AppState.getInstance().loadType = 109;
                ((ActivityEditProfile) activity).loadRightMenu(2);

                break;
            }

            case R.id.edit_save: {

                // Save runs only when validation passes. Otherwise the toast shows the ValidateMsg
                // set by the check that failed.
                if (ValidateBasisPPFrag()) {
                    constructBasicPPUrl(0);
                } else
                    Config.getInstance().showToast(activity, ValidateMsg);
                break;
            }

            case R.id.try_again_layout: {
                // Acts only when the network is back. Otherwise the panel stays visible and keeps
                // its listener.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebservice();
                }
                break;
            }

            default:
                break;
        }

    }

    @Override
    public void onReceiveError(int requestType, String statusDescription) {
        activity = this.getActivity();

        // Returns early once the fragment is detached, so no view work runs after it leaves.
        if (activity == null || !isAdded()) {
            return;
        }

        // Hidden before dispatch. A 1014 count error therefore only removes the overlay, because
        // the default case does nothing else.
        progressBar.setVisibility(View.GONE);
        switch (requestType) {

            case 1029: {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }
            break;

            // A failed save opens EditSuccessPopup with the try-later text and no success flag.
            case 1129: {

                Intent intent = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(intent);
            }
            break;
            default: {
                break;
            }
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String resultContent) {

        try {
            if ( response == null || response.equals("")) {
                Config.getInstance().reportNetworkProblem();
                return;
            }

            switch (requestType) {
                case 1014:{
                    // Only a reply with RESPONSECODE 1 and ERRCODE 0 updates the count. The first
                    // such reply after onActivityCreated also sets OwnProfileEdit.searchCnt.
                    SearchResponse searchResultsCount =((SearchResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response,SearchResponse.class));
                    if (searchResultsCount.RESPONSECODE == 1) {
                        if (searchResultsCount.ERRCODE == 0) {
                            if (getsearchcount) {
                                OwnProfileEdit.searchCnt = searchResultsCount.TOTALRESULTS;
                                getsearchcount = false;
                            }
                            ActivityEditProfile.startCountAnimation(runOnnumber, searchResultsCount.TOTALRESULTS, viewmeteralign, mResources);
                        }
                    }
                    break;
                }
                case 1013:{
                    // Copies the member's preferences into AppState, then builds the search URLs
                    // and asks for a result count as request 1014.
                    SearchUrlBuilder searchUrlBuild  = ((SearchUrlBuilder) RetrofitBase.ApiClient.getInstance().parseResponseBody(response,SearchUrlBuilder.class));
                    if (searchUrlBuild.RESPONSECODE == 1) {
                        if (searchUrlBuild.ERRCODE == 0) {

                            AppState.getInstance().Member_PP_AgeFrom = searchUrlBuild.MEMBERPREF.AGE.FROM;
                            AppState.getInstance().Member_PP_AgeTo = searchUrlBuild.MEMBERPREF.AGE.TO;

                            // Fills gaps with defaults: missing height bounds become 1 and 37, a
                            // missing marital list becomes [1], a missing religion becomes 1, and
                            // each other missing list becomes [0].
                            if (searchUrlBuild.MEMBERPREF.HEIGHT.FROM != null && !searchUrlBuild.MEMBERPREF.HEIGHT.FROM.equals("")) {
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchUrlBuild.MEMBERPREF.HEIGHT.FROM);
                            } else {
                                AppState.getInstance().Member_PP_HeightFrom = 1;
                            }
                            if (searchUrlBuild.MEMBERPREF.HEIGHT.TO != null && !searchUrlBuild.MEMBERPREF.HEIGHT.TO.equals("")) {
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchUrlBuild.MEMBERPREF.HEIGHT.TO);
                            } else {
                                AppState.getInstance().Member_PP_HeightTo = 37;
                            }

                            // Only the first element is checked for being empty. Every entry then
                            // goes straight to Integer.parseInt.
                            if (searchUrlBuild.MEMBERPREF.MARITALSTATUS == null || searchUrlBuild.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[1];
                                AppState.getInstance().Member_PP_MaritalStatus[0] = 1;
                            } else {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchUrlBuild.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchUrlBuild.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchUrlBuild.MEMBERPREF.MARITALSTATUS.get(i));
                                }
                            }

                            if (searchUrlBuild.MEMBERPREF.RELIGION == null || searchUrlBuild.MEMBERPREF.RELIGION.get(0).equals("")) {
                                AppState.getInstance().Member_PP_Religion = 1;
                            } else {
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchUrlBuild.MEMBERPREF.RELIGION.get(0));
                            }

                            // Each AppState list is reused and cleared when present, or created
                            // when null, before it is refilled.
                            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            }

                            if (searchUrlBuild.MEMBERPREF.MOTHERTONGUE == null || searchUrlBuild.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            } else {
                                for (String memMoTonList : searchUrlBuild.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(memMoTonList));
                                }
                            }

                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }
                            if (searchUrlBuild.MEMBERPREF.CASTE == null || searchUrlBuild.MEMBERPREF.CASTE.get(0).equals("")) {
                                AppState.getInstance().Member_PP_Caste.add(0);
                            } else {
                                for (String memMoTonList : searchUrlBuild.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(memMoTonList));
                                }
                            }

                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if (searchUrlBuild.MEMBERPREF.COUNTRY == null || searchUrlBuild.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                AppState.getInstance().Member_PP_country.add(0);
                            } else {
                                for (String memCounList : searchUrlBuild.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(memCounList));
                                }
                            }

                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }
                            if (searchUrlBuild.MEMBERPREF.EDUCATION == null || searchUrlBuild.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                AppState.getInstance().Member_PP_education.add(0);
                            } else {
                                for (String memEduList : searchUrlBuild.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(memEduList));
                                }
                            }

                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }
                            if (searchUrlBuild.MEMBERPREF.RESIDINGSTATE == null || searchUrlBuild.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                                AppState.getInstance().Member_PP_state.add(0);
                            } else {
                                for (String memStatList : searchUrlBuild.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(memStatList));
                                }
                            }


                            // Member_PP_Url also seeds the matching and new-matching URLs. The
                            // city URL is saved under 'Member_City_Url'.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchUrlBuild.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchUrlBuild.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchUrlBuild.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;

                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchUrlBuild.MEMBERPREF);

                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            // Appends ^VIEWED=1 to the matching URL, and the call is also added to
                            // ApiClient.pendingCalls.
                            Call<SearchResponse> newcall = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})));
                            RetrofitBase.ApiClient.getInstance().enqueueRequest(newcall, mListener, 1014);
                            RetrofitBase.ApiClient.pendingCalls.add(newcall);
                        }
                    }

                    break;
                }

                // PARTNERPREFSET '1' means the saved preferences come from the plain fields.
                // Otherwise the SYS-prefixed fields are used and several lists are fixed at [0].
                // Blank strings get defaults before parsing: ages 18 (gender 'M') or 21 up to 70,
                // heights 7 to 37 with a floor of 7, gothra 998, and 0 elsewhere.
                case 1029: {
                    progressBar.setVisibility(View.GONE);
                    PartnerPreferenceResponse response_values = ((PartnerPreferenceResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, PartnerPreferenceResponse.class));

                    if (response_values.PARTNERPREFBASICINFO.PARTNERPREFSET.equals("1")) {
                        if (response_values.PARTNERPREFBASICINFO.STAGE.equals(""))
                            response_values.PARTNERPREFBASICINFO.STAGE = ""+((AppState.getInstance().getMemberGender().equals("M")) ? 18 : 21);

                        STAGE = Integer.parseInt(response_values.PARTNERPREFBASICINFO.STAGE);

                        if (response_values.PARTNERPREFBASICINFO.ENDAGE.equals(""))
                            response_values.PARTNERPREFBASICINFO.ENDAGE = "70";

                        ENDAGE = Integer.parseInt(response_values.PARTNERPREFBASICINFO.ENDAGE);

                        if (response_values.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.equals(""))
                            response_values.PARTNERPREFBASICINFO.MATCHMARITALSTATUS = "0";

                        mstatKeys = new ArrayList<Integer>();

                        // Lists arrive as '~'-separated keys, and each key is trimmed and parsed.
                        // Example: '1~ 3' gives [1, 3].
                        for (String str : response_values.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.split("~")) {
                            mstatKeys.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.HAVINGCHILDREN.equals(""))
                            response_values.PARTNERPREFBASICINFO.HAVINGCHILDREN = "0";

                        HAVINGCHILDREN = Integer.parseInt(response_values.PARTNERPREFBASICINFO.HAVINGCHILDREN);

                        if (response_values.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals(""))
                            response_values.PARTNERPREFBASICINFO.PPSTARTINCHFEET = "7";

                        STHEIGHT = Integer.parseInt(response_values.PARTNERPREFBASICINFO.PPSTARTINCHFEET);

                        if(STHEIGHT<7){
                            STHEIGHT = 7;
                        }
                        if (response_values.PARTNERPREFBASICINFO.PPENDINCHFEET.equals(""))
                            response_values.PARTNERPREFBASICINFO.PPENDINCHFEET = "37";

                        ENDHEIGHT = Integer.parseInt(response_values.PARTNERPREFBASICINFO.PPENDINCHFEET);

                        if(ENDHEIGHT<7){
                            ENDHEIGHT = 7;
                        }
                        if (response_values.PARTNERPREFBASICINFO.PHYSICALSTATUS.equals(""))
                            response_values.PARTNERPREFBASICINFO.PHYSICALSTATUS = "0";

                        PHYSICALSTATUS = Integer.parseInt(response_values.PARTNERPREFBASICINFO.PHYSICALSTATUS);


                        if (response_values.PARTNERPREFBASICINFO.EATINGHABITSPREF.equals(""))
                            response_values.PARTNERPREFBASICINFO.EATINGHABITSPREF = "0";

                        EATINGHABITSPREF = new ArrayList<Integer>();


                        for (String str : response_values.PARTNERPREFBASICINFO.EATINGHABITSPREF.split("~")) {
                            EATINGHABITSPREF.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.equals(""))
                            response_values.PARTNERPREFBASICINFO.DRINKINGHABITSPREF = "0";

                        DRINKINGHABITSPREF = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.split("~")) {
                            DRINKINGHABITSPREF.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.equals(""))
                            response_values.PARTNERPREFBASICINFO.SMOKINGHABITSPREF = "0";

                        SMOKINGHABITSPREF = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.split("~")) {
                            SMOKINGHABITSPREF.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.MATCHRELIGION.equals(""))
                            response_values.PARTNERPREFBASICINFO.MATCHRELIGION = "0";

                        MATCHRELIGION = Integer.parseInt(response_values.PARTNERPREFBASICINFO.MATCHRELIGION);

                        if (response_values.PARTNERPREFBASICINFO.PPMOTHERTONGUE.equals(""))
                            response_values.PARTNERPREFBASICINFO.PPMOTHERTONGUE = "0";

                        PPMOTHERTONGUE = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.PPMOTHERTONGUE.split("~")) {
                            PPMOTHERTONGUE.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.MATCHCASTE.equals(""))
                            response_values.PARTNERPREFBASICINFO.MATCHCASTE = "0";

                        MATCHCASTE = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.MATCHCASTE.split("~")) {
                            MATCHCASTE.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE.equals(""))
                            response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE = "0";

                        MATCHSUBCASTE = new ArrayList<Integer>();
                        // Keeps the raw string for constructBasicPPUrl, which sends it as
                        // SUBCASTE.
                        match_subcaste_value = response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE;

                        // Groups are "caste!sub~sub" joined by "$$"; without "!" it is a plain "~" list
                        try {
                            if (response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE.contains("!")) {

                                // Example: '5!10~11$$6!12' splits into '5!10~11' and '6!12', which
                                // gives [5, 10, 11, 6, 12].
                                String[] paramArray = response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("\\$\\$");

                                if (paramArray.length > 0) {
                                    for (int i = 0; i < paramArray.length; i++) {
                                        String eachVal = paramArray[i];
                                        String[] casteSubCaste = eachVal.split("!");
                                        MATCHSUBCASTE.add(Integer.parseInt(casteSubCaste[0]));
                                        String[] subCasteList = casteSubCaste[1].split("~");
                                        for (int k = 0; k < subCasteList.length; k++) {
                                            MATCHSUBCASTE.add(Integer.parseInt(subCasteList[k]));
                                        }
                                    }
                                } else {
                                    String[] casteSubCaste = response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("!");
                                    MATCHSUBCASTE.add(Integer.parseInt(casteSubCaste[0]));
                                    String[] subCasteList = casteSubCaste[1].split("~");
                                    for (int k = 0; k < subCasteList.length; k++) {
                                        MATCHSUBCASTE.add(Integer.parseInt(subCasteList[k]));
                                    }
                                }
                            } else {
                                for (String str : response_values.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("~")) {
                                    MATCHSUBCASTE.add(Integer.parseInt(str.trim()));
                                }
                            }
                        } catch (Exception e) {
                            // A malformed group stops subcaste parsing, keeps the keys added so
                            // far and is logged. The rest of the reply still loads.
                            exe_track.TrackLog(e);
                        }


                        if (response_values.PARTNERPREFBASICINFO.PPGOTHRAID.equals(""))
                            response_values.PARTNERPREFBASICINFO.PPGOTHRAID = "998";

                        PPGOTHRAID = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.PPGOTHRAID.split("~")) {
                            PPGOTHRAID.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.STARID.equals(""))
                            response_values.PARTNERPREFBASICINFO.STARID = "0";

                        STARID = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.STARID.split("~")) {
                            STARID.add(Integer.parseInt(str.trim()));
                        }

                        if (response_values.PARTNERPREFBASICINFO.MANGLIK.equals(""))
                            response_values.PARTNERPREFBASICINFO.MANGLIK = "0";

                        MANGLIK = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.MANGLIK.split("~")) {
                            MANGLIK.add(Integer.parseInt(str.trim()));
                        }

                    } else {
                        // Without saved preferences, the SYS values are used with the same blank
                        // defaults.
                        if(response_values.PARTNERPREFBASICINFO.SYSSTAGE.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSSTAGE = ""+((AppState.getInstance().getMemberGender().equals("M")) ? 18 : 21);
                        STAGE = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSSTAGE);

                        if(response_values.PARTNERPREFBASICINFO.SYSENDAGE.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSENDAGE = "70";
                        ENDAGE = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSENDAGE);

                        // Marital status, smoking, drinking, manglik and star are fixed at [0].
                        // MATCHSUBCASTE is left empty, and match_subcaste_value keeps whatever
                        // value it already had.
                        mstatKeys = new ArrayList<Integer>();
                        mstatKeys.add(0);

                        if(response_values.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN = "0";
                        HAVINGCHILDREN = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN);

                        if(response_values.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET = "7";
                        STHEIGHT = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET);

                        if(response_values.PARTNERPREFBASICINFO.SYSPPENDINCHFEET.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSPPENDINCHFEET = "37";
                        ENDHEIGHT = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSPPENDINCHFEET);

                        if(response_values.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS = "0";
                        PHYSICALSTATUS = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS);

                        if(response_values.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF = "0";

                        EATINGHABITSPREF = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.split("~")) {
                            EATINGHABITSPREF.add(Integer.parseInt(str.trim()));
                        }

                        SMOKINGHABITSPREF = new ArrayList<Integer>();
                        SMOKINGHABITSPREF.add(0);

                        DRINKINGHABITSPREF = new ArrayList<Integer>();
                        DRINKINGHABITSPREF.add(0);

                        if(response_values.PARTNERPREFBASICINFO.SYSMATCHRELIGION.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSMATCHRELIGION = "0";
                        MATCHRELIGION = Integer.parseInt(response_values.PARTNERPREFBASICINFO.SYSMATCHRELIGION);

                        if(response_values.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE = "0";

                        PPMOTHERTONGUE = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.split("~")) {
                            PPMOTHERTONGUE.add(Integer.parseInt(str.trim()));
                        }

                        if(response_values.PARTNERPREFBASICINFO.SYSMATCHCASTE.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSMATCHCASTE = "0";

                        MATCHCASTE = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.SYSMATCHCASTE.split("~")) {
                            MATCHCASTE.add(Integer.parseInt(str.trim()));
                        }
                        if(response_values.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE = "0";

                        MATCHSUBCASTE = new ArrayList<Integer>();

                        if(response_values.PARTNERPREFBASICINFO.SYSPPGOTHRAID.equals(""))
                            response_values.PARTNERPREFBASICINFO.SYSPPGOTHRAID = "998";

                        PPGOTHRAID = new ArrayList<Integer>();

                        for (String str : response_values.PARTNERPREFBASICINFO.SYSPPGOTHRAID.split("~")) {
                            PPGOTHRAID.add(Integer.parseInt(str.trim()));
                        }

                        MANGLIK = new ArrayList<Integer>();
                        MANGLIK.add(0);

                        STARID = new ArrayList<Integer>();
                        STARID.add(0);
                    }

                    // The order of display refresh matters: each show* reads the list or map its
                    // load* call has just built. showHideHavChildText can also set HAVINGCHILDREN
                    // to 0 before showHavChildText prints it.
                    if (AppState.getInstance().getMemberGender().equals("M"))
                        loadMaleAgeListInit();
                    else
                        loadFemaleAgeListInit();

                    showStartAge();
                    showEndAge();

                    loadMariStateList();
                    showMariStateText();

                    loadHavChildList();
                    showHideHavChildText();
                    showHavChildText();

                    // loadHeightList also reads the member's own height from PROF_HT, so that
                    // stored value must contain '/' at this point.
                    loadHeightList();
                    showStartHeight();
                    showEndHeight();

                    loadPhysicalList();
                    showPhysicalText();

                    loadEatList();
                    showEatText();

                    loadDrinkList();
                    showDrinkText();

                    loadSmokeList();
                    showSmokeText();

                    break;
                }

                case 1129: {
                    progressBar.setVisibility(View.GONE);
                    ResultMessage edit_result = ((ResultMessage) RetrofitBase.ApiClient.getInstance().parseResponseBody(response,ResultMessage.class));
                    // A positive OwnProfileEdit.tempCnt replaces the displayed search count
                    // whatever the outcome of the save.
                    int updatedSearchCnt = OwnProfileEdit.tempCnt;
                    if(updatedSearchCnt>0){
                        OwnProfileEdit.searchCnt = updatedSearchCnt;
                    }
                    // On success, resets the sort and refine values, opens EditSuccessPopup for
                    // result code 10 and stores PP_Status '1'. On failure, the popup opens only
                    // for ERRCODE 2, after the code is reported to analytics.
                    if (edit_result.RESPONSECODE == 1) {

                        if(sortRefineDataStore == null){
                            sortRefineDataStore = SortRefineDataStore.getInstance();
                        }
                        if(sortRefineDataStore != null){
                            sortRefineDataStore.resetSortRefineValue();
                        }
                        Intent intent = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                        intent.putExtra("editcontent", edit_result.SUCCESSCONTENT);
                        intent.putExtra("successFailure", true);
                        activity.startActivityForResult(intent, 10);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("PP_Status", "1");

                    } else {
                        if (edit_result.ERRCODE == 2) {

                            AnalyticsManager.sendErrorCode(edit_result.ERRCODE, Constants.str_ExURL, "BasicPPFrag");
                            Intent intent = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", edit_result.ERRORCONTENT);
                            activity.startActivity(intent);
                        }
                    }

                    // When a results pager exists, a preference card is available and
                    // HomeScreen.profileComp is not empty, removes the card at PCSCardPosition and
                    // sets PP_CARD_AVAILABLE to 0. A later save then skips the removal.
                    if((SearchResultFragment.cardPagerAdapter != null) && (CardPagerAdapter.PP_CARD_AVAILABLE == 1) && (HomeScreen.profileComp != null && HomeScreen.profileComp.size()>0)){
                        SearchResultFragment.removePCScard(PCSCardPosition);
                        PreferenceStore.getInstance();

                        PreferenceStore.putValue("PP_Status ", "1");

                        CardPagerAdapter.PP_CARD_AVAILABLE = 0;
                    }

                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            // Recovery matches onReceiveError for 1029 and 1129. Other types only hide the
            // overlay, and every exception is logged.
            progressBar.setVisibility(View.GONE);
            if (requestType == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            } else if (requestType == 1129) {
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(intent);
            }
            exe_track.TrackLog(e);
        }

    }


}
