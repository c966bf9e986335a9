/*
 * Defines the OTP login GraphQL query: it holds the request variables and supplies the query text,
 * the operation id and the name. serializeVariables turns the variables into JSON. adapter() reads
 * the response into the nested data classes, which mirror the query's selection set field for
 * field. Instances are immutable, and equality and hashing cover all four variables.
 */
package renlenor.renlenor

import renlenor.renlenor.adapter.LoginWithOtpAdapter
import renlenor.renlenor.type.CommonInput
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.OTPCredentialInput
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.adapter.AppInfoInputAdapter
import renlenor.renlenor.type.adapter.LoginInputAdapter
import renlenor.renlenor.type.adapter.OtpInputAdapter

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * GraphQL query that logs in with an OTP credential and returns the token and user info.
 */
class LoginWithOTPQuery(
  val credential: OTPCredentialInput,
  val input: LoginInput,
  userInfoInput2: Optional.Present<LoginInput?>,
  userInfoCredential2: Optional.Present<CommonInput?>,
) : Query<LoginWithOTPQuery.Data> {
  val userInfoInput2: Optional<LoginInput?>
  val userInfoCredential2: Optional<CommonInput?>
  /**
   * The constructor accepts only Optional.Present but the fields are stored as the wider Optional
   * type, so each instance holds present values, which may wrap null.
   */
  init {
    this.userInfoInput2 = userInfoInput2
    this.userInfoCredential2 = userInfoCredential2
  }

  /**
   * The response adapter, wrapped by obj(), reads the JSON "data" object into Data.
   */
  override fun adapter(): Adapter<Data> = LoginWithOtpAdapter.obj()

  /**
   * Constant identifier string for this operation, returned unchanged on every call.
   */
  override fun id(): String = "14a2d19b8a662ecb7df0b6fcc28eb2571d961b06aaf8155bf047e3159f3dd777"

  /**
   * credential and input are required (marked !), while userInfoInput2 and userInfoCredential2 may
   * be null. These two feed the nested userInfo field rather than loginWithOTP itself. The
   * selection set fixes which fields the data classes below can hold.
   */
  override fun document(): String =
    "query LoginWithOTP(${'$'}credential: OTPCredentialInput!, ${'$'}input: LoginInput!, ${'$'}userInfoInput2: LoginInput, ${'$'}userInfoCredential2: commonInput) { loginWithOTP(credential: ${'$'}credential, input: ${'$'}input) { tokenInfo { accessToken expiresIn refreshExpiresIn refreshToken tokenType } userId userInfo(input: ${'$'}userInfoInput2, credential: ${'$'}userInfoCredential2) { matriId name userDetail { gender profileStatus isPaid isPhoneVerified profileCreatedBy ipCountry bouncedEmail piInfo intermediatePage { type url buildParams intermediatePageType } webviewURL daysSinceRegistration featureFlags notificationTrackType helpLineNumber { payment whatsApp paid prime } rewardPoints chatURL catalogVersion chatPaymentAssistanceURL isAppUpdateAvailable photoDomain isUpdateMandatory cookie responseCode errorCode sessionId } userId tokenId encId } } }"

  override fun name(): String = "LoginWithOTP"


  /**
   * The root field is named "data" and typed Query, and it is built fresh on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Writes name/value pairs in a fixed order: credential, input, then the two optional variables.
   * Each value goes through an adapter wrapped by obj(). The optional ones add nullable(), so a
   * present null is written as JSON null, and present() to unwrap the Optional.Present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("credential")
    OtpInputAdapter.obj().toJson(writer, customScalarAdapters, credential)

    writer.name("input")
    AppInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)

    // The key is written only when the value is Optional.Present; any other Optional leaves the
    // key out instead of sending null.
    if (userInfoInput2 is Optional.Present) {
      writer.name("userInfoInput2")
      AppInfoInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, userInfoInput2)
    }

    if (userInfoCredential2 is Optional.Present) {
      writer.name("userInfoCredential2")
      LoginInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, userInfoCredential2)
    }
  }

  /**
   * Compares all four variables, matching the fields hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginWithOTPQuery) return false
    if (credential != other.credential) return false
    if (input != other.input) return false
    if (userInfoInput2 != other.userInfoInput2) return false
    if (userInfoCredential2 != other.userInfoCredential2) return false
    return true
  }

  /**
   * Worked example: if the four hashes are 1, 2, 3 and 4, the result is 1*31+2=33, then
   * 33*31+3=1026, then 1026*31+4=31810. Larger values wrap on Int overflow.
   */
  override fun hashCode(): Int {
    var result = credential.hashCode()
    result = result * 31 + input.hashCode()
    result = result * 31 + userInfoInput2.hashCode()
    result = result * 31 + userInfoCredential2.hashCode()
    return result
  }

  /**
   * Prints every variable, the credential included, through each value's own toString.
   */
  override fun toString(): String =
    "LoginWithOTPQuery(credential=$credential, input=$input, userInfoInput2=$userInfoInput2, userInfoCredential2=$userInfoCredential2)"

  /**
   * loginWithOTP is null when the response gives null for that field.
   */
  data class Data(
    val loginWithOTP: LoginWithOTP?,
  ) : Query.Data

  /**
   * userInfo is a non-null list, so the response must hold an array, possibly empty. tokenInfo and
   * userId may be null.
   */
  data class LoginWithOTP(
    val tokenInfo: TokenInfo?,
    val userId: String?,
    val userInfo: List<UserInfo>,
  )

  data class TokenInfo(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshExpiresIn: Int?,
    val refreshToken: String?,
    val tokenType: String?,
  )

  /**
   * matriId is the only non-null field in this class.
   */
  data class UserInfo(
    val matriId: String,
    val name: String?,
    val userDetail: UserDetail?,
    val userId: String?,
    val tokenId: String?,
    val encId: String?,
  )

  /**
   * webviewURL, chatURL and chatPaymentAssistanceURL are typed Any?, so readers must check their
   * runtime type. intermediatePage and featureFlags can be null as a whole and can also hold null
   * entries.
   */
  data class UserDetail(
    val gender: Gender?,
    val profileStatus: ProfileStatus?,
    val isPaid: Boolean?,
    val isPhoneVerified: Boolean?,
    val profileCreatedBy: ProfileCreatedBy?,
    val ipCountry: String?,
    val bouncedEmail: String?,
    val piInfo: String?,
    val intermediatePage: List<IntermediatePage?>?,
    val webviewURL: Any?,
    val daysSinceRegistration: Int?,
    val featureFlags: List<FeatureFlag?>?,
    val notificationTrackType: String?,
    val helpLineNumber: HelpLineNumber?,
    val rewardPoints: Int?,
    val chatURL: Any?,
    val catalogVersion: String?,
    val chatPaymentAssistanceURL: Any?,
    val isAppUpdateAvailable: Boolean?,
    val photoDomain: String?,
    val isUpdateMandatory: Boolean?,
    val cookie: String?,
    val responseCode: ResponseCode?,
    val errorCode: Int?,
    val sessionId: String?,
  )

  data class IntermediatePage(
    val type: PageType?,
    val url: String?,
    val buildParams: String?,
    val intermediatePageType: Int?,
  )

  /**
   * All four values are typed Any? and may be null, so callers must check their type before use.
   */
  data class HelpLineNumber(
    val payment: Any?,
    val whatsApp: Any?,
    val paid: Any?,
    val prime: Any?,
  )
}
