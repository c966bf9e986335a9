/*
 * App type values, each with a rawValue identical to its constant name.
 */
package renlenor.renlenor.type

enum class AppTypeEnum(
  val rawValue: String,
) {
  INDIA("INDIA"),
  UNKNOWN__("UNKNOWN__"),
}
