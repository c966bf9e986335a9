/*
 * Writes a UserId as a flat set of JSON fields. type is always written, while id, phone, country
 * and email appear only when their Optional is Present. The caller must wrap these fields in an
 * object, as both credential adapters do through obj(). Decoding is refused with an exception.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UserInputAdapter: Adapter<UserId> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserId,
  ) {
    writer.name("type")
    // type is required and is written as its raw enum string.
    writer.value(value.type.rawValue)
    if (value.id is Optional.Present) {
      writer.name("id")
      // id uses NullableAnyAdapter, so its value may be any JSON-compatible type, and a Present
      // null is written as a JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // country goes through AppTypeEnumAdapter wrapped in IntAdapter before the Optional wrapper.
      AppTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.country)
    }
    // An Absent email leaves the key out, while Present(null) writes null.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserId {
    throw IllegalStateException("Input type used in output position")
  }
}
