/*
 * Wraps an optional string array; generated equality compares that array by reference, not
 * contents.
 */
package com.seldenor.model.api.entity

data class ThumbImgsVP(var THUMBIMG :Array<String>? = null)
