/*
 * Holds a nullable LABEL and VALUE; data-class equality compares both.
 */
package com.seldenor.model.api.entity

data class STAR(val LABEL: String? = null,
                val VALUE: String? = null)
