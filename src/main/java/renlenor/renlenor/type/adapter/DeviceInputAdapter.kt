/*
 * Writes a DeviceInfo as the fields of a GraphQL input object and refuses to read one. Each
 * property is an optional string, checked in turn: Absent leaves its key out, Present(null) writes
 * null, and a Present value writes the string. Keys are emitted in the order of the if-blocks.
 * Only names and values are written, so the enclosing braces come from obj(), which
 * AppInfoInputAdapter applies when it nests a device.
 */
package renlenor.renlenor.type.adapter

import renlenor.renlenor.type.DeviceInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import java.io.IOException

/**
 * Holds no state, so the output depends only on the value passed in.
 */
object DeviceInputAdapter : Adapter<DeviceInfo> {
    /**
     * Input-only type: any attempt to read one from JSON fails with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceInfo) {
        // The same pattern repeats for each of the nineteen fields. The is-check smart-casts to
        // Optional.Present, present() unwraps it, and NullableStringAdapter writes either the
        // string or null. With brand = Present(null) and model Absent, the output holds brand:
        // null and no model key.
        if(value.brand is Optional.Present) {
            writer.name("brand")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brand)
        }
        if(value.device is Optional.Present) {
            writer.name("device")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
        }
        if(value.display is Optional.Present) {
            writer.name("display")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.display)
        }
        if(value.fingerprint is Optional.Present) {
            writer.name("fingerprint")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fingerprint)
        }
        if(value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if(value.manufacturer is Optional.Present) {
            writer.name("manufacturer")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.manufacturer)
        }
        if(value.model is Optional.Present) {
            writer.name("model")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
        }
        if(value.sku is Optional.Present) {
            writer.name("sku")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sku)
        }
        if(value.product is Optional.Present) {
            writer.name("product")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.product)
        }
        if(value.user is Optional.Present) {
            writer.name("user")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user)
        }
        if(value.os is Optional.Present) {
            writer.name("os")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.os)
        }
        if(value.codename is Optional.Present) {
            writer.name("codename")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.codename)
        }
        if(value.release is Optional.Present) {
            writer.name("release")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.release)
        }
        // serialNumber is handled like every other field here and is omitted when Absent, so
        // whoever builds DeviceInfo decides whether it is sent at all.
        if(value.serialNumber is Optional.Present) {
            writer.name("serialNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serialNumber)
        }
        // notificationChannels is written through NullableStringAdapter as a single string value,
        // not as a JSON array.
        if(value.notificationChannels is Optional.Present) {
            writer.name("notificationChannels")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notificationChannels)
        }
        if(value.name is Optional.Present) {
            writer.name("name")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if(value.webPackage is Optional.Present) {
            writer.name("webPackage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webPackage)
        }
        if(value.webVersion is Optional.Present) {
            writer.name("webVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webVersion)
        }
        // webVersionCode is sent as a string, whereas AppInfoInputAdapter writes its
        // appVersionCode as a number through NullableIntAdapter.
        if(value.webVersionCode is Optional.Present) {
            writer.name("webVersionCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webVersionCode)
        }
    }
}
