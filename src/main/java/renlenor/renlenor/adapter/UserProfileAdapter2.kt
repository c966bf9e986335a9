/*
 * Decodes and encodes the userDetail object of the user-info query as GetUserInfoQuery.UserDetail
 * across twenty-one keys. fromJson keeps one nullable local per key, fills it when selectName
 * reports that key's index in FIELD_NAMES, and builds the result when no listed key remains.
 * toJson writes the same twenty-one keys in the same order. Enum-typed keys go through the
 * project's enum adapters under their given names, nested objects through PageRouteAdapter and
 * PaymentAdapter with obj(), and the URL keys through NullableAnyAdapter. No key is required, and
 * any missing key leaves its field null.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetUserInfoQuery
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.adapter.PlatformEnumAdapter
import renlenor.renlenor.type.adapter.LocaleAdapter
import renlenor.renlenor.type.adapter.RoleAdapter
import renlenor.renlenor.type.adapter.SessionEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter2: Adapter<GetUserInfoQuery.UserDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.UserDetail {
        // Locals start null and stay null for any key the object lacks; their declaration order
        // matches the positional arguments in the final constructor call.
        var gender: Gender? = null
        var profileStatus: ProfileStatus? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var ipCountry: String? = null
        var bouncedEmail: String? = null
        var intermediatePage: List<GetUserInfoQuery.IntermediatePage>? = null
        var webviewURL: Any? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<FeatureFlag>? = null
        var notificationTrackType: String? = null
        var helpLineNumber: GetUserInfoQuery.HelpLineNumber? = null
        var rewardPoints: Int? = null
        var chatURL: Any? = null
        var catalogVersion: String? = null
        var chatPaymentAssistanceURL: Any? = null
        var isAppUpdateAvailable: Boolean? = null
        var photoDomain: String? = null
        var isUpdateMandatory: Boolean? = null
        var sessionId: String? = null
        while (true) {
            // Cases run from 0 to 20 in FIELD_NAMES order: for example, "rewardPoints" is the
            // fourteenth name, so selectName returns 13. A key that appears twice keeps its last
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                // gender is decoded by SessionEnumAdapter and profileStatus by LocaleAdapter; each
                // is wrapped in nullable(), so a JSON null becomes null instead of reaching the
                // enum adapter.
                0 -> gender = SessionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> profileStatus = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // profileCreatedBy uses RoleAdapter, which is also wrapped so that null passes
                // through.
                4 -> profileCreatedBy = RoleAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // intermediatePage is a nullable array of objects: nullable() lets the whole array
                // be null, list() reads each element, and obj() opens and closes each element's
                // braces around PageRouteAdapter.
                7 -> intermediatePage = PageRouteAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // webviewURL, chatURL and chatPaymentAssistanceURL are read as untyped values
                // through NullableAnyAdapter, so their Kotlin type depends on the JSON value
                // received.
                8 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // featureFlags is a nullable list of enum values decoded element by element with
                // PlatformEnumAdapter; no obj() is used because the elements are scalars.
                10 -> featureFlags = PlatformEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                11 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // helpLineNumber is a single nested object decoded by PaymentAdapter inside obj(),
                // and it may be null.
                12 -> helpLineNumber = PaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                15 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                17 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // When no listed key remains, the else branch builds UserDetail from twenty-one
                // positional arguments, so their order must match the constructor's parameters.
                // Swapping two of the same type, such as isPaid and isPhoneVerified, would compile
                // and silently exchange their values.
                20 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserInfoQuery.UserDetail(gender, profileStatus, isPaid, isPhoneVerified, profileCreatedBy, ipCountry, bouncedEmail, intermediatePage, webviewURL, daysSinceRegistration, featureFlags, notificationTrackType, helpLineNumber, rewardPoints, chatURL, catalogVersion, chatPaymentAssistanceURL, isAppUpdateAvailable, photoDomain, isUpdateMandatory, sessionId)
            }
        }
    }

    /**
     * Each key is written even when its value is null, as an explicit JSON null. The writer must
     * already be inside an object, because no begin or end call happens here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.UserDetail) {
        writer.name("gender")
        SessionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("profileStatus")
        LocaleAdapter.nullable().toJson(writer, customScalarAdapters, value.profileStatus)
        writer.name("isPaid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
        writer.name("isPhoneVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
        writer.name("profileCreatedBy")
        RoleAdapter.nullable().toJson(writer, customScalarAdapters, value.profileCreatedBy)
        writer.name("ipCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipCountry)
        writer.name("bouncedEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bouncedEmail)
        writer.name("intermediatePage")
        // Writing mirrors reading: the same wrapper chain serializes the list and writes null for
        // a null list.
        PageRouteAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.intermediatePage)
        writer.name("webviewURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webviewURL)
        writer.name("daysSinceRegistration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceRegistration)
        writer.name("featureFlags")
        PlatformEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.featureFlags)
        writer.name("notificationTrackType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTrackType)
        writer.name("helpLineNumber")
        PaymentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.helpLineNumber)
        writer.name("rewardPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rewardPoints)
        writer.name("chatURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatURL)
        writer.name("catalogVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.catalogVersion)
        writer.name("chatPaymentAssistanceURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatPaymentAssistanceURL)
        writer.name("isAppUpdateAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAppUpdateAvailable)
        writer.name("photoDomain")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoDomain)
        writer.name("isUpdateMandatory")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateMandatory)
        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    }

    /**
     * Position in this list defines the index that each when case in fromJson relies on. Adding a
     * key means adding a case with the matching index and a matching constructor argument.
     */
    val FIELD_NAMES = listOf(
            "gender",
            "profileStatus",
            "isPaid",
            "isPhoneVerified",
            "profileCreatedBy",
            "ipCountry",
            "bouncedEmail",
            "intermediatePage",
            "webviewURL",
            "daysSinceRegistration",
            "featureFlags",
            "notificationTrackType",
            "helpLineNumber",
            "rewardPoints",
            "chatURL",
            "catalogVersion",
            "chatPaymentAssistanceURL",
            "isAppUpdateAvailable",
            "photoDomain",
            "isUpdateMandatory",
            "sessionId"
    )
}
