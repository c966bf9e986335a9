package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOtpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the top-level data object, which has the single key loginWithOTP.
 */
object LoginWithOtpAdapter: Adapter<LoginWithOtpQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOtpQuery.Data {
        var loginWithOtp: LoginWithOtpQuery.LoginWithOtp? = null
        // selectName returns 0 for the one known key and stops the loop when no key is left. A
        // repeated key overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            loginWithOtp = AuthPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        // If the key never appears, the result carries a null loginWithOtp.
        return LoginWithOtpQuery.Data(loginWithOtp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOtpQuery.Data) {
        // This must be the same string as FIELD_NAMES[0], or the written JSON would not read back.
        writer.name("loginWithOTP")
        AuthPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loginWithOtp)
    }

    val FIELD_NAMES = listOf(
            "loginWithOTP"
    )
}
