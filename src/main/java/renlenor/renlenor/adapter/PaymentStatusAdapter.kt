/*
 * Maps a HelpLineNumber object whose four keys are kept as untyped values. NullableAnyAdapter
 * reads each one as whatever JSON holds there, such as a string, number, boolean, map or list, and
 * writes it back the same way, so callers must check the runtime type before use. Only the keys
 * are read and written; the enclosing object is left to the caller.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery.HelpLineNumber
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class PaymentStatusAdapter : Adapter<HelpLineNumber> {
    companion object {
        @JvmField
        val instance = PaymentStatusAdapter()
        @JvmField
        val fieldNames = listOf(
            "payment", "paid", "prime", "whatsApp",
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelpLineNumber {
        var payment: Any? = null
        var paid: Any? = null
        var prime: Any? = null
        var whatsApp: Any? = null
        // Keys are matched by index into fieldNames. The first unmatched result stops the loop,
        // and absent keys stay null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Positional arguments are used, so their order must match the HelpLineNumber constructor.
        return HelpLineNumber(payment, paid, prime, whatsApp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelpLineNumber) {
        writer.name("payment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payment)
        writer.name("paid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paid)
        writer.name("prime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prime)
        writer.name("whatsApp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.whatsApp)
    }

}
