/*
 * Exposes one argument-free NavDirections built from a single action resource id; the private
 * constructor leaves only the companion factory usable.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.seldenor.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordFragmentToLoginViaOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_loginViaOtpFragment)
  }
}
