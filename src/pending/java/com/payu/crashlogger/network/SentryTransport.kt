/*
 * Sends a JSON event as an HTTPS POST with an X-Sentry-Auth header, then reads the reply.
 * sendEvent works in two phases: the first opens the connection and writes the body, and clears
 * the connection on any failure. The second phase reads the status and body only when a connection
 * remains. readStream turns the reply stream into one string so that it can be parsed as JSON.
 */
package com.payu.crashlogger.network

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.payu.crashlogger.Logger2
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object SentryTransport {

    @JvmStatic
    fun readStream(stream: BufferedInputStream): String {
        // The lines are joined with no separators, so line breaks in the reply are dropped, and
        // the reader decodes with the platform default charset.
        val rd = BufferedReader(InputStreamReader(stream))
        val content = StringBuilder()
        rd.forEachLine {
            content.append(it)
        }
        return content.toString()
    }

    /**
     * Posts the event to the given endpoint. Returns the parsed response on success,
     * the event itself on a non-200 status, an empty object when no connection could
     * be made, and null when reading the response fails.
     */
    @JvmStatic
    fun sendEvent(dsn: String, event: JSONObject, auth: String): JSONObject? {
        var streamObject: BufferedInputStream? = null
        var urlConnection: HttpsURLConnection? = null
        val emptyResponse = JSONObject()
        var httpResponse: JSONObject? = emptyResponse
        val data: String? = event.toString()
        var outputStream: OutputStream? = null
        try {
            // The connection is wrapped by Firebase Performance instrumentation and then cast, so
            // a dsn that does not open an HttpsURLConnection throws here and falls into the catch.
            urlConnection =
                FirebasePerfUrlConnection.instrument(URL(dsn).openConnection()) as HttpsURLConnection
            urlConnection.doOutput = true
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            val authHeader =
                "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.12,sentry_key=$auth"
            urlConnection.setRequestProperty("X-Sentry-Auth", authHeader)
            if (data != null) {
                // Content-Length counts the encoded bytes written below.
                val bytes = data.toByteArray()
                urlConnection.setRequestProperty("Content-Length", "${bytes.size}")
                outputStream = urlConnection.outputStream
                outputStream.write(bytes)
            }
        } catch (ex: Exception) {
            Logger2.log("Ex ${ex.message}")
            // A null connection tells the second phase to skip reading and return the still-empty
            // object.
            urlConnection = null
        } finally {
            try {
                outputStream?.close()
            } catch (ex: IOException) {
                Logger2.log("Ex ${ex.message}")
            }
        }
        try {
            if (urlConnection == null) {
                Logger2.log("Http null")
                return httpResponse
            }
            Logger2.log("Http Call to Server")
            // Only status 200 reads the body, and a body that is not valid JSON throws into the
            // catch below, which makes the result null.
            if (urlConnection.responseCode == 200) {
                streamObject = BufferedInputStream(urlConnection.inputStream)
                val response = readStream(streamObject)
                httpResponse = JSONObject(response)
                Logger2.log("Data $response")
                Logger2.log("response $httpResponse")
                Logger2.log("Http Response ${urlConnection.responseCode}")
            } else {
                httpResponse = event
                Logger2.log("Error ")
            }
        } catch (e: Exception) {
            Logger2.log("Ex ${e.message}")
            httpResponse = null
        } finally {
            try {
                streamObject?.close()
                // The error stream is closed as well, so that replies other than 200 also release
                // their stream before disconnect.
                urlConnection?.errorStream?.close()
            } catch (ex: IOException) {
                Logger2.log("Ex ${ex.message}")
            }
            urlConnection?.disconnect()
        }
        return httpResponse
    }
}
