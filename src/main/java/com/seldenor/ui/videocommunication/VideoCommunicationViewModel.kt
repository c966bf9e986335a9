/*
 * Sends two kinds of requests about another member and hands the results to the screen through
 * LiveData. sendEI and sendMail each build a call on ApiInterface and enqueue it through
 * RetroConnectNew with this view model as listener, tagged 17 or 30. onReceiveResult handles both
 * tags the same way: it passes the response and eiParser to ResponseParser.parseResponse, then
 * sets requestType to the tag. Observers of requestType therefore learn which request finished.
 * The video and user-details LiveData are only set and read by callers.
 */
package com.seldenor.ui.videocommunication

import android.os.Handler
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBinding
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.common.InterestRequest
import parser.ActionResponse
import parser.VideoChatInfo
import storage.PreferenceStore
import webservice.ApiUrlBuilder

class VideoCommunicationViewModel: ViewModel(), NetRequestListenerNew {

   /**
    * Created once, when the view model is built. If retrofit() returns null, this stays null and
    * the safe calls in sendEI skip the request.
    */
   var RetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    var videoParser = MutableLiveData<VideoChatInfo>()
    var eiParser = MutableLiveData<ActionResponse>()
    var userDetailsParser = MutableLiveData<OppositeMemberUserDetailsParser>()
    /**
     * Holds the tag of the last reply handled by onReceiveResult, which is 17 or 30.
     */
    var requestType = MutableLiveData<Int>()

    fun getVideoCommunicationParser(): MutableLiveData<VideoChatInfo> {
        return videoParser
    }

    fun getuserDetailsParser(): MutableLiveData<OppositeMemberUserDetailsParser> {
        return userDetailsParser
    }

    fun setuserDetailsParser(UserDetailsParser : OppositeMemberUserDetailsParser) {
        userDetailsParser.value = UserDetailsParser
    }

    fun getEIParser(): MutableLiveData<ActionResponse> {
        return eiParser
    }

    fun getEIPMRequestType(): MutableLiveData<Int> {
        return requestType
    }

    fun setVideoCommunicationParser(VIDEOCALLINTIATION: VideoChatInfo) {
        videoParser.value = VIDEOCALLINTIATION
    }

    /**
     * The parameter shadows the property, so the LiveData is reached as this.requestType. Tags
     * other than 17 and 30 are ignored. The tag is set after parsing, so an observer of
     * requestType sees it only once eiParser has been handed to the parser.
     */
    override fun onReceiveResult(requestType: Int, response: retrofit2.Response<*>, apiurl: String) {
        when (requestType) {
            17 -> {
                ResponseParser.parseResponse(RetroConnectNew, response, ActionResponse::class.java, eiParser)
                this.requestType.value = requestType
            }
            30 -> {
                ResponseParser.parseResponse(RetroConnectNew, response, ActionResponse::class.java, eiParser)
                this.requestType.value = requestType
            }
            else -> {
            }
        }
    }

    /**
     * Nothing is sent while the network is unavailable. A null id makes id!! throw, and the catch
     * below prints that.
     */
    fun sendEI(id: String?) {
        try {
            if (ConstantsNew.isNetworkAvailable()) {
                val args = arrayOf(id!!, "GALLERY")
                val urlPostParam = UrlparserNew().getAPIParam(17, args)
                // The first argument joins the member ID and the version code with "~". For
                // example, ID "A1" and code 5 give "A1~5".
                val callback = RetrofitApiCall?.appeisend2(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, urlPostParam!!)
                callback?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, 17) }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
    }


    // Send Mail interface hit

    public fun sendMail(id: String? , vpbinding : FragmentVideoCommunicationIntiationPopupBinding) {
        try {
            // Clears the tag on the undo control before a new message is sent.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null

            PreferenceStore.getInstance()
            // The draft defaults to "". If the stored value is not a String, the cast throws and
            // the catch prints it.
            val mail_draft = PreferenceStore.getValue("", "MAIL_DRAFT") as String
            val reportmsg = mail_draft.toString()
            PreferenceStore.getInstance()
            val app_default_flag =
                PreferenceStore.getValue("0", "APPDEFAULT") as String
            val appDefaultFlag = app_default_flag.toString()
            // An empty draft falls back to the fixed greeting. The text is kept in the shared
            // InterestRequest.message. The Runnable reads it only when it runs.
            if (!reportmsg.equals("")) {
                InterestRequest.message = reportmsg
            } else {
                InterestRequest.message = "Hi, I am interested in your profile. Would you" +
                        " like to communicate further?"
            }
            // A Handler made without a looper uses the current thread's looper. The request is
            // therefore built on a later pass of that loop. The try around it covers only the
            // scheduling.
            val handler = Handler()
            val runnableCode = Runnable {
                val params: MutableMap<String, String?> = ArrayMap()
                params["ID"] = AppState.getInstance().memberMatriID
                params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
                params["APPVERSION"] = "" + java.lang.Double.toString(Constants.APPVERSION)
                params["OUTPUTTYPE"] = "2"
                params["SINGLECLICK"] = "1"
                params["APPDEFAULT"] = appDefaultFlag
                params["APPTYPE"] = Constants.APPTYPE.toString()
                params["TOKENID"] = AppState.getInstance().memberTokenID
                params["APPVERSIONCODE"] = "" + Constants.APPVERSIONCODE.toString()
                params["DEVICEDET"] = AppState.getInstance().DeviceDetail
                params["RECEIVERID"] = id
                PreferenceStore.getInstance()
                params["RATEPOPUPDATE"] = PreferenceStore.getValue("", "RATINGDATE") as String
                PreferenceStore.getInstance()
                params["RATING"] = PreferenceStore.getValue("", "RATING").toString()
                params["MESSAGE"] = InterestRequest.message
                params["LASTLOGIN"] = AppState.getInstance().lastLogin
                params["INSTLDATE"] = AppState.getInstance().installedDate
                // The map was created as an ArrayMap, so this cast holds at run time.
                val callback = RetrofitApiCall!!.sendmsg(AppState.getInstance().memberMatriID + '~' + Constants.APPVERSIONCODE, params as ArrayMap<String, String>)
                // Tag 30 routes the reply to the second branch of onReceiveResult.
                RetroConnectNew.INSTANCE.addToEnqueue(callback, this, 30)

            }
            handler.post(runnableCode)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
