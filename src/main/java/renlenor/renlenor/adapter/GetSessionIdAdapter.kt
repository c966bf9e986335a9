/*
 * Converts the data of a session-id mutation between JSON and GetSessionIdMutation.Data. The
 * nested object is passed to SessionIdAdapter wrapped with obj(), which opens and closes the JSON
 * object around it.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetSessionIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetSessionIdDataAdapter: Adapter<GetSessionIdMutation.Data> {
  val RESPONSE_NAMES = listOf("getSessionId" )
  override fun fromJson(json: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSessionIdMutation.Data  {
    var _getSessionId: GetSessionIdMutation.GetSessionId? = null
    loop@while (true) {
      when (json.selectName(RESPONSE_NAMES)) {
        // obj() is needed because SessionIdAdapter reads fields straight from an object that is
        // already open.
        0   -> _getSessionId = SessionIdAdapter.obj().fromJson(json, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing "getSessionId" key leaves the field null, so !! throws.
    return GetSessionIdMutation.Data(
      getSessionId = _getSessionId!!
    )
  }
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSessionIdMutation.Data) {
    writer.name("getSessionId")
    // The nested value goes out as a JSON object. The enclosing object must already be open,
    // because this method writes only a name and a value.
    SessionIdAdapter.obj().toJson(writer, customScalarAdapters, value.getSessionId)
  }
}
