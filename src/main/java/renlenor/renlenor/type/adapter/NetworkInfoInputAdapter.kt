/*
 * Writes a NetworkInfo2 as up to three optional string fields. Each key is emitted only when its
 * Optional is Present, and Absent fields are left out entirely. Decoding throws.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.NetworkInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

object NetworkInfoInputAdapter: Adapter<NetworkInfo2> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkInfo2,
  ) {
    // The property named value is written under the key signalStrength.
    if (value.value is Optional.Present) {
      writer.name("signalStrength")
      // present() unwraps the Optional.Present, and NullableStringAdapter writes a JSON null when
      // the wrapped value is null. So Present(null) sends an explicit null, while Absent sends no
      // key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
    if (value.networkType is Optional.Present) {
      writer.name("networkType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.networkType)
    }
    if (value.carrierName is Optional.Present) {
      writer.name("carrierName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carrierName)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkInfo2 {
    throw IllegalStateException("Input type used in output position")
  }
}
