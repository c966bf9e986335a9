package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes UserId: type is always sent, the other fields only when Present.
 */
object UserInputAdapter: Adapter<UserId> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserId,
  ) {
    writer.name("type")
    // type is required, so it is written unconditionally before the optional fields.
    UserIdTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    // Each optional field is emitted only when Present, so an Absent value leaves the key out
    // instead of sending null.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      Adapters.d(Adapters.d).toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // country goes through AppTypeEnumAdapter wrapped in Adapters.b before the Optional wrapper.
      Adapters.d(Adapters.b(AppTypeEnumAdapter)).toJson(writer, customScalarAdapters,
          value.country)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters.d(Adapters.d).toJson(writer, customScalarAdapters, value.email)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserId {
    // Input type only: reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }
}
