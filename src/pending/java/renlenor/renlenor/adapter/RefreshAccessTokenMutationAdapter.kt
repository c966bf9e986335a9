package renlenor.renlenor.adapter

import renlenor.renlenor.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.json.g

/**
 * There is one top-level key, and the loop stops when p1 returns an index outside RESPONSE_NAMES.
 */
object RefreshAccessTokenMutationAdapter : b<RefreshAccessTokenMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "refreshAccessToken",
  )

  override fun b(reader: f, customScalarAdapters: h): RefreshAccessTokenMutation.Data {
    var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
    while(true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> refreshAccessToken =
            d.b(com.apollographql.apollo3.api.d.c(RefreshAccessTokenAdapter))
                .b(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, Data holds a null refreshAccessToken instead of failing.
    return RefreshAccessTokenMutation.Data(refreshAccessToken)
  }

  override fun a(writer: g, customScalarAdapters: h,
      value: RefreshAccessTokenMutation.Data) {
    writer.E1("refreshAccessToken")
    d.b(com.apollographql.apollo3.api.d.c(RefreshAccessTokenAdapter)).a(writer, customScalarAdapters, value.refreshAccessToken)
  }
}
