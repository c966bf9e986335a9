/*
 * User types, each rawValue matching its constant's name exactly.
 */
package renlenor.renlenor.type

enum class UserType(
  val rawValue: String,
) {
  MATRIID("MATRIID"),
  EMAIL("EMAIL"),
  PHONE_NUMBER("PHONE_NUMBER"),
  UNKNOWN__("UNKNOWN__"),
}
