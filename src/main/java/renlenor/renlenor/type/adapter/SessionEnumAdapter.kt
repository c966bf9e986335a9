/*
 * Converts Gender to and from its JSON string for Apollo by comparing against each constant's
 * rawValue.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object SessionEnumAdapter : Adapter<Gender> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
        // The !! rejects a JSON null with a NullPointerException. Any string that equals no
        // rawValue maps to UNKNOWN__ instead of raising an error.
        val rawValue = reader.nextString()!!
        return Gender.values().find {
          it.rawValue == rawValue
        } ?: Gender.UNKNOWN__
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gender) {
        writer.value(value.rawValue)
    }
}
