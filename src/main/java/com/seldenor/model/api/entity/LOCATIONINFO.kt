/*
 * Holds citizenship and lives-in text plus a nullable integer NRITAG, all defaulting to null.
 */
package com.seldenor.model.api.entity

data class LOCATIONINFO(
        val CITIZENSHIP: String? = null,
        val LIVESIN: String? = null,
        val NRITAG: Int? = null
)
