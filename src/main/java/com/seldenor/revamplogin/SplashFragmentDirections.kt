/*
 * Builds navigation directions for the actions leaving the splash fragment. Each one is an
 * action-only NavDirections with no arguments, reached through companion functions, because the
 * private constructor blocks instances.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

        fun actionSplashFragmentToLoginSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_loginSelectionFragment)

        fun actionSplashFragmentToForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_forgotPasswordFragment)

        /**
         * Navigates from the splash fragment back to itself.
         */
        fun actionSplashFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_self)

    }
}
