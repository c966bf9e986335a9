/*
 * Decodes and encodes the top-level Data of the login query, whose single key loginWithOTP goes to
 * AuthPayloadAdapter wrapped in obj() and nullable(), so a JSON null yields a null field.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoginWithOtpAdapter: Adapter<LoginWithOTPQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.Data {
        var loginWithOTP: LoginWithOTPQuery.LoginWithOTP? = null
        // The loop runs while the next listed key is loginWithOTP at index 0; any other result
        // ends it, and a repeated key keeps the last value read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            loginWithOTP = AuthPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        // If the key never appears, the result carries a null loginWithOTP.
        return LoginWithOTPQuery.Data(loginWithOTP)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.Data) {
        writer.name("loginWithOTP")
        AuthPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loginWithOTP)
    }

    val FIELD_NAMES = listOf(
            "loginWithOTP"
    )
}
