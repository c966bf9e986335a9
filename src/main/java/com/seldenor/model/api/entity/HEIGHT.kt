/*
 * Stores a LABEL and VALUE, both held as nullable text rather than as numbers.
 */
package com.seldenor.model.api.entity

data class HEIGHT(
    val LABEL: String? = null,
    val VALUE: String? = null
)
