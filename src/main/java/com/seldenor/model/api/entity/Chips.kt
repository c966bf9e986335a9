/*
 * Mutable holder that is not a data class, so equality is by reference; it starts empty, zero and
 * unselected.
 */
package com.seldenor.model.api.entity

 class Chips {
    var LABEL: String=""
    var PARAMS: String=""
    var COUNT:Int=0
    var ID:Int=0
    var isSelected:Boolean=false
}
