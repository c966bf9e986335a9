/*
 * Carries optional network details, and any field left Absent is left out of the request.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

data class NetworkInfo2(
  val value: Optional<String?> = Optional.Absent,
  val networkType: Optional<String?> = Optional.Absent,
  val carrierName: Optional<String?> = Optional.Absent,
)
