package com.seldenor.model.api

import retrofit2.Response

/**
 * A request's outcome as view models hand it to their observers: responseType 1 with the response,
 * or 2 with the error code.
 */
class CommonResult(val reqType: Int, val response: Response<*>?, val apiurl: String, val responseType: Int, val error: String)
