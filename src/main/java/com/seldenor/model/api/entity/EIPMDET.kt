/*
 * Wraps one mutable Int, ICONTYPE, which has no default value.
 */
package com.seldenor.model.api.entity

data class EIPMDET(var ICONTYPE:Int)
