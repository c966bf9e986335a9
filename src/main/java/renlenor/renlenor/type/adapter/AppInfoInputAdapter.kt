/*
 * Writes a LoginInput as the field list of a GraphQL input object for Apollo and refuses to read
 * one. appType and userType are written every time; every other field is written only when its
 * Optional is Present, so Absent leaves the key out and Present(null) sends an explicit null.
 * Several JSON keys differ from the property that fills them, so the key on the wire is set only
 * by the string passed to writer.name. No braces are written here, so the caller must open and
 * close the object, as obj() does for the nested device adapter.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.LoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException
import com.apollographql.apollo3.api.IntAdapter

object AppInfoInputAdapter : Adapter<LoginInput> {
    /**
     * Always throws, because the type is only ever sent and there is no path for parsing it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput) {
        // Written without a Present check and through the non-null IntAdapter, so appType must
        // always carry a value.
        writer.name("appType")
        IntAdapter.toJson(writer, customScalarAdapters, value.appType)
        // The is-check skips Absent and smart-casts to Optional.Present, which present() needs
        // before it unwraps the value. For example, parserId = Present(null) writes
        // appVersionCode: null, and Absent writes nothing, not even the key.
        if(value.parserId is Optional.Present) {
            writer.name("appVersionCode")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.parserId)
        }
        if(value.appVersion is Optional.Present) {
            writer.name("appVersion")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
        }
        if(value.device is Optional.Present) {
            writer.name("device")
            // obj() adds the object braces that DeviceInputAdapter does not write itself, and
            // nullable() lets a Present(null) device go out as null.
            DeviceInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.device)
        }
        if (value.deviceToken is Optional.Present) {
            writer.name("deviceToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceToken)
        }
        if (value.loginSource is Optional.Present) {
            // loginSource fills the source key, while the source property goes to sourceType just
            // below.
            writer.name("source")
            PlatformAdapter.nullable().present().toJson(writer, customScalarAdapters, value.loginSource)
        }
        if (value.source is Optional.Present) {
            writer.name("sourceType")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.source)
        }
        if (value.sessionFlag is Optional.Present) {
            writer.name("sessionFlag")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sessionFlag)
        }
        if (value.devStay is Optional.Present) {
            writer.name("pushNotificationSetting")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.devStay)
        }
        if (value.authType is Optional.Present) {
            writer.name("authType")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.authType)
        }
        if (value.deepLink is Optional.Present) {
          writer.name("deeplinkdata")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deepLink)
        }
        if (value.utm is Optional.Present) {
          writer.name("notificationChannel")
          // Read the adapter chain from the inside out: list elements may be null, the list itself
          // may be null, and present() unwraps the Optional around it.
          OtpChannelAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.utm)
        }
        if (value.networkInfo is Optional.Present) {
          writer.name("networkInfo")
          NetworkInfoInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.networkInfo)
        }
        if (value.cookieObj is Optional.Present) {
          writer.name("installedOn")
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.cookieObj)
        }
        if (value.failureCount is Optional.Present) {
          writer.name("loginCount")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.failureCount)
        }
        // userType comes last and is written unconditionally, taken straight from prime's rawValue
        // without an enum adapter.
        writer.name("userType")
        writer.value(value.prime.rawValue)
    }
}
