/*
 * Converts ProfileStatus to and from its raw string form, and reads an unlisted string as
 * UNKNOWN__.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.ProfileStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleAdapter: Adapter<ProfileStatus> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileStatus) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileStatus {
    val rawValue = reader.nextString()!!
    // find checks entries in declaration order and returns the first whose rawValue equals the
    // string. If two entries shared a rawValue, the earlier one would win.
    return ProfileStatus.values().find { it.rawValue == rawValue }
      ?: ProfileStatus.UNKNOWN__
  }
}
