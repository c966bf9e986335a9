/*
 * Writes a LoginLogInput as the fields of a GraphQL input object and throws if asked to read one.
 * Every field is optional and written only when Present, so a value with all fields Absent
 * produces no keys at all. Three keys differ from the properties that fill them.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.LoginLogInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import java.io.IOException

object RequestLogInputAdapter : Adapter<LoginLogInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginLogInput {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginLogInput) {
        if(value.api is Optional.Present) {
            // The key differs from the property here: api goes out as requestValue, and apiDesc
            // below goes out as responseValue.
            writer.name("requestValue")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.api)
        }
        if(value.apiDesc is Optional.Present) {
            writer.name("responseValue")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiDesc)
        }
        if(value.operationName is Optional.Present) {
            writer.name("operationName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.operationName)
        }
        if(value.headerValue is Optional.Present) {
            writer.name("headerValue")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.headerValue)
        }
        if(value.apiCode is Optional.Present) {
            // apiCode is sent under status and is the only number in this type. For example, with
            // only apiCode = Present(3) set, the output is status: 3 alone.
            writer.name("status")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.apiCode)
        }
    }
}
