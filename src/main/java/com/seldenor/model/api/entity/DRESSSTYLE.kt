/*
 * Immutable holder: required Int IMG, plus LABEL and VALUE defaulting to null.
 */
package com.seldenor.model.api.entity

data class DRESSSTYLE(val IMG:Int, val LABEL:String? = null, val VALUE:String? = null)
