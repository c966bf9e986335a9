/*
 * Reads and writes the helpLineNumber object of the login query as
 * LoginWithOTPQuery.HelpLineNumber, whose four keys payment, whatsApp, paid and prime are untyped.
 * NullableAnyAdapter accepts any JSON value for each key, so nothing here checks what kind of
 * value arrives, and users of the Any? fields must inspect them themselves.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentFlagsAdapter: Adapter<LoginWithOTPQuery.HelpLineNumber> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.HelpLineNumber {
        var payment: Any? = null
        var whatsApp: Any? = null
        var paid: Any? = null
        var prime: Any? = null
        while (true) {
            // A key missing from the object leaves its variable null; the else branch runs once
            // selectName finds no further listed key and passes all four values positionally.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return LoginWithOTPQuery.HelpLineNumber(payment, whatsApp, paid, prime)
            }
        }
    }

    /**
     * Every key is written, with JSON null for null fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.HelpLineNumber) {
        writer.name("payment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payment)
        writer.name("whatsApp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.whatsApp)
        writer.name("paid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paid)
        writer.name("prime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prime)
    }

    val FIELD_NAMES = listOf(
            "payment",
            "whatsApp",
            "paid",
            "prime"
    )
}
