/*
 * Reads and writes the top-level Data of the password-login query, whose single key
 * loginWithPassword is delegated to LoginInfoAdapter. The nested value is wrapped with obj() so
 * the inner object is opened and closed around LoginInfoAdapter's key loop. It is also wrapped
 * with nullable() so a JSON null gives a null loginWithPassword.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery.Data
import renlenor.renlenor.LoginWithPasswordQuery.LoginWithPassword
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class LoginWithPasswordDataAdapter : Adapter<Data> {
    companion object {
        @JvmField
        val instance = LoginWithPasswordDataAdapter()
        @JvmField
        val fieldNames = listOf("loginWithPassword")
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var loginWithPassword: LoginWithPassword? = null
        // Any result other than index 0 ends the loop. If the key never appears, Data is built
        // with null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> loginWithPassword = LoginInfoAdapter.instance
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(loginWithPassword)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("loginWithPassword")
        LoginInfoAdapter.instance
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.loginWithPassword)
    }

}
