/*
 * Exposes one argument-free navigation action, built from a single action resource id, through a
 * companion factory; the class cannot be instantiated.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.seldenor.R

class BuildConfigFragmentDirections private constructor() {
  companion object {
    fun actionBuildConfigFragmentToLoginSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buildConfigFragment_to_loginSelectionFragment)
  }
}
