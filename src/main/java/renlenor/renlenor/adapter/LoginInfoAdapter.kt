/*
 * Maps the loginWithPassword object: a token-info object, a user id string and a list of user-info
 * objects. Nested objects go through AuthTokenAdapter and UserProfileAdapter. The obj() wrapper
 * opens and closes each nested object around that adapter's key loop, and nullable() lets a JSON
 * null through; list() applies the element chain to each array entry.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery.LoginWithPassword
import renlenor.renlenor.LoginWithPasswordQuery.TokenInfo
import renlenor.renlenor.LoginWithPasswordQuery.UserInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class LoginInfoAdapter : Adapter<LoginWithPassword> {
    companion object {
        @JvmField
        val instance = LoginInfoAdapter()
        @JvmField
        val fieldNames = listOf("tokenInfo", "userId", "userInfo")
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPassword {
        var tokenInfo: TokenInfo? = null
        var userId: String? = null
        var userInfo: List<UserInfo?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> tokenInfo = AuthTokenAdapter
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself is not wrapped in nullable(), unlike its elements, so here only
                // the elements are allowed to be null.
                2 -> userInfo = UserProfileAdapter
                    .obj()
                    .nullable()
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // userInfo!! throws NullPointerException when the userInfo key never appeared, so a
        // response without it fails the whole parse. tokenInfo and userId may stay null.
        return LoginWithPassword(tokenInfo, userId, userInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithPassword) {
        writer.name("tokenInfo")
        AuthTokenAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.tokenInfo)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userInfo")
        // Uses the same chain as fromJson, so each element is written as an object or as null.
        UserProfileAdapter
            .obj()
            .nullable()
            .list()
            .toJson(writer, customScalarAdapters, value.userInfo)
    }

}
