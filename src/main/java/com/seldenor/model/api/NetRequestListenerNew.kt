package com.seldenor.model.api

import retrofit2.Response

/**
 * Receives the outcome of a RetroConnectNew request, tagged with the caller's request type and the
 * request's URL. The error is a short code: "1" network failure, "2" server error, "3" empty body.
 */
interface NetRequestListenerNew {
    fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String)
    fun onReceiveError(requestType: Int, Error: String, apiurl: String)
}
