/*
 * Maps NotificationChannel2 to its raw string on write and back on read, and an unrecognised
 * string becomes UNKNOWN__ rather than an error.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.NotificationChannel2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpChannelAdapter: Adapter<NotificationChannel2> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationChannel2,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationChannel2 {
    // nextString() must find a string token, because a JSON null fails at the !! before it can
    // reach the fallback.
    val rawValue = reader.nextString()!!
    return NotificationChannel2.values().find { it.rawValue == rawValue }
        ?: NotificationChannel2.UNKNOWN__
  }
}
