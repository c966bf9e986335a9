/*
 * Pairs a nullable LABEL with a nullable VALUE string, both defaulting to null.
 */
package com.seldenor.model.api.entity

data class SMOKINGHABITS(val LABEL: String? = null,
                         val VALUE: String? = null)
