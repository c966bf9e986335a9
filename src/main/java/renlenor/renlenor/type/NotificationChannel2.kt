/*
 * Notification channel type with one constant, UNKNOWN__, whose rawValue is its name.
 */
package renlenor.renlenor.type

enum class NotificationChannel2(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
}
