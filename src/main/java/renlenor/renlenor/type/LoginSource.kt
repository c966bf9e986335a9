/*
 * Login sources, from DIRECT to MAIL, each rawValue matching its constant's name.
 */
package renlenor.renlenor.type

enum class LoginSource(
  val rawValue: String,
) {
  DIRECT("DIRECT"),
  STAYLOGIN("STAYLOGIN"),
  SMS("SMS"),
  SHARE("SHARE"),
  NOTIFICATION("NOTIFICATION"),
  MAIL("MAIL"),
  UNKNOWN__("UNKNOWN__"),
}
