/*
 * Converts FeatureFlag to and from the JSON string Apollo exchanges, matching on rawValue rather
 * than on the Kotlin constant name.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.FeatureFlag
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object PlatformEnumAdapter : Adapter<FeatureFlag> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlag {
        // The !! makes a JSON null fail with a NullPointerException. A string that matches no
        // rawValue falls back to UNKNOWN__ rather than throwing.
        val rawValue = reader.nextString()!!
        return FeatureFlag.values().find {
          it.rawValue == rawValue
        } ?: FeatureFlag.UNKNOWN__
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureFlag) {
        writer.value(value.rawValue)
    }
}
