/*
 * Converts a tokenInfo object to LoginWithOTPQuery.TokenInfo and back, treating accessToken,
 * refreshToken and tokenType as strings and expiresIn and refreshExpiresIn as integers.
 * AuthPayloadAdapter calls it through obj().nullable(), which opens and closes the JSON object
 * around these methods and maps a JSON null tokenInfo to null. Every field is nullable, so a
 * partial object still decodes.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInfoAdapter: Adapter<LoginWithOTPQuery.TokenInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.TokenInfo {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Int? = null
        var tokenType: String? = null
        var refreshExpiresIn: Int? = null
        while (true) {
            // FIELD_NAMES is alphabetical, so the indices follow that list rather than the
            // constructor: the key "refreshToken" yields 3 and "tokenType" yields 4. Because the
            // final call uses named arguments, its order need not match these indices.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The constructor takes its arguments in a different order than the fields are read
                else -> return LoginWithOTPQuery.TokenInfo(accessToken = accessToken, refreshToken = refreshToken, expiresIn = expiresIn, tokenType = tokenType, refreshExpiresIn = refreshExpiresIn)
            }
        }
    }

    /**
     * Output follows FIELD_NAMES order and writes null values as explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.TokenInfo) {
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiresIn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
        writer.name("refreshExpiresIn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.refreshExpiresIn)
        writer.name("refreshToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("tokenType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }

    val FIELD_NAMES = listOf(
            "accessToken",
            "expiresIn",
            "refreshExpiresIn",
            "refreshToken",
            "tokenType"
    )
}
