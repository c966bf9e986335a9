/*
 * Drives the login screens' network work and hands the answers to the UI through MutableLiveData
 * fields. Two transports are used. GraphQL operations go through GraphqlApiConnect under request
 * codes 1 to 11 and come back to the generic onReceiveResult/onReceiveError pair. Retrofit calls
 * are enqueued through ApiClient under codes 918, 1001, 1125, 1126, 1421 and 15611 and return to
 * the Response-based pair. Most GraphQL calls read loginInput, so constructloginInput must run
 * before them, after loginSource, sourceType and deeplinkData are set. AppState is shared
 * process-wide state: calls record GQLReqType, results write session ids, the restriction flag and
 * profile values into it, and trackingAPI reports failures back to the server as login-log
 * mutations.
 */
package com.seldenor.revamplogin

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import Util.UiUtils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import androidx.collection.ArrayMap
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import renlenor.renlenor.AddToLoginLogMutation
import renlenor.renlenor.ChangePasswordMutation
import renlenor.renlenor.GetRegistrationFlowQuery
import renlenor.renlenor.GetSessionIdMutation
import renlenor.renlenor.GetUserInfoQuery
import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.LoginWithPasswordQuery
import renlenor.renlenor.RefreshAccessTokenMutation
import renlenor.renlenor.SendOTPQuery
import renlenor.renlenor.type.AppTypeEnum
import renlenor.renlenor.type.CommonInput
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.LoginLogInput
import renlenor.renlenor.type.LoginSource
import renlenor.renlenor.type.NetworkInfo2
import renlenor.renlenor.type.OTPCredentialInput
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.PasswordCredentialInput
import renlenor.renlenor.type.UserId
import renlenor.renlenor.type.UserType

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.ViewHelper
import com.seldenor.home.FeedBack
import com.seldenor.login.StorePrefData
import com.seldenor.notification.FirebaseInstantMessagingService
import com.seldenor.qltest.ApiRequestListener
import com.seldenor.qltest.GraphqlApiConnect
import com.seldenor.registration.LocalData
import com.google.firebase.messaging.FirebaseMessaging

import parser.ProfileDetails
import parser.ReferenceData
import parser.SessionResponse
import parser.LoginRestrictionResponse

import retrofit2.Call
import retrofit2.Response

import webservice.ApiUrlBuilder

