/*
 * Sends GraphQL queries, mutations and subscriptions through one lazily built Apollo client and
 * passes each outcome to an ApiRequestListener, tagged with the caller's reqType. Requests sent
 * through the client's OkHttp stack pass through AuthorizationInterceptor. It adds user and
 * session query parameters and headers read from AppState. For GQLReqType values other than 0, 9
 * and 10, it also stores the request body in requestString and AppState. Queries and mutations
 * retry once and then report a blank Error, while subscriptions retry without limit; dataConverter
 * turns response data into a plain class through a Gson round trip.
 */
package com.seldenor.qltest

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.network.okHttpClient
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import storage.PreferenceStore

/**
 * All members live in the companion object, so the cached client and requestString are shared by
 * every caller in the process.
 */
class GraphqlApiConnect {
    companion object {
        /**
         * Stays null until the first apolloClient() call builds the client; later calls reuse it.
         */
        private var instance: ApolloClient? = null
        private const val BASE_URL = "https://graphql.example/"
        @Volatile
        var requestString : String =""
        fun <D: Query.Data> addToEnqueueGET(query: Query<D>, listener: ApiRequestListener, reqType: Int) {
            Log.d("TAG", "addToEnqueueGET")
            // Once the interceptor has stored an earlier body, this call's query document is
            // recorded under this call's reqType before the new request is sent.
            if(requestString!="")
                AppState.getInstance().addRequest(reqType, query.document())
            // The scope is created fresh and not tied to any lifecycle, so the request outlives
            // the screen that started it; listener callbacks run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                val apolloClient = apolloClient()
                val responseFlow = apolloClient.query(query).toFlow()
                // Attempt numbering starts at 0, so the first failure is retried once and a second
                // failure falls through to catch.
                responseFlow.retryWhen { cause, attempt ->
                    attempt < 1
                }.catch { cause ->
                    listener.onReceiveError(
                        reqType,
                        Error("", listOf(), listOf(), null, null)
                    )
                    // The cause text is stored as a custom key so the recorded exception carries
                    // it.
                    FirebaseCrashlytics.getInstance().setCustomKey("GRAPHQLEXCEPTION", cause.toString())
                    FirebaseCrashlytics.getInstance().recordException(cause)
                }.collect {
                    // Only the first GraphQL error is reported, and any partial data in that
                    // response is not passed to onReceiveResult.
                    if (it.errors != null) {
                        listener.onReceiveError(reqType, it.errors!![0])
                        ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLAPIERRORS" + it.errors!![0], "QUERY", query.toString())
                    }
                    else
                        listener.onReceiveResult(reqType, it)
                }
            }
        }

        /**
         * Works the same as addToEnqueueGET for mutations, including the single retry, the blank
         * Error on failure and the first-error reporting.
         */
        fun <D: Mutation.Data> addToEnqueuePOST(query: Mutation<D>, listener: ApiRequestListener, reqType: Int) {
            if(requestString!="")
                AppState.getInstance().addRequest(reqType, query.document())
            Log.d("TrackTAG", "onCreateView: 3")
            CoroutineScope(Dispatchers.Main).launch {
                val apolloClient = apolloClient()
                val responseFlow = apolloClient.mutation(query).toFlow()
                responseFlow.retryWhen {cause, attempt ->
                    attempt < 1
                }
                    .catch { cause ->
                        listener.onReceiveError(reqType,Error("", listOf(), listOf(), null, null))
                        FirebaseCrashlytics.getInstance().setCustomKey("GRAPHQLEXCEPTION",cause.toString())
                        FirebaseCrashlytics.getInstance().recordException(cause)
                    }.collect {
                        if (it.errors != null){
                            listener.onReceiveError(reqType, it.errors!![0])
                            // The tracking category stays "QUERY" even though this request is a
                            // mutation.
                            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLAPIERRORS "+it.errors!![0],"QUERY",query.toString())
                        }

                        else
                            listener.onReceiveResult(reqType, it)
                    }
            }
        }

        /**
         * The subscription runs in the caller's scope (a screen's lifecycleScope), so leaving the
         * screen cancels it and closes its socket.
         */
        fun <D: Subscription.Data> addToEnqueueStreamData(scope: CoroutineScope, query: Subscription<D>, listener: ApiRequestListener, reqType: Int){
            scope.launch(Dispatchers.Main) {
                val apolloClient = apolloClient()
                val responseFlow = apolloClient.subscription(query).toFlow()
                // Unlike queries and mutations, this never stops retrying; the delay grows
                // linearly, e.g. attempt 0 waits 0 ms, attempt 1 waits 1000 ms and attempt 3 waits
                // 3000 ms.
                responseFlow.retryWhen { cause, attempt ->
                    cause.message
                    delay(attempt  * 1000) // Wait longer on each retry
                    true
                }.collect {
                    // Data whose string form is empty counts as no data, so the first entry of
                    // errors is reported instead.
                    if (it.data!=null && it.data!!.toString().length > 0)
                    listener.onReceiveResult(reqType, it)
                    else
                        listener.onReceiveError(reqType, it.errors!![0])

                }
            }
        }


        /**
         * The check and the assignment are not synchronized, so two first calls made at the same
         * time may each build a client.
         */
        fun apolloClient(): ApolloClient {
            return if (instance != null) {
                instance!!
            } else {
                // AuthorizationInterceptor is added before RetrofitBase.HostRedirect, so it sees
                // each request first; all three timeouts are 60 seconds.
                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .addInterceptor(AuthorizationInterceptor())
                    .addInterceptor(RetrofitBase.HostRedirect())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()

                instance = ApolloClient.Builder()
                    .serverUrl(BASE_URL)
                    .okHttpClient(okHttpClient)
                    .build()

                return instance!!
            }
        }

