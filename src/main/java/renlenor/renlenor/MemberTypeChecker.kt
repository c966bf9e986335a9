package renlenor.renlenor

import com.seldenor.AppState

/**
 * Tells whether the logged-in member is of the given type: "P" paid, "F" free.
 */
object MemberTypeChecker {
  @JvmStatic
  fun isMemberType(type: String): Boolean = type.equals(AppState.getInstance().getMemberType(), ignoreCase = true)
}
