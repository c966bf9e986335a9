/*
 * Converts the single addToLoginLog string of AddToLoginLogMutation's reply between JSON and Data,
 * in both directions.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.AddToLoginLogMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * The one field is nullable, so a response without addToLoginLog still gives Data.
 */
object AddToLoginLogMutationAdapter : Adapter<AddToLoginLogMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "addToLoginLog",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddToLoginLogMutation.Data {
    var addToLoginLog: String? = null
    while (true) {
      // selectName gives the index of the current name in RESPONSE_NAMES, and any result other
      // than 0 ends the loop, so a missing key leaves addToLoginLog null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addToLoginLog = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddToLoginLogMutation.Data(addToLoginLog)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddToLoginLogMutation.Data) {
    // The key is always written, as JSON null when the value is null.
    writer.name("addToLoginLog")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.addToLoginLog)
  }
}
