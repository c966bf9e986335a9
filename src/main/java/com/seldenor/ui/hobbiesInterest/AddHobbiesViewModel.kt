/*
 * Collects hobby selections for nine categories and sends them to the server in one update
 * request. updateHobbies replaces the list for one category, then encodes all nine through
 * setParams. A category with no non-empty entries falls back to getPrefilledValue, which matches
 * the saved profile values in AppState against the predefined resource list loaded by
 * getselectedHobbiesValue. Those two methods share preDefineddArray, so the loader must run before
 * the matcher reads it, and activity must be set for the resource lookup. The update's result and
 * error come back through the listener callbacks and are published on LiveData.
 */
package com.seldenor.ui.hobbiesInterest

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import RetrofitBase.AnalyticsConsumer
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import parser.CommonResponse

import retrofit2.Response

import webservice.RequestParamsBuilder

class AddHobbiesViewModel : ViewModel(), NetRequestListenerNew {
    /**
     * Holds the parsed update response, which is exposed as updateHobbiesRes.
     */
    private val buddyObj1: MutableLiveData<CommonResponse> = MutableLiveData()
    private val errResponse: MutableLiveData<String> = MutableLiveData()

    val errorResponse: MutableLiveData<String>
        get() = errResponse
    /**
     * Created once per view model. If retrofit() returns null, this is null and updateHobbies
     * sends nothing.
     */
    private val mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)


    val updateHobbiesRes: MutableLiveData<CommonResponse>
        get() = buddyObj1


    /**
     * Each list holds the current selection for one category. updateHobbies replaces a list whole
     * and never merges into it.
     */
    var hobbies = ArrayList<String>()
    var myinterestarray = ArrayList<String>()
    var mymusicarray = ArrayList<String>()
    var myreadsarray = ArrayList<String>()
    var mymoviesarray = ArrayList<String>()
    var mysportsarray = ArrayList<String>()
    var mycuisinesarray = ArrayList<String>()
    var mydresssarray = ArrayList<String>()
    var mylanguagearray = ArrayList<String>()
    var activity : Activity? = null


    /**
     * Scratch state written by getselectedHobbiesValue and read by getPrefilledValue.
     */
    private var preDefineddArray: Array<out String?>? = arrayOfNulls(1)

    /**
     * Returns the saved profile string for category i, split on commas, and sets preDefineddArray
     * to that category's resource list. A null or empty saved value yields a single empty element.
     * Codes 1–9 follow the order of the request parameters, and any other code returns null.
     */
    private fun getselectedHobbiesValue(i: Int): Array<out String>? {
        preDefineddArray = arrayOfNulls(1)
        return when (i) {
            1 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.hobbies)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.orEmpty().split(",").toTypedArray()

            }
            2 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.interests)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.orEmpty().split(",").toTypedArray()

            }
            3 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.music)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.orEmpty().split(",").toTypedArray() }
            4 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.readbook)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS.orEmpty().split(",").toTypedArray()

            }
            5 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.movies)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.orEmpty().split(",").toTypedArray()

            }
            6 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.sports)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.orEmpty().split(",").toTypedArray()

            }
            7 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.food)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.orEmpty().split(",").toTypedArray()

            }
            8 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.dress)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.orEmpty().split(",").toTypedArray()

            }
            9 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.spoken_language)
                AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.orEmpty().split(",").toTypedArray()

            }
            else -> null
        }
    }
    /**
     * Joins the non-empty entries with '~', so ["3","","7"] gives "3~7". If nothing is left, it
     * uses the saved profile values when PROFILEDET and HOBBIESINFO exist, and otherwise an empty
     * string.
     */
    private fun setParams(array: ArrayList<String>, type: Int): String {
        val strbuff = StringBuilder()
        var count = false
        for (i in array.indices) {
            if (array[i] != null && array[i] != "") {
                // The flag puts a separator only between entries, never before the first one.
                if (count) strbuff.append("~")
                strbuff.append(array[i])
                count = true
            }
        }
        var valueString = ""
        if (strbuff.toString().isEmpty()) {
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
                valueString = getPrefilledValue(type)
            }
        } else {
            valueString = strbuff.toString()
        }
        return valueString
    }

    // Maps the saved values to their 1-based positions in the predefined list, joined by '~'.
    private fun getPrefilledValue(typeValue: Int): String {
        val prefilledvalue = StringBuilder()
        var count2 = false
        // This call must come first because it loads preDefineddArray for the category.
        val prefilledValues = getselectedHobbiesValue(typeValue)!!
        for (prefilledValue in prefilledValues) {
            var cnt = 0
            // cnt tracks the position in the list, and break keeps only the first match. A saved
            // value that matches nothing adds nothing. For example, with the list ["Art","Music
            // and Dance"], the saved value "Music & Dance" gives "2".
            for (designation in preDefineddArray!!) {
                // Rewrites " and " as " & " so the resource wording can match the saved form.
                val currentvalue = designation?.replace(" and ", " & ")
                val currentdes = currentvalue?.replace("I'm", "I'm")
                // Trims characters at or below space on both sides, strips backslashes from the
                // saved value and ignores case.
                if (currentdes?.trim { it <= ' ' }.equals(prefilledValue.trim { it <= ' ' }.replace("\\", ""), ignoreCase = true)) {
                    if (count2) prefilledvalue.append("~")
                    prefilledvalue.append(cnt + 1)
                    count2 = true
                    break
                }
                cnt++
            }
        }
        return prefilledvalue.toString()
    }



    /**
     * Only errors from the update request are published, and other request types are ignored.
     */
    override fun onReceiveError(reqType: Int, error: String, mURL: String) {
        if (reqType == RequestTypeNew.REQUEST_UPDATE) {
            errResponse.value = error
        }
    }

    /**
     * ResponseParser writes the parsed CommonResponse into buddyObj1.
     */
    override fun onReceiveResult(reqType: Int, result: Response<*>, mURL: String) {
        if (reqType == RequestTypeNew.REQUEST_UPDATE) {
            ResponseParser.parseResponse(RetroConnectNew, result, CommonResponse::class.java, buddyObj1)
        }
    }

    /**
     * type must match one of the labels below exactly. An unknown label changes no list, but all
     * nine categories are still sent.
     */
    fun updateHobbies(params: ArrayList<String>, type: String) {

            when (type) {
                "Hobbies" -> hobbies = params
                "Sports" -> mysportsarray = params
                "Movies" -> mymoviesarray = params
                "Reads" -> myreadsarray = params
                "Cuisines" -> mycuisinesarray = params
                "Music" -> mymusicarray = params
                "Interests" -> myinterestarray = params
                "Dress Style" -> mydresssarray = params
                "Languages Known" -> mylanguagearray = params
            }


        val editCall = mRetrofitApiCall?.let { api ->
            val builder = StringBuilder()
            // The first argument is the appended id, a '~' separator and then the app version
            // code.
            AnalyticsConsumer.appendMatriId(builder, "~")
            api.editrequestcall(
                builder.append(Constants.APPVERSIONCODE).toString(), RequestParamsBuilder().buildRequestParams(
                    "requestupdate",
                    *arrayOf("5",setParams(hobbies, 1),
                        setParams(myinterestarray, 2),
                        setParams(mymusicarray, 3),
                        setParams(myreadsarray, 4),
                        setParams(mymoviesarray, 5),
                        setParams(mysportsarray, 6),
                        setParams(mycuisinesarray, 7),
                        setParams(mydresssarray, 8),
                        setParams(mylanguagearray, 9),
                        "hobbiesdetupdate", 8.toString())

                ))
        }
        // The call is queued only when the API was created. The REQUEST_UPDATE tag is what the two
        // callbacks filter on.
        editCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(editCall, this, RequestTypeNew.REQUEST_UPDATE)
        }
    }
}
