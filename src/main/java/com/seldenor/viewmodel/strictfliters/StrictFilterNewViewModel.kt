/*
 * Builds the strict-filter screen from a member's partner preferences and sends the user's
 * strict-filter choices to the server. procssBundleData parses the profile JSON, and
 * initializeView asks the ConstructEditData callback for one row per filled preference.
 * constructApiParams records each touched field id and writes "1" or "0" flags into
 * strictFilterApiParams. filterSubmit then sets untouched fields to "0" from
 * ViewProfileUtil.Strict_filter_def_array, and makeAPICall posts the map. The reply reaches
 * onReceiveResult or onReceiveError, which pass a CommonResult to registered observers.
 * setStrictFilterCallback must run first, because every call on the callback is skipped while it
 * is null.
 */
package com.seldenor.viewmodel.strictfliters

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver

import com.seldenor.R
import com.seldenor.ViewProfileUtil
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.StrictFilterParserNew
import com.seldenor.view.strictfliters.StrictFliterActivityNew

import parser.ProfileDetailResponse
import parser.RangeInfo
import parser.HeightRange

import request_type.SearchFilters

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

/**
 * Keeps the flags and touched ids for one screen in memory for its whole life. Nothing here clears
 * strictFilterKeys or strictFilterApiParams, so a second submit sends everything gathered so far,
 * including the request parameters merged in by the first.
 */
