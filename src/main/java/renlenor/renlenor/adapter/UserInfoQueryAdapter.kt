/*
 * Converts the top-level data of the user-info query between JSON and GetUserInfoQuery.Data. That
 * data is a nullable array of user entries, and UserInfoAdapter handles each element inside its
 * own object.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the `getUserInfo` response data.
 */
public object UserInfoQueryAdapter : Adapter<GetUserInfoQuery.Data> {
  public val RESPONSE_NAMES: List<kotlin.String> = listOf("getUserInfo")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserInfoQuery.Data {
    var getUserInfo: List<GetUserInfoQuery.GetUserInfo>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapters compose from the inside out: obj() reads one element object, list() repeats
        // it over the array, and nullable() lets a JSON null through. For example, an array of two
        // objects gives a list of size 2, and [] gives an empty list.
        0 -> getUserInfo = UserInfoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key also leaves getUserInfo null.
    return GetUserInfoQuery.Data(
      getUserInfo = getUserInfo
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserInfoQuery.Data,
  ) {
    writer.name("getUserInfo")
    // A null list is written as JSON null, otherwise as an array of objects.
    UserInfoAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.getUserInfo)
  }
}
