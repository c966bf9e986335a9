/*
 * Reads and writes the top-level Data of RefreshAccessTokenMutation, which holds only the nullable
 * refreshAccessToken object.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RefreshAccessTokenMutationAdapter : Adapter<RefreshAccessTokenMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "refreshAccessToken",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
    var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around RefreshAccessTokenAdapter, and
        // nullable() maps a JSON null to null instead of reading an object.
        0 -> refreshAccessToken =
            RefreshAccessTokenAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If refreshAccessToken never appears, Data still builds with null.
    return RefreshAccessTokenMutation.Data(refreshAccessToken)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RefreshAccessTokenMutation.Data) {
    writer.name("refreshAccessToken")
    // Uses the same wrapped adapter as the read, so a null value becomes JSON null.
    RefreshAccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAccessToken)
  }
}
