/*
 * Edits the location part of a member's partner preferences: countries, the states listed for
 * country ids 98 and 222, cities, citizenship and ancestral origin. When the view is created, it
 * asks for a match count and fetches the stored preferences (request 1029). The '~'-separated id
 * strings in the reply are parsed into the MATCH* selection lists, option lists are built from
 * LocalData, and the chosen names are shown in the text rows. Tapping a row stores a
 * MultiSelectListAdapter and a loadType in AppState and opens the host activity's right menu.
 * fillUserSelectedMultiVal then applies the picked entries and requests a preview count, and
 * saving posts request 1129. Replies arrive through onReceiveResult or onReceiveError by request
 * code, and the host must be an ActivityEditProfile because the code casts to it throughout.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import Util.OptionKeyAndFormat;

import com.seldenor.AppState;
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
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import parser.CommonReferenceData;
import parser.PartnerPrefsLocation;
import parser.ResultMessage;
import parser.SearchResponse;
import parser.SearchUrlBuilder;

import request_type.SearchFilters;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class EditPPLocationFrag extends Fragment implements View.OnClickListener, ApiResponseListener{

	private static final String TAG = "EditPPLocationFrag";
	/**
	 * Root view inflated in onCreateView.
	 */
	private View view;
	/**
	 * Host activity, cached in onAttach and refetched where it may still be null.
	 */
	private Activity activity;
	/**
	 * Refilled with (key, name) pairs from LocalData array 119 each time loadAncestraloriginList
	 * runs.
	 */
	private ArrayList<ArrayClass> ancestral_mothertonge;
	/**
	 * Rows the user taps to open a picker; each shows the selected names rendered from HTML.
	 */
	private EditText pp_ancest_org, citiship_row, count_row, pp_state_row_us, pp_city_row, pp_state_row, pp_ancest_org_txt;
	private TextInputLayout pp_ancest_org_parent, citiship_row_parent, pp_state_row_parent, pp_ancest_org_txt_parent, pp_state_row_us_parent, pp_city_row_parent;

	private TextView runOnnumber;
	private ImageView viewmeteralign;
	/**
	 * Option lists handed to MultiSelectListAdapter; each entry holds a key, display text and a
	 * checked flag copied from the matching MATCH* list, with an Any row keyed 0 usually at index
	 * 0.
	 */
	private ArrayList<ChkBoxArrayClass> citizenshipList,ancestralList,stateIndList,stateUsList,cityList,countryList;
	/**
	 * Selected ids per field, parsed from or joined into '~'-separated strings; [0] means Any, and
	 * an empty pick or an empty server string becomes [0].
	 */
	private ArrayList<Integer>  MATCHUSSTATES,MATCHCITIZENSHIP,MATCHANCESTRALSTATE,MATCHINDIANSTATES,MATCHINDIANCITY,MATCHCOUNTRY;
	/**
	 * Request parameters for the save call, created once in onViewCreated and refilled by
	 * constructPPLocationUrl, so a key from an earlier call stays unless it is put again.
	 */
	private androidx.collection.ArrayMap<String, String> nameValuePairs;
	private LinearLayout progressBar,edit_try_again_layout;
	private RelativeLayout edit_pp_lo_layinc;
	/**
	 * Read from the fragment arguments and used to remove a card from SearchResultFragment after a
	 * save.
	 */
	private int PCSCardPosition;
	/**
	 * Created in onViewCreated and used to post the network requests after a short delay.
	 */
	private Handler handler;
	private SortRefineDataStore sortRefineDataStore;
	/**
	 * Passed to ActivityEditProfile.startCountAnimation when a count reply arrives.
	 */
	private Resources mResources;
	/**
	 * Key given to the unchecked group header rows in the country and citizenship lists.
	 */
	private final int loadValue = 505050;
	private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
	private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
	/**
	 * Shared by the first count request and the preview counts; its callback is set again before
	 * each call.
	 */
	private final MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();
	/**
	 * The fragment as listener; the posted Runnables need this field because inside an anonymous
	 * class this would mean the Runnable.
	 */
	private final ApiResponseListener mListener = this;
	/**
	 * Static, so it outlives one fragment instance; onViewCreated sets it, and the first 1014
	 * reply stores the total in OwnProfileEdit.searchCnt and clears it, so later replies only
	 * animate the meter.
	 */
	private static boolean getsearchcount;


	/**
	 * Fetches the stored location preferences, or shows the try-again layout when offline.
	 */
	private void callWebService()
	{

		// Offline, the try-again layout takes taps itself, and onClick retries from there once the
		// network is back.
		if (!Config.getInstance().isNetworkAvailable()){
			edit_try_again_layout.setVisibility(View.VISIBLE);
			edit_try_again_layout.setOnClickListener(this);
		} else {
			progressBar.setVisibility(View.VISIBLE);

			// The header string is what appendMatriId writes followed by the app version code; the
			// reply comes back as request code 1029.
			handler.postDelayed(new Runnable() {
				public void run() {
					StringBuilder builder = new StringBuilder();
					AnalyticsConsumer.appendMatriId(builder, "~");
					Call<PartnerPrefsLocation> call = RetroApiCall.fetchpplocation(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"11", "editpproffetch"})));
					ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
				}
			}, 600);
		}
	}

	/**
	 * Rebuilds stateIndList before the picker opens so its checked flags follow MATCHINDIANSTATES;
	 * a list that was never built is loaded fresh through loadIndianState instead.
	 */
	private void resetIndStateList() {
		if(stateIndList != null){

			// Strips leading rows before resorting: seven when the list has more than 37 entries,
			// otherwise one. Indexes go from 6 down to 0 so each removal leaves the lower indexes
			// pointing at the intended rows.
			if(stateIndList.size() > 37){
				stateIndList.remove(6);
				stateIndList.remove(5);
				stateIndList.remove(4);
				stateIndList.remove(3);
				stateIndList.remove(2);
				stateIndList.remove(1);
				stateIndList.remove(0);
			}else{
				stateIndList.remove(0);
			}
			TreeSet<ChkBoxArrayClass> stateIndSet = new TreeSet<>();
			if(stateIndList.size() > 0) {
				// Sorts by display text, ignoring case, before the flags are recomputed.
				Collections.sort(stateIndList, new AlphaSort());
			}

			for (ChkBoxArrayClass chkBoxArrayClass : stateIndList) {
				int Key = chkBoxArrayClass.key;
				String Value = chkBoxArrayClass.Value;
				if (MATCHINDIANSTATES.contains(Key)) {
					stateIndSet.add(new ChkBoxArrayClass(Key, Value, true));
				} else {
					stateIndSet.add(new ChkBoxArrayClass(Key, Value, false));
				}
			}
			stateIndList = FilterListUtil.filterList(stateIndList, stateIndSet);
			// Rows from LocalData array 115 are inserted right after the Any row, in the set's
			// iteration order, with names wrapped in <b> so they render bold.
			Set<Map.Entry<String, String>> stathadta = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
			// With Any selected, Any is checked and every bold row is unchecked; otherwise each
			// bold row is checked when its key is in MATCHINDIANSTATES.
			if (MATCHINDIANSTATES.contains(0)) {
				stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
				int stateIndSelectedCount = 1;
				for (Map.Entry<String, String> stathae : stathadta) {
					int regionkey = OptionKeyAndFormat.intKey(stathae);
					String regionvalue = stathae.getValue().toString();
					stateIndList.add(stateIndSelectedCount, new ChkBoxArrayClass(regionkey, "<b>" + regionvalue + "</b>", false));
					stateIndSelectedCount++;
				}
			} else {
				stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
				int stateIndSelectedCount = 1;
				for (Map.Entry<String, String> stathae : stathadta) {
					int regionkey = OptionKeyAndFormat.intKey(stathae);
					String regionvalue = stathae.getValue().toString();
					if (MATCHINDIANSTATES.contains(regionkey)) {
						stateIndList.add(stateIndSelectedCount, new ChkBoxArrayClass(regionkey, "<b>" + regionvalue + "</b>", true));
					} else {
						stateIndList.add(stateIndSelectedCount, new ChkBoxArrayClass(regionkey, "<b>" + regionvalue + "</b>", false));
					}
					stateIndSelectedCount++;
				}
			}
			stateIndSet.clear();
		}else{
			loadIndianState();
		}
	}

	/**
	 * Recomputes the checked flags in cityList from MATCHINDIANCITY and prepends an Any row,
	 * checked only when 0 is selected. A null list is skipped, because onClick fetches cities from
	 * the server in that case.
	 */
	private void resetCityList() {
		if(cityList != null) {
			TreeSet<ChkBoxArrayClass> CITY = CollectionUtil.createSortedSet(0, cityList);

			if(cityList.size() > 0) {
				Collections.sort(cityList, new AlphaSort());
			}

			for (ChkBoxArrayClass chkBoxArrayClass : cityList) {
				int Key = chkBoxArrayClass.key;
				String Value = chkBoxArrayClass.Value;
				if (MATCHINDIANCITY.contains(Key)) {
					CITY.add(new ChkBoxArrayClass(Key, Value, true));
				} else {
					CITY.add(new ChkBoxArrayClass(Key, Value, false));
				}
			}

			cityList = FilterListUtil.filterList(cityList, CITY);
			if (MATCHINDIANCITY.contains(0)) {
				cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			} else {
				cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			}
			CITY.clear();
		}
	}

	/**
	 * Same rebuild for stateUsList with MATCHUSSTATES, falling back to loadUsState when the list
	 * has never been built.
	 */
	private void resetUsStateList() {
		if(stateUsList != null) {

			TreeSet<ChkBoxArrayClass> stateUsSet = CollectionUtil.createSortedSet(0, stateUsList);

			if(stateUsList.size() > 0) {
				Collections.sort(stateUsList, new AlphaSort());
			}

			for (ChkBoxArrayClass chkBoxArrayClass : stateUsList) {
				int Key = chkBoxArrayClass.key;
				String Value = chkBoxArrayClass.Value;
				if (MATCHUSSTATES.contains(Key)) {
					stateUsSet.add(new ChkBoxArrayClass(Key, Value, true));
				} else {
					stateUsSet.add(new ChkBoxArrayClass(Key, Value, false));
				}
			}

			stateUsList = FilterListUtil.filterList(stateUsList, stateUsSet);

			if (MATCHUSSTATES.contains(0)) {
				stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			} else {
				stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			}
			stateUsSet.clear();
		}else{
			loadUsState();
		}

	}

	/**
	 * Uses the host activity to find the names of the selected ancestral entries; until
	 * ancestralList has entries the row keeps its old text.
	 */
	private void showAncestralText() {
		if (ancestralList != null && ancestralList.size() > 0) {
			pp_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindIndiainValuesArray(ancestralList, MATCHANCESTRALSTATE)));
		}
	}
	
	/**
	 * Shows the second state row only when country id 222 is selected; the result lets callers
	 * load and fill that list only when the row is visible.
	 */
	private boolean showHideUsStateVisi() {
		if (MATCHCOUNTRY.contains(222)) {
			pp_state_row_us.setVisibility(View.VISIBLE);
			pp_state_row_us_parent.setVisibility(View.VISIBLE);
			return true;
		} else {
			pp_state_row_us.setVisibility(View.GONE);
			pp_state_row_us_parent.setVisibility(View.GONE);
			return false;
		}
	}
	
	/**
	 * Shows the first state row only when country id 98 is selected, returning the same kind of
	 * flag.
	 */
	private boolean showHideIndStateVisi() {
		if (MATCHCOUNTRY.contains(98)) {
			pp_state_row.setVisibility(View.VISIBLE);
			pp_state_row_parent.setVisibility(View.VISIBLE);
			return true;
		}else{
			pp_state_row.setVisibility(View.GONE);
			pp_state_row_parent.setVisibility(View.GONE);
			return false;
		}
	}
	
	/**
	 * The city row needs country id 98 and a specific state choice. With states [0, 5] it stays
	 * hidden because 0 (Any) is present.
	 */
	private boolean showHideCityVisi() {

		if(MATCHCOUNTRY.contains(98) && !MATCHINDIANSTATES.contains(0)){
			pp_city_row.setVisibility(View.VISIBLE);
			pp_city_row_parent.setVisibility(View.VISIBLE);
			return true;
		}else{
			pp_city_row.setVisibility(View.GONE);
			pp_city_row_parent.setVisibility(View.GONE);
			return false;
		}
	}

	/**
	 * Fills the country row, then reads its displayed text: exactly "Any" or "India", ignoring
	 * case, hides the citizenship row, and anything else, including several names, shows it.
	 */
	private void showCountryText(){

		count_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(countryList, MATCHCOUNTRY)));

		if(count_row.getText().toString().equalsIgnoreCase("Any") || count_row.getText().toString().equalsIgnoreCase("India")){
			citiship_row.setVisibility(View.GONE);
			citiship_row.setText(activity.getString(R.string.any));
			// Both branches reset the citizenship text to Any and empty MATCHCITIZENSHIP, so
			// callers must set citizenship after this call.
			if (MATCHCITIZENSHIP != null)
				MATCHCITIZENSHIP.clear();

			citiship_row_parent.setVisibility(View.GONE);
		}else{
			citiship_row.setVisibility(View.VISIBLE);
			if (MATCHCITIZENSHIP != null)
				MATCHCITIZENSHIP.clear();

			citiship_row.setText(activity.getString(R.string.any));
			citiship_row_parent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds ancestralList from LocalData array 118 with checked flags from MATCHANCESTRALSTATE,
	 * and may reveal the ancestral row.
	 */
	private void loadAncestraloriginList(){

		boolean dummymotherTongs = false;
		boolean dummyCounrty = false;
		ancestral_mothertonge = new ArrayList<>();
		Set<Map.Entry<String, String>> motherTonguevalues = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null, false);

		// Restores the stored mother-tongue preference when AppState lacks it; convertStringtoList
		// turns "" into [0] and "3~7" into [3, 7].
		if (AppState.getInstance().Member_PP_MotherTongue == null) {
			PreferenceStore.getInstance();
			String arrayofmot = (String) PreferenceStore.getValue("", "PPMotherTongue");
			AppState.getInstance().Member_PP_MotherTongue = convertStringtoList(arrayofmot);
		}

		if (motherTonguevalues != null) {
			if (motherTonguevalues.size() > 0) {
				for (Map.Entry<String, String> motherTonguevalue : motherTonguevalues) {
					ancestral_mothertonge.add(new ArrayClass(OptionKeyAndFormat.intKey(motherTonguevalue), motherTonguevalue.getValue().toString()));
					for (int i = 0; i < AppState.getInstance().Member_PP_MotherTongue.size(); i++) {
						if (String.valueOf(AppState.getInstance().Member_PP_MotherTongue.get(i)).equalsIgnoreCase(motherTonguevalue.getValue().toString())) {
							dummymotherTongs = true;
						}
					}
					if (String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(motherTonguevalue.getValue().toString())) {
						dummyCounrty = true;
					}

				}
				// Reveals the ancestral row only when both checks matched at least once; it is
				// never hidden here, so an earlier reveal stays.
				if (dummymotherTongs && dummyCounrty) {
					pp_ancest_org_parent.setVisibility(View.VISIBLE);
				}
			}
		}

		TreeSet<ChkBoxArrayClass> ancestSet 			= new TreeSet<>();
		ChkBoxArrayClass chkClz 						= null;

		Set<Map.Entry<String, String>> country_ancestral = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);
		if(country_ancestral != null){
		for (Map.Entry<String, String> given_ancestralValues : country_ancestral) {

			int key = OptionKeyAndFormat.intKey(given_ancestralValues);
			// Key 0 is held back and later put at index 0 so it stays first whatever the set
			// ordering; key 999 is left out of the list.
			if (key == 0) {
				if (MATCHANCESTRALSTATE.contains(key)) {
					chkClz = new ChkBoxArrayClass(key, given_ancestralValues.getValue().toString(), true);
				} else {
					chkClz = new ChkBoxArrayClass(key, given_ancestralValues.getValue().toString(), false);
				}
				continue;
			}else if(key==999) 
				continue;

			if (MATCHANCESTRALSTATE.contains(key)) {
				ancestSet.add(new ChkBoxArrayClass(key, given_ancestralValues.getValue().toString(), true));
			} else {
				ancestSet.add(new ChkBoxArrayClass(key, given_ancestralValues.getValue().toString(), false));
			}
		}
		}

		if (ancestralList != null) {
			ancestralList.clear();
		}
		// Replaces the list object; clearing the old one first also empties it for anything still
		// holding it, such as an adapter built from it.
		ancestralList = new ArrayList<>(ancestSet);

		ancestralList.add(0, chkClz);
		ancestSet.clear();
	}
	/**
	 * Each show*Text method asks the host activity for the names of the selected ids in its list
	 * and renders them as HTML into its row.
	 */
	private void showUsStateText(){
		pp_state_row_us.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(stateUsList, MATCHUSSTATES)));
	}
	private void showIndianStateText(){
		pp_state_row.setText(Constants.fromAppHtml( ((ActivityEditProfile) activity).FindIndiainValuesArray( stateIndList, MATCHINDIANSTATES) ));
	}
	private void showcityText(){
		pp_city_row.setText(Constants.fromAppHtml( ((ActivityEditProfile) activity).FindValuesinArray(cityList, MATCHINDIANCITY)  ));

	}
	private void showcitizenshipText(){
		citiship_row.setText(Constants.fromAppHtml( ((ActivityEditProfile) activity).FindValuesinArray(citizenshipList, MATCHCITIZENSHIP) ));
	}
	/**
	 * Builds the state list for country id 98 from LocalData array 7 with flags from
	 * MATCHINDIANSTATES. The TreeSet fixes the order and drops entries that compare equal, and an
	 * Any row goes to index 0.
	 */
	private void loadIndianState(){

		TreeSet<ChkBoxArrayClass> IndSet = new TreeSet<>();

		Set<Map.Entry<String, String>> IndiaList = LocalData.getDynamicArray(activity.getApplicationContext(), 7, "98", false);
		if(IndiaList != null){
			for (Map.Entry<String, String> IndiaState : IndiaList) {

				int Key = OptionKeyAndFormat.intKey(IndiaState);
				if (MATCHINDIANSTATES.contains(Key)) {
					IndSet.add(new ChkBoxArrayClass(Key, IndiaState.getValue().toString(), true));
				} else {
					IndSet.add(new ChkBoxArrayClass(Key, IndiaState.getValue().toString(), false));
				}
			}
		}

		if(stateIndList != null){
			stateIndList.clear();
		}
		stateIndList = new ArrayList<>(IndSet);

		if (MATCHINDIANSTATES.contains(0)) {
			stateIndList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
		} else {
			stateIndList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
		}

		IndSet.clear();

	}

	/**
	 * Does the same as loadIndianState for country id 222, filling stateUsList from MATCHUSSTATES.
	 */
	private void loadUsState(){
		TreeSet<ChkBoxArrayClass> UsStateSet = new TreeSet<>();
		Set<Map.Entry<String, String>> UsStateList = LocalData.getDynamicArray(activity.getApplicationContext(), 7, "222", false);
		if(UsStateList != null) {
			for (Map.Entry<String, String> UsState : UsStateList) {

				int Key = OptionKeyAndFormat.intKey(UsState);
				if (MATCHUSSTATES.contains(Key)) {
					UsStateSet.add(new ChkBoxArrayClass(Key, UsState.getValue().toString(), true));
				} else {
					UsStateSet.add(new ChkBoxArrayClass(Key, UsState.getValue().toString(), false));
				}
			}
		}
		if (stateUsList != null) {
			stateUsList.clear();
		}
		stateUsList = new ArrayList<>(UsStateSet);

		if (MATCHUSSTATES.contains(0)) {
			stateUsList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
		} else {
			stateUsList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
		}

		UsStateSet.clear();

	}

	/**
	 * Rebuilt on every tap of the country row. LocalData array 5 yields groups keyed by a group
	 * name, each holding a LinkedHashMap from id string to country name. The list is Any, then per
	 * group one unchecked header row keyed loadValue followed by its countries flagged from
	 * MATCHCOUNTRY.
	 */
	private void loadCountryList(){

		boolean dummyBoolean = false;
		Set country = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
		if (countryList != null) {
			countryList.clear();
		}
		countryList = new ArrayList<>();
		if(MATCHCOUNTRY.contains(0)){
			countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		}else{
			countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		}

		if(country != null) {
			for (Map.Entry countryList : (Set<Map.Entry>) country) {

				String countryValue = (String) countryList.getKey();
				LinkedHashMap countryList1 = (LinkedHashMap) countryList.getValue();
				this.countryList.add(new ChkBoxArrayClass(loadValue, countryValue, dummyBoolean));

				for (Map.Entry<String, String> values : ((Set<Map.Entry<String, String>>) countryList1.entrySet())) {

					// A non-numeric id key throws NumberFormatException here.
					int Key = Integer.parseInt(values.getKey());
					if (MATCHCOUNTRY.contains(Key)) {
						this.countryList.add(new ChkBoxArrayClass(Key, values.getValue(), true));
					} else {
						this.countryList.add(new ChkBoxArrayClass(Key, values.getValue(), false));
					}
				}
			}
			// Empties the set from LocalData once its rows are copied.
			country.clear();
		}
	}

	/**
	 * Same layout and source as loadCountryList, but flagged from MATCHCITIZENSHIP, which
	 * showCountryText may have emptied; then no row, not even Any, is checked.
	 */
	private void loadcitizenshipList(){

		boolean dummyBoolean = false;
		Set Citizenship = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
		if (citizenshipList != null) {
			citizenshipList.clear();
		}
		citizenshipList = new ArrayList<>();
		if(MATCHCITIZENSHIP.contains(0)){
			citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		}else{
			citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		}

		if(Citizenship != null) {
			for (Map.Entry CitizenshipList : (Set<Map.Entry>) Citizenship) {

				String countryValue = (String) CitizenshipList.getKey();
				LinkedHashMap countryList1 = (LinkedHashMap) CitizenshipList.getValue();
				this.citizenshipList.add(new ChkBoxArrayClass(loadValue, countryValue, dummyBoolean));

				for (Map.Entry<String, String> values : ((Set<Map.Entry<String, String>>) countryList1.entrySet())) {

					int Key = Integer.parseInt(values.getKey());
					if (MATCHCITIZENSHIP.contains(Key)) {
						this.citizenshipList.add(new ChkBoxArrayClass(Key, values.getValue(), true));
					} else {
						this.citizenshipList.add(new ChkBoxArrayClass(Key, values.getValue(), false));
					}
				}
			}
			Citizenship.clear();
		}
	}

	/**
	 * Joins each MATCH* list into a '~' string and puts it into nameValuePairs and into
	 * EditUpdatePP (mode 0, save) or EditTempPPUpdate (other modes). Mode 0 posts the save
	 * request; mode 1 asks for a preview count. Nothing happens unless the try-again layout is
	 * GONE, so this is blocked after a failed or offline fetch.
	 */
	public void constructPPLocationUrl(int editMode) {

		if (edit_try_again_layout.getVisibility() == View.GONE) {

			EditUpdatePP objEditupdateEdit = new EditUpdatePP();
			EditTempPPUpdate objTempUpDateEidt = new EditTempPPUpdate();


			// Identity and version fields are put again on every call; PID is added only when a
			// requested member id is set.
			Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
			nameValuePairs.put("OUTPUTTYPE", "2");
			nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
			nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
			nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

			EditProfileParams.putEncId("ENCID", nameValuePairs);
			TokenIdFiller.putTokenId("TOKENID", nameValuePairs);

			if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
				nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
			}

			// country action
			StringBuilder strCnt = new StringBuilder();
			int countloop = 0;
			// A separator goes only between ids because the counter skips it after the last one:
			// [3, 7] gives "3~7" and [0] gives "0". The ancestral, second-state, city and
			// citizenship loops use the same pattern.
			for (Integer whichCnt : MATCHCOUNTRY) {
				strCnt.append(whichCnt);
				if (countloop < MATCHCOUNTRY.size() - 1) {
					strCnt.append("~");
				}
				countloop++;
			}
			if (editMode == 0) {
				objEditupdateEdit.setppCountry(strCnt.toString());
			} else {
				objTempUpDateEidt.setppCountry(strCnt.toString());
			}
			nameValuePairs.put("COUNTRY", strCnt.toString());

			// Indian states, leaving out the ids 1001 to 1006
			StringBuilder strState = new StringBuilder();
			Integer[] stateval = { 1001, 1002, 1003, 1004, 1005, 1006 };
			int stateloop = 0;

			for (Integer whichCnt : MATCHINDIANSTATES) {
				// The separator is added only between kept ids, so region ids never leave a
				// dangling "~". Example: [5, 1002] produces "5".
				if (!Arrays.asList(stateval).contains(whichCnt)) {
					if (strState.length() > 0)
						strState.append("~");
					strState.append(whichCnt);
				}
				stateloop++;
			}
			// Kept apart because the combined state value below compares it against "0".
			String strState2 = strState.toString();
			nameValuePairs.put("INSTATE", strState.toString());

			// Ancestral origin
			StringBuilder ancestry = new StringBuilder();
			int Ances = 0;
			for (Integer lenthans : MATCHANCESTRALSTATE) {
				ancestry.append(lenthans);
				if (Ances < MATCHANCESTRALSTATE.size() - 1) {
					ancestry.append("~");
				}
				Ances++;
			}
			if (editMode == 0) {
				objEditupdateEdit.setppAncestral(ancestry.toString());
			} else {
				objTempUpDateEidt.setppAncestral(ancestry.toString());
			}
			nameValuePairs.put("ANCESTRALSTATE", ancestry.toString());

			// US state action
			StringBuilder strStateUSA = new StringBuilder();
			int state = 0;
			for (Integer whichState : MATCHUSSTATES) {
				strStateUSA.append(whichState);
				if (state < MATCHUSSTATES.size() - 1) {
					strStateUSA.append("~");
				}
				state++;
			}

			// Builds one state value: only the side that is not "0" is kept, two real sides are
			// joined with '~', and "0" is sent when both are "0". Example: "4~9" and "0" give
			// "4~9"; "4" and "12" give "4~12".
			if (editMode == 0) {
				if (!strState2.equalsIgnoreCase("0") && strStateUSA.toString().equalsIgnoreCase("0")) {
					objEditupdateEdit.setppState(strState2);
				} else if (strState2.equalsIgnoreCase("0") && !strStateUSA.toString().equalsIgnoreCase("0")) {
					objEditupdateEdit.setppState(strStateUSA.toString());
				} else if ((!strState2.equalsIgnoreCase("0")) && (!strStateUSA.toString().equalsIgnoreCase("0"))) {
					objEditupdateEdit.setppState(strState2 + "~" + strStateUSA);
				} else {
					objEditupdateEdit.setppState(String.valueOf(0));
				}
			} else {
				if (!strState2.equalsIgnoreCase("0") && strStateUSA.toString().equalsIgnoreCase("0")) {
					objTempUpDateEidt.setppState(strState2);
				} else if (strState2.equalsIgnoreCase("0") && !strStateUSA.toString().equalsIgnoreCase("0")) {
					objTempUpDateEidt.setppState(strStateUSA.toString());
				} else if ((!strState2.equalsIgnoreCase("0")) && (!strStateUSA.toString().equalsIgnoreCase("0"))) {
					objTempUpDateEidt.setppState(strState2 + "~" + strStateUSA);
				} else {
					objTempUpDateEidt.setppState(String.valueOf(0));
				}
			}
			nameValuePairs.put("USASTATE", strStateUSA.toString());


			// City Action
			StringBuilder strCty = new StringBuilder();
			int city = 0;
			// Discover_loc_array_pp is rebuilt in both modes with each selected city id as a
			// string.
			AppState.getInstance().Discover_loc_array_pp.clear();
			for (Integer whichCity : MATCHINDIANCITY) {
				strCty.append(whichCity);
				if (city < MATCHINDIANCITY.size() - 1) {
					strCty.append("~");
				}
				city++;
				AppState.getInstance().Discover_loc_array_pp.add(Integer.toString(whichCity));
			}
			// Only a real save updates and persists Discover_PP_City_Url; a preview leaves it as
			// it was.
			if (editMode == 0) {
				AppState.getInstance().Discover_PP_City_Url = strCty.toString();
				objEditupdateEdit.setppCity(strCty.toString());
				PreferenceStore.getInstance();
				PreferenceStore.putValue("Discover_PP_City_Url", AppState.getInstance().Discover_PP_City_Url);
			} else {
				objTempUpDateEidt.setppCity(strCty.toString());
			}
			nameValuePairs.put("CITY", strCty.toString());

			// Citizenship Action
			StringBuilder citizen = new StringBuilder();
			int citizenloop = 0;
			for (Integer whichCitizen : MATCHCITIZENSHIP) {
				citizen.append(whichCitizen);
				if (citizenloop < MATCHCITIZENSHIP.size() - 1) {
					citizen.append("~");
				}
				citizenloop++;
			}

			if (editMode == 0) {
				objEditupdateEdit.setPpCitizenship(citizen.toString());
				objEditupdateEdit.onEditUpdatePP();
			} else {
				objTempUpDateEidt.setPpCitizenship(citizen.toString());
				objTempUpDateEidt.onEditUpdatePP();
			}
			nameValuePairs.put("CITIZENSHIP", citizen.toString());

			nameValuePairs.put("EDITFORM", Integer.toString(11));
			// Device locale "ta" is sent as Lang "tm"; every other locale is sent as "en".
			String Locale = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
			nameValuePairs.put("Lang", Locale);
			if (editMode == 0) {
				objEditupdateEdit.onEditUpdatePP();
			} else {
				objTempUpDateEidt.onEditUpdatePP();
			}

			// The value 1 enables preview counts; onViewCreated uses the same stored flag to show
			// the meter layout.
			int Storemodulevalues = (Integer) ViewStorageHelper.getStoredValue(1, "editppmeter");
			if (editMode == 0) {
				progressBar.setVisibility(View.VISIBLE);
				PreferenceStore.getInstance();
				// The dashboard analytics event is sent only when DASHBOARD_PP is stored as "Y".
				if (PreferenceStore.getValue("DASHBOARD_PP") != null) {
					PreferenceStore.getInstance();
					if (((String) PreferenceStore.getValue("DASHBOARD_PP")).equalsIgnoreCase("Y")) {
						AnalyticsManager.sendEvent("Dashboard", "Partner preference", "Edit PP");
					}
				}

				handler.postDelayed(new Runnable() {
					public void run() {
						StringBuilder builder = new StringBuilder();
						AnalyticsConsumer.appendMatriId(builder, "~");
						// nameValuePairs is read when the Runnable runs 600 ms later, so changes
						// made in that window are sent too; the reply is request 1129.
						Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
						ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
					}
				}, 600);
				// Marks in AppState that the profile was edited.
				AppState.getInstance().EditProfileDetails = 1;

			} else if ((Storemodulevalues == 1) && (editMode == 1)) {
				if (AppState.getInstance().Member_PP_Temp_Url != null && !AppState.getInstance().Member_PP_Temp_Url.equals("")) {

					// Appends the preview parameters, including the PARTNERPREFSET member stat, to
					// the temporary URL; the reply comes through BasicPPLocationListener as 1014
					// and moves the meter.
					String Stringparams = "^VIEWED=1^PPMETER=1^PPSET=" + FrameEventRelay.getMemberStat("PARTNERPREFSET") + "^FROMPAGE=0^RECENT=1";
					ppMeterApiCall.setMatchesApiUtilCallback(BasicPPLocationListener);
					ppMeterApiCall.callMatchesAPI(1028,0,1, new androidx.collection.ArrayMap<>(), AppState.getInstance().Member_PP_Temp_Url + Stringparams);
				}
			}
		}
	}

	/**
	 * Stores the keys of the picked entries in the MATCH* list chosen by AppState.loadType, which
	 * onClick set: 80 country, 81 first state row, 82 second state row, 83 city, 84 citizenship,
	 * 85 ancestral origin. An empty pick becomes [0]. Each case refreshes its row and calls
	 * constructPPLocationUrl(1) for a preview count.
	 */
	public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> tempSearch_List){

		switch (AppState.getInstance().loadType) {

			case 80:

				if(MATCHCOUNTRY != null) {
					MATCHCOUNTRY.clear();
				}
				MATCHCOUNTRY = new ArrayList<>();
				for (ChkBoxArrayClass temps: tempSearch_List)
					MATCHCOUNTRY.add(temps.key);

				// A single pick of 0 or 98 clears citizenship; showCountryText below empties it in
				// every case as well.
				if(MATCHCOUNTRY.size()==1 && (MATCHCOUNTRY.get(0) == 0 || MATCHCOUNTRY.get(0) == 98) ) {
					if (null != MATCHCITIZENSHIP)
						MATCHCITIZENSHIP.clear();
				}

				if(MATCHCOUNTRY.isEmpty()){
					MATCHCOUNTRY.add(0);
				}

				showCountryText();

				// A country change resets both state selections and the city selection to Any;
				// each state row is reloaded and refilled only if it is still visible.
				if(MATCHINDIANSTATES != null) {
					MATCHINDIANSTATES.clear();
				}
				MATCHINDIANSTATES = new ArrayList<>();
				MATCHINDIANSTATES.add(0);
				if (showHideIndStateVisi()){
					if(stateIndList == null) {
						loadIndianState();
					}
					showIndianStateText();
				}

				if(MATCHUSSTATES != null) {
					MATCHUSSTATES.clear();
				}
				MATCHUSSTATES = new ArrayList<>();
				MATCHUSSTATES.add(0);
				if (showHideUsStateVisi()) {
					if(stateUsList == null) {
						loadUsState();
					}
					showUsStateText();
				}

				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				MATCHINDIANCITY.add(0);

				if (showHideCityVisi()) {
					if(cityList != null){
						cityList.clear();
					}
					cityList = null;
					pp_city_row.setText(activity.getString(R.string.any));
				}

				constructPPLocationUrl(1);
				break;

			case 81:

				if(MATCHINDIANSTATES != null) {
					MATCHINDIANSTATES.clear();
				}
				MATCHINDIANSTATES = new ArrayList<>();
				for (ChkBoxArrayClass temps: tempSearch_List)
					MATCHINDIANSTATES.add(temps.key);

				if(MATCHINDIANSTATES.isEmpty()){
					MATCHINDIANSTATES.add(0);
				}

				showIndianStateText();

				// A state change resets the city selection to Any. If the city row is now visible,
				// cityList is dropped so the next tap fetches cities for the new states.
				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				MATCHINDIANCITY.add(0);

				if (showHideCityVisi()) {
					if(cityList != null){
						cityList.clear();
					}
					cityList = null;
					pp_city_row.setText(activity.getString(R.string.any));
				}

				constructPPLocationUrl(1);
				break;

			case 82:

				if(MATCHUSSTATES != null) {
					MATCHUSSTATES.clear();
				}
				MATCHUSSTATES = new ArrayList<>();
				for (ChkBoxArrayClass temps: tempSearch_List)
					MATCHUSSTATES.add(temps.key);

				if(MATCHUSSTATES.isEmpty()){
					MATCHUSSTATES.add(0);
				}

				showUsStateText();
				constructPPLocationUrl(1);
				break;

			case 83:

				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				for (ChkBoxArrayClass temps : tempSearch_List)
					MATCHINDIANCITY.add(temps.key);

				if (MATCHINDIANCITY.isEmpty()) {
					MATCHINDIANCITY.add(0);
				}

				showcityText();
				constructPPLocationUrl(1);
				break;

			case 84:

				if (MATCHCITIZENSHIP != null) {
					MATCHCITIZENSHIP.clear();
				}
				MATCHCITIZENSHIP = new ArrayList<>();
				for (ChkBoxArrayClass temps : tempSearch_List)
					MATCHCITIZENSHIP.add(temps.key);

				if (MATCHCITIZENSHIP.isEmpty()) {
					MATCHCITIZENSHIP.add(0);
				}

				showcitizenshipText();
				constructPPLocationUrl(1);
				break;

			case 85:

				if(MATCHANCESTRALSTATE != null) {
					MATCHANCESTRALSTATE.clear();
				}
				MATCHANCESTRALSTATE = new ArrayList<>();
				for (ChkBoxArrayClass temps : tempSearch_List)
					MATCHANCESTRALSTATE.add(temps.key);

				if (MATCHANCESTRALSTATE.isEmpty()) {
					MATCHANCESTRALSTATE.add(0);
				}

				showAncestralText();
				constructPPLocationUrl(1);
				break;

			default:
				break;
		}
	}

	/**
	 * Turns the server's id-to-name map into cityList. Flags come from MATCHINDIANCITY, duplicates
	 * are dropped by the TreeSet, and the list is sorted by name ignoring case. The Any row is put
	 * first after sorting so the sort cannot move it.
	 */
	private void loadCityArrayList(LinkedHashMap<String, String> maparr){

		Iterator iterator = maparr.entrySet().iterator();
		if (this.cityList != null) {
			this.cityList.clear();
		}
		TreeSet<ChkBoxArrayClass> citySet = new TreeSet<>();
		while(iterator.hasNext()){
			Map.Entry<String,String> city= (Map.Entry<String,String>)iterator.next();

			// City keys must be numeric; otherwise the NumberFormatException reaches the 1108
			// catch in onReceiveResult.
			int keyCity = Integer.parseInt(city.getKey());
			if(MATCHINDIANCITY.contains(keyCity)){
				citySet.add(new ChkBoxArrayClass(keyCity, city.getValue(), true));
			}else{
				citySet.add(new ChkBoxArrayClass(keyCity, city.getValue(), false));
			}
		}
		this.cityList 				= new ArrayList(citySet);

		Collections.sort(this.cityList, new AlphaSort());

		if(MATCHINDIANCITY.contains(0)){
			this.cityList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
		}else {
			this.cityList.add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
		}
		citySet.clear();
	}

	/**
	 * An empty string gives [0]; otherwise each '~' part is parsed, so "3~7" gives [3, 7], and a
	 * non-numeric part throws NumberFormatException.
	 */
	private ArrayList<Integer> convertStringtoList(String arraycon){
		ArrayList<Integer> arrayCon = new ArrayList<>();

		if(arraycon.isEmpty()){
			arrayCon.add(0);
		}else {
			for(String motherTongue: arraycon.split("~")){
				arrayCon.add(Integer.valueOf(motherTongue));
			}
		}
		return arrayCon;
	}
	/**
	 * Writes static SearchFilters fields: country "98" and the selected state ids joined by '~',
	 * so [4, 9] gives "4~9". loadCityFromWebService calls it just before posting the cityload
	 * request.
	 */
	private void constructUrlForFetchCity() {
		SearchFilters.countryId = "98";
		SearchFilters.stateId = "";
		for(int i=0;i<MATCHINDIANSTATES.size();i++) {
			SearchFilters.stateId = SearchFilters.stateId+String.valueOf(MATCHINDIANSTATES.get(i));
			if(i<MATCHINDIANSTATES.size()-1)
				SearchFilters.stateId = SearchFilters.stateId+"~";
		}
	}
	/**
	 * The cityload reply arrives as request code 1108, which fills cityList and installs the
	 * picker adapter.
	 */
	private void loadCityFromWebService(){

		constructUrlForFetchCity();
		handler.postDelayed(new Runnable() {
			public void run() {

				StringBuilder builder = new StringBuilder();
				AnalyticsConsumer.appendMatriId(builder, "~");
				Call<CommonReferenceData> call = RetroApiCall.getregisterfieldsdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
			}
		}, 500);
	}

	/**
	 * Caches the host activity before the view exists; the many ActivityEditProfile casts throw
	 * ClassCastException under any other host.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		activity = getActivity();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.edit_pp_location_textinputlyt, container, false);
		return view;
	}

	/**
	 * Binds views, draws the stored match count and meter, then starts the count request and the
	 * preference fetch; getArguments() must be non-null and carry PCSCardPosition.
	 */
	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if(activity == null){
			activity = getActivity();
		}
		mResources = getResources();
		handler              = new Handler();
		Bundle bundle        = getArguments();
		PCSCardPosition      = bundle.getInt("PCSCardPosition");

		progressBar         = view.findViewById(R.id.ProgressBar);
		progressBar.setOnClickListener(null);

		TextView ppSetSvBtn  = view.findViewById(R.id.edit_save);
		pp_state_row_parent  = view.findViewById(R.id.pp_state_row_parent);
		pp_state_row_us_parent = view.findViewById(R.id.pp_state_row_us_parent);
		pp_city_row_parent   = view.findViewById(R.id.pp_city_row_parent);
		citiship_row_parent  = view.findViewById(R.id.citiship_row_parent);
		runOnnumber          = view.findViewById(R.id.runonNumber);
		pp_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
		pp_ancest_org_parent  = view.findViewById(R.id.edit_ancest_org_parent);
		pp_ancest_org_txt	 = view.findViewById(R.id.edit_ancest_org_txt);
		pp_ancest_org        = view.findViewById(R.id.edit_ancest_org);
		edit_pp_lo_layinc    = view.findViewById(R.id.edit_pp_prof_lay);

		// A stored flag of 1 shows the match-meter layout.
		if((int) ViewStorageHelper.getStoredValue(1, "editppmeter")==1){
			edit_pp_lo_layinc.setVisibility(View.VISIBLE);
		}else{
			edit_pp_lo_layinc.setVisibility(View.GONE);
		}

		/*Getting number of matches*/
		String blackHex = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black));
		// The plural string is used above 1; counts of 0 and 1 use the singular.
		if (OwnProfileEdit.searchCnt > 1) {
			runOnnumber.setText(Html.fromHtml("<font color=" + blackHex + "><b><big>" +
					OwnProfileEdit.searchCnt +
					"</big></b></font>&nbsp;" +
					getResources().getString(R.string.PPmeter_matches)));
		}
		else {
			runOnnumber.setText(Html.fromHtml("<font color=" + blackHex + "><b><big>" +
					OwnProfileEdit.searchCnt +
					"</big></b></font>&nbsp;" +
					getResources().getString(R.string.PPmeter_match)));
		}

		viewmeteralign = view.findViewById(R.id.viewmeteralign);

		// Counts from 21 to 99 show meter_04 and counts from 0 to 20 show meter_05; 100 or more,
		// or a negative count, keep the layout's image.
		if (OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20) {
			viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_04));
		} else if (OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20) {
			viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_05));
		}

		pp_state_row     = view.findViewById(R.id.pp_state_row);
		pp_city_row      = view.findViewById(R.id.pp_city_row);
		pp_city_row_parent  = view.findViewById(R.id.pp_city_row_parent);
		pp_state_row_us  = view.findViewById(R.id.pp_state_row_us);
		citiship_row     = view.findViewById(R.id.citiship_row);
		count_row        = view.findViewById(R.id.count_row);
		edit_try_again_layout = view.findViewById(R.id.try_again_layout);

		pp_state_row.setOnClickListener(this);
		pp_city_row.setOnClickListener(this);
		pp_state_row_us.setOnClickListener(this);
		citiship_row.setOnClickListener(this);
		count_row.setOnClickListener(this);
		ppSetSvBtn.setOnClickListener(this);
		pp_ancest_org = view.findViewById(R.id.edit_ancest_org);
		pp_ancest_org.setOnClickListener(this);
		pp_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);

		// Initial capacity is 2 and grows as constructPPLocationUrl adds parameters.
		nameValuePairs = new androidx.collection.ArrayMap<>(2);
		// server api call
		getsearchcount = true;
		// The first count request; its reply comes back as 1014 and, with getsearchcount just set,
		// stores the total in OwnProfileEdit.searchCnt.
		ppMeterApiCall.setMatchesApiUtilCallback(BasicPPLocationListener);
		ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0,1, new androidx.collection.ArrayMap<>(), "");
		callWebService();
	}

	/*click listener*/

	@Override
	public void onClick(View v) {

		if(activity == null)
			activity = getActivity();

		// Row taps share one pattern: build the option list, store the adapter and loadType in
		// AppState, then open the right menu with loadRightMenu(2). The loadType must match the
		// row because fillUserSelectedMultiVal routes the picked entries by it.
		switch(v.getId()) {
			case R.id.pp_state_row:
				resetIndStateList();
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, stateIndList);
				AppState.getInstance().loadType                 = 81;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;

			case R.id.pp_state_row_us:
				resetUsStateList();
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity,stateUsList);
				AppState.getInstance().loadType                 = 82;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;

			case R.id.pp_city_row:

				// With no city list yet, the menu opens with a null adapter while cities are
				// fetched, and the 1108 reply installs the adapter. Offline, the tap does nothing.
				if(cityList == null){
					AppState.getInstance().loadType = 83;
					AppState.getInstance().Search_multi_List_Adpter = null;

					if (Config.getInstance().isNetworkAvailable()) {
						((ActivityEditProfile) activity).loadRightMenu(2);
						loadCityFromWebService();
					}

				}else{
					resetCityList();
					AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cityList);
					AppState.getInstance().loadType                 = 83;
					((ActivityEditProfile) activity).loadRightMenu(2);
				}

				break;

			// The citizenship, country and ancestral lists are rebuilt from LocalData on every
			// tap, and each of these taps clears isFromRefineSearch.
			case R.id.citiship_row:
				loadcitizenshipList();
				AppState.getInstance().isFromRefineSearch = false;
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, citizenshipList);
				AppState.getInstance().loadType                 = 84;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;

			case R.id.count_row:
				loadCountryList();
				AppState.getInstance().isFromRefineSearch = false;
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, countryList);
				AppState.getInstance().loadType                 = 80;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;

			case R.id.edit_ancest_org:
				loadAncestraloriginList();
				AppState.getInstance().isFromRefineSearch = false;
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, ancestralList);
				AppState.getInstance().loadType                 = 85;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;

			case R.id.edit_save:
				constructPPLocationUrl(0);
				break;

			// Retries only when the network is back; otherwise the layout stays visible.
			case R.id.try_again_layout:
				if (Config.getInstance().isNetworkAvailable()) {
					edit_try_again_layout.setVisibility(View.GONE);
					edit_try_again_layout.setOnClickListener(null);
					callWebService();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Wraps MatchesApiUtil callbacks: every result and error is logged to standard output and
	 * forwarded as request code 1014, whatever code arrives, so the first count and every preview
	 * count reach the same case.
	 */
	private final NetRequestListenerNew BasicPPLocationListener =new NetRequestListenerNew() {

		@Override
		public void onReceiveResult(int code, @NotNull Response<?> object, @NotNull String message) {
			System.out.println("onReceiveResult  result");
			EditPPLocationFrag.this.onReceiveResult(1014, object,message);
		}

		@Override
		public void onReceiveError(int errorcode, @NotNull String errMsg, @NotNull String displayMsg) {
			System.out.println("onReceiveResult  Error");
			EditPPLocationFrag.this.onReceiveError(1014,errMsg);
		}
	};

	/**
	 * Routes replies by request code: 1108 city list, 1029 stored preferences, 1014 match count,
	 * 1013 member preference URLs, 1129 save result. A null response reports a network problem. An
	 * exception inside a case is logged and passed to onReceiveError with the same code.
	 */
	@Override
	public void onReceiveResult(int requestType, Response object, String message) {
		if (object != null) {
			switch (requestType) {
				case 1108:
					try {
						CommonReferenceData cityValues = ApiClient.getInstance().parseResponseBody(object, CommonReferenceData.class);
						// RESIDINGDISTCITY holds id-to-name pairs; a null map closes the menu with
						// a toast, as a failed request does.
						LinkedHashMap<String, String> maparr = cityValues.RESIDINGDISTCITY;
						if (maparr != null) {
							loadCityArrayList(maparr);
							AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cityList);
							AppState.getInstance().loadType = 83;
							((ActivityEditProfile) activity).removeEditProgess(1);
						} else {
							((ActivityEditProfile) activity).removeEditProgess(2);
							((ActivityEditProfile) activity).closeDrawer();
							Config.getInstance().showToast(activity, "Unable To load city list");
						}
					}catch (Exception e){
						onReceiveError(requestType, message);
						exe_track.TrackLog(e);
					}
					break;
				case 1029:
					try {
						progressBar.setVisibility(View.GONE);
						PartnerPrefsLocation ppLocUrl = ApiClient.getInstance().parseResponseBody(object, PartnerPrefsLocation.class);
						// PARTNERPREFSET "1" selects the MATCH* strings and anything else the SYS*
						// strings. An empty string becomes "0" (Any) before splitting, and parts
						// are trimmed, so "3~ 7" parses to [3, 7].
						boolean isPartnerSet=ppLocUrl.PARTNERPREFLOCATIONINFO.PARTNERPREFSET.equals("1");
						// Country
						if(isPartnerSet) {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY = "0";
							}
							MATCHCOUNTRY = new ArrayList<Integer>();
							for (String cnt : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY.split("~")) {
								MATCHCOUNTRY.add(Integer.parseInt(cnt.trim()));
							}
						} else{
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY = "0";
							}
							MATCHCOUNTRY = new ArrayList<Integer>();
							for (String cnt : ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY.split("~")) {
								MATCHCOUNTRY.add(Integer.parseInt(cnt.trim()));
							}
						}
						// The country list is built and shown before citizenship is parsed,
						// because showCountryText empties MATCHCITIZENSHIP and the parse further
						// down restores it.
						loadCountryList();
						showCountryText();
						// Indian State
						if(isPartnerSet) {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES = "0";
							}
							MATCHINDIANSTATES = new ArrayList<Integer>();
							for (String indState : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES.split("~")) {
								MATCHINDIANSTATES.add(Integer.parseInt(indState.trim()));
							}
						} else{
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES = "0";
							}
							MATCHINDIANSTATES = new ArrayList<Integer>();
							for (String indState : ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES.split("~")) {
								MATCHINDIANSTATES.add(Integer.parseInt(indState.trim()));
							}
						}
						// Ancestral Origin
						if(isPartnerSet) {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE == null || ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE = "0";
							}
							MATCHANCESTRALSTATE = new ArrayList<Integer>();
							for (String Orig : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE.split("~")) {
								MATCHANCESTRALSTATE.add(Integer.parseInt(Orig.trim()));
							}
						} else{
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE == null ||ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE = "0";
							}
							MATCHANCESTRALSTATE = new ArrayList<Integer>();
							for (String Orig : ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE.split("~")) {
								MATCHANCESTRALSTATE.add(Integer.parseInt(Orig.trim()));
							}
						}
						// MATCHANCESTRALSTATE must already be set, since loadAncestraloriginList
						// reads it for the checked flags.
						loadAncestraloriginList();
						showAncestralText();
						// US State
						if(isPartnerSet) {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHUSSTATES.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHUSSTATES = "0";
							}
							MATCHUSSTATES = new ArrayList<Integer>();
							for (String usState : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHUSSTATES.split("~")) {
								MATCHUSSTATES.add(Integer.parseInt(usState.trim()));
							}
						}else {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES = "0";
							}
							MATCHUSSTATES = new ArrayList<Integer>();
							for (String usState : ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES.split("~")) {
								MATCHUSSTATES.add(Integer.parseInt(usState.trim()));
							}
						}
						// Both state rows are filled only after both state selections are parsed,
						// and only when MATCHCOUNTRY makes them visible.
						if (showHideIndStateVisi()){
							loadIndianState();
							showIndianStateText();
						}
						if (showHideUsStateVisi()){
							loadUsState();
							showUsStateText();
						}
						// City
						MATCHINDIANCITY = new ArrayList<Integer>();
						if(isPartnerSet) {
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY = "0";
							}
							for (String city : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY.split("~")) {
								MATCHINDIANCITY.add(Integer.parseInt(city.trim()));
							}
						}else {
							MATCHINDIANCITY.add(0);
						}
						// The city text comes from the server's PPCITYVALUES because cityList is
						// not built until the row is tapped. A null value leaves the text
						// unchanged, and an empty one shows "Any".
						if (showHideCityVisi()){

							if(ppLocUrl.PARTNERPREFLOCATIONINFO.PPCITYVALUES!=null){
								if(!ppLocUrl.PARTNERPREFLOCATIONINFO.PPCITYVALUES.equals("")){
									pp_city_row.setText(Constants.fromAppHtml(ppLocUrl.PARTNERPREFLOCATIONINFO.PPCITYVALUES));
								}else {
									pp_city_row.setText(Constants.fromAppHtml("Any"));
								}
							}

						}
						// Citizenship
						if(isPartnerSet){
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP = "0";
							}
							MATCHCITIZENSHIP = new ArrayList<Integer>();
							for (String Citize : ppLocUrl.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP.split("~")) {
								MATCHCITIZENSHIP.add(Integer.parseInt(Citize.trim()));
							}
						} else{
							if (ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP.equals("")) {
								ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP = "0";
							}
							MATCHCITIZENSHIP = new ArrayList<Integer>();
							for (String Citize : ppLocUrl.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP.split("~")) {
								MATCHCITIZENSHIP.add(Integer.parseInt(Citize.trim()));
							}
						}
						// Built last so its checked flags match the parsed citizenship.
						loadcitizenshipList();
						showcitizenshipText();
					}catch (Exception e){
						// A parse failure, such as a non-numeric id, shows the try-again layout
						// through onReceiveError(1029).
						onReceiveError(requestType, message);
						exe_track.TrackLog(e);
					}
					break;
				case 1014:
					try {
						SearchResponse resultResponse = ApiClient.getInstance().parseResponseBody(object, SearchResponse.class);
						// Only a reply with RESPONSECODE 1 and ERRCODE 0 changes the count.
						if (resultResponse.RESPONSECODE == 1) {
							if (resultResponse.ERRCODE == 0) {
									if(getsearchcount){
										OwnProfileEdit.searchCnt = resultResponse.TOTALRESULTS;
										getsearchcount = false;
									}
									// Animates the count text and meter toward each new total,
									// previews included.
									ActivityEditProfile.startCountAnimation(runOnnumber, resultResponse.TOTALRESULTS, viewmeteralign, mResources);
							}
						}
					}catch (Exception e){
						onReceiveError(requestType, message);
						exe_track.TrackLog(e);
					}
					break;
				case 1013:
					try {
						// Copies the member's preferences into AppState with fallbacks for missing
						// fields: height from 1, height to 37, marital status {1}, religion 1, and
						// [0] for each id list. It then builds the preference URLs and requests
						// search results, which return as 1014.
						SearchUrlBuilder objSearchUrl = ApiClient.getInstance().parseResponseBody(object, SearchUrlBuilder.class);
						if (objSearchUrl.RESPONSECODE == 1) {
							if (objSearchUrl.ERRCODE == 0) {
								AppState.getInstance().Member_PP_AgeFrom       = objSearchUrl.MEMBERPREF.AGE.FROM;
								AppState.getInstance().Member_PP_AgeTo         = objSearchUrl.MEMBERPREF.AGE.TO;
								if(objSearchUrl.MEMBERPREF.HEIGHT.FROM != null && !objSearchUrl.MEMBERPREF.HEIGHT.FROM.equals("")) {
									AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(objSearchUrl.MEMBERPREF.HEIGHT.FROM);
								} else {
									AppState.getInstance().Member_PP_HeightFrom = 1;
								}
								if (objSearchUrl.MEMBERPREF.HEIGHT.TO != null && !objSearchUrl.MEMBERPREF.HEIGHT.TO.equals("")){
									AppState.getInstance().Member_PP_HeightTo   = Integer.parseInt(objSearchUrl.MEMBERPREF.HEIGHT.TO);
								} else {
									AppState.getInstance().Member_PP_HeightTo = 37;
								}
								// Only the first element is tested for emptiness before every
								// element is parsed.
								if(objSearchUrl.MEMBERPREF.MARITALSTATUS != null && !objSearchUrl.MEMBERPREF.MARITALSTATUS.get(0).equals("")){
									AppState.getInstance().Member_PP_MaritalStatus = new int[objSearchUrl.MEMBERPREF.MARITALSTATUS.size()];
									for(int i=0;i< objSearchUrl.MEMBERPREF.MARITALSTATUS.size();i++)
										AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(objSearchUrl.MEMBERPREF.MARITALSTATUS.get(i));
								} else {
									AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
								}
								if(objSearchUrl.MEMBERPREF.RELIGION != null && !objSearchUrl.MEMBERPREF.RELIGION.get(0).equals("")){
									AppState.getInstance().Member_PP_Religion = Integer.parseInt(objSearchUrl.MEMBERPREF.RELIGION.get(0));
								} else {
									AppState.getInstance().Member_PP_Religion = 1;
								}
								// mothertongue
								if(AppState.getInstance().Member_PP_MotherTongue == null) {
									AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
								}
								else{
									AppState.getInstance().Member_PP_MotherTongue.clear();
								}

								if(objSearchUrl.MEMBERPREF.MOTHERTONGUE != null && !(objSearchUrl.MEMBERPREF.MOTHERTONGUE.get(0)).equals("")) {
									for(String sMotherTongue : objSearchUrl.MEMBERPREF.MOTHERTONGUE)
										AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(sMotherTongue));
								} else {
									AppState.getInstance().Member_PP_MotherTongue.add(0);
								}

								// caste
								if(AppState.getInstance().Member_PP_Caste == null) {
									AppState.getInstance().Member_PP_Caste = new ArrayList<>();
								}
								else{
									AppState.getInstance().Member_PP_Caste.clear();
								}

								if(objSearchUrl.MEMBERPREF.CASTE != null && !(objSearchUrl.MEMBERPREF.CASTE.get(0)).equals("")) {
									for(String sCaste : objSearchUrl.MEMBERPREF.CASTE)
										AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(sCaste));
								} else {
									AppState.getInstance().Member_PP_Caste.add(0);
								}

								// country
								if(AppState.getInstance().Member_PP_country == null) {
									AppState.getInstance().Member_PP_country = new ArrayList<>();
								}
								else{
									AppState.getInstance().Member_PP_country.clear();
								}

								if(objSearchUrl.MEMBERPREF.COUNTRY != null && !(objSearchUrl.MEMBERPREF.COUNTRY.get(0)).equals("")) {
									for(String sCountry : objSearchUrl.MEMBERPREF.COUNTRY)
										AppState.getInstance().Member_PP_country.add(Integer.parseInt(sCountry));
								} else {
									AppState.getInstance().Member_PP_country.add(0);
								}
								// education
								if(AppState.getInstance().Member_PP_education == null) {
									AppState.getInstance().Member_PP_education = new ArrayList<>();
								}
								else{
									AppState.getInstance().Member_PP_education.clear();
								}

								if(objSearchUrl.MEMBERPREF.EDUCATION != null && !(objSearchUrl.MEMBERPREF.EDUCATION.get(0)).equals("")) {
									for(String sEducation : objSearchUrl.MEMBERPREF.EDUCATION)
										AppState.getInstance().Member_PP_education.add(Integer.parseInt(sEducation));
								} else {
									AppState.getInstance().Member_PP_education.add(0);
								}
								// state
								if(AppState.getInstance().Member_PP_state == null) {
									AppState.getInstance().Member_PP_state = new ArrayList<>();
								}
								else{
									AppState.getInstance().Member_PP_state.clear();
								}

								if(objSearchUrl.MEMBERPREF.RESIDINGSTATE != null && !(objSearchUrl.MEMBERPREF.RESIDINGSTATE.get(0)).equals("")) {
									for(String sState : objSearchUrl.MEMBERPREF.RESIDINGSTATE)
										AppState.getInstance().Member_PP_state.add(Integer.parseInt(sState));
								} else {
									AppState.getInstance().Member_PP_state.add(0);
								}

								AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(objSearchUrl.MEMBERPREF);
								SearchUrlBuilder.ConstructFeaturedPPUrl(objSearchUrl.MEMBERPREF);
								SearchUrlBuilder.constructNodePPUrl(objSearchUrl.MEMBERPREF);
								AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
								AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
								AppState.getInstance().Member_City_Url 			 = SearchUrlBuilder.ConstructCityUrl(objSearchUrl.MEMBERPREF);

								PreferenceStore.getInstance();
								PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

								// server api call
								Call<SearchResponse> call = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})));
								ApiClient.getInstance().enqueueRequest(call, mListener, 1014);
								ApiClient.pendingCalls.add(call);
							}
						}
					}catch (Exception e){
						onReceiveError(requestType, message);
						exe_track.TrackLog(e);
					}
					break;
				case 1129:
					try {
						// Hides the progress bar shown when the save was posted.
						progressBar.setVisibility(View.GONE);
						ResultMessage resultMessage = ApiClient.getInstance().parseResponseBody(object, ResultMessage.class);

						// A positive OwnProfileEdit.tempCnt replaces searchCnt whatever the
						// response code is.
						if (OwnProfileEdit.tempCnt > 0)
							OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;

						// On success this opens EditSuccessPopup for a result (request code 10),
						// resets the sort and refine values, and stores PP_Status "1". ERRCODE 2
						// reports the code to analytics and shows ERRORCONTENT, and other failures
						// show nothing here.
						if (resultMessage.RESPONSECODE == 1) {

							Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
							intent.putExtra("editcontent", resultMessage.SUCCESSCONTENT);
							intent.putExtra("successFailure", true);
							activity.startActivityForResult(intent, 10);

							if (sortRefineDataStore == null) {
								sortRefineDataStore = SortRefineDataStore.getInstance();
							}
							if (sortRefineDataStore != null) {
								sortRefineDataStore.resetSortRefineValue();
							}
							PreferenceStore.getInstance();
							PreferenceStore.putValue("PP_Status", "1");
						} else if (resultMessage.ERRCODE == 2) {
							int errCode = resultMessage.ERRCODE;
							AnalyticsManager.sendErrorCode(errCode, Constants.str_ExURL, TAG);

							Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
							intent.putExtra("editcontent", resultMessage.ERRORCONTENT);
							activity.startActivity(intent);
						}
						// Removes the card at PCSCardPosition when the search pager exists,
						// PP_CARD_AVAILABLE is 1 and HomeScreen.profileComp has entries;
						// PP_CARD_AVAILABLE then drops to 0, so this happens once.
						if ((SearchResultFragment.cardPagerAdapter) != null && (CardPagerAdapter.PP_CARD_AVAILABLE == 1) && (HomeScreen.profileComp != null) && (HomeScreen.profileComp.size() > 0)) {
							SearchResultFragment.removePCScard(PCSCardPosition);
							PreferenceStore.getInstance();
							PreferenceStore.putValue("PP_Status ", "1");
							CardPagerAdapter.PP_CARD_AVAILABLE = 0;
						}
					}catch (Exception e){
						onReceiveError(requestType, message);
						exe_track.TrackLog(e);
					}
					break;
			}
		} else {
			try {
				Config.getInstance().reportNetworkProblem();
			}catch (Exception e){
				onReceiveError(requestType, message);
				exe_track.TrackLog(e);
			}
		}
	}

	/**
	 * Hides the progress bar first. Code 1029 shows the try-again layout, which also blocks
	 * constructPPLocationUrl; 1129 shows a try-later popup; 1108 closes the menu with a toast;
	 * other codes such as 1014 only hide the progress bar.
	 */
	@Override
	public void onReceiveError(int requestType, String message) {
		progressBar.setVisibility(View.GONE);
		switch (requestType) {
			case 1029:
				edit_try_again_layout.setVisibility(View.VISIBLE);
				edit_try_again_layout.setOnClickListener(EditPPLocationFrag.this);
				break;
			case 1129:
				Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
				intent.putExtra("editcontent", getString(R.string.edit_try_later));
				activity.startActivity(intent);
				break;
			case 1108:
				((ActivityEditProfile) activity).removeEditProgess(2);
				((ActivityEditProfile) activity).closeDrawer();
				Config.getInstance().showToast(activity, "Unable To load city list");
				break;
		}
	}
	/**
	 * Orders rows by display text ignoring case, so "alpha" sorts before "Beta"; bold rows are
	 * compared with their "<b>" prefix included.
	 */
	public class AlphaSort implements Comparator<ChkBoxArrayClass>{

		@Override
		public int compare(ChkBoxArrayClass chkBoxArrayClass, ChkBoxArrayClass anotherChkBoxArrayClass) {
			return chkBoxArrayClass.Value.compareToIgnoreCase(anotherChkBoxArrayClass.Value);
		}
	}

	}
