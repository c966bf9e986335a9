package com.seldenor.editprof

import androidx.lifecycle.MutableLiveData
import com.seldenor.model.api.RetroConnectNew
import retrofit2.Response

/**
 * Parses a RetroConnectNew response into the given type and hands it to the view model's LiveData.
 */
object ResponseParser {
    fun <T> parseResponse(connect: RetroConnectNew.Companion, response: Response<*>, cls: Class<T>, target: MutableLiveData<in T>) {
        target.value = connect.INSTANCE.dataConverter(response, cls)
    }

    fun <T> ParseResponse(connect: RetroConnectNew.Companion, response: Response<*>, cls: Class<T>, target: MutableLiveData<in T>) =
        parseResponse(connect, response, cls, target)

    /** For callers off the main thread. */
    fun <T> postParsedResponse(connect: RetroConnectNew.Companion, response: Response<*>, cls: Class<T>, target: MutableLiveData<in T>) {
        target.postValue(connect.INSTANCE.dataConverter(response, cls))
    }
}
