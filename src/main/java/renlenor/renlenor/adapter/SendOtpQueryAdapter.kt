/*
 * Parses and writes SendOTPQuery's Data, turning the sendOTP string into a ResponseCode and back
 * through its rawValue.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.SendOTPQuery
import renlenor.renlenor.type.ResponseCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendOtpQueryAdapter : Adapter<SendOTPQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "sendOTP",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendOTPQuery.Data {
    var _sendOTP: ResponseCode? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The value must be a non-null string, since nextString()!! throws on JSON null.
        0 -> _sendOTP = reader.nextString()!!.responseCode()
        else -> break
      }
    }

    return SendOTPQuery.Data(
      sendOTP = _sendOTP!!
    )
  }

  /**
   * Never returns null, because a string that matches no rawValue falls back to UNKNOWN__.
   */
  fun String.responseCode(): ResponseCode? =
      ResponseCode.values().find { it.rawValue == this } ?: ResponseCode.UNKNOWN__

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendOTPQuery.Data) {
    writer.name("sendOTP")
    writer.value(value.sendOTP.rawValue)
  }
}
