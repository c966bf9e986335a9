/*
 * Maps one user entry of the user-info query between JSON and GetUserInfoQuery.GetUserInfo. Five
 * string fields are read, of which only matriId is required. An optional userDetail object is
 * handed to UserProfileAdapter2 through obj().nullable(). UserInfoQueryAdapter calls this adapter
 * once per element of the getUserInfo array, and each element's object is opened before this
 * adapter reads it. Keys may come in any order, and absent optional ones stay null.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserInfoAdapter : Adapter<GetUserInfoQuery.GetUserInfo> {
  /**
   * The index of each name is its when branch in fromJson, so editing the list means renumbering.
   */
  public val RESPONSE_NAMES: List<kotlin.String> = listOf("userId", "name", "matriId", "encId",
      "tokenId", "userDetail")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserInfoQuery.GetUserInfo {
    var userId: kotlin.String? = null
    var name: kotlin.String? = null
    var matriId: kotlin.String? = null
    var encId: kotlin.String? = null
    var tokenId: kotlin.String? = null
    // userDetail is null both when the key is absent and when its JSON value is null.
    var userDetail: GetUserInfoQuery.UserDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // matriId alone uses the non-null StringAdapter.
        2 -> matriId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> userDetail =
            UserProfileAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing matriId makes the !! below throw a NullPointerException. That exception propagates
    // out of the array reading in UserInfoQueryAdapter.
    return GetUserInfoQuery.GetUserInfo(
      userId = userId,
      name = name,
      matriId = matriId!!,
      encId = encId,
      tokenId = tokenId,
      userDetail = userDetail
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserInfoQuery.GetUserInfo,
  ) {
    writer.name("userId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.userId)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.name)

    writer.name("matriId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.matriId)

    writer.name("encId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.encId)

    writer.name("tokenId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.tokenId)

    writer.name("userDetail")
    // Writes userDetail as a nested object, or as JSON null when it is null.
    UserProfileAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.userDetail)
  }
}
