/*
 * Holds an immutable LABEL and VALUE pair of strings, both defaulting to null.
 */
package com.seldenor.model.api.entity

data class AGE(val LABEL: String? = null, val VALUE: String? = null)
