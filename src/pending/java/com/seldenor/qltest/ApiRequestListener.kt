package com.seldenor.qltest

import com.apollographql.apollo3.api.f
import com.apollographql.apollo3.api.k
import com.apollographql.apollo3.api.s

/**
 * Callback contract for query results; requestId lets one listener tell concurrent requests apart.
 */
interface ApiRequestListener {
    fun <D : s.a> onReceiveResult(requestId: Int, response: f<D>)
    fun onReceiveError(requestId: Int, Error: k)
}
