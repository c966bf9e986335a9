/*
 * Encodes OtpType as its raw string, and decodes by matching that string against every entry,
 * falling back to UNKNOWN__ when none match.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.OtpType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpTypeAdapter: Adapter<OtpType> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OtpType,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OtpType {
    // A null token fails the !! before any matching happens.
    val rawValue = reader.nextString()!!
    return OtpType.values().find { it.rawValue == rawValue }
        ?: OtpType.UNKNOWN__
  }
}