        /**
         * Rewrites every outgoing request with identity query parameters and headers, and records
         * the request body for later lookup by request type.
         */
        class AuthorizationInterceptor : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                Log.d("TrackTAG", "onCreateView: 5")
                Log.d("TrackTAG", "onCreateView: 5")
                var requests = chain.request()
                // The operation name is read from the body before the URL is rewritten, so it
                // reflects the request Apollo built.
                var operationName = extractGraphQLQuery(requests, "operationName")

                // matriId defaults to memberMatriID and is replaced only when there is no access
                // token.
                var newAccessToken = AppState.getInstance().memberMatriID

                // Without an access token, fall back to the remembered user name
                if (AppState.getInstance().accessToken.isNullOrEmpty()) {
                    val decryptPass: String
                    // An empty stored name gives an empty matriId; otherwise the stored value is
                    // passed to Constants.getDecryptText.
                    if(PreferenceStore.getValue("", "prefillUsername") == ""){
                        decryptPass = ""
                    }else{
                        decryptPass = Constants.getDecryptText(PreferenceStore.getValue("", "prefillUsername") as String)
                    }



                    newAccessToken = decryptPass

                }

                val url = requests.url.newBuilder()
                    .addQueryParameter("operationName",operationName)
                    .addQueryParameter("page", AppState.getInstance().fromFileName)
                    .addQueryParameter("appType",  "132")
                    .addQueryParameter("matriId",newAccessToken)
                    .build()



                // addHeader appends rather than replaces, so a header already set by Apollo with
                // the same name would be sent twice.
                requests = requests.newBuilder()
                    .url(url)
                    .addHeader("bearer", AppState.getInstance().accessToken)
                    .addHeader("AppType", "132")
                    .addHeader("AppVersion", "11.19")
                    .addHeader("AppVersionCode", "352")
                    .addHeader("src", AppState.getInstance().getencId())
                    .addHeader("TokenId", AppState.getInstance().memberTokenID).addHeader("isprimetab",AppState.getInstance().primeTab.toString())
                    .addHeader("sessionId", AppState.getInstance().sessionId)
                    .addHeader("transactionsource", AppState.getInstance().transactionSource)
                    .addHeader("transactionsubsource", AppState.getInstance().transactionSubSource)
                    .build()

                // This value is the whole request body string, not just the query field.
                val query = extractGraphQLQuery(requests, "query")
                if(query != null) {
                    // Types 0, 9 and 10 are neither stored in requestString nor added to AppState;
                    // any other type has its body saved under GQLReqType.
                    if(AppState.getInstance().GQLReqType!=0&&AppState.getInstance().GQLReqType!=9&&AppState.getInstance().GQLReqType!=10){
                        requestString = query
                        AppState.getInstance().addRequest(AppState.getInstance().GQLReqType, query)
                    }
                    Log.d("TAG", "extractGraphQLQuery: " + AppState.getInstance().GQLReqType + " == "+query)

                }

                return chain.proceed(requests)
            }


            /**
             * Returns null when the body is missing, when writing it fails, or when field is
             * neither "query" nor "operationName".
             */
            private fun extractGraphQLQuery(request: Request, field: String): String? {
                var graphqlQuery : String ?= null
                try {
                    val requestBody = request.body
                    if (requestBody != null) {
                        val buffer = Buffer()
                        requestBody.writeTo(buffer)
                        val requestBodyString = buffer.readUtf8()
                        // Any body containing the text "query" anywhere, including in a key or
                        // value, is returned in full.
                        if(field == "query" && requestBodyString.contains("query")) {

                            return requestBodyString


                        }
                        if (field == "operationName") {

                           // The pattern needs the colon and quote right after the key, e.g.
                           // {"operationName":"GetUser"} gives GetUser, while a body with a space
                           // after the colon gives "UnknownOperation".
                           graphqlQuery  = Regex("operationName\":\"(\\w+)").find(requestBodyString)?.groupValues?.get(1) ?: "UnknownOperation"

                            return graphqlQuery

                        }
                    }
                } catch (e: IOException) {
                    // A write failure is logged and swallowed, so the caller receives null instead
                    // of an exception.
                    Log.d("TAG", "extractGraphQLQuery: "+e)
                    e.printStackTrace()
                }
                return graphqlQuery
            }
        }


        /**
         * A new Gson is built on each call, with RetrofitBase.IntegerTypeAdapter handling Int
         * values.
         */
        fun gsonMapper(): Gson? {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Int::class.java, RetrofitBase.IntegerTypeAdapter())
                .registerTypeAdapter(Int::class.java, RetrofitBase.IntegerTypeAdapter())
                .create()
            return gson
        }

        /**
         * response.data must be non-null. It is written to JSON with the same Gson and parsed into
         * cls, so its fields must match those of cls.
         */
        @Throws(IOException::class)
        fun <T> dataConverter(response: ApolloResponse<*>, cls: Class<T>): T? {
            var dataString: T? = null
            val gson = gsonMapper()
            if (gson != null) {
                dataString = gson.fromJson(
                    gson.toJson(response.data!!),
                    cls
                )
            }

            // return the gson data which has been converted to pojo object

            return dataString
        }
    }
}
