package com.seldenor.home;

import Util.StringBuilderHelper;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.CasteKeyHelper;
import com.seldenor.editprof.EditPPReligiousFrag;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import request_type.SearchFilters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import parser.CasteResponse;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener,
		RetrofitBase.ApiResponseListener, MultiSearchSelectList.MultiSearchListInterface,
		RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

	private String maritalstatus, para;


	private TextView regAge_pp, regHeight_pp, regMaritalStatus_pp, regReligion_pp, regMothertongue_pp, regCaste_pp, regGothram_pp, regCitizenship_pp, regCountry_pp, regManglik_pp, regStateUS_pp,
			regState_pp, regCity_pp, regStar_pp, reglifestyle_ppStatus, regPhysical_ppStatus, regEducation_pp, regEmployedIn_pp, regOccupation_pp, regIncome_pp, regGothram_textview, regCitizenship_textview,
			regState_layout, regStateUS_layout, regCity_layout;

	private CasteResponse casteParser;



	/** ~Array Lists~ */
	private ArrayList<ChkBoxArrayClass> citizenshipList, motherTongueArrayList, manglikList, occupationList, mariStateList, starArrayList, stateIndList, stateUsList, casteArrayList, gothraArrayList,
			employedInList, educationList, countryList;
	private final ArrayList<ChkBoxArrayClass> newCasteList;

	/** ~Integers~ */
	private int PHYSICALSTATUS;
	private int MATCHRELIGION;



	private ArrayList<ArrayClass> religionArrayList, phyStatList;

	/** ~ArrayLists~ */
	private ArrayList<Integer> MATCHANCESTRALSTATE, STARID, MATCHCASTE, PPGOTHRAID, MATCHCITIZENSHIP, MATCHCOUNTRY, MANGLIK,
			MATCHEMPLOYEDIN, MATCHOCCUPATIONSELECTED, MATCHINDIANSTATES, MATCHINDIANCITY, MATCHEDUCATION, MATCHUSSTATES, PPMOTHERTONGUE, mstatKeys;
	private boolean gothraVisi;

	/** LinkedHashMap */
	private LinkedHashMap<Integer, String> height_list_map;

	/** ~Classes~ */
	private final ExceptionTrack exe_track;


	private void loadcitizenshipList() {
		// The selection list is created empty just above the any-row check, so every row starts
		// unchecked.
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
			// The map returned by LocalData is cleared after use.
			maplinked.clear();
		}

	}


	private void prefillpp() {
		try {
			// The age range is applied only when both ends are non-zero. Otherwise the label and
			// SearchFilters are left unchanged.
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
			// Height indices below 7 are treated as unset. From defaults to 7 and To defaults to
			// 37, so height_list_map always gets a key.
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

		// maritalstatus is a "~"-separated id list, for example "1~3" gives mstatKeys [1, 3] and
		// the never-married and divorced texts. A part that is not a number throws
		// NumberFormatException, which this method does not catch.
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
		loadMariStateList();
		regMaritalStatus_pp.setText(para);

		loadReligion();

		if (AppState.getInstance().Member_PP_Religion != 0) {
			MATCHRELIGION = AppState.getInstance().Member_PP_Religion;
			// Stores the religion label in SearchFilters and uses it for the field text in one
			// assignment.
			String CastelabelStr = SearchFilters.religionLabel = FindValueinArray(religionArrayList, AppState.getInstance().Member_PP_Religion);
			regReligion_pp.setText(Constants.fromAppHtml(CastelabelStr));
			if (MATCHRELIGION != 3)
				Constants.CHRISTIAN_RELI = 0;
		}

		resetMotherTng();
		if (AppState.getInstance().Member_PP_MotherTongue != null) {
			PPMOTHERTONGUE = AppState.getInstance().Member_PP_MotherTongue;
			String CastelabelStr = FindValuesinArray(motherTongueArrayList, AppState.getInstance().Member_PP_MotherTongue);
			regMothertongue_pp.setText(Constants.fromAppHtml(CastelabelStr));
		}

		resetCasteList();
		if (AppState.getInstance().Member_PP_Caste != null) {
			MATCHCASTE = AppState.getInstance().Member_PP_Caste;
			String CastelabelStr = FindValuesinArray(casteArrayList, AppState.getInstance().Member_PP_Caste);
			regCaste_pp.setText(Constants.fromAppHtml(CastelabelStr));
		}
		MATCHCOUNTRY = new ArrayList<>();
		loadCountryList();
		if (AppState.getInstance().Member_PP_country != null) {
			SearchFilters.countryIds = MATCHCOUNTRY = AppState.getInstance().Member_PP_country;
			String CasteLabelStr = FindValuesinArray(countryList, AppState.getInstance().Member_PP_country);
			regCountry_pp.setText(Constants.fromAppHtml(CasteLabelStr));
		}

		resetIndStateList();
		resetUsStateList();
		if (AppState.getInstance().Member_PP_country != null) {
			// The country decides which state widgets are shown: 98 keeps the Indian state fields
			// and hides citizenship, and 222 swaps them for the US state and citizenship fields.
			// When both 98 and 222 are present, the 98 branch wins.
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
		PHYSICALSTATUS = com.google.android.play.core.appupdate.e.s0;
		regPhysical_ppStatus.setText(Constants.fromAppHtml(FindValueinArray(phyStatList, PHYSICALSTATUS)));

		MATCHEDUCATION = new ArrayList<>();
		loadEducation();
		if (AppState.getInstance().Member_PP_education != null) {
			MATCHEDUCATION = AppState.getInstance().Member_PP_education;
			String CasteLabelStr = FindValuesinArray(educationList, AppState.getInstance().Member_PP_education);
			regEducation_pp.setText(Constants.fromAppHtml(CasteLabelStr));
		}

		STARID = new ArrayList<>();
		STARID.add(0);
		resetStarList();
		regStar_pp.setText(Constants.fromAppHtml(FindValuesinArray(starArrayList, STARID)));

		MANGLIK = new ArrayList<>();
		MANGLIK.add(0);
		loadManglikList();
		// Occupation is reset and then loaded, so the list is rebuilt from scratch before the
		// label is read back from MATCHOCCUPATIONSELECTED.
		regManglik_pp.setText(Constants.fromAppHtml(FindValuesinArray(manglikList, MANGLIK)));

		MATCHINDIANCITY = new ArrayList<>();
		MATCHINDIANCITY.add(0);
		resetCityList();
		regCity_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

		// Ancestral state defaults to [0] ("any") unless the member has a saved list. A saved list
		// is also shared with SearchFilters.
		MATCHANCESTRALSTATE = new ArrayList<>();
		MATCHANCESTRALSTATE.add(0);
		if (AppState.getInstance().Member_PP_ancestral != null) {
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
		resetOccupationList();
		loadOccupationList();
		regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
		regOccupation_pp.setTypeface(Typeface.DEFAULT);

		regIncome_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

		// The lifestyle filter starts with ids 100, 200 and 300 before the lifestyle list is
		// loaded.
		SearchFilters.lifestyleIds = new ArrayList<>();
		SearchFilters.lifestyleIds.add(100);
		SearchFilters.lifestyleIds.add(200);
		SearchFilters.lifestyleIds.add(300);
		loadLifestyle();

		subCasteAndGothraVisi();

		if (gothraVisi) {
			regGothram_pp.setVisibility(View.VISIBLE);
			regGothram_textview.setVisibility(View.VISIBLE);
			regGothram_pp.setText(R.string.all_except_gothra);
			if (PPGOTHRAID != null)
				PPGOTHRAID.clear();
			// This line needs PPGOTHRAID to be non-null; the null check above only guards the
			// clear.
			PPGOTHRAID.add(998);
			SearchFilters.gothraIds.add(998);
			// Gothra is preset to 998 with the "all except" label, and the list is dropped so it
			// is rebuilt when next needed.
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
	 * Compares rows by display Value, ignoring case. A null Value throws.
	 */
	public class AlphaSort implements Comparator<ChkBoxArrayClass> {

		@Override
		public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
			return first.Value.compareToIgnoreCase(second.Value);
		}
	}


	/**
	 * Rebuilds newCasteList from casteParser with selected rows first and unselected rows after,
	 * each part sorted alphabetically, with cluster children placed under their parent. It also
	 * replaces the static EditPPReligiousFrag.casteMap, which maps each id to its parent key or to
	 * itself.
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
			// Key 0 is skipped here because the "Any" row is added separately at the end.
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
					// A cluster key of "12~NAME" becomes parent key 505062. The text after "~"
					// becomes the title: it is lower-cased, its first letter is capitalised, and
					// "-all" is replaced with " - All".
					parentKey += 505050;
					String parentTitle = parent.getKey().split("~")[1];
					// A key with nothing after "~" makes index 1 go out of bounds before this try,
					// not inside it. Only a failure in the substring step is swallowed here, and
					// the title is then left as it was.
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
					// A parent is created checked only when every child is in MATCHCASTE. With
					// some children matched, it is unchecked but flagged is_anyone_checked. An
					// empty child map gives 0 == 0 and so produces a checked parent.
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
					// parentMap is keyed by whatever CasteKeyHelper.registerKey returns. The
					// insertion loop below finds parent rows by comparing that key to the row's
					// offset key.
					parentMap.put(CasteKeyHelper.registerKey(parentKey, EditPPReligiousFrag.casteMap, parentKey, parentKey), parent.getValue());
					parentTitleMap.put(parentKey, parentTitle);
				}
				Collections.sort(selected, new AlphaSort());
				Collections.sort(unselected, new AlphaSort());


				for (Map.Entry<Integer, HashMap<String, String>> castePartent : parentMap.entrySet()) {

					for (int i = 0; i < selected.size(); i++) {
						// The comparison is Integer against int, so the Integer key is unboxed and
						// the values are compared, not the references.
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
								EditPPReligiousFrag.casteMap.put(id, castePartent.getKey());
							}
							Collections.sort(selectedInnerTemp, new AlphaSort());
							Collections.sort(unselectedInnerTemp, new AlphaSort());
							// The unselected children are inserted at i + 1 first and the selected
							// children at i + 1 next, so the selected ones end up directly under
							// the parent and the unselected ones follow them. The loop then walks
							// over these new child rows, but their keys are raw caste ids and not
							// the offset parent keys, so they never match another parent.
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

		boolean is_any_checked = true;
		for (ChkBoxArrayClass item : newCasteList) {
			// When MATCHCASTE holds 0 ("any"), every row is checked and is_any_checked stays true.
			if (MATCHCASTE.contains(0)) {
				item.isChecked = true;
				continue;
			}
			int key = item.key;
			// Cluster parents carry their key plus 505050, so the offset is removed here before
			// the lookup in MATCHCASTE. Plain caste ids are used as they are. A key equal to
			// exactly 505050 is left unchanged.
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

		// The "Any" row is inserted at index 0 only after the checks above, so its state reflects
		// whether every non-zero row ended up checked. It is mapped to itself in casteMap.
		ChkBoxArrayClass any = new ChkBoxArrayClass(0, "Any", is_any_checked, 1);
		newCasteList.add(0, any);
		EditPPReligiousFrag.casteMap.put(0, 0);

		Log.e("Mytestest~af", "" + newCasteList.size());
		showCasteTxt();
	}


}
