/*
 * Maps an object of four untyped fields, payment, whatsApp, paid and prime, between JSON and
 * GetUserInfoQuery.HelpLineNumber. Each field goes through NullableAnyAdapter, so any JSON value
 * that arrives is kept without a fixed Kotlin type and is written back the same way. This covers
 * strings, numbers, booleans, objects, arrays and null. Absent keys stay null, and the caller
 * opens and closes the enclosing object.
 */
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
public object PaymentAdapter : Adapter<GetUserInfoQuery.HelpLineNumber> {
  /**
   * The index of each name in this list equals its when branch number in fromJson.
   */
  public val RESPONSE_NAMES: List<kotlin.String> = listOf("payment", "whatsApp", "paid",
      "prime")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserInfoQuery.HelpLineNumber {
    // These are typed Any? because no type is fixed for them, so callers must check the runtime
    // type before use.
    var payment: kotlin.Any? = null
    var whatsApp: kotlin.Any? = null
    var paid: kotlin.Any? = null
    var prime: kotlin.Any? = null
    // Duplicate keys overwrite earlier values. The loop stops at the first index not in 0 to 3.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetUserInfoQuery.HelpLineNumber(
      payment = payment,
      whatsApp = whatsApp,
      paid = paid,
      prime = prime
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserInfoQuery.HelpLineNumber,
  ) {
    // All four keys are always written, null values included.
    writer.name("payment")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.payment)

    writer.name("whatsApp")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.whatsApp)

    writer.name("paid")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.paid)

    writer.name("prime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.prime)
  }
}
