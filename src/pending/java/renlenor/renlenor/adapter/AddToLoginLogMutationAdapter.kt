package renlenor.renlenor.adapter

import renlenor.renlenor.AddToLoginLogMutation
import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.json.g

/**
 * The one field is nullable, so a response without addToLoginLog still gives AddToLoginLogData.
 */
object AddToLoginLogMutationAdapter : b<AddToLoginLogMutation.AddToLoginLogData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "addToLoginLog",
  )

  override fun b(reader: f, customScalarAdapters: h):
      AddToLoginLogMutation.AddToLoginLogData {
    // This stays null unless the response carries the key.
    var addToLoginLog: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> addToLoginLog = d.d.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddToLoginLogMutation.AddToLoginLogData(addToLoginLog)
  }

  override fun a(writer: g, customScalarAdapters: h,
      value: AddToLoginLogMutation.AddToLoginLogData) {
    // Writes the value even when it is null, mirroring what b accepts.
    writer.E1("addToLoginLog")
    d.d.a(writer, customScalarAdapters, value.addToLoginLog)
  }
}
