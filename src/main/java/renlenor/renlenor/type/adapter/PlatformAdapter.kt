/*
 * Translates LoginSource to and from its raw JSON string. Decoding scans all entries and yields
 * UNKNOWN__ for a string the enum does not list.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.LoginSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlatformAdapter: Adapter<LoginSource> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LoginSource) {
    // Writing rawValue lets fromJson map the string back to the first entry that holds it.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginSource {
    val rawValue = reader.nextString()!!
    return LoginSource.values().find { it.rawValue == rawValue }
      ?: LoginSource.UNKNOWN__
  }
}
