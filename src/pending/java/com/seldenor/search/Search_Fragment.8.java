package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.FilterListUtil;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import request_type.SearchFilters;

public class Search_Fragment extends Fragment implements View.OnClickListener,
		ApiResponseListener,
		CompoundButton.OnCheckedChangeListener,
		SearchSelectList.SearchListInterface,
		MultiSearchSelectList.MultiSearchListInterface,
		RefineAnnualFragment.MultiSearchSpinnerInterface,
		SearchProfileContainerFarg.ChangeFilterValue {

	/**
	 * Orders rows by their Value text, ignoring case. Value must not be null.
	 */
	public class AlphaSort implements Comparator<ChkBoxArrayClass> {
		@Override
		public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
			return o1.Value.compareToIgnoreCase(o2.Value);
		}
	}

	private Activity activity;
	private TextView age_txt, height_txt, CasteTxt, ReligionTxt, Education_txt,
			occupationTxtViw, annualIncomeTxtViw, refineStarTxtViw,
			Country_txt, State_txt, MotherTngTxt, MaritalStsTxt;

	private String annualtxt = "";

	private AppCompatCheckBox  mariStat0,
			mariStat1, mariStat2, mariStat3, mariStat4, ignoredprofile,
			refsrchShortlisted, refsrchViewed, refsrchContacted;

	private LinearLayout stateLayout, subCasteLayout, cityLayout, gothraLayout,
			 layout_manglik, layout_noofchildren;

	private LinearLayout layout_suddajadhagam;

	private RadioGroup radionoofchildren, manglikStatus, suddajadhagam_radio;

	ShowPrfAdapter showPrfAdapter;

	private TextView noofchildren, employedInTxtViw, cityTxtViw,
			gothraTxtViw, showprofilewith_txt, ancestrial,
			dontshowprofilewith_txt, suddajadhagam_txt;

	private LinkedHashMap<Integer, String> height_list_map;

	private boolean stateListCheck = false;

	private boolean cityListVisible = false;

	private final ExceptionTrack exe_track;

	private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();

	private String mem_domain;

	/**
	 * This rebuilds casteSelections with a check flag taken from starIds and puts an "Any" row,
	 * key 0, at the top. The "Any" row is checked only when starIds contains 0.
	 */
	@SuppressWarnings("unchecked")
	private void resetStarArrayList() {
		if (SearchFilters.casteSelections != null) {
			TreeSet<ChkBoxArrayClass> treeset = CollectionUtil.createTreeSet(0, SearchFilters.casteSelections);
			if (SearchFilters.casteSelections.size() > 0) {
				// The list is sorted by display text, ignoring case, before the rows are rebuilt
				// with fresh check states.
				Collections.sort(SearchFilters.casteSelections, new AlphaSort());
			}
			for (ChkBoxArrayClass item : SearchFilters.casteSelections) {
				if (SearchFilters.starIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			SearchFilters.casteSelections = FilterListUtil.rebuildList(SearchFilters.casteSelections, treeset);
			if (SearchFilters.starIds.contains(0))
				SearchFilters.casteSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			else
				SearchFilters.casteSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			treeset.clear();
		} else {
			// When there is no list yet, a fresh one is loaded instead.
			loadStarArrayList();
		}
	}

	@SuppressWarnings("unchecked")
	private void resetStateArrayList() {
		// This rebuilds the state choices from the current stateIds selection. It assumes index 0
		// holds the "Any" entry added by a previous pass, and that entry is removed
		// unconditionally.
		if (SearchFilters.incomeOptions != null) {
			// drop the "Any" entry and, for India alone, the highlighted entries added at the top
			if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
				// With India as the only country, a list longer than 37 still carries the "Any"
				// entry plus six bold entries from an earlier pass, so seven leading entries are
				// dropped. Otherwise only the "Any" entry at index 0 is dropped.
				if (SearchFilters.incomeOptions.size() > 37) {
					// Indices are removed from highest to lowest, because each removal shifts
					// every later element left by one. Going 6 down to 0 drops positions 0 through
					// 6 of the original list; going upward would skip entries and drop the wrong
					// ones.
					SearchFilters.incomeOptions.remove(6);
					SearchFilters.incomeOptions.remove(5);
					SearchFilters.incomeOptions.remove(4);
					SearchFilters.incomeOptions.remove(3);
					SearchFilters.incomeOptions.remove(2);
					SearchFilters.incomeOptions.remove(1);
					SearchFilters.incomeOptions.remove(0);
				} else {
					SearchFilters.incomeOptions.remove(0);
				}
			} else {
				SearchFilters.incomeOptions.remove(0);
			}
			TreeSet treeset = new TreeSet();
			if (SearchFilters.incomeOptions.size() > 0) {
				Collections.sort(SearchFilters.incomeOptions, new AlphaSort());
			}
			for (int i = 0; i < SearchFilters.incomeOptions.size(); i++) {
				ChkBoxArrayClass item = SearchFilters.incomeOptions.get(i);

				if (SearchFilters.stateIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			// The alphabetical rebuild runs before "Any" and the bold entries are inserted, so
			// those stay pinned at the top and are not sorted in with the rest.
			SearchFilters.incomeOptions = FilterListUtil.rebuildList(SearchFilters.incomeOptions, treeset);
			// When "Any" is selected, the bold entries are all added unchecked. Otherwise each
			// bold entry is checked when its key is in stateIds.
			if (SearchFilters.stateIds.contains(0)) {
				SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
				if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
					Set<Map.Entry<Integer, String>> states = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
					if (states != null) {
						// Bold entries are inserted from index 1 upward, directly after "Any".
						// Their count decides how many leading entries the India branch above
						// strips on the next reset.
						int i = 1;
						for (Map.Entry<Integer, String> state : states) {
							int no = r.c(state);
							String name = state.getValue().toString();
							name = androidx.core.content.a.c("<b>", name, "</b>");
							SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, false));
							i++;
						}
					}
				}
			} else {
				SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
				if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
					Set<Map.Entry<Integer, String>> states = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
					if (states != null) {
						int i = 1;
						for (Map.Entry<Integer, String> state : states) {
							int no = r.c(state);
							String name = state.getValue().toString();
							name = androidx.core.content.a.c("<b>", name, "</b>");
							if (SearchFilters.stateIds.contains(no)) {
								SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, true));
							} else {
								SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, false));
							}
							i++;
						}
					}
				}
			}
			treeset.clear();
		} else {
			// When there is no list yet, a fresh one is loaded instead of rebuilding an existing
			// one.
			LoadCorrespondingStateArrayList();
		}
	}

	@SuppressWarnings("unchecked")
	private void resetSubCasteArrayList() {
		// This follows the same rebuild as the star list, but the selection comes from
		// subCasteIds. A null list is left untouched here.
		if (SearchFilters.eatingSelections != null) {
			TreeSet<ChkBoxArrayClass> treeset = CollectionUtil.createTreeSet(0, SearchFilters.eatingSelections);
			if (SearchFilters.eatingSelections.size() > 0) {
				Collections.sort(SearchFilters.eatingSelections, new AlphaSort());
			}
			for (ChkBoxArrayClass item : SearchFilters.eatingSelections) {
				if (SearchFilters.subCasteIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			SearchFilters.eatingSelections = FilterListUtil.rebuildList(SearchFilters.eatingSelections, treeset);
			if (SearchFilters.subCasteIds.contains(0))
				SearchFilters.eatingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			else
				SearchFilters.eatingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			treeset.clear();
		}
	}

	/**
	 * This pushes the stored SearchFilters values back into the form views. Each section has its
	 * own try block, so a failure in one section is logged and the later sections still render.
	 * The tail sections from Sub caste through the ancestral block run outside any try, so an
	 * exception there ends the method.
	 */
	private void restoreRefineSearchForm() {
		// Leaves early when the fragment is not attached, because getString and getResources need
		// an attached fragment.
		if (!isAdded()) {
			return;
		}

		try {
			if (Constants.heightchanged) {
				// Index 1 of the height arrays is used when the refine started from new matches,
				// and index 0 otherwise.
				if (AppState.getInstance().isRefinedFromNewMatches) {
					SearchFilters.fromHeightKey = getKeyWithValue(Constants.st_height[1]);
					SearchFilters.toHeightKey = getKeyWithValue(Constants.end_height[1]);
				} else {
					SearchFilters.fromHeightKey = getKeyWithValue(Constants.st_height[0]);
					SearchFilters.toHeightKey = getKeyWithValue(Constants.end_height[0]);
				}
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Age - Refine Search
		try {
			String Agetxt;
			// When both ends of the range are equal, a single age is shown. For example, 25 to 25
			// shows "25 Yrs", while 21 to 30 shows "21 Yrs - 30 Yrs".
			if (SearchFilters.minAge == SearchFilters.maxAge) {
				Agetxt = SearchFilters.minAge + "";
			} else {
				Agetxt = SearchFilters.minAge + " Yrs - " + SearchFilters.maxAge;
			}
			String agetxtval = getString(R.string.srch_frm_lbl_age) + " : <font color=#777777>" + Agetxt + " Yrs</font>";
			age_txt.setText(Constants.fromAppHtml(agetxtval));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}

		//* Height

		try {
			// A from key below 7 is raised to 7, and a to key below 7 becomes 37. The height text
			// then always reads from a range of keys present in height_list_map. A missing key
			// would make get return null and throw on equals; that is caught below.
			if (SearchFilters.fromHeightKey < 7)
				SearchFilters.fromHeightKey = 7;
			if (SearchFilters.toHeightKey < 7)
				SearchFilters.toHeightKey = 37;

			String heightTxtValue;
			// When both keys give the same text, a single height is shown instead of a range.
			if (height_list_map.get(SearchFilters.fromHeightKey).equals(height_list_map.get(SearchFilters.toHeightKey))) {
				heightTxtValue = height_list_map.get(SearchFilters.fromHeightKey);
			} else {
				heightTxtValue = height_list_map.get(SearchFilters.fromHeightKey) + " - " + height_list_map.get(SearchFilters.toHeightKey);
			}
			height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), heightTxtValue)));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Religion
		/*========= set the Religion ==========*/
		try {
			SearchFilters.religionText = FindValueinArray(SearchFilters.religionList, SearchFilters.religionId);
			ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilters.religionText)));

			// Religion id 0 hides the caste, sub caste and star rows, and any other id shows them.
			if (SearchFilters.religionId == 0) {
				LinearLayout casteLayout = activity.findViewById(R.id.layout_caste);
				LinearLayout commonStarLayout = activity.findViewById(R.id.layout_commonstar);
				casteLayout.setVisibility(View.GONE);
				subCasteLayout.setVisibility(View.GONE);
				commonStarLayout.setVisibility(View.GONE);
			} else {
				LinearLayout casteLayout = activity.findViewById(R.id.layout_caste);
				LinearLayout commonStarLayout = activity.findViewById(R.id.layout_commonstar);
				casteLayout.setVisibility(View.VISIBLE);
				subCasteLayout.setVisibility(View.VISIBLE);
				commonStarLayout.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Caste
		/*======set the mothertongue ======*/
		try {
			// Text of length 1 is treated as a placeholder and replaced with the localized "Any"
			// text before display. The same rule applies to the other text fields below.
			if (SearchFilters.motherTongueText.length() == 1) {
				SearchFilters.motherTongueText = getString(R.string.srch_frm_any_txt);
			}
			MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilters.motherTongueText)));
			if (SearchFilters.casteText.length() == 1) {
				SearchFilters.casteText = getString(R.string.srch_frm_any_txt);
			}
			// Religion id 3 labels the caste row as a division instead, and it records 3 in
			// Constants.CHRISTIAN_RELI.
			if (SearchFilters.religionId == 3) { // For christian Divsion text
				CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_division), SearchFilters.casteText)));
				Constants.CHRISTIAN_RELI = 3;
			} else {
				CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilters.casteText)));
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Country
		try {
			if (SearchFilters.countryText.length() == 1) {
				SearchFilters.countryText = getString(R.string.srch_frm_any_txt);
			}
			Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), SearchFilters.countryText)));
			if (SearchFilters.educationText.length() == 1) {
				SearchFilters.educationText = getString(R.string.srch_frm_any_txt);
			}
			Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), SearchFilters.educationText)));

			if (SearchFilters.educationLabel.length() == 1) {
				SearchFilters.educationLabel = getString(R.string.srch_frm_any_txt);
			}
			employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), SearchFilters.educationLabel)));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* State - based on the Selected ID's

		try {
			// When countryIds contains 0, the state row always shows "Any", whatever stateText
			// holds.
			if (!SearchFilters.countryIds.contains(0)) {
				if (SearchFilters.stateText.length() == 1) {
					SearchFilters.stateText = getString(R.string.srch_frm_any_txt);
				}
				if (SearchFilters.stateVisible) {
					stateLayout.setVisibility(View.VISIBLE);
					// stateListCheck follows SearchFilters.stateVisible, but the state layout is
					// only made visible here, never hidden.
					stateListCheck = true;
					State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilters.stateText)));
				} else {
					stateListCheck = false;
					State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilters.stateText)));
				}
			} else {
				State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Sub caste
		if (SearchFilters.showSubCaste) {
			subCasteLayout.setVisibility(View.VISIBLE);
			setSubcasteText();
		} else {
			subCasteLayout.setVisibility(View.GONE);
		}
		//* Gothra
		if (SearchFilters.showGothra) {
			gothraLayout.setVisibility(View.VISIBLE);
			TextView tv = gothraTxtViw;
			r.d(getResources().getString(R.string.refine_search_gothra), new Object[]{SearchFilters.gothraText}, tv);

		} else {
			gothraLayout.setVisibility(View.GONE);
		}
		// * City
		if (SearchFilters.showCity) {
			cityLayout.setVisibility(View.VISIBLE);
			if (SearchFilters.cityText.length() == 1) {
				SearchFilters.cityText = getString(R.string.srch_frm_any_txt);
			}
			TextView tv = cityTxtViw;
			r.d(getResources().getString(R.string.refine_search_residing_city), new Object[]{SearchFilters.cityText}, tv);
			// cityListVisible follows showCity. When the city row is hidden, its text still shows
			// "Any".
			cityListVisible = true;
		} else {
			cityListVisible = false;
			TextView tv = cityTxtViw;
			r.d(getResources().getString(R.string.refine_search_residing_city),
					new Object[]{getString(R.string.srch_frm_any_txt)}, tv);
		}
		//*Occupation
		if (SearchFilters.occupationText.length() == 1) {
			SearchFilters.occupationText = getString(R.string.srch_frm_any_txt);
		}
		TextView tv = occupationTxtViw;
		r.d(getResources().getString(R.string.refine_search_occupation), new Object[]{SearchFilters.occupationText}, tv);
		//*Annual Income
		ArrayList<Integer> clist = new ArrayList<>();
		clist.add(102);
		clist.add(67);

		int ncount = 0;
		int fcount = 0;

		// Only 1 or 2 occupation ids are counted. ncount counts ids in clist (102 or 67), and
		// fcount counts the others. For example, [102] gives ncount 1 and fcount 0, while [102, 5]
		// gives 1 and 1.
		if (SearchFilters.occupationIds.size() > 0 && SearchFilters.occupationIds.size() < 3) {
			for (int i = 0; i < SearchFilters.occupationIds.size(); i++) {
				if (clist.contains(SearchFilters.occupationIds.get(i))) {
					ncount = ncount + 1;
				} else {
					fcount++;
				}
			}
		}
		// The income text is built before the reset below. When the layout is hidden, the old text
		// is still assigned but not displayed.
		annualtxt = SearchFilters.motherTongueLabel;
		annualtxt += SearchFilters.incomeLabel.equals("") ? "" : " - " + SearchFilters.incomeLabel;

		LinearLayout annualLayout = activity.findViewById(R.id.layout_annual);
		// When every counted occupation is in clist, the income row is hidden and the income
		// filter is reset to "Any". With 0 or 3 or more ids, both counts stay 0 and the row
		// remains visible.
		if (ncount > 0 && fcount == 0) {
			annualLayout.setVisibility(View.GONE);
			SearchFilters.incomeTo = 0;
			SearchFilters.incomeFrom = 0;
			SearchFilters.incomeLabel = "";
			SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
		} else if (fcount > 0) {
			annualLayout.setVisibility(View.VISIBLE);
			TextView tv1 = annualIncomeTxtViw;
			r.d(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, tv1);
		} else {
			annualLayout.setVisibility(View.VISIBLE);
			TextView tv1 = annualIncomeTxtViw;
			r.d(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, tv1);
		}
		//*Star
		if (SearchFilters.starText.length() == 1) {
			SearchFilters.starText = getString(R.string.srch_frm_any_txt);
		}

		TextView tv2 = refineStarTxtViw;
		r.d(getResources().getString(R.string.refine_search_star), new Object[]{SearchFilters.starText}, tv2);
		//*Marital Status

		if (SearchFilters.maritalStatus0 || SearchFilters.maritalStatus1 || SearchFilters.maritalStatus2 || SearchFilters.maritalStatus3 || SearchFilters.maritalStatus4) {
			if (SearchFilters.maritalStatus0) {
				mariStat0.setChecked(true);
			}
			if (SearchFilters.maritalStatus1) {
				mariStat1.setChecked(true);
			}
			if (SearchFilters.maritalStatus2) {
				mariStat2.setChecked(true);
			}
			if (SearchFilters.maritalStatus3) {
				mariStat3.setChecked(true);
			}
			if (SearchFilters.maritalStatus4) {
				mariStat4.setChecked(true);
			}
		} else {
			MaritalStsTxt.setText(Constants.fromAppHtml(getString(R.string.edit_marital) + " : -"));
		}
		//* No of children
		if (SearchFilters.maritalStatus2 || SearchFilters.maritalStatus3 || SearchFilters.maritalStatus4) {
			layout_noofchildren.setVisibility(View.VISIBLE);
			((AppCompatRadioButton) radionoofchildren.getChildAt(SearchFilters.childrenIndex)).setChecked(true);
			if (SearchFilters.childrenText.length() == 1) {
				TextView tv3 = noofchildren;
				r.d(getResources().getString(R.string.refine_search_children), new Object[]{SearchFilters.childrenText}, tv3);
			}
		}
		//* Dosham
		((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilters.manglikIndex)).setChecked(true);

		// Only show profiles with
		if (SearchFilters.showOnlyProfile0 || SearchFilters.showOnlyProfile1 || SearchFilters.showOnlyProfile2 ||
				SearchFilters.showOnlyProfile3) {
			// Indexes 0 to 3 require onlyProfilesArray to hold at least four entries by this
			// point.
			onlyProfilesArray.get(0).setSelected(SearchFilters.showOnlyProfile0);
			onlyProfilesArray.get(1).setSelected(SearchFilters.showOnlyProfile1);
			onlyProfilesArray.get(2).setSelected(SearchFilters.showOnlyProfile2);
			onlyProfilesArray.get(3).setSelected(SearchFilters.showOnlyProfile3);
			showPrfAdapter.notifyDataSetChanged();

		} else {
			TextView tv3 = showprofilewith_txt;
			r.d(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{""}, tv3);
		}
		// Don't show profiles with
		try {

			if (SearchFilters.hideContacted || SearchFilters.hideShortlisted || SearchFilters.hideIgnored || SearchFilters.hideViewed) {

				// When the refine started from new matches, the ignored and viewed boxes are
				// cleared even when their filters are set.
				if (SearchFilters.hideIgnored || SearchFilters.hideViewed) {
					if (AppState.getInstance().isRefinedFromNewMatches) {
						ignoredprofile.setChecked(false);
						refsrchViewed.setChecked(false);
					} else {
						if (SearchFilters.hideIgnored) {
							ignoredprofile.setChecked(true);
						}
						if (SearchFilters.hideViewed) {
							refsrchViewed.setChecked(true);
						}
					}
				}

				if (SearchFilters.hideContacted) {
					refsrchContacted.setChecked(true);
				}
				if (SearchFilters.hideShortlisted) {
					refsrchShortlisted.setChecked(true);
				}

				showDontShowProfiles();
			} else {
				dontshowprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_dontshowprofile), "-")));
			}


			// mem_domain must be non-null here, or the enclosing try catches the exception.
			if (mem_domain.equalsIgnoreCase("kerala")) {
				layout_suddajadhagam.setVisibility(View.VISIBLE);
				if (!SearchFilters.suddaJadhagamText.equalsIgnoreCase("")) {
					((AppCompatRadioButton) suddajadhagam_radio.getChildAt((SearchFilters.suddaJadhagamIndex - 1))).setChecked(true);
					suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777>" +
							SearchFilters.suddaJadhagamText + "</font>"));
					if (SearchFilters.suddaJadhagamIndex == 1) {
						layout_manglik.setVisibility(View.GONE);
					}
				}
			} else {
				layout_suddajadhagam.setVisibility(View.GONE);
			}

			// An empty ancestral text resets the selection to the single id 0 along with the "Any"
			// text, so the stored ids match what is shown.
			if (SearchFilters.ancestralText.equalsIgnoreCase("")) {
				SearchFilters.ancestralText = getString(R.string.srch_frm_any_txt);
				SearchFilters.ancestralIds.clear();
				SearchFilters.ancestralIds.add(0);
			}
			ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" +
					SearchFilters.ancestralText + "</font>"));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
	}

}
