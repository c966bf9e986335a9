/*
 * Holds the input for a login request as a GraphQL input object. Only prime has no default and
 * must be supplied, and appType defaults to 132.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

/**
 * An Optional field left as Optional.Absent is left out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class LoginInput(
  val appType: Int = 132,
  val parserId: Optional<Int?> = Optional.Absent,
  val appVersion: Optional<Double?> = Optional.Absent,
  val device: Optional<DeviceInfo?> = Optional.Absent,
  val deviceToken: Optional<String?> = Optional.Absent,
  val loginSource: Optional<LoginSource?> = Optional.Absent,
  val source: Optional<Int?> = Optional.Absent,
  val sessionFlag: Optional<Boolean?> = Optional.Absent,
  val devStay: Optional<Int?> = Optional.Absent,
  val authType: Optional<Int?> = Optional.Absent,
  val deepLink: Optional<String?> = Optional.Absent,
  val utm: Optional<List<NotificationChannel2?>?> = Optional.Absent,
  val networkInfo: Optional<NetworkInfo2?> = Optional.Absent,
  val cookieObj: Optional<Any?> = Optional.Absent,
  val failureCount: Optional<Int?> = Optional.Absent,
  val prime: UserType,
)
