/*
 * Maps one IntermediatePage to and from a JSON object with four optional keys. fromJson collects
 * values into locals as keys are matched and builds the object after the loop, while toJson writes
 * the four names in fieldNames order. Neither method begins or ends the object itself, so the
 * caller must already be inside it.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery.IntermediatePage
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.adapter.StatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

class IntermediatePageAdapter : Adapter<IntermediatePage> {
    companion object {
        @JvmField
        val instance = IntermediatePageAdapter()
        @JvmField
        val fieldNames = listOf("buildParams", "type", "url", "intermediatePageType")
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntermediatePage {
        var buildParams: String? = null
        var type: PageType? = null
        var url: String? = null
        var intermediatePageType: Int? = null
        // The loop ends on the first selectName result outside 0..3. An absent key leaves its
        // variable null, and a repeated key keeps the last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> intermediatePageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments are used, so their order need not follow the constructor's.
        return IntermediatePage(type = type, intermediatePageType = intermediatePageType, buildParams = buildParams, url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntermediatePage) {
        writer.name("buildParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("type")
        StatusEnumAdapter
            .nullable()
            .toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("intermediatePageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }

}
