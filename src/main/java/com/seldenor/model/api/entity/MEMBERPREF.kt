/*
 * Groups five optional nested sections and a TITLE, and any of them may be null, so readers must
 * null-check each one before use.
 */
package com.seldenor.model.api.entity

data class MEMBERPREF(
        val BASICPREF: BASICPREF? = null,

        val LOCATION: LOCATION? = null,

        val LOOKINGFOR: LOOKINGFOR? = null,

        val PROFESSIONAL: PROFESSIONAL? = null,

        val RELIGIOUS: RELIGIOUS? = null,

        val TITLE: String? = null
)