class LoginViewModel: ViewModel(), ApiRequestListener, ApiResponseListener {
    private val mListener: ApiRequestListener = this
    /**
     * Retrofit service built once per ViewModel; each Retrofit method below enqueues one of its
     * calls through ApiClient with this ViewModel as the listener.
     */
    private var mRetrofitApiCall = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface
    /**
     * Holds each Retrofit call this ViewModel enqueues.
     */
    private val mCallList: MutableList<Call<*>> = ArrayList()
    var loginUserName = MutableLiveData<String?>()
    var dynamicDataList = MutableLiveData<ReferenceData>()
    var MatriIdRestriction = MutableLiveData<Boolean>()
    var MatriIdRestrictDataList = MutableLiveData<LoginRestrictionResponse?>()
    var ATRTData = MutableLiveData<ATRTParser>()
    var userId = MutableLiveData<UserId?>()
    /**
     * Set by the String-based onReceiveError to the failing Retrofit request code, and only for
     * codes 1118, 1356, 1421, 1125 and 1126.
     */
    var errorType = MutableLiveData<Int>()
    /**
     * Request code of the last GraphQL error. It is stored before error is updated, so an observer
     * of error can read which call failed.
     */
    var apiReqType = 0
    /**
     * Holds the string form of the GraphQL error's extensions["code"], or "0" when the error has
     * no extensions.
     */
    var error = MutableLiveData<String?>()
    var loginDataList = MutableLiveData<LoginWithPasswordQuery.Data>()
    var refreshTokenData = MutableLiveData<RefreshAccessTokenMutation.Data>()
    var sessionData = MutableLiveData<GetSessionIdMutation.Data?>()
    var trackingSessionData = MutableLiveData<SessionResponse?>()
    var updatedSessionId = MutableLiveData<String?>()
    var getUserInfoData = MutableLiveData<GetUserInfoQuery.Data>()
    var loginlogdata = MutableLiveData<AddToLoginLogMutation.Data>()
    var registrationFlagData = MutableLiveData<GetRegistrationFlowQuery.Data>()
    var sendOtpData = MutableLiveData<SendOTPQuery.Data>()
    /**
     * Copied into LoginInput.source by constructloginInput, so it must be set before the input is
     * built.
     */
    var sourceType = 0
    /**
     * Seconds since the epoch, taken once when the ViewModel is created; commonLoginApiCall sends
     * this same value on every call from this instance.
     */
    val tslong = System.currentTimeMillis() / 1000
    /**
     * Null until constructloginInput runs. loginSubmit, loginWithOtp, getUserInfo and
     * refreshAccessToken dereference it with !!, so they throw if it has not been built.
     */
    val loginInput: MutableLiveData<LoginInput?> = MutableLiveData()
    var loginViaOtpData = MutableLiveData<LoginWithOTPQuery.Data>()
    var changePasswordData = MutableLiveData<ChangePasswordMutation.Data?>()
    var countrySelectedVal = MutableLiveData<String?>()
    var countrySelectedkey = MutableLiveData<String?>("INDIA")
    var isTokenActive = MutableLiveData<Boolean?>()
    var deviceToken = MutableLiveData<String?>()
    /**
     * Read by constructloginInput at build time, so a change takes effect only when loginInput is
     * rebuilt; updateSessionId switches it to STAYLOGIN.
     */
    var loginSource = LoginSource.DIRECT
    /**
     * Sent as LoginInput.deepLink; like sourceType, it is read only when constructloginInput runs.
     */
    var deeplinkData = ""
    var catalogVersion = ""
    val url =
        "https://mobile.app.example/static_arrays/push_notification_mapping.json"

    var userIdType = UserType.MATRIID
    var country = AppTypeEnum.INDIA
    var apolloClient = GraphqlApiConnect.apolloClient()
    var TAG = "loginLogs"

