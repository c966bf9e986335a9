/*
 * Converts LoginWithPasswordQuery.UserInfo to and from JSON. fromJson collects the six fields by
 * their index in RESPONSE_NAMES and reads userDetail through SessionDataAdapter as a nullable
 * nested object. It then builds UserInfo. toJson writes the same six keys back in list order with
 * the matching adapters. matriId is the only required field; the rest may be absent or null.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter : Adapter<LoginWithPasswordQuery.UserInfo> {
  /**
   * Indices in this list are the branch numbers in fromJson's when, so both must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "matriId",
    "name",
    "userDetail",
    "userId",
    "tokenId",
    "encId",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordQuery.UserInfo {
    var matriId: String? = null
    var name: String? = null
    var userDetail: LoginWithPasswordQuery.UserDetail? = null
    var userId: String? = null
    var tokenId: String? = null
    var encId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // matriId is read with StringAdapter, unlike the others, which use NullableStringAdapter.
        0 -> matriId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // SessionDataAdapter, wrapped by obj() for the nested object and nullable() for JSON null,
        // produces a LoginWithPasswordQuery.UserDetail.
        2 -> userDetail =
            SessionDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginWithPasswordQuery.UserInfo(
      matriId = matriId!!,
      name = name,
      userDetail = userDetail,
      userId = userId,
      tokenId = tokenId,
      encId = encId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LoginWithPasswordQuery.UserInfo) {
    writer.name("matriId")
    // Written with StringAdapter to mirror the non-null read; the remaining keys are written even
    // when null.
    StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("userDetail")
    SessionDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDetail)
    writer.name("userId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("tokenId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
    writer.name("encId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
  }
}
