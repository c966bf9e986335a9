/*
 * Converts the ResponseCode enum to and from its raw JSON string, and maps any string with no
 * matching entry to UNKNOWN__ instead of failing.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.ResponseCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter: Adapter<ResponseCode> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ResponseCode) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResponseCode {
    // A JSON null makes the !! throw, so this field must always carry a string.
    val rawValue = reader.nextString()!!
    return ResponseCode.values().find { it.rawValue == rawValue }
      ?: ResponseCode.UNKNOWN__
  }
}
