/*
 * Holds optional TITLE and VALUE strings, each null when not given.
 */
package com.seldenor.model.api.entity

data class LOOKINGFOR(
        val TITLE: String? = null,

        val VALUE: String? = null
)
