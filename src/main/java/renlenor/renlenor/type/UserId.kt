/*
 * Identifies a user by a required UserType plus an optional id, phone, country or email. The id
 * field accepts a value of any type.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

data class UserId(
  val type: UserType,
  val id: Optional<Any?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val country: Optional<AppTypeEnum?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
)
