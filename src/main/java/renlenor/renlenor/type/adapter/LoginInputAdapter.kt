/*
 * Writes a CommonInput as the fields of a GraphQL input object. userId and appType are written
 * every time; password, otp and otpType are written only when Present. Reading throws, since the
 * type is input-only.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.CommonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object LoginInputAdapter : Adapter<CommonInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonInput {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonInput) {
        writer.name("userId")
        // obj() adds the braces around the nested user object. There is no nullable() wrapper, so
        // userId must be non-null.
        UserInputAdapter.obj().toJson(writer, customScalarAdapters, value.userId)
        writer.name("appType")
        // appType is written directly as its rawValue string rather than through an enum adapter.
        writer.value(value.appType.rawValue)
        if(value.password is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
        }
        if(value.otp is Optional.Present) {
            writer.name("otp")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otp)
        }
        if(value.otpType is Optional.Present)
        {
            writer.name("otpType")
            // OtpTypeAdapter is made nullable and then present, so Present(null) writes null and
            // Absent leaves otpType out.
            OtpTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.otpType)
        }
    }
}
