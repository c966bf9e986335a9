/*
 * Holds a label and value pair, each nullable and defaulting to null.
 */
package com.seldenor.model.api.entity

data class CASTE(val LABEL: String? = null, val VALUE: String? = null)
