/*
 * Pairs a required Int with an optional label and value that default to null.
 */
package com.seldenor.model.api.entity

data class CUISINE (
    val IMG: Int,
    val LABEL: String? = null,
    val VALUE :String? = null
)
