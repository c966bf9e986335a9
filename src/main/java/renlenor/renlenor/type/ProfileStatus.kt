/*
 * Profile status type whose only constant, UNKNOWN__, carries its name as rawValue.
 */
package renlenor.renlenor.type

enum class ProfileStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
}
