/*
 * Pairs a UserId with a password, and appType defaults to AppType.MOBILE.
 */
package renlenor.renlenor.type

data class PasswordCredentialInput(
  val userId: UserId,
  val password: String,
  val appType: AppType = AppType.MOBILE,
)
