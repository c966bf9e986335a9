/*
 * Builds and caches Retrofit clients for several backend hosts and routes their responses and
 * failures to a NetRequestListenerNew. Each client runs over an OkHttp client that stamps auth and
 * session headers on every request. Callers get a client from one of the factory methods, such as
 * retrofit() or retrofitNode(), and hand the resulting Call to addToEnqueue. addToEnqueue sorts
 * 200 bodies by ERRCODE, reports other statuses, and retries failures by re-enqueueing clones.
 * ERRCODE 61 or 70 sends the call through doMemTokenProcess, which fetches a new token and replays
 * the request, while connection failures are also sent to a tracking host by captureErrorLT on a
 * background thread. Callers reach one shared object through INSTANCE, so the cached clients,
 * sStatus and mCallList are shared by all of them.
 */
package com.seldenor.model.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.widget.Toast


import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.FeedBack
import com.seldenor.home.LogoutActivity
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.viewprofile.CommonErrorMsgActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import parser.BaseResponse
import storage.PreferenceStore

import java.io.IOException
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

import okio.Buffer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetroConnectNew {

    /**
     * Optional tracker; while it is null, the safe calls in the callbacks skip TrackLog and
     * TrackFailure without any other effect.
     */
    var exceptionTrack: ExceptionTrack? = null
    /**
     * Each cached client stays null until its factory method first runs, then is reused; the two
     * search clients are the exception and are rebuilt while nodeRetroTimerFlag is 1.
     */
    private var mRetrofit: Retrofit? = null
    private var mNodeRetrofit: Retrofit? = null
    private var mSearchNodeRetrofit: Retrofit? = null
    private var mViewedSearchNodeRetrofit: Retrofit? = null
    private var mgraphQlRetrofit: Retrofit? = null
    private var mLtRetrofit: Retrofit? = null
    /**
     * Written by addToEnqueue with the status of the latest non-200 response and read by
     * unKnownHttpStatus case 2, so it reflects whichever call failed most recently, not
     * necessarily the one being reported.
     */
    var sStatus = 0
    /**
     * Kept as a field so findIpSeries returns the earlier result if pattern compilation throws.
     */
    private var ipv6 = false
    /**
     * Hosts for retrofit(), retrofitNode() and retrofitForGraphQl(); the search and tracking hosts
     * are written inline in their builders.
     */
    private var baseurl = "https://apps.service.example"
    private var nodebaseurl = "https://ng.service.example"
    private var graphqlbaseurl =  "https://oapi.service.example"

    /**
     * Callers add calls here; cancelAsyncTask cancels the ones not yet executed and then empties
     * the list.
     */
    var mCallList: MutableList<retrofit2.Call<*>> = mutableListOf()

    /**
     * endpointType picks the Basic credential string: 1 has its own pair, 3, 4 and 5 share
     * another, and 2 uses a fixed string. The header values are read from AppState each time a
     * request goes out, so later AppState changes reach later requests without rebuilding the
     * client.
     */
    private fun configureSettings(endpointType: Int): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor {
            val original = it.request()
            val originalHttpUrl = original.url

            val url = originalHttpUrl.newBuilder()
                .build()

            var endPoint = ""
            if (endpointType == 1) {
                endPoint = "APPS_API_USER:APPS_API_PASSWORD"
            } else if (endpointType == 2) {
                endPoint = ":"
            } else if (endpointType == 3 || endpointType ==4 || endpointType ==5){
                endPoint = "NODE_API_USER:NODE_API_PASSWORD"
            }

            // NO_WRAP keeps the encoded value on one line; the default flags append line breaks,
            // which are not allowed inside a header value.
            val auth = "Basic ${Base64.encodeToString(endPoint.toByteArray(), Base64.NO_WRAP)}"
            // method(original.method, original.body) carries the verb and body over unchanged, so
            // only headers are added.
            val requestBuilder = original.newBuilder()
                .addHeader("Authorization", auth)
                .addHeader("bearer", AppState.getInstance().accessToken)
                .addHeader("refreshtoken", AppState.getInstance().accessRefreshToken)
                .addHeader("sessionid", AppState.getInstance().sessionId)
                .addHeader("tokenid", AppState.getInstance().memberTokenID)
                .addHeader("src", AppState.getInstance().getencId())
                .addHeader("isprimetab", AppState.getInstance().primeTab.toString())
                .addHeader("transactionsource", AppState.getInstance().transactionSource)
                .addHeader("transactionsubsource", AppState.getInstance().transactionSubSource)
                .addHeader("matriid", AppState.getInstance().memberMatriID)
                .addHeader("User-Agent","android")
                .method(original.method, original.body)
                .url(url)

            val request = requestBuilder.build()
            it.proceed(request)
        }
        // Application interceptors run in the order they are added, so HostRedirect sees the
        // request after the headers above are attached.
        builder.addInterceptor(RetrofitBase.HostRedirect())
        builder.connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(62L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)

        // Connect and write wait up to 60 seconds and reads up to 62; on older devices the builder
        // first gets TLS 1.2 settings.
        return enableTls12OnPreLollipop(builder).build()
    }

    /**
     * apiCall is the text addToEnqueue recorded for the failed call: its URL, "&", then its body.
     * A refresh call fetches a new TOKEN, which is saved and put into that call's parameter map in
     * place of TOKENID. The map is then posted to the reload URL, and the listener receives the
     * raw String response with reqType unchanged.
     */
    internal fun doMemTokenProcess(apiCall: String, listener: NetRequestListenerNew, reqType: Int) {
        // The refresh and the replay both go through the main retrofit() client, whichever client
        // sent the original call.
        val apiInterface = INSTANCE.retrofit()?.create(ApiInterface::class.java)

        // If getAPIParam or the interface is null, no request is sent and the listener is not
        // called.
        val call: Call<BaseResponse>? =
            UrlparserNew().getAPIParam(RequestTypeNew.REFRESH_TOKEN, arrayOf(""))?.let {
                apiInterface?.getMemTokenAPI(
                    ConstantsNew.memberMatriId + "~" + ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE,
                    it
                )
            }
        if (call != null) {
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call1: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    try {
                        val generic = response.body()
                        // apiCallUrl is a mutable map keyed by parameter name, as the removal and
                        // reassignment of TOKENID show.
                        val apiCallUrl = ConstantsNew.constructApiUrlMap(apiCall)
                        val parsedReloadUrl = Uri.parse(ConstantsNew.reloadUrl)
                        val url = "${parsedReloadUrl?.scheme}://${parsedReloadUrl.host}${parsedReloadUrl.path}"
                        apiCallUrl.remove("TOKENID")
                        // A null body throws here, and the catch below reports it to the listener
                        // as an error.
                        apiCallUrl["TOKENID"] = generic!!.TOKEN

                        PreferenceStore.getInstance()
                        // The new token is saved both in preferences and in AppState.TOKENID
                        // before the replay is sent.
                        PreferenceStore.putValue("User_Token",generic.TOKEN)
                        AppState.getInstance().TOKENID= generic.TOKEN
                        apiInterface?.getRecallJsonAPI(url, apiCallUrl)?.also {
                            it.enqueue(object : Callback<String> {
                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    // Failure of the replay, like failure of the refresh below,
                                    // reaches the listener as error code "1".
                                    listener.onReceiveError(reqType, "1", "")
                                    call.cancel()
                                }

                                override fun onResponse(
                                    call: Call<String>,
                                    response: Response<String>
                                ) {
                                    listener.onReceiveResult(reqType, response, apiCall)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        listener.onReceiveError(reqType, "1", "")
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    listener.onReceiveError(reqType, "1", "")
                    call.cancel()
                }
            })
        }
    }

    /**
     * Only below API 22 (LOLLIPOP_MR1): builds a TLSv1.2 context with the default key and trust
     * material, wraps its socket factory, and sets connection specs. If anything throws, including
     * the check, the builder is returned as it was. From API 22 up it is returned untouched.
     */
    private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val sc = SSLContext.getInstance("TLSv1.2")
                sc.init(null, null, null)
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // The double negative passes only when there is exactly one trust manager and it
                // is an X509TrustManager; otherwise check throws IllegalStateException, which the
                // catch below absorbs.
                check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                    "Unexpected default trust managers:${Arrays.toString(
                        trustManagers
                    )}"
                }

                val trustManager = trustManagers[0] as X509TrustManager
                client.sslSocketFactory(RetrofitBase.Tls12SocketFactory(sc.socketFactory), trustManager)

                // Specs are tried in list order: TLS 1.2 on the modern suites first, then
                // COMPATIBLE_TLS, then CLEARTEXT for plain http URLs.
                val _cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                val specs: MutableList<ConnectionSpec> = mutableListOf()
                specs.add(_cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                client.connectionSpecs(specs)
            } catch (exc: Exception) {
            }
        }
        return client
    }

    /**
     * Builds one "##"-separated report holding network and carrier, member id, the encoded call
     * text, the Throwable's toString, a formatted time and APPTYPE. It then sends the report from
     * a new thread; reqType is not part of it.
     */
    internal fun captureErrorLT(apiUrl: String, reqType: Int, e: Throwable) {
        try {
            // The pattern prints date, era, the literal "at", time and zone name, with the zone
            // set to the "IST" id.
            val dfs = SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z", Locale.getDefault())
            val date = Date()
            dfs.timeZone = TimeZone.getTimeZone("IST")
            val dateTime = dfs.format(date)
            val networkType = FeedBack.getNetworkClass(BmAppstate.getInstance().context)
            var carrierName = ""
            val telephonyManager: TelephonyManager =
                BmAppstate.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // With network class "4G" and operator "X" this gives "4G@X"; with no operator name
            // only the network class is used, and "Network" is joined to it with no separator.
            if (telephonyManager.networkOperatorName != "") carrierName =
                "$networkType@${telephonyManager.networkOperatorName}"
            else carrierName = networkType

            val errorObj = apiUrl.replace("^", "@").replace("?", "@").replace("=", "%")
            val params = "Network$carrierName##Matriid : " + ConstantsNew.memberMatriId + "##APIURL" + URLEncoder.encode(
                errorObj,
                "UTF-8"
            ) + "##ERROR:" + e + "##Time:" + dateTime + "##APPTYPE" + Constants.APPTYPE
            // The sender resolves a host name through akamaiIpAddress, and Android forbids network
            // access on the main thread, so the work runs on its own thread.
            Thread(Runnable { captureErrorLtLambda(this, params) }).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefixes the resolved address to the report and posts it with the ERROR_TRACKING parameters
     * through the tracking client. If the parameters or the interface are null nothing is sent,
     * and both callbacks ignore the outcome.
     */
    private fun captureErrorLtLambda(rcn: RetroConnectNew, detailInfo: String) {
        val urlParser = UrlparserNew()
        val akamaiIp = rcn.akamaiIpAddress
        val apiInterface = rcn.retrofitForLT()?.create(ApiInterface::class.java)
        val paramUrl = "AKAMAIIP:$akamaiIp##$detailInfo"
        var call: Call<BaseResponse>? = null
        val apiParams = urlParser.getAPIParam(RequestTypeNew.ERROR_TRACKING, arrayOf(paramUrl))
        if (apiParams != null && apiInterface != null)
            call = apiInterface.LtErrorCapture(ConstantsNew.memberMatriId + "~" + ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParams)
        call?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

            }
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {

            }
        })
    }

    /**
     * This returns true, and sets ipv6, when the address does not match the IPv4 form. The full
     * eight-group IPv6 matcher is built but never consulted.
     */
    private fun findIpSeries(deviceOuterIp: String): Boolean {
        val ipv6Reg = "([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}"
        try {
            val IPADDRESS_PATTERN = Pattern.compile(
                "(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                        "){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])", Pattern.CASE_INSENSITIVE
            )
            val pattern = Pattern.compile(
                ipv6Reg,
                Pattern.CASE_INSENSITIVE
            )
            val matcher = IPADDRESS_PATTERN.matcher(deviceOuterIp)
            val matcher2 = pattern.matcher(deviceOuterIp)
            ipv6 = !matcher.matches()
        } catch (e: PatternSyntaxException) {

        }

        return ipv6
    }

    /**
     * Resolves the fixed host on the calling thread and returns its textual address as a String,
     * despite the Any type. For a non-IPv4 result it wraps InetAddress.toString(), which has the
     * form "hostname/address", in brackets. If the lookup throws, the trace is printed and no
     * address is returned.
     */
    private val akamaiIpAddress: Any
        get() {
            var ipAddress = ""
            try {
                val addr = InetAddress.getByName("apps.service.example")
                ipAddress = addr.hostAddress
                if (findIpSeries(ipAddress))
                    ipAddress = "[" + addr + "]"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ipAddress
        }

    fun cancelAsyncTask() {
        if (mCallList.size > 0) {
            for (loadDataAsync in mCallList) {
                // Calls that have already started are left running but are still dropped from the
                // list by the clear below.
                if (!loadDataAsync.isExecuted)
                    loadDataAsync.cancel()
            }
            mCallList.clear()
        }
    }

    /**
     * A new Gson is built on each call; lenient mode accepts loosely formed JSON, and Int fields
     * go through RetrofitBase.IntegerTypeAdapter.
     */
    fun gsonMapper(): Gson {
        val builder = GsonBuilder()
        builder.setLenient()
        builder.registerTypeAdapter(Int::class.java, RetrofitBase.IntegerTypeAdapter())
        builder.registerTypeAdapter(Int::class.java, RetrofitBase.IntegerTypeAdapter())
        return builder.create()
    }

    /**
     * The tracking client uses the type 2 header set and is built once.
     */
    private fun retrofitForLT(): Retrofit? {
        if (mLtRetrofit == null) {
            val client = configureSettings(2)
            mLtRetrofit = Retrofit.Builder()
                    .baseUrl("https://lt.service.example")
                    .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build()
        }
        return mLtRetrofit
    }

    /**
     * Code 1 opens the common error screen as a server problem, 2 logs an "ERRORCODE 500" event
     * with sStatus and the path, 3 logs "ERRORCODE 1002", 4 opens the logout screen, and any other
     * code does nothing. The path is taken with !!, so a URL that parses with no path throws
     * NullPointerException before any case runs.
     */
    internal fun unKnownHttpStatus(url: String, reqType: Int, code: Int) {
        val urlString = Uri.parse(url).path!!
        when (code) {
            1 -> {
                val intent = Intent(BmAppstate.getInstance().context, CommonErrorMsgActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed for startActivity when the context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("NOCONNECTIVITY", "1")
                intent.putExtra("COMMON_ERROR_MSG", BmAppstate.getInstance().context.getString(R.string.common_error_msg))
                intent.putExtra("SERVER_PROB", "SERVER_PROB")
                BmAppstate.getInstance().context.startActivity(intent)
            }
            2 -> {
                // Case 2 looks for the login script in either the path or the full text, while
                // case 3 checks only the path; for that script the member id is prefixed to the
                // event.
                if (urlString.contains("loginwithdet.php") || url.contains("loginwithdet.php")) {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", ConstantsNew.memberMatriId + "-" + sStatus + "-" + urlString)
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", sStatus.toString() + " - " + urlString)
                }
            }
            3  -> {
                if (urlString.contains("loginwithdet.php")) {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002",ConstantsNew.memberMatriId+" - "+urlString)
                } else{
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002",urlString)
                }
            }
            4 -> {
                val logoutIntent = Intent(BmAppstate.getInstance().context, LogoutActivity::class.java)
                logoutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BmAppstate.getInstance().context.startActivity(logoutIntent)
            }
        }
    }

    @Throws(IOException::class)
    fun <T> dataConverter(response: Response<*>, cls: Class<T>): T {
        return if (response.body() is String) {
            val obj: T = gsonMapper().fromJson(response.body()!!.toString(), cls)
            obj
        } else
            response.body() as T

    }

    /**
     * Records the call's URL and body as text for logging and token replay, then enqueues the
     * call. The callback sorts 200 responses by ERRCODE, reports other statuses, and retries
     * failures according to reqType and the RETRORETRYATTEMPT preference.
     */
    fun <T> addToEnqueue(baseCall: retrofit2.Call<T>, listener: NetRequestListenerNew, reqType: Int) {
        var apiCall = ""
        try {
            val buffer = Buffer()
            baseCall.request().body?.writeTo(buffer)
            apiCall = baseCall.request().url.toString() + "&" +  buffer.readUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val apiSendCall = apiCall
        baseCall.enqueue(object : Callback<T> {
            // The counters live in this callback object, and each retry re-enqueues the same
            // object, so they count attempts across all clones of one call.
            private var retryCount = 0
            private var timeoutRetryCount = 0
            override
            fun onResponse(call: retrofit2.Call<T>, response: Response<T>) {
                try {
                    // An empty body on a 200 response, or one equal to "", is reported as error
                    // "3"; non-200 responses go to the status branch below.
                    if (response.code() == 200 && (response.body() == null || response.body() == "")) {
                        listener.onReceiveError(reqType, "3", apiSendCall)
                        ConstantsNew.reportNetworkProblem(reqType)
                        call.cancel()
                    } else if (response.code() == 200) {
                        // The body is cast to BaseResponse; a body of another type throws
                        // ClassCastException, which the catch below passes to exceptionTrack, and
                        // the listener is not called.
                        val baseResp : BaseResponse ? = response.body() as BaseResponse?
                        if ((baseResp?.ERRCODE == 61) || (baseResp?.ERRCODE == 70)) {
                            if ((AppState.getInstance().memberMatriID.equals("")) || (AppState.getInstance().memberTokenID.equals(""))) {
                                listener.onReceiveError(reqType, "2", apiSendCall)
                            } else {
                                doMemTokenProcess(apiCall, listener, reqType)
                            }
                        } else if((baseResp?.ERRCODE == 500)){
                            unKnownHttpStatus(apiCall, reqType, 2)
                            listener.onReceiveError(reqType, "2", apiSendCall)
                        }else if((baseResp?.ERRCODE == 501)){
                            unKnownHttpStatus(apiCall, reqType, 3)
                            listener.onReceiveError(reqType, "2", apiSendCall)
                        } else if((baseResp?.ERRCODE == 666)){
                            unKnownHttpStatus(apiCall, reqType, 2)
                            listener.onReceiveError(reqType, "2", apiSendCall)
                        } else {
                            listener.onReceiveResult(reqType, response, apiSendCall)
                            // For request type 1032, a successful result also saves a date through
                            // Config.
                            if(reqType == 1032) {
                                Config.getInstance().saveShortList2EIDate()
                            }
                        }
                    } else {
                        // Any non-200 status is stored in sStatus. It is logged as code 500 with
                        // Constants.strApiurl, whatever the actual status and URL of this call.
                        sStatus = response.code()
                        AnalyticsManager.sendErrorCode(500, " - " + Constants.strApiurl + " - " + reqType, "API Error")
                        listener.onReceiveError(reqType, "2", apiSendCall)
                        // these request types also open the server-problem screen
                        if (reqType == 1001 || reqType == 1014 ||reqType == 1030 ||reqType==1270) {
                            unKnownHttpStatus(apiCall, reqType, 1)
                        }
                        call.cancel()
                    }
                }catch (e : Exception){
                    // Exceptions thrown while handling the response go only to exceptionTrack; the
                    // listener hears nothing.
                    exceptionTrack?.TrackLog(e, reqType)
                }
            }
            override
            fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                Log.d("error", t.toString())
                try {
                    // The default 0, or a stored value that is not an Int, turns this retry path
                    // off.
                    val retroAttempt = PreferenceStore.getValue(0, "RETRORETRYATTEMPT")
                    // with retries enabled, these request types and connection failures are sent again
                    if (retroAttempt is Int && retroAttempt > 0 && retryCount < retroAttempt &&
                            (reqType == 1001 || reqType == 1237 || reqType == 1014
                                    || reqType == 1013 || reqType == 1345 || reqType == 1360
                                    || reqType == 1125 || reqType == 1126
                                    || t is UnknownHostException || t is SocketTimeoutException || t is javax.net.ssl.SSLHandshakeException )) {
                        // Request types 1346, 1348 and 1356 never retry or log even when they pass
                        // the gate above; the listener gets error code "1" for them instead.
                        if (reqType != 1346 && reqType != 1348 && reqType != 1356) {
                            Toast.makeText(BmAppstate.getInstance().context, "Unable to connect. Trying to reconnect now.", Toast.LENGTH_SHORT).show()
                            exceptionTrack?.TrackFailure(false, t, reqType.toString(), apiCall)
                            captureErrorLT(apiCall, reqType, t)
                            // Retrying re-enqueues a clone of the call with this same callback, so
                            // another failure comes back here and retries again; the
                            // RETRORETRYATTEMPT value caps the number of attempts, after which the
                            // failure goes to the branches below.
                            retryCount++
                            call.clone().enqueue(this)
                        } else {
                            listener.onReceiveError(reqType, "1", apiSendCall)
                        }
                    } else if (reqType == 1186 || reqType == 1006 || reqType == 1007 ||reqType == 1010 || reqType == 1009) {
                        // these request types get one extra retry on connection failures; other
                        // failures, or a second one, go to the listener as error code "1"
                        if (timeoutRetryCount < 1 && (t is UnknownHostException || t is SocketTimeoutException || t is javax.net.ssl.SSLHandshakeException)) {
                            Toast.makeText(BmAppstate.getInstance().context, "Unable to connect. Trying to reconnect now.", Toast.LENGTH_SHORT).show()
                            exceptionTrack?.TrackFailure(false, t, reqType.toString(), apiCall)
                            captureErrorLT(apiCall, reqType, t)
                            timeoutRetryCount++
                            call.clone().enqueue(this)
                        } else {
                            listener.onReceiveError(reqType, "1", apiSendCall)
                        }
                    } else {
                        // Failures with no retry left are logged to the tracking host only for
                        // connection-type errors and only outside types 1346, 1348 and 1356.
                        if (reqType != 1346 && reqType != 1348 && reqType != 1356 && (t is UnknownHostException || t is SocketTimeoutException || t is SSLHandshakeException))
                            captureErrorLT(apiCall, reqType, t)
                        listener.onReceiveError(reqType, "1", apiSendCall)
                        call.cancel()
                    }
                } catch (e: Exception) {
                    // If anything here throws, the trace is printed and the listener may not be
                    // called.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A plain client with no added headers or interceptors. Its connect and read timeouts come
     * from RETROFIT_TIMER when retroTimerFlag is 1, and are 60 seconds otherwise; a stored value
     * that is not an Int makes the cast throw.
     */
    fun getGlideTlsOverride(): OkHttpClient {
        var retroTimer = 60
        if (SplashScreenActivity.retroTimerFlag == 1) {
            retroTimer = PreferenceStore.getValue(60, "RETROFIT_TIMER") as Int
        }
        val client = OkHttpClient.Builder()
        client.connectTimeout(retroTimer.toLong(),TimeUnit.SECONDS)
        client.readTimeout(retroTimer.toLong(),TimeUnit.SECONDS)
        return enableTls12OnPreLollipop(client).build()
    }

    /**
     * Built once with type 1 credentials on baseurl; doMemTokenProcess uses this client for both
     * the refresh and the replay.
     */
    fun retrofit(): Retrofit? {
        if (mRetrofit == null) {
            val client = configureSettings(1)
            mRetrofit = Retrofit.Builder()
                    .baseUrl(baseurl)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                    .build()
        }
        return mRetrofit
    }

    fun retrofitForGraphQl(): Retrofit? {
        if (mgraphQlRetrofit == null) {
            val client = configureSettings(2)
            mgraphQlRetrofit = Retrofit.Builder()
                .baseUrl(graphqlbaseurl)
                .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(client)
                .build()
        }
        return mgraphQlRetrofit
    }

    /**
     * While nodeRetroTimerFlag is 1, each call builds a new client with type 4 credentials;
     * otherwise the first one is kept. Retrofit asks converter factories in order, so
     * PlainTextConverterFactory gets the first chance at each type before Gson.
     */
    fun retrofitForSearchNode(): Retrofit? {
        if (mSearchNodeRetrofit == null || SplashScreenActivity.nodeRetroTimerFlag == 1) {
            val client = configureSettings(4)
            mSearchNodeRetrofit = Retrofit.Builder()
                .baseUrl("https://mg.service.example")
                .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                .addConverterFactory(RetrofitBase.PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(client)
                .build()
        }
        return mSearchNodeRetrofit
    }

    /**
     * Same scheme as the search client, with type 5 credentials and its own host.
     */
    fun retrofitForViewedSearchNode(): Retrofit? {
        if (mViewedSearchNodeRetrofit == null || SplashScreenActivity.nodeRetroTimerFlag == 1) {
            val client = configureSettings(5)
            mViewedSearchNodeRetrofit = Retrofit.Builder()
                .baseUrl("https://srch.service.example")
                .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                .addConverterFactory(RetrofitBase.PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(client)
                .build()
        }
        return mViewedSearchNodeRetrofit
    }

    /**
     * The node client uses the type 1 credential string, like retrofit(), not the string used by
     * types 3 to 5.
     */
    fun retrofitNode(): Retrofit? {
        val url = nodebaseurl
        if (mNodeRetrofit == null) {
            val client = configureSettings(1)
            mNodeRetrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build()
        }
        return mNodeRetrofit
    }

    companion object {

        /**
         * The lazy delegate hands back Holder.INSTANCE, which is created when Holder is first
         * accessed, so every use of INSTANCE sees the same object and the same cached clients.
         */
        val INSTANCE: RetroConnectNew by lazy {
            Holder.INSTANCE
        }
    }

    object Holder {
        val INSTANCE = RetroConnectNew()
    }
}
