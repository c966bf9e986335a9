/*
 * Holds one label and value pair; both are optional and null by default.
 */
package com.seldenor.model.api.entity

data class CITY(
        val LABEL: String? = null,
        val VALUE: String? = null
)
