/*
 * Callback contract: an implementer gets either a typed GraphQL response or an error, each tagged
 * with a request id.
 */
package com.seldenor.qltest

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

interface ApiRequestListener {
    fun <D : Operation.Data> onReceiveResult(requestId: Int, response: ApolloResponse<D>)
    fun onReceiveError(requestId: Int, Error: Error)
}