class StrictFilterNewViewModel(strictFliterActivityContext: StrictFliterActivityNew): Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Shared tracker that receives every exception caught in this class.
     */
    private val exeTrack = ExceptionTrack.getInstance()
    /**
     * Field ids, as strings, passed to constructApiParams. filterSubmit treats any id in this list
     * as touched, whether its last toggle was on or off. Duplicates are harmless because the list
     * is only searched with contains.
     */
    private var strictFilterKeys: ArrayList<String>? = null
    val activity = strictFliterActivityContext
    /**
     * Request body: a parameter name mapped to "1" or "0", plus Strictppparams and whatever
     * makeAPICall merges in.
     */
    val strictFilterApiParams:ArrayMap<String,String> = ArrayMap()
    /**
     * Draws rows and shows progress; stays null until setStrictFilterCallback is called.
     */
    private var constructEditData : ConstructEditData? = null
    /**
     * Null when RetroConnectNew's retrofit() returns null; makeAPICall then builds and enqueues
     * nothing.
     */
    private val retroApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    var togglePressed: Boolean = false
    var checked: Int = 0

    init {
        strictFilterKeys = arrayListOf()
    }

    /**
     * Parse the response data and construct a view for each partner preference
     */
    private fun initializeView(editProfileResponse: ProfileDetailResponse?) {
        // Any exception, such as one from an empty GENDER or a null COUNTRY, stops the remaining
        // rows. Rows already passed to constructView are not undone.
        try {

            var pp_age: RangeInfo?
            var pp_height: HeightRange?
            var pp_height_from: String?
            var pp_height_to: String?
            var pp_marital_status: String?
            var pp_have_child: String?
            var pp_physical_status: String?
            var pp_eating_habits: String?
            var pp_smoking: String?
            var pp_drinking: String?

            var pp_m_tongue: String?

            var pp_rel_id: String?
            var pp_caste_id: String?
            var pp_subcaste_id: String?

            var pp_star: String?

            var pp_manglik: String?
            var cVal: String

            var pp_educat: String?

            var pp_occup: String?

            var pp_annual_income: String?

            var pp_living_country: String?

            var pp_living_state: String?

            var pp_living_city: String?

            var pp_gothra: String?
            var editList = editProfileResponse?.PROFILEDET

            // Rows are built only when the response, PROFILEDET and MEMBERPREF are all present;
            // otherwise constructView is never called.
            if(editProfileResponse != null && editList != null && editList.MEMBERPREF != null) {
                var gender = editList.PERSONALINFO.GENDER
                // Only the first letter is kept. An empty GENDER makes substring throw, and the
                // catch below then ends the method before any row is built.
                gender = gender.substring(0, 1)

                pp_age = editProfileResponse?.PROFILEDET?.MEMBERPREF?.AGE
                if (pp_age != null) {
                    // Both bounds must be positive. FROM 21 and TO 30 give the row value "21 -
                    // 30"; a 0 on either side hides the row.
                    if (pp_age.FROM > 0 && pp_age.TO > 0) {
                        if (gender.trim().equals("M", true)) {
                            constructEditData?.constructView(
                                activity, 7001,
                                activity.resources.getString(R.string.vp_profile_pp_age),
                                editProfileResponse?.PROFILEDET!!.MEMBERPREF.AGE.FROM.toString() + " - " + editProfileResponse.PROFILEDET!!.MEMBERPREF.AGE.TO.toString(),"Age")
                        } else {
                            constructEditData?.constructView(
                                activity, 7001,
                                activity.resources.getString(R.string.vp_profile_pp_age),
                                editProfileResponse?.PROFILEDET!!.MEMBERPREF.AGE.FROM.toString() + " - " + editProfileResponse.PROFILEDET!!.MEMBERPREF.AGE.TO.toString(),"Age")
                        }
                    }
                }

                pp_height = editProfileResponse.PROFILEDET.MEMBERPREF.HEIGHT
                if (pp_height != null) {
                    pp_height_from = editProfileResponse.PROFILEDET.MEMBERPREF.HEIGHT.FROM
                    pp_height_to = editProfileResponse.PROFILEDET.MEMBERPREF.HEIGHT.TO
                    // Blank means empty after trimming every character at or below a space. Both
                    // ends must be non-blank, so a blank TO hides the row even when FROM is set.
                    if (pp_height_from != null && pp_height_from.trim { it <= ' ' }.isNotEmpty() && pp_height_to != null && pp_height_to.trim { it <= ' ' }.isNotEmpty()) {
                        constructEditData?.constructView(activity,7002,
                            activity.resources.getString(R.string.vp_profile_height),
                            editProfileResponse.PROFILEDET.MEMBERPREF.HEIGHT.FROM + " - " + editProfileResponse.PROFILEDET.MEMBERPREF.HEIGHT.TO,"Height")
                    }
                }

                pp_marital_status = editProfileResponse.PROFILEDET.MEMBERPREF.MARITALSTATUS
                // Rule shared by the rows below: a value is shown only if it is non-null,
                // non-blank after trimming, and not the placeholder "-".
                if (pp_marital_status != null && pp_marital_status.trim { it <= ' ' }.isNotEmpty() && pp_marital_status.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,7003,
                        activity.resources.getString(R.string.vp_profile_marital_status),
                        editProfileResponse.PROFILEDET.MEMBERPREF.MARITALSTATUS,"Marital_status")
                }

                pp_have_child = editProfileResponse.PROFILEDET.MEMBERPREF.HAVECHILD
                if (pp_have_child != null && pp_have_child.trim { it <= ' ' }.isNotEmpty() && pp_have_child.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,7004,
                        activity.resources.getString(R.string.vp_profile_pp_have_children),
                        editProfileResponse.PROFILEDET.MEMBERPREF.HAVECHILD,"Have_Child")
                }

                pp_physical_status = editProfileResponse.PROFILEDET.MEMBERPREF.PHYSICALSTATUS
                if (pp_physical_status != null && pp_physical_status.trim { it <= ' ' }.isNotEmpty() && pp_physical_status.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,7006,
                        activity.resources.getString(R.string.vp_profile_physicalstatus),
                        editProfileResponse.PROFILEDET.MEMBERPREF.PHYSICALSTATUS,"Physical_Status")
                }

                pp_eating_habits = editProfileResponse.PROFILEDET.MEMBERPREF.EATINGHABITS
                // Habit rows also hide the literal "Not Specified", compared exactly after
                // trimming.
                if (pp_eating_habits != null && pp_eating_habits.trim { it <= ' ' }.isNotEmpty() && pp_eating_habits.trim { it <= ' ' }!="-" && pp_eating_habits.trim { it <= ' ' }!="" && pp_eating_habits.trim { it <= ' ' }!="Not Specified") {
                    constructEditData?.constructView(activity,7007,
                        activity.resources.getString(R.string.vp_profile_eating_habits),
                        editProfileResponse.PROFILEDET.MEMBERPREF.EATINGHABITS,"Eating_Habits")
                }

                pp_smoking = editProfileResponse.PROFILEDET.MEMBERPREF.SMOKINGHABITS
                if (pp_smoking != null && pp_smoking.trim { it <= ' ' }.isNotEmpty() && pp_smoking.trim { it <= ' ' }!="-" && pp_smoking.trim { it <= ' ' }!="" && pp_smoking.trim { it <= ' ' }!="Not Specified") {
                    constructEditData?.constructView(activity,7008,
                        activity.resources.getString(R.string.vp_profile_smoking_habits),
                        editProfileResponse.PROFILEDET.MEMBERPREF.SMOKINGHABITS,"Smoking_Habits")
                }

                pp_drinking = editProfileResponse.PROFILEDET.MEMBERPREF.DRINKINGHABITS
                if (pp_drinking != null && pp_drinking.trim { it <= ' ' }.isNotEmpty() && pp_drinking.trim { it <= ' ' }!="-" && pp_drinking.trim { it <= ' ' }!="" && pp_drinking.trim { it <= ' ' }!="Not Specified") {
                    constructEditData?.constructView(activity,7009,
                        activity.resources.getString(R.string.vp_profile_drinking_habits),
                        editProfileResponse.PROFILEDET.MEMBERPREF.DRINKINGHABITS,"Drinking_Habits")
                }


                pp_m_tongue = editProfileResponse.PROFILEDET.MEMBERPREF.MOTHERTONGUE
                if (pp_m_tongue != null && pp_m_tongue.trim { it <= ' ' }.isNotEmpty() && pp_m_tongue.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,8001,
                        activity.resources.getString(R.string.vp_profile_mothertongue),
                        editProfileResponse.PROFILEDET.MEMBERPREF.MOTHERTONGUE,"Mother_Tongue")
                }

                // Caste and sub-caste rows are built only inside this branch. A blank or "-"
                // RELIGION therefore hides them even when CASTE is filled.
                pp_rel_id = editProfileResponse.PROFILEDET.MEMBERPREF.RELIGION
                if (pp_rel_id != null && pp_rel_id.trim { it <= ' ' }.isNotEmpty() && pp_rel_id.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,8002,
                        activity.resources.getString(R.string.vp_profile_religion),
                        editProfileResponse.PROFILEDET.MEMBERPREF.RELIGION,"Religion")
                    // If RELIGIONVAL contains "Christian" (case-sensitive), the caste value is
                    // labelled with the division string and no sub-caste row is built. A null
                    // RELIGIONVAL takes the else path.
                    if(editProfileResponse.PROFILEDET.MEMBERPREF.RELIGIONVAL != null && editProfileResponse.PROFILEDET.MEMBERPREF.RELIGIONVAL.contains("Christian")){
                        pp_caste_id = editProfileResponse.PROFILEDET.MEMBERPREF.CASTE
                        if (pp_caste_id != null && pp_caste_id.trim { it <= ' ' }.isNotEmpty() && pp_caste_id.trim { it <= ' ' }!="-") {
                            constructEditData?.constructView(activity,8003,
                                activity.resources.getString(R.string.vp_profile_division),
                                editProfileResponse.PROFILEDET.MEMBERPREF.CASTE,"Caste")
                        }
                    }else{
                        pp_caste_id = editProfileResponse.PROFILEDET.MEMBERPREF.CASTE
                        if (pp_caste_id != null && pp_caste_id.trim { it <= ' ' }.isNotEmpty() && pp_caste_id.trim { it <= ' ' }!="-") {
                            constructEditData?.constructView(activity,8003,
                                activity.resources.getString(R.string.vp_profile_caste),
                                editProfileResponse.PROFILEDET.MEMBERPREF.CASTE,"Caste")
                        }

                        pp_subcaste_id = editProfileResponse.PROFILEDET.MEMBERPREF.SUBCASTE
                        if (pp_subcaste_id != null && pp_subcaste_id.trim { it <= ' ' }.isNotEmpty() && pp_subcaste_id.trim { it <= ' ' }!="-") {
                            constructEditData?.constructView(activity,8004,
                                activity.resources.getString(R.string.vp_profile_subcaste),
                                editProfileResponse.PROFILEDET.MEMBERPREF.SUBCASTE,"Sub_Caste")
                        }
                    }
                }

                pp_star = editProfileResponse.PROFILEDET.MEMBERPREF.STAR
                if (pp_star != null && pp_star.trim { it <= ' ' }.isNotEmpty() && pp_star.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,8005,
                        activity.resources.getString(R.string.vp_profile_star),
                        editProfileResponse.PROFILEDET.MEMBERPREF.STAR,"Star")
                }

                pp_gothra = editProfileResponse.PROFILEDET.MEMBERPREF.GOTHRA
                // Gothra also hides both localized "any" strings, compared after trimming and
                // case-sensitively.
                if (pp_gothra != null && pp_gothra.trim { it <= ' ' }.isNotEmpty() && pp_gothra.trim { it <= ' ' }!="-" && pp_gothra.trim { it <= ' ' }!= activity.resources.getString(R.string.any) && pp_gothra.trim { it <= ' ' } != activity.resources.getString(R.string.any_new)) {
                    constructEditData?.constructView(activity,8006,
                        activity.resources.getString(R.string.vp_profile_gothram),
                        editProfileResponse.PROFILEDET.MEMBERPREF.GOTHRA,"Gothra")
                }

                // The label comes from the response's MANGLIKLABEL rather than a string resource.
                // Without that label the row is skipped even when MANGLIK is set.
                if(editProfileResponse.PROFILEDET.MEMBERPREF.MANGLIKLABEL != null) {
                    pp_manglik = editProfileResponse.PROFILEDET.MEMBERPREF.MANGLIK
                    if (pp_manglik != null && pp_manglik.trim { it <= ' ' }.isNotEmpty() && pp_manglik.trim { it <= ' ' } != "-") {
                        cVal = editProfileResponse.PROFILEDET.MEMBERPREF.MANGLIKLABEL
                        constructEditData?.constructView(activity, 8007, cVal, pp_manglik,"Chevvai_Dosham")
                    }
                }

                pp_educat = editProfileResponse.PROFILEDET.MEMBERPREF.EDUCATION
                if (pp_educat != null && pp_educat.trim { it <= ' ' }.isNotEmpty() && pp_educat.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,9001,
                        activity.resources.getString(R.string.vp_profile_pp_education),
                        editProfileResponse.PROFILEDET.MEMBERPREF.EDUCATION,"Education")
                }

                // pp_occup holds EMPLOYEDIN first and OCCUPATION next, so constructView receives
                // id 9004 before 9002.
                pp_occup = editProfileResponse.PROFILEDET.MEMBERPREF.EMPLOYEDIN
                if (pp_occup != null && pp_occup.trim { it <= ' ' }.isNotEmpty() && pp_occup.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,9004,
                        activity.resources.getString(R.string.vp_profile_employedin),
                        editProfileResponse.PROFILEDET.MEMBERPREF.EMPLOYEDIN,"EmployedIn")
                }

                pp_occup = editProfileResponse.PROFILEDET.MEMBERPREF.OCCUPATION
                if (pp_occup != null && pp_occup.trim { it <= ' ' }.isNotEmpty() && pp_occup.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,9002,
                        activity.resources.getString(R.string.vp_profile_occupation),
                        editProfileResponse.PROFILEDET.MEMBERPREF.OCCUPATION,"Occupation")
                }

                pp_annual_income = editProfileResponse.PROFILEDET.MEMBERPREF.ANNUALINCOME
                if (pp_annual_income != null && pp_annual_income.trim { it <= ' ' }.isNotEmpty() && pp_annual_income.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,9003,
                        activity.resources.getString(R.string.vp_profile_annualincome),
                        editProfileResponse.PROFILEDET.MEMBERPREF.ANNUALINCOME,"Annual_Income")
                }

                pp_living_country = editProfileResponse.PROFILEDET.MEMBERPREF.COUNTRY
                if (pp_living_country != null && pp_living_country.trim { it <= ' ' }.isNotEmpty() && pp_living_country.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,10001,
                        activity.resources.getString(R.string.vp_profile_country),
                        editProfileResponse.PROFILEDET.MEMBERPREF.COUNTRY,"Country")
                }

                pp_living_state = editProfileResponse.PROFILEDET.MEMBERPREF.RESIDINGSTATE
                if (pp_living_state != null && pp_living_state.trim { it <= ' ' }.isNotEmpty() && pp_living_state.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,10002,
                        activity.resources.getString(R.string.vp_profile_pp_residing_state),
                        editProfileResponse.PROFILEDET.MEMBERPREF.RESIDINGSTATE,"Residing_State")
                }

                pp_living_city = editProfileResponse.PROFILEDET.MEMBERPREF.RESIDINGCITY
                if (pp_living_city != null && pp_living_city.trim { it <= ' ' }.isNotEmpty() && pp_living_city.trim { it <= ' ' }!="-") {
                    constructEditData?.constructView(activity,10003,
                        activity.resources.getString(R.string.vp_profile_pp_residing_city),
                        editProfileResponse.PROFILEDET.MEMBERPREF.RESIDINGCITY,"Residing_City")
                }

                // The Citizenship row is built only when COUNTRY matches neither "any" string;
                // a null COUNTRY throws inside equals and is caught below.
                if(!editProfileResponse.PROFILEDET.MEMBERPREF.COUNTRY.equals(activity.resources.getString(R.string.any), true) && !editProfileResponse.PROFILEDET.MEMBERPREF.COUNTRY.equals(activity.resources.getString(R.string.any_new), true)) {
                    // CITIZENSHIP is passed as it is, without the blank or "-" checks used for
                    // other rows.
                    constructEditData?.constructView(activity,10004,
                        activity.resources.getString(R.string.vp_profile_citizenship),
                        editProfileResponse.PROFILEDET.MEMBERPREF.CITIZENSHIP,"Citizenship")
                }

                // The same check applies to ANCESTRAL, and Constants.checkAncestralVisibility
                // must also allow the row to appear.
                if((!editProfileResponse.PROFILEDET.MEMBERPREF.ANCESTRAL.equals(activity.resources.getString(R.string.any), true) && !editProfileResponse.PROFILEDET.MEMBERPREF.ANCESTRAL.equals(activity.resources.getString(R.string.any_new), true)) && Constants.checkAncestralVisibility(activity)) {
                    // The label "Ancestral Origin" contains a space; constructApiParams mirrors
                    // its flag into the extra AncestralOrigin key.
                    constructEditData?.constructView(activity,10006,
                        activity.resources.getString(R.string.vp_profile_ancestral_origin),
                        editProfileResponse.PROFILEDET.MEMBERPREF.ANCESTRAL,"Ancestral Origin")
                }
            }
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }
    }

    /**
     * API call to update the strict filter values
     */
    private fun makeAPICall(params: ArrayMap<String, String>) {
        // Progress is requested before the request is built. If building throws or no call is
        // enqueued, neither a result nor an error reaches the observers.
        constructEditData?.showProgress()
        try {
            val outParams = arrayOf("")
            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UPDATEFILTERVALUE, outParams)
            if(apiParam != null) {
                // The caller passes strictFilterApiParams itself, so these shared request
                // parameters are written into that map. They overwrite any flag with the same name
                // and stay there for later submits.
                for ((key, value) in apiParam) {
                    params.put(key, value)
                }
            }

            // The member id is passed apart from the flag map.
            val call: Call<StrictFilterParserNew>? = retroApiCall?.updateStrictFilter(ConstantsNew.memberMatriId, params)
            // Passing this as the listener routes the reply to onReceiveResult or onReceiveError,
            // tagged with UPDATEFILTERVALUE.
            call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.UPDATEFILTERVALUE) }
        }catch (e: Exception){
            exeTrack.TrackLog(e)
        }
    }

    /**
     * Records fieldId as touched and stores "1" under apiParams when selected, "0" otherwise. The
     * when block then adjusts related flags.
     */
    fun constructApiParams(apiParams: String, selected: Boolean, fieldId: Int){
        try {
            strictFilterKeys?.add(fieldId.toString())
            if (selected) {
                strictFilterApiParams.put(apiParams, "1")
            } else {
                strictFilterApiParams.put(apiParams, "0")
            }

            // The labels matched here are the fieldLabel strings that initializeView passes to
            // constructView. Turning Country on sets Residing_City to "0"; turning it off also
            // sets Residing_State to "0". Residing_City sets Country to "1" whether it is on or
            // off, and sets Residing_State to "1" when on. Residing_State on sets Country to "1";
            // off sets Residing_City to "0".
            when(apiParams){
                "Ancestral Origin"->{
                    if (selected) {
                        strictFilterApiParams.put("AncestralOrigin", "1")
                    } else {
                        strictFilterApiParams.put("AncestralOrigin", "0")
                    }
                }
                "Country"->{
                    if (!selected) {
                        // These dependent puts record no field id. At submit, filterSubmit can
                        // replace them with "0" when that field's id is listed in
                        // Strict_filter_def_array but was never toggled itself.
                        strictFilterApiParams.put("Residing_State", "0")
                    }
                    strictFilterApiParams.put("Residing_City", "0")
                }
                "Residing_City"->{
                    if (selected) {
                        strictFilterApiParams.put("Residing_State", "1")
                    }
                    strictFilterApiParams.put("Country", "1")
                }
                "Residing_State"->{
                    if (selected) {
                        strictFilterApiParams.put("Country", "1")
                    }
                    if (!selected) {
                        strictFilterApiParams.put("Residing_City", "0")
                    }
                }
            }

        }catch (e:Exception){
            exeTrack.TrackLog(e)
        }
    }

    /**
     * Submit the selected strict filters; filters that were not touched are sent as unchecked
     */
    fun filterSubmit() {
        // The analytics event is sent on every call, even when no request follows.
        AnalyticsManager.sendEvent("StrictFilters", "Form", "Submit")

        // The same SearchFilters.labelT1 that procssBundleData passes to loadstrictfilterHash is
        // sent as Strictppparams.
        strictFilterApiParams.put(
            "Strictppparams",
            SearchFilters.labelT1
        )

        // Keys of the default map are compared with the recorded field-id strings; its values are
        // the parameter names that get reset.
        val strictFilterKeysList = ArrayList (ViewProfileUtil.Strict_filter_def_array.keys)

        val unCheckedListKeys = ArrayList<String>()

        for (key in strictFilterKeysList) {
            // Only ids that were never passed to constructApiParams count as unchecked; a field
            // toggled off keeps its own "0".
            if (!strictFilterKeys?.contains(key)!!) {
                unCheckedListKeys.add(key)
            }
        }

        if (unCheckedListKeys.size>0){

            // Example: if the map lists two ids and only the first was toggled, the second id's
            // parameter name is put with "0", overwriting any value a dependency rule gave it.
            for((key, value) in ViewProfileUtil.Strict_filter_def_array) {
                if(unCheckedListKeys.contains(key)) {
                    strictFilterApiParams.put(value, "0")
                }
            }

        }

        if (!strictFilterApiParams.isEmpty()) {
            // Without network nothing is sent, progress is not requested and no observer is
            // notified.
            if (ConstantsNew.isNetworkAvailable()) {
                makeAPICall(strictFilterApiParams)
            }

        }

    }

    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        // java.util.Observable ignores notifyObservers unless setChanged was called first.
        setChanged()
        // Status 2 marks an error: the response slot is null and the message carries Error.
        notifyObservers(CommonResult(code, null,apiurl, 2, Error))

    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        // Status 1 marks success, carrying the raw Retrofit response and an empty message.
        notifyObservers(CommonResult(code, response,apiurl, 1, ""))
    }

    /**
     * Parse the profile details passed in the bundle and build the filter views
     * @param editBundleData bundle holding the profile details response
     */
    fun procssBundleData(editBundleData: Bundle){
        // Does nothing when the bundle holds no "APIResults" string. Gson parsing is outside any
        // try, so malformed JSON throws to the caller.
        editBundleData.getString("APIResults")?.let { result_Obj->
            val profileDetailResponse = RetroConnectNew.INSTANCE.gsonMapper().fromJson(result_Obj, ProfileDetailResponse::class.java)
            // Runs before initializeView, with the same labelT1 that filterSubmit later sends.
            ViewProfileUtil.loadstrictfilterHash(activity, SearchFilters.labelT1)
            initializeView(profileDetailResponse)
        }
    }

    /**
     * Must run before procssBundleData and filterSubmit; the argument is stored only as the
     * ConstructEditData callback.
     */
    fun setStrictFilterCallback(activity: ConstructEditData) {
        constructEditData = activity
    }



    /**
     * Implemented by the screen. constructView receives one row's id, localized label, display
     * value and the fieldLabel string that constructApiParams matches. showProgress is called when
     * an update request starts.
     */
    interface ConstructEditData {
        fun constructView(activity: StrictFliterActivityNew, fieldId: Int, labelVal: String, value: String, fieldLabel: String)
        fun showProgress()
    }
}
