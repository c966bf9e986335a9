/*
 * Serializable holder for a login's user id, user info and token info.
 */
package com.seldenor.revamplogin

import java.io.Serializable

class LoginWithPassword : Serializable{
    var userId: String? = null
    var userInfo: List<UserInfo?>? = null
    var tokenInfo: TokenInfo? = null

}
