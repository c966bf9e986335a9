/*
 * Pairs a label with a value; both are optional and null by default.
 */
package com.seldenor.model.api.entity

data class OCCUPATION(
    val LABEL: String? = null,
    val VALUE: String? = null
)
