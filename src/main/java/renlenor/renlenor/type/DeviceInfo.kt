/*
 * Carries descriptive device and client values as an input. Every field is an Optional string
 * defaulting to Optional.Absent, so callers set only what they know.
 */
package renlenor.renlenor.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(value) supplies a field, Optional.Present(null) supplies an explicit null, and
 * the Absent default leaves it unsupplied. These are three distinct states.
 */
data class DeviceInfo(
    val brand: Optional<String?> = Optional.Absent,
    val device: Optional<String?> = Optional.Absent,
    val display: Optional<String?> = Optional.Absent,
    val fingerprint: Optional<String?> = Optional.Absent,
    val id: Optional<String?> = Optional.Absent,
    val manufacturer: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val sku: Optional<String?> = Optional.Absent,
    val product: Optional<String?> = Optional.Absent,
    val user: Optional<String?> = Optional.Absent,
    val os: Optional<String?> = Optional.Absent,
    val codename: Optional<String?> = Optional.Absent,
    val release: Optional<String?> = Optional.Absent,
    val serialNumber: Optional<String?> = Optional.Absent,
    val notificationChannels: Optional<String?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val webPackage: Optional<String?> = Optional.Absent,
    val webVersion: Optional<String?> = Optional.Absent,
    val webVersionCode: Optional<String?> = Optional.Absent
)
