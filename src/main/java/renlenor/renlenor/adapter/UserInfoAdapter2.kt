/*
 * Maps a UserInfo object of the OTP-login query with six keys, one of them a nested userDetail
 * object handed to UserProfileAdapter3 through obj() and nullable(). matriId is the only field the
 * code requires; the rest may be missing or null. fromJson gathers locals in a key loop and
 * constructs UserInfo after it, while toJson writes the keys in fieldNames order.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery.UserDetail
import renlenor.renlenor.LoginWithOTPQuery.UserInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class UserInfoAdapter2 : Adapter<UserInfo> {
    companion object {
        @JvmField
        val instance = UserInfoAdapter2()
        /**
         * Each name's position is its branch number in fromJson, so edits to this list must be
         * matched there.
         */
        @JvmField
        val fieldNames = listOf(
            "matriId", "name", "userDetail", "userId", "tokenId", "encId",
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfo {
        var matriId: String? = null
        var name: String? = null
        var userDetail: UserDetail? = null
        var userId: String? = null
        var tokenId: String? = null
        var encId: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // matriId is read as an arbitrary JSON value and then cast. Any value that
                // AnyAdapter does not return as a String, for example a number, makes this line
                // throw.
                0 -> matriId = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userDetail = UserProfileAdapter3.instance
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Positional arguments must follow the constructor's order. matriId!! throws
        // NullPointerException when the key never appeared.
        return UserInfo(matriId!!, name, userDetail, userId, tokenId, encId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfo) {
        writer.name("matriId")
        // Written through AnyAdapter to mirror how fromJson reads it.
        AnyAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userDetail")
        UserProfileAdapter3.instance
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.userDetail)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("tokenId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("encId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
    }

}
