/*
 * Holds a LABEL and VALUE pair, and both are optional strings that default to null.
 */
package com.seldenor.model.api.entity

data class HAVECHILD(
    val LABEL: String? = null,
    val VALUE: String? = null
)
