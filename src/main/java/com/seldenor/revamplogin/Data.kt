/*
 * Serializable holder for an optional password-login object and domain, both initially null.
 */
package com.seldenor.revamplogin

import java.io.Serializable

class Data : Serializable{

	var loginWithPassword: LoginWithPassword? = null

	var domain: String? = null

}
