/*
 * One-time password purposes, each rawValue identical to its constant's name.
 */
package renlenor.renlenor.type

enum class OtpType(
  val rawValue: String,
) {
  LOGIN("LOGIN"),
  RESET_PASSWORD("RESET_PASSWORD"),
  UNKNOWN__("UNKNOWN__"),
}
