/*
 * Maps an intermediatePage object to LoginWithOTPQuery.IntermediatePage and back across four keys:
 * type through StatusEnumAdapter, url and buildParams as strings, and intermediatePageType as an
 * integer. Every value passes through a nullable adapter, so any key may be absent or null and its
 * field then stays null. The methods handle only the key-value pairs; no begin or end object call
 * is made here.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.adapter.StatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object NavigationTargetAdapter: Adapter<LoginWithOTPQuery.IntermediatePage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.IntermediatePage {
        var type: PageType? = null
        var url: String? = null
        var buildParams: String? = null
        var intermediatePageType: Int? = null
        while (true) {
            // Index 3 selects intermediatePageType because it is the fourth entry in FIELD_NAMES;
            // reordering that list without changing these cases would store values in the wrong
            // variables.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> type = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> intermediatePageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The constructor takes the page type second, before url and buildParams
                else -> return LoginWithOTPQuery.IntermediatePage(type = type, intermediatePageType = intermediatePageType, url = url, buildParams = buildParams)
            }
        }
    }

    /**
     * Null fields are written as explicit JSON null rather than omitted, so all four keys appear
     * in every output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.IntermediatePage) {
        writer.name("type")
        StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("buildParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("intermediatePageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }

    val FIELD_NAMES = listOf(
            "type",
            "url",
            "buildParams",
            "intermediatePageType"
    )
}
