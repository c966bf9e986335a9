/*
 * Converts PageType to and from the JSON string Apollo exchanges, looking constants up by
 * rawValue.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.PageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object StatusEnumAdapter : Adapter<PageType> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
        // A JSON null fails the !! assertion with a NullPointerException. A string that matches no
        // rawValue returns UNKNOWN__, so new values from the wire do not throw.
        val rawValue = reader.nextString()!!
        return PageType.values().find {
          it.rawValue == rawValue
        } ?: PageType.UNKNOWN__
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
        writer.value(value.rawValue)
    }
}
