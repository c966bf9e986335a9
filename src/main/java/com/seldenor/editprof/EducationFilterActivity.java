/*
 * Shows a checkable list of education degrees and their branches, starting from the keys the
 * caller passed in, and returns the list with its check states when the user submits. A background
 * task reads degree-to-branch data from LocalData and flattens it into one list. The list holds an
 * "any education" row, divider rows, degree header rows and branch rows, and each branch's header
 * key is recorded in eduDegreeBranchMap. A checkbox click goes first through addGATrack, which
 * queues an analytics event, then through performEducationSelection, which keeps header, branch
 * and "any" rows consistent and refreshes each header's checkedCount. Queued events are sent only
 * on submit.
 */
package com.seldenor.editprof;

import Util.LinearlayoutManager;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.EducationFilterDAO;
import com.seldenor.common.GATrackDAO;
import com.seldenor.databinding.ActivityEducationFilterBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EducationFilterActivity extends BaseActivity implements EducationFilterAdapter.OnRecyclerViewClickListener, View.OnClickListener {
	/**
	 * Extra holding the caller's preselected keys; it is read once in onCreate.
	 */
	public final static String KEY_SELECTED_EDUCATIONS_KEYS = "SelectedEducationsKeys";
	/**
	 * Result extra set on submit; it carries the whole row list, checked and unchecked rows alike.
	 */
	public final static String KEY_SELECTED_EDUCATIONS_LIST = "SelectedEducationsList";
	private ArrayList<EducationFilterDAO> educationList;
	/**
	 * Defaults to empty so loadEducation can call contains without a null check when the activity
	 * starts without extras.
	 */
	private ArrayList<Integer> selectedEducationKeys = new ArrayList<>();
	private EducationFilterAdapter mFilterAdapter;
	private LinearlayoutManager mLayoutManager;
	private LinkedHashMap<Integer, Integer> eduDegreeBranchMap; //Education Degree & its related Branch Map
	private ActivityEducationFilterBinding mBinding;
	/**
	 * These maps are filled only as a side effect of educationDegreeMapping, keyed by header key
	 * with the degree name as value; addGATrack reads them.
	 */
	private final SparseArray<String> bachelor_map = new SparseArray<>();
	private final SparseArray<String> master_map = new SparseArray<>();
	//Used as a key for education filter
	private int topHeaderValue = 505050;
	/**
	 * Analytics events queued while the screen is open; addGATrackToList drops duplicates, and the
	 * list is sent and cleared on submit.
	 */
	private final ArrayList<GATrackDAO> trackList = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_education_filter);
		setToolbarTitle(getString(R.string.edu_filter));

		if (getIntent().getExtras() != null) {
			selectedEducationKeys = getIntent().getExtras().getIntegerArrayList(KEY_SELECTED_EDUCATIONS_KEYS);
			if (selectedEducationKeys == null)
				selectedEducationKeys = new ArrayList<>();
		}
		// Submit and the list stay hidden until LoadEducationTask has built the rows and attached
		// the adapter, so neither can act on a list that does not exist yet.
		mBinding.tvSubmit.setVisibility(View.GONE);
		mBinding.rvEducations.setVisibility(View.GONE);

		new LoadEducationTask().execute();
	}

	/**
	 * doInBackground builds the rows off the main thread; onPostExecute runs on the main thread
	 * and wires the views.
	 */
	public class LoadEducationTask extends AsyncTask<Void, Void, Boolean> {

		private LoadEducationTask() {
		}

		@Override
		public Boolean doInBackground(Void... params) {
			loadEducation();

			// True whenever educationList was created, which loadEducation does before it adds any
			// rows.
			return educationList != null;
		}

		@Override
		public void onPostExecute(Boolean result) {
			super.onPostExecute(result);

			// isFinishing stops view setup when the activity is already closing; on false the
			// loader is left as it is and submit stays hidden.
			if (result && !isFinishing()) {
				mBinding.pbLoader.setVisibility(View.GONE);
				mBinding.tvSubmit.setVisibility(View.VISIBLE);
				mBinding.rvEducations.setVisibility(View.VISIBLE);
				mFilterAdapter = new EducationFilterAdapter(EducationFilterActivity.this, educationList);
				mFilterAdapter.setOnRecyclerViewClickListener(EducationFilterActivity.this);
				mLayoutManager = new LinearlayoutManager(EducationFilterActivity.this, 0, 0);
				mBinding.rvEducations.setLayoutManager(mLayoutManager);
				mBinding.rvEducations.setAdapter(mFilterAdapter);
				//Submit Button Click
				mBinding.tvSubmit.setOnClickListener(EducationFilterActivity.this);
			}
		}
	}

	@Override
	public void onItemClick(View view, final int position) {
		EducationFilterDAO data = educationList.get(position);
		final int key = data.key;

		switch (view.getId()) {
			case R.id.cbDegreeName:
			case R.id.cbDegreeBranch:
				// addGATrack runs before the toggle, so it sees the old state: an unchecked row
				// here means this click is checking it.
				addGATrack(data);
				performEducationSelection(position);
				break;

			case R.id.ibEdit:
				// Keys 0, 555 and 666 are skipped. For any other key, each branch whose parent in
				// eduDegreeBranchMap is this key has its row's isExpanded flipped, so only a
				// header click expands rows; a branch click just flips its own isChildOpened.
				if (key != 0 && key != 555 && key != 666) {
					for (Map.Entry<Integer, Integer> entry : eduDegreeBranchMap.entrySet()) {
						if (entry.getValue() == key) {
							for (int i = 0; i < educationList.size(); i++) {
								if (educationList.get(i).key == entry.getKey()) {
									educationList.get(i).isExpanded = !educationList.get(i).isExpanded;
									break;
								}
							}
						}
					}

					educationList.get(position).isChildOpened = !data.isChildOpened;

					if (data.isChildOpened) {
						// The scroll is posted 100 ms later, after notifyDataSetChanged below has
						// run, and brings the row after the clicked one into view; the size check
						// skips it when the clicked row is last.
						mBinding.rvEducations.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (educationList.size() > position + 1)
									mLayoutManager.scrollToPosition(position + 1);
							}
						}, 100);
					}

					mFilterAdapter.notifyDataSetChanged();
				}

				break;
		}
	}

	/**
	 * Runs on the background thread. For each degree, in data order, it adds an optional divider
	 * (key -1), then the header, then its non-excluded branches, taking check states from
	 * selectedEducationKeys; the later part fills each header's checkedCount.
	 */
	private void loadEducation() {
		try {
			Set<Map.Entry<String, LinkedHashMap<String, String>>> degreeMap;
			// Entries map a degree name to its branches, keyed by numeric strings; a null result
			// leaves only the "any" row.
			degreeMap = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);

            if (educationList != null) {
                educationList.clear();
            }

            // A new list is built on each load; index 0 is always the "any education" row added
            // next, which later code reads and writes through get(0).
            educationList = new ArrayList<>();      //All Education Keys List
            eduDegreeBranchMap = new LinkedHashMap<>();    //Education Degree & its related Branch Map

            //Selection of Any degree (top)
            if (selectedEducationKeys.contains(0))
                educationList.add(new EducationFilterDAO(0, getString(R.string.any_education), true, 3));
            else
                educationList.add(new EducationFilterDAO(0, getString(R.string.any_education), false, 3));

            if (degreeMap != null) {
                for (Map.Entry<String, LinkedHashMap<String, String>> item : degreeMap) {
                    String DegreeName = item.getKey();
                    LinkedHashMap<String, String> BranchName = item.getValue();
					//Key derived based on the previous Inserted key
					int key = topHeaderValue;
					// k counts this degree's selected branches, skipping the excluded keys, so it
					// can be compared with ExcludeCountMas. key is the header key: 505050 plus the
					// number of branch entries in all earlier degrees.
					int k = 0;
					//Number of branches that must be selected for the whole degree to count as selected
					int ExcludeCountMas =
							(DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_1)) ||
									DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_2)) ||
									DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_3)) ||
									DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_4)) ||
									DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_5)))
									? BranchName.size() - 1 :
									(DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_6)))
											? BranchName.size() - 2 : BranchName.size();

					for (Map.Entry<String, String> eu : BranchName.entrySet()) {

						//added for all children counts
						int branchKey = Integer.parseInt(eu.getKey());

						//Skipping the excluded branch keys
						if (branchKey != 4 && branchKey != 1 && branchKey != 2
								&& branchKey != 34 && branchKey != 41
								&& branchKey != 40 && branchKey != 42) {
							// Every kept branch maps to its header key, and headers never appear
							// as map keys; performEducationSelection relies on this to tell
							// headers from branches.
							eduDegreeBranchMap.put(Integer.parseInt(eu.getKey()), key);
							//Check the selected list and increment the checked count
							k = selectedEducationKeys.contains(Integer.parseInt(eu.getKey())) ? k + 1 : k;
						}
					}

					String HeaderName = item.getKey();

					// Some degrees get a shared header label plus a divider row (key -1) added
					// before their header; the remaining names keep their own degree name as the
					// label.
					if (DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_1))) {
						HeaderName = getString(R.string.any_bach_degree);
						educationList.add(new EducationFilterDAO(-1, getString(R.string.engg_computer), false, 1));

					} else if (DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_3)) ||
							DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_4)) ||
							DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_6)) ||
							DegreeName.equals(getResources().getString(R.string.master_medicine)) ||
							DegreeName.equals(getResources().getString(R.string.master_arts_science))) {
						HeaderName = getString(R.string.any_master_degree);
					} else if (DegreeName.equals(getResources().getString(R.string.bach_arts_science))) {
						HeaderName = getString(R.string.any_bach_degree);
						educationList.add(new EducationFilterDAO(-1, getString(R.string.arts_science), false, 1));

					} else if (DegreeName.equals(getResources().getString(R.string.bach_management))) {
						HeaderName = getString(R.string.any_bach_degree);
						educationList.add(new EducationFilterDAO(-1, getString(R.string.management), false, 1));

					} else if (DegreeName.equals(getResources().getString(R.string.bach_medicine))) {
						HeaderName = getString(R.string.any_bach_degree);
						educationList.add(new EducationFilterDAO(-1, getString(R.string.medicine), false, 1));

					} else if (DegreeName.equals(getResources().getString(R.string.edu_cluster_exc_2))) {
						HeaderName = getString(R.string.any_bach_degree);
						educationList.add(new EducationFilterDAO(-1, getString(R.string.legal), false, 1));
					} else if (DegreeName.equals(getResources().getString(R.string.finance_others))) {
						educationList.add(new EducationFilterDAO(-1, getString(R.string.education_others), false, 1));
					}

					//Finding the selected items of the particular degree
					if (k == ExcludeCountMas) {
						// Example: a degree with 5 branch entries, none excluded and not one of
						// the listed names, needs k == 5; with 3 of them selected, the header is
						// added unchecked.
						educationList.add(new EducationFilterDAO(key, HeaderName, true, 2));
					} else {
						educationList.add(new EducationFilterDAO(key, HeaderName, false, 2));
					}
                    // topHeaderValue grows once per branch entry, excluded ones included, so the
                    // next header key is offset by this degree's full size. For sizes 3 and 5, the
                    // headers get 505050 and 505053, and the next gets 505058;
                    // educationDegreeMapping repeats this sum so its keys match.
                    for (Map.Entry<String, String> eu : BranchName.entrySet()) {
						//Skipping the excluded branch keys
						int branchKey = Integer.parseInt(eu.getKey());
						if (branchKey != 4 && branchKey != 1 && branchKey != 2
								&& branchKey != 34 && branchKey != 41
								&& branchKey != 40 && branchKey != 42) {
							if (selectedEducationKeys.contains(Integer.parseInt(eu.getKey()))) {
                                educationList.add(new EducationFilterDAO(Integer.parseInt(eu.getKey()), eu.getValue(), true, 3));
                            } else {
                                educationList.add(new EducationFilterDAO(Integer.parseInt(eu.getKey()), eu.getValue(), false, 3));
                            }
                        }

						//Update Key
						topHeaderValue = topHeaderValue + 1;
                    }
                }

                degreeMap.clear();
            }

            //If Any Education is selected, mark all items as selected
            if (educationList.get(0).isChecked) {
                // When "any" was preselected every row is checked, whatever the individual keys
                // said.
                for (EducationFilterDAO data : educationList)
                    data.isChecked = true;

                ArrayList<Integer> educationAnyKeys = new ArrayList<>();
                for (EducationFilterDAO data : educationList) {
                    data.setIsChecked(true);
					// Headers are recognised by key >= 505050, the same test used throughout this
					// class.
					if (data.key >= 505050)
                        educationAnyKeys.add(data.key);
                }

                //Update the education count
                for (int key : educationAnyKeys) {
                    // Each header's count is then rebuilt from its now-checked branches.
                    getCheckedEducationCount(key);
                }
            } else {
                boolean selectedAny = true, bachelorAll = true, masterAll = true;

                //Checking the all the item selection and update the Education List
                for (EducationFilterDAO data : educationList) {
                    // Besides returning the maps, these calls refill the bachelor_map and
                    // master_map fields, which addGATrack depends on.
                    SparseArray<String> bachelor = educationDegreeMapping(555);
					SparseArray<String> masters = educationDegreeMapping(666);

					int key = data.key;
                    //Skipping the excluded branch keys
                    if (key != -1 && key != 4 && key != 1 && key != 2 &&
							key != 34 && key != 41 &&
							key != 40 && key != 42) {
						//Misc - If any education is not checked, change the value to false
						if (key != 0 && key != 555 && key != 666 && !data.isChecked && selectedAny)
							selectedAny = false;
						//If any of the bachelor is not selected, mark the overall selection as false
						if (bachelorAll && !data.isChecked && containsKey(bachelor, key))
							bachelorAll = false;
						//If any of the master is not selected, mark the overall selection as false
						if (masterAll && !data.isChecked && containsKey(masters, data.key))
							masterAll = false;
					}
				}

				// "Any education" stays checked only if no row outside 0, 555, 666 and the
				// excluded keys is unchecked. The -1 divider rows are excluded here too.
				educationList.get(0).setIsChecked(selectedAny);
				// A single pass writes each header's count of checked branches. A header's total
				// is stored when the next header is reached or at the last row. Example: header A,
				// two checked branches, then header B; reaching B stores 2 on A and resets the
				// count for B. The first header reached skips the write, because prevHeaderKey and
				// curHeaderKey both start at -2.
				int prevHeaderKey = -2;
				int curHeaderKey = -2;
                int curHeaderPos = -1;
                int checkedCount = 0;
                for (int i = 0; i < educationList.size(); i++) {
					EducationFilterDAO data = educationList.get(i);

					if (data.key >= 505050) {
						if (prevHeaderKey != curHeaderKey) {
							educationList.get(curHeaderPos).checkedCount = checkedCount;
							prevHeaderKey = curHeaderKey;
						}

						curHeaderKey = data.key;
                        curHeaderPos = i;
                        checkedCount = 0;
                    }

					// Rows before the first header, such as the "any" row, are never counted.
					if (curHeaderPos >= 0) {
						//added for updating the checked count
						if (eduDegreeBranchMap.get(data.key) != null &&
								(data.key != curHeaderKey && data.isChecked &&
										eduDegreeBranchMap.get(data.key) == curHeaderKey)) {
							checkedCount = checkedCount + 1;
						}
					}
					//to handle the last iteration
					if (educationList.size() == i + 1 && eduDegreeBranchMap.get(data.key) == curHeaderKey) {
						educationList.get(curHeaderPos).checkedCount = checkedCount;
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Counts the checked branches of the given degree and stores the count on its header item
	 *
	 * @param key hash key for particular education item arraylist
	 */
	private void getCheckedEducationCount(int key) {
		// The header must come before its branches, as loadEducation arranges. Reaching the header
		// records its position; each branch whose parent is this key adds one when checked and
		// rewrites the running total on the header, so the last branch leaves the full count.
		int curHeaderPos = 0, checkedCount = 0;
		for (int i = 0; i < educationList.size(); i++) {
			EducationFilterDAO data = educationList.get(i);

			if (key == data.key) {
				curHeaderPos = i;
				checkedCount = 0;
			}

			if (eduDegreeBranchMap.get(data.key) != null) {
				if (key == eduDegreeBranchMap.get(data.key)) {
					if (data.isChecked)
						checkedCount = checkedCount + 1;
					educationList.get(curHeaderPos).checkedCount = checkedCount;
				}
			}
		}
	}

	/**
	 * Education Item Selection logic
	 *
	 * @param position selected list position
	 */
	private void performEducationSelection(Integer position) {
		// isExpand is the clicked row's new checked state. It is applied at once, so every later
		// step reads the row's new value.
		int data = educationList.get(position).key;
		boolean isExpand = !educationList.get(position).isChecked;
		educationList.get(position).setIsChecked(isExpand);

		// Nothing else changes until loadEducation has created the map.
		if (eduDegreeBranchMap != null) {
			// The "any education" row passes its new state to every row, then each header's count
			// is rebuilt.
			if (data == 0) {
				ArrayList<Integer> educationAnyKeys = new ArrayList<>();

				for (EducationFilterDAO bData : educationList) {
					bData.setIsChecked(isExpand);
					if (bData.key >= 505050)
						educationAnyKeys.add(bData.key);
				}

				//Update the education count
				for (int key : educationAnyKeys) {
					getCheckedEducationCount(key);
				}

				//	Updating the view
				mFilterAdapter.notifyDataSetChanged();
			} else {
				SparseArray<String> bachelor = educationDegreeMapping(555);
				SparseArray<String> masters = educationDegreeMapping(666);

				// Collected keys are applied to matching rows in one pass below; a key found in
				// checkedKeys wins over uncheckedKeys.
				ArrayList<Integer> checkedKeys = new ArrayList<>();    //Checked item list
				ArrayList<Integer> uncheckedKeys = new ArrayList<>();  //UnChecked item list
				if (isExpand) {
					checkedKeys.add(data);
				} else {
					uncheckedKeys.add(data);
				}

				/*
				  Selection of Education Degree
				 */
				if (data != 555 && data != 666) {
					//true - Education Degree header
					if (!eduDegreeBranchMap.containsKey(data)) {
						// A key absent from eduDegreeBranchMap is a header, and all its branches
						// follow its new state. When checking, count gets one per branch key below
						// 505050; when unchecking it stays 0, and 555 or 666 is also unchecked if
						// the header is in bachelor_map or master_map.
						int count = 0;
						for (Map.Entry<Integer, Integer> entry : eduDegreeBranchMap.entrySet()) {
							if (entry.getValue() == data) {
								if (isExpand) {
									checkedKeys.add(entry.getKey());
									if (entry.getKey() < 505050)
										count++;
								} else {
									uncheckedKeys.add(entry.getKey());

									//Condition to check the value of bachelor and master
									if (containsKey(bachelor, data) &&
											!uncheckedKeys.contains(555))
										uncheckedKeys.add(555);

									if (containsKey(masters, data) &&
											!uncheckedKeys.contains(666))
										uncheckedKeys.add(666);
								}
							}
						}

						//Setting the checked count
						educationList.get(position).checkedCount = count;
					} else {
						//true - Education Branch
						int edu_degree = eduDegreeBranchMap.get(data); //Key of the parent element

						// The branch key may now be listed twice; only contains is checked later,
						// so duplicates do not matter.
						if (isExpand) {
							checkedKeys.add(data);
						} else {
							uncheckedKeys.add(data);
						}

						//true - all item checked & false - shows all item not checked
						boolean isAllChecked = true;

						// The header is checked only if every one of its branches is now checked,
						// the clicked one included, since that toggle was already applied. For
						// example, unchecking one of four branches unchecks the header.
						for (EducationFilterDAO key : educationList) {
							if (eduDegreeBranchMap.get(key.key) != null) {
								if (edu_degree == eduDegreeBranchMap.get(key.key)) {
									if (!key.isChecked){
										if (isAllChecked){
											isAllChecked = false;
										}
									}
								}
							}
						}

						if (isAllChecked) {
							checkedKeys.add(edu_degree);
						} else {
							uncheckedKeys.add(edu_degree);
						}

						// Only the clicked branch changed, and its state is already set, so this
						// recount reflects the current selection.
						getCheckedEducationCount(edu_degree);
					}
				}

				/*
				  Updating the Selection of Education Degree
				 */
				//Set this to false if any education item is not selected
				boolean isAnySelected = true;
				// Applying the collected keys and testing for "any" share one loop; each row is
				// updated before it is tested.
				for (EducationFilterDAO updateData : educationList) {
					if (checkedKeys.contains(updateData.key)) {
						updateData.setIsChecked(true);
					} else if (uncheckedKeys.contains(updateData.key)) {
						updateData.setIsChecked(false);
					}

					int key = updateData.key;
					//Skipping the excluded branch keys
					if (key != -1 && key != 4 && key != 1 && key != 2 &&
							key != 34 && key != 41 &&
							key != 40 && key != 42) {
						if (key != 0 && key != 555 && key != 666) {
							//verifying the any item is selected or not
							if (!updateData.isChecked && isAnySelected)
								isAnySelected = false;
						}
					}
				}

				// Row 0 is checked only if every row other than 0, 555, 666, the dividers and the
				// excluded keys is checked.
				educationList.get(0).setIsChecked(isAnySelected);
				// Counts are recomputed here for the master headers only; other header counts come
				// from the steps above.
				for (int i = 0; i < masters.size(); i++) {
					getCheckedEducationCount(masters.keyAt(i));
				}

				//	Updating the view
				mFilterAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Queues an event only when the clicked row is being checked, since this runs before the
	 * toggle. Headers are matched by name through bachelor_map and master_map, which stay empty
	 * until educationDegreeMapping has run; only three degree names in each map produce an event.
	 */
	private void addGATrack(EducationFilterDAO data) {
		int key = data.key;

		if (!data.isChecked) {
			if (key == 0)
				addGATrackToList("Any", "EducationChecked");
			else if (key == 555)
				addGATrackToList("Any", "BachelorDegChecked");
			else if (key == 666)
				addGATrackToList("Any", "MastersDegChecked");
			else if (key >= 505050) {

				if (bachelor_map != null && containsKey(bachelor_map, key)) {

					if (bachelor_map.get(key).equalsIgnoreCase(getString(R.string.bach_management)))
						addGATrackToList("Mgmt", "BachelorDegChecked");

					else if (bachelor_map.get(key).equalsIgnoreCase(getString(R.string.edu_cluster_exc_1)))
						addGATrackToList("Eng", "BachelorDegChecked");

					else if (bachelor_map.get(key).equalsIgnoreCase(getString(R.string.bach_arts_science)))
						addGATrackToList("ArtSci", "BachelorDegChecked");

				} else if (master_map != null && containsKey(master_map, key)) {

					if (master_map.get(key).equalsIgnoreCase(getString(R.string.edu_cluster_exc_3)))
						addGATrackToList("Mgmt", "MastersDegChecked");

					else if (master_map.get(key).equalsIgnoreCase(getString(R.string.edu_cluster_exc_6)))
						addGATrackToList("Eng", "MastersDegChecked");

					else if (master_map.get(key).equalsIgnoreCase(getString(R.string.master_arts_science)))
						addGATrackToList("ArtSci", "MastersDegChecked");

				}
			}
		}
	}

	private boolean containsKey(SparseArray<String> degreeMap, int keyBranch) {
		// SparseArray.indexOfKey returns a negative value when the key is absent.
		return degreeMap.indexOfKey(keyBranch) > -1;
	}

	/**
	 * Education branch mapping for their respective Education Degree
	 */
	private SparseArray<String> educationDegreeMapping(final int degree) {
		// LocalData is read again on every call. Keys are rebuilt as 505050 plus the branch counts
		// of earlier degrees, the same sum loadEducation uses, so they line up with header rows as
		// long as the data order is the same.
		Set<Map.Entry<String, LinkedHashMap<String, String>>> degreeArray;
		int key = 505050;
		degreeArray = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
		if (degreeArray != null) {
			for (Map.Entry<String, LinkedHashMap<String, String>> eu : degreeArray) {

				// Names are matched by substring. A name containing edu_cluster_exc_bac_1 or
				// edu_cluster_exc_bac_2 text, and not edu_cluster_exc_mas_1 text, goes to
				// bachelor_map; otherwise edu_cluster_exc_mas_1 or edu_cluster_exc_mas_2 text
				// sends it to master_map. All other names go in neither.
				if ((eu.getKey().contains(getResources().getString(R.string.edu_cluster_exc_bac_1)) ||
						eu.getKey().contains(getResources().getString(R.string.edu_cluster_exc_bac_2)))
								&& !(eu.getKey().contains(getResources().getString(R.string.edu_cluster_exc_mas_1)))) {

					// The maps are fields that are only added to, never cleared, so repeated calls
					// rewrite the same entries.
					bachelor_map.put(key, eu.getKey());

				} else if (eu.getKey().contains(getResources().getString(R.string.edu_cluster_exc_mas_1)) ||
						eu.getKey().contains(getResources().getString(R.string.edu_cluster_exc_mas_2))) {

					master_map.put(key, eu.getKey());
				}
				key = key + eu.getValue().size();
			}

			// Any degree other than 555 or 666, or missing data, returns null.
			if (degree == 555)
				return bachelor_map;
			else if (degree == 666)
				return master_map;
		}
		return null;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tvSubmit:
				if (trackList != null) {
					AnalyticsManager.sendMultipleGAEvents(trackList);
					// The queue is cleared after sending, so the same events are not sent twice.
					trackList.clear();
				}

				Bundle bundle = new Bundle();
				// The whole row list is returned, including the "any" row, headers, dividers and
				// unchecked rows.
				bundle.putParcelableArrayList(KEY_SELECTED_EDUCATIONS_LIST, educationList);

				Intent data = new Intent();
				data.putExtras(bundle);

				setResult(RESULT_OK, data);
				finish();
				break;
		}
	}

	/**
	 * Duplicates are judged by List.contains, that is, by GATrackDAO.equals.
	 */
	private void addGATrackToList(String newData, String oldData) {
		GATrackDAO data = new GATrackDAO("EducationFilter", newData, oldData);
		if (!trackList.contains(data))
			trackList.add(data);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Leaving by the home arrow sets no result, so the caller receives RESULT_CANCELED.
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
