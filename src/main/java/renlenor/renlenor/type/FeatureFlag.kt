/*
 * Feature flag type holding only UNKNOWN__, whose rawValue equals its name.
 */
package renlenor.renlenor.type

enum class FeatureFlag(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
}
