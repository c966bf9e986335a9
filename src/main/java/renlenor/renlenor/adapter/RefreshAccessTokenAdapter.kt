/*
 * Reads and writes the six token fields of RefreshAccessTokenMutation.RefreshAccessToken as a flat
 * JSON object. fromJson starts every field at null and fills each one when selectName matches its
 * name. It builds the object once the loop ends. toJson writes all six keys back in RESPONSE_NAMES
 * order. RefreshAccessTokenMutationAdapter calls this adapter through obj().nullable() for the
 * nested refreshAccessToken object.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object RefreshAccessTokenAdapter : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
  /**
   * Each name's index here is its branch number in fromJson, so reordering or inserting names
   * means renumbering the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "accessToken",
    "expiresIn",
    "refreshExpiresIn",
    "refreshToken",
    "tokenType",
    "encId",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshAccessTokenMutation.RefreshAccessToken {
    var accessToken: String? = null
    // Both expiry fields are read with NullableIntAdapter, while the string fields use NullableStringAdapter.
    var expiresIn: Int? = null
    var refreshExpiresIn: Int? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    var encId: String? = null
    while (true) {
      // Each branch reads the value for its matched name; for example, expiresIn has index 1 and
      // goes through NullableIntAdapter. Any result outside 0..5 breaks the loop and leaves unread
      // fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RefreshAccessTokenMutation.RefreshAccessToken(
      accessToken = accessToken,
      expiresIn = expiresIn,
      refreshExpiresIn = refreshExpiresIn,
      refreshToken = refreshToken,
      tokenType = tokenType,
      encId = encId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RefreshAccessTokenMutation.RefreshAccessToken) {
    // All six keys are written even when null, so the output always has the same shape.
    writer.name("accessToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("expiresIn")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    writer.name("refreshExpiresIn")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.refreshExpiresIn)
    writer.name("refreshToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.name("tokenType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    writer.name("encId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
  }
}
