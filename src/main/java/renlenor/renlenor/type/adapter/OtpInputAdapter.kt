/*
 * Serializes an OTPCredentialInput into four required fields. userId is handed to UserInputAdapter
 * as a nested object and otpType to OtpTypeAdapter. Reading this type back always throws.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.OTPCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object OtpInputAdapter: Adapter<OTPCredentialInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OTPCredentialInput,
  ) {
    // Fields go out in a fixed order with no beginObject here, so the caller supplies the
    // surrounding object.
    writer.name("userId")
    UserInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
    writer.name("otpType")
    // OtpTypeAdapter emits otpType as its raw string.
    OtpTypeAdapter.toJson(writer, customScalarAdapters, value.otpType)
    writer.name("appType")
    writer.value(value.appType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OTPCredentialInput {
    throw IllegalStateException("Input type used in output position")
  }
}
