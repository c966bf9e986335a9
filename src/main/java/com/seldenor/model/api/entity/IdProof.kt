/*
 * Describes one ID proof option; isSelected is mutable and starts false.
 */
package com.seldenor.model.api.entity

data class IdProof(
    var ID: String,
    var NAME: String,
    var DISPLAYNAME: String,
    var TEXTFLAG: String,
    var isSelected: Boolean = false
)
