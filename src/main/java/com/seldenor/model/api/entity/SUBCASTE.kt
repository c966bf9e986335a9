/*
 * Pairs an optional label with an optional value, both defaulting to null.
 */
package com.seldenor.model.api.entity

data class SUBCASTE(val LABEL:String? = null, val VALUE:String? = null)
