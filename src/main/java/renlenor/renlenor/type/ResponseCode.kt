/*
 * Result codes whose rawValue is their own name, looked up through safeValueOf.
 */
package renlenor.renlenor.type

enum class ResponseCode(
  val rawValue: String,
) {
  SUCCESS("SUCCESS"),
  INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
  OTP_LIMIT_EXCEEDED("OTP_LIMIT_EXCEEDED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "success" yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): ResponseCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
