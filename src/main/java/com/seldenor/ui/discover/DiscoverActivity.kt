/*
 * Shows a horizontal row of filter chips for one discover section (0 location, 1 profession, 2
 * star, 3 education, 4 feature) above a BottomSheetBehavior sheet that hosts a MatchesFragment.
 * onCreate wires the views, sizes the sheet after layout and observes two DiscoverViewModel
 * streams. discoverLocation fills the section's master list and puts a "+N More" entry at index 4.
 * discoverPPSelected, handled once, marks the member's saved preferences as selected.
 * LoadDiscoverData rebuilds a compact row of at most five chips from the master and selected
 * lists, and a tap on the "+N More" chip or a collapse of the draggable sheet opens a wrapping
 * grid of every chip through loadMoreDiscoverList. Any other chip tap updates the section's
 * selected list and sends the "~"-joined ids to the fragment's callDiscoverAPI with DISCOVERREFINE
 * set to "1", while mBottomSheetState tells back handling whether the grid is open.
 */
package com.seldenor.ui.discover

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.ui.discover.adapter.DiscoverChipCityAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipEducationAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipOccupationAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipStarAdapter
import com.seldenor.ui.discover.models.CATEGORY
import com.seldenor.ui.discover.models.COMMONSTAR
import com.seldenor.ui.discover.models.EDUCATION
import com.seldenor.ui.discover.models.EDUCATIONS
import com.seldenor.ui.discover.models.OCCUPATIONS
import com.seldenor.ui.discover.models.RESIDINGDISTCITY
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.matches.MatchesFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import storage.PreferenceStore

class DiscoverActivity : AppCompatActivity() {
    /**
     * Supplies the discoverLocation and discoverPPSelected streams. It is told
     * setBottomsheetState(true) when the chip grid opens and false when the sheet is expanded
     * again or the screen starts.
     */
    var mViewModel: DiscoverViewModel? = null
    /**
     * Section code read from FROM_SEC_DISCOVER: 0 location, 1 profession, 2 star, 3 education, 4
     * feature. It picks the branch in every when block of this class and is passed to
     * callDiscoverAPI with each refine request.
     */
    private var fromDiscoverSection: Int = 0
    /**
     * Set by onCreate's section switch before the fragment is created, and passed as the
     * fragment's ApiRequestType argument. A section code outside 0 to 4 leaves it at -1.
     */
    private var mRequestType: Int? = -1
    /**
     * The chips the city adapter shows. The adapter is built over this list object, and every
     * loader clears and refills it in place before notifyDataSetChanged. Positions given to
     * mLocationListener therefore index into its latest contents.
     */
    private var mCityList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    private var mCityAdapter: DiscoverChipCityAdapter? = null
    /**
     * Server cities in server order. When the server sends five or more, the show-more entry sits
     * at index 4 and each later city moves up by one, so loaders read or skip index 4 on purpose.
     */
    private var mLocationMasterList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    /**
     * Server occupation groups, each given the category id "5000 + server index" by the data
     * observer, with the show-more entry at index 4 when there are five or more groups.
     */
    private var mOccupationMasterList: ArrayList<OCCUPATIONS> = arrayListOf()
    private var mProfessionalAdapter: DiscoverChipOccupationAdapter? = null
    /**
     * Chips the profession adapter shows. Like mCityList, it is refilled in place and indexed by
     * mOccupationListener.
     */
    private var mOccupationList: ArrayList<OCCUPATIONS> = arrayListOf()
    /**
     * Chips the star adapter shows. It is refilled in place and indexed by mStarListener.
     */
    private var mStarList: ArrayList<COMMONSTAR> = arrayListOf()
    private var mStarAdapter: DiscoverChipStarAdapter? = null
    /**
     * Server stars in server order, with the show-more entry at index 4 when five or more arrive.
     */
    private var mMasterStarList: ArrayList<COMMONSTAR> = arrayListOf()
    /**
     * Chips the education adapter shows. It is refilled in place and indexed by
     * mEducationListener.
     */
    private var mEducationList: ArrayList<EDUCATIONS> = arrayListOf()
    var mEducationAdapter: DiscoverChipEducationAdapter? = null
    /**
     * Server education categories, each with a 5000-based category id, and the show-more entry at
     * index 4 when five or more arrive.
     */
    private var mMasterEducationList: ArrayList<EDUCATIONS> = arrayListOf()
    var mRecyclerView: RecyclerView? = null
    private var mDiscoverLocationCount = -1
    /**
     * Analytics screen name chosen in onCreate from the section, the dashboard flag and
     * FROM_VP_SCREEN.
     */
    var currentScreen = ""
    private var discoverBackButton: ImageView? = null
    private var fromVpScreen = ""
    private var fromdashboard = false
    private var materialChipsContainer: LinearLayout? = null
    /**
     * Working copy that the location grid builder rebuilds from mLocationSelectedList and then
     * prunes by name. The compact loader empties it when the unselected list is exactly one
     * shorter than the master list.
     */
    private var mDiscoverLocationSelectedList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    /**
     * Names in this list are dropped from the working selected copy while the grid is rebuilt.
     * Entries named "View More Locations" are ignored there.
     */
    private var mDiscoverLocationUnSelectedList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    /**
     * Filled by the compact location loader from the working copy. The grid builder only checks
     * whether it is empty.
     */
    private var mTempDiscoverLocationSelectedList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    private var mDiscoverProfessionSelectedList: ArrayList<OCCUPATIONS> = arrayListOf()
    private var mTempDiscoverProfessionSelectedList: ArrayList<OCCUPATIONS> = arrayListOf()
    private var mDiscoverProfessionUnSelectedList: ArrayList<OCCUPATIONS> = arrayListOf()
    private var mDiscoverStarSelectedList: ArrayList<COMMONSTAR> = arrayListOf()
    private var mDiscoverStarUnSelectedList: ArrayList<COMMONSTAR> = arrayListOf()
    private var mTempDiscoverStarSelectedList: ArrayList<COMMONSTAR> = arrayListOf()
    private var mDiscoverEducationsSelectedList: ArrayList<EDUCATIONS> = arrayListOf()
    private var mDiscoverEducationsUnSelectedList: ArrayList<EDUCATIONS> = arrayListOf()
    private var mTempDiscoverEducationSelectedList: ArrayList<EDUCATIONS> = arrayListOf()
    /**
     * "1" while the full chip grid is open and "0" otherwise. Back and the back icon finish the
     * screen straight away only when it is "0".
     */
    var mBottomSheetState = "0"
    /**
     * Country code read in onCreate. Location chips are built only when it equals "98"; other
     * values stretch the sheet over the screen instead.
     */
    private var countryId = ""
    /**
     * Label "+N More", where N is the server count minus four. It is shown on the show-more chip,
     * and the click handlers recognise that chip by comparing a chip's name with this text; 12
     * server cities give "+8 More".
     */
    private var mDiscoverLocationShowMore = ""
    private var mDiscoverProfessionShowMore = ""
    private var mDiscoverStarShowMore = ""
    private var mDiscoverEducationShowMore = ""
    /**
     * Cities the member has selected. This is the only source of the CITY request value and of the
     * selected chips in both location loaders. addSelectedCity skips ids that are already present.
     */
    private var mLocationSelectedList: ArrayList<RESIDINGDISTCITY> = arrayListOf()
    private var mStarSelectedList: ArrayList<COMMONSTAR> = arrayListOf()
    private var mEducationSelectedList: ArrayList<EDUCATIONS> = arrayListOf()
    /**
     * Occupation groups the member has selected, keyed by their 5000-based category id. Their
     * inner OCCIDs form the OCCUPATION request value.
     */
    private var mOccupationSelectedList: ArrayList<OCCUPATIONS> = arrayListOf()
    private var llMatchesContainer: ConstraintLayout? = null
    /**
     * Behavior of the matches container. Every peek height and state change in this class goes
     * through it.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var tvMatchesTitle1: AppCompatTextView? = null
    var activityMain: CoordinatorLayout ? = null
    var appBarLayout: LinearLayout? = null
    /**
     * Last computed peek height. onCreate, the data observer and setSheetHeightForStarFeature
     * overwrite it after layout.
     */
    var mPeekHeight = 0
    /**
     * When true, a collapse of the sheet makes the callback open the full chip grid through
     * swipeDownBottomSheet. The preferences observer sets it to true, and the feature paths and
     * some location paths set it back to false.
     */
    var isDraggable:Boolean = false
    private var fragment: MatchesFragment? = null
    private var featureView: View? = null
    /**
     * Becomes true after the first non-null preferences value, so later emissions cannot overwrite
     * selections the member has changed since.
     */
    private var isPPSelected = false

    /**
     * Rebuilds the compact chip row for section pos after switching the RecyclerView back to a
     * single horizontal line. The data observer, the preferences observer and the sheet's expanded
     * callback all call it, so the row follows each of those events. Section 4 builds no chips and
     * only turns off isDraggable. A location section whose countryId is not "98" also turns it off
     * before loading.
     */
    fun LoadDiscoverData(pos: Int) {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.layoutManager = mLayoutManager

        when (pos) {
            // Location
            0 -> {
                if (countryId != "98") {
                    isDraggable = false
                }
                loadDiscoverLocation()
            }
            // Star
            2 -> loadDiscoverStar()
            // Profession
            1 -> loadDiscoverProfessional()
            // Education
            3 -> loadDiscoverEducation()
            // Feature
            4 -> isDraggable = false


        }
    }

    /**
     * Handles taps on city chips. position indexes mCityList as the adapter last showed it, and
     * the tapped chip's own isSelected flag decides between adding and removing.
     */
    private val mLocationListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mItem = mCityList[position]
            val mObj = mCityList[position].CITYNAME

