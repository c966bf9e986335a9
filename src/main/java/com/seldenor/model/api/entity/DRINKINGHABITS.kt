/*
 * Immutable LABEL/VALUE string pair; either may be omitted and is then null.
 */
package com.seldenor.model.api.entity

data class DRINKINGHABITS(val LABEL:String? = null, val VALUE:String? = null)
