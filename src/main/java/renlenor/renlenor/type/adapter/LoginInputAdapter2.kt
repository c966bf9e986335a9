/*
 * Writes a PasswordCredentialInput as the fields userId, password and appType, nesting userId as
 * its own JSON object through UserInputAdapter. Reading this type is refused.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.PasswordCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object LoginInputAdapter2: Adapter<PasswordCredentialInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PasswordCredentialInput,
  ) {
    // Only names and values are written here, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("userId")
    UserInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("appType")
    // appType goes out as its raw string directly, without a separate adapter.
    writer.value(value.appType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PasswordCredentialInput {
    throw IllegalStateException("Input type used in output position")
  }
}
