/*
 * Reads a stored preference by key with a default, throwing NullPointerException with the given
 * message when the store returns null.
 */
package com.seldenor.revamplogin

import storage.PreferenceStore

class PlayerStateCreator {
    companion object {
        @JvmStatic
        fun getStoredOrThrow(defaultValue: String, key: String, messageIfNull: String): Any {
            PreferenceStore.getInstance()
            return PreferenceStore.getValue(key, defaultValue) ?: throw NullPointerException(messageIfNull)
        }
    }
}
