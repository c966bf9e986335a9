/*
 * Converts the token block of the password-login response between JSON and
 * LoginWithPasswordQuery.TokenInfo. It works inside a JSON object the caller has already opened.
 * Reading matches each incoming key by its position in RESPONSE_NAMES. Writing emits the same five
 * names in that list's order, each through the nullable String or Int adapter.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthTokenAdapter : Adapter<LoginWithPasswordQuery.TokenInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordQuery.TokenInfo {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null

        // selectName gives the index of the next matching key, and -1 once the object has no
        // entries left, which ends the loop. A field that never appears stays null, and a repeated
        // key keeps its last value.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Named arguments keep this call independent of the constructor's parameter order.
        return LoginWithPasswordQuery.TokenInfo(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresIn,
            tokenType = tokenType,
            refreshExpiresIn = refreshExpiresIn
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.TokenInfo
    ) {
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

    /**
     * Positions here must match the when branches in fromJson. Inserting a name at index 1 would
     * send "expiresIn" into the refreshExpiresIn branch.
     */
    val RESPONSE_NAMES = listOf("accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType")
}
