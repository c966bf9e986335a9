/*
 * Pairs a numeric ID with a non-null LABEL, both required and reassignable.
 */
package com.seldenor.model.api.entity

data class PRIMARYACTIONN(
    var ID: Int,
    var LABEL : String
)
