/*
 * Holds optional LABEL and VALUE strings, and compares equal when both match.
 */
package com.seldenor.model.api.entity

data class MANGLIK(
        val LABEL: String? = null,

        val VALUE: String? = null
)
