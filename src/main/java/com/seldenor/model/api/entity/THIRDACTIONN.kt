/*
 * Immutable pairing of an integer ID with a required label string.
 */
package com.seldenor.model.api.entity

data class THIRDACTIONN(val ID: Int, val LABEL: String)
