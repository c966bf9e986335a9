/*
 * Requests discover matches from the server and exposes, as LiveData, the parsed result, a chosen
 * partner-preference search response and a bottom sheet expanded flag. getLocation builds a form
 * map of query fields from AppState and PreferenceStore, then enqueues a getDiscoverMatchesAppInfo
 * call through RetroConnectNew with this view model as listener. onReceiveResult then hands a
 * matching response to ResponseParser together with the LiveData behind discoverLocation. The
 * Retrofit service is created once in init and may be null, in which case no request is sent. The
 * setters write LiveData through value, so they must run on the main thread.
 */
package com.seldenor.ui.discover

import android.os.Build
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.ui.discover.models.ResDiscoverModel
import parser.SearchResponse
import retrofit2.Call
import retrofit2.Response
import storage.PreferenceStore

class DiscoverViewModel : ViewModel(), NetRequestListenerNew{
    /**
     * Null when RetroConnectNew.retrofit() returns null; every request below goes through safe
     * calls, so a null service skips the network call without an error.
     */
    private var mRetroApiCall: ApiInterface?=null
    private val mResidingCityListModel: MutableLiveData<ResDiscoverModel?>
    private val mGetPPSelectedValues: MutableLiveData<SearchResponse?>
    private val isBottomSheetExpanded : MutableLiveData<Boolean?>
    /**
     * Assigned only in the branches for a single preferred country.
     */
    private var mDisCoverType: String? = null
    init {
        mRetroApiCall= RetroConnectNew.INSTANCE.retrofit()?.create(
            ApiInterface::class.java)
        // All three LiveData fields start with no value until a setter or a response writes one.
        mResidingCityListModel = MutableLiveData<ResDiscoverModel?>()
        mGetPPSelectedValues = MutableLiveData<SearchResponse?>()
        isBottomSheetExpanded = MutableLiveData<Boolean?>()
    }

    /**
     * These getters return the MutableLiveData instances themselves, so observers and any other
     * writer share the same objects.
     */
    val discoverLocation : MutableLiveData<ResDiscoverModel?>
      get() = mResidingCityListModel
    val discoverPPSelected : MutableLiveData<SearchResponse?>
        get() = mGetPPSelectedValues
    val bottomsheetState : MutableLiveData<Boolean?>
        get() = isBottomSheetExpanded
    fun setDiscoverPPSelected(discoverParser: SearchResponse) {
        mGetPPSelectedValues.value=discoverParser
    }
    /**
     * DiscoverBottomSheetCallback calls this with false when the sheet expands and true when it
     * collapses.
     */
    fun setBottomsheetState(isOpened: Boolean) {
        isBottomSheetExpanded.value=isOpened
    }

