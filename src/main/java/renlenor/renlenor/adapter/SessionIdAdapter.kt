/*
 * Reads and writes the nested getSessionId object. Its one required string field, keyed
 * "sessionId", maps to the property value of GetSessionIdMutation.GetSessionId.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetSessionIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SessionIdAdapter: Adapter<GetSessionIdMutation.GetSessionId> {
  val RESPONSE_NAMES = listOf("sessionId" )
  /**
   * This is called through obj() from GetSessionIdDataAdapter, so the object is already open when
   * reading starts.
   */
  override fun fromJson(json: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSessionIdMutation.GetSessionId  {
    var _sessionId: String? = null
    loop@while (true) {
      when (json.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null variant, which matches the required field.
        0   -> _sessionId = StringAdapter.fromJson(json, customScalarAdapters)
        else -> break@loop
      }
    }
    // If "sessionId" never arrives, !! throws a NullPointerException.
    return GetSessionIdMutation.GetSessionId(
      value = _sessionId!!
    )
  }
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSessionIdMutation.GetSessionId) {
    writer.name("sessionId")
    // The JSON key is sessionId even though the property is named value.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
