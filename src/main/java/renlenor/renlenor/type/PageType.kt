/*
 * Page types, each rawValue written exactly as its constant is named.
 */
package renlenor.renlenor.type

enum class PageType(
  val rawValue: String,
) {
  FMS_VERIFICATION("FMS_VERIFICATION"),
  UNKNOWN__("UNKNOWN__"),
}
