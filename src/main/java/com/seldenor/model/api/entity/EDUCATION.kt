/*
 * Immutable pair of optional strings, LABEL and VALUE, both null by default.
 */
package com.seldenor.model.api.entity

data class EDUCATION(val LABEL:String? = null, val VALUE:String? = null)
