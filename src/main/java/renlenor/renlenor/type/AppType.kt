/*
 * App type constants, each rawValue spelled exactly as its constant's name.
 */
package renlenor.renlenor.type

enum class AppType(
  val rawValue: String,
) {
  MOBILE("MOBILE"),
  UNKNOWN__("UNKNOWN__"),
}
