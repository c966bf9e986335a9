/*
 * Describes a GraphQL query that calls sendOTP and returns a single ResponseCode. All six
 * constructor values are required, and serializeVariables writes each of them under the variable
 * names declared in OPERATION_DOCUMENT. adapter() hands the reply to SendOtpQueryAdapter, which
 * turns the sendOTP string into the enum.
 */
package renlenor.renlenor

import renlenor.renlenor.adapter.SendOtpQueryAdapter
import renlenor.renlenor.type.DeviceInfo
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserId
import renlenor.renlenor.type.adapter.DeviceInputAdapter
import renlenor.renlenor.type.adapter.UserInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

@Suppress("unused")
data class SendOTPQuery(
  val input: UserId,
  val type: OtpType,
  val appType: Int,
  val device: DeviceInfo,
  val deviceToken: String,
  val pushNotificationSetting: Int,
) : Query<SendOTPQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME


  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // input is a UserId and is written as a nested object through UserInputAdapter.
    UserInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("type")
    // type is written as its rawValue string rather than through an adapter, so the OTPType
    // variable carries the enum's raw text.
    writer.value(type.rawValue)
    writer.name("appType")
    IntAdapter.toJson(writer, customScalarAdapters, appType)
    writer.name("device")
    // device, a DeviceInfo, is written as a nested object through DeviceInputAdapter.
    DeviceInputAdapter.obj().toJson(writer, customScalarAdapters, device)
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, deviceToken)
    writer.name("pushNotificationSetting")
    IntAdapter.toJson(writer, customScalarAdapters, pushNotificationSetting)
  }

  override fun adapter(): Adapter<Data> = SendOtpQueryAdapter.obj()

  /**
   * Prints every constructor value, deviceToken included, in the same shape a data class gives by
   * default.
   */
  override fun toString(): String =
      "SendOTPQuery(input=$input, type=$type, appType=$appType, device=$device, deviceToken=$deviceToken, pushNotificationSetting=$pushNotificationSetting)"

  /**
   * sendOTP is non-null, so SendOtpQueryAdapter must always produce a ResponseCode for it.
   */
  data class Data(
    val sendOTP: ResponseCode,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "72bc3d48368ca85e6c5c5643d239bb3ca8ca44dba6ba26effb12ebf77c96193c"

    const val OPERATION_DOCUMENT: String =
        "query sendOTP(\$input: UserId!, \$type: OTPType!, \$appType: Int!, \$device: DeviceInfo!, \$deviceToken: String!, \$pushNotificationSetting: Int!) { sendOTP(input: \$input, type: \$type, appType: \$appType, device: \$device, deviceToken: \$deviceToken, pushNotificationSetting: \$pushNotificationSetting) }"

    /**
     * The operation name is sendOTP, as in the document, not the class name.
     */
    const val OPERATION_NAME: String = "sendOTP"
  }
}
