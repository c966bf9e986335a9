/*
 * Pairs a numeric ID with a text LABEL; both are required and non-null.
 */
package com.seldenor.model.api.entity

data class SECONDARYACTIONN(
    var ID: Int,
    var LABEL: String
)
