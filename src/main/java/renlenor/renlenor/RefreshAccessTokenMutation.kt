/*
 * Describes a GraphQL mutation that calls refreshAccessToken and maps its reply into Data.
 * serializeVariables turns the constructor values into the operation's variables. The query text,
 * id and name come from the companion constants. adapter() hands response parsing to
 * RefreshAccessTokenMutationAdapter, which reads the nested RefreshAccessToken object through
 * RefreshAccessTokenAdapter.
 */
package renlenor.renlenor

import renlenor.renlenor.adapter.RefreshAccessTokenMutationAdapter
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.adapter.AppInfoInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("unused")
data class RefreshAccessTokenMutation(
  val tokenId: Optional<String?>,
  val matriId: String,
  val input: LoginInput,
) : Mutation<RefreshAccessTokenMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME


  /**
   * The root of the response tree is a field named data whose type is Mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // refreshToken is written only when it is a Optional.Present, so any other case leaves the key out of the
    // variables entirely.
    if (tokenId is Optional.Present) {
      writer.name("refreshToken")
      // present() lets the adapter take the Optional.Present wrapper and write its inner value, so
      // Present(null) is sent as an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tokenId)
    }
    // matriId is sent as $refreshAccessTokenId, which OPERATION_DOCUMENT passes to the id
    // argument; it is non-null there, so it is always written.
    writer.name("refreshAccessTokenId")
    StringAdapter.toJson(writer, customScalarAdapters, matriId)
    writer.name("input")
    // input is a LoginInput but is written through AppInfoInputAdapter wrapped by obj(), which
    // produces a nested JSON object under $input.
    AppInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = RefreshAccessTokenMutationAdapter.obj()

  data class Data(
    val refreshAccessToken: RefreshAccessToken?,
  ) : Mutation.Data

  /**
   * Every field is nullable and mirrors the selection set in OPERATION_DOCUMENT, so a reply
   * missing any of them still builds.
   */
  data class RefreshAccessToken(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshExpiresIn: Int?,
    val refreshToken: String?,
    val tokenType: String?,
    val encId: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7a33ec7d907adc9d048f12ebc52511ddf699633db08c56e5f2b2c08bc90ead1e"

    const val OPERATION_DOCUMENT: String =
        "mutation RefreshAccessTokenMutation(\$refreshToken: String, \$refreshAccessTokenId: String!, \$input: LoginInput!) { refreshAccessToken(id: \$refreshAccessTokenId, refreshToken: \$refreshToken, input: \$input) { accessToken expiresIn refreshExpiresIn refreshToken tokenType encId } }"

    const val OPERATION_NAME: String = "RefreshAccessTokenMutation"
  }
}
