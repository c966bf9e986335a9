/*
 * Serializable holder for user identifiers, each null until assigned.
 */
package com.seldenor.revamplogin

import java.io.Serializable

class UserInfo : Serializable {
// user info object
    var matriId : String ?= null
    var encId : String ?= null
    var userId : String ?= null
}