    /**
     * Asks for the member-id login restriction flag under code 918. The answer is parsed in the
     * Response-based onReceiveResult, which stores the flag in AppState and publishes it through
     * MatriIdRestriction.
     */
    fun MatriIdRestrictionFlagApiCall() {
        val mcall = mRetrofitApiCall.getMatriIdFlag(
            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("Matriidflag"))
        )
        mCallList.add(mcall)
        ApiClient.getInstance().enqueueRequest(mcall, this@LoginViewModel, 918)
    }

    /**
     * Enqueues the asset version request under 1125. The first argument is the text that
     * ViewHelper.appendMemberMatriId writes with '~' as separator, followed by
     * Constants.APPVERSIONCODE.
     */
    fun assetVersionApiCall() {
        val mCall =
            mRetrofitApiCall.getArrayVersionAPI(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("AssetVersion")))
        mCallList.add(mCall)
        ApiClient.getInstance().enqueueRequest(mCall, this@LoginViewModel, 1125)
    }

    /**
     * Sends the new password as a POST mutation under code 6; the result arrives in
     * changePasswordData.
     */
    fun changePassword(password: String) {
        val query = ChangePasswordMutation(password = password)
        AppState.getInstance().GQLReqType = 6
        GraphqlApiConnect.addToEnqueuePOST(query, this@LoginViewModel, 6)
    }

    /**
     * Builds the shared LoginInput from device, notification and AppState values as they are at
     * the moment of the call, so it must be rerun after any of those inputs change. The prime
     * field goes through UserType.valueOf, which throws IllegalArgumentException when the stored
     * user id type is not the exact name of a UserType constant.
     */
    fun constructloginInput() {

        loginInput.value = LoginInput(
            parserId = Optional.present(Config.getInstance().versionCode()),
            appVersion = Optional.present("11.19".toDouble()),
            device = Optional.present(UiUtils.buildDeviceInfo(BmAppstate.getInstance().applicationContext)),
            deviceToken = Optional.present(AppState.getInstance().getRegId().toString()),
            loginSource = Optional.present(loginSource),
            source = Optional.present(sourceType),
            sessionFlag = Optional.present(AppState.getInstance().sessionFlag),
            devStay = Optional.present(isNotificationEnabled()),
            authType = Optional.present(AppState.getInstance().authType),
            deepLink = Optional.present(deeplinkData),
            cookieObj = Optional.Absent,
            networkInfo = Optional.present(getNetworkInfo(BmAppstate.getInstance().applicationContext)),
            utm = Optional.Absent,
            failureCount = Optional.present(AppState.getInstance().getFailureCount()),
            prime = UserType.valueOf(AppState.getInstance().getUserIdType()),

            )
    }

    /**
     * Starts from a NetworkInfo2 whose three fields are present empty strings. The signal strength
     * and SIM carrier name are read only on API 28 and above; if either read throws, the error is
     * logged and the empty default is returned. networkType stays absent when
     * FeedBack.getNetworkClass gives null. Below API 28 the default is returned unchanged.
     */
    private fun getNetworkInfo(ctx: Context): NetworkInfo2 {
        Log.d("loginLogs","Inside getNetworkInfo: ")

            var response = NetworkInfo2(Optional.Present(""), Optional.Present(""), Optional.Present(""))

            val manager =
                ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val status = FeedBack.getNetworkClass(ctx)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val signalStrength = manager.signalStrength.toString()
                    val carrierIdName = manager.simCarrierIdName.toString()
                    response = NetworkInfo2(
                        value = Optional.Present(signalStrength),
                        networkType = if (status != null)Optional.Present(status) else Optional.absent(),
                        carrierName = Optional.Present(carrierIdName)
                    )
                } catch (e: Exception) {
                    ExceptionTrack.getInstance()
                        .GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS $e", "from", "networkInfo")
                }

            }
        Log.d("loginLogs","response getNetworkInfo: "+response)
            return response

    }



    /**
     * Queries user info for the given encId under code 3, passing the current loginInput. The log
     * line shows AppState's stored encId, which need not equal the argument.
     */
    fun getUserInfo(encId: String) {
        Log.d(
            TAG,
            "getUserInfo: " + AppState.getInstance().getencId()
        )
        val getUserInfoQuery = GetUserInfoQuery(encid = encId, input = loginInput.value!!)
        AppState.getInstance().GQLReqType = 3
        GraphqlApiConnect.addToEnqueueGET(
            getUserInfoQuery,this,
            3
        )
    }

    /** The common login (1001): the member's stats, photo and profile values that StorePrefData keeps for the screens. */
    fun commonLoginApiCall() {
        // The user part is the stored member id, a "~" and Constants.APPVERSIONCODE; tslong, the
        // ViewModel's creation-time seconds, goes as the second argument.
        val mCall = mRetrofitApiCall.getLoginAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, tslong,
            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("CommonLogin")))
        mCallList.add(mCall)
        ApiClient.getInstance().enqueueRequest(mCall, this@LoginViewModel, 1001)
    }

    /**
     * Requests the reference data under 1126; success lands in dynamicDataList and failure sets
     * errorType to 1126.
     */
    fun dynamicPopulateApiCall() {
        Log.d(TAG, "dynamicPopulateApiCall: callled")
        // The flag is raised before the request is sent, whether or not the request later
        // succeeds.
        AppState.getInstance().New_Version_Update = true
        val mCall =
           mRetrofitApiCall.getDynamicPopulateAPI(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("NewAssetVersion"))
            )
        mCallList.add(mCall)
        Log.d(TAG, "dynamicPopulateApiCall: "+mCall.request().url+"==>>>"+ mCall.request().body)
        ApiClient.getInstance().enqueueRequest(mCall, this@LoginViewModel, 1126)
    }
    /**
     * Password login under code 1. userId and loginInput must both be set first, since each is
     * read with !!. The password is sent twice: inside PasswordCredentialInput and in CommonInput,
     * whose OTP fields are absent.
     */
    fun loginSubmit( password: String) {
        Log.d(TAG, "loginSubmit:"+loginInput.value!!.toString()+"  == " +userId.value!!)
        val passwordCredentialInput = PasswordCredentialInput(userId = userId.value!!, password = password)
        val commonInput = CommonInput(userId = userId.value!!, password = Optional.Present(password), otp = Optional.Absent, otpType = Optional.Absent)
         val loginQuery = LoginWithPasswordQuery(Optional.Present(passwordCredentialInput),loginInput.value!!,Optional.Present(commonInput))
        AppState.getInstance().GQLReqType = 1
        GraphqlApiConnect.addToEnqueueGET(loginQuery,this,1)
    }

    /**
     * Asks the server to send an OTP of the given type to userId under code 4. The device info,
     * push registration id and the 1/0 notification flag are read at call time rather than taken
     * from loginInput.
     */
    fun sendOTP(otpType:OtpType,otpAction: Int)
    {
        val sendOtpQuery = SendOTPQuery(userId.value!!,otpType,otpAction,UiUtils.buildDeviceInfo(BmAppstate.getInstance().applicationContext), AppState.getInstance().getRegId().toString(),isNotificationEnabled())
         AppState.getInstance().GQLReqType = 4
        GraphqlApiConnect.addToEnqueueGET(sendOtpQuery,this,4)
    }

    /**
     * OTP login under code 5. The OTP and its type go both in OTPCredentialInput and in
     * CommonInput, and loginInput is passed twice: once as the required argument and once as an
     * optional one.
     */
    fun loginWithOtp(otp:String,otpType: OtpType)
    {
        val otpCredentialInput = OTPCredentialInput(userId = userId.value!!, otp = otp, otpType = otpType)
        val commonInput = CommonInput(userId = userId.value!!, otp = Optional.present(otp), otpType = Optional.present(otpType))
        val loginWithOtpQuery = LoginWithOTPQuery(otpCredentialInput, loginInput.value!!, Optional.Present(loginInput.value!!), Optional.Present(commonInput))
        AppState.getInstance().GQLReqType = 5
        GraphqlApiConnect.addToEnqueueGET(loginWithOtpQuery,this,5)

    }


    /**
     * Handles GraphQL errors. It first reports the failure through trackingAPI with 2 as the log's
     * apiCode, then records the request code in apiReqType before setting error. For example, an
     * error on request 1 whose extensions map code to 5 leaves apiReqType at 1 and error at "5".
     * If extensions exist but hold no "code" key, the stored string is "null".
     */
    override fun onReceiveError(apiReqType: Int, error: Error) {
        Log.d("TrackTAG", "onCreateView: 10")
        trackingAPI(2,error.toString(),apiReqType)
        Log.d(TAG, "onReceiveResult:2 " +apiReqType+" = "+error+" = "+AppState.getInstance().invalidlogout)
        this.apiReqType = apiReqType
        error.extensions?.let {
            this.error.value = (it["code"]).toString()
        }?: run {
            this.error.value = "0"
        }
    }
    /**
     * Requests a new access token under code 2 as a POST, sending the given token, the stored
     * member id as a string and loginInput, which must already be built.
     */
    fun refreshAccessToken(token:String)
    {
        Log.d(TAG, "resfreshAccessToken: ")
        val tmpTokenId = Optional.Present(token)
        val refreshTokenMutation=RefreshAccessTokenMutation(tokenId=tmpTokenId,matriId=AppState.getInstance().getMemberMatriID().toString(), input =loginInput.value!!)
        AppState.getInstance().GQLReqType=2
        GraphqlApiConnect.addToEnqueuePOST(refreshTokenMutation,this,2)
    }

    /**
     * Loads the registration flow under code 11; the result goes to registrationFlagData.
     */
    fun registrationFlow() {
        Log.d(TAG, "GetRegistrationFlow: ")
        val registrationFlowQuery = GetRegistrationFlowQuery()
        GraphqlApiConnect.addToEnqueueGET(registrationFlowQuery, this, 11)
    }

        /**
         * Calls AppState.removeRequest for the code and closes the shared loading dialog before
         * dispatching; any exception while closing the dialog is swallowed.
         */
        override fun<D : Operation.Data> onReceiveResult(requestId: Int, response: ApolloResponse<D>) {
            AppState.getInstance().removeRequest(requestId)
            Log.d(TAG, "onReceiveResult:  " + response)
        try {
            if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }

        // request codes are the ones passed to GraphqlApiConnect by the calls above
        when(requestId) {
            // Each branch casts response.data to the data type of the operation sent under that
            // code, so a code must stay paired with one operation.
            1-> {
                loginDataList.value = response.data as LoginWithPasswordQuery.Data
                Log.d(TAG, "onReceiveResult: "+loginDataList.value.toString())
            }
            2-> {
                refreshTokenData.value = response.data as RefreshAccessTokenMutation.Data
                Log.d(TAG, "onReceiveResult: "+refreshTokenData.value.toString())
            }
            3-> {
                getUserInfoData.value = response.data as GetUserInfoQuery.Data
                Log.d(TAG, "onReceiveResult: "+getUserInfoData.value.toString())

            }
            4-> {
                sendOtpData.value = response.data as SendOTPQuery.Data
                Log.d(TAG, "onReceiveResult: "+sendOtpData.value.toString())
            }
            5-> {
                loginViaOtpData.value = response.data as LoginWithOTPQuery.Data
                Log.d(TAG, "onReceiveResult: "+loginViaOtpData.value.toString())
            }
            6-> {
                changePasswordData.value = response.data as ChangePasswordMutation.Data
                Log.d(TAG, "onReceiveResult: "+changePasswordData.value.toString())
            }
            7-> {
                // The new session id is stored in AppState and mirrored into updatedSessionId, and
                // its creation time is recorded as epoch seconds in string form.
                sessionData.value = response.data as GetSessionIdMutation.Data
                AppState.getInstance().setSessionId(sessionData.value!!.getSessionId.value, 1)
                updatedSessionId.value = sessionData.value!!.getSessionId.value
                AppState.getInstance()
                    .setSessionCreatedAt(
                        (System.currentTimeMillis() / 1000).toString(),
                        1
                    )
                Log.d(TAG, "onReceiveResult:sessionData " + System.currentTimeMillis() / 1000)
            }
            // Only the logout log (10) is published here; the log calls made by trackingAPI use
            // code 9.
            10 -> {
                loginlogdata.value = response.data as AddToLoginLogMutation.Data
            }
            11 -> {
                registrationFlagData.value = response.data as GetRegistrationFlowQuery.Data
            }
        }
    }

    /**
     * Rebuilds loginInput with STAYLOGIN as the source. Only when an access token is stored does
     * it then ask for a new session id under code 7. The STAYLOGIN source also stays set for later
     * rebuilds.
     */
    fun updateSessionId() {
        Log.d(TAG, "updateSessionId: "+loginInput.value)
        loginSource=LoginSource.STAYLOGIN
        constructloginInput()
        if (!AppState.getInstance().getAccessToken().isNullOrEmpty()) {
            val mutationQuery = GetSessionIdMutation(input = loginInput.value!!)
            AppState.getInstance().GQLReqType = 7
            GraphqlApiConnect.addToEnqueuePOST(
                mutationQuery,this ,
                7
            )
        }
    }
    /**
     * Handles Retrofit failures. It closes the loading dialog and, for the listed codes only,
     * publishes the code through errorType; other codes such as 918 and 1001 produce no UI signal
     * here.
     */
    override fun onReceiveError(requestCode: Int, errorMessage: String?) {
        Log.d("LoginTrack", "onReceiveResult: onReceiveError "+requestCode+" "+errorMessage)
        try {
            if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }

        // 918 CALL MATRI ID RESTRICTION FLAG
        // 1125 CALL_ASSET_VERSION
        // 1126 CALL_DYNAMIC_POPULATE_API
        // 1421 CALL_ATRT_API

        if (requestCode == 1118 || requestCode == 1356
            || requestCode == 1421 || requestCode == 1125
            || requestCode == 1126
        ) {
            errorType.value = requestCode
        }
    }
    companion object {
        /**
         * Sends an FCM token failure to ExceptionTrack and the log; it touches no ViewModel state,
         * so it lives in the companion.
         */
        private fun logFcmTokenFailure(e: Exception) {
            ExceptionTrack.getInstance().FirebaseErrorsTrackLog("FcmToken# $e ", "message", e.message.toString())
            Log.d("FCMToken", "addOnFailureListener: ${e.message}")
        }

    }
    /**
     * Retrofit success path: closes the loading dialog, then parses the body with the class that
     * matches the request code.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?, url: String?) {
        Log.d(TAG, "onReceiveResult: 123 "+requestCode+" "+response?.code())
        try {
            if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
        when (requestCode) {
            // The pre-login session id is read through a chain of safe calls. A response that
            // cannot be parsed, or lacks data at any level, leaves preSessionId unchanged.
            15611-> {
                trackingSessionData.value = ApiClient
                    .parseResponseBody(response, SessionResponse::class.java)
                Log.d(TAG, "onReceiveResult: SPLASH_TRACKING_TYPE"+trackingSessionData.value.toString())
                trackingSessionData.value?.getData()?.getSetTrackingSession()?.getSessionValue()?.let { AppState.getInstance().preSessionId = it }

            }
            1001 -> {
                // The profile is applied only when RESPONSECODE is 1 and ERRCODE is 0; a null
                // parse or any other pair leaves the stored values as they were.
                val profile = ApiClient.parseResponseBody(response, ProfileDetails::class.java) as ProfileDetails?
                if (profile != null && profile.RESPONSECODE == 1 && profile.ERRCODE == 0) {
                    StorePrefData.getInstance().setUserMemDetAppStatevalue(profile)
                    // The member's own number and dialling code (sent encrypted), which the number's verification popup shows.
                    AppState.getInstance().MOBILENO = Config.getInstance().getDecryptedPhoneDetails(profile.MOBILENO)
                    // toInt throws NumberFormatException if the decrypted country code is not a
                    // plain integer.
                    AppState.getInstance().COUNTYCODE = Config.getInstance().getDecryptedPhoneDetails(profile.COUNTRYCODE).toInt()
                    // What the screens read from the login answer: the member's settings such as the photo delete limit (1), the location keys (2), the chat switch and offers (4), the trust badges and profile flags (6), the member's details (7).
                    for (step in intArrayOf(1, 2, 4, 6, 7)) StorePrefData.getInstance().getRunnable(requestCode, profile, BmAppstate.getInstance().applicationContext, step).run()
                    // Signed in: the device's push registration id goes to the member's account.
                    FirebaseInstantMessagingService.sendDeviceDetail()
                }
            }
            1421 -> {
                Log.d(TAG, "onReceiveResult: 123")
                // Parsed ATRT answer for getATRTApiCall, published to observers of ATRTData.
                ATRTData.value = ApiClient
                    .parseResponseBody(response, ATRTParser::class.java)
                Log.d(TAG, "onReceiveResult: 123" + ATRTData.value.toString())
            }
            1126 -> {
                dynamicDataList.value = ApiClient
                    .parseResponseBody(response, ReferenceData::class.java)
            }

            918 -> {
                MatriIdRestrictDataList.value = ApiClient
                    .parseResponseBody(response, LoginRestrictionResponse::class.java)
                // The flag is written to AppState only when parsing gave an object, but
                // MatriIdRestriction is read back from AppState in any case, so a failed parse
                // republishes the last stored flag.
                MatriIdRestrictDataList.value?.let { AppState.getInstance().setMatriIdRestrictedFlag(it.getMATRIDLOGINRESTRICTED()) }
                MatriIdRestriction.value = AppState.getInstance().getMatriIdRestrictedFlag()
            }
        }
    }
    /**
     * Requests a tracking session for the named page under 15611; the answer sets
     * AppState.preSessionId. generateToken calls it for the splash screen when no access token is
     * stored.
     */
    fun trackingSessionId(pagename:String){
        val mcall = mRetrofitApiCall.splashTracking(
            Constants.constructApiUrlMap(
                ApiUrlBuilder().buildUrl(
                    "SPLASH_TRACKING", pagename.toString()
                )
            )
        )
        mCallList.add(mcall)
        ApiClient.getInstance().enqueueRequest(
            mcall, this@LoginViewModel,
            15611
        )
    }

    /**
     * Rebuilds the three AppState mapping lists from the locally stored dynamic arrays. The lists
     * are replaced first, so repeated calls do not add duplicates, and an array that is null or
     * empty leaves its list empty.
     */
    fun setmappingvalue(){

        AppState.notification_mapping  = ArrayList()
        AppState.mailer_mapping  = ArrayList()
        AppState.sms_mapping  = ArrayList()
        // 120, 121 and 122 hold the notification, mailer and sms mapping arrays
        var notificationMapArray : Set<*>? = LocalData.getDynamicArray(BmAppstate.getInstance().applicationContext,
            120,null,false)
        var mailerMapArray : Set<*>? = LocalData.getDynamicArray(BmAppstate.getInstance().applicationContext,
            121,null,false)
        var smsMapArray : Set<*>? = LocalData.getDynamicArray(BmAppstate.getInstance().applicationContext,
            122,null,false)
        if (notificationMapArray != null && notificationMapArray.size > 0) {
            for (entry in notificationMapArray) {
                // Each element must be a Map.Entry, or the cast throws ClassCastException. Key "0"
                // is skipped: a set {"0"="A","5"="B"} gives one ArrayClassNew("5","B").
                val (mKey, mValue) = entry as Map.Entry<*, *>
                if (!mKey.toString().equals("0", ignoreCase = true)) {
                    AppState.notification_mapping
                        .add(ArrayClassNew(mKey.toString(), mValue.toString()))
                    Log.d(TAG, "onPostExecute: $mValue")
                }
            }

        }


        if (mailerMapArray != null && mailerMapArray.size > 0) {
            for (entry in mailerMapArray) {
                val (mKey, mValue) = entry as Map.Entry<*, *>
                if (!mKey.toString().equals("0", ignoreCase = true)) {
                    AppState.mailer_mapping
                        .add(ArrayClassNew(mKey.toString(), mValue.toString()))
                    Log.d(TAG, "onPostExecute:3 $mValue")

                }
            }

        }


        if (smsMapArray != null && smsMapArray.size > 0) {
            for (entry in smsMapArray) {
                val (mKey, mValue) = entry as Map.Entry<*, *>
                if (!mKey.toString().equals("0", ignoreCase = true)) {
                    AppState.sms_mapping
                        .add(ArrayClassNew(mKey.toString(), mValue.toString()))
                    Log.d(TAG, "onPostExecute: $mValue")

                }
            }

        }
    }
    /**
     * Returns 1 when the app may post notifications and 0 otherwise; this integer is what
     * loginInput.devStay and SendOTPQuery carry.
     */
    fun isNotificationEnabled(): Int {
        val status =  NotificationManagerCompat.from(
            BmAppstate.getInstance().applicationContext
        ).areNotificationsEnabled()
     return  if (status)1 else 0
    }
    /**
     * Sends a login-log mutation about a request. orgcode becomes the log's apiCode and reason its
     * apiDesc, while the api text is chosen from apiCode.
     */
    fun trackingAPI(orgcode: Int, reason:String,apiCode: Int)
    {
        val hasKey = AppState.getInstance().requestMap
        // Stops when AppState holds no recorded requests, unless apiCode is 0, 100, 101 or 102,
        // which carry their own text and need no stored request.
        if ((hasKey == null || hasKey.isEmpty()) && apiCode != 0 && apiCode !=100 && apiCode != 101 && apiCode != 102) {
            return
        }
        // Stored request text for apiCode, or an empty string when none is recorded; only the else
        // branch uses it.
        val ApiString = if (AppState.getInstance().getRequest(apiCode) != null
            && AppState.getInstance().getRequest(apiCode).isNotEmpty())
            AppState.getInstance().getRequest(apiCode).toString() else ""

        var ApiUrl = when (apiCode) {
            0->
                {
                    // Code 0 rebuilds loginInput so the log carries current device data, and it
                    // uses reason as the api text.
                    constructloginInput()
                    reason
                }
            100->
            {
                AppState.getInstance().requestString
            }
            101->
            {
                "SPLASH_SCREEN_TIMER_ENDED"
            }
            102->
            {
                "WEB_SCREEN_TIMER_ENDED"
            }
            else->
            {
                ApiString
            }
        }
        // Codes 9 and 10 are the log mutations themselves, so an error reported on one of them
        // does not enqueue another log. Nothing is sent while the stored access token is the empty
        // string.
        if (AppState.getInstance().getAccessToken() != "" && apiCode != 9 && apiCode != 10) {
        val input = LoginLogInput(
            api = Optional.present(ApiUrl),
            apiCode = Optional.present(orgcode),
            apiDesc = Optional.present(reason),
        )
        // The log goes out under code 9 with loginInput when it exists, and with showResponse set
        // to 1.
        val params = AddToLoginLogMutation(data =Optional.present(value = input),
            if(loginInput.value != null) Optional.present(loginInput.value!!) else Optional.absent(),
            showResponse = Optional.present(1)
        )
        AppState.getInstance().GQLReqType = 9
        GraphqlApiConnect.addToEnqueuePOST(params, this@LoginViewModel,9)
    }
        // Removes the reported request from AppState's map, except for code 0.
        if (AppState.getInstance().requestMap != null && !AppState.getInstance().requestMap.isEmpty() && apiCode != 0) {
        AppState.getInstance().removeRequest(apiCode)
    }
    }
    /**
     * Logs a logout event under code 10 with the given request text, and the result lands in
     * loginlogdata. Unlike trackingAPI, it rebuilds loginInput every time and does not consult
     * AppState's request map.
     */
    fun logouttrackingAPI(orgcode: Int, request:String,reason: String)
    {
        Log.d("TrackTAG", "onCreateView: 9")
        constructloginInput()

        if (AppState.getInstance().getAccessToken() != "") {
            val input = LoginLogInput(
                api = Optional.present(value = request),
                apiCode = Optional.present(value = orgcode),
                apiDesc = Optional.present(value = reason),
            )
            val params = AddToLoginLogMutation(data = Optional.present(value = input),
                if(loginInput.value != null) Optional.present(loginInput.value!!) else Optional.absent(),
                showResponse = Optional.present(value = 1)
            )
            AppState.getInstance().GQLReqType = 10
            GraphqlApiConnect.addToEnqueuePOST(params, this@LoginViewModel,10)
        }
    }
    /**
     * Posts the ATRT form under code 1421; success fills ATRTData and failure sets errorType to
     * 1421. The username goes as MID, the stored member id is encrypted into ENCID, and the
     * password passes through Config.bmUrlDecode before sending.
     */
    fun getATRTApiCall(username: String, password: String) {
        Log.d(TAG, "getATRTApiCall: "+ "${username}")
        val map = ArrayMap<String, String>()
        map["APPTYPE"] = "132"
        map["APPVERSION"] = "11.19"
        map["APPVERSIONCODE"] = "352"
        map["MID"] = username
        map["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        map["TOKENID"] = AppState.getInstance().getMemberTokenID()
        map["PASSWORD"] =   Config.getInstance().bmUrlDecode(password)
        val mCall = mRetrofitApiCall.getATRT(map)
        mCallList.add(mCall)
        Log.d(TAG, "getATRTApiCall: "+mCall)
        ApiClient.getInstance().enqueueRequest(mCall, this@LoginViewModel, 1421)
    }
    /**
     * Fetches the FCM token asynchronously. On success the token is published through deviceToken,
     * and a "splash" caller with no access token also starts the pre-login tracking session.
     * Failures go only to logFcmTokenFailure.
     */
    fun generateToken(from:String) {
        val tokenTask = FirebaseMessaging.getInstance().token
        tokenTask.addOnSuccessListener { s: String ->
            deviceToken.value = s
            if(AppState.getInstance().getAccessToken().isNullOrEmpty() && from == "splash"){
                trackingSessionId("SplashScreen_Landing")
            }
            Log.d("FCMToken","addOnSuccessListener: $s")
        }.addOnFailureListener { e: Exception ->
            logFcmTokenFailure(e)
        }
    }
    /**
     * Returns the same LiveData instance, so callers observe and write the shared value.
     */
    fun getcountrySelectedVal():MutableLiveData<String?>{
        return countrySelectedVal;
    }
}
