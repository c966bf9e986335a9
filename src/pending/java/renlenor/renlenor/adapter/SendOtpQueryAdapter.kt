package renlenor.renlenor.adapter

import renlenor.renlenor.SendOtpQuery
import renlenor.renlenor.type.ResponseCode
import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.json.g

/**
 * sendOTP is read as a raw string and then mapped onto ResponseCode.
 */
object SendOtpQueryAdapter : b<SendOtpQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "sendOTP",
  )

  override fun b(reader: f, customScalarAdapters: h): SendOtpQuery.Data {
    var _sendOTP: ResponseCode? = null
    while (true) {
      when(reader.p1(RESPONSE_NAMES)) {
        // The raw string must be present; the value is then matched against each ResponseCode
        // rawValue.
        0 -> _sendOTP = reader.A()!!.responseCode()
        else -> break
      }
    }

    return SendOtpQuery.Data(
      sendOTP = _sendOTP!!
    )
  }

  /**
   * An unknown string maps to ResponseCode.UNKNOWN__, so a new server code does not throw.
   */
  fun String.responseCode(): ResponseCode? =
      ResponseCode.values().find { it.rawValue == this } ?: ResponseCode.UNKNOWN__

  override fun a(writer: g, customScalarAdapters: h,
      value: SendOtpQuery.Data) {
    writer.E1("sendOTP")
    writer.a0(value.sendOTP.rawValue)
  }
}
