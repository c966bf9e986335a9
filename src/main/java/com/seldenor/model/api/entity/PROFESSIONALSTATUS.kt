/*
 * Pairs an optional label string with an optional value string.
 */
package com.seldenor.model.api.entity

data class PROFESSIONALSTATUS(
    val LABEL: String? = null,
    val VALUE: String? = null,
)
