/*
 * Converts the user detail block of the password-login response between JSON and
 * LoginWithPasswordQuery.UserDetail, covering twenty-two fields. fromJson walks the keys of an
 * object the caller has already opened. It stores each value in a local chosen by the key's index
 * in RESPONSE_NAMES, then builds the result once the object is exhausted. toJson writes the same
 * names in the same order. Scalars go through Apollo's nullable built-in adapters and enums
 * through the imported type adapters. The nested values go through PaymentStatusAdapter.instance
 * and IntermediatePageAdapter.instance wrapped with obj().
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.adapter.CategoryAdapter
import renlenor.renlenor.type.adapter.LocaleAdapter
import renlenor.renlenor.type.adapter.PlatformEnumAdapter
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

object SessionDataAdapter: Adapter<LoginWithPasswordQuery.UserDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordQuery.UserDetail {
        // Every local starts null, so a key missing from the response leaves that UserDetail
        // property null instead of failing.
        var bouncedEmail: String? = null
        var catalogVersion: String? = null
        // Typed Any? because NullableAnyAdapter returns whatever JSON value it finds, such as a
        // string, number, map or list, without converting it.
        var chatPaymentAssistanceURL: Any? = null
        var chatURL: Any? = null
        var sessionId: String? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<FeatureFlag>? = null
        var gender: Gender? = null
        var helpLineNumber: LoginWithPasswordQuery.HelpLineNumber? = null
        var intermediatePage: List<LoginWithPasswordQuery.IntermediatePage>? = null
        var ipCountry: String? = null
        var isAppUpdateAvailable: Boolean? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var isUpdateMandatory: Boolean? = null
        var notificationTrackType: String? = null
        var photoDomain: String? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var profileStatus: ProfileStatus? = null
        var responseCode: ResponseCode? = null
        var rewardPoints: Int? = null
        var webviewURL: Any? = null

        // selectName yields the index of the next matching key and -1 when no entries remain,
        // which breaks the loop. A repeated key overwrites the earlier value.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() covers a JSON null in place of the whole array. Each element inside
                // the array is still passed straight to PlatformEnumAdapter.
                6 -> featureFlags = PlatformEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                7 -> gender = SessionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() calls beginObject before PaymentStatusAdapter.instance reads and endObject
                // after, so that adapter sees only the nested fields, just as this one does.
                8 -> helpLineNumber = PaymentStatusAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                // Adapters compose from the inside out: IntermediatePageAdapter.instance reads
                // each element object, list() reads the array, and nullable() handles a null
                // array.
                9 -> intermediatePage = IntermediatePageAdapter.instance.obj().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                15 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // RoleAdapter, LocaleAdapter and CategoryAdapter fill profileCreatedBy,
                // profileStatus and responseCode. toJson uses the same three, so a change on one
                // side must be mirrored on the other.
                17 -> profileCreatedBy = RoleAdapter.nullable().fromJson(reader, customScalarAdapters)
                18 -> profileStatus = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
                19 -> responseCode = CategoryAdapter.nullable().fromJson(reader, customScalarAdapters)
                20 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                21 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Arguments are positional, so their order must follow UserDetail's constructor.
        // Neighbours of the same type, such as the runs of String, Boolean and Any?, would still
        // compile if swapped and silently misplace values.
        return LoginWithPasswordQuery.UserDetail(
            bouncedEmail,
            catalogVersion,
            chatPaymentAssistanceURL,
            chatURL,
            sessionId,
            daysSinceRegistration,
            featureFlags,
            gender,
            helpLineNumber,
            intermediatePage,
            ipCountry,
            isAppUpdateAvailable,
            isPaid,
            isPhoneVerified,
            isUpdateMandatory,
            notificationTrackType,
            photoDomain,
            profileCreatedBy,
            profileStatus,
            responseCode,
            rewardPoints,
            webviewURL
        )
    }

    /**
     * Writes only names and values. The enclosing beginObject and endObject are left to the
     * caller, matching the already-opened object that fromJson expects.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        userDetail: LoginWithPasswordQuery.UserDetail
    ) {
        writer.name("bouncedEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.bouncedEmail)

        writer.name("catalogVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.catalogVersion)

        writer.name("chatPaymentAssistanceURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, userDetail.chatPaymentAssistanceURL)

        writer.name("chatURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, userDetail.chatURL)

        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.sessionId)

        writer.name("daysSinceRegistration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, userDetail.daysSinceRegistration)

        writer.name("featureFlags")
        PlatformEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, userDetail.featureFlags)

        writer.name("gender")
        SessionEnumAdapter.nullable().toJson(writer, customScalarAdapters, userDetail.gender)

        writer.name("helpLineNumber")
        // A null helpLineNumber is written as JSON null by nullable(). Otherwise obj() wraps the
        // output of PaymentStatusAdapter.instance in an object.
        PaymentStatusAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, userDetail.helpLineNumber)

        writer.name("intermediatePage")
        IntermediatePageAdapter.instance.obj().list().nullable()
            .toJson(writer, customScalarAdapters, userDetail.intermediatePage)

        writer.name("ipCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.ipCountry)

        writer.name("isAppUpdateAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, userDetail.isAppUpdateAvailable)

        writer.name("isPaid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, userDetail.isPaid)

        writer.name("isPhoneVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, userDetail.isPhoneVerified)

        writer.name("isUpdateMandatory")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, userDetail.isUpdateMandatory)

        writer.name("notificationTrackType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.notificationTrackType)

        writer.name("photoDomain")
        NullableStringAdapter.toJson(writer, customScalarAdapters, userDetail.photoDomain)

        writer.name("profileCreatedBy")
        RoleAdapter.nullable().toJson(writer, customScalarAdapters, userDetail.profileCreatedBy)

        writer.name("profileStatus")
        LocaleAdapter.nullable().toJson(writer, customScalarAdapters, userDetail.profileStatus)

        writer.name("responseCode")
        CategoryAdapter.nullable().toJson(writer, customScalarAdapters, userDetail.responseCode)

        writer.name("rewardPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, userDetail.rewardPoints)

        writer.name("webviewURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, userDetail.webviewURL)
    }

    /**
     * Each position is a when index in fromJson. "gender" sits at 7 and selects the
     * SessionEnumAdapter branch, so an insertion before it would shift it and every later name
     * onto the wrong branch.
     */
    val RESPONSE_NAMES = listOf<String>(
        "bouncedEmail",
        "catalogVersion",
        "chatPaymentAssistanceURL",
        "chatURL",
        "sessionId",
        "daysSinceRegistration",
        "featureFlags",
        "gender",
        "helpLineNumber",
        "intermediatePage",
        "ipCountry",
        "isAppUpdateAvailable",
        "isPaid",
        "isPhoneVerified",
        "isUpdateMandatory",
        "notificationTrackType",
        "photoDomain",
        "profileCreatedBy",
        "profileStatus",
        "responseCode",
        "rewardPoints",
        "webviewURL"
    )
}
