/*
 * IMAGE is a required Int, unlike the nullable LABEL and VALUE strings.
 */
package com.seldenor.model.api.entity

data class TRUSTBADGEITEM(val IMAGE:Int, val LABEL:String? = null, val VALUE:String? = null)
