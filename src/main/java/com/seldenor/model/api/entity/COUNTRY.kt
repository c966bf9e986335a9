/*
 * Label-value pair where both fields are nullable and default to null when omitted.
 */
package com.seldenor.model.api.entity

data class COUNTRY(
    val LABEL: String? = null,
    val VALUE: String? = null
)
