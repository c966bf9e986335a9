package renlenor.renlenor.adapter

import renlenor.renlenor.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the payment, WhatsApp, paid and prime flags of a user.
 */
public object PaymentSettingsAdapter : Adapter<GetUserInfoQuery.PaymentSettings> {
  /**
   * The JSON keys differ from the property names: `payment` maps to `isPremium`, `whatsApp` to
   * `isPayline`, `paid` to `maxPrices` and `prime` to `isShowNeuro`.
   */
  public val RESPONSE_NAMES: List<kotlin.String> = listOf("payment", "whatsApp", "paid",
      "prime")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserInfoQuery.PaymentSettings {
    // Values are typed `Any?`, so whatever JSON value arrives is kept as is and no type is checked
    // on read.
    var isPremium: kotlin.Any? = null
    var isPayline: kotlin.Any? = null
    var maxPrices: kotlin.Any? = null
    var isShowNeuro: kotlin.Any? = null
    while (true) {
      // Index 0 to 3 matches the key order above, not the property names.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isPremium = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> isPayline = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxPrices = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> isShowNeuro = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Absent keys stay null; nothing here is required.
    return GetUserInfoQuery.PaymentSettings(
      isPremium = isPremium,
      isPayline = isPayline,
      maxPrices = maxPrices,
      isShowNeuro = isShowNeuro
    )
  }

  /**
   * Uses the same key-to-property pairing as `fromJson`, so a round trip keeps each value under
   * its original key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserInfoQuery.PaymentSettings,
  ) {
    writer.name("payment")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.isPremium)

    writer.name("whatsApp")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.isPayline)

    writer.name("paid")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.maxPrices)

    writer.name("prime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.isShowNeuro)
  }
}
