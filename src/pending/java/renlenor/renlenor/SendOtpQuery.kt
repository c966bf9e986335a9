package renlenor.renlenor

import renlenor.renlenor.adapter.SendOtpQueryAdapter
import renlenor.renlenor.type.DeviceInfo
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserId
import renlenor.renlenor.type.adapter.DeviceInputAdapter
import renlenor.renlenor.type.adapter.UserInputAdapter
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.g
import com.apollographql.apollo3.api.r
import com.apollographql.apollo3.api.s
import com.apollographql.apollo3.api.w

/**
 * All six variables are non-null in the document, so e always writes each of them.
 */
@Suppress("unused")
data class SendOtpQuery(
  val input: UserId,
  val type: OtpType,
  val appType: Int,
  val device: DeviceInfo,
  val deviceToken: String,
  val pushNotificationSetting: Int,
) : w<SendOtpQuery.Data> {
  override fun b() = OPERATION_ID

  override fun c() = OPERATION_DOCUMENT

  override fun d() = OPERATION_NAME

  override fun e(writer: g, customScalarAdapters: h) {
    writer.E1("input")
    d.c(UserInputAdapter).a(writer, customScalarAdapters, input)
    // The enum goes out as its raw string value, so the value sent depends on OtpType.rawValue.
    writer.E1("type")
    writer.a0(type.rawValue)
    writer.E1("appType")
    d.b.a(writer, customScalarAdapters, appType)
    writer.E1("device")
    d.c(DeviceInputAdapter).a(writer, customScalarAdapters, device)
    writer.E1("deviceToken")
    d.a.a(writer, customScalarAdapters, deviceToken)
    writer.E1("pushNotificationSetting")
    d.b.a(writer, customScalarAdapters, pushNotificationSetting)
  }

  override fun a(): r<Data> = d.c(SendOtpQueryAdapter)

  /**
   * This is overridden so the name reads "SendOTPQuery", matching the operation rather than the
   * class name.
   */
  override fun toString(): String =
      "SendOTPQuery(input=$input, type=$type, appType=$appType, device=$device, deviceToken=$deviceToken, pushNotificationSetting=$pushNotificationSetting)"

  /**
   * sendOTP is non-null here, and the adapter throws if the response never sets it.
   */
  data class Data(
    val sendOTP: ResponseCode,
  ) : s.a

  companion object {
    /**
     * This ID has to stay in step with OPERATION_DOCUMENT, so change both together.
     */
    const val OPERATION_ID: String =
        "72bc3d48368ca85e6c5c5643d239bb3ca8ca44dba6ba26effb12ebf77c96193c"

    const val OPERATION_DOCUMENT: String =
        "query sendOTP(\$input: UserId!, \$type: OTPType!, \$appType: Int!, \$device: DeviceInfo!, \$deviceToken: String!, \$pushNotificationSetting: Int!) { sendOTP(input: \$input, type: \$type, appType: \$appType, device: \$device, deviceToken: \$deviceToken, pushNotificationSetting: \$pushNotificationSetting) }"

    const val OPERATION_NAME: String = "sendOTP"
  }
}
