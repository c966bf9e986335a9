/*
 * Pairs a required integer ID with a required, mutable LABEL string.
 */
package com.seldenor.model.api.entity

data class PrimaryAction(
    var ID : Int,
    var LABEL  : String
)
