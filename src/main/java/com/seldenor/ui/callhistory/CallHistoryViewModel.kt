/*
 * Holds LiveData for a device list, a device update and a paged call history, and fills it from
 * network calls sent through RetroConnectNew. Each request method builds a string map of member
 * and app values from AppState and Constants. It then creates the Retrofit call and enqueues it
 * with a RequestTypeNew code and this object as listener. The listener callbacks route results by
 * that code into ResponseParser along with the LiveData to fill, and send error messages into
 * error. Observers read results from the LiveData, not from return values.
 */
package com.seldenor.ui.callhistory

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import parser.CommonResponse
import parser.CommunicationListResponse
import parser.DeviceListResponse

import retrofit2.Response

import webservice.ApiUrlBuilder

class CallHistoryViewModel : ViewModel(), NetRequestListenerNew {
    /**
     * The setter is private, so callers can change what this LiveData holds but cannot replace the
     * LiveData itself.
     */
    var deviceList = MutableLiveData<DeviceListResponse>()
        private set
    var updateDevice = MutableLiveData<CommonResponse>()
    var callHistoryparser = MutableLiveData<CommunicationListResponse>()
    var mSelectedDevice = MutableLiveData<String>()
    var error  = MutableLiveData<String>()
        private set
    /**
     * Null when RetroConnectNew yields no Retrofit instance; then every request method below sends
     * nothing, through its ?. chain.
     */
    private var mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    /**
     * Returns the same LiveData as the public property, for callers that prefer a getter.
     */
    fun getCallHistory(): MutableLiveData<CommunicationListResponse> {
        return callHistoryparser
    }
    fun getSelectedDevice(): MutableLiveData<String> {
        return mSelectedDevice
    }

    fun getDeviceUpdateResponse(): MutableLiveData<CommonResponse> {
        return updateDevice
    }
    fun getDeviceListRequest() {
        val deviceParam = ArrayMap<String, String>()
        deviceParam["ID"] = AppState.getInstance().memberMatriID
        deviceParam["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        deviceParam["TOKENID"] = AppState.getInstance().memberTokenID
        deviceParam["APPTYPE"] = Constants.APPTYPE.toString()
        deviceParam["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        deviceParam["VIDEOCHAT"] = "1"

        // The first argument is built by ViewHelper.appendMemberMatriId with '~', with the app
        // version code appended after it.
        val mDeviceCall = mRetrofitApiCall?.getDeviceList(
            StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
            deviceParam
        )
        mDeviceCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.GET_DEVICE_LIST)
        }

    }
    /**
     * Requests a block of 20 call history records from the given start value; the result arrives
     * through onReceiveResult into callHistoryparser.
     */
    fun getListApi(start: Int){
        val getListValue = ArrayMap<String, String>()
        getListValue["ID"] = AppState.getInstance().memberMatriID
        getListValue["OUTPUTTYPE"] = "2"
        getListValue["TOKENID"] = AppState.getInstance().memberTokenID
        getListValue["APPTYPE"] = Constants.APPTYPE.toString()
        getListValue["APPVERSION"] = Constants.APPVERSIONCODE.toString()
        getListValue["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        getListValue["START"] = start.toString()
        getListValue["NOOFREC"] = "20"

        getListValue["LOGINGEN"] = AppState.getInstance().memberGender
        // Any gender value other than "M" sends "2".
        getListValue["REQTYPE"] = if(AppState.getInstance().memberGender == "M")("1") else "2" // if Male = 1  , or Female  = 2
        getListValue["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        getListValue["CASTE"] = AppState.getInstance().Caste
        val getList = mRetrofitApiCall?.getCallHistory(
            StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
            getListValue
        )
        getList?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.GET_CALL_LIST)
        }
    }
    /**
     * Common RetroConnect[NetRequestListenerNew] methods.
     *
     */
    override fun onReceiveError(requestType: Int,errormsg: String,apiurl: String) {
        // Only these four request codes reach error; failures for any other code are dropped.
        if (requestType == RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM || requestType == RequestTypeNew.GET_DEVICE_LIST || requestType == RequestTypeNew.GET_CALL_LIST || requestType == RequestTypeNew.UPDATE_DEVICE_LIST) {
            error.value = errormsg
        }
    }

    override fun onReceiveResult(requestType: Int,mResponse: Response<*>,apiurl: String) {
        // Codes not listed here are ignored; each branch hands the raw response, the target class
        // and the LiveData to fill to ResponseParser.
        when (requestType) {
            RequestTypeNew.GET_DEVICE_LIST -> ResponseParser.parseResponse(
                    RetroConnectNew,
                    mResponse,
                    DeviceListResponse::class.java,
                    deviceList
                )
            RequestTypeNew.UPDATE_DEVICE_LIST -> ResponseParser.parseResponse(
                        RetroConnectNew,
                        mResponse,
                        CommonResponse::class.java,
                        updateDevice
                    )
            RequestTypeNew.GET_CALL_LIST -> ResponseParser.parseResponse(
                    RetroConnectNew,
                    mResponse,
                    CommunicationListResponse::class.java,
                    callHistoryparser
                )
        }
    }

    /**
     * Uses value, so it must be called on the main thread.
     */
    fun setSelectedDevice(deviceName: String){
        mSelectedDevice.value = deviceName
    }
    /**
     * Inside this method updateDevice names the local map and hides the LiveData field of the same
     * name; the response still reaches that field through onReceiveResult under
     * UPDATE_DEVICE_LIST.
     */
    fun updateDevice(regID:String,reqAppType: String){
        val updateDevice = ArrayMap<String, String>()
        updateDevice["ID"] = AppState.getInstance().memberMatriID
        // Same keys as getDeviceListRequest, plus EDIT, REGISTERID and REQAPPTYPE.
        updateDevice["EDIT"] = "1"
        updateDevice["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        updateDevice["TOKENID"] = AppState.getInstance().memberTokenID
        updateDevice["APPTYPE"] = Constants.APPTYPE.toString()
        updateDevice["VIDEOCHAT"] = "1"
        updateDevice["REGISTERID"] = regID
        updateDevice["REQAPPTYPE"] = reqAppType

        updateDevice["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        val mupDateCall = mRetrofitApiCall?.upDateDeviceCall(
            StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
            updateDevice
        )
        mupDateCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.UPDATE_DEVICE_LIST)
        }


    }
}
