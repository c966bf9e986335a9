/*
 * Converts AppTypeEnum to and from the JSON string Apollo exchanges, matching constants by
 * rawValue and not by their Kotlin names.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.AppTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object AppTypeEnumAdapter : Adapter<AppTypeEnum> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppTypeEnum {
        // The !! turns a JSON null into a NullPointerException. A string that equals no rawValue
        // yields UNKNOWN__ instead of an error, and if two constants shared a rawValue, find would
        // return the first.
        val rawValue = reader.nextString()!!
        return AppTypeEnum.values().find {
          it.rawValue == rawValue
        } ?: AppTypeEnum.UNKNOWN__
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppTypeEnum) {
        writer.value(value.rawValue)
    }
}
