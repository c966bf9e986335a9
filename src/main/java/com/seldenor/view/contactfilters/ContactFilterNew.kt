package com.seldenor.view.contactfilters

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.MultiSelectListAdapter
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.registration.LocalData
import com.seldenor.search.MultiSearchSelectList
import com.seldenor.search.RefineAnnualFragment
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import parser.CommonReferenceData
import parser.CommonResponse
import request_type.SearchFilters
import java.util.Observable
import java.util.Observer

/**
 * Contact filters: who may contact the member, everyone (option 1) or only members matching the
 * filters (option 2). The saved choice and filters are loaded on open; Done saves the choice.
 */
class ContactFilterNew : AppCompatActivity(), Observer {

    private val viewModel = ContactFilterNewViewModel()
    private lateinit var binding: ActivityContactfilterNewBinding
    private var selectedOption = "1"
    /** The row whose picker is open in the right-hand drawer: its picks go to that row's list. */
    private var openRow: View? = null
    private val educationIds = ArrayList<Int>()
    /** City, subcaste and gothra choices as the view model's requests answered them, by row. */
    private val fetched = HashMap<View, Map<Int, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactfilter_new)
        binding.contactviewmodel = viewModel
        // The filters chosen here are built in SearchFilters, which UrlparserNew reads on save:
        // they start empty. The search form keeps its ancestral, employed-in and gothra lists
        // through its resets, so those three and the subcaste list, which it leaves unset, are emptied here.
        request_type.SearchFilters.resetSearchFilters()
        request_type.SearchFilters.ancestralIds = ArrayList(); request_type.SearchFilters.employedInIds = ArrayList()
        request_type.SearchFilters.gothraIds = ArrayList(); request_type.SearchFilters.subCasteIds = ArrayList()
        // Age and height, which Done always sends (a height by its key, 1 on), start from the member's partner
        // preference, as the search form's do: the range picker opens on them.
        val app = AppState.getInstance()
        SearchFilters.ageFrom = app.Member_PP_AgeFrom; SearchFilters.ageTo = app.Member_PP_AgeTo
        SearchFilters.heightFrom = app.Member_PP_HeightFrom; SearchFilters.heightTo = app.Member_PP_HeightTo
        if (app.Member_PP_AgeFrom != 0) binding.agetxtfilter.text = getString(R.string.cf_age_range, SearchFilters.ageFrom, SearchFilters.ageTo)
        showHeight()
        viewModel.addObserver(this)
        binding.commProgressBar.visibility = View.VISIBLE
        lifecycle.addObserver(viewModel)
    }

    private fun showHeight() {
        val heights = Constants.getEditProfileHeightArr()
        if (heights.containsKey(SearchFilters.heightFrom) && heights.containsKey(SearchFilters.heightTo))
            binding.heightfilter.text = getString(R.string.cf_range, heights[SearchFilters.heightFrom], heights[SearchFilters.heightTo])
    }

    /**
     * The right-hand list or range closed (Done or back): Done's picks (SearchFilters.kList for a
     * list, the SearchFilters range for age and income, Constants' heights) go to the open row.
     */
    fun loadRightMenu(menuType: Int) {
        binding.filterDrawerLayout.closeDrawer(binding.rightMenuFrameAbuse)
        val row = openRow ?: return
        openRow = null
        when (row) {
            binding.rlAgeFilter -> binding.agetxtfilter.text = getString(R.string.cf_age_range, SearchFilters.ageFrom, SearchFilters.ageTo)
            binding.rlAnnualFilter -> binding.annualIncomefromfilter.text = SearchFilters.incomeLabel
            binding.rlHeightFilter -> if (Constants.heightchanged) {
                val heights = Constants.getEditProfileHeightArr()
                SearchFilters.heightFrom = heights.entries.firstOrNull { it.value == Constants.st_height[0] }?.key ?: SearchFilters.heightFrom
                SearchFilters.heightTo = heights.entries.firstOrNull { it.value == Constants.end_height[0] }?.key ?: SearchFilters.heightTo
                binding.heightfilter.text = getString(R.string.cf_range, Constants.st_height[0], Constants.end_height[0])
            }
            else -> {
                val picks = SearchFilters.kList ?: return
                val ids = listFor(row) ?: return
                ids.clear()
                picks.forEach { ids.add(it.key) }
                textFor(row)?.text = picks.joinToString(", ") { it.Value }
                // US states are sent only with the USA among the countries: their row shows then.
                binding.rlStateUsFilter.visibility = if (SearchFilters.countryIds.contains(222)) View.VISIBLE else View.GONE
            }
        }
    }

    /** Each list row's SearchFilters list, which UrlparserNew sends on Done (education goes as Done's own list). */
    private fun listFor(row: View): ArrayList<Int>? = when (row) {
        binding.rlEducationFilter -> educationIds
        binding.rlMartialFilter -> SearchFilters.maritalStatusIds
        binding.rlReligionFilter -> SearchFilters.religionIds
        binding.rlMotherTongFilter -> SearchFilters.motherTongueIds
        binding.rlCountryFilter -> SearchFilters.countryIds
        binding.rlancestarlFilter -> SearchFilters.ancestralIds
        binding.rlStateFilter -> SearchFilters.indianStateIds
        binding.rlStateUsFilter -> SearchFilters.usStateIds
        binding.rlCityFilter -> SearchFilters.indianCityIds
        binding.rlCitizenshipFilter -> SearchFilters.citizenshipIds
        binding.rlCasteFilter -> SearchFilters.casteIds
        binding.rlSubCasteFilter -> SearchFilters.subCasteIds
        binding.rlGothraFilter -> SearchFilters.gothraIds
        binding.rlStarFilter -> SearchFilters.starIds
        binding.rlManglikFilter -> SearchFilters.manglikIds
        binding.rlEmloyedInFilter -> SearchFilters.employedInIds
        binding.rlOccupationFilter -> SearchFilters.occupationIds
        binding.rlPhysicFilter -> SearchFilters.physicalStatusIds
        binding.rlEatingFilter -> SearchFilters.eatingHabitIds
        binding.rlDrinkFilter -> SearchFilters.drinkingHabitIds
        binding.rlSmokingFilter -> SearchFilters.smokingHabitIds
        else -> null
    }

    private fun textFor(row: View) = when (row) {
        binding.rlEducationFilter -> binding.tvEducationFilter
        binding.rlMartialFilter -> binding.martialstatusfilter
        binding.rlReligionFilter -> binding.religionfilter
        binding.rlMotherTongFilter -> binding.mtonguefilter
        binding.rlCountryFilter -> binding.countryfilter
        binding.rlancestarlFilter -> binding.ancestralfilter
        binding.rlStateFilter -> binding.statefilter
        binding.rlStateUsFilter -> binding.stateUsfilter
        binding.rlCityFilter -> binding.cityfilter
        binding.rlCitizenshipFilter -> binding.cityzenshipfilter
        binding.rlCasteFilter -> binding.castefilter
        binding.rlSubCasteFilter -> binding.subcastefilter
        binding.rlGothraFilter -> binding.gothrafilter
        binding.rlStarFilter -> binding.starfilter
        binding.rlManglikFilter -> binding.manglikfilter
        binding.rlEmloyedInFilter -> binding.employedInfilter
        binding.rlOccupationFilter -> binding.occupationfilter
        binding.rlPhysicFilter -> binding.physicalstatusfilter
        binding.rlEatingFilter -> binding.eatinghabitsfilter
        binding.rlDrinkFilter -> binding.drinkinghabitsfilter
        binding.rlSmokingFilter -> binding.smokinghabitsfilter
        else -> null
    }

    /** A list row's choices: the reference lists the login stored, or the edit form's arrays (their first item, Select, left out). */
    private fun optionsFor(row: View): Map<Int, String> = when (row) {
        binding.rlEducationFilter -> reference(LocalData.DYN_ARRAY_EDUCATIONLIST_INDEX)
        binding.rlMartialFilter -> array(if (AppState.getInstance().getMemberGender().startsWith("F", true)) R.array.edit_martialstatus_male_array else R.array.edit_martialstatus_female_array, 1)
        binding.rlReligionFilter -> reference(LocalData.DYN_ARRAY_RELIGIONLIST_INDEX)
        binding.rlMotherTongFilter -> reference(113)
        binding.rlCountryFilter, binding.rlCitizenshipFilter -> reference(LocalData.DYN_ARRAY_COUNTRYLIST_INDEX)
        binding.rlancestarlFilter -> reference(LocalData.DYN_ARRAY_ANCESTRALORIGIN_INDEX).filterKeys { it != 0 }
        binding.rlStateFilter -> reference(LocalData.DYN_ARRAY_STATELIST_INDEX, "98")
        binding.rlStateUsFilter -> reference(LocalData.DYN_ARRAY_STATELIST_INDEX, "222")
        binding.rlCasteFilter -> reference(LocalData.DYN_ARRAY_CASTELIST_INDEX,
                "" + (SearchFilters.religionIds.firstOrNull() ?: AppState.getInstance().Member_PP_Religion.takeIf { it != 0 } ?: 9) + "|0")
        binding.rlCityFilter, binding.rlSubCasteFilter, binding.rlGothraFilter -> fetched[row] ?: emptyMap()
        binding.rlStarFilter -> reference(LocalData.DYN_ARRAY_STARLIST_INDEX)
        binding.rlManglikFilter -> array(R.array.edit_manglik, 0)
        binding.rlEmloyedInFilter -> array(R.array.edit_occupation_catagory, 1)
        binding.rlOccupationFilter -> reference(LocalData.DYN_ARRAY_OCCUPATIONLIST_INDEX)
        binding.rlPhysicFilter -> array(R.array.edit_physical_status, 1)
        binding.rlEatingFilter -> array(R.array.edit_eating_habits, 1)
        binding.rlDrinkFilter, binding.rlSmokingFilter -> array(R.array.edit_drink_smoke_habits, 1)
        else -> emptyMap()
    }

    /** A reference list, flat or in groups (whose entries are taken in order); empty when the login stored none. */
    private fun reference(type: Int, outer: String? = null): Map<Int, String> {
        val options = LinkedHashMap<Int, String>()
        val set = try { LocalData.getDynamicArray(applicationContext, type, outer, false) } catch (e: Exception) { null }
        set?.forEach { entry ->
            val (key, value) = entry as Map.Entry<*, *>
            if (value is Map<*, *>) value.forEach { (k, v) -> options[k.toString().toInt()] = v.toString() }
            else options[key.toString().toInt()] = value.toString()
        }
        return options
    }

    /** An array's items from index first on, each keyed by its position (Manglik's No is 1). */
    private fun array(id: Int, first: Int): Map<Int, String> {
        val items = resources.getStringArray(id)
        return (first until items.size).associate { (if (first == 0) it + 1 else it) to items[it] }
    }

    /** Opens a row's picker in the right-hand drawer: the multi-select list (its checks from the row's list) or, for age, height and income, the range. */
    private fun openPicker(row: View) {
        AppState.getInstance().contactfilter = 1
        AppState.getInstance().isFromRefineSearch = false
        SearchFilters.kList = null
        val range = when (row) { binding.rlAgeFilter -> 1; binding.rlHeightFilter -> 2; binding.rlAnnualFilter -> 3; else -> 0 }
        val fragment: androidx.fragment.app.Fragment
        if (range != 0) {
            Constants.heightchanged = false
            fragment = RefineAnnualFragment()
            fragment.arguments = Bundle().apply { putInt("refineType", range) }
        } else {
            val chosen = listFor(row) ?: return
            val options = optionsFor(row).map { (key, value) -> ChkBoxArrayClass(key, value, chosen.contains(key)) }
            if (options.isEmpty()) {
                Toast.makeText(this, R.string.cf_no_options, Toast.LENGTH_SHORT).show()
                return
            }
            AppState.getInstance().loadType = 2
            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, ArrayList(options))
            fragment = MultiSearchSelectList()
        }
        openRow = row
        // The range picker looks its buttons up in the whole screen: the last picker goes first.
        supportFragmentManager.findFragmentById(R.id.right_menu_frame_abuse)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        supportFragmentManager.beginTransaction().add(R.id.right_menu_frame_abuse, fragment).commitNow()
        binding.filterDrawerLayout.openDrawer(binding.rightMenuFrameAbuse, false)
    }

    private fun selectOption(option: String) {
        selectedOption = option
        binding.ivPrivacy1.setImageResource(if (option == "1") R.drawable.icn_radio_btn_selection else R.drawable.icn_radio_btn)
        binding.ivPrivacy2.setImageResource(if (option == "2") R.drawable.icn_radio_btn_selection else R.drawable.icn_radio_btn)
        binding.middleView.visibility = if (option == "2") View.VISIBLE else View.GONE
    }

    /** The layout's clicks reach the view model, which hands the clicked view on here. */
    private fun onViewClick(view: View) {
        when (view) {
            binding.backIcon -> finish()
            binding.privacy1, binding.ivPrivacy1, binding.tvPrivacy1 -> selectOption("1")
            binding.privacy2, binding.ivPrivacy2, binding.tvPrivacy2 -> selectOption("2")
            binding.actionlayout, binding.contactFilterbtn -> {
                binding.commProgressBar.visibility = View.VISIBLE
                viewModel.updateFilter(selectedOption, educationIds, SearchFilters.subCasteIds.joinToString("~"))
            }
            binding.filtermore -> binding.bottomView.visibility = if (binding.bottomView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The cities of the picked states, and the subcastes and gothras of the picked castes, are asked for: their picker opens with the answer.
            binding.rlCityFilter -> {
                openRow = view
                binding.commProgressBar.visibility = View.VISIBLE
                SearchFilters.stateIds = ArrayList(SearchFilters.indianStateIds)
                viewModel.loadCityFromWebService()
            }
            binding.rlSubCasteFilter, binding.rlGothraFilter -> {
                openRow = view
                binding.commProgressBar.visibility = View.VISIBLE
                viewModel.constructUrlForFetchSubcasteAndGothra(SearchFilters.religionIds.firstOrNull() ?: AppState.getInstance().Member_PP_Religion.takeIf { it != 0 } ?: 9,
                        SearchFilters.motherTongueIds, SearchFilters.casteIds)
                viewModel.callSubcasteGothraWebService()
            }
            else -> if (listFor(view) != null || view == binding.rlAgeFilter || view == binding.rlHeightFilter || view == binding.rlAnnualFilter) openPicker(view)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) return onViewClick(arg)
        binding.commProgressBar.visibility = View.GONE
        if (arg !is CommonResult || arg.responseType != 1) return
        when (arg.reqType) {
            RequestTypeNew.SELECTCONTACTFILTER -> {
                val res = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, ContactFilterParserNew::class.java)
                if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                    selectOption(if (res.SELECTEDOPTION == 2) "2" else "1")
                    // The saved picks fill each row's list (Done sends them again) and its text; age, height and income their range.
                    res.CONTACTFILTER?.let { saved ->
                        mapOf(binding.rlEducationFilter to saved.EDUCATIONID, binding.rlMartialFilter to saved.MARITALSTATUS, binding.rlReligionFilter to saved.RELIGION,
                                binding.rlMotherTongFilter to saved.MOTHERTONGUE, binding.rlCountryFilter to saved.COUNTRY, binding.rlancestarlFilter to saved.ANCESTRAL,
                                binding.rlStateFilter to saved.INDIANSTATES, binding.rlStateUsFilter to saved.USSTATES, binding.rlCityFilter to saved.INDIANCITY,
                                binding.rlCitizenshipFilter to saved.CITIZENSHIP, binding.rlCasteFilter to saved.CASTE, binding.rlSubCasteFilter to saved.MATCHSUBCASTE,
                                binding.rlGothraFilter to saved.GOTHRAID, binding.rlStarFilter to saved.STARID, binding.rlManglikFilter to saved.MANGLIK,
                                binding.rlEmloyedInFilter to saved.MATCHEMPLOYEDID, binding.rlOccupationFilter to saved.MATCHOCCUPATION, binding.rlPhysicFilter to saved.PHYSICALSTATUSS,
                                binding.rlEatingFilter to saved.EATINGHABITS, binding.rlDrinkFilter to saved.DRINKINGHABITS, binding.rlSmokingFilter to saved.SMOKINGHABITS
                        ).forEach { (row, ids) ->
                            val list = listFor(row)!!
                            ids?.forEach { list.add(it.toInt()) }
                            val names = optionsFor(row)
                            textFor(row)!!.text = list.mapNotNull { names[it] }.joinToString(", ")
                        }
                        binding.subcastefilter.text = saved.SUBCASTEVALUES; binding.gothrafilter.text = saved.GOTHRAVALUES; binding.cityfilter.text = saved.CITYVALUES
                        binding.rlStateUsFilter.visibility = if (SearchFilters.countryIds.contains(222)) View.VISIBLE else View.GONE
                        saved.AGE?.let {
                            SearchFilters.ageFrom = it.FROM; SearchFilters.ageTo = it.TO
                            binding.agetxtfilter.text = getString(R.string.cf_age_range, it.FROM, it.TO)
                        }
                        saved.INCOME?.let {
                            SearchFilters.incomeFromIndex = it.FROM; SearchFilters.incomeToIndex = it.TO
                            // The row shows what a pick shows: the upper bound's label from the list the range picker offers
                            // for these countries (rupees for 98, 0 or -1, else dollars), none for an open range.
                            val incomes = resources.getStringArray(if (SearchFilters.countryIds.any { c -> c == 98 || c == 0 || c == -1 }) R.array.income_array else R.array.income_dol_array)
                            if (it.FROM != 0 && it.FROM != 1 && it.FROM != incomes.size - 1) binding.annualIncomefromfilter.text = incomes[it.TO]
                        }
                        val heights = Constants.getHeightByKey(1)
                        SearchFilters.heightFrom = heights["${saved.PPSTARTINCHFEET / 12}-Ft-${saved.PPSTARTINCHFEET % 12}-In"] ?: SearchFilters.heightFrom
                        SearchFilters.heightTo = heights["${saved.PPENDINCHFEET / 12}-Ft-${saved.PPENDINCHFEET % 12}-In"] ?: SearchFilters.heightTo
                        showHeight()
                    }
                }
            }
            RequestTypeNew.CITY_LOAD, RequestTypeNew.SUBCASTE_GOTHRA_LOAD -> {
                val res = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, CommonReferenceData::class.java)
                val row = openRow ?: return
                val options = when (row) {
                    binding.rlCityFilter -> res.RESIDINGDISTCITY.orEmpty()
                    binding.rlSubCasteFilter -> res.SUBCASTE.orEmpty().values.flatMap { it.entries }.associate { it.key to it.value }
                    else -> res.GOTHRA.orEmpty()
                }
                fetched[row] = options.entries.associate { it.key.toInt() to it.value }
                openPicker(row)
            }
            RequestTypeNew.UPDATECONTACTFILTER -> {
                val res = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, CommonResponse::class.java)
                if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                    Toast.makeText(this, res.MESSAGE, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    companion object {
        /** Run on the main thread once an answer is in: the progress bar goes. */
        @JvmStatic
        fun update2(activity: ContactFilterNew) {
            activity.binding.commProgressBar.visibility = View.GONE
        }
    }
}
