/*
 * Sends one analytics payload as an HTTP POST. push may first log the payload. It then builds a
 * new client with logging installed through LoggingFeatureConfig, lets the AnalyticsEvent fill in
 * the request, and hands the response back to it. Any Throwable, including one from onResponse or
 * from closing the client, ends in onFailure.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.AnalyticsEvent
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class UploadTask(private val baseAnalytics: AnalyticsEvent, private val postData: String) {

    /**
     * Passed to HttpClient as its config block, so each client built in push gets the Logging
     * feature.
     */
    private object HttpClientLoggingConfig : (HttpClientConfig<*>) -> Unit {
        override fun invoke(httpClientConfig: HttpClientConfig<*>) {
            httpClientConfig.install(Logging, LoggingFeatureConfig)
        }
    }

    // Payload logging is switched off
    private val logEnabled = false

    // Long payloads are logged in chunks of 4000 characters
    fun logPayload(str: String) {
        if (logEnabled) {
            if (str.length > 4000) {
                Logger.DEFAULT.log(str.substring(0, 4000) + "KMM LOG FINAL")
                // Recurses on the rest, so 9000 characters log as 4000, 4000 and then 1000, each
                // with the marker appended.
                logPayload(str.substring(4000))
            } else {
                Logger.DEFAULT.log(str + "KMM LOG FINAL")
            }
        }
    }


    suspend fun push() {
        try {
            logPayload(postData)
            val client = HttpClient(HttpClientLoggingConfig)
            try {
                val requestBuilder = baseAnalytics.prepareRequest(HttpRequestBuilder(), postData)
                // Set after prepareRequest, so any method it chose is replaced by POST.
                requestBuilder.method = HttpMethod.Post
                val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
                baseAnalytics.onResponse(response)
            } finally {
                client.close()
            }
        } catch (e: Throwable) {
            baseAnalytics.onFailure()
        }
    }
}
