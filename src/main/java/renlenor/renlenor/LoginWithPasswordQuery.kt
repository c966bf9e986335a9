/*
 * Models a GraphQL query that logs in with a password and returns tokens plus profile details for
 * one or more users, run through the Apollo Kotlin runtime. The three constructor values are the
 * query variables: serializeVariables writes them as JSON, the server runs OPERATION_DOCUMENT, and
 * LoginWithPasswordDataAdapter parses the reply into Data and its nested classes. The companion
 * constants back id(), document() and name().
 */
package renlenor.renlenor

import renlenor.renlenor.adapter.LoginWithPasswordDataAdapter
import renlenor.renlenor.type.CommonInput
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.PasswordCredentialInput
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.adapter.LoginInputAdapter
import renlenor.renlenor.type.adapter.AppInfoInputAdapter
import renlenor.renlenor.type.adapter.LoginInputAdapter2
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
 * Optional.Absent drops a variable from the request, while Optional.Present(null) sends an
 * explicit JSON null; input has no Optional wrapper, so it is always sent.
 */
public data class LoginWithPasswordQuery(
  public val credential: Optional<PasswordCredentialInput?>,
  public val input: LoginInput,
  public val userInfoCredential2: Optional<CommonInput?>,
) : Query<LoginWithPasswordQuery.Data> {
  /**
   * The parsing itself lives in LoginWithPasswordDataAdapter; obj() wraps that object adapter so
   * it can be used as an Adapter<Data>.
   */
  public override fun adapter(): Adapter<Data> = LoginWithPasswordDataAdapter.instance.obj()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME


  /**
   * Reads start at a field named "data" whose type is the schema's Query root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Writes the variables; the optional ones only when a value is present.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An Absent credential writes no "credential" key at all, unlike Present(null), which writes
    // "credential": null through the nullable() wrapper.
    if (credential is Optional.Present) {
      writer.name("credential")
      LoginInputAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters, credential)
    }
    writer.name("input")
    // The document declares $input as LoginInput!, so it is written with no null handling.
    AppInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    if (userInfoCredential2 is Optional.Present) {
      writer.name("userInfoCredential2")
      // userInfoCredential2 feeds only the nested userInfo field, never loginWithPassword itself.
      LoginInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, userInfoCredential2)
    }
  }

  /**
   * loginWithPassword is null whenever the server returns null for that field.
   */
  public data class Data(
    public val loginWithPassword: LoginWithPassword?,
  ) : Query.Data

  /**
   * userInfo itself is never null, but any of its entries may be.
   */
  public data class LoginWithPassword(
    public val tokenInfo: TokenInfo?,
    public val userId: String?,
    public val userInfo: List<UserInfo?>,
  )

  public data class TokenInfo(
    public val accessToken: String?,
    public val expiresIn: Int?,
    public val refreshExpiresIn: Int?,
    public val refreshToken: String?,
    public val tokenType: String?,
  )

  /**
   * matriId is the only non-null field here, so the adapter expects it in every entry.
   */
  public data class UserInfo(
    public val matriId: String,
    public val name: String?,
    public val userDetail: UserDetail?,
    public val userId: String?,
    public val tokenId: String?,
    public val encId: String?,
  )

  /**
   * The Any? fields have no mapped Kotlin type, so callers must check and cast their values
   * themselves.
   */
  public data class UserDetail(
    public val bouncedEmail: String?,
    public val catalogVersion: String?,
    public val chatPaymentAssistanceURL: Any?,
    public val chatURL: Any?,
    public val sessionId: String?,
    public val daysSinceRegistration: Int?,
    public val featureFlags: List<FeatureFlag>?,
    public val gender: Gender?,
    public val helpLineNumber: HelpLineNumber?,
    public val intermediatePage: List<IntermediatePage>?,
    public val ipCountry: String?,
    public val isAppUpdateAvailable: Boolean?,
    public val isPaid: Boolean?,
    public val isPhoneVerified: Boolean?,
    public val isUpdateMandatory: Boolean?,
    public val notificationTrackType: String?,
    public val photoDomain: String?,
    public val profileCreatedBy: ProfileCreatedBy?,
    public val profileStatus: ProfileStatus?,
    public val responseCode: ResponseCode?,
    public val rewardPoints: Int?,
    public val webviewURL: Any?,
  )

  /**
   * Every field is Any?, so each helpline entry arrives as a raw value of unchecked type.
   */
  public data class HelpLineNumber(
    public val payment: Any?,
    public val paid: Any?,
    public val prime: Any?,
    public val whatsApp: Any?,
  )

  /**
   * Both type (PageType enum) and intermediatePageType (Int) come back from the server.
   */
  public data class IntermediatePage(
    public val buildParams: String?,
    public val type: PageType?,
    public val url: String?,
    public val intermediatePageType: Int?,
  )

  public companion object {
    // Returned unchanged by id(), so it has to stay in step with OPERATION_DOCUMENT.
    public const val OPERATION_ID: String =
        "8ef83111565cdf1d6eea1775421824316e49adacc9d33bdd14573cdddac5f9e8"

    // ${'$'} produces a literal dollar sign in the text. $input is passed to both
    // loginWithPassword and the nested userInfo, and the field order matches the data classes
    // above.
    public val OPERATION_DOCUMENT: String =
        "query LoginWithPassword(${'$'}credential: PasswordCredentialInput, ${'$'}input: LoginInput!, ${'$'}userInfoCredential2: commonInput) { loginWithPassword(credential: ${'$'}credential, input: ${'$'}input) { tokenInfo { accessToken expiresIn refreshExpiresIn refreshToken tokenType } userId userInfo(input: ${'$'}input, credential: ${'$'}userInfoCredential2) { matriId name userDetail { bouncedEmail catalogVersion chatPaymentAssistanceURL chatURL sessionId daysSinceRegistration featureFlags gender helpLineNumber { payment paid prime whatsApp } intermediatePage { buildParams type url intermediatePageType } ipCountry isAppUpdateAvailable isPaid isPhoneVerified isUpdateMandatory notificationTrackType photoDomain profileCreatedBy profileStatus responseCode rewardPoints webviewURL } userId tokenId encId } } }"

    // Returned by name(); it matches the operation name declared in the document text.
    public val OPERATION_NAME: String = "LoginWithPassword"
  }
}
