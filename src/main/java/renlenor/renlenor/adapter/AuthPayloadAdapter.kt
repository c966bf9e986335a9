/*
 * Converts the loginWithOTP object between JSON and LoginWithOTPQuery.LoginWithOTP, handling only
 * its three keys, since obj() wrappers open and close the braces around these methods. fromJson
 * sends tokenInfo to TokenInfoAdapter and userInfo to UserInfoAdapter2.instance, then builds the
 * result once no listed key remains. toJson writes the same keys in FIELD_NAMES order.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuthPayloadAdapter: Adapter<LoginWithOTPQuery.LoginWithOTP> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.LoginWithOTP {
        var tokenInfo: LoginWithOTPQuery.TokenInfo? = null
        var userId: String? = null
        var userInfo: List<LoginWithOTPQuery.UserInfo>? = null
        while (true) {
            // Each result indexes FIELD_NAMES, so 2 means "userInfo"; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tokenInfo = TokenInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // userInfo has no nullable() wrapper and must appear: if the key is missing, the
                // !! in the final branch throws NullPointerException.
                2 -> userInfo = UserInfoAdapter2.instance.obj().list().fromJson(reader, customScalarAdapters)
                else -> return LoginWithOTPQuery.LoginWithOTP(tokenInfo, userId, userInfo!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.LoginWithOTP) {
        writer.name("tokenInfo")
        TokenInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tokenInfo)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userInfo")
        UserInfoAdapter2.instance.obj().list().toJson(writer, customScalarAdapters, value.userInfo)
    }

    val FIELD_NAMES = listOf(
            "tokenInfo",
            "userId",
            "userInfo"
    )
}
