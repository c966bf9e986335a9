/*
 * Immutable value of five required, non-null strings; equality compares all five.
 */
package com.seldenor.model.api.entity

data class CONTACTINFO(
val GENDER: String,
val NAME: String,
val PARENTCONTACTNO: String,
val PERSONALCONTACTNO: String,
val RMCONTACT:String
)
