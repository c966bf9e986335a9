/*
 * Compares the app state's current member type with the given string.
 */
package com.seldenor

class FeatureFlags {
    companion object {
        fun isMemberType(type: String): Boolean {
            return AppState.getInstance().getMemberType() == type
        }
    }
}