            // The show-more chip is recognised only by its name matching
            // mDiscoverLocationShowMore. Its id differs between builders ("-101", "" or the master
            // entry's), so the id cannot serve here.
            if (mObj == mDiscoverLocationShowMore) {
                featureView!!.isVisible = true
                mRecyclerView?.adapter = mCityAdapter
                loadMoreDiscoverList(fromDiscoverSection)
                AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Location", "$mObj-Click")
                // The peek is measured only after the grid has been laid out, by posting to the
                // RecyclerView. Example: activity 2000 px, grid 600 px and 50sdp at 150 px give a
                // peek of 1250 px, which keeps the grid visible above the collapsed sheet. A grid
                // taller than the activity falls back to a 50sdp peek.
                if (activityMain!!.measuredHeight > mRecyclerView!!.measuredHeight) {

                    mRecyclerView!!.post {

                        bottomSheetBehavior!!.peekHeight =
                            activityMain!!.measuredHeight - mRecyclerView!!.measuredHeight - resources.getDimension(R.dimen._50sdp).toInt()
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
                }
            } else {
                // The flag is read as it stands when the callback runs; this handler never changes
                // it itself.
                if (mItem.isSelected) {
                    addSelectedCity(mItem)
                } else {
                    removeSelectedCity(mItem)
                }
                // Every tap re-sends the whole selection, not just the change. Ids are joined with
                // a trailing "~" each, so ids 11 and 23 give CITY "11~23~". With nothing selected
                // CITY is "0". The analytics label is built the same way from the city names.
                if (mLocationSelectedList.size > 0) {
                    var mCityId = StringBuilder()
                    var mCityName = StringBuilder()
                    for (cities in mLocationSelectedList) {
                        mCityId.append(cities.CITYID).append("~")
                        mCityName.append(cities.CITYNAME).append("~")

                    }

                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["CITY"] = mCityId.toString()
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Location",
                        "$mCityName-Click"
                    )
                } else {
                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["CITY"] = "0"
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Location",
                        "Default-Click"
                    )
                }
            }
        }

    }

    /**
     * Handles profession chip taps like cities. The request carries the OCCID of every category
     * inside each selected group rather than the group's own id.
     */
    private val mOccupationListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mItem = mOccupationList[position]
            val mObjName = mOccupationList[position].OCCUPATIONCATEGORY

            // Show-more opens the grid. An expanded sheet is collapsed first, and either way the
            // peek becomes a fixed 50sdp instead of the measured value used for locations.
            if (mObjName == mDiscoverProfessionShowMore) {
                featureView!!.isVisible = true
                loadMoreDiscoverList(fromDiscoverSection)
                AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", "$mObjName-Click")
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
                } else {
                    bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
                }
            } else {
                // The add and remove helpers match by OCCUPATIONCATEGORYID, the 5000-based id set
                // by the data observer, and ignore chips whose id is null or empty.
                if (mItem.isSelected) {
                    addSelectedOccupation(mItem)
                } else {
                    removeSelectedOccupation(mItem)
                }
                val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()

                // Example: selected groups with OCCIDs [3, 4] and [9] give OCCUPATION "3~4~9~",
                // and the group names joined the same way go to analytics. With no selection the
                // value is "0".
                if (mOccupationSelectedList.size > 0) {
                    var mOccId = StringBuilder()
                    var mOccName = StringBuilder()
                    for (occupation in mOccupationSelectedList) {
                        mOccName.append(occupation.OCCUPATIONCATEGORY).append("~")
                        for (mObjects in occupation.CATEGORY) {
                            mOccId.append(mObjects.OCCID).append("~")
                        }
                    }


                    commandDataFetch["OCCUPATION"] = mOccId.toString()
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Profession",
                        "$mOccName-Click"
                    )
                } else {
                    commandDataFetch["OCCUPATION"] = "0"
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Profession",
                        "Default-Click"
                    )
                }
            }
        }

    }

    /**
     * Handles star chip taps like cities, keyed by STARID. STAR carries the selected ids with a
     * trailing "~" each, or "0" when none remain.
     */
    private val mStarListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {

            val mObj = mStarList[position].STAR
            val mItem = mStarList[position]

            // Show-more reattaches the star adapter and opens the grid. It collapses an expanded
            // sheet first, then sets a 50sdp peek.
            if (mObj == mDiscoverStarShowMore) {
                featureView!!.isVisible = true
                mRecyclerView?.adapter = mStarAdapter
                loadMoreDiscoverList(fromDiscoverSection)
                AnalyticsManager.sendEvent(
                    "DiscoverMatches-Tag",
                    "DiscoverMatches/Star",
                    "$mObj-Click"
                )
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetBehavior!!.peekHeight =
                        resources.getDimension(R.dimen._50sdp).toInt()
                } else {
                    bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
                }
            } else {
                if (mItem.isSelected) {
                    addSelectedStar(mItem)
                } else {
                    removeSelectedStar(mItem)
                }

                if (mStarSelectedList.size > 0) {
                    var mStarId = StringBuilder()
                    var mStarName = StringBuilder()
                    for (stars in mStarSelectedList) {
                        mStarId.append(stars.STARID).append("~")
                        mStarName.append(stars.STAR).append("~")
                    }

                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["STAR"] = mStarId.toString()
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/STAR",
                        "$mStarName-Click"
                    )
                } else {
                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["STAR"] = "0"
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/STAR",
                        "Default-Click"
                    )
                }
            }

        }

    }

    /**
     * Handles education chip taps. The request carries each DEGID inside every selected category,
     * so categories with DEGIDs [2, 7] and [5] give EDUCATIONID "2~7~5~"; with nothing selected
     * the value is "0".
     */
    private val mEducationListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mObj = mEducationList[position].EDUCATIONCATEGORY
            val mItem = mEducationList[position]

            // Unlike the other sections, show-more always sets the sheet to collapsed and also
            // passes that state to the education adapter before setting a 50sdp peek.
            if (mObj == mDiscoverEducationShowMore) {
                featureView!!.isVisible = true
                loadMoreDiscoverList(fromDiscoverSection)
                AnalyticsManager.sendEvent(
                    "DiscoverMatches-Tag",
                    "DiscoverMatches/Education",
                    "$mObj-Click"
                )

                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                mEducationAdapter?.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
            } else {
                // Selection is keyed by EDUCATIONCATAGORYID, the 5000-based id assigned by the
                // data observer.
                if (mItem.isSelected) {
                    addSelectedEducation(mItem)
                } else {
                    removeSelectedEducation(mItem)
                }

                if (mEducationSelectedList.size > 0) {
                    var mEducationId = StringBuilder()
                    var mEducationName = StringBuilder()
                    for (selectedEducations in mEducationSelectedList) {
                        mEducationName.append(selectedEducations.EDUCATIONCATEGORY).append("~")
                        for (mObjects in selectedEducations.EDUCATION) {
                            mEducationId.append(mObjects.DEGID).append("~")
                        }
                    }
                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["EDUCATIONID"] = mEducationId.toString()
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Education",
                        "$mEducationName-Click"
                    )
                } else {
                    val commandDataFetch: ArrayMap<String, String> = ArrayMap<String, String>()
                    commandDataFetch["EDUCATIONID"] = "0"
                    commandDataFetch["DISCOVERREFINE"] = "1"
                    fragment?.callDiscoverAPI(fromDiscoverSection, commandDataFetch)
                    AnalyticsManager.sendEvent(
                        "DiscoverMatches-Tag",
                        "DiscoverMatches/Education",
                        "Default-Click"
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the compact location row in mCityList from mLocationSelectedList and
     * mLocationMasterList. With no selection it shows the first master entries. With five or more
     * selected it shows four random selected cities and a show-more chip. With one to four
     * selected it merges them with the unselected master entries, shuffles the result and keeps
     * four plus show-more when five or more result, otherwise keeping all.
     */
    private fun loadDiscoverLocation() {
        mCityList.clear()
        mTempDiscoverLocationSelectedList.clear()


        // The discover copy is emptied when the unselected list holds exactly one entry fewer than
        // the master list. An empty master list gives -1, which never matches.
        if (mDiscoverLocationUnSelectedList.size == mLocationMasterList.size - 1) {
            mDiscoverLocationSelectedList.clear()
        }

        mTempDiscoverLocationSelectedList.addAll(
            mDiscoverLocationSelectedList
        )
        mTempDiscoverLocationSelectedList.shuffled()
        // shuffled returns a new list, so the random order lives only in this local copy and
        // mLocationSelectedList keeps its order.
        var mRandomLocationSelectedList: List<RESIDINGDISTCITY> = mLocationSelectedList.shuffled()

        if (!mRandomLocationSelectedList.isEmpty()) {
            // Five or more selected: the loop adds the first four shuffled cities marked selected,
            // then stops at index 4 with a show-more chip. Seven selected cities therefore give
            // four cities plus "+N More".
            if (mRandomLocationSelectedList.size >= 5) {
                mTempDiscoverLocationSelectedList.clear()
                mTempDiscoverLocationSelectedList.addAll(
                    mRandomLocationSelectedList
                )

                mTempDiscoverLocationSelectedList.shuffled()
                for (i in mRandomLocationSelectedList.indices) {
                    if (i == 4) {
                        mCityList.add(RESIDINGDISTCITY("-101", mDiscoverLocationShowMore))
                        break
                    } else {
                        val mItems = RESIDINGDISTCITY(
                            mRandomLocationSelectedList[i].CITYID,
                            mRandomLocationSelectedList[i].CITYNAME
                        )
                        mItems.isSelected = true
                        mCityList.add(mItems)
                        mCityAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // One to four selected: every selected city goes in first, marked selected.
                for (i in mRandomLocationSelectedList.indices) {
                    var mItems: RESIDINGDISTCITY? = null
                    mItems = RESIDINGDISTCITY(
                        mRandomLocationSelectedList[i].CITYID,
                        mRandomLocationSelectedList[i].CITYNAME
                    )
                    mItems.isSelected = true
                    mCityList.add(mItems)
                    mDiscoverLocationCount++
                }

                // The master list is scanned once. Master entries are added when their name
                // differs from every selected city.
                run {
                    for (j in mLocationMasterList.indices) {
                        if (mRandomLocationSelectedList.none { it.CITYNAME == mLocationMasterList[j].CITYNAME }) {

                            var mItems = RESIDINGDISTCITY(
                                mLocationMasterList[j].CITYID,
                                mLocationMasterList[j].CITYNAME
                            )
                            mItems.isSelected = false
                            mCityList.add(mItems)
                        }
                    }
                }


                // The merged list is shuffled into a new list and mCityList is refilled from it.
                // Example: 2 selected and a master of 12 cities plus the show-more entry merge
                // into 13 entries, cut to four plus a show-more chip with an empty id. With only 3
                // merged entries all three stay and dragging is turned off.
                var mRandomLocation: List<RESIDINGDISTCITY> = mCityList.shuffled()
                mCityList.clear()

                if (mRandomLocation.size >= 5) {
                    for (i in mRandomLocation.indices) {
                        if (i == 4) {
                            mCityList.add(RESIDINGDISTCITY("", mDiscoverLocationShowMore))
                            break
                        } else {
                            val mItems = RESIDINGDISTCITY(
                                mRandomLocation[i].CITYID,
                                mRandomLocation[i].CITYNAME
                            )
                            mItems.isSelected = mRandomLocation[i].isSelected
                            mCityList.add(mItems)

                        }
                    }
                    mCityAdapter?.notifyDataSetChanged()
                } else {
                    for (i in mRandomLocation.indices) {
                        val mItems = RESIDINGDISTCITY(
                            mRandomLocation[i].CITYID,
                            mRandomLocation[i].CITYNAME
                        )
                        mItems.isSelected = mRandomLocation[i].isSelected
                        mCityList.add(mItems)
                    }
                    mCityAdapter?.notifyDataSetChanged()
                    isDraggable = false

                }
            }
        } else if (mLocationMasterList.size >= 5) {
            for (j in 0..4) {
                val mItems = RESIDINGDISTCITY(mLocationMasterList[j].CITYID,mLocationMasterList[j].CITYNAME)
                mCityList.add(mItems)
            }
            mCityAdapter?.notifyDataSetChanged()
        } else {
            for (j in mLocationMasterList.indices) {
                val mItems = RESIDINGDISTCITY(mLocationMasterList[j].CITYID,mLocationMasterList[j].CITYNAME)
                mCityList.add(mItems)
            }
            mCityAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Profession works like location, with one exception: when fewer than five are selected, the
     * merged list is cut to four plus show-more whenever it holds at least four entries.
     */
    private fun loadDiscoverProfessional() {
        mOccupationList.clear()
        mTempDiscoverProfessionSelectedList.clear()

        // Same emptying rule as the location loader, applied to the profession copies.
        if (mDiscoverProfessionUnSelectedList.size == mOccupationMasterList.size - 1) {
            mDiscoverProfessionSelectedList.clear()
        }

        // Unlike the location loader, the temporary copy is filled from mOccupationSelectedList
        // itself.
        mTempDiscoverProfessionSelectedList.addAll(mOccupationSelectedList)
        mTempDiscoverProfessionSelectedList.shuffled()
        val mRandomOccupationSelectedList: List<OCCUPATIONS> = mOccupationSelectedList.shuffled()

        if (!mRandomOccupationSelectedList.isEmpty()) {
            // Five or more selected: four random selected groups, then a show-more entry with one
            // placeholder CATEGORY and an empty category id, which the selection helpers ignore.
            if (mRandomOccupationSelectedList.size >= 5) {
                mTempDiscoverProfessionSelectedList.clear()
                mTempDiscoverProfessionSelectedList.addAll(
                    mRandomOccupationSelectedList
                )

                mTempDiscoverProfessionSelectedList.shuffled()

                for (i in mRandomOccupationSelectedList.indices) {
                    if (i == 4) {
                        val mCattegory: ArrayList<CATEGORY> = arrayListOf()

                        mCattegory.add(CATEGORY("-101", ""))
                        mOccupationList.add(OCCUPATIONS(mCattegory, "", mDiscoverProfessionShowMore))
                        break
                    } else {

                        val mItems = OCCUPATIONS(
                            mRandomOccupationSelectedList[i].CATEGORY,
                            mRandomOccupationSelectedList[i].OCCUPATIONCATEGORYID,
                            mRandomOccupationSelectedList[i].OCCUPATIONCATEGORY
                        )
                        mItems.isSelected = true
                        mOccupationList.add(mItems)
                        mProfessionalAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // One to four selected: the selected groups go in first, marked selected, and the
                // unselected master groups follow, matched by name.
                for (i in mRandomOccupationSelectedList.indices) {
                    val mItems = OCCUPATIONS(
                        mRandomOccupationSelectedList[i].CATEGORY,
                        mRandomOccupationSelectedList[i].OCCUPATIONCATEGORYID,
                        mRandomOccupationSelectedList[i].OCCUPATIONCATEGORY
                    )
                    mItems.isSelected = true
                    mOccupationList.add(mItems)
                    mDiscoverLocationCount++
                }

                run {
                    for (j in mOccupationMasterList.indices) {
                        if (mRandomOccupationSelectedList.none { it.OCCUPATIONCATEGORY == mOccupationMasterList[j].OCCUPATIONCATEGORY }) {
                            val mItems = OCCUPATIONS(
                                mOccupationMasterList[j].CATEGORY,
                                mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                                mOccupationMasterList[j].OCCUPATIONCATEGORY
                            )
                            mItems.isSelected = false
                            mOccupationList.add(mItems)
                        }
                    }
                }

                // Example: 1 selected group and a master of 8 groups plus the show-more entry
                // merge into 9 entries. After shuffling, the first four are kept and a show-more
                // entry with an empty category list is appended.
                val mRandomOccupation: List<OCCUPATIONS> = mOccupationList.shuffled()
                mOccupationList.clear()
                // Up to four merged entries are read, stopping early when fewer exist, before the
                // break at i == 4.
                for (i in 0..4) {
                    if (i == 4) {
                        val mCattegory: ArrayList<CATEGORY> = arrayListOf()
                        mOccupationList.add(
                            OCCUPATIONS(
                                mCattegory,
                                "",
                                mDiscoverProfessionShowMore
                            )
                        )
                        break
                    } else {
                        if (i >= mRandomOccupation.size) break
                        val mItems = OCCUPATIONS(
                            mRandomOccupation[i].CATEGORY,
                            mRandomOccupation[i].OCCUPATIONCATEGORYID,
                            mRandomOccupation[i].OCCUPATIONCATEGORY
                        )
                        mItems.isSelected = mRandomOccupation[i].isSelected
                        mOccupationList.add(mItems)
                    }
                }
                mProfessionalAdapter?.notifyDataSetChanged()
            }
        } else {
            // This reads up to indices 0 to 4 of the master list. Five items exist whenever the
            // server sent more than four categories, because the show-more entry is inserted then.
            if (mOccupationMasterList.size > 0) {

                for (j in 0 until minOf(5, mOccupationMasterList.size)) {
                    val mItems = OCCUPATIONS(
                        mOccupationMasterList[j].CATEGORY,
                        mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                        mOccupationMasterList[j].OCCUPATIONCATEGORY
                    )
                    mOccupationList.add(mItems)
                    mProfessionalAdapter?.notifyDataSetChanged()
                }
            }

        }

    }

    /**
     * Rebuilds the compact star row in mStarList with the same three cases as the location loader,
     * keyed by star name. In the one-to-four-selected case the show-more chip is appended whenever
     * at least four merged stars exist.
     */
    private fun loadDiscoverStar() {
        mStarList.clear()
        mTempDiscoverStarSelectedList.clear()


        if (mDiscoverStarUnSelectedList.size == mMasterStarList.size - 1) {
            mDiscoverStarSelectedList.clear()
        }

        mTempDiscoverStarSelectedList.addAll(
            mDiscoverStarSelectedList
        )
        mTempDiscoverStarSelectedList.shuffled()
        var mRandomStarSelectedList: List<COMMONSTAR> = mStarSelectedList.shuffled()

        if (!mRandomStarSelectedList.isEmpty()) {
            // Five or more selected: four random selected stars followed by a show-more chip with
            // id "-101", exactly five chips.
            if (mRandomStarSelectedList.size >= 5) {
                mTempDiscoverStarSelectedList.clear()
                mTempDiscoverStarSelectedList.addAll(
                    mRandomStarSelectedList
                )

                mTempDiscoverStarSelectedList.shuffled()
                for (i in mRandomStarSelectedList.indices) {
                    if (i == 4) {
                        mStarList.add(COMMONSTAR("-101", mDiscoverStarShowMore))
                        break
                    } else {
                        val mItems = COMMONSTAR(
                            mRandomStarSelectedList[i].STARID,
                            mRandomStarSelectedList[i].STAR
                        )
                        mItems.isSelected = true
                        mStarList.add(mItems)
                        mStarAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // One to four selected: the selected stars go in first, marked selected.
                for (i in mRandomStarSelectedList.indices) {
                    var mItems: COMMONSTAR? = null
                    mItems = COMMONSTAR(
                        mRandomStarSelectedList[i].STARID,
                        mRandomStarSelectedList[i].STAR
                    )
                    mItems.isSelected = true
                    mStarList.add(mItems)
                    mDiscoverLocationCount++
                }

                run {
                    for (j in mMasterStarList.indices) {
                        // Master stars are added when their name differs from every selected star.
                        if (mRandomStarSelectedList.none { it.STAR == mMasterStarList[j].STAR }) {

                            var mItems = COMMONSTAR(
                                mMasterStarList[j].STARID,
                                mMasterStarList[j].STAR
                            )
                            mItems.isSelected = false
                            mStarList.add(mItems)
                        }
                    }
                }


                // Example: a master of 3 stars with 1 selected merges into 3 chips, all kept and
                // with no show-more. A master of 28 entries with 2 selected keeps four random
                // chips and appends show-more.
                var mRandomStar: List<COMMONSTAR> = mStarList.shuffled()
                mStarList.clear()

                // Up to four merged stars are read, stopping early when fewer exist, before the
                // break at i == 4.
                for (i in 0..4) {
                    if (i == 4) {
                        mStarList.add(COMMONSTAR("", mDiscoverStarShowMore))
                        break
                    } else {
                        if (i >= mRandomStar.size) break
                        val mItems = COMMONSTAR(
                            mRandomStar[i].STARID,
                            mRandomStar[i].STAR
                        )
                        mItems.isSelected = mRandomStar[i].isSelected
                        mStarList.add(mItems)

                    }
                }
                mStarAdapter?.notifyDataSetChanged()
            }
        } else {
            // No selection: up to the first five master stars in server order. With five or more
            // server stars the row ends with the show-more entry at index 4.
            if (mMasterStarList.size > 0) {
                for (j in 0 until minOf(5, mMasterStarList.size)) {
                    val mItems = COMMONSTAR(mMasterStarList[j].STARID,mMasterStarList[j].STAR)
                    mStarList.add(mItems)
                }
                mStarAdapter?.notifyDataSetChanged()
            }


        }

    }

    /**
     * Rebuilds the compact education row in mEducationList with the same cases as the star loader,
     * but tests the one-to-four branch first. The show-more entry carries an empty id in that
     * branch and "-101" in the five-or-more branch.
     */
    private fun loadDiscoverEducation() {
        mEducationList.clear()
        mTempDiscoverEducationSelectedList.clear()

        if (mDiscoverEducationsUnSelectedList.size == mMasterEducationList.size - 1) {
            mDiscoverEducationsSelectedList.clear()
        }

        mTempDiscoverEducationSelectedList.addAll(
            mEducationSelectedList
        )
        mTempDiscoverEducationSelectedList.shuffled()
        var mRandomEducationSelectedList: List<EDUCATIONS> = mEducationSelectedList.shuffled()

        if (!mRandomEducationSelectedList.isEmpty()) {
            // One to four selected: merge with the unselected master categories by name, shuffle,
            // and keep up to four plus a show-more entry when at least four exist.
            if (mRandomEducationSelectedList.size < 5) {

                for (i in mRandomEducationSelectedList.indices) {
                    var mItems: EDUCATIONS? = null
                    mItems = EDUCATIONS(
                        mRandomEducationSelectedList[i].EDUCATION,
                        mRandomEducationSelectedList[i].EDUCATIONCATAGORYID,
                        mRandomEducationSelectedList[i].EDUCATIONCATEGORY
                    )
                    mItems.isSelected = true
                    mEducationList.add(mItems)
                    mDiscoverLocationCount++
                }

                run {
                    for (j in mMasterEducationList.indices) {
                        if (mRandomEducationSelectedList.none { it.EDUCATIONCATEGORY == mMasterEducationList[j].EDUCATIONCATEGORY }) {

                            var mItems = EDUCATIONS(
                                mMasterEducationList[j].EDUCATION,
                                mMasterEducationList[j].EDUCATIONCATAGORYID,
                                mMasterEducationList[j].EDUCATIONCATEGORY
                            )
                            mItems.isSelected = false
                            mEducationList.add(mItems)
                        }
                    }
                }


                // Example: 2 selected categories and a master of 6 categories plus show-more merge
                // into 7 entries, giving four chips and show-more.
                var mRandomEducation: List<EDUCATIONS> = mEducationList.shuffled()
                mEducationList.clear()

                for (i in 0..4) {
                    if (i == 4) {
                        val mEducation: ArrayList<EDUCATION> = arrayListOf()

                        mEducationList.add(
                            EDUCATIONS(
                                mEducation,
                                "",
                                mDiscoverEducationShowMore
                            )
                        )
                        break
                    } else {
                        if (i >= mRandomEducation.size) break
                        val mItems = EDUCATIONS(
                            mRandomEducation[i].EDUCATION,
                            mRandomEducation[i].EDUCATIONCATAGORYID,
                            mRandomEducation[i].EDUCATIONCATEGORY
                        )
                        mItems.isSelected = mRandomEducation[i].isSelected
                        mEducationList.add(mItems)

                    }
                }
                mEducationAdapter?.notifyDataSetChanged()
            } else {
                mTempDiscoverEducationSelectedList.clear()
                mTempDiscoverEducationSelectedList.addAll(
                    mRandomEducationSelectedList
                )

                mTempDiscoverEducationSelectedList.shuffled()
                for (i in mRandomEducationSelectedList.indices) {
                    if (i == 4) {
                        val mEducation: ArrayList<EDUCATION> = arrayListOf()
                        mEducationList.add(
                            EDUCATIONS(
                                mEducation,
                                "-101",
                                mDiscoverEducationShowMore
                            )
                        )
                        break
                    } else {
                        val mItems = EDUCATIONS(
                            mRandomEducationSelectedList[i].EDUCATION,
                            mRandomEducationSelectedList[i].EDUCATIONCATAGORYID,
                            mRandomEducationSelectedList[i].EDUCATIONCATEGORY
                        )
                        mItems.isSelected = true
                        mEducationList.add(mItems)
                        mEducationAdapter?.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // No selection: the first min(5, size) master categories in server order, unselected.
            if (mMasterEducationList.size > 0) {

                for (j in 0 until minOf(5, mMasterEducationList.size)) {
                    val mItems = EDUCATIONS(mMasterEducationList[j].EDUCATION,mMasterEducationList[j].EDUCATIONCATAGORYID,mMasterEducationList[j].EDUCATIONCATEGORY)
                    mEducationList.add(mItems)
                }
                mEducationAdapter?.notifyDataSetChanged()
            }


        }

    }

    /**
     * Opens the full chip grid for section pos. It marks mBottomSheetState "1", tells the view
     * model true and rebuilds the section's list in a wrapping layout. Section 4 and unknown codes
     * do nothing and leave the state unchanged.
     */
    private fun loadMoreDiscoverList(pos: Int) {

        when (pos) {
            // Profession
            1 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverProfessionList()
            }
            // Location
            0 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverCityList()
            }
            // Star
            2 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverStarList()
            }
            // Education
            3 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverEducationList()
            }
        }
    }

    /**
     * Builds the full location grid. A ChipsLayoutManager wraps the chips into rows and the city
     * adapter is attached. mCityList is then refilled with every selected city marked selected,
     * followed by every other master city, and shuffled.
     */
    private fun loadMoreDiscoverCityList() {
        val layoutManager =
            ChipsLayoutManager.newBuilder(applicationContext).setChildGravity(Gravity.NO_GRAVITY)
                .setScrollingEnabled(true).setGravityResolver {
                    Gravity.NO_GRAVITY
                }.setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).build()

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = mCityAdapter
        mCityList.clear()

        mDiscoverLocationCount = 0
        if (mTempDiscoverLocationSelectedList.size == 0) {
            if (mDiscoverLocationUnSelectedList.size == mLocationMasterList.size - 1 || mDiscoverLocationUnSelectedList.size == 5 || mDiscoverLocationUnSelectedList.size == 6) {
                mTempDiscoverLocationSelectedList.clear()
            }
        }

        // The working copy is rebuilt from mLocationSelectedList on every call, so selections made
        // on the compact row appear in the grid.
        mDiscoverLocationSelectedList.clear()
        mDiscoverLocationSelectedList.addAll(
            mLocationSelectedList
        )

        if (mDiscoverLocationSelectedList.size > 0) {

            try {
                // Selected cities whose name appears in the unselected list are dropped from the
                // working copy, except entries named "View More Locations". Removal passes a newly
                // built RESIDINGDISTCITY, so a match depends on that class's equality. Any
                // exception in this pruning is caught and ignored, and the copy stays as it was at
                // that point.
                if (mDiscoverLocationUnSelectedList.size > 0) {
                    for (i in mDiscoverLocationUnSelectedList.indices) {
                        if (mDiscoverLocationUnSelectedList[i].CITYNAME != "View More Locations") {
                            for (j in mDiscoverLocationSelectedList.indices) {
                                if (mDiscoverLocationUnSelectedList[i].CITYNAME == mDiscoverLocationSelectedList[j].CITYNAME) {
                                    mDiscoverLocationSelectedList.remove(
                                        RESIDINGDISTCITY(
                                            mDiscoverLocationSelectedList[j].CITYID,
                                            mDiscoverLocationSelectedList[j].CITYNAME
                                        )
                                    )
                                    Log.d(
                                        "SelectedValues",
                                        "CHECKLOG-" + mDiscoverLocationSelectedList[j].CITYNAME
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-" + mDiscoverLocationSelectedList[j].CITYNAME
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            // The cities left in the working copy go first, marked selected.
            for (i in mDiscoverLocationSelectedList.indices) {
                var mItems: RESIDINGDISTCITY? = null
                mItems = RESIDINGDISTCITY(
                    mDiscoverLocationSelectedList[i].CITYID,
                    mDiscoverLocationSelectedList[i].CITYNAME
                )
                mItems.isSelected = true
                mCityList.add(mItems)
            }

            // Master cities that are not already selected are added without a selected flag.
            for (j in mLocationMasterList.indices) {
                // Index 4 is skipped because the data observer puts the show-more entry there when
                // five or more cities arrive. Example: 12 cities plus that entry, with 3 selected,
                // give 3 selected and 9 unselected chips, 12 in all. With four or fewer cities no
                // index 4 exists and nothing is skipped.
                if (j != 4 && mDiscoverLocationSelectedList.none { it.CITYNAME == mLocationMasterList[j].CITYNAME }) {
                    var mItems: RESIDINGDISTCITY? = null
                    mItems = RESIDINGDISTCITY(
                        mLocationMasterList[j].CITYID,
                        mLocationMasterList[j].CITYNAME
                    )
                    mCityList.add(mItems)
                }
            }

            // The selected and unselected chips are shuffled together, so selected chips do not
            // stay at the front.
            var mRandomLocaion: List<RESIDINGDISTCITY> = mCityList.shuffled()

            mCityList.clear()
            mCityList.addAll(mRandomLocaion)
        } else {

            // No selection: every master city except index 4, in server order and unselected.
            if (mLocationMasterList.size > 0) {
                for (j in mLocationMasterList.indices) {
                    if (j != 4) {
                        var mItems: RESIDINGDISTCITY? = null
                        mItems = RESIDINGDISTCITY(
                            mLocationMasterList[j].CITYID,
                            mLocationMasterList[j].CITYNAME
                        )
                        mCityList.add(mItems)
                    }
                }
            }

        }
        mCityAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the full profession grid the same way as the location grid. Groups are matched by
     * OCCUPATIONCATEGORY, names from mDiscoverProfessionUnSelectedList other than "View More
     * Occupations" are pruned, and master index 4 is skipped.
     */
    private fun loadMoreDiscoverProfessionList() {
        val layoutManager =
            ChipsLayoutManager.newBuilder(applicationContext).setChildGravity(Gravity.NO_GRAVITY)
                .setScrollingEnabled(true).setGravityResolver {
                    Gravity.NO_GRAVITY
                }.setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).build()

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = mProfessionalAdapter
        mOccupationList.clear()

        mDiscoverLocationCount = 0
        if (mTempDiscoverProfessionSelectedList.size == 0) {
            if (mDiscoverProfessionUnSelectedList.size == mOccupationMasterList.size - 1 || mDiscoverProfessionUnSelectedList.size == 5 || mDiscoverProfessionUnSelectedList.size == 6) {
                mDiscoverProfessionSelectedList.clear()
            }
        }

        mDiscoverProfessionSelectedList.clear()
        // The working copy is rebuilt from mOccupationSelectedList on every call, so grid chips
        // reflect the current selection.
        mDiscoverProfessionSelectedList.addAll(mOccupationSelectedList)

        if (mDiscoverProfessionSelectedList.size > 0) {

            try {
                if (mDiscoverProfessionUnSelectedList.size > 0) {
                    for (i in mDiscoverProfessionUnSelectedList.indices) {
                        if (mDiscoverProfessionUnSelectedList[i].OCCUPATIONCATEGORY != "View More Occupations") {
                            for (j in mDiscoverProfessionSelectedList.indices) {
                                if (mDiscoverProfessionUnSelectedList[i].OCCUPATIONCATEGORY == mDiscoverProfessionSelectedList[j].OCCUPATIONCATEGORY) {
                                    mDiscoverProfessionSelectedList.remove(
                                        OCCUPATIONS(
                                            mDiscoverProfessionSelectedList[j].CATEGORY,
                                            mDiscoverProfessionSelectedList[j].OCCUPATIONCATEGORYID,
                                            mDiscoverProfessionSelectedList[j].OCCUPATIONCATEGORY
                                        )
                                    )
                                    Log.d(
                                        "SelectedValues",
                                        "CHECKLOG-" + mDiscoverProfessionSelectedList[j].OCCUPATIONCATEGORY
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-" + mDiscoverProfessionSelectedList[j].OCCUPATIONCATEGORY
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            for (i in mDiscoverProfessionSelectedList.indices) {
                var mItems: OCCUPATIONS? = null
                mItems = OCCUPATIONS(
                    mDiscoverProfessionSelectedList[i].CATEGORY,
                    mDiscoverProfessionSelectedList[i].OCCUPATIONCATEGORYID,
                    mDiscoverProfessionSelectedList[i].OCCUPATIONCATEGORY
                )
                mItems.isSelected = true
                mOccupationList.add(mItems)
            }

            // Master groups other than index 4 and not already selected are added unselected, then
            // everything is shuffled together.
            for (j in mOccupationMasterList.indices) {
                if (j != 4 && mDiscoverProfessionSelectedList.none { it.OCCUPATIONCATEGORY == mOccupationMasterList[j].OCCUPATIONCATEGORY }) {
                    var mItems: OCCUPATIONS? = null
                    mItems = OCCUPATIONS(
                        mOccupationMasterList[j].CATEGORY,
                        mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                        mOccupationMasterList[j].OCCUPATIONCATEGORY
                    )
                    mOccupationList.add(mItems)
                }
            }

            var mRandomProfession: List<OCCUPATIONS> = mOccupationList.shuffled()

            mOccupationList.clear()
            mOccupationList.addAll(mRandomProfession)
        } else {

            if (mOccupationMasterList.size > 0) {
                for (j in mOccupationMasterList.indices) {
                    if (j != 4) {
                        var mItems: OCCUPATIONS? = null
                        mItems = OCCUPATIONS(
                            mOccupationMasterList[j].CATEGORY,
                            mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                            mOccupationMasterList[j].OCCUPATIONCATEGORY
                        )
                        mOccupationList.add(mItems)
                    }
                }
            }
            mProfessionalAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Builds the full star grid like the location grid. Stars are matched by STAR name, unselected
     * entries named "View More Stars" are ignored, and master index 4, the show-more entry when
     * five or more stars arrived, is left out.
     */
    private fun loadMoreDiscoverStarList() {
        val layoutManager =
            ChipsLayoutManager.newBuilder(applicationContext).setChildGravity(Gravity.NO_GRAVITY)
                .setScrollingEnabled(true).setGravityResolver {
                    Gravity.NO_GRAVITY
                }.setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).build()

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = mStarAdapter
        mStarList.clear()
        Log.d("mTempStarSelectedList", "STAR" + mTempDiscoverStarSelectedList.size)

        if (mTempDiscoverStarSelectedList.size == 0) {
            if (mDiscoverStarUnSelectedList.size == mMasterStarList.size - 1 || mDiscoverStarUnSelectedList.size == 5 || mDiscoverStarUnSelectedList.size == 6) {
                mTempDiscoverStarSelectedList.clear()
            }
        }

        // The working copy is taken from mStarSelectedList on every call.
        mDiscoverStarSelectedList.clear()
        mDiscoverStarSelectedList.addAll(
            mStarSelectedList
        )

        mDiscoverLocationCount = 0
        if (mDiscoverStarSelectedList.size > 0) {
            try {
                if (mDiscoverStarUnSelectedList.size > 0) {
                    for (i in mDiscoverStarUnSelectedList.indices) {
                        if (mDiscoverStarUnSelectedList[i].STAR != "View More Stars") {
                            for (j in mDiscoverStarSelectedList.indices) {
                                if (mDiscoverStarUnSelectedList[i].STAR == mDiscoverStarSelectedList[j].STAR) {
                                    mDiscoverStarSelectedList.remove(
                                        COMMONSTAR(
                                            mDiscoverStarSelectedList[j].STARID,
                                            mDiscoverStarSelectedList[j].STAR
                                        )
                                    )
                                    Log.d(
                                        "SelectedValues",
                                        "CHECKLOG-" + mDiscoverStarSelectedList[j].STAR
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-" + mDiscoverStarSelectedList[j].STAR
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            for (i in mDiscoverStarSelectedList.indices) {
                var mItems: COMMONSTAR? = null
                mItems = COMMONSTAR(
                    mDiscoverStarSelectedList[i].STARID,
                    mDiscoverStarSelectedList[i].STAR
                )
                mItems.isSelected = true
                mStarList.add(mItems)
            }

            // The adapter is notified after each added master star and once more after the final
            // shuffle.
            for (j in mMasterStarList.indices) {
                if (j != 4 && mDiscoverStarSelectedList.none { it.STAR == mMasterStarList[j].STAR }) {
                    var mItems: COMMONSTAR? = null
                    mItems = COMMONSTAR(mMasterStarList[j].STARID, mMasterStarList[j].STAR)
                    mStarList.add(mItems)
                    mStarAdapter?.notifyDataSetChanged()
                }
            }

            var mRandomeStar: List<COMMONSTAR> = mStarList.shuffled()

            mStarList.clear()
            mStarList.addAll(mRandomeStar)
            mStarAdapter?.notifyDataSetChanged()
        } else {
            if (mMasterStarList.size > 0) {
                for (j in mMasterStarList.indices) {
                    if (j != 4) {
                        var mItems: COMMONSTAR? = null
                        mItems = COMMONSTAR(mMasterStarList[j].STARID, mMasterStarList[j].STAR)
                        mStarList.add(mItems)
                        mStarAdapter?.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * Builds the full education grid like the location grid. Categories are matched by
     * EDUCATIONCATEGORY, unselected entries named "View More Educations" are ignored, and master
     * index 4 is left out.
     */
    private fun loadMoreDiscoverEducationList() {
        val layoutManager =
            ChipsLayoutManager.newBuilder(applicationContext).setChildGravity(Gravity.NO_GRAVITY)
                .setScrollingEnabled(true).setGravityResolver {
                    Gravity.NO_GRAVITY
                }.setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).build()

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = mEducationAdapter
        mEducationList.clear()

        mDiscoverLocationCount = 0
        if (mTempDiscoverEducationSelectedList.size == 0) {
            if (mDiscoverEducationsUnSelectedList.size == mMasterEducationList.size - 1 || mDiscoverEducationsUnSelectedList.size == 5) {
                mDiscoverEducationsSelectedList.clear()
            }
        }

        mDiscoverEducationsSelectedList.clear()
        // The working copy is taken from mEducationSelectedList on every call.
        mDiscoverEducationsSelectedList.addAll(mEducationSelectedList)

        if (mDiscoverEducationsSelectedList.size > 0) {

            try {
                if (mDiscoverEducationsUnSelectedList.size > 0) {
                    for (i in mDiscoverEducationsUnSelectedList.indices) {
                        if (mDiscoverEducationsUnSelectedList[i].EDUCATIONCATEGORY != "View More Educations") {
                            for (j in mDiscoverEducationsSelectedList.indices) {
                                if (mDiscoverEducationsUnSelectedList[i].EDUCATIONCATEGORY == mDiscoverEducationsSelectedList[j].EDUCATIONCATEGORY) {
                                    mDiscoverEducationsSelectedList.remove(
                                        EDUCATIONS(
                                            mDiscoverEducationsSelectedList[j].EDUCATION,
                                            mDiscoverEducationsSelectedList[j].EDUCATIONCATAGORYID,
                                            mDiscoverEducationsSelectedList[j].EDUCATIONCATEGORY
                                        )
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-" + mDiscoverEducationsSelectedList[j].EDUCATIONCATEGORY
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            for (i in mDiscoverEducationsSelectedList.indices) {
                var mItems: EDUCATIONS? = null
                mItems = EDUCATIONS(
                    mDiscoverEducationsSelectedList[i].EDUCATION,
                    mDiscoverEducationsSelectedList[i].EDUCATIONCATAGORYID,
                    mDiscoverEducationsSelectedList[i].EDUCATIONCATEGORY
                )
                mItems.isSelected = true
                mEducationList.add(mItems)
            }

            // Master categories other than index 4 and not already selected are added unselected,
            // then all are shuffled together.
            for (j in mMasterEducationList.indices) {
                if (j != 4 && mDiscoverEducationsSelectedList.none { it.EDUCATIONCATEGORY == mMasterEducationList[j].EDUCATIONCATEGORY }) {
                    var mItems: EDUCATIONS? = null
                    mItems = EDUCATIONS(
                        mMasterEducationList[j].EDUCATION,
                        mMasterEducationList[j].EDUCATIONCATAGORYID,
                        mMasterEducationList[j].EDUCATIONCATEGORY
                    )
                    mEducationList.add(mItems)
                }
            }

            var mRandomEducation: List<EDUCATIONS> = mEducationList.shuffled()
            mEducationList.clear()
            mEducationList.addAll(mRandomEducation)
        } else {

            if (mMasterEducationList.size > 0) {
                for (j in mMasterEducationList.indices) {
                    if (j != 4) {
                        var mItems: EDUCATIONS? = null
                        mItems = EDUCATIONS(
                            mMasterEducationList[j].EDUCATION,
                            mMasterEducationList[j].EDUCATIONCATAGORYID,
                            mMasterEducationList[j].EDUCATIONCATEGORY
                        )
                        mEducationList.add(mItems)
                    }
                }
                mEducationAdapter?.notifyDataSetChanged()
            }


        }

    }

    /**
     * Called when the draggable sheet collapses. It opens the full grid for the current section,
     * shows featureView and sets a peek that keeps the grid in view. For locations the peek is
     * measured after layout as activity height minus grid height minus 50sdp, for example 2000 −
     * 600 − 150 = 1250 px. Other sections use a fixed 50sdp peek and collapse an expanded sheet
     * first.
     */
    fun swipeDownBottomSheet() {
        loadMoreDiscoverList(fromDiscoverSection)
        featureView!!.isVisible = true
        if (fromDiscoverSection == 0) {
            if(activityMain!!.measuredHeight > mRecyclerView!!.measuredHeight){
                mRecyclerView!!.post {
                    bottomSheetBehavior!!.peekHeight =
                        activityMain!!.measuredHeight - mRecyclerView!!.measuredHeight - resources.getDimension(R.dimen._50sdp).toInt()
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }else{
                bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
            }
        } else {
            if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
            } else {
                bottomSheetBehavior!!.peekHeight = resources.getDimension(R.dimen._50sdp).toInt()
            }
        }
    }

    /**
     * Adds the chip unless a city with the same CITYID is already selected, so repeated taps do
     * not repeat an id in CITY. The chip object itself is stored.
     */
    private fun addSelectedCity(selectedCityChip: RESIDINGDISTCITY) {
        for (mCityss in mLocationSelectedList) {
            if (mCityss.CITYID == selectedCityChip.CITYID) {
                return
            }
        }
        mLocationSelectedList.add(selectedCityChip)

    }

    /**
     * Removes the first selected city with the same CITYID, and an absent id leaves the list
     * unchanged. Matching by id lets a chip rebuilt by a loader remove an entry that was added
     * from an earlier chip object.
     */
    private fun removeSelectedCity(unSelectedCityChip: RESIDINGDISTCITY) {
        var index = -1
        var j = 0
        while (j < mLocationSelectedList.size) {
            if (mLocationSelectedList[j].CITYID == unSelectedCityChip.CITYID) {
                index = j
                break
            }
            j++
        }
        if (index != -1) {
            mLocationSelectedList.removeAt(index)
        }
    }

    /**
     * Adds the star unless one with the same STARID is already selected.
     */
    private fun addSelectedStar(selectedStarChip: COMMONSTAR) {
        for (mStars in mStarSelectedList) {
            if (mStars.STARID == selectedStarChip.STARID) {
                return
            }
        }
        mStarSelectedList.add(selectedStarChip)
    }

    /**
     * Removes the first selected star with a matching STARID; no match changes nothing.
     */
    private fun removeSelectedStar(unSelectedStarChip: COMMONSTAR) {
        var index = -1
        var j = 0
        while (j < mStarSelectedList.size) {
            if (mStarSelectedList[j].STARID == unSelectedStarChip.STARID) {
                index = j
                break
            }
            j++
        }
        if (index != -1) {
            mStarSelectedList.removeAt(index)
        }
    }

    /**
     * Adds the category unless its id is null, empty or already selected. The id check keeps out
     * entries without a category id, such as a show-more entry built with an empty id.
     */
    private fun addSelectedEducation(selectedEducationChip: EDUCATIONS) {
        if (selectedEducationChip.EDUCATIONCATAGORYID != null && selectedEducationChip.EDUCATIONCATAGORYID != "") {
            for (mEducations in mEducationSelectedList) {
                if (mEducations.EDUCATIONCATAGORYID == selectedEducationChip.EDUCATIONCATAGORYID) {
                    return
                }
            }
            mEducationSelectedList.add(selectedEducationChip)
        }
    }

    /**
     * Removes the first selected category with the same id. Null, empty or absent ids change
     * nothing.
     */
    private fun removeSelectedEducation(unSelectedEducationChip: EDUCATIONS) {
        if (unSelectedEducationChip.EDUCATIONCATAGORYID != null && unSelectedEducationChip.EDUCATIONCATAGORYID != "") {
            var index = -1
            var j = 0
            while (j < mEducationSelectedList.size) {
                if (mEducationSelectedList[j].EDUCATIONCATAGORYID == unSelectedEducationChip.EDUCATIONCATAGORYID) {
                    index = j
                    break
                }
                j++
            }
            if (index != -1) {
                mEducationSelectedList.removeAt(index)
            }
        }

    }

    /**
     * Adds the group unless its 5000-based id is null, empty or already selected. The preferences
     * observer relies on this to keep one entry per group when several preference ids fall inside
     * it.
     */
    private fun addSelectedOccupation(selectedOccupationChip: OCCUPATIONS) {
        if (selectedOccupationChip.OCCUPATIONCATEGORYID != null && selectedOccupationChip.OCCUPATIONCATEGORYID != "") {
            for (mOccupations in mOccupationSelectedList) {
                if (mOccupations.OCCUPATIONCATEGORYID == selectedOccupationChip.OCCUPATIONCATEGORYID) {
                    return
                }
            }
            mOccupationSelectedList.add(selectedOccupationChip)
        }

    }

    /**
     * Removes the first selected group with the same non-empty id; otherwise it is a no-op.
     */
    private fun removeSelectedOccupation(unSelectedOccupationChip: OCCUPATIONS) {
        if (unSelectedOccupationChip.OCCUPATIONCATEGORYID != null && unSelectedOccupationChip.OCCUPATIONCATEGORYID != "") {
            var index = -1
            var j = 0
            while (j < mOccupationSelectedList.size) {
                if (mOccupationSelectedList[j].OCCUPATIONCATEGORYID == unSelectedOccupationChip.OCCUPATIONCATEGORYID) {
                    index = j
                    break
                }
                j++
            }
            if (index != -1) {
                mOccupationSelectedList.removeAt(index)
            }
        }

    }

    /**
     * While the compact row shows ("0"), back finishes the screen. While the grid is open, a
     * collapsed sheet is expanded instead, and the expanded callback rebuilds the compact row and
     * resets the state to "0". In any other state the default back handling runs and the screen
     * finishes.
     */
    override fun onBackPressed() {
        if (mBottomSheetState == "0") {
            finish()
        } else {
            if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                super.onBackPressed()
                finish()
            }
        }

    }

    /**
     * Wires the views, reads the launch extras, builds the four chip adapters over their lists,
     * requests the section's data, sizes the sheet after layout, sets analytics names, registers
     * both view model observers and the sheet callback, and attaches MatchesFragment last.
     * mRequestType must be set by the section switch before the fragment arguments are built at
     * the end.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover)
        Constants.transparentStatusbar(this)
        mRecyclerView = findViewById(R.id.discoverChips)
        discoverBackButton = findViewById(R.id.iv_backIcon)
        llMatchesContainer = findViewById(R.id.discoverMatchesContainer)
        tvMatchesTitle1 = findViewById(R.id.tvMatchesTitle1)
        appBarLayout = findViewById(R.id.headerHolder)
        tvMatchesTitle1 = findViewById(R.id.tvMatchesTitle1)
        val discover = findViewById<TextView>(R.id.discoverLabel)
        materialChipsContainer = findViewById(R.id.materialChipsContainer)
        activityMain = findViewById(R.id.activity_main)
        featureView =  findViewById(R.id.featureView)
        // The matches container is the sheet. This behavior receives every later peek and state
        // change.
        bottomSheetBehavior = BottomSheetBehavior.from(llMatchesContainer!!)


        mViewModel = ViewModelProvider(this).get(DiscoverViewModel::class.java)

        // A missing section extra means 0, the location section.
        fromDiscoverSection = intent.getIntExtra("FROM_SEC_DISCOVER", 0)
        // The launch intent must carry an extras bundle. FROM_VP_SCREEN falls back to the second
        // DISCOVERVP_SCREEN_ARR entry followed by "/ViewAll", so it is empty only when an empty
        // value is passed.
        val extras: Bundle = intent.extras!!
        fromVpScreen = extras.getString("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
        fromdashboard = intent.getBooleanExtra("FROM_DASHBOARD", false)
        // The screen starts with the grid closed.
        mViewModel?.setBottomsheetState(false)

        // Each adapter is given the list object that its loaders later clear and refill.
        mCityAdapter = DiscoverChipCityAdapter(this, mCityList)
        mProfessionalAdapter = DiscoverChipOccupationAdapter(this, mOccupationList)
        mStarAdapter = DiscoverChipStarAdapter(this, mStarList)
        mEducationAdapter = DiscoverChipEducationAdapter(this, mEducationList)

        // The same spacing pixel offset is passed as both spacing values for the chips, in row and
        // grid layouts alike.
        mRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing)
            )
        )

        // countryId comes from the member's preferred country when exactly one nonzero country is
        // set and this is the location section. Otherwise it is read from PreferenceStore under
        // PI_country_key, and the cast requires that value to be a String. Every path then asks
        // the view model for this section's data, passing the section number as a string.
        if (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size == 1 && AppState.getInstance().Member_PP_country[0] != 0 && fromDiscoverSection == 0) {
            countryId = AppState.getInstance().Member_PP_country[0].toString()
            mViewModel?.getLocation(fromDiscoverSection.toString())
        } else {
            PreferenceStore.getInstance()
            countryId = PreferenceStore.getValue(null, "PI_country_key") as String
            if (countryId == "98" && fromDiscoverSection == 0) {
                mViewModel?.getLocation(fromDiscoverSection.toString())
            } else {
               mViewModel?.getLocation(fromDiscoverSection.toString())
            }

        }
        // Sheet sizes are set after the first layout pass, once heights are measured. Example for
        // sections 0 to 3 with activity 2000 px, header 300 px and 23sdp at 70 px: a 1700 px
        // container and a 1770 px peek. For section 4 the toolbar height plus 6sdp is subtracted
        // instead, and the peek equals the full activity height.
        activityMain!!.post {
            var heightS = 0
            val mContainer: ViewGroup.LayoutParams = llMatchesContainer!!.layoutParams
            if (fromDiscoverSection == 4) {

                val mToolbar: View = findViewById<View>(R.id.toolbar)
                findViewById<View>(R.id.mbTopLine).visibility = View.GONE

                heightS = mToolbar.measuredHeight + resources.getDimension(R.dimen._6sdp).toInt()
                mContainer.height = (activityMain!!.measuredHeight) - heightS
                mPeekHeight = activityMain!!.measuredHeight
            } else {
                mContainer.height = (activityMain!!.measuredHeight) - appBarLayout!!.measuredHeight
                mPeekHeight =
                    (activityMain!!.measuredHeight - appBarLayout!!.measuredHeight) + resources.getDimension(R.dimen._23sdp).toInt()
            }
            bottomSheetBehavior!!.peekHeight = mPeekHeight
        }

        // Sets the request type, heading and analytics screen name for the section. The dashboard
        // flag takes priority over FROM_VP_SCREEN, and the plain screen name is sent only when
        // FROM_VP_SCREEN is empty. Every section repeats this pattern.
        when (fromDiscoverSection) {
            // Location
            0 -> {
                mRequestType = RequestTypeNew.NODE_DISCOVER_LOCATION
                discover.setText(R.string.discover_matches_on_location)
                currentScreen = "DiscoverMatchesCity"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity"
                // A location section whose countryId is not "98" shows no chips, so the sheet is
                // stretched to fill the screen below the toolbar.
                if (countryId != "98") {
                    activityMain!!.post {
                        val mToolbar: View = findViewById<View>(R.id.toolbar)
                        findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                        val heightSS = mToolbar.measuredHeight + resources.getDimension(R.dimen._6sdp).toInt()
                        (llMatchesContainer!!.layoutParams).height = activityMain!!.measuredHeight - heightSS
                        mPeekHeight = activityMain!!.measuredHeight
                        bottomSheetBehavior!!.peekHeight = mPeekHeight
                    }
                }
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesCity")
                    currentScreen = "Dashboard DiscoverMatchesCity"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesCity"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesCity")
                }
            }

            // Star
            2 -> {
                mRequestType = RequestTypeNew.NODE_DISCOVER_STAR
                discover.setText(R.string.discover_matches_on_star)
                currentScreen = "DiscoverMatchesStar"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesStar"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesStar")
                    currentScreen = "Dashboard DiscoverMatchesStar"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesStar"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesStar")
                }
            }

            // Profession
            1 -> {
                mRequestType = RequestTypeNew.NODE_DISCOVER_PROFESSION
                discover.setText(R.string.discover_matches_on_profession)
                currentScreen = "DiscoverMatchesProfession"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesProfession")
                    currentScreen = "Dashboard DiscoverMatchesProfession"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesProfession"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesProfession")
                }
            }

            // Education
            3 -> {
                mRequestType = RequestTypeNew.NODE_DISCOVER_EDUCATION
                discover.setText(R.string.discover_matches_on_education)
                currentScreen = "DiscoverMatchesEducation"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesEducation")
                    currentScreen = "Dashboard DiscoverMatchesEducation"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesEducation"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesEducation")
                }
            }

            // Feature
            4 -> {
                mRequestType = RequestTypeNew.NODE_DISCOVER_FEATURE
                discover.setText(R.string.discover_matches_on_feature)
                // The feature section has no chips, so featureView starts hidden.
                featureView!!.isVisible = false
                currentScreen = "DiscoverFeaturedProfile"
                GAVariables.EVENT_PRE_ACTION = "DiscoverFeaturedProfile"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "DashboardDiscoverFeaturedProfile")
                    currentScreen = "DashboardDiscoverFeaturedProfile"
                    GAVariables.EVENT_PRE_ACTION = "DashboardDiscoverFeaturedProfile"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverFeaturedProfile")
                }
            }

        }

        // Receives the section's master data. A non-null value resets mBottomSheetState, rebuilds
        // the master list with the show-more entry at index 4, loads the compact row, attaches the
        // section's adapter and listener, and sets the peek after layout. A null value stretches
        // the sheet to the screen below the toolbar.
        mViewModel?.discoverLocation?.observe(this) {

            if (it != null) {
                mBottomSheetState = "0"
                when (fromDiscoverSection) {
                    // Location
                    0 -> {
                        mRequestType = RequestTypeNew.NODE_DISCOVER_LOCATION
                        mLocationMasterList.clear()
                        if (countryId == "98") {
                            featureView!!.isVisible = false
                            // The label comes from the server count minus four but enters the
                            // master list only when an index 4 exists, that is with five or more
                            // cities. Example: 12 cities give "+8 More" and a master list of 13
                            // entries.
                            mDiscoverLocationShowMore = "+" + (it.RESIDINGDISTCITY!!.size - 4) + " More"

                            // With four or fewer cities there is no show-more chip, so the top
                            // line is hidden.
                            if (it.RESIDINGDISTCITY.size <= 4) {
                                findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                            }

                            // The show-more entry is added just before the fifth city. Server
                            // index i therefore sits at master index i below 4 and at i + 1 from 4
                            // on.
                            for (i in it.RESIDINGDISTCITY.indices) {
                                if (i == 4) {
                                    mLocationMasterList.add(RESIDINGDISTCITY("", "" + mDiscoverLocationShowMore))
                                }
                                mLocationMasterList.add(
                                    RESIDINGDISTCITY(
                                        it.RESIDINGDISTCITY[i].CITYID,
                                        it.RESIDINGDISTCITY[i].CITYNAME
                                    )
                                )
                            }

                            // LoadDiscoverData fills the chip list. The lines after it attach the
                            // adapter and its click listener, without which taps would not reach
                            // mLocationListener.
                            LoadDiscoverData(fromDiscoverSection)

                            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                            mRecyclerView?.setHasFixedSize(true)
                            mRecyclerView?.layoutManager = mLayoutManager
                            mRecyclerView?.adapter = mCityAdapter
                            mCityAdapter?.setOnclickListener(mLocationListener)
                            mCityAdapter?.notifyDataSetChanged()
                            mRecyclerView!!.visibility = View.VISIBLE

                            // The peek keeps the chip row visible: activity height minus the
                            // header height less the chip row height, for example 2000 − (300 −
                            // 120) = 1820 px.
                            activityMain!!.post {
                                mPeekHeight = activityMain!!.measuredHeight - (appBarLayout!!.measuredHeight - mRecyclerView!!.measuredHeight)
                                bottomSheetBehavior!!.peekHeight = mPeekHeight
                            }

                        }  else {
                            activityMain!!.post {
                                val mToolbar: View = findViewById<View>(R.id.toolbar)
                                findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                                val heightSS = mToolbar.measuredHeight + resources.getDimension(R.dimen._6sdp).toInt()
                                (llMatchesContainer!!.layoutParams).height = activityMain!!.measuredHeight - heightSS
                                mPeekHeight = activityMain!!.measuredHeight
                                bottomSheetBehavior!!.peekHeight = mPeekHeight
                            }
                        }
                    }

                    // Star
                    2 -> {
                        mRequestType = RequestTypeNew.NODE_DISCOVER_STAR
                        mMasterStarList.clear()
                        featureView!!.isVisible = false
                        // Same label and index 4 insertion rule as for locations, applied to
                        // stars.
                        mDiscoverStarShowMore = "+" + (it.COMMONSTAR.size - 4) + " More"

                        for (i in it.COMMONSTAR.indices) {
                            if (i == 4) {
                                mMasterStarList.add(COMMONSTAR("", mDiscoverStarShowMore))
                            }
                            mMasterStarList.add(
                                COMMONSTAR(
                                    it.COMMONSTAR[i].STARID,
                                    it.COMMONSTAR[i].STAR
                                )
                            )
                        }

                        LoadDiscoverData(fromDiscoverSection)

                        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                        mRecyclerView?.setHasFixedSize(true)
                        mRecyclerView?.layoutManager = mLayoutManager
                        mRecyclerView?.adapter = mStarAdapter
                        mStarAdapter?.setOnclickListener(mStarListener)
                        mStarAdapter?.notifyDataSetChanged()
                        mRecyclerView!!.visibility = View.VISIBLE

                        activityMain!!.post {
                            mPeekHeight = activityMain!!.measuredHeight - (appBarLayout!!.measuredHeight - mRecyclerView!!.measuredHeight)
                            bottomSheetBehavior!!.peekHeight = mPeekHeight
                        }

                    }

                    // Profession
                    1 -> {
                        mRequestType = RequestTypeNew.NODE_DISCOVER_PROFESSION
                        mOccupationMasterList.clear()
                        // Group ids are assigned here from the server position and ignore the
                        // show-more entry: server index i gets "5000 + i", so the third group gets
                        // "5002". The selection helpers compare these ids, not any id sent by the
                        // server.
                        mDiscoverProfessionShowMore = "+" + (it.OCCUPATIONS.size - 4) + " More"
                        featureView!!.isVisible = false
                        // Category ids are numbered from 5000 upwards
                        var mCategoryId = 5000
                        for (i in it.OCCUPATIONS.indices) {
                            if (i == 4) {
                                val mCategoryss: ArrayList<CATEGORY> = arrayListOf()
                                mOccupationMasterList.add(
                                    OCCUPATIONS(
                                        mCategoryss,
                                        "",
                                        mDiscoverProfessionShowMore
                                    )
                                )
                            }
                            mOccupationMasterList.add(
                                OCCUPATIONS(
                                    it.OCCUPATIONS[i].CATEGORY,
                                    mCategoryId.toString(),
                                    it.OCCUPATIONS[i].OCCUPATIONCATEGORY
                                )
                            )
                            mCategoryId++
                        }

                        LoadDiscoverData(fromDiscoverSection)

                        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                        mRecyclerView?.setHasFixedSize(true)
                        mRecyclerView?.layoutManager = mLayoutManager
                        mRecyclerView?.adapter = mProfessionalAdapter
                        mProfessionalAdapter?.setOnclickListener(mOccupationListener)
                        mProfessionalAdapter?.notifyDataSetChanged()
                        mRecyclerView!!.visibility = View.VISIBLE
                        activityMain!!.post {
                            mPeekHeight = activityMain!!.measuredHeight - (appBarLayout!!.measuredHeight - mRecyclerView!!.measuredHeight)
                            bottomSheetBehavior!!.peekHeight = mPeekHeight
                        }

                    }

                    // Education
                    3 -> {
                        mRequestType = RequestTypeNew.NODE_DISCOVER_EDUCATION
                        mMasterEducationList.clear()
                        featureView!!.isVisible = false
                        // Education categories get the same 5000-based ids, for example "5000" and
                        // "5001" for the first two.
                        mDiscoverEducationShowMore = "+" + (it.EDUCATIONS.size - 4) + " More"
                        // Category ids are numbered from 5000 upwards
                        var mCategoryId = 5000
                        for (i in it.EDUCATIONS.indices) {
                            if (i == 4) {
                                val mEducations: ArrayList<EDUCATION> = arrayListOf()
                                mMasterEducationList.add(
                                    EDUCATIONS(
                                        mEducations,
                                        "",
                                        mDiscoverEducationShowMore
                                    )
                                )
                            }
                            mMasterEducationList.add(
                                EDUCATIONS(
                                    it.EDUCATIONS[i].EDUCATION,
                                    mCategoryId.toString(),
                                    it.EDUCATIONS[i].EDUCATIONCATEGORY
                                )
                            )
                            mCategoryId++
                        }

                        LoadDiscoverData(fromDiscoverSection)

                        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                        mRecyclerView?.setHasFixedSize(true)
                        mRecyclerView?.layoutManager = mLayoutManager
                        mRecyclerView?.adapter = mEducationAdapter
                        mEducationAdapter?.setOnclickListener(mEducationListener)
                        mEducationAdapter?.notifyDataSetChanged()
                        mRecyclerView!!.visibility = View.VISIBLE
                        activityMain!!.post {
                            // The education peek adds 50 px to the formula used for the other
                            // sections.
                            mPeekHeight = activityMain!!.measuredHeight - (appBarLayout!!.measuredHeight - mRecyclerView!!.measuredHeight) + 50
                            bottomSheetBehavior!!.peekHeight = mPeekHeight
                        }
                    }

                    // Feature
                    4 -> {
                        // The feature section builds no master list. LoadDiscoverData(0) runs the
                        // location branch against whatever mLocationMasterList holds at that
                        // moment.
                        isDraggable = false
                        featureView!!.isVisible = true
                        mRequestType = RequestTypeNew.NODE_DISCOVER_FEATURE
                        LoadDiscoverData(0)
                        AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Feature", "Feature-Click")
                    }

                    else -> {
                        // Any other section code gets the header-based sizing from onCreate again,
                        // recomputed after layout.
                        activityMain!!.post {
                            (llMatchesContainer!!.layoutParams).height = activityMain!!.measuredHeight - appBarLayout!!.measuredHeight
                            mPeekHeight =
                                (activityMain!!.measuredHeight - appBarLayout!!.measuredHeight) + resources.getDimension(R.dimen._23sdp).toInt()
                            bottomSheetBehavior!!.peekHeight = mPeekHeight
                        }
                    }

                }

            } else {
                activityMain!!.post {
                    val mToolbar: View = findViewById<View>(R.id.toolbar)
                    findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                    val heightSS = mToolbar.measuredHeight + resources.getDimension(R.dimen._6sdp).toInt()
                    (llMatchesContainer!!.layoutParams).height = activityMain!!.measuredHeight - heightSS
                    mPeekHeight = activityMain!!.measuredHeight
                    bottomSheetBehavior!!.peekHeight = mPeekHeight
                }
            }
        }

        // Applies the member's saved preferences once. Ids from MEMBERPREF are looked up in the
        // master lists: cities by CITYID, stars by STARID, occupation groups when any OCCID inside
        // matches, and education categories when any DEGID inside matches. Empty ids are skipped,
        // and each match goes into both the discover copy and the selected list. The compact row
        // is then rebuilt with these chips selected, and the sheet becomes draggable.
        mViewModel?.discoverPPSelected?.observe(this) {
            if (it != null && !(isPPSelected)) {
                isDraggable = true
                var MEMBERPREF = it.MEMBERPREF
                var cities = MEMBERPREF.RESIDINGCITY
                var Occupations = MEMBERPREF.MATCHOCCUPATION
                var Educations = MEMBERPREF.EDUCATIONID
                var Stars = MEMBERPREF.STARPREF
                mDiscoverLocationSelectedList.clear()
                mLocationSelectedList.clear()
                // An id that matches no master entry, for example because the master list is still
                // empty, selects nothing.
                if (cities.size > 0) {
                    for (i in cities.indices) {
                        for (j in 0 until mLocationMasterList.size) {

                            if (cities[i] != "") {
                                if (cities[i] == mLocationMasterList[j].CITYID) {
                                    mDiscoverLocationSelectedList.add(
                                        RESIDINGDISTCITY(
                                            mLocationMasterList[j].CITYID,
                                            mLocationMasterList[j].CITYNAME
                                        )
                                    )
                                    mLocationSelectedList.add(
                                        RESIDINGDISTCITY(
                                            mLocationMasterList[j].CITYID,
                                            mLocationMasterList[j].CITYNAME
                                        ).apply {
                                            isSelected = true
                                        }
                                    )
                                }

                            }
                        }

                    }
                }

                mDiscoverStarSelectedList.clear()
                mStarSelectedList.clear()
                if (Stars.size > 0) {
                    for (i in Stars.indices) {
                        for (j in 0 until mMasterStarList.size) {

                            if (Stars[i] != "") {
                                if (Stars[i] == mMasterStarList[j].STARID) {
                                    mDiscoverStarSelectedList.add(
                                        COMMONSTAR(
                                            mMasterStarList[j].STARID,
                                            mMasterStarList[j].STAR
                                        )
                                    )
                                    mStarSelectedList.add(
                                        COMMONSTAR(
                                            mMasterStarList[j].STARID,
                                            mMasterStarList[j].STAR
                                        ).apply {
                                            isSelected = true
                                        }
                                    )
                                }
                            }

                        }

                    }
                }

                // Several preference OCCIDs can fall in the same group. addSelectedOccupation
                // keeps one selected entry per 5000-based group id, while the discover copy gets
                // one entry per match.
                mOccupationSelectedList.clear()
                if (Occupations.size > 0) {
                    for (i in Occupations.indices) {

                        for (j in 0 until mOccupationMasterList.size) {

                            for (k in 0 until mOccupationMasterList[j].CATEGORY.size) {

                                if (Occupations[i] != "") {
                                    if (Occupations[i] == mOccupationMasterList[j].CATEGORY[k].OCCID) {
                                        mDiscoverProfessionSelectedList.add(
                                            OCCUPATIONS(
                                                mOccupationMasterList[j].CATEGORY,
                                                mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                                                mOccupationMasterList[j].OCCUPATIONCATEGORY
                                            )
                                        )
                                        addSelectedOccupation(
                                            OCCUPATIONS(
                                                mOccupationMasterList[j].CATEGORY,
                                                mOccupationMasterList[j].OCCUPATIONCATEGORYID,
                                                mOccupationMasterList[j].OCCUPATIONCATEGORY
                                            ).apply {
                                                isSelected = true
                                            }
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
                // Educations follow the same pattern, with addSelectedEducation keeping one entry
                // per category id.
                mDiscoverEducationsSelectedList.clear()
                mEducationSelectedList.clear()
                if (Educations.size > 0) {
                    for (i in Educations.indices) {

                        for (j in 0 until mMasterEducationList.size) {

                            for (k in 0 until mMasterEducationList[j].EDUCATION.size) {

                                if (Educations[i] != "") {
                                    if (Educations[i] == mMasterEducationList[j].EDUCATION[k].DEGID) {
                                        mDiscoverEducationsSelectedList.add(
                                            EDUCATIONS(
                                                mMasterEducationList[j].EDUCATION,
                                                mMasterEducationList[j].EDUCATIONCATAGORYID,
                                                mMasterEducationList[j].EDUCATIONCATEGORY
                                            )
                                        )
                                        addSelectedEducation(
                                            EDUCATIONS(
                                                mMasterEducationList[j].EDUCATION,
                                                mMasterEducationList[j].EDUCATIONCATAGORYID,
                                                mMasterEducationList[j].EDUCATIONCATEGORY
                                            ).apply {
                                                isSelected = true
                                            }
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
                LoadDiscoverData(fromDiscoverSection)

                isPPSelected = true

        }
        }

        // A collapse of the draggable sheet opens the full chip grid. An expansion closes it:
        // mBottomSheetState returns to "0", the view model is told false and the compact row is
        // rebuilt.
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (isDraggable) {
                        swipeDownBottomSheet()
                    }
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetState = "0"
                    mViewModel?.setBottomsheetState(false)
                    LoadDiscoverData(fromDiscoverSection)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The fragment is created last so that the section switch has already set mRequestType. A
        // section outside 0 to 4 passes -1 as the request type.
        fragment = MatchesFragment.getInstance(this)
        val args = Bundle()
        args.putInt("ApiRequestType", mRequestType!!)
        fragment?.setArguments(args)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flDiscoverMatchesContainer, fragment!!)
            .commit()

        // Follows the same rule as onBackPressed, except that the open-grid case finishes directly
        // without the default back handling.
        discoverBackButton?.setOnClickListener {
            if (mBottomSheetState == "0") {
                finish()

            } else {
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    finish()
                }
            }
        }

        // Tapping the sheet expands it, and the expanded callback then rebuilds the compact row.
        llMatchesContainer?.setOnClickListener {
            mBottomSheetState = "0"
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    /**
     * Current section code, read by every section switch.
     */
    fun getFromDiscoverSection(): Int {
        return fromDiscoverSection
    }

    /**
     * Changes the section that later taps, reloads and grid openings use. The adapters, listeners,
     * request type and fragment set up in onCreate stay as they were.
     */
    fun setFromDiscoverSection(fromDiscoverSection: Int) {
        this.fromDiscoverSection = fromDiscoverSection
    }

    companion object {
        var fromdashboard = false
        var fromVpScreen = ""

        // The click routers' handlers run the screen's own listener of that view.
        @JvmStatic
        fun onBackButtonClick(activity: DiscoverActivity, view: View) = activity.discoverBackButton?.performClick()

        /**
         * Routes a click to the sheet container's own listener, which expands the sheet.
         */
        @JvmStatic
        fun resetBottomSheetClick(activity: DiscoverActivity, view: View) = activity.llMatchesContainer?.performClick()

        /** The star section's posted sizing: the peek leaves the chip row visible under the header. */
        @JvmStatic
        fun setSheetHeightForStarFeature(activity: DiscoverActivity) {
            // Example: activity 2000 px, header 300 px and chip row 120 px give a peek of 1820 px.
            activity.mPeekHeight = activity.activityMain!!.measuredHeight - (activity.appBarLayout!!.measuredHeight - activity.mRecyclerView!!.measuredHeight)
            activity.bottomSheetBehavior!!.peekHeight = activity.mPeekHeight
        }
    }
}
