package renlenor.renlenor

import renlenor.renlenor.adapter.RefreshAccessTokenMutationAdapter
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.adapter.AppInfoInputAdapter
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.g
import com.apollographql.apollo3.api.p
import com.apollographql.apollo3.api.r
import com.apollographql.apollo3.api.s
import com.apollographql.apollo3.api.u

/**
 * Variables are written in the order the operation document declares them, and refreshToken is the
 * only optional one.
 */
@Suppress("unused")
data class RefreshAccessTokenMutation(
  val refreshToken: u<String?>,
  val refreshAccessTokenId: String,
  val input: LoginInput,
) : p<RefreshAccessTokenMutation.Data> {
  override fun b() = OPERATION_ID

  override fun c() = OPERATION_DOCUMENT

  override fun d() = OPERATION_NAME

  override fun e(writer: g, customScalarAdapters: h) {
    // refreshToken is written only when it is a u.c, so any other case leaves the key out of the
    // variables entirely.
    if (refreshToken is u.c) {
      writer.E1("refreshToken")
      com.apollographql.apollo3.api.d.d(com.apollographql.apollo3.api.d.d).a(writer, customScalarAdapters, refreshToken)
    }
    // Both of these are non-null (String! and LoginInput!) in the document, so they are always
    // written.
    writer.E1("refreshAccessTokenId")
    com.apollographql.apollo3.api.d.a.a(writer, customScalarAdapters, refreshAccessTokenId)
    writer.E1("input")
    com.apollographql.apollo3.api.d.c(AppInfoInputAdapter).a(writer, customScalarAdapters, input)
  }

  override fun a(): r<Data> = d.c(RefreshAccessTokenMutationAdapter)

  /**
   * refreshAccessToken is nullable, so a response without that field still yields Data.
   */
  data class Data(
    val refreshAccessToken: RefreshAccessToken?,
  ) : s.a

  /**
   * Every field is nullable, so a partial token payload is still read without failing.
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
    /**
     * This ID has to stay in step with OPERATION_DOCUMENT; after editing the text, regenerate both
     * together.
     */
    const val OPERATION_ID: String =
        "7a33ec7d907adc9d048f12ebc52511ddf699633db08c56e5f2b2c08bc90ead1e"

    const val OPERATION_DOCUMENT: String =
        "mutation RefreshAccessTokenMutation(\$refreshToken: String, \$refreshAccessTokenId: String!, \$input: LoginInput!) { refreshAccessToken(id: \$refreshAccessTokenId, refreshToken: \$refreshToken, input: \$input) { accessToken expiresIn refreshExpiresIn refreshToken tokenType encId } }"

    const val OPERATION_NAME: String = "RefreshAccessTokenMutation"
  }
}
