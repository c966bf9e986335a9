package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.google.android.play.core.appupdate.e;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import parser.CommonReferenceData;
import parser.SearchUrlBuilder;

import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ApiResponseListener,
																	 MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {


	private LinearLayout progressBar;

	private int MATCHRELIGION;
	private ArrayList<Integer> MATCHINDIANSTATES;
	private ArrayList<Integer> PPMOTHERTONGUE;
	private ArrayList<Integer> CASTEHAVINGSUBCASTE;

	private final ApiResponseListener mListener;
	private final BmApiInterface	RetroApiCall;

	private FrameLayout refine_right_menu_frame;
	private DrawerLayout refineDrawerLayout;

	/**
	 * Returns the value of the last entry whose key equals mKey, or "" when none does.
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
	 * Joins the Value of every entry whose key is in mkeys, in mArray order. Returns "" when
	 * either list is null or nothing matches.
	 */
	private String FindValuesinArray(final ArrayList<ChkBoxArrayClass> mArray, final ArrayList<Integer> mkeys){
		final StringBuilder mValue = new StringBuilder();
		if(mArray!=null && mkeys!=null){
			final int size = mkeys.size();
			int i = 0;
			for(final ChkBoxArrayClass mBasic:mArray){
				int mValueNumber = mBasic.key;
				// Keys above 505050 are compared with that offset removed, so an offset key and
				// its plain key both match the same entry in mkeys.
				if(mBasic.key>505050)
					mValueNumber = mBasic.key-505050;
				if(mkeys.contains(mValueNumber)){
					mValue.append(mBasic.Value);
					// The separator is placed by counting matches against mkeys.size(), so keys in
					// mkeys with no entry in mArray leave a trailing ", ".
					if(i<size-1)
						mValue.append(", ");

					i++;
				}
			}
		}
		return mValue.toString();
	}
	/**
	 * True only when SearchFilters.kIds holds 98; a null list gives false.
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

	public class AlphaSort implements Comparator<ChkBoxArrayClass> {
		public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
			return o1.Value.compareToIgnoreCase(o2.Value);
		}
	}

	// Builds the caste checkbox list for the selected religion
	private void LoadCorrespondingCasteArrayList() {

		TreeSet<ChkBoxArrayClass> searchForList = new TreeSet<>();
		int tempVal =0;
		// Nothing is rebuilt when countF is negative, so occupationOptions keeps its previous
		// contents.
		if(SearchFilters.countF>=0) {
			if(SearchFilters.countF==1){
				if (!SearchFilters.iIds.contains(-1)){

					int motherToung[] = new int[SearchFilters.iIds.size()];
					for (int i = 0; i < SearchFilters.iIds.size(); i++) {
						motherToung[i] = SearchFilters.iIds.get(i);
					}
				}
			}
			tempVal = SearchFilters.countF;
			// A countF of 0 is replaced by 9 before the caste lookup, so an unset religion still
			// loads a list.
			if(tempVal == 0){
				tempVal = 9;
			}
			// To retrieve Dynamic List of caste based on Religion Id
			int motherTongue[] = {0};
			final Set<Map.Entry<String, String>> DynCaste = LocalData.DynamicCasteList(tempVal, motherTongue, getApplicationContext(), 0);
			if (DynCaste != null) {
				for (Map.Entry<String, String> me : DynCaste) {
					final int key = Integer.parseInt(me.getKey());
					// Key 0 is skipped here because the "any" row is added by hand at index 0
					// after sorting.
					if (key == 0) {
						continue;
					}
					// Castes already in jIds are always kept and checked, even the 999 and 9999
					// keys that are dropped for unchecked entries.
					if (SearchFilters.jIds.contains(key)) {
						searchForList.add(new ChkBoxArrayClass(key,me.getValue(),true));
					} else {
						// With tempVal 1 only key 9999 is dropped from unchecked entries; any
						// other tempVal drops both 999 and 9999.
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
			if(SearchFilters.occupationOptions != null)
				SearchFilters.occupationOptions.clear();
			SearchFilters.occupationOptions = new ArrayList<>(searchForList);
			// The TreeSet order is replaced by a case-insensitive sort on Value, and only then is
			// "any" inserted, so it stays first.
			if(SearchFilters.occupationOptions.size() > 0)
				Collections.sort(SearchFilters.occupationOptions, new AlphaSort());

			// The "any" row is checked exactly when jIds holds 0.
			if(SearchFilters.jIds.contains(0)){
				SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			}
			else{
				SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			}
			searchForList.clear();


		}
	}


	/**
	 * Builds state options only for kIds 98 and 222; other kIds are skipped. Options are checked
	 * when their key is in nIds.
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
					int key = r.c(me);
					boolean isChecked = false;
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
		// A 0 in nIds means "any" is selected, which checks the "any" row at index 0.
		for (final Integer nId : SearchFilters.nIds) {
			if (nId == 0) {
				isFound = true;
				break;
			}
		}
		if(isFound){

			SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			// Only when kIds is exactly [98] and "any" is selected, the entries from the type-115
			// "1002" list are inserted in bold from index 1, after "any" and before the state
			// rows.
			if (SearchFilters.kIds.contains(98) && SearchFilters.kIds.size()==1) {
				int stateId = 1;
				final Set<Map.Entry<String, String>> DynState = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
				if (DynState != null) {
					for (final Map.Entry<String, String> me : DynState) {
						int key = r.c(me);
						String value = me.getValue().toString();
						SearchFilters.incomeOptions.add(stateId, new ChkBoxArrayClass(key, androidx.core.content.a.c("<b>", value, "</b>"), false));
						// stateId grows with each insert so the bold rows keep their source order.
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
	 * Opens the right drawer and replaces its fragment for the given rFrom. Codes 8, 9 and 10 all
	 * open RefineAnnualFragment, with refineType 3, 1 and 2; only 9 also passes refineFrom
	 * "onBoarding". Any other code does nothing.
	 */
	private void LoadRightFragment(final int rFrom) {
		final Fragment myFrag;
		switch (rFrom) {
			case 1:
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
	 * Sends the partner preference request only when the network is up; with no network the
	 * spinner is never shown and no call is made.
	 */
	private void MakePartPrefQuery(){

		if (!Config.getInstance().isNetworkAvailable()) {
			return;
		}
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				BaseBundle tb = new Bundle();
				tb.putString("urlConstant", "PartnerPreference");
				tb.putString("classname", "SearchResultFragment");
				progressBar.setVisibility(View.VISIBLE);
				final String parameters;
				// When e.R is not empty, every field comes from e; otherwise most fields come from
				// AppState and the stored country, state and education.
				if(!e.R.isEmpty()){
					parameters = "^Age=" + e.S + "^Gender=" + e.R + "^MaritalStatus=" + e.X + "^FEET=" + e.r0 + "^CMS=" + "^EDUCATION=" + e.u0 +
							"^Religion=" + e.T + "^EatingHabits=0" + "^DrinkingHabits=0" + "^SmokingHabits=0" + "^Caste=" + e.W + "^CasteOthers=" + e.c0 + "^CasteNoBar=" + e.d0
							+ "^SubCaste=" + e.e0 + "^Gothra=" + e.f0 + "^gothramid=" + e.g0 + "^MotherTongue=" + e.U + "^Language=" + e.a0 + "^CountrySelected=" + e.V
							+ "^Manglik=" + e.C0 + "^residingstateval=" + e.G0 + "^Regflag=1^SubCasteId=" + AppState.getInstance().getPISubCasteId();
				}else {
					PreferenceStore.open();
					String country = (String) PreferenceStore.get("0", "PI_country_key");
					// open() is called before each get, as every read here is preceded by it.
					PreferenceStore.open();
					String state = (String) PreferenceStore.get("0", "PI_state_key");
					PreferenceStore.open();
					String eduval = (String) PreferenceStore.get("0", "Education");

					parameters = "^Age=" + AppState.getInstance().Mem_Age + "^Gender=" + AppState.getInstance().getMemberGender() + "^MaritalStatus=" + e.X + "^FEET=" + AppState.getInstance().Mem_height + "^CMS=" + "^EDUCATION=" + eduval +
							"^Religion=" + AppState.getInstance().Mem_Religion + "^EatingHabits=" + AppState.getInstance().Mem_Eathabit + "^DrinkingHabits=" + AppState.getInstance().Mem_Drinkhabit + "^SmokingHabits=" + AppState.getInstance().Mem_Smokehabit + "^Caste=" + AppState.getInstance().Caste + "^CasteOthers=" + e.c0 + "^CasteNoBar=" + e.d0
							+ "^SubCaste=" + e.e0 + "^Gothra=" + AppState.getInstance().GetMemberGothra() + "^gothramid=" + AppState.getInstance().GetMemberGothra() + "^MotherTongue=" + AppState.getInstance().MotherTongueValue + "^Language=" + e.a0 + "^CountrySelected=" + country
							+ "^Manglik=" + e.C0 + "^residingstateval=" + state + "^Regflag=1^SubCasteId=" + AppState.getInstance().getPISubCasteId();
				}
				final StringBuilder builder = new StringBuilder();
				AnalyticsConsumer.appendMatriId(builder, "~");
				final Call<SearchUrlBuilder> call = RetroApiCall.getSearchPartnerPrefAPI(builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[]{parameters})));
				// The 1013 code lets the shared listener tell this response apart from the 1107
				// subcaste and gothra response.
				ApiClient.getInstance().enqueueRequest(call, mListener, 1013);
				// The call is kept in pendingCalls so it can be reached after enqueueing.
				ApiClient.pendingCalls.add(call);
			}
		});
	}

	/**
	 * Resets subcaste to "any" (lIds0 = [0]) and clears gothra before deciding if either applies.
	 */
	private void checkSubCasteAndGothraVisi(){

		//**SubCaste**//
		SearchFilters.labelX0 = getString(R.string.srch_frm_any_txt);
		if (SearchFilters.lIds0 == null) {
			SearchFilters.lIds0 = new ArrayList<>();
		} else {
			SearchFilters.lIds0.clear();
		}
		SearchFilters.lIds0.add(0);
		SearchFilters.eatingSelections = null;
		//***Gothra**///
		SearchFilters.labelY0 = getString(R.string.all_except_gothra);
		if (SearchFilters.pIds0 == null) {
			SearchFilters.pIds0 = new ArrayList<>();
		} else {
			SearchFilters.pIds0.clear();
		}
		SearchFilters.drinkingSelections = null;
		// Subcaste and gothra are checked only for religion 1 with at most one specific mother
		// tongue and one or more specific castes, none being 0 or -1.
		if (SearchFilters.countF == 1 && !SearchFilters.iIds.contains(0) && !SearchFilters.iIds.contains(-1)
				&& (SearchFilters.iIds.size() <= 1 && !SearchFilters.jIds.contains(-1) && !SearchFilters.jIds.contains(0))) {
			SearchFilters.subCasteAvailable = false;
			for (final int aConstant : Constants.casteHavingSubCaste) {
				for (final Integer jIds : SearchFilters.jIds) {
					if (jIds == aConstant) {
						// Every matching caste is recorded, so CASTEHAVINGSUBCASTE can hold
						// several ids; it is not cleared here, so repeat calls add duplicates.
						CASTEHAVINGSUBCASTE.add(aConstant);
						SearchFilters.subCasteAvailable = true;
						break;
					}
				}
			}

			SearchFilters.gothraAvailable = false;
			for (final int aConstant : Constants.casteHavingGothra) {
				if(SearchFilters.jIds.contains(aConstant)){
					SearchFilters.gothraAvailable = true;
					break;
				}
			}

		} else {
			SearchFilters.subCasteAvailable = false;
			// Outside that case gothraAvailable is cleared only when several castes are chosen;
			// otherwise it keeps its old value.
			if(SearchFilters.jIds.size()>1){
				SearchFilters.gothraAvailable = false;
			}
		}

	}

	/**
	 * Leaves jIds as [0], the "any" caste, with its label.
	 */
	private void clearCasteKeysSet() {

		if (SearchFilters.jIds == null) {
			SearchFilters.jIds = new ArrayList<>();
		} else {
			SearchFilters.jIds.clear();
		}
		SearchFilters.jIds.add(0);
		SearchFilters.fieldA = getString(R.string.srch_frm_any_txt);
	}

	/**
	 * Leaves iIds as [0], the "any" mother tongue, with its label.
	 */
	private void clearMotherTngKeysSet() {

		if (SearchFilters.iIds == null) {
			SearchFilters.iIds = new ArrayList<>();
		} else {
			SearchFilters.iIds.clear();
		}
		SearchFilters.iIds.add(0);
		SearchFilters.labelY = getString(R.string.srch_frm_any_txt);
	}

	private void closeDrawer(){
		refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
	}
	/**
	 * Sets fieldU to "98" and joins MATCHINDIANSTATES with "~", e.g. [3, 7] gives "3~7"; an empty
	 * list gives "".
	 */
	private void constructUrlForFetchCity() {

		SearchFilters.fieldU = "98";
		SearchFilters.fieldT = "";
		for (int i = 0; i < MATCHINDIANSTATES.size(); i++) {
			SearchFilters.fieldT = SearchFilters.fieldT + String.valueOf(MATCHINDIANSTATES.get(i));
			if (i < MATCHINDIANSTATES.size() - 1) {
				SearchFilters.fieldT = androidx.constraintlayout.core.widgets.a.b(new StringBuilder(), SearchFilters.fieldT, "~");
			}
		}
	}

	/**
	 * Fills fieldX with MATCHRELIGION and joins the mother tongue and subcaste caste ids with "~",
	 * e.g. [4, 12] gives "4~12".
	 */
	private void constructUrlForFetchSubcasteAndGothra() {
		int i = 0;

		SearchFilters.fieldX = "" + MATCHRELIGION;

		SearchFilters.fieldV = "";

		for (int j = 0; j < PPMOTHERTONGUE.size(); j++) {
			SearchFilters.fieldV = SearchFilters.fieldV + String.valueOf(PPMOTHERTONGUE.get(j));
			if (j < PPMOTHERTONGUE.size() - 1) {
				SearchFilters.fieldV = androidx.constraintlayout.core.widgets.a.b(new StringBuilder(), SearchFilters.fieldV, "~");
			}
		}

		SearchFilters.fieldW = "";

		for (final Integer aT : CASTEHAVINGSUBCASTE) {
			SearchFilters.fieldW = SearchFilters.fieldW + aT;
			if (i < CASTEHAVINGSUBCASTE.size() - 1) {
				SearchFilters.fieldW = androidx.constraintlayout.core.widgets.a.b(new StringBuilder(), SearchFilters.fieldW, "~");
			}
			i++;
		}
	}
	/**
	 * The fields must be built before the delayed request; the request runs 500 ms later on this
	 * thread's handler and is tagged 1107.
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
}
