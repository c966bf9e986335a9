/*
 * Mutable data class of three required strings; COUNT is text here, unlike the Int in Chips.
 */
package com.seldenor.model.api.entity

data class ChipsFilters(
    var LABEL: String,
    var COUNT: String,
    var PARAMS: String
    )
