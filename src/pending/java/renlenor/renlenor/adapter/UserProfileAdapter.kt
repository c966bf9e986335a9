package renlenor.renlenor.adapter

import renlenor.renlenor.LoginWithPasswordQuery
import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.h
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.json.g

/**
 * Fields are read in whatever order the response sends them; p1 returns an index into
 * RESPONSE_NAMES.
 */
object UserProfileAdapter : b<LoginWithPasswordQuery.UserInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "matriId",
    "name",
    "userDetail",
    "userId",
    "tokenId",
    "encId",
  )

  /**
   * Every field starts as null, so a key missing from the response leaves that field null.
   */
  override fun b(reader: f, customScalarAdapters: h): LoginWithPasswordQuery.UserInfo {
    var matriId: String? = null
    var name: String? = null
    var userDetail: LoginWithPasswordQuery.UserDetail? = null
    var userId: String? = null
    var tokenId: String? = null
    var encId: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // matriId is read with d.a, unlike the others, which use d.d.
        0 -> matriId = d.a.b(reader, customScalarAdapters)
        1 -> name = d.d.b(reader, customScalarAdapters)
        2 -> userDetail =
            d.b(com.apollographql.apollo3.api.d.c(SessionDataAdapter)).b(reader, customScalarAdapters)
        3 -> userId = d.d.b(reader, customScalarAdapters)
        4 -> tokenId = d.d.b(reader, customScalarAdapters)
        5 -> encId = d.d.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // matriId is required, so a response without it throws here.
    return LoginWithPasswordQuery.UserInfo(
      matriId = matriId!!,
      name = name,
      userDetail = userDetail,
      userId = userId,
      tokenId = tokenId,
      encId = encId
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order, so the output can be read back by b.
   */
  override fun a(writer: g, customScalarAdapters: h,
      value: LoginWithPasswordQuery.UserInfo) {
    writer.E1("matriId")
    d.a.a(writer, customScalarAdapters, value.matriId)
    writer.E1("name")
    d.d.a(writer, customScalarAdapters, value.name)
    writer.E1("userDetail")
    com.apollographql.apollo3.api.d.b(com.apollographql.apollo3.api.d.c(SessionDataAdapter)).a(writer, customScalarAdapters, value.userDetail)
    writer.E1("userId")
    d.d.a(writer, customScalarAdapters, value.userId)
    writer.E1("tokenId")
    d.d.a(writer, customScalarAdapters, value.tokenId)
    writer.E1("encId")
    d.d.a(writer, customScalarAdapters, value.encId)
  }
}
