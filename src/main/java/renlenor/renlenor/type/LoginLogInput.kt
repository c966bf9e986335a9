/*
 * Groups five optional fields that describe an API call as a GraphQL input. All default to Absent,
 * so any field that is not set is omitted.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

data class LoginLogInput(
  val api: Optional<String?> = Optional.Absent,
  val apiDesc: Optional<String?> = Optional.Absent,
  val operationName: Optional<String?> = Optional.Absent,
  val headerValue: Optional<String?> = Optional.Absent,
  val apiCode: Optional<Int?> = Optional.Absent,
)
