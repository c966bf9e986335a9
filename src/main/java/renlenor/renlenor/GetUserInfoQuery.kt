/*
 * Defines an Apollo GraphQL query that sends an encId string and a LoginInput and receives a list
 * of user records, each with a nested detail block. Apollo takes the id, query text and name from
 * this class to send the request, calls serializeVariables to write the two variables as JSON, and
 * hands response parsing to UserInfoQueryAdapter, which builds the nested data classes. Those
 * classes follow the selection set in the document field by field, so the query text, the classes
 * and the adapter must change together.
 */
package renlenor.renlenor

import renlenor.renlenor.adapter.UserInfoQueryAdapter
import renlenor.renlenor.type.FeatureFlag
import renlenor.renlenor.type.Gender
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.PageType
import renlenor.renlenor.type.ProfileCreatedBy
import renlenor.renlenor.type.ProfileStatus
import renlenor.renlenor.type.adapter.AppInfoInputAdapter

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class GetUserInfoQuery(val encid: String, val input: LoginInput) : Query<GetUserInfoQuery.Data> {
  // Operation id
  override fun id(): String = "396ffc179d6ef0f3ef00f88629ce4ca13657578297f62e5687a6ce40a57eb693"

  // Operation document
  override fun document(): String =
      "query GetUserInfo(${'$'}encId: String!, ${'$'}input: LoginInput!) { getUserInfo(encId: ${'$'}encId, input: ${'$'}input) { userId name matriId encId tokenId userDetail { gender profileStatus isPaid isPhoneVerified profileCreatedBy ipCountry bouncedEmail intermediatePage { type url buildParams intermediatePageType } webviewURL daysSinceRegistration featureFlags notificationTrackType helpLineNumber { payment whatsApp paid prime } rewardPoints chatURL catalogVersion chatPaymentAssistanceURL isAppUpdateAvailable photoDomain isUpdateMandatory sessionId } } }"

  // Operation name
  override fun name(): String = "GetUserInfo"

  /**
   * Root field is named "data" and typed as the Query object, with no arguments or sub-selections
   * given here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Key names must match the $encId and $input variables in the document text; the constructor
    // property encid is written under the key "encId".
    writer.name("encId")
    StringAdapter.toJson(writer, customScalarAdapters, encid)
    writer.name("input")
    // The LoginInput is written through AppInfoInputAdapter, wrapped by obj() into an object
    // adapter.
    AppInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  // Adapter for the response data
  override fun adapter(): Adapter<Data> = UserInfoQueryAdapter.obj()

  /**
   * A null getUserInfo is not the same as an empty list, so callers must handle both.
   */
  data class Data(
    val getUserInfo: List<GetUserInfo>?
  ) : Query.Data

  /**
   * matriId is the only non-nullable field, so every record in the list carries one.
   */
  data class GetUserInfo(
    val userId: String?,
    val name: String?,
    val matriId: String,
    val encId: String?,
    val tokenId: String?,
    val userDetail: UserDetail?
  )

  /**
   * webviewURL, chatURL and chatPaymentAssistanceURL are typed Any?, so callers must check the
   * runtime type before use.
   */
  data class UserDetail(
    val gender: Gender?,
    val profileStatus: ProfileStatus?,
    val isPaid: Boolean?,
    val isPhoneVerified: Boolean?,
    val profileCreatedBy: ProfileCreatedBy?,
    val ipCountry: String?,
    val bouncedEmail: String?,
    val intermediatePage: List<IntermediatePage>?,
    val webviewURL: Any?,
    val daysSinceRegistration: Int?,
    val featureFlags: List<FeatureFlag>?,
    val notificationTrackType: String?,
    val helpLineNumber: HelpLineNumber?,
    val rewardPoints: Int?,
    val chatURL: Any?,
    val catalogVersion: String?,
    val chatPaymentAssistanceURL: Any?,
    val isAppUpdateAvailable: Boolean?,
    val photoDomain: String?,
    val isUpdateMandatory: Boolean?,
    val sessionId: String?
  )

  data class IntermediatePage(
    val type: PageType?,
    val url: String?,
    val buildParams: String?,
    val intermediatePageType: Int?
  )

  /**
   * Every number is typed Any?, so readers must check its runtime type.
   */
  data class HelpLineNumber(
    val payment: Any?,
    val whatsApp: Any?,
    val paid: Any?,
    val prime: Any?
  )
}