    /**
     * Chooses one of three ways to fill stateid and countryid, then enqueues the same request
     * type, DISCOVERMATCHESPPINFO, whose result arrives asynchronously in onReceiveResult.
     * Example: type "0" with countries [98] and states [12] sends stateid "12" and countryid "98";
     * type "1" always takes the stored profile country and state.
     */
    fun getLocation(discoverType: String) {

        // This branch needs discover type "0" and exactly one preferred country whose entry is
        // 98.
        if(discoverType =="0" && (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size == 1) && (AppState.getInstance().Member_PP_country.get(0) == 98))
        {
            mDisCoverType=discoverType
            val arrayMap = ArrayMap<String, String>()
            // The first preferred country is cast to Int, so a non-Int element throws
            // ClassCastException.
            val mCountryId=((AppState.getInstance().Member_PP_country.get(0) as Int).toString() + "")

            // Only a single partner-preference country of 98 triggers a request here.
            if(mCountryId == "98") {
                // No states, several states, or only state 0, fall back to the stored profile location.
                if ((AppState.getInstance().Member_PP_state == null || AppState.getInstance().Member_PP_state.size != 1) || (AppState
                        .getInstance().Member_PP_state.size == 1 && AppState.getInstance().Member_PP_state
                        .indexOf(0) == 0)
                ) {
                    // The getInstance() result is discarded and the values are read through the
                    // static getValue; each is cast to String, so a null or non-String value makes
                    // the cast throw.
                    PreferenceStore.getInstance()
                    val mCountry =
                        PreferenceStore.getValue(null, "PI_country_key")
                                as String
                    PreferenceStore.getInstance()
                    val mState =
                        PreferenceStore.getValue(null, "PI_state_key")
                                as String
                    arrayMap["SDBMATRID"] = AppState.getInstance().memberMatriID
                    arrayMap["stateid"] = mState
                    // USERTIMEDET carries the current epoch time in milliseconds as a decimal
                    // string.
                    arrayMap["USERTIMEDET"] = System.currentTimeMillis().toString() + ""
                    arrayMap["OUTPUTTYPE"] = "2"
                    arrayMap["BLOCKFLAG"] = "1"
                    arrayMap["APPVERSIONCODE"] = "352"
                    arrayMap["religion"] = "0"
                    arrayMap["APPTYPE"] = Constants.APPTYPE.toString()
                    arrayMap["DOS"] = "28"
                    arrayMap["Lang"] = "en"
                    arrayMap["caste"] = "0"
                    arrayMap["APPVERSION"] = "11.19"
                    arrayMap["OUTPUTTYPE"] = "2"
                    arrayMap["mothertongue"] = "0"
                    arrayMap["countryid"] = mCountry
                    arrayMap["IGNOREFLAG"] = "1"
                    arrayMap["ISDISCOVER"] = "1"

                    // Retrofit only builds the call here; nothing reaches the network until
                    // addToEnqueue runs it.
                    val mGetLocationbtn: Call<ResDiscoverModel>? =
                        mRetroApiCall?.getDiscoverMatchesAppInfo(
                            AppState.getInstance().memberMatriID, arrayMap
                        )
                    mGetLocationbtn?.let {
                        RetroConnectNew.INSTANCE.addToEnqueue(
                            it,
                            this, RequestTypeNew.DISCOVERMATCHESPPINFO
                        )
                    }
                } else {
                    // Reached when the preference list holds exactly one state other than 0.
                    val mState: Int =
                        (AppState.getInstance().Member_PP_state.get(0) as Int?)!!
                    // The !! above throws if that single state entry is null; a value of 12 is
                    // sent as stateid "12", while countryid stays the preferred country "98".
                    val mStateAppstate = mState.toString() + ""
                    mDisCoverType=discoverType
                    arrayMap["SDBMATRID"] = AppState.getInstance().memberMatriID
                    arrayMap["stateid"] = mStateAppstate
                    arrayMap["USERTIMEDET"] = System.currentTimeMillis().toString() + ""
                    arrayMap["OUTPUTTYPE"] = "2"
                    arrayMap["BLOCKFLAG"] = "1"
                    arrayMap["APPVERSIONCODE"] = "352"
                    arrayMap["religion"] = "0"
                    arrayMap["APPTYPE"] = Constants.APPTYPE.toString()
                    arrayMap["DOS"] = "28"
                    arrayMap["Lang"] = "en"
                    arrayMap["caste"] = "0"
                    arrayMap["APPVERSION"] = "11.19"
                    arrayMap["OUTPUTTYPE"] = "2"
                    arrayMap["mothertongue"] = "0"
                    arrayMap["countryid"] = mCountryId
                    arrayMap["IGNOREFLAG"] = "1"
                    arrayMap["ISDISCOVER"] = "1"

                    val mGetLocationbtn: Call<ResDiscoverModel>? =
                        mRetroApiCall?.getDiscoverMatchesAppInfo(
                            AppState.getInstance().memberMatriID, arrayMap
                        )
                    if (mGetLocationbtn != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(
                            (mGetLocationbtn),
                            this, RequestTypeNew.DISCOVERMATCHESPPINFO
                        )
                    }

                }
            }

        }
        else {
            // Fallback for every discover type other than "0", and for type "0" when the preferred
            // countries are not exactly [98]: stateid and countryid both come from the stored
            // profile values.
            val `mMapOtherField` = ArrayMap<String, String>()
            PreferenceStore.getInstance()
            val mCountry =
                PreferenceStore.getValue(null, "PI_country_key")
                        as String
            PreferenceStore.getInstance()
            val mState =
                PreferenceStore.getValue(null, "PI_state_key")
                        as String
            `mMapOtherField`["SDBMATRID"] = AppState.getInstance().memberMatriID
            `mMapOtherField`["stateid"] = mState
            `mMapOtherField`["USERTIMEDET"] = System.currentTimeMillis().toString() + ""
            `mMapOtherField`["OUTPUTTYPE"] = "2"
            `mMapOtherField`["BLOCKFLAG"] = "1"
            `mMapOtherField`["APPVERSIONCODE"] = "352"
            `mMapOtherField`["religion"] = "0"
            `mMapOtherField`["APPTYPE"] = Constants.APPTYPE.toString()
            // Only the discover type "0" fallback sends the device SDK level.
            `mMapOtherField`["DOS"] = if (discoverType == "0") Build.VERSION.SDK_INT.toString() + "" else "28"
            `mMapOtherField`["Lang"] = "en"
            `mMapOtherField`["caste"] = "0"
            `mMapOtherField`["APPVERSION"] = "11.19"
            `mMapOtherField`["OUTPUTTYPE"] = "2"
            `mMapOtherField`["mothertongue"] = "0"
            `mMapOtherField`["countryid"] = mCountry
            `mMapOtherField`["IGNOREFLAG"] = "1"
            `mMapOtherField`["ISDISCOVER"] = "1"
            val mGetLocationbtn: Call<ResDiscoverModel>? =
                mRetroApiCall?.getDiscoverMatchesAppInfo(
                    AppState.getInstance().memberMatriID,
                    `mMapOtherField`
                )
            if (mGetLocationbtn != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(
                    (mGetLocationbtn),
                    this, RequestTypeNew.DISCOVERMATCHESPPINFO
                )
            }
        }


    }

    /**
     * Responses for other request types are ignored; a DISCOVERMATCHESPPINFO response is passed to
     * ResponseParser.ParseResponse with mResidingCityListModel, the LiveData behind
     * discoverLocation, as its target.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        if (RequestTypeNew.DISCOVERMATCHESPPINFO == requestType) {
            ResponseParser.ParseResponse(RetroConnectNew,response, ResDiscoverModel::class.java,mResidingCityListModel)
        }
    }
    /**
     * A failed discover request posts nothing, so discoverLocation keeps its previous value and
     * observers get no update.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        if (RequestTypeNew.DISCOVERMATCHESPPINFO == requestType) {
        }
    }

}
