package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Absent, so an empty LoginLogInput serializes with no fields at all.
 */
data class LoginLogInput(
  val requestValue: Optional<String?> = Optional.Absent,
  val responseValue: Optional<String?> = Optional.Absent,
  val operationName: Optional<String?> = Optional.Absent,
  val headerValue: Optional<String?> = Optional.Absent,
  val status: Optional<Int?> = Optional.Absent,
)
