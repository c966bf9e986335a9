/*
 * Wraps the two navigation action ids as NavDirections that carry no arguments. The private
 * constructor leaves only the companion factories for callers.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

class LoginSelectionFragmentDirections private constructor() {
    companion object {
        fun actionLoginSelectionFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginSelectionFragment_to_loginFragment)

        fun actionLoginSelectionFragmentToBuildConfigFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginSelectionFragment_to_buildConfigFragment)
    }
}
