/*
 * Gender values, each rawValue the constant's own name, UNKNOWN__ included.
 */
package renlenor.renlenor.type

enum class Gender(
  val rawValue: String,
) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  UNKNOWN__("UNKNOWN__"),
}
