/*
 * Supplies the login screen's navigation actions: each companion factory wraps one generated
 * action id, for forgot-password or OTP login, in directions with no arguments, and the private
 * constructor prevents instances.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

class LoginFragmentDirections private constructor() {

    companion object {
        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections {
            return ActionOnlyNavDirections((R.id.action_loginFragment_to_forgotPasswordFragment))

        }

        fun actionLoginFragmentToLoginViaOtpFragment(): NavDirections {
            return ActionOnlyNavDirections((R.id.action_loginFragment_to_loginViaOtpFragment))

        }
    }
}
