/*
 * Converts the data of a password-change mutation between JSON and ChangePasswordMutation.Data.
 * Its single field holds a ResponseCode, which is read from a string and written back as its raw
 * string.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.ChangePasswordMutation
import renlenor.renlenor.type.ResponseCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangePasswordAdapter: Adapter<ChangePasswordMutation.Data> {
  val RESPONSE_NAMES = listOf("changePassword" )
  override fun fromJson(json: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Data  {
    var _responseCode: ResponseCode? = null
    loop@while (true) {
      // Any result other than 0 ends the loop. If "changePassword" never appears, _responseCode
      // stays null and the !! below throws.
      when (json.selectName(RESPONSE_NAMES)) {
        0   -> _responseCode = ResponseCode.safeValueOf(json.nextString()!!)
        else -> break@loop
      }
    }
    return ChangePasswordMutation.Data(
      changePassword = _responseCode!!
    )
  }
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.Data) {
    writer.name("changePassword")
    // Only the rawValue string is written, so reading it back relies on ResponseCode.safeValueOf
    // accepting that same string.
    writer.value(value.changePassword.rawValue)
  }
}
