package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.PasswordCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes PasswordCredentialInput with userId, password and appType, always in that order and
 * always present.
 */
object LoginInputAdapter2: Adapter<PasswordCredentialInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PasswordCredentialInput,
  ) {
    writer.name("userId")
    // userId is a nested object written through UserInputAdapter.
    Adapters.c(UserInputAdapter).toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("password")
    Adapters.a_4.toJson(writer, customScalarAdapters, value.password)
    writer.name("appType")
    AppTypeAdapter.toJson(writer, customScalarAdapters, value.appType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PasswordCredentialInput {
    // Input type only: reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }
}
