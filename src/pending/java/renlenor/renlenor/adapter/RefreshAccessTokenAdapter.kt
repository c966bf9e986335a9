package renlenor.renlenor.adapter

import renlenor.renlenor.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.json.g

/**
 * RESPONSE_NAMES indices 0 to 5 must match the when branches in b. Reordering the list without
 * also changing the branches would send values to the wrong fields.
 */
object RefreshAccessTokenAdapter : b<RefreshAccessTokenMutation.RefreshAccessToken> {
  val RESPONSE_NAMES: List<String> = listOf(
    "accessToken",
    "expiresIn",
    "refreshExpiresIn",
    "refreshToken",
    "tokenType",
    "encId",
  )

  override fun b(reader: f, customScalarAdapters: h):
      RefreshAccessTokenMutation.RefreshAccessToken {
    var accessToken: String? = null
    // Both expiry fields are read with d.f, while the string fields use d.d.
    var expiresIn: Int? = null
    var refreshExpiresIn: Int? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    var encId: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> accessToken = d.d.b(reader, customScalarAdapters)
        1 -> expiresIn = d.f.b(reader, customScalarAdapters)
        2 -> refreshExpiresIn = d.f.b(reader, customScalarAdapters)
        3 -> refreshToken = d.d.b(reader, customScalarAdapters)
        4 -> tokenType = d.d.b(reader, customScalarAdapters)
        5 -> encId = d.d.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is forced non-null, so an empty object yields a RefreshAccessToken with every field
    // null.
    return RefreshAccessTokenMutation.RefreshAccessToken(
      accessToken = accessToken,
      expiresIn = expiresIn,
      refreshExpiresIn = refreshExpiresIn,
      refreshToken = refreshToken,
      tokenType = tokenType,
      encId = encId
    )
  }

  /**
   * Writes each field in RESPONSE_NAMES order, including nulls, mirroring b.
   */
  override fun a(writer: g, customScalarAdapters: h,
      value: RefreshAccessTokenMutation.RefreshAccessToken) {
    writer.E1("accessToken")
    d.d.a(writer, customScalarAdapters, value.accessToken)
    writer.E1("expiresIn")
    d.f.a(writer, customScalarAdapters, value.expiresIn)
    writer.E1("refreshExpiresIn")
    d.f.a(writer, customScalarAdapters, value.refreshExpiresIn)
    writer.E1("refreshToken")
    d.d.a(writer, customScalarAdapters, value.refreshToken)
    writer.E1("tokenType")
    d.d.a(writer, customScalarAdapters, value.tokenType)
    writer.E1("encId")
    d.d.a(writer, customScalarAdapters, value.encId)
  }
}
