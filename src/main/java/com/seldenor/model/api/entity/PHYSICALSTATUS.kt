/*
 * Pairs a LABEL with a VALUE, both nullable and defaulting to null.
 */
package com.seldenor.model.api.entity

data class PHYSICALSTATUS(
    val LABEL: String? = null,
    val VALUE: String? = null
)
