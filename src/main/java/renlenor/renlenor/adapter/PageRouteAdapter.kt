/*
 * Maps one intermediate page object of the user-info query between JSON and
 * GetUserInfoQuery.IntermediatePage. fromJson expects its caller to have opened the object
 * already. It matches keys by name in any order and leaves absent keys null. toJson always writes
 * all four keys and writes null wherever a value is null.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetUserInfoQuery
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.adapter.StatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads and writes the page a user is routed to after login.
 */
public object PageRouteAdapter : Adapter<GetUserInfoQuery.IntermediatePage> {
  /**
   * Each position in this list is the index matched in fromJson. Reordering or inserting a name
   * means renumbering the when branches.
   */
  public val RESPONSE_NAMES: List<kotlin.String> = listOf("type", "url", "buildParams",
      "intermediatePageType")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserInfoQuery.IntermediatePage {
    var type: PageType? = null
    var url: kotlin.String? = null
    var buildParams: kotlin.String? = null
    var intermediatePageType: kotlin.Int? = null
    while (true) {
      // A key seen twice keeps its last value. The loop ends on any index outside 0 to 3.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The "type" value is read into a PageType through StatusEnumAdapter, wrapped with
        // nullable() so that a JSON null gives null.
        0 -> type = StatusEnumAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> intermediatePageType =
            NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments make it harmless that this order differs from the reading order.
    return GetUserInfoQuery.IntermediatePage(
      type = type,
      intermediatePageType = intermediatePageType,
      url = url,
      buildParams = buildParams
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserInfoQuery.IntermediatePage,
  ) {
    // Keys are written in RESPONSE_NAMES order, but readers match by name, so this order is not
    // required.
    writer.name("type")
    StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters,
        value.type)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.url)

    writer.name("buildParams")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.buildParams)

    writer.name("intermediatePageType")
    NullableIntAdapter.toJson(writer, customScalarAdapters,
        value.intermediatePageType)
  }
}
