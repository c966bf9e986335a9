/*
 * Holds optional LABEL and VALUE strings, so MARITALSTATUS() is valid with no arguments.
 */
package com.seldenor.model.api.entity

data class MARITALSTATUS(
        val LABEL: String? = null,

        val VALUE: String? = null
)
