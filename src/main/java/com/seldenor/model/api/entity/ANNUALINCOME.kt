/*
 * Same shape as AGE: two read-only nullable strings, LABEL and VALUE.
 */
package com.seldenor.model.api.entity

data class ANNUALINCOME(val LABEL: String? = null, val VALUE: String? = null)
