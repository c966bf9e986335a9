/*
 * Input naming the user, with appType defaulting to MOBILE and the password and OTP fields
 * Optional.Absent until set.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

data class CommonInput(
    val userId: UserId,
    val appType: AppType = AppType.MOBILE,
    val password: Optional<String?> = Optional.Absent,
    val otp: Optional<String?> = Optional.Absent,
    val otpType: Optional<OtpType?> = Optional.Absent
)
