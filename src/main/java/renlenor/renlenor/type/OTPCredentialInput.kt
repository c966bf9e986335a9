/*
 * Pairs a UserId with an OTP and its OtpType, and appType defaults to AppType.MOBILE.
 */
package renlenor.renlenor.type

data class OTPCredentialInput(
  val userId: UserId,
  val otp: String,
  val otpType: OtpType,
  val appType: AppType = AppType.MOBILE,
)
