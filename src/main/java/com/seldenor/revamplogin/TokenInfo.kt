/*
 * Serializable holder for token values, each null until assigned.
 */
package com.seldenor.revamplogin

import java.io.Serializable

class TokenInfo: Serializable {
// token info object
    var expiresIn : Int ?= null
    var accessToken: String ?= null
    var refreshToken: String ?= null
}
