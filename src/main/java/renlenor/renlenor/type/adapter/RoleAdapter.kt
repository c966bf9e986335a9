/*
 * Converts ProfileCreatedBy to its raw string for JSON and back, and returns UNKNOWN__ for any
 * unmatched string, so an unlisted value still parses.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.ProfileCreatedBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoleAdapter: Adapter<ProfileCreatedBy> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileCreatedBy) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileCreatedBy {
    val rawValue = reader.nextString()!!
    // A string no entry carries makes find return null and falls through to UNKNOWN__. A JSON null
    // never reaches this point because the !! throws.
    return ProfileCreatedBy.values().find { it.rawValue == rawValue }
      ?: ProfileCreatedBy.UNKNOWN__
  }
}
