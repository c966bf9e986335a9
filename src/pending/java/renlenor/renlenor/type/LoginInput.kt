package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

/**
 * Apollo input type. Optional.Absent leaves a field out of the request, while
 * Optional.Present(null) sends an explicit null. appType defaults to 132 and userType has no
 * default, so both are always sent.
 */
data class LoginInput(
  val appType: Int = 132,
  val appVersionCode: Optional<Int?> = Optional.Absent,
  val appVersion: Optional<Double?> = Optional.Absent,
  val device: Optional<DeviceInfo?> = Optional.Absent,
  val deviceToken: Optional<String?> = Optional.Absent,
  val source: Optional<LoginSource?> = Optional.Absent,
  val sourceType: Optional<Int?> = Optional.Absent,
  val sessionFlag: Optional<Boolean?> = Optional.Absent,
  val pushNotificationSetting: Optional<Int?> = Optional.Absent,
  val authType: Optional<Int?> = Optional.Absent,
  val deeplinkdata: Optional<String?> = Optional.Absent,
  val notificationChannel: Optional<List<NotificationChannel2>?> = Optional.Absent,
  val networkInfo: Optional<NetworkInfo2?> = Optional.Absent,
  val installedOn: Optional<Any?> = Optional.Absent,
  val loginCount: Optional<Int?> = Optional.Absent,
  val userType: UserType,
)
