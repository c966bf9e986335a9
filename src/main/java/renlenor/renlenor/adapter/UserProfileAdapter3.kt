/*
 * Maps UserDetail of the OTP-login query, a flat object of 25 optional keys. fromJson sets one
 * local per key in a selectName loop and passes all 25 to the UserDetail constructor by position,
 * while toJson writes every key in fieldNames order, nulls included. Enum-typed fields go through
 * the imported type adapters wrapped in nullable(), and two fields are lists of nullable elements.
 * helpLineNumber is a nested object handled by PaymentFlagsAdapter, and the three URL fields are
 * untyped. fieldNames, the when branches, the constructor call and toJson must be kept in step.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithOTPQuery.HelpLineNumber
import renlenor.renlenor.LoginWithOTPQuery.UserDetail
import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.adapter.SessionEnumAdapter
import renlenor.renlenor.type.adapter.PlatformEnumAdapter
import renlenor.renlenor.type.adapter.RoleAdapter
import renlenor.renlenor.type.adapter.LocaleAdapter
import renlenor.renlenor.type.adapter.CategoryAdapter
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

class UserProfileAdapter3 : Adapter<UserDetail> {
    companion object {
        @JvmField
        val instance = UserProfileAdapter3()
        @JvmField
        val fieldNames = listOf(
            "gender", "profileStatus", "isPaid", "isPhoneVerified", "profileCreatedBy", "ipCountry", "bouncedEmail", "piInfo", "intermediatePage", "webviewURL", "daysSinceRegistration", "featureFlags", "notificationTrackType", "helpLineNumber", "rewardPoints", "chatURL", "catalogVersion", "chatPaymentAssistanceURL", "isAppUpdateAvailable", "photoDomain", "isUpdateMandatory", "cookie", "responseCode", "errorCode", "sessionId",
        )
    }

    /**
     * Every local starts null and stays null unless its key is matched. A response that omits a
     * key yields a UserDetail with that field null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetail {
        var gender: Gender? = null
        var profileStatus: ProfileStatus? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var ipCountry: String? = null
        var bouncedEmail: String? = null
        var piInfo: String? = null
        var intermediatePage: List<LoginWithOTPQuery.IntermediatePage?>? = null
        var webviewURL: Any? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<FeatureFlag?>? = null
        var notificationTrackType: String? = null
        var helpLineNumber: HelpLineNumber? = null
        var rewardPoints: Int? = null
        var chatURL: Any? = null
        var catalogVersion: String? = null
        var chatPaymentAssistanceURL: Any? = null
        var isAppUpdateAvailable: Boolean? = null
        var photoDomain: String? = null
        var isUpdateMandatory: Boolean? = null
        var cookie: String? = null
        var responseCode: ResponseCode? = null
        var errorCode: Int? = null
        var sessionId: String? = null
        // The loop ends at the first selectName result outside 0..24. A key sent twice keeps the
        // later value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Each enum-typed key is decoded by the adapter named on its line, wrapped in
                // nullable(). A JSON null gives a null field, and only non-null values reach the
                // enum adapter.
                0 -> gender = SessionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> profileStatus = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> profileCreatedBy = RoleAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> piInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // There are two levels of nullability: the outer nullable() allows the whole list
                // to be null, and the inner one allows each element to be null. obj() opens and
                // closes each element's object around NavigationTargetAdapter's key loop.
                8 -> intermediatePage = NavigationTargetAdapter
                    .obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter returns whatever JSON type appears, so a string arrives as a
                // String and an object as a map, and callers must check the runtime type.
                9 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Each element goes through PlatformEnumAdapter, so featureFlags holds Platform values
                // and not raw strings, even though it is declared as List<Any?>.
                11 -> featureFlags = PlatformEnumAdapter
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                12 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nested object goes through PaymentFlagsAdapter with obj(), so a JSON null
                // gives null, while an object is opened and closed here.
                13 -> helpLineNumber = PaymentFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                16 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                18 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                21 -> cookie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // responseCode is decoded as an enum independently of errorCode on the next
                // branch, so either may be null without the other.
                22 -> responseCode = CategoryAdapter.nullable().fromJson(reader, customScalarAdapters)
                23 -> errorCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All 25 arguments are positional, so their order must match the UserDetail constructor
        // exactly. Swapping two fields of the same type, such as two Booleans or two Strings,
        // would still compile and would silently misplace values.
        return UserDetail(gender, profileStatus, isPaid, isPhoneVerified, profileCreatedBy, ipCountry, bouncedEmail, piInfo, intermediatePage, webviewURL, daysSinceRegistration, featureFlags, notificationTrackType, helpLineNumber, rewardPoints, chatURL, catalogVersion, chatPaymentAssistanceURL, isAppUpdateAvailable, photoDomain, isUpdateMandatory, cookie, responseCode, errorCode, sessionId)
    }

    /**
     * Writes all 25 keys, each followed by its value or a JSON null, in the same order as
     * fieldNames. It relies on the caller to open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetail) {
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
        writer.name("piInfo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.piInfo)
        writer.name("intermediatePage")
        // Uses the same chain as the read side, so a null list is written as null and each element
        // as an object or null.
        NavigationTargetAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.intermediatePage)
        writer.name("webviewURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webviewURL)
        writer.name("daysSinceRegistration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceRegistration)
        writer.name("featureFlags")
        // featureFlags elements are scalar enum values, so unlike intermediatePage no obj()
        // wrapper is used.
        PlatformEnumAdapter
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.featureFlags)
        writer.name("notificationTrackType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTrackType)
        writer.name("helpLineNumber")
        // Written as a nested object, or as null when helpLineNumber is null.
        PaymentFlagsAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.helpLineNumber)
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
        writer.name("cookie")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cookie)
        writer.name("responseCode")
        CategoryAdapter
            .nullable()
            .toJson(writer, customScalarAdapters, value.responseCode)
        writer.name("errorCode")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.errorCode)
        writer.name("sessionId")
        // This is the last key written. No trailing step closes the object; that is left to the
        // obj() wrapper of the caller.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    }

}
