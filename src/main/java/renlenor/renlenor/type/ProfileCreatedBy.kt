/*
 * Profile creator values, each rawValue spelled exactly like its constant's name.
 */
package renlenor.renlenor.type

enum class ProfileCreatedBy(
  val rawValue: String,
) {
  SELF("SELF"),
  UNKNOWN__("UNKNOWN__"),
}
